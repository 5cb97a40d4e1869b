/*
 * Binds checkbox_bean_item without exposing any child view, so the class only carries the factory
 * methods. The short overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which builds the concrete binding.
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

public abstract class CheckboxBeanItemBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, root and local field count reach the parent.
   */
  protected CheckboxBeanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckboxBeanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxBeanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot true to add the inflated view to root right away. With false, root only
    // lends layout parameters.
    return ViewDataBinding.<CheckboxBeanItemBinding>inflateInternal(inflater, R.layout.checkbox_bean_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckboxBeanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxBeanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckboxBeanItemBinding>inflateInternal(inflater, R.layout.checkbox_bean_item, null, false, component);
  }

  @NonNull
  public static CheckboxBeanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxBeanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from checkbox_bean_item.
    return (CheckboxBeanItemBinding)bind(component, view, R.layout.checkbox_bean_item);
  }
}
