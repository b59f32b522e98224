// Stand-in for Google Play Services' CameraUpdate: where the camera is asked to look.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bounds;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return bounds != null ? "bounds " + bounds : target + (zoom > 0 ? " zoom " + zoom : "");
    }
}
