/*
 * Declares the image and title text fields of the dashboard three-items layout. It also provides
 * static factories that inflate list_dashboard_three_items_layout or bind to a view already
 * inflated from it. The constructor assigns both final fields once, from views that a subclass has
 * found. The shorter overloads add the default component, and the parentless ones a null root with
 * attachToRoot false, and then defer to the deprecated overloads that call ViewDataBinding.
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

public abstract class ListDashboardThreeItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtTitle;

  /**
   * A subclass must pass image first and txtTitle second.
   */
  protected ListDashboardThreeItemsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListDashboardThreeItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDashboardThreeItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDashboardThreeItemsLayoutBinding>inflateInternal(inflater, R.layout.list_dashboard_three_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListDashboardThreeItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDashboardThreeItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is not attached anywhere.
    return ViewDataBinding.<ListDashboardThreeItemsLayoutBinding>inflateInternal(inflater, R.layout.list_dashboard_three_items_layout, null, false, component);
  }

  @NonNull
  public static ListDashboardThreeItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDashboardThreeItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of list_dashboard_three_items_layout, so that the cast
    // to this type holds.
    return (ListDashboardThreeItemsLayoutBinding)bind(component, view, R.layout.list_dashboard_three_items_layout);
  }
}
