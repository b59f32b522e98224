// Stand-in for Google Play Services' CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, 0, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, null);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Padding is ignored here, unlike Play Services.
        return new CameraUpdate(null, 0, bounds);
    }
}
