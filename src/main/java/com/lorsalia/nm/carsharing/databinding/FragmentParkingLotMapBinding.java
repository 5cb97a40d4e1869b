/*
 * Gives typed access to the two views of the fragment_parking_lot_map layout, a MapKit map and a
 * HeaderView toolbar, held as final fields. Every factory method ends in
 * ViewDataBinding.inflateInternal or the static bind with that one layout id. The shorter forms
 * only add DataBindingUtil's default component before delegating.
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

import it.lynx.maps_core.MapKit;

public abstract class FragmentParkingLotMapBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so the layout must hold a view with this id
   * whose type fits MapKit.
   */
  @NonNull
  public final MapKit map;

  @NonNull
  public final HeaderView toolbar;

  protected FragmentParkingLotMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapKit map, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentParkingLotMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets inflation apply its layout params, and attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingLotMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingLotMapBinding>inflateInternal(inflater, R.layout.fragment_parking_lot_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingLotMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingLotMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentParkingLotMapBinding>inflateInternal(inflater, R.layout.fragment_parking_lot_map, null, false, component);
  }

  public static FragmentParkingLotMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingLotMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_parking_lot_map layout, and the cast narrows the
    // library's general binding type.
    return (FragmentParkingLotMapBinding)bind(component, view, R.layout.fragment_parking_lot_map);
  }
}
