/*
 * Builds NewMobilityViewModelFactory instances from a provider of the map that pairs each
 * ViewModel class with the provider that creates it. create wraps that provider, and newInstance
 * builds the factory directly from a map.
 */
package com.lorsalia.nm.carsharing.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class NewMobilityViewModelFactory_Factory implements Factory<NewMobilityViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public NewMobilityViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public NewMobilityViewModelFactory get() {
    // The map is read from the provider on each call, and every call returns a newly constructed
    // factory object.
    return newInstance(creatorsProvider.get());
  }

  public static NewMobilityViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new NewMobilityViewModelFactory_Factory(creatorsProvider);
  }

  public static NewMobilityViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new NewMobilityViewModelFactory(creators);
  }
}
