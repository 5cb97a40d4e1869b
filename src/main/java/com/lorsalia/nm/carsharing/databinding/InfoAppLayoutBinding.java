/*
 * Declares typed view fields for the info_app_layout layout: a HeaderView toolbar, a version text
 * view and two buttons. It also provides static factories that inflate that layout or bind to an
 * existing view of it. The fields are final and set once by the constructor, which a subclass
 * calls with views it has already located. The shorter overloads supply the default component and,
 * where needed, a null parent, then defer to the deprecated overloads that call ViewDataBinding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.cta.ThirdLevelButton;

public abstract class InfoAppLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ThirdLevelButton btnPlus;

  @NonNull
  public final SecondLevelButton btnPrivacy;

  @NonNull
  public final TextView textviewVersionApp;

  @NonNull
  public final HeaderView toolbar;

  /**
   * Parameters are in name order, not layout order, and a subclass must pass each view in its
   * matching position.
   */
  protected InfoAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThirdLevelButton btnPlus, SecondLevelButton btnPrivacy, TextView textviewVersionApp,
      HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlus = btnPlus;
    this.btnPrivacy = btnPrivacy;
    this.textviewVersionApp = textviewVersionApp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InfoAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<InfoAppLayoutBinding>inflateInternal(inflater, R.layout.info_app_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view is returned detached.
    return ViewDataBinding.<InfoAppLayoutBinding>inflateInternal(inflater, R.layout.info_app_layout, null, false, component);
  }

  @NonNull
  public static InfoAppLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoAppLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of info_app_layout and casts the binding that the base class returns.
    return (InfoAppLayoutBinding)bind(component, view, R.layout.info_app_layout);
  }
}
