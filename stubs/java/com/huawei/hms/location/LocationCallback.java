/* Plain stand-in for the Huawei HMS Core SDK (not served by the registries here): only what the app calls. Positions come from Android's LocationManager. */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
