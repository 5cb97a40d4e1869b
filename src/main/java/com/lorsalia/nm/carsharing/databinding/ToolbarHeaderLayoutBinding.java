/*
 * Gives typed access to toolbar_header_layout: two LinearLayout rows, six ImageView controls, a
 * title TextView and a separator View. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and those without a
 * component pass DataBindingUtil's default one. A subclass locates the ten views and passes them
 * to the protected constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class ToolbarHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Each of the ten view fields is final and set once in the constructor.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView leftMenu;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView rentalActiveIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separationView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * The ten view parameters are in alphabetical order of field name, from appLogo to txtTitle,
   * unrelated to the layout's nesting. Six share the ImageView type, so misplacing one still
   * compiles but binds the wrong view.
   */
  protected ToolbarHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, LinearLayout bottomLayout, ImageView btnBack, ImageView btnClose,
      ImageView leftMenu, ImageView menu, ImageView rentalActiveIcon, View separationView,
      LinearLayout topLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftMenu = leftMenu;
    this.menu = menu;
    this.rentalActiveIcon = rentalActiveIcon;
    this.separationView = separationView;
    this.topLayout = topLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ToolbarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root adopts the tree only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ToolbarHeaderLayoutBinding>inflateInternal(inflater, R.layout.toolbar_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarHeaderLayoutBinding>inflateInternal(inflater, R.layout.toolbar_header_layout, null, false, component);
  }

  @NonNull
  public static ToolbarHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ToolbarHeaderLayoutBinding)bind(component, view, R.layout.toolbar_header_layout);
  }
}
