/*
 * Gives typed, non-null access to nineteen views of freefloating_bottom_sheet: buttons of several
 * kinds, image views, text views, three SingleLineComponent rows, three LinearLayout containers
 * and a ProgressBar. A subclass finds the views and passes them to the protected constructor,
 * which only stores them. Callers get an instance from the static methods: the short inflate and
 * bind forms add DataBindingUtil's default component, and the rest call
 * ViewDataBinding.inflateInternal or the static bind with this layout id. Nothing here sets text,
 * visibility or listeners, so callers work on the fields directly.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstAlertLevelButton;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.singleline.SingleLineComponent;
import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

public abstract class FreefloatingBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FirstAlertLevelButton btnCancella;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FirstConfirmLevelButton btnDropOff;

  /**
   * Declared as an ImageView despite its prefix, so the layout's view with this id must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnMostraPercorso;

  @NonNull
  public final FirstConfirmLevelButton btnNoleggia;

  @NonNull
  public final SecondLevelButton btnPrenota;

  @NonNull
  public final ImageView dettaglioBookingAutoImg;

  @NonNull
  public final SingleLineComponent dettaglioCarburante;

  @NonNull
  public final TextView dettaglioPosizioneIndirizzo;

  @NonNull
  public final TextView dettaglioPosizioneLocazione;

  @NonNull
  public final SingleLineComponent dettaglioPosti;

  @NonNull
  public final SingleLineComponent dettaglioTarga;

  @NonNull
  public final LinearLayout layoutAutoImg;

  @NonNull
  public final LinearLayout layoutLeftTime;

  @NonNull
  public final LinearLayout layoutMostraPercorso;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeLeftCountDown;

  @NonNull
  public final TextView titleFreeFloatingBottomSheet;

  @NonNull
  public final LinkTitleTextView txtMostraPercorso;

  /**
   * Parameters come in alphabetical order of field name. Several share a type: two
   * FirstConfirmLevelButton, two ImageView, three SingleLineComponent, three LinearLayout and four
   * TextView. A swap among them still compiles but wires a field to the wrong view.
   */
  protected FreefloatingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstAlertLevelButton btnCancella, ImageButton btnClose,
      FirstConfirmLevelButton btnDropOff, ImageView btnMostraPercorso,
      FirstConfirmLevelButton btnNoleggia, SecondLevelButton btnPrenota,
      ImageView dettaglioBookingAutoImg, SingleLineComponent dettaglioCarburante,
      TextView dettaglioPosizioneIndirizzo, TextView dettaglioPosizioneLocazione,
      SingleLineComponent dettaglioPosti, SingleLineComponent dettaglioTarga,
      LinearLayout layoutAutoImg, LinearLayout layoutLeftTime, LinearLayout layoutMostraPercorso,
      ProgressBar progressBar, TextView timeLeftCountDown, TextView titleFreeFloatingBottomSheet,
      LinkTitleTextView txtMostraPercorso) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancella = btnCancella;
    this.btnClose = btnClose;
    this.btnDropOff = btnDropOff;
    this.btnMostraPercorso = btnMostraPercorso;
    this.btnNoleggia = btnNoleggia;
    this.btnPrenota = btnPrenota;
    this.dettaglioBookingAutoImg = dettaglioBookingAutoImg;
    this.dettaglioCarburante = dettaglioCarburante;
    this.dettaglioPosizioneIndirizzo = dettaglioPosizioneIndirizzo;
    this.dettaglioPosizioneLocazione = dettaglioPosizioneLocazione;
    this.dettaglioPosti = dettaglioPosti;
    this.dettaglioTarga = dettaglioTarga;
    this.layoutAutoImg = layoutAutoImg;
    this.layoutLeftTime = layoutLeftTime;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.progressBar = progressBar;
    this.timeLeftCountDown = timeLeftCountDown;
    this.titleFreeFloatingBottomSheet = titleFreeFloatingBottomSheet;
    this.txtMostraPercorso = txtMostraPercorso;
  }

  @NonNull
  public static FreefloatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater use it for the root's layout params, and attachToRoot true
   * also adds the root to it.
   */
  @NonNull
  @Deprecated
  public static FreefloatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreefloatingBottomSheetBinding>inflateInternal(inflater, R.layout.freefloating_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FreefloatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreefloatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FreefloatingBottomSheetBinding>inflateInternal(inflater, R.layout.freefloating_bottom_sheet, null, false, component);
  }

  public static FreefloatingBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreefloatingBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a freefloating_bottom_sheet layout, and the cast narrows the
    // library's general binding type.
    return (FreefloatingBottomSheetBinding)bind(component, view, R.layout.freefloating_bottom_sheet);
  }
}
