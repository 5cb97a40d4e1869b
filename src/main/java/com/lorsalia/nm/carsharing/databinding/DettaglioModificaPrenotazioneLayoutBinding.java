/*
 * Binding type for dettaglio_modifica_prenotazione_layout that exposes no view fields, only the
 * root, so callers reach the layout's content through getRoot(). Its static factories mirror those
 * of the other bindings. The component-free inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand
 * R.layout.dettaglio_modifica_prenotazione_layout to ViewDataBinding.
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

public abstract class DettaglioModificaPrenotazioneLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass only forwards the component, the root and the local
   * field count.
   */
  protected DettaglioModificaPrenotazioneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DettaglioModificaPrenotazioneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioModificaPrenotazioneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // this call.
    return ViewDataBinding.<DettaglioModificaPrenotazioneLayoutBinding>inflateInternal(inflater, R.layout.dettaglio_modifica_prenotazione_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DettaglioModificaPrenotazioneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioModificaPrenotazioneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DettaglioModificaPrenotazioneLayoutBinding>inflateInternal(inflater, R.layout.dettaglio_modifica_prenotazione_layout, null, false, component);
  }

  public static DettaglioModificaPrenotazioneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DettaglioModificaPrenotazioneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (DettaglioModificaPrenotazioneLayoutBinding)bind(component, view, R.layout.dettaglio_modifica_prenotazione_layout);
  }
}
