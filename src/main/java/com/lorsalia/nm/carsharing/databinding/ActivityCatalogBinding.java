/*
 * Exposes the header view of the catalog screen and static factories that inflate
 * R.layout.activity_catalog or bind an existing view of it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one, which call into
 * ViewDataBinding.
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

public abstract class ActivityCatalogBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView toolbar;

  /**
   * Stores the header the subclass found in the layout; the field is final, so it cannot be
   * replaced after construction.
   */
  protected ActivityCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, null, false, component);
  }

  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose binding comes from this layout id.
    return (ActivityCatalogBinding)bind(component, view, R.layout.activity_catalog);
  }
}
