/* Plain stand-in for the Huawei HMS Map Kit (not served by the registries here): only what the app calls. */
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/** An icon: a drawable resource id or a bitmap. */
public final class BitmapDescriptor {
    public final int resourceId;
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
