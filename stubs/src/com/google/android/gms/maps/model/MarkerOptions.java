// Stand-in for Google Play Services' MarkerOptions, by the member names MapsActivity calls:
// d = draggable, t = title.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    boolean draggable;
    LatLng position;
    String title;
    BitmapDescriptor icon;

    public MarkerOptions d(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions t(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
