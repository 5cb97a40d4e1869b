/*
 * Exposes the seven views of fragment_procedura_ricarica_layout as typed final fields: three
 * buttons of differing button types and four EtichettaTextView labels. A subclass supplies the
 * views through the constructor. Callers get an instance only from the static inflate and bind
 * methods, which end in ViewDataBinding.inflateInternal or the static bind with this layout id.
 * The shorter forms first add DataBindingUtil's default component.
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

import it.lynx.connect.graphics.components.cta.EmptyBodyButton;
import it.lynx.connect.graphics.components.cta.FirstAlertLevelButton;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class FragmentProceduraRicaricaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmptyBodyButton buttonChiamaAssistenza;

  @NonNull
  public final FirstConfirmLevelButton buttonConfermaGreen;

  @NonNull
  public final FirstAlertLevelButton buttonConfermaRed;

  @NonNull
  public final EtichettaTextView reminder1;

  @NonNull
  public final EtichettaTextView reminder2;

  @NonNull
  public final EtichettaTextView reminder3;

  @NonNull
  public final EtichettaTextView verificaCondizioniDropoffSupportoMsg;

  /**
   * The four EtichettaTextView parameters share a type, so passing them in the wrong order still
   * compiles but wires each field to the wrong view. The order here is reminder1, reminder2,
   * reminder3, then verificaCondizioniDropoffSupportoMsg.
   */
  protected FragmentProceduraRicaricaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyBodyButton buttonChiamaAssistenza,
      FirstConfirmLevelButton buttonConfermaGreen, FirstAlertLevelButton buttonConfermaRed,
      EtichettaTextView reminder1, EtichettaTextView reminder2, EtichettaTextView reminder3,
      EtichettaTextView verificaCondizioniDropoffSupportoMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChiamaAssistenza = buttonChiamaAssistenza;
    this.buttonConfermaGreen = buttonConfermaGreen;
    this.buttonConfermaRed = buttonConfermaRed;
    this.reminder1 = reminder1;
    this.reminder2 = reminder2;
    this.reminder3 = reminder3;
    this.verificaCondizioniDropoffSupportoMsg = verificaCondizioniDropoffSupportoMsg;
  }

  /**
   * With attachToRoot false the parent only supplies layout params; with true the root view is
   * also added to it.
   */
  @NonNull
  public static FragmentProceduraRicaricaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProceduraRicaricaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProceduraRicaricaLayoutBinding>inflateInternal(inflater, R.layout.fragment_procedura_ricarica_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProceduraRicaricaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attach, so no container supplies layout params for the layout's
   * root element.
   */
  @NonNull
  @Deprecated
  public static FragmentProceduraRicaricaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProceduraRicaricaLayoutBinding>inflateInternal(inflater, R.layout.fragment_procedura_ricarica_layout, null, false, component);
  }

  public static FragmentProceduraRicaricaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, and the result is cast from the library's general
   * binding type.
   */
  @Deprecated
  public static FragmentProceduraRicaricaLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProceduraRicaricaLayoutBinding)bind(component, view, R.layout.fragment_procedura_ricarica_layout);
  }
}
