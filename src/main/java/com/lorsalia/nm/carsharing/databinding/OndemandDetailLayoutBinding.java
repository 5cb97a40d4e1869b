/*
 * Gives typed access to the views of the ondemand_detail_layout resource through public final
 * fields, so callers do not look them up by id. A subclass finds the view objects and passes them
 * to the protected constructor. Callers get instances only through the static inflate and bind
 * methods. These hand the layout id and a binding component to ViewDataBinding and cast the result
 * back to this type. The short overloads take DataBindingUtil's default component and forward to
 * the overloads that accept an explicit component. No variables or observable fields are declared,
 * so a binding holds only view references.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstAlertLevelButton;
import it.lynx.connect.graphics.components.cta.ThirdLevelButton;
import it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent;
import it.lynx.connect.graphics.components.singleline.SingleLineComponent;
import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

/**
 * Abstract because the views must be found by id before construction.
 * OndemandDetailLayoutBindingImpl does that lookup and calls the constructor below.
 */
public abstract class OndemandDetailLayoutBinding extends ViewDataBinding {
  /**
   * Takes every view already located, in the same order as the field list. The Impl fills these
   * from its bindings array by slot index, so adding or removing a view means changing this
   * parameter list, the fields and the Impl's cast list together. _localFieldCount is how many
   * observable fields the base class tracks; the Impl passes 0.
   */
  protected OndemandDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMostraPercorso, FirstAlertLevelButton chiudiButton,
      ImageView dettaglioBookingAuto, SingleLineComponent dettaglioBookingCarburante,
      SingleLineComponent dettaglioBookingCodice, SingleLineComponent dettaglioBookingDropoffArea,
      TextDoubleLineComponent dettaglioBookingModello,
      SingleLineComponent dettaglioBookingPickupArea,
      SingleLineComponent dettaglioBookingPrenotatoDal,
      SingleLineComponent dettaglioBookingPrenotatoFinoAl,
      SingleLineComponent dettaglioCarburante, LinearLayoutCompat layoutDettaglioPost,
      LinearLayoutCompat layoutDettaglioPre, LinearLayout layoutMostraPercorso,
      ThirdLevelButton mappaButton, LinkTitleTextView txtMostraPercorso,
      SingleLineComponent txtPrenotationBookingState,
      SingleLineComponent txtPrenotationBookingType,
      SingleLineComponent txtPrenotationDeliveryDate,
      SingleLineComponent txtPrenotationPickUpDate,
      SingleLineComponent txtPrenotationRentalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMostraPercorso = btnMostraPercorso;
    this.chiudiButton = chiudiButton;
    this.dettaglioBookingAuto = dettaglioBookingAuto;
    this.dettaglioBookingCarburante = dettaglioBookingCarburante;
    this.dettaglioBookingCodice = dettaglioBookingCodice;
    this.dettaglioBookingDropoffArea = dettaglioBookingDropoffArea;
    this.dettaglioBookingModello = dettaglioBookingModello;
    this.dettaglioBookingPickupArea = dettaglioBookingPickupArea;
    this.dettaglioBookingPrenotatoDal = dettaglioBookingPrenotatoDal;
    this.dettaglioBookingPrenotatoFinoAl = dettaglioBookingPrenotatoFinoAl;
    this.dettaglioCarburante = dettaglioCarburante;
    this.layoutDettaglioPost = layoutDettaglioPost;
    this.layoutDettaglioPre = layoutDettaglioPre;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.mappaButton = mappaButton;
    this.txtMostraPercorso = txtMostraPercorso;
    this.txtPrenotationBookingState = txtPrenotationBookingState;
    this.txtPrenotationBookingType = txtPrenotationBookingType;
    this.txtPrenotationDeliveryDate = txtPrenotationDeliveryDate;
    this.txtPrenotationPickUpDate = txtPrenotationPickUpDate;
    this.txtPrenotationRentalDuration = txtPrenotationRentalDuration;
  }

  /**
   * Each field is final and set once, so a binding always points at the views of the one hierarchy
   * it was built for, and no field is reassigned when the screen changes.
   */
  public final ImageView btnMostraPercorso;

  public final FirstAlertLevelButton chiudiButton;

  /**
   * Typed as a plain ImageView, unlike the SingleLineComponent fields around it. The Impl fills it
   * from slot 1, the slot given to dettaglio_booking_auto.
   */
  public final ImageView dettaglioBookingAuto;

  public final SingleLineComponent dettaglioBookingCarburante;

  public final SingleLineComponent dettaglioBookingCodice;

  public final SingleLineComponent dettaglioBookingDropoffArea;

  /**
   * The only TextDoubleLineComponent in the layout, taken from slot 2.
   */
  public final TextDoubleLineComponent dettaglioBookingModello;

  public final SingleLineComponent dettaglioBookingPickupArea;

  public final SingleLineComponent dettaglioBookingPrenotatoDal;

  public final SingleLineComponent dettaglioBookingPrenotatoFinoAl;

  public final SingleLineComponent dettaglioCarburante;

  /**
   * layoutDettaglioPost and layoutDettaglioPre are LinearLayoutCompat view groups, found in slots
   * 10 and 3. They can be shown or hidden as whole blocks through these references.
   */
  public final LinearLayoutCompat layoutDettaglioPost;

  public final LinearLayoutCompat layoutDettaglioPre;

  public final LinearLayout layoutMostraPercorso;

  public final ThirdLevelButton mappaButton;

  public final LinkTitleTextView txtMostraPercorso;

  public final SingleLineComponent txtPrenotationBookingState;

  public final SingleLineComponent txtPrenotationBookingType;

  public final SingleLineComponent txtPrenotationDeliveryDate;

  public final SingleLineComponent txtPrenotationPickUpDate;

  public final SingleLineComponent txtPrenotationRentalDuration;

  /**
   * The parent supplies the layout params for the new root. With attachToParent true the root is
   * added to parent at once, so the caller must not add it again.
   */
  public static OndemandDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the binding that ViewDataBinding builds for R.layout.ondemand_detail_layout
   * to be of this type. A ClassCastException is thrown if it is not.
   */
  @Deprecated
  public static OndemandDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (OndemandDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ondemand_detail_layout, parent, attachToParent, component);
  }

  /**
   * Without a parent the root gets no parent layout params and is left detached; the caller adds
   * binding.getRoot() where it belongs.
   */
  public static OndemandDetailLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OndemandDetailLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false attach mean the root is built standalone.
    return (OndemandDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ondemand_detail_layout, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was inflated elsewhere, for example by a fragment. The view passed
   * in must be the root of ondemand_detail_layout.
   */
  public static OndemandDetailLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OndemandDetailLayoutBinding bind(View view, Object component) {
    // The three-argument bind is the base class's static helper, which looks up the binding for
    // the given layout id.
    return (OndemandDetailLayoutBinding)bind(component, view, R.layout.ondemand_detail_layout);
  }
}
