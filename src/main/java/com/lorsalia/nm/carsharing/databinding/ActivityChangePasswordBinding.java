/*
 * Gives typed access to the change-password screen: a header, three double-line text inputs for
 * the current password, the new one and its confirmation, and a confirm button. Static factories
 * inflate R.layout.activity_change_password or wrap an existing view; the short ones fill in
 * DataBindingUtil.getDefaultComponent() and defer to the ones that take a component. Fields are
 * set only in the constructor, so for the binding's life every read reaches the same view objects.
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
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnConferma;

  @NonNull
  public final HeaderView toolbar;

  @NonNull
  public final EditTextDoubleLineComponent txtConfirmNewPswd;

  @NonNull
  public final EditTextDoubleLineComponent txtCurrentPswd;

  @NonNull
  public final EditTextDoubleLineComponent txtNewPswd;

  /**
   * The three inputs arrive in this argument order: confirm, current, new. Swapping two of these
   * same-typed arguments would still compile but leave the fields pointing at the wrong inputs.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstConfirmLevelButton btnConferma, HeaderView toolbar,
      EditTextDoubleLineComponent txtConfirmNewPswd, EditTextDoubleLineComponent txtCurrentPswd,
      EditTextDoubleLineComponent txtNewPswd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConferma = btnConferma;
    this.toolbar = toolbar;
    this.txtConfirmNewPswd = txtConfirmNewPswd;
    this.txtCurrentPswd = txtCurrentPswd;
    this.txtNewPswd = txtNewPswd;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent view, the returned root is detached and its own layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
