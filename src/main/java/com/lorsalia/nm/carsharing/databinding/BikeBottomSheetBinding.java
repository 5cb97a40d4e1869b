/*
 * Declares the abstract binding for bike_bottom_sheet, exposing a RecyclerView bikeList, an
 * ImageButton btnClose and a TextView titleBikeBottomSheet as final fields that the implementation
 * fills once. The inflate and bind overloads that take no component use DataBindingUtil's default
 * component and forward to deprecated ones. Those pass the bike_bottom_sheet layout id to
 * ViewDataBinding's inflate and bind helpers and cast the result.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalia.nm.carsharing.R;

public abstract class BikeBottomSheetBinding extends ViewDataBinding {
  /**
   * This is only a reference to the list view. The binding sets nothing on it, because its
   * implementation evaluates no expressions.
   */
  @NonNull
  public final RecyclerView bikeList;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView titleBikeBottomSheet;

  /**
   * Parameters follow the field names in alphabetical order rather than the layout order, so the
   * implementation passes slots 3, 2 and 1 in that sequence.
   */
  protected BikeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bikeList, ImageButton btnClose, TextView titleBikeBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeList = bikeList;
    this.btnClose = btnClose;
    this.titleBikeBottomSheet = titleBikeBottomSheet;
  }

  @NonNull
  public static BikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BikeBottomSheetBinding>inflateInternal(inflater, R.layout.bike_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view, and the caller decides where to add it.
    return ViewDataBinding.<BikeBottomSheetBinding>inflateInternal(inflater, R.layout.bike_bottom_sheet, null, false, component);
  }

  @NonNull
  public static BikeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BikeBottomSheetBinding)bind(component, view, R.layout.bike_bottom_sheet);
  }
}
