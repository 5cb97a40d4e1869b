/*
 * Declares typed view references for ricarica_layout_fragment and the static entry points that
 * produce a binding for it. The inflate and bind methods without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding.inflateInternal or bind, which create the concrete
 * subclass. The subclass fills every field through the protected constructor. The fields are final
 * and set once, so a holder reads them directly after inflation.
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

import it.lynx.connect.graphics.components.cta.FirstAlertLevelButton;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.singleline.SingleLineComponent;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;
import it.lynx.connect.graphics.components.textviews.ValoreBoldTextView;

public abstract class RicaricaLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton avviaRicaricaButton;

  @NonNull
  public final EtichettaTextView avviaRicaricaTxt;

  @NonNull
  public final SingleLineComponent dataInizioRicarica;

  @NonNull
  public final SingleLineComponent durataRicarica;

  @NonNull
  public final ImageView immagineRicarica;

  @NonNull
  public final ValoreBoldTextView indirizzoColonnina;

  @NonNull
  public final SingleLineComponent kwhErogati;

  @NonNull
  public final ValoreBoldTextView statoRicarica;

  @NonNull
  public final ValoreBoldTextView statoRicaricaValue;

  @NonNull
  public final FirstAlertLevelButton terminaRicaricaButton;

  @NonNull
  public final EtichettaTextView terminaRicaricaTxt1;

  @NonNull
  public final EtichettaTextView terminaRicaricaTxt2;

  /**
   * Takes each view already located in the inflated hierarchy; _localFieldCount is passed straight
   * to ViewDataBinding as the count of observed local fields.
   */
  protected RicaricaLayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton avviaRicaricaButton, EtichettaTextView avviaRicaricaTxt,
      SingleLineComponent dataInizioRicarica, SingleLineComponent durataRicarica,
      ImageView immagineRicarica, ValoreBoldTextView indirizzoColonnina,
      SingleLineComponent kwhErogati, ValoreBoldTextView statoRicarica,
      ValoreBoldTextView statoRicaricaValue, FirstAlertLevelButton terminaRicaricaButton,
      EtichettaTextView terminaRicaricaTxt1, EtichettaTextView terminaRicaricaTxt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avviaRicaricaButton = avviaRicaricaButton;
    this.avviaRicaricaTxt = avviaRicaricaTxt;
    this.dataInizioRicarica = dataInizioRicarica;
    this.durataRicarica = durataRicarica;
    this.immagineRicarica = immagineRicarica;
    this.indirizzoColonnina = indirizzoColonnina;
    this.kwhErogati = kwhErogati;
    this.statoRicarica = statoRicarica;
    this.statoRicaricaValue = statoRicaricaValue;
    this.terminaRicaricaButton = terminaRicaricaButton;
    this.terminaRicaricaTxt1 = terminaRicaricaTxt1;
    this.terminaRicaricaTxt2 = terminaRicaricaTxt2;
  }

  @NonNull
  public static RicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, keeping the choice of component in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ricarica_layout_fragment under root, attaching it only
    // when attachToRoot is true, and returns the binding created for it, cast to this type.
    return ViewDataBinding.<RicaricaLayoutFragmentBinding>inflateInternal(inflater, R.layout.ricarica_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so layout params that need a container are not
    // applied; the caller must add the root view itself.
    return ViewDataBinding.<RicaricaLayoutFragmentBinding>inflateInternal(inflater, R.layout.ricarica_layout_fragment, null, false, component);
  }

  @NonNull
  public static RicaricaLayoutFragmentBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicaricaLayoutFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from ricarica_layout_fragment; bind is
    // given that layout id to select the matching binding class.
    return (RicaricaLayoutFragmentBinding)bind(component, view, R.layout.ricarica_layout_fragment);
  }
}
