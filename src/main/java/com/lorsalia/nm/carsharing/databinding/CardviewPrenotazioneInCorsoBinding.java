/*
 * Exposes the four TextViews of the cardview_prenotazione_in_corso layout as public final fields
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * binding. The subclass fills the fields once in its constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class CardviewPrenotazioneInCorsoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardviewAlValoreData;

  @NonNull
  public final TextView cardviewDalValoreData;

  @NonNull
  public final TextView cardviewParcheggioRitiroValore;

  @NonNull
  public final TextView cardviewStatoPrenotazioneValore;

  /**
   * Views arrive in alphabetical order of field name, not in the slot order the implementation
   * uses. The subclass must therefore map each slot to the matching parameter.
   */
  protected CardviewPrenotazioneInCorsoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardviewAlValoreData, TextView cardviewDalValoreData,
      TextView cardviewParcheggioRitiroValore, TextView cardviewStatoPrenotazioneValore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewAlValoreData = cardviewAlValoreData;
    this.cardviewDalValoreData = cardviewDalValoreData;
    this.cardviewParcheggioRitiroValore = cardviewParcheggioRitiroValore;
    this.cardviewStatoPrenotazioneValore = cardviewStatoPrenotazioneValore;
  }

  @NonNull
  public static CardviewPrenotazioneInCorsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewPrenotazioneInCorsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewPrenotazioneInCorsoBinding>inflateInternal(inflater, R.layout.cardview_prenotazione_in_corso, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewPrenotazioneInCorsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewPrenotazioneInCorsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<CardviewPrenotazioneInCorsoBinding>inflateInternal(inflater, R.layout.cardview_prenotazione_in_corso, null, false, component);
  }

  @NonNull
  public static CardviewPrenotazioneInCorsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewPrenotazioneInCorsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding find the binding for this layout. The cast assumes the
    // view was inflated from cardview_prenotazione_in_corso.
    return (CardviewPrenotazioneInCorsoBinding)bind(component, view, R.layout.cardview_prenotazione_in_corso);
  }
}
