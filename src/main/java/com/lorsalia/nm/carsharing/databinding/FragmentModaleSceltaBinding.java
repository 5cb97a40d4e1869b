/*
 * Gives typed access to the fragment_modale_scelta layout's two buttons and two EtichettaTextView
 * messages, plus static inflate and bind overloads. The field names and types match four of those
 * in FragmentFlowChoiceBinding but belong to a separate layout with no ImageViews. Each overload
 * delegates with R.layout.fragment_modale_scelta to ViewDataBinding, defaulting the component when
 * absent. FragmentModaleSceltaBindingImpl sets the final fields through the protected constructor.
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
import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class FragmentModaleSceltaBinding extends ViewDataBinding {
  /**
   * A FirstConfirmLevelButton, while btnSistemaStandard is a SecondLevelButton, so their APIs
   * differ.
   */
  @NonNull
  public final FirstConfirmLevelButton btnBluetooth;

  @NonNull
  public final SecondLevelButton btnSistemaStandard;

  @NonNull
  public final EtichettaTextView modaleSceltaMsg1;

  @NonNull
  public final EtichettaTextView modaleSceltaMsg2;

  /**
   * The subclass passes 0 observable fields and the four views positionally, so parameter order
   * must match its casts.
   */
  protected FragmentModaleSceltaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnBluetooth, SecondLevelButton btnSistemaStandard,
      EtichettaTextView modaleSceltaMsg1, EtichettaTextView modaleSceltaMsg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBluetooth = btnBluetooth;
    this.btnSistemaStandard = btnSistemaStandard;
    this.modaleSceltaMsg1 = modaleSceltaMsg1;
    this.modaleSceltaMsg2 = modaleSceltaMsg2;
  }

  /**
   * Uses the default component, with root and attachToRoot as in LayoutInflater.
   */
  @NonNull
  public static FragmentModaleSceltaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModaleSceltaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModaleSceltaBinding>inflateInternal(inflater, R.layout.fragment_modale_scelta, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the top view's XML layout parameters unapplied.
   */
  @NonNull
  public static FragmentModaleSceltaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModaleSceltaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModaleSceltaBinding>inflateInternal(inflater, R.layout.fragment_modale_scelta, null, false, component);
  }

  /**
   * Wraps an existing fragment_modale_scelta view rather than inflating a new one.
   */
  public static FragmentModaleSceltaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModaleSceltaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type returned, which this cast narrows.
    return (FragmentModaleSceltaBinding)bind(component, view, R.layout.fragment_modale_scelta);
  }
}
