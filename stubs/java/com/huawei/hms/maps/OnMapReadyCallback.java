/* Plain stand-in for the Huawei HMS Map Kit (not served by the registries here): only what the app calls. */
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
