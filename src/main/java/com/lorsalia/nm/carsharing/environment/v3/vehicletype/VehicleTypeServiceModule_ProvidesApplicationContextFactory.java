/*
 * Exposes VehicleTypeServiceModule.providesApplicationContext as a Factory of Context, calling the
 * module on each get() and refusing a null result. DaggerVehicleTypeRepositoryComponent does not
 * call this factory; its repository takes the application from AppComponent.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class VehicleTypeServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
    private final VehicleTypeServiceModule module;

    public VehicleTypeServiceModule_ProvidesApplicationContextFactory(VehicleTypeServiceModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return providesApplicationContext(module);
    }

    public static VehicleTypeServiceModule_ProvidesApplicationContextFactory create(VehicleTypeServiceModule module) {
        return new VehicleTypeServiceModule_ProvidesApplicationContextFactory(module);
    }

    public static Context providesApplicationContext(VehicleTypeServiceModule instance) {
        // Nothing is cached: each call asks the module again and rejects null with this message.
        return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
