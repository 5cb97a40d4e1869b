/*
 * Gives typed access to the no_network_available_layout layout and its HeaderView toolbar. Every
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * that layout id, with the shorter overloads supplying DataBindingUtil's default component. The
 * subclass finds the toolbar and passes it to the protected constructor, which stores it.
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

public abstract class NoNetworkAvailableLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor, so it points at the same HeaderView for the binding's
   * lifetime.
   */
  @NonNull
  public final HeaderView toolbar;

  protected NoNetworkAvailableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static NoNetworkAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root or a false attachToRoot leaves the inflated tree unattached.
    return ViewDataBinding.<NoNetworkAvailableLayoutBinding>inflateInternal(inflater, R.layout.no_network_available_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoNetworkAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<NoNetworkAvailableLayoutBinding>inflateInternal(inflater, R.layout.no_network_available_layout, null, false, component);
  }

  @NonNull
  public static NoNetworkAvailableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkAvailableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps to this layout id for view.
    return (NoNetworkAvailableLayoutBinding)bind(component, view, R.layout.no_network_available_layout);
  }
}
