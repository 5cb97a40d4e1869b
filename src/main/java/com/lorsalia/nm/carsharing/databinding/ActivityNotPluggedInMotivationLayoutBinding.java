/*
 * Exposes the views of the activity_not_plugged_in_motivation_layout screen as typed, non-null
 * final fields: a HeaderView toolbar, a SingleSelectionComponent, an EtichettaTextView, and the
 * buttonContinua and buttonPresaCollegata buttons. The static inflate overloads load that layout,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument forward with DataBindingUtil's default component. The protected constructor stores the
 * views that the concrete subclass finds.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionComponent;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class ActivityNotPluggedInMotivationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton buttonContinua;

  @NonNull
  public final SecondLevelButton buttonPresaCollegata;

  /**
   * The subclass casts this view to EtichettaTextView, so binding throws ClassCastException if the
   * layout declares a different class there.
   */
  @NonNull
  public final EtichettaTextView messagePresaCollegataCorrettamente;

  @NonNull
  public final SingleSelectionComponent singleSelectionComponent;

  @NonNull
  public final HeaderView toolbar;

  /**
   * Parameters arrive in alphabetical order, which is not the order of the subclass's view slots.
   * Each argument must match its field by name.
   */
  protected ActivityNotPluggedInMotivationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstConfirmLevelButton buttonContinua,
      SecondLevelButton buttonPresaCollegata, EtichettaTextView messagePresaCollegataCorrettamente,
      SingleSelectionComponent singleSelectionComponent, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinua = buttonContinua;
    this.buttonPresaCollegata = buttonPresaCollegata;
    this.messagePresaCollegataCorrettamente = messagePresaCollegataCorrettamente;
    this.singleSelectionComponent = singleSelectionComponent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotPluggedInMotivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotPluggedInMotivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through as given; only the shorter overloads add the default component.
    return ViewDataBinding.<ActivityNotPluggedInMotivationLayoutBinding>inflateInternal(inflater, R.layout.activity_not_plugged_in_motivation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotPluggedInMotivationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotPluggedInMotivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityNotPluggedInMotivationLayoutBinding>inflateInternal(inflater, R.layout.activity_not_plugged_in_motivation_layout, null, false, component);
  }

  @NonNull
  public static ActivityNotPluggedInMotivationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotPluggedInMotivationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotPluggedInMotivationLayoutBinding)bind(component, view, R.layout.activity_not_plugged_in_motivation_layout);
  }
}
