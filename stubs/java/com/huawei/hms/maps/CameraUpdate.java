/* Plain stand-in for the Huawei HMS Map Kit (not served by the registries here): only what the app calls. */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera this update gives on a view of the given size; zoom stays within 2..21. */
    CameraPosition apply(int width, int height, float density) {
        if (bounds == null) return new CameraPosition(target, Math.max(2f, Math.min(21f, zoom)));
        if (width == 0 || height == 0) throw new IllegalStateException("Map size can't be 0: the map view has not been laid out");
        double west = Projection.x(bounds.southwest.longitude), east = Projection.x(bounds.northeast.longitude);
        double north = Projection.y(bounds.northeast.latitude), south = Projection.y(bounds.southwest.latitude);
        double fit = Math.min((width - 2.0 * padding) / Math.max(east - west, 1e-9), (height - 2.0 * padding) / Math.max(south - north, 1e-9));
        float z = (float) (Math.log(fit / (256.0 * density)) / Math.log(2));
        return new CameraPosition(Projection.latLng((west + east) / 2, (north + south) / 2), Math.max(2f, Math.min(21f, z)));
    }
}
