/*
 * Gives typed access to the confirm button and BorderedEditTextView of the fragment_insert_number
 * layout, plus static inflate and bind overloads. Each overload delegates with
 * R.layout.fragment_insert_number to a ViewDataBinding helper, supplying the default component
 * when none is given. FragmentInsertNumberBindingImpl fills both final fields through the
 * protected constructor.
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
import it.lynx.connect.graphics.components.edittext.BorderedEditTextView;

public abstract class FragmentInsertNumberBinding extends ViewDataBinding {
  /**
   * A FirstConfirmLevelButton; the subclass fills it from slot 2.
   */
  @NonNull
  public final FirstConfirmLevelButton btnConferma;

  /**
   * The text entry view, filled from slot 1.
   */
  @NonNull
  public final BorderedEditTextView txtText;

  /**
   * Only two views follow _localFieldCount; the subclass passes 0 fields and the views in this
   * order.
   */
  protected FragmentInsertNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnConferma, BorderedEditTextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConferma = btnConferma;
    this.txtText = txtText;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules; the default component is used.
   */
  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertNumberBinding>inflateInternal(inflater, R.layout.fragment_insert_number, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so XML layout parameters of the top view stay unapplied.
   */
  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertNumberBinding>inflateInternal(inflater, R.layout.fragment_insert_number, null, false, component);
  }

  /**
   * Attaches to an already-inflated fragment_insert_number view.
   */
  public static FragmentInsertNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsertNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id; the cast narrows it to this type.
    return (FragmentInsertNumberBinding)bind(component, view, R.layout.fragment_insert_number);
  }
}
