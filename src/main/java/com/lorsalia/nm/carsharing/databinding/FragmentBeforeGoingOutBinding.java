/*
 * Gives typed access to the two buttons of the before-going-out layout, btnContactSupport and
 * btnContinua. It builds bindings for that layout either by inflating it or by wrapping a view
 * already inflated from it. Component-free overloads fill in the default binding component and
 * call the deprecated overloads, which pass the layout resource to the data-binding runtime.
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

import it.lynx.connect.graphics.components.cta.EmptyBodyButton;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;

public abstract class FragmentBeforeGoingOutBinding extends ViewDataBinding {
  @NonNull
  public final EmptyBodyButton btnContactSupport;

  @NonNull
  public final FirstConfirmLevelButton btnContinua;

  /**
   * The two buttons have different types, so this parameter order fixes which mapped slot the
   * subclass must cast to which type.
   */
  protected FragmentBeforeGoingOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyBodyButton btnContactSupport,
      FirstConfirmLevelButton btnContinua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSupport = btnContactSupport;
    this.btnContinua = btnContinua;
  }

  @NonNull
  public static FragmentBeforeGoingOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeGoingOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: the runtime inflates the layout under root and
    // maps the new tree into this binding type.
    return ViewDataBinding.<FragmentBeforeGoingOutBinding>inflateInternal(inflater, R.layout.fragment_before_going_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeforeGoingOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeGoingOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeforeGoingOutBinding>inflateInternal(inflater, R.layout.fragment_before_going_out, null, false, component);
  }

  @NonNull
  public static FragmentBeforeGoingOutBinding bind(@NonNull View view) {
    // Uses the default component; a view that already carries a binding gets that binding back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeGoingOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBeforeGoingOutBinding)bind(component, view, R.layout.fragment_before_going_out);
  }
}
