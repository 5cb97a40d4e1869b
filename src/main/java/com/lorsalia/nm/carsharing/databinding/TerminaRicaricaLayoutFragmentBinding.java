/*
 * Gives typed access to the termina_ricarica_layout_fragment layout: a confirm button, two
 * SingleLineComponent rows and a ValoreBoldTextView field. Each inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads add DataBindingUtil's default component. The subclass finds the four views and hands
 * them to the protected constructor.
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
import it.lynx.connect.graphics.components.singleline.SingleLineComponent;
import it.lynx.connect.graphics.components.textviews.ValoreBoldTextView;

public abstract class TerminaRicaricaLayoutFragmentBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor.
   */
  @NonNull
  public final FirstConfirmLevelButton btnConferma;

  @NonNull
  public final SingleLineComponent durataRicarica;

  @NonNull
  public final SingleLineComponent kwhErogati;

  @NonNull
  public final ValoreBoldTextView statoRicarica;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so callers must match
   * them by position: btnConferma first, statoRicarica last. The two SingleLineComponent
   * parameters share a type, so swapping them would still compile but would bind the wrong rows.
   */
  protected TerminaRicaricaLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstConfirmLevelButton btnConferma, SingleLineComponent durataRicarica,
      SingleLineComponent kwhErogati, ValoreBoldTextView statoRicarica) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConferma = btnConferma;
    this.durataRicarica = durataRicarica;
    this.kwhErogati = kwhErogati;
    this.statoRicarica = statoRicarica;
  }

  @NonNull
  public static TerminaRicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminaRicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot or a null root returns the tree unattached.
    return ViewDataBinding.<TerminaRicaricaLayoutFragmentBinding>inflateInternal(inflater, R.layout.termina_ricarica_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TerminaRicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminaRicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TerminaRicaricaLayoutFragmentBinding>inflateInternal(inflater, R.layout.termina_ricarica_layout_fragment, null, false, component);
  }

  @NonNull
  public static TerminaRicaricaLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminaRicaricaLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (TerminaRicaricaLayoutFragmentBinding)bind(component, view, R.layout.termina_ricarica_layout_fragment);
  }
}
