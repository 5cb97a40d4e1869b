/*
 * Gives typed access to the carousel item's confirm button, image and two text views, and provides
 * static factories that inflate carousel_item_layout or attach to a view already built from it.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions, which call ViewDataBinding with the layout id. The returned object's
 * fields are set once in the constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;

public abstract class CarouselItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FirstConfirmLevelButton btnAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow field names alphabetically, so the implementation passes slot 4 for
   * btnAction and slot 2 for txtTitle.
   */
  protected CarouselItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstConfirmLevelButton btnAction, ImageView imageView, TextView txtDescription,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imageView = imageView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselItemLayoutBinding>inflateInternal(inflater, R.layout.carousel_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselItemLayoutBinding>inflateInternal(inflater, R.layout.carousel_item_layout, null, false, component);
  }

  @NonNull
  public static CarouselItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding finds for this layout id to this type.
    return (CarouselItemLayoutBinding)bind(component, view, R.layout.carousel_item_layout);
  }
}
