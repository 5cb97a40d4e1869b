/*
 * Wires the find-placemark screen's objects in a chain. A key string feeds an
 * AddressAutocompleteDataSource, and the application Context feeds a Geocoder. Both feed a
 * GeocodingRepository, which feeds the FindPlacemarkViewModel provider. The nested Factory builds
 * the component from a Context and a new FindPlacemarkModule, and the constructor runs initialize
 * once. After that, inject gives a FindPlacemarkActivity a view-model factory keyed by class. The
 * data source, geocoder and repository are cached per component, so each request through one
 * component receives the same instances.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di;

import android.content.Context;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkActivity;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkActivity_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.AddressAutocompleteDataSource;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.GeocodingRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFindPlacemarkComponent implements FindPlacemarkComponent {
  private Provider<FindPlacemarkViewModel> findPlacemarkViewModelProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<String> provideGooglePlacesAPIKeyProvider;

  private Provider<AddressAutocompleteDataSource> provideAddressAutocompleteDataSourceProvider;

  private Provider<Geocoder> provideGeocoderProvider;

  private Provider<GeocodingRepository> provideGeocodingRepositoryProvider;

  private DaggerFindPlacemarkComponent(FindPlacemarkModule findPlacemarkModuleParam,
      Context applicationContextParam) {

    initialize(findPlacemarkModuleParam, applicationContextParam);

  }

  public static FindPlacemarkComponent.Factory factory() {
    return new Factory();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds exactly one entry, so only FindPlacemarkViewModel can be looked up by class.
    // The raw Provider cast is needed because the map's value type is Provider<ViewModel>.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FindPlacemarkViewModel.class, (Provider) findPlacemarkViewModelProvider);
  }

  private NewMobilityViewModelFactory getNewMobilityViewModelFactory(
      ) {
    // A new map and factory are built on each call, but the providers inside them are this
    // component's shared fields.
    return new NewMobilityViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FindPlacemarkModule findPlacemarkModuleParam,
      final Context applicationContextParam) {

    // The assignments run in dependency order: each provider is created before it is passed to the
    // next. Passing a field that is still null would leave the dependent factory calling get on
    // null.
    this.provideGooglePlacesAPIKeyProvider = FindPlacemarkModule_ProvideGooglePlacesAPIKeyFactory.create(findPlacemarkModuleParam);
    // DoubleCheck keeps the first result, so the key is read and the data source built at most
    // once per component.
    this.provideAddressAutocompleteDataSourceProvider = DoubleCheck.provider(FindPlacemarkModule_ProvideAddressAutocompleteDataSourceFactory.create(findPlacemarkModuleParam, provideGooglePlacesAPIKeyProvider));
    this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    // This is also cached, so one Geocoder is tied to the application Context given to the
    // factory.
    this.provideGeocoderProvider = DoubleCheck.provider(FindPlacemarkModule_ProvideGeocoderFactory.create(findPlacemarkModuleParam, applicationContextProvider));
    this.provideGeocodingRepositoryProvider = DoubleCheck.provider(FindPlacemarkModule_ProvideGeocodingRepositoryFactory.create(findPlacemarkModuleParam, provideAddressAutocompleteDataSourceProvider, provideGeocoderProvider));
    // This provider is not wrapped in DoubleCheck, so it does not cache here; any reuse is left to
    // whoever calls it.
    this.findPlacemarkViewModelProvider = FindPlacemarkViewModel_Factory.create(provideGeocodingRepositoryProvider);
  }

  @Override
  public void inject(FindPlacemarkActivity activity) {
    injectFindPlacemarkActivity(activity);
  }

  private FindPlacemarkActivity injectFindPlacemarkActivity(FindPlacemarkActivity instance) {
    // Each inject call gives the activity a freshly built factory backed by the same cached graph.
    FindPlacemarkActivity_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private static final class Factory implements FindPlacemarkComponent.Factory {
    @Override
    public FindPlacemarkComponent create(Context context) {
      // A null context is rejected with a NullPointerException before anything is built, so
      // InstanceFactory is never given null.
      Preconditions.checkNotNull(context);
      return new DaggerFindPlacemarkComponent(new FindPlacemarkModule(), context);
    }
  }
}
