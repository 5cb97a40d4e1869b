/* Plain stand-in for the Huawei HMS Map Kit (not served by the registries here): only what the app calls. */
package com.huawei.hms.maps.model;

/** A marker on a stand-in map: it stays until the map is cleared. */
public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private final boolean visible;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        title = options.title;
        visible = options.visible;
    }

    public LatLng getPosition() { return position; }

    public BitmapDescriptor getIcon() { return icon; }

    public String getTitle() { return title; }

    public boolean isVisible() { return visible; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    /** Only a marker with a title has an info window. */
    public void showInfoWindow() { infoWindowShown = visible && title != null; }
}
