/*
 * Exposes the login screen's views as typed, non-null final fields: the txtUsername and
 * txtPassword inputs, the btnAccedi and btnRegistrati buttons, the formLayout container and three
 * text views. Instances come only through the static inflate and bind methods, which load or wrap
 * R.layout.activity_login. The protected constructor receives every view from the concrete
 * subclass once it has looked them up.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnAccedi;

  @NonNull
  public final SecondLevelButton btnRegistrati;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView linkFaq;

  @NonNull
  public final TextView recoveryPassword;

  @NonNull
  public final TextView ssoDescription;

  /**
   * txtPassword and txtUsername share one type, so swapping the two constructor arguments would
   * still compile but would bind the wrong views.
   */
  @NonNull
  public final EditTextDoubleLineComponent txtPassword;

  @NonNull
  public final EditTextDoubleLineComponent txtUsername;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnAccedi, SecondLevelButton btnRegistrati, LinearLayout formLayout,
      TextView linkFaq, TextView recoveryPassword, TextView ssoDescription,
      EditTextDoubleLineComponent txtPassword, EditTextDoubleLineComponent txtUsername) {
    // Passes the observable-field count to the base binding before the views are stored. The
    // subclass gives zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccedi = btnAccedi;
    this.btnRegistrati = btnRegistrati;
    this.formLayout = formLayout;
    this.linkFaq = linkFaq;
    this.recoveryPassword = recoveryPassword;
    this.ssoDescription = ssoDescription;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_login. The cast assumes the base bind returned a
    // binding of this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
