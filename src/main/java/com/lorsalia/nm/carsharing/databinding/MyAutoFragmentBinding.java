/*
 * Gives typed access to the my_auto_fragment layout, which exposes no child view fields. Each
 * inflate or bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The overloads without a component pass DataBindingUtil's default one.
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

public abstract class MyAutoFragmentBinding extends ViewDataBinding {
  /**
   * Takes only the root, since this layout maps no child views by id.
   */
  protected MyAutoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyAutoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAutoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<MyAutoFragmentBinding>inflateInternal(inflater, R.layout.my_auto_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyAutoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAutoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, but with a null parent and no attaching.
    return ViewDataBinding.<MyAutoFragmentBinding>inflateInternal(inflater, R.layout.my_auto_fragment, null, false, component);
  }

  @NonNull
  public static MyAutoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAutoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for view under this layout id, cast to this type.
    return (MyAutoFragmentBinding)bind(component, view, R.layout.my_auto_fragment);
  }
}
