/*
 * Declares the abstract binding for activity_webview_privacy. It exposes the
 * FirstConfirmLevelButton accettaButton, the SecondLevelButton declinaButton and the WebView as
 * final fields, which the constructor stores in parameter order after the superclass is set up.
 * The static overloads without a component fall back to DataBindingUtil's default. They delegate
 * to deprecated overloads, which pass this layout id to ViewDataBinding's inflate and bind
 * helpers.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.cta.SecondLevelButton;

public abstract class ActivityWebviewPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton accettaButton;

  @NonNull
  public final SecondLevelButton declinaButton;

  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, and the implementation's casts must follow that order.
   */
  protected ActivityWebviewPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstConfirmLevelButton accettaButton, SecondLevelButton declinaButton,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accettaButton = accettaButton;
    this.declinaButton = declinaButton;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The returned binding still
    // wraps the inflated layout, not root.
    return ViewDataBinding.<ActivityWebviewPrivacyBinding>inflateInternal(inflater, R.layout.activity_webview_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewPrivacyBinding>inflateInternal(inflater, R.layout.activity_webview_privacy, null, false, component);
  }

  @NonNull
  public static ActivityWebviewPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated form accepts a null component, which reaches the library unchanged.
    return (ActivityWebviewPrivacyBinding)bind(component, view, R.layout.activity_webview_privacy);
  }
}
