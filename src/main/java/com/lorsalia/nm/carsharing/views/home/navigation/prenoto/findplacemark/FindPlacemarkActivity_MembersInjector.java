/*
 * Supplies an existing FindPlacemarkActivity with a NewMobilityViewModelFactory: injectMembers
 * takes one value from the stored provider and passes it to the static setter, which writes the
 * viewModelFactory field.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPlacemarkActivity_MembersInjector implements MembersInjector<FindPlacemarkActivity> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public FindPlacemarkActivity_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FindPlacemarkActivity> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new FindPlacemarkActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FindPlacemarkActivity instance) {
    // The provider is read only here, so each injection call receives whatever the provider
    // returns at that moment, not a value cached in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FindPlacemarkActivity instance,
      NewMobilityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
