/*
 * Holds the RecyclerView listSharingTypes from change_car_sharing_layout and supplies static
 * factories to inflate that layout or bind to a view inflated from it. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding, which constructs the matching binding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalia.nm.carsharing.R;

public abstract class ChangeCarSharingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listSharingTypes;

  /**
   * The single view handle is stored right after the parent receives the local field count, which
   * the implementation passes as 0.
   */
  protected ChangeCarSharingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listSharingTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSharingTypes = listSharingTypes;
  }

  @NonNull
  public static ChangeCarSharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeCarSharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeCarSharingLayoutBinding>inflateInternal(inflater, R.layout.change_car_sharing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeCarSharingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeCarSharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view hierarchy.
    return ViewDataBinding.<ChangeCarSharingLayoutBinding>inflateInternal(inflater, R.layout.change_car_sharing_layout, null, false, component);
  }

  @NonNull
  public static ChangeCarSharingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeCarSharingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for change_car_sharing_layout.
    return (ChangeCarSharingLayoutBinding)bind(component, view, R.layout.change_car_sharing_layout);
  }
}
