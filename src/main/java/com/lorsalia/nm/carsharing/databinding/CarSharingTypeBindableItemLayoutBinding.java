/*
 * Declares the binding type for car_sharing_type_bindable_item_layout, exposing an ImageView and a
 * TextView that the protected constructor assigns once. Static factories inflate or bind
 * R.layout.car_sharing_type_bindable_item_layout. The default-component overloads forward to
 * deprecated ones that take the component explicitly.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

/**
 * This class holds all view objects with ids in
 * car_sharing_type_bindable_item_layout.xml, so that views can be accessed without use of
 * findViewById.
 */
public abstract class CarSharingTypeBindableItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView textType;

  /**
   * The ImageView comes before the TextView in the parameter list, and a subclass must pass them
   * in that order.
   */
  protected CarSharingTypeBindableItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageType, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageType = imageType;
    this.textType = textType;
  }

  /**
   * Unlike the matching three-argument inflate in the other bindings here, parent is marked
   * NonNull, so callers must supply a container. The root is added to it only if attachToParent is
   * true.
   */
  @NonNull
  public static CarSharingTypeBindableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout id through inflateInternal with the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static CarSharingTypeBindableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CarSharingTypeBindableItemLayoutBinding>inflateInternal(inflater, R.layout.car_sharing_type_bindable_item_layout, parent, attachToParent, component);
  }

  /**
   * For use without a container: this overload inflates detached, and the caller attaches
   * getRoot() later.
   */
  @NonNull
  public static CarSharingTypeBindableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so no layout parameters are taken from a parent.
   */
  @Deprecated
  @NonNull
  public static CarSharingTypeBindableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarSharingTypeBindableItemLayoutBinding>inflateInternal(inflater, R.layout.car_sharing_type_bindable_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static CarSharingTypeBindableItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarSharingTypeBindableItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning a binding for the requested layout id.
    return (CarSharingTypeBindableItemLayoutBinding)bind(component, view, R.layout.car_sharing_type_bindable_item_layout);
  }
}
