// Stand-in for Google Play Services' LatLng (a renderer's type, not rebuilt): a point, with the
// field names MapsActivity reads (b = latitude, c = longitude).
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double b;
    public final double c;

    public LatLng(double latitude, double longitude) {
        b = latitude;
        c = longitude;
    }

    @Override
    public String toString() {
        return b + "," + c;
    }
}
