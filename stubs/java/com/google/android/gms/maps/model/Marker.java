/* Plain stand-in for the Google Play services Maps SDK (not served by the registries here): only what the app and android-maps-utils call. */
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker on a stand-in map: it stays in the map's list until removed. */
public final class Marker {
    private final List<Marker> map;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private boolean visible;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.map = map;
        position = options.position;
        icon = options.icon;
        title = options.title;
        snippet = options.snippet;
        visible = options.visible;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    /** Only a marker with a title has an info window. */
    public void showInfoWindow() { infoWindowShown = visible && title != null; }

    public void remove() { map.remove(this); }
}
