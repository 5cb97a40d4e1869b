/*
 * Gives typed access to the views of the fragment_feedback layout and offers the static ways to
 * create or attach such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_feedback. Every bind overload ends in ViewDataBinding.bind with the same
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * FragmentFeedbackBindingImpl fills the final view fields once through the protected constructor,
 * so the references stay fixed for the life of the binding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EtichettaTextView availabilityVehicle;

  @NonNull
  public final RatingBar availabilityVehicleRatingbarFivestars;

  @NonNull
  public final FirstConfirmLevelButton btnSendFeedback;

  @NonNull
  public final EtichettaTextView cleanVehicle;

  @NonNull
  public final RatingBar cleanVehicleRatingbarFivestars;

  @NonNull
  public final EtichettaTextView easyToUse;

  @NonNull
  public final RatingBar easyToUseRatingbarFivestars;

  @NonNull
  public final EtichettaTextView feedbackAiutaMigliorareServizio;

  @NonNull
  public final EtichettaTextView feedbackValutazioneOpzionale;

  /**
   * The only field typed as a plain LinearLayout; the subclass fills it from slot 2 of the views
   * it found.
   */
  @NonNull
  public final LinearLayout layoutRatingbarFivestars;

  @NonNull
  public final EtichettaTextView localization;

  @NonNull
  public final RatingBar localizationRatingbarFivestars;

  /**
   * The only RatingBar without an EtichettaTextView field of matching prefix, unlike the five
   * paired bars such as cleanVehicle with cleanVehicleRatingbarFivestars.
   */
  @NonNull
  public final RatingBar ratingbarFivestars;

  @NonNull
  public final EtichettaTextView satisfaction;

  @NonNull
  public final RatingBar satisfactionRatingbarFivestars;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * FragmentFeedbackBindingImpl passes 0. The view parameters are matched by position only, so
   * reordering them means reordering the casts in the subclass constructor too.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EtichettaTextView availabilityVehicle, RatingBar availabilityVehicleRatingbarFivestars,
      FirstConfirmLevelButton btnSendFeedback, EtichettaTextView cleanVehicle,
      RatingBar cleanVehicleRatingbarFivestars, EtichettaTextView easyToUse,
      RatingBar easyToUseRatingbarFivestars, EtichettaTextView feedbackAiutaMigliorareServizio,
      EtichettaTextView feedbackValutazioneOpzionale, LinearLayout layoutRatingbarFivestars,
      EtichettaTextView localization, RatingBar localizationRatingbarFivestars,
      RatingBar ratingbarFivestars, EtichettaTextView satisfaction,
      RatingBar satisfactionRatingbarFivestars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityVehicle = availabilityVehicle;
    this.availabilityVehicleRatingbarFivestars = availabilityVehicleRatingbarFivestars;
    this.btnSendFeedback = btnSendFeedback;
    this.cleanVehicle = cleanVehicle;
    this.cleanVehicleRatingbarFivestars = cleanVehicleRatingbarFivestars;
    this.easyToUse = easyToUse;
    this.easyToUseRatingbarFivestars = easyToUseRatingbarFivestars;
    this.feedbackAiutaMigliorareServizio = feedbackAiutaMigliorareServizio;
    this.feedbackValutazioneOpzionale = feedbackValutazioneOpzionale;
    this.layoutRatingbarFivestars = layoutRatingbarFivestars;
    this.localization = localization;
    this.localizationRatingbarFivestars = localizationRatingbarFivestars;
    this.ratingbarFivestars = ratingbarFivestars;
    this.satisfaction = satisfaction;
    this.satisfactionRatingbarFivestars = satisfactionRatingbarFivestars;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a non-null root and false,
   * root only supplies layout parameters for the top view, as LayoutInflater does.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's XML layout parameters are not applied until some
   * container adds it.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach make this the parentless path taken by the one-argument
    // overload.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_feedback instead of inflating a new tree.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, hence the cast to this
    // class.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
