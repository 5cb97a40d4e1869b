/*
 * Typed entry point for the provide_fragment layout, whose binding exposes no view fields and no
 * variables. inflate builds the hierarchy from the layout id and bind wraps an existing root; the
 * short overloads use DataBindingUtil's default component. Callers reach the views only through
 * the base class, for example getRoot().
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class ProvideFragmentBinding extends ViewDataBinding {
  /**
   * Passes only base state up, because this binding keeps no view fields.
   */
  protected ProvideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToParent true the root is added to parent right away, so the caller must not add it
   * again.
   */
  public static ProvideFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProvideFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (ProvideFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.provide_fragment, parent, attachToParent, component);
  }

  public static ProvideFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProvideFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return (ProvideFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.provide_fragment, null, false, component);
  }

  public static ProvideFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of provide_fragment; the result is cast to this type.
   */
  @Deprecated
  public static ProvideFragmentBinding bind(View view, Object component) {
    return (ProvideFragmentBinding)bind(component, view, R.layout.provide_fragment);
  }
}
