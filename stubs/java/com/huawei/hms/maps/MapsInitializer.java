/* Plain stand-in for the Huawei HMS Map Kit (not served by the registries here): only what the app calls. */
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    /* The stand-in has no map engine to start. */
    public static void initialize(Context context) { }
}
