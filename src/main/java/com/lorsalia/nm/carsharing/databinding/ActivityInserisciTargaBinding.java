/*
 * Gives typed entry points for the activity_inserisci_targa layout: the inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. No view fields are exposed, so callers
 * get only the root and the base binding methods.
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

public abstract class ActivityInserisciTargaBinding extends ViewDataBinding {
  protected ActivityInserisciTargaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInserisciTargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new root is added to
    // root or only takes its layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInserisciTargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInserisciTargaBinding>inflateInternal(inflater, R.layout.activity_inserisci_targa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInserisciTargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInserisciTargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityInserisciTargaBinding>inflateInternal(inflater, R.layout.activity_inserisci_targa, null, false, component);
  }

  @NonNull
  public static ActivityInserisciTargaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInserisciTargaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInserisciTargaBinding)bind(component, view, R.layout.activity_inserisci_targa);
  }
}
