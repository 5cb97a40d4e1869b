/*
 * Declares the binding type for booking_detail_layout: a set of final view fields plus static
 * factories that create it. A concrete subclass maps the inflated hierarchy and passes each view
 * to the protected constructor, which stores it once. Callers then reach the booking detail rows,
 * the Space separators, the route row and the action buttons directly through these fields. The
 * factories come in pairs: each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component explicitly. Those overloads call into ViewDataBinding with
 * R.layout.booking_detail_layout.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstAlertLevelButton;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.cta.ThirdLevelButton;
import it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent;
import it.lynx.connect.graphics.components.singleline.SingleLineComponent;
import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

/**
 * This class holds all view objects with ids in booking_detail_layout.xml,
 * so that views can be accessed without use of findViewById.
 */
public abstract class BookingDetailLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the order in which the constructor
   * takes its view parameters.
   */
  @NonNull
  public final FirstConfirmLevelButton apriButton;

  @NonNull
  public final ImageView btnMostraPercorso;

  @NonNull
  public final FirstAlertLevelButton chiudiButton;

  @NonNull
  public final ImageView dettaglioBookingAuto;

  @NonNull
  public final SingleLineComponent dettaglioBookingCarburante;

  @NonNull
  public final SingleLineComponent dettaglioBookingDropoffArea;

  /**
   * dettaglioBookingModello is typed TextDoubleLineComponent, unlike the SingleLineComponent rows
   * declared around it.
   */
  @NonNull
  public final TextDoubleLineComponent dettaglioBookingModello;

  @NonNull
  public final SingleLineComponent dettaglioBookingPickupArea;

  @NonNull
  public final SingleLineComponent dettaglioBookingPrenotatoDal;

  @NonNull
  public final SingleLineComponent dettaglioBookingPrenotatoFinoAl;

  @NonNull
  public final FirstAlertLevelButton eliminaButton;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayoutCompat layoutDettaglioPost;

  @NonNull
  public final LinearLayoutCompat layoutDettaglioPre;

  @NonNull
  public final LinearLayout layoutMostraPercorso;

  @NonNull
  public final ThirdLevelButton mappaButton;

  @NonNull
  public final SecondLevelButton modificaButton;

  @NonNull
  public final SingleLineComponent postDettaglioBookingCarburante;

  @NonNull
  public final SingleLineComponent postDettaglioBookingDropoffArea;

  @NonNull
  public final SingleLineComponent postDettaglioBookingPickupArea;

  /**
   * space1 to space9 hold Space widgets; nothing in this type reads them, but they are exposed
   * like every other id-bearing view.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  @NonNull
  public final Space space8;

  @NonNull
  public final Space space9;

  @NonNull
  public final LinkTitleTextView txtMostraPercorso;

  @NonNull
  public final SingleLineComponent txtPrenotationDeliveryDate;

  @NonNull
  public final SingleLineComponent txtPrenotationPickUpDate;

  @NonNull
  public final SingleLineComponent txtPrenotationRentalDuration;

  /**
   * Assigns each view argument to its field. Arguments are positional and many share a type, so a
   * caller that swaps two SingleLineComponent arguments still compiles but leaves the fields
   * pointing at the wrong rows. The subclass must therefore follow this exact parameter order.
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected BookingDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton apriButton, ImageView btnMostraPercorso,
      FirstAlertLevelButton chiudiButton, ImageView dettaglioBookingAuto,
      SingleLineComponent dettaglioBookingCarburante,
      SingleLineComponent dettaglioBookingDropoffArea,
      TextDoubleLineComponent dettaglioBookingModello,
      SingleLineComponent dettaglioBookingPickupArea,
      SingleLineComponent dettaglioBookingPrenotatoDal,
      SingleLineComponent dettaglioBookingPrenotatoFinoAl,
      FirstAlertLevelButton eliminaButton, LinearLayout layoutActions,
      LinearLayoutCompat layoutDettaglioPost, LinearLayoutCompat layoutDettaglioPre,
      LinearLayout layoutMostraPercorso, ThirdLevelButton mappaButton,
      SecondLevelButton modificaButton, SingleLineComponent postDettaglioBookingCarburante,
      SingleLineComponent postDettaglioBookingDropoffArea,
      SingleLineComponent postDettaglioBookingPickupArea, Space space1, Space space2, Space space3,
      Space space4, Space space5, Space space6, Space space7, Space space8, Space space9,
      LinkTitleTextView txtMostraPercorso, SingleLineComponent txtPrenotationDeliveryDate,
      SingleLineComponent txtPrenotationPickUpDate,
      SingleLineComponent txtPrenotationRentalDuration) {
    // The base constructor has to run before any field is assigned; it records the root view that
    // getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.apriButton = apriButton;
    this.btnMostraPercorso = btnMostraPercorso;
    this.chiudiButton = chiudiButton;
    this.dettaglioBookingAuto = dettaglioBookingAuto;
    this.dettaglioBookingCarburante = dettaglioBookingCarburante;
    this.dettaglioBookingDropoffArea = dettaglioBookingDropoffArea;
    this.dettaglioBookingModello = dettaglioBookingModello;
    this.dettaglioBookingPickupArea = dettaglioBookingPickupArea;
    this.dettaglioBookingPrenotatoDal = dettaglioBookingPrenotatoDal;
    this.dettaglioBookingPrenotatoFinoAl = dettaglioBookingPrenotatoFinoAl;
    this.eliminaButton = eliminaButton;
    this.layoutActions = layoutActions;
    this.layoutDettaglioPost = layoutDettaglioPost;
    this.layoutDettaglioPre = layoutDettaglioPre;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.mappaButton = mappaButton;
    this.modificaButton = modificaButton;
    this.postDettaglioBookingCarburante = postDettaglioBookingCarburante;
    this.postDettaglioBookingDropoffArea = postDettaglioBookingDropoffArea;
    this.postDettaglioBookingPickupArea = postDettaglioBookingPickupArea;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.space7 = space7;
    this.space8 = space8;
    this.space9 = space9;
    this.txtMostraPercorso = txtMostraPercorso;
    this.txtPrenotationDeliveryDate = txtPrenotationDeliveryDate;
    this.txtPrenotationPickUpDate = txtPrenotationPickUpDate;
    this.txtPrenotationRentalDuration = txtPrenotationRentalDuration;
  }

  /**
   * Inflates with the default component. When attachToParent is false, the parent only supplies
   * layout parameters and the returned root is not added to it.
   */
  @NonNull
  public static BookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation: inflateInternal inflates R.layout.booking_detail_layout and returns
   * the binding for its root, cast to this type. The component may be null.
   */
  @Deprecated
  @NonNull
  public static BookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailLayoutBinding>inflateInternal(inflater, R.layout.booking_detail_layout, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, by way of the overload below, so the root starts detached with no
   * container layout parameters; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static BookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, which matches the parentless case.
   */
  @Deprecated
  @NonNull
  public static BookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingDetailLayoutBinding>inflateInternal(inflater, R.layout.booking_detail_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from booking_detail_layout, using the default
   * component, instead of inflating a new one.
   */
  @NonNull
  public static BookingDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id; the cast assumes the returned
    // binding belongs to booking_detail_layout.
    return (BookingDetailLayoutBinding)bind(component, view, R.layout.booking_detail_layout);
  }
}
