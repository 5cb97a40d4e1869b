/* Plain stand-in for the Google Play services Maps SDK (not served by the registries here): only what the app and android-maps-utils call. */
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
