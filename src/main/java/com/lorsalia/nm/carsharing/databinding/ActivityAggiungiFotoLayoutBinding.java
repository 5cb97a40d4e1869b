/*
 * Gives typed entry points for the activity_aggiungi_foto_layout resource, with no view fields of
 * its own. Callers inflate the layout, optionally into a parent, or bind a root view that already
 * exists. The overloads without a component read DataBindingUtil's default component and forward
 * to the deprecated ones, which pass this layout's id to the base class.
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

public abstract class ActivityAggiungiFotoLayoutBinding extends ViewDataBinding {
  /**
   * Reached from a subclass constructor, which passes how many observed fields the base class
   * should track.
   */
  protected ActivityAggiungiFotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAggiungiFotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggiungiFotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root's layout parameters apply to the new view,
    // but it is not added to root.
    return ViewDataBinding.<ActivityAggiungiFotoLayoutBinding>inflateInternal(inflater, R.layout.activity_aggiungi_foto_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAggiungiFotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggiungiFotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the view detached and without parent layout parameters, so the caller
    // must attach it.
    return ViewDataBinding.<ActivityAggiungiFotoLayoutBinding>inflateInternal(inflater, R.layout.activity_aggiungi_foto_layout, null, false, component);
  }

  @NonNull
  public static ActivityAggiungiFotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggiungiFotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_aggiungi_foto_layout.
    return (ActivityAggiungiFotoLayoutBinding)bind(component, view, R.layout.activity_aggiungi_foto_layout);
  }
}
