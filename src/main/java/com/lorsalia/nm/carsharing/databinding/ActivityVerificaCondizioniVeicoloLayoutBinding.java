/*
 * Declares the abstract binding for the activity_verifica_condizioni_veicolo_layout resource. It
 * has no view fields, so callers reach the layout only through the root view that ViewDataBinding
 * keeps. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to its deprecated partner, and those partners hand this layout id to the library to
 * inflate or bind.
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

public abstract class ActivityVerificaCondizioniVeicoloLayoutBinding extends ViewDataBinding {
  /**
   * Only a generated subclass calls this. The local field count tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected ActivityVerificaCondizioniVeicoloLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVerificaCondizioniVeicoloLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificaCondizioniVeicoloLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificaCondizioniVeicoloLayoutBinding>inflateInternal(inflater, R.layout.activity_verifica_condizioni_veicolo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificaCondizioniVeicoloLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificaCondizioniVeicoloLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view, and the layout_ attributes on the XML
    // root are ignored.
    return ViewDataBinding.<ActivityVerificaCondizioniVeicoloLayoutBinding>inflateInternal(inflater, R.layout.activity_verifica_condizioni_veicolo_layout, null, false, component);
  }

  @NonNull
  public static ActivityVerificaCondizioniVeicoloLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificaCondizioniVeicoloLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerificaCondizioniVeicoloLayoutBinding)bind(component, view, R.layout.activity_verifica_condizioni_veicolo_layout);
  }
}
