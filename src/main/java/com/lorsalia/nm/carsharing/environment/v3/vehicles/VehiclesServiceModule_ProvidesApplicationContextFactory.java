/*
 * Wraps VehiclesServiceModule.providesApplicationContext as a Factory of Context, calling the
 * module on every get() and refusing a null result. DaggerVehiclesRepositoryComponent does not use
 * this factory; its repository gets the application from AppComponent instead.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class VehiclesServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
    private final VehiclesServiceModule module;

    public VehiclesServiceModule_ProvidesApplicationContextFactory(VehiclesServiceModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return providesApplicationContext(module);
    }

    public static VehiclesServiceModule_ProvidesApplicationContextFactory create(VehiclesServiceModule module) {
        return new VehiclesServiceModule_ProvidesApplicationContextFactory(module);
    }

    public static Context providesApplicationContext(VehiclesServiceModule instance) {
        // The module is asked again on each call, and a null result stops here with this message.
        return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
