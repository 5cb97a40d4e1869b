/*
 * Provides static inflate and bind factories for right_menu_layout. The binding holds no view
 * fields, so callers reach views through the root. Overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads that pass the layout id
 * to ViewDataBinding.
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

public abstract class RightMenuLayoutBinding extends ViewDataBinding {
  /**
   * There are no views to store, so only the superclass is initialised.
   */
  protected RightMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RightMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightMenuLayoutBinding>inflateInternal(inflater, R.layout.right_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RightMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<RightMenuLayoutBinding>inflateInternal(inflater, R.layout.right_menu_layout, null, false, component);
  }

  @NonNull
  public static RightMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from right_menu_layout.
    return (RightMenuLayoutBinding)bind(component, view, R.layout.right_menu_layout);
  }
}
