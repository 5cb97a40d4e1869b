/* Plain stand-in for the Google Play services SDK (not served by the registries here): only what the app calls. Positions come from Android's LocationManager. */
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

public class SettingsClient {
    private final LocationManager manager;

    SettingsClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Fails, resolvable through the system location settings, when a requested provider is off. */
    public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        for (LocationRequest r : request.requests) {
            if (!manager.isProviderEnabled(r.provider())) {
                return new Task<>(new ResolvableApiException(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                        r.provider() + " is off", new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            }
        }
        return new Task<>(null);
    }
}
