/*
 * Holds final typed references to the views of ricerca_booking_layout_activity and offers static
 * factories to obtain them. Callers use the inflate or bind methods without a component. These add
 * DataBindingUtil's default component and forward to deprecated overloads, which hand the layout
 * id to ViewDataBinding so the matching concrete subclass is built. That subclass locates the
 * views and passes them to the protected constructor, which stores each one exactly once.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.doubleline.bottoms.DateDoubleLineComponent;
import it.lynx.connect.graphics.components.doubleline.bottoms.TimeDoubleLineComponent;
import it.lynx.connect.graphics.components.doubleline.bottoms.pickers.StringPickerDoubleLineComponent;

public abstract class RicercaBookingLayoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final SecondLevelButton cercaButton;

  @NonNull
  public final CheckBox checkBoxViaggioCondiviso;

  @NonNull
  public final CheckBox checkBoxZtl;

  @NonNull
  public final TimeDoubleLineComponent dropoffAlle;

  @NonNull
  public final DateDoubleLineComponent dropoffDal;

  @NonNull
  public final AppCompatImageView findNewPlacemark;

  @NonNull
  public final TimeDoubleLineComponent pickupAlle;

  @NonNull
  public final DateDoubleLineComponent pickupDal;

  @NonNull
  public final StringPickerDoubleLineComponent spinnerParcheggioDropoff;

  @NonNull
  public final StringPickerDoubleLineComponent spinnerParcheggioIntermedio;

  @NonNull
  public final StringPickerDoubleLineComponent spinnerParcheggioPickup;

  @NonNull
  public final StringPickerDoubleLineComponent spinnerSeatsCount;

  @NonNull
  public final StringPickerDoubleLineComponent spinnerVeicolo;

  @NonNull
  public final HeaderView toolbar;

  /**
   * Views arrive in parameter order, which the subclass's casts must match.
   * checkBoxViaggioCondiviso and checkBoxZtl share a type, so swapping their order would still
   * compile but bind each field to the other checkbox.
   */
  protected RicercaBookingLayoutActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SecondLevelButton cercaButton, CheckBox checkBoxViaggioCondiviso,
      CheckBox checkBoxZtl, TimeDoubleLineComponent dropoffAlle, DateDoubleLineComponent dropoffDal,
      AppCompatImageView findNewPlacemark, TimeDoubleLineComponent pickupAlle,
      DateDoubleLineComponent pickupDal, StringPickerDoubleLineComponent spinnerParcheggioDropoff,
      StringPickerDoubleLineComponent spinnerParcheggioIntermedio,
      StringPickerDoubleLineComponent spinnerParcheggioPickup,
      StringPickerDoubleLineComponent spinnerSeatsCount,
      StringPickerDoubleLineComponent spinnerVeicolo, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cercaButton = cercaButton;
    this.checkBoxViaggioCondiviso = checkBoxViaggioCondiviso;
    this.checkBoxZtl = checkBoxZtl;
    this.dropoffAlle = dropoffAlle;
    this.dropoffDal = dropoffDal;
    this.findNewPlacemark = findNewPlacemark;
    this.pickupAlle = pickupAlle;
    this.pickupDal = pickupDal;
    this.spinnerParcheggioDropoff = spinnerParcheggioDropoff;
    this.spinnerParcheggioIntermedio = spinnerParcheggioIntermedio;
    this.spinnerParcheggioPickup = spinnerParcheggioPickup;
    this.spinnerSeatsCount = spinnerSeatsCount;
    this.spinnerVeicolo = spinnerVeicolo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RicercaBookingLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicercaBookingLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ricerca_booking_layout_activity into root, attaching it only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<RicercaBookingLayoutActivityBinding>inflateInternal(inflater, R.layout.ricerca_booking_layout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RicercaBookingLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload above, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicercaBookingLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the root view is returned detached, and
    // layout params that need a parent are not applied.
    return ViewDataBinding.<RicercaBookingLayoutActivityBinding>inflateInternal(inflater, R.layout.ricerca_booking_layout_activity, null, false, component);
  }

  @NonNull
  public static RicercaBookingLayoutActivityBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicercaBookingLayoutActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class for the given layout id; the cast holds only when the view
    // came from that layout.
    return (RicercaBookingLayoutActivityBinding)bind(component, view, R.layout.ricerca_booking_layout_activity);
  }
}
