/*
 * Declares the binding type for booking_history_fragment_layout, which carries no views with ids
 * and so exposes no view fields. Its constructor only forwards to ViewDataBinding. The static
 * factories follow the same pairing as the other bindings: the default-component overloads forward
 * to deprecated ones that call inflateInternal or bind for
 * R.layout.booking_history_fragment_layout.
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

/**
 * This class holds all view objects with ids in booking_history_fragment_layout.xml,
 * so that views can be accessed without use of findViewById.
 */
public abstract class BookingHistoryFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Forwards the binding component, the root and the observable field count; the subclass passes 0
   * for the count.
   */
  protected BookingHistoryFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component and attaches the root to parent only when attachToParent
   * is true.
   */
  @NonNull
  public static BookingHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for this layout id with the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static BookingHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BookingHistoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.booking_history_fragment_layout, parent, attachToParent, component);
  }

  @NonNull
  public static BookingHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout parameters.
   */
  @Deprecated
  @NonNull
  public static BookingHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingHistoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.booking_history_fragment_layout, null, false, component);
  }

  @NonNull
  public static BookingHistoryFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static BookingHistoryFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingHistoryFragmentLayoutBinding)bind(component, view, R.layout.booking_history_fragment_layout);
  }
}
