/*
 * Declares typed fields for the lista_prenotazioni_layout_fragment layout: a SwipeRefreshLayout, a
 * RecyclerView, the layoutNoElements LinearLayout and the btnCreateBooking button. It also
 * provides static factories that inflate that layout or bind to an existing view of it. The
 * constructor assigns each final field once, from views its subclass found. The short overloads
 * add the default component and, for the parentless ones, a null root with attachToRoot false,
 * then defer to the deprecated overloads that call ViewDataBinding with this layout's id.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;

public abstract class ListaPrenotazioniLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnCreateBooking;

  @NonNull
  public final LinearLayout layoutNoElements;

  @NonNull
  public final RecyclerView prenotationList;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Parameters are in name order, and a subclass must pass each view in its matching position.
   */
  protected ListaPrenotazioniLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstConfirmLevelButton btnCreateBooking, LinearLayout layoutNoElements,
      RecyclerView prenotationList, SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateBooking = btnCreateBooking;
    this.layoutNoElements = layoutNoElements;
    this.prenotationList = prenotationList;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static ListaPrenotazioniLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaPrenotazioniLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the view is also added to root.
    return ViewDataBinding.<ListaPrenotazioniLayoutFragmentBinding>inflateInternal(inflater, R.layout.lista_prenotazioni_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListaPrenotazioniLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaPrenotazioniLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned view.
    return ViewDataBinding.<ListaPrenotazioniLayoutFragmentBinding>inflateInternal(inflater, R.layout.lista_prenotazioni_layout_fragment, null, false, component);
  }

  @NonNull
  public static ListaPrenotazioniLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaPrenotazioniLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of lista_prenotazioni_layout_fragment; the result is
    // cast to this type.
    return (ListaPrenotazioniLayoutFragmentBinding)bind(component, view, R.layout.lista_prenotazioni_layout_fragment);
  }
}
