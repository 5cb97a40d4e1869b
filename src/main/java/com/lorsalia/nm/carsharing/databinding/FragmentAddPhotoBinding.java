/*
 * Exposes the one id-bearing view of the add-photo layout, the button btnContinua. It creates
 * bindings by inflating that layout or by wrapping a view inflated from it. Overloads without a
 * component argument supply the default binding component and forward to the deprecated ones that
 * take it.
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

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;

public abstract class FragmentAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnContinua;

  /**
   * Takes the button already found in the view tree; this class does no lookup of its own.
   */
  protected FragmentAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnContinua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinua = btnContinua;
  }

  @NonNull
  public static FragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPhotoBinding>inflateInternal(inflater, R.layout.fragment_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentAddPhotoBinding>inflateInternal(inflater, R.layout.fragment_add_photo, null, false, component);
  }

  @NonNull
  public static FragmentAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the add-photo layout id to the runtime, which tells it which binding class to build
    // for view.
    return (FragmentAddPhotoBinding)bind(component, view, R.layout.fragment_add_photo);
  }
}
