/* Plain stand-in for the Huawei HMS Core SDK (not served by the registries here): only what the app calls. Positions come from Android's LocationManager. */
package com.huawei.hms.location;

public class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
