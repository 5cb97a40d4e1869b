/*
 * Gives typed access to the pick-up screen's HeaderView toolbar and its FrameLayout
 * navHostFragment, both as non-null final fields. The static inflate methods load
 * R.layout.activity_pick_up, and bind wraps an existing view. The shorter overloads supply
 * DataBindingUtil's default component. The protected constructor stores the two views that the
 * subclass finds.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

public abstract class ActivityPickUpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final HeaderView toolbar;

  /**
   * The subclass must pass its casts in the order of these parameters: navHostFragment first, then
   * toolbar.
   */
  protected ActivityPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout navHostFragment, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true, then returns the binding
    // the library creates for the layout.
    return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, R.layout.activity_pick_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, R.layout.activity_pick_up, null, false, component);
  }

  @NonNull
  public static ActivityPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_pick_up instead of inflating a new one.
    return (ActivityPickUpBinding)bind(component, view, R.layout.activity_pick_up);
  }
}
