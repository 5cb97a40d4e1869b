/*
 * Declares the abstract binding for assistenza_layout and exposes eight of its views as final
 * fields: a HeaderView, a TextView, a FirstConfirmLevelButton, two SecondLevelButtons, an
 * ImageView and two LinearLayouts. The protected constructor only stores the views that the
 * implementation passes in. The overloads without a component substitute DataBindingUtil's default
 * component and delegate to deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.cta.SecondLevelButton;

public abstract class AssistenzaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnChiama;

  @NonNull
  public final SecondLevelButton btnComunicaMinorIssue;

  /**
   * This has the same type as btnComunicaMinorIssue, so if the implementation swaps their slots
   * the code still compiles but binds the wrong button.
   */
  @NonNull
  public final SecondLevelButton btnEmail;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView imgModuloRichiesta;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * This has the same type as layoutEmpty, so swapped slot indexes would compile but give each
   * field the other container.
   */
  @NonNull
  public final LinearLayout layoutMinorIssue;

  @NonNull
  public final HeaderView toolbar;

  /**
   * Fields are set in the parameter order given here, which is alphabetical by field name.
   */
  protected AssistenzaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnChiama, SecondLevelButton btnComunicaMinorIssue,
      SecondLevelButton btnEmail, TextView contactUs, ImageView imgModuloRichiesta,
      LinearLayout layoutEmpty, LinearLayout layoutMinorIssue, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChiama = btnChiama;
    this.btnComunicaMinorIssue = btnComunicaMinorIssue;
    this.btnEmail = btnEmail;
    this.contactUs = contactUs;
    this.imgModuloRichiesta = imgModuloRichiesta;
    this.layoutEmpty = layoutEmpty;
    this.layoutMinorIssue = layoutMinorIssue;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AssistenzaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistenzaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the returned binding
    // still covers the layout rather than root.
    return ViewDataBinding.<AssistenzaLayoutBinding>inflateInternal(inflater, R.layout.assistenza_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AssistenzaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistenzaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssistenzaLayoutBinding>inflateInternal(inflater, R.layout.assistenza_layout, null, false, component);
  }

  @NonNull
  public static AssistenzaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistenzaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssistenzaLayoutBinding)bind(component, view, R.layout.assistenza_layout);
  }
}
