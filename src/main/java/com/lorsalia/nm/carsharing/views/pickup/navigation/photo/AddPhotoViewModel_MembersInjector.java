/*
 * Sets the single car booking actions repository field of an AddPhotoViewModel. create or the
 * constructor keeps the provider, and each injectMembers call reads one value from it and passes
 * it to the static setter.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.photo;

import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPhotoViewModel_MembersInjector implements MembersInjector<AddPhotoViewModel> {
  private final Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider;

  public AddPhotoViewModel_MembersInjector(
      Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider) {
    this.carBookingActionsRepositoryProvider = carBookingActionsRepositoryProvider;
  }

  public static MembersInjector<AddPhotoViewModel> create(
      Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider) {
    return new AddPhotoViewModel_MembersInjector(carBookingActionsRepositoryProvider);
  }

  @Override
  public void injectMembers(AddPhotoViewModel instance) {
    // A null instance or a failing get stops injection and leaves the field as it was.
    injectCarBookingActionsRepository(instance, carBookingActionsRepositoryProvider.get());
  }

  public static void injectCarBookingActionsRepository(AddPhotoViewModel instance,
      CarBookingActionRepository carBookingActionsRepository) {
    // The field must be non-private and visible from this package.
    instance.carBookingActionsRepository = carBookingActionsRepository;
  }
}
