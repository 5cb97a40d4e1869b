/* Plain stand-in for the Google Play services SDK (not served by the registries here): only what the app calls. Positions come from Android's LocationManager. */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
