// Stand-in for Google Play Services' BitmapDescriptor: the marker's colour (hue in degrees).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
