/*
 * Gives typed access to the views of the fragment_flow_choice layout: two buttons, three
 * ImageViews and two EtichettaTextView messages. Inflate overloads route to
 * ViewDataBinding.inflateInternal, and bind overloads to ViewDataBinding.bind, both with
 * R.layout.fragment_flow_choice. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the final fields once, and
 * FragmentFlowChoiceBindingImpl calls it with the views it located.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class FragmentFlowChoiceBinding extends ViewDataBinding {
  /**
   * Typed as FirstConfirmLevelButton, while btnSistemaStandard below is a SecondLevelButton, so
   * each offers its own class's API.
   */
  @NonNull
  public final FirstConfirmLevelButton btnBluetooth;

  @NonNull
  public final SecondLevelButton btnSistemaStandard;

  /**
   * Named after the camel-case id R.id.imgBLE, unlike imgPlate and imgQrcode, which come from
   * snake-case ids.
   */
  @NonNull
  public final ImageView imgBLE;

  @NonNull
  public final ImageView imgPlate;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final EtichettaTextView modaleSceltaMsg1;

  @NonNull
  public final EtichettaTextView modaleSceltaMsg2;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the seven views positionally, so
   * parameter order must match its casts.
   */
  protected FragmentFlowChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnBluetooth, SecondLevelButton btnSistemaStandard, ImageView imgBLE,
      ImageView imgPlate, ImageView imgQrcode, EtichettaTextView modaleSceltaMsg1,
      EtichettaTextView modaleSceltaMsg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBluetooth = btnBluetooth;
    this.btnSistemaStandard = btnSistemaStandard;
    this.imgBLE = imgBLE;
    this.imgPlate = imgPlate;
    this.imgQrcode = imgQrcode;
    this.modaleSceltaMsg1 = modaleSceltaMsg1;
    this.modaleSceltaMsg2 = modaleSceltaMsg2;
  }

  /**
   * Passes the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentFlowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlowChoiceBinding>inflateInternal(inflater, R.layout.fragment_flow_choice, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static FragmentFlowChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlowChoiceBinding>inflateInternal(inflater, R.layout.fragment_flow_choice, null, false, component);
  }

  /**
   * Binds an existing fragment_flow_choice view instead of inflating one.
   */
  public static FragmentFlowChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (FragmentFlowChoiceBinding)bind(component, view, R.layout.fragment_flow_choice);
  }
}
