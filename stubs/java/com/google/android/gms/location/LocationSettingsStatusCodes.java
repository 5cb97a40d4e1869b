/* Plain stand-in for the Google Play services SDK (not served by the registries here): only what the app calls. Positions come from Android's LocationManager. */
package com.google.android.gms.location;

public class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
