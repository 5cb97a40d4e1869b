/*
 * Declares the binding type for bottom_sheet, exposing one FrameLayout, containerBottomSheet,
 * which the protected constructor sets. Its static factories pair a default-component overload
 * with a deprecated one that calls inflateInternal or bind with R.layout.bottom_sheet.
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

/**
 * This class holds all view objects with ids in bottom_sheet.xml,
 * so that views can be accessed without use of findViewById.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, so it is the layout's root view rather than a
   * child.
   */
  @NonNull
  public final FrameLayout containerBottomSheet;

  /**
   * Stores the FrameLayout after the base constructor has recorded the root.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomSheet = containerBottomSheet;
  }

  /**
   * Inflates with the default component; the root joins parent only when attachToParent is true.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, parent, attachToParent, component);
  }

  /**
   * Parentless inflation: the caller must attach getRoot() itself.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for this layout id.
   */
  @Deprecated
  @NonNull
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
