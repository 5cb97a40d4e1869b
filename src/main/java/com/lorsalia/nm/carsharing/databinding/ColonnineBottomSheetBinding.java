/*
 * Exposes the colonnine bottom sheet's start button, close button, address text and title as
 * public final fields, and provides static factories that inflate colonnine_bottom_sheet or bind
 * to a view built from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which give the layout id to
 * ViewDataBinding. The concrete binding fills the four fields through the constructor, after which
 * callers use them directly.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;

public abstract class ColonnineBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnAvviaRicarica;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView dettaglioPosizioneIndirizzo;

  @NonNull
  public final TextView titleColonnineBottomSheet;

  /**
   * Arguments come in field-name order, while the implementation's slots run title 1, close 2,
   * address 3, start button 4. The implementation therefore passes them as slots 4, 2, 3, 1.
   */
  protected ColonnineBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnAvviaRicarica, ImageButton btnClose,
      TextView dettaglioPosizioneIndirizzo, TextView titleColonnineBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvviaRicarica = btnAvviaRicarica;
    this.btnClose = btnClose;
    this.dettaglioPosizioneIndirizzo = dettaglioPosizioneIndirizzo;
    this.titleColonnineBottomSheet = titleColonnineBottomSheet;
  }

  @NonNull
  public static ColonnineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColonnineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColonnineBottomSheetBinding>inflateInternal(inflater, R.layout.colonnine_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ColonnineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColonnineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ColonnineBottomSheetBinding>inflateInternal(inflater, R.layout.colonnine_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ColonnineBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColonnineBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for colonnine_bottom_sheet.
    return (ColonnineBottomSheetBinding)bind(component, view, R.layout.colonnine_bottom_sheet);
  }
}
