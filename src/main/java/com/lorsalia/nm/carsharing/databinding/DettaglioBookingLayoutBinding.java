/*
 * Exposes the 23 id-bearing views of dettaglio_booking_layout as typed final fields: single- and
 * double-line text components, level buttons, image views and three linear containers. The static
 * factories either inflate R.layout.dettaglio_booking_layout or bind to an existing view of it.
 * The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * A concrete subclass looks the views up and feeds them into the protected constructor, so every
 * field is set exactly once and refers to a view inside the one inflated hierarchy.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class DettaglioBookingLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the concrete FirstConfirmLevelButton class rather than View, so callers reach its own
   * API directly; the cast happens once, in the subclass constructor.
   */
  @NonNull
  public final FirstConfirmLevelButton apriButton;

  @NonNull
  public final ImageView btnMostraPercorso;

  /**
   * chiudiButton and eliminaButton share the FirstAlertLevelButton type, so only the field name
   * tells them apart.
   */
  @NonNull
  public final FirstAlertLevelButton chiudiButton;

  @NonNull
  public final ImageView dettaglioBookingAuto;

  @NonNull
  public final SingleLineComponent dettaglioBookingCarburante;

  @NonNull
  public final SingleLineComponent dettaglioBookingCodice;

  @NonNull
  public final SingleLineComponent dettaglioBookingDropoffArea;

  /**
   * The only TextDoubleLineComponent among the fields; the other text rows are
   * SingleLineComponent.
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

  /**
   * layoutDettaglioPost and layoutDettaglioPre are the LinearLayoutCompat containers;
   * layoutMostraPercorso below is a plain LinearLayout.
   */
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

  /**
   * txtMostraPercorso is a LinkTitleTextView and btnMostraPercorso an ImageView; together with
   * layoutMostraPercorso they take the consecutive slots 16 to 18 in the subclass's id table.
   */
  @NonNull
  public final LinkTitleTextView txtMostraPercorso;

  @NonNull
  public final SingleLineComponent txtPrenotationBookingState;

  @NonNull
  public final SingleLineComponent txtPrenotationBookingType;

  @NonNull
  public final SingleLineComponent txtPrenotationDeliveryDate;

  @NonNull
  public final SingleLineComponent txtPrenotationPickUpDate;

  @NonNull
  public final SingleLineComponent txtPrenotationRentalDuration;

  /**
   * Parameters follow the alphabetical field order, not the order of the views in the layout, so a
   * subclass must pass each view in exactly this position. Two parameters of the same type, such
   * as chiudiButton and eliminaButton, would still compile if swapped but would bind the wrong
   * views.
   */
  protected DettaglioBookingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstConfirmLevelButton apriButton, ImageView btnMostraPercorso,
      FirstAlertLevelButton chiudiButton, ImageView dettaglioBookingAuto,
      SingleLineComponent dettaglioBookingCarburante, SingleLineComponent dettaglioBookingCodice,
      SingleLineComponent dettaglioBookingDropoffArea,
      TextDoubleLineComponent dettaglioBookingModello,
      SingleLineComponent dettaglioBookingPickupArea,
      SingleLineComponent dettaglioBookingPrenotatoDal,
      SingleLineComponent dettaglioBookingPrenotatoFinoAl, FirstAlertLevelButton eliminaButton,
      LinearLayoutCompat layoutDettaglioPost, LinearLayoutCompat layoutDettaglioPre,
      LinearLayout layoutMostraPercorso, ThirdLevelButton mappaButton,
      SecondLevelButton modificaButton, LinkTitleTextView txtMostraPercorso,
      SingleLineComponent txtPrenotationBookingState,
      SingleLineComponent txtPrenotationBookingType,
      SingleLineComponent txtPrenotationDeliveryDate,
      SingleLineComponent txtPrenotationPickUpDate,
      SingleLineComponent txtPrenotationRentalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apriButton = apriButton;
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
    this.eliminaButton = eliminaButton;
    this.layoutDettaglioPost = layoutDettaglioPost;
    this.layoutDettaglioPre = layoutDettaglioPre;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.mappaButton = mappaButton;
    this.modificaButton = modificaButton;
    this.txtMostraPercorso = txtMostraPercorso;
    this.txtPrenotationBookingState = txtPrenotationBookingState;
    this.txtPrenotationBookingType = txtPrenotationBookingType;
    this.txtPrenotationDeliveryDate = txtPrenotationDeliveryDate;
    this.txtPrenotationPickUpDate = txtPrenotationPickUpDate;
    this.txtPrenotationRentalDuration = txtPrenotationRentalDuration;
  }

  @NonNull
  public static DettaglioBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root so the layout gets its parent's layout parameters; attachToRoot
    // decides whether the result is also added to root.
    return ViewDataBinding.<DettaglioBookingLayoutBinding>inflateInternal(inflater, R.layout.dettaglio_booking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DettaglioBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<DettaglioBookingLayoutBinding>inflateInternal(inflater, R.layout.dettaglio_booking_layout, null, false, component);
  }

  /**
   * Entry point for a view already inflated from dettaglio_booking_layout; it supplies the default
   * component and delegates to the overload below.
   */
  public static DettaglioBookingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DettaglioBookingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DettaglioBookingLayoutBinding)bind(component, view, R.layout.dettaglio_booking_layout);
  }
}
