/*
 * Exposes the five id-bearing views of the dashboard_layout_fragment layout as final fields, and
 * offers static factories that produce a binding either by inflating that layout or by attaching
 * to a view already inflated from it. The two-argument inflate and the one-argument bind forms
 * fill in DataBindingUtil's default component and delegate to their deprecated overloads. Those
 * overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.dashboard_layout_fragment. A concrete subclass supplies the view instances through the
 * protected constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorsalia.nm.carsharing.R;

public abstract class DashboardLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final LinearLayout carouselLayout;

  @NonNull
  public final RecyclerView dashboardList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view reference once, and because the fields are final a binding keeps pointing at
   * the same views for its whole life; _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected DashboardLayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appLayout, LinearLayout carouselLayout, RecyclerView dashboardList,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLayout = appLayout;
    this.carouselLayout = carouselLayout;
    this.dashboardList = dashboardList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DashboardLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardLayoutFragmentBinding>inflateInternal(inflater, R.layout.dashboard_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add binding.getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardLayoutFragmentBinding>inflateInternal(inflater, R.layout.dashboard_layout_fragment, null, false, component);
  }

  public static DashboardLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardLayoutFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardLayoutFragmentBinding)bind(component, view, R.layout.dashboard_layout_fragment);
  }
}
