/*
 * Holds typed references to the three named views of the car-pooling request-reason screen and
 * offers static factories that either inflate R.layout.activity_car_pooling_request_reason or
 * attach to a view already built from it. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component, which
 * does the work through ViewDataBinding. The view fields are set once by the subclass constructor,
 * so callers reach the button, selector and header directly after any factory returns.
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

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionComponent;

public abstract class ActivityCarPoolingRequestReasonBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnProsegui;

  @NonNull
  public final SingleSelectionComponent singleSelectionComponent;

  @NonNull
  public final HeaderView toolbar;

  protected ActivityCarPoolingRequestReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstConfirmLevelButton btnProsegui,
      SingleSelectionComponent singleSelectionComponent, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProsegui = btnProsegui;
    this.singleSelectionComponent = singleSelectionComponent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCarPoolingRequestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPoolingRequestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; the root and attachToRoot arguments behave as
    // they do for LayoutInflater.
    return ViewDataBinding.<ActivityCarPoolingRequestReasonBinding>inflateInternal(inflater, R.layout.activity_car_pooling_request_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarPoolingRequestReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPoolingRequestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarPoolingRequestReasonBinding>inflateInternal(inflater, R.layout.activity_car_pooling_request_reason, null, false, component);
  }

  @NonNull
  public static ActivityCarPoolingRequestReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPoolingRequestReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout id.
    return (ActivityCarPoolingRequestReasonBinding)bind(component, view, R.layout.activity_car_pooling_request_reason);
  }
}
