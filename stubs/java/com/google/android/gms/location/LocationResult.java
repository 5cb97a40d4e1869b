/* Plain stand-in for the Google Play services SDK (not served by the registries here): only what the app calls. Positions come from Android's LocationManager. */
package com.google.android.gms.location;

import android.location.Location;

public class LocationResult {
    private final Location location;

    public LocationResult(Location location) {
        this.location = location;
    }

    /**
     * Only one fix is kept, unlike the real result, which holds a list.
     */
    public Location getLastLocation() {
        return location;
    }
}
