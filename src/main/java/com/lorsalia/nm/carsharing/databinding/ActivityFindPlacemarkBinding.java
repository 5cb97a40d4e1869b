/*
 * Exposes the placemark search screen: a header, a text input for the search term, a message view
 * for results and a RecyclerView for the list. Static factories inflate
 * R.layout.activity_find_placemark or bind a view already built from it, and overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The four fields are set once, so they
 * can be used directly without looking views up by id.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

public abstract class ActivityFindPlacemarkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView placemarkList;

  @NonNull
  public final TextView searchResultMessage;

  @NonNull
  public final EditText searchTerm;

  @NonNull
  public final HeaderView toolbar;

  /**
   * Arguments come in this order: list, message, input, header. The subclass reads them from slots
   * 4, 3, 2 and 1.
   */
  protected ActivityFindPlacemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView placemarkList, TextView searchResultMessage, EditText searchTerm,
      HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placemarkList = placemarkList;
    this.searchResultMessage = searchResultMessage;
    this.searchTerm = searchTerm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFindPlacemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPlacemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPlacemarkBinding>inflateInternal(inflater, R.layout.activity_find_placemark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPlacemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPlacemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityFindPlacemarkBinding>inflateInternal(inflater, R.layout.activity_find_placemark, null, false, component);
  }

  @NonNull
  public static ActivityFindPlacemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPlacemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindPlacemarkBinding)bind(component, view, R.layout.activity_find_placemark);
  }
}
