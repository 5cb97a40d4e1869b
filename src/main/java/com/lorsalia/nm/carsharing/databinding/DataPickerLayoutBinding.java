/*
 * Wraps the data_picker_layout layout, whose only exposed view is a DatePicker, and provides the
 * same inflate and bind factories as the other binding types here. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() into the deprecated overloads,
 * which pass R.layout.data_picker_layout to ViewDataBinding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class DataPickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  protected DataPickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
  }

  @NonNull
  public static DataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null: with a parent and true, the layout is
    // added to that parent, and either way the returned binding refers to the newly inflated
    // views.
    return ViewDataBinding.<DataPickerLayoutBinding>inflateInternal(inflater, R.layout.data_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataPickerLayoutBinding>inflateInternal(inflater, R.layout.data_picker_layout, null, false, component);
  }

  /**
   * Expects a view already inflated from data_picker_layout; it supplies the default component and
   * delegates to the overload below.
   */
  public static DataPickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataPickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataPickerLayoutBinding)bind(component, view, R.layout.data_picker_layout);
  }
}
