/*
 * Declares the abstract binding for the bike_item_botton layout, exposing its CardView
 * cardItemBike and its TextView codBike as final fields set once by the constructor. The inflate
 * overloads and the bind overload that take no component pass DataBindingUtil's default component
 * to deprecated overloads. Only those deprecated overloads name the layout id and hand it to
 * ViewDataBinding's helpers.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class BikeItemBottonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItemBike;

  @NonNull
  public final TextView codBike;

  /**
   * The two view parameters have different types, so passing them in swapped order fails to
   * compile.
   */
  protected BikeItemBottonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemBike, TextView codBike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBike = cardItemBike;
    this.codBike = codBike;
  }

  @NonNull
  public static BikeItemBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeItemBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the card's XML layout_ attributes apply while
    // leaving the view unattached.
    return ViewDataBinding.<BikeItemBottonBinding>inflateInternal(inflater, R.layout.bike_item_botton, root, attachToRoot, component);
  }

  @NonNull
  public static BikeItemBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeItemBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BikeItemBottonBinding>inflateInternal(inflater, R.layout.bike_item_botton, null, false, component);
  }

  @NonNull
  public static BikeItemBottonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeItemBottonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout, and a null component is passed through to the
    // library unchanged.
    return (BikeItemBottonBinding)bind(component, view, R.layout.bike_item_botton);
  }
}
