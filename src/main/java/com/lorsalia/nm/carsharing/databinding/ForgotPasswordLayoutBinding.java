/*
 * Exposes the four views of the forgot-password layout that carry ids: toolbar, description2,
 * txtEmail and btnSendRequest. Callers obtain an instance through the static inflate or bind
 * methods. The ones without a component argument use the default binding component and delegate to
 * the deprecated overloads, which pass the layout resource to the data-binding runtime.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent;

public abstract class ForgotPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnSendRequest;

  @NonNull
  public final TextView description2;

  @NonNull
  public final HeaderView toolbar;

  @NonNull
  public final EditTextDoubleLineComponent txtEmail;

  /**
   * Parameters are in field-name order, not in the layout's id order, so the subclass must pick
   * each view from the mapped array by index before calling this.
   */
  protected ForgotPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnSendRequest, TextView description2, HeaderView toolbar,
      EditTextDoubleLineComponent txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendRequest = btnSendRequest;
    this.description2 = description2;
    this.toolbar = toolbar;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An attachToRoot of true adds the inflated view to root; false uses root, which may be null,
    // only for layout parameters and returns an unattached view.
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, null, false, component);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding bind(@NonNull View view) {
    // Reuses a binding already tagged on view if there is one, otherwise maps the view as a
    // forgot-password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordLayoutBinding)bind(component, view, R.layout.forgot_password_layout);
  }
}
