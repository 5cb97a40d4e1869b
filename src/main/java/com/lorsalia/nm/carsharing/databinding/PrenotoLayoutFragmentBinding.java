/*
 * Holds the eight views of prenoto_layout_fragment as final fields filled through the protected
 * constructor, among them a MapKit, a FloatingActionButton and ChangeCarSharing components. The
 * static inflate methods build the hierarchy from the layout id, and bind wraps a root that
 * already exists. Each casts ViewDataBinding's result to this type and uses DataBindingUtil's
 * default component unless the caller passes one. No data variables are declared, so the binding
 * serves only as a typed view holder.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingFloating;
import com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingLayout;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.maps_core.MapKit;

public abstract class PrenotoLayoutFragmentBinding extends ViewDataBinding {
  /**
   * Parameters follow the field order. The Impl passes slot 8 first, for bottomSheet, and slot 1
   * third, for btnSharing, so a reordered list would hand views to the wrong fields.
   */
  protected PrenotoLayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, FloatingActionButton btnMyLocation,
      ChangeCarSharingFloating btnSharing, FirstConfirmLevelButton btnStartRental, MapKit map,
      View onTouchView, ChangeCarSharingLayout sharingLayout, LinearLayout sheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnMyLocation = btnMyLocation;
    this.btnSharing = btnSharing;
    this.btnStartRental = btnStartRental;
    this.map = map;
    this.onTouchView = onTouchView;
    this.sharingLayout = sharingLayout;
    this.sheetLayout = sheetLayout;
  }

  /**
   * Found by an id that the Impl takes from the com.lorsalia.tomasi.carsharing R class, not
   * from this package's R.
   */
  public final FrameLayout bottomSheet;

  public final FloatingActionButton btnMyLocation;

  public final ChangeCarSharingFloating btnSharing;

  public final FirstConfirmLevelButton btnStartRental;

  /**
   * Taken from slot 4, whose id comes from the com.lorsalia.tomasi.carsharing R class, as
   * bottomSheet's does.
   */
  public final MapKit map;

  /**
   * The only field typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View onTouchView;

  public final ChangeCarSharingLayout sharingLayout;

  public final LinearLayout sheetLayout;

  /**
   * The parent supplies layout params. With attachToParent true the root is added to parent
   * immediately and must not be added again.
   */
  public static PrenotoLayoutFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrenotoLayoutFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The cast expects the binding for R.layout.prenoto_layout_fragment to be of this type; a
    // ClassCastException is thrown otherwise.
    return (PrenotoLayoutFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prenoto_layout_fragment, parent, attachToParent, component);
  }

  public static PrenotoLayoutFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrenotoLayoutFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Built with no parent and not attached; the caller places binding.getRoot() itself.
    return (PrenotoLayoutFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prenoto_layout_fragment, null, false, component);
  }

  /**
   * The view must be the root of prenoto_layout_fragment inflated elsewhere.
   */
  public static PrenotoLayoutFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrenotoLayoutFragmentBinding bind(View view, Object component) {
    return (PrenotoLayoutFragmentBinding)bind(component, view, R.layout.prenoto_layout_fragment);
  }
}
