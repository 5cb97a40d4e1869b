/*
 * Holds typed references to five views of fragment_vehicle_condition: a bottom LinearLayout, two
 * buttons and two selection components. Instances come only from the static inflate and bind
 * methods. The short forms add DataBindingUtil's default component, and the rest call
 * ViewDataBinding.inflateInternal or the static bind with this layout id.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.EmptyBodyButton;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent;
import it.lynx.connect.graphics.components.selectors.vehicle.VehicleConditionSelection;

public abstract class FragmentVehicleConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EmptyBodyButton btnContactSupport;

  @NonNull
  public final FirstConfirmLevelButton btnContinua;

  @NonNull
  public final MultipleSelectionComponent multipleSelection;

  @NonNull
  public final VehicleConditionSelection vehicleCondition;

  /**
   * Each field is final and non-null, so the subclass must find all five views before calling
   * this. The order is bottomLayout, btnContactSupport, btnContinua, multipleSelection,
   * vehicleCondition.
   */
  protected FragmentVehicleConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, EmptyBodyButton btnContactSupport,
      FirstConfirmLevelButton btnContinua, MultipleSelectionComponent multipleSelection,
      VehicleConditionSelection vehicleCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnContactSupport = btnContactSupport;
    this.btnContinua = btnContinua;
    this.multipleSelection = multipleSelection;
    this.vehicleCondition = vehicleCondition;
  }

  @NonNull
  public static FragmentVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal exactly as given; a null is passed through, not
   * replaced by the default.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleConditionBinding>inflateInternal(inflater, R.layout.fragment_vehicle_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleConditionBinding>inflateInternal(inflater, R.layout.fragment_vehicle_condition, null, false, component);
  }

  public static FragmentVehicleConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated, and that view must be the root of
   * fragment_vehicle_condition for the cast to hold.
   */
  @Deprecated
  public static FragmentVehicleConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVehicleConditionBinding)bind(component, view, R.layout.fragment_vehicle_condition);
  }
}
