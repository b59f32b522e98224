// Stand-in for Google Play Services' Polyline.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> map;
    public final List<LatLng> points;
    public final float width;
    public final int color;
    public boolean visible = true;

    /**
     * Public here, unlike Play Services, where only GoogleMap.addPolyline creates a Polyline.
     */
    public Polyline(List<Polyline> map, PolylineOptions options) {
        this.map = map;
        points = options.points;
        width = options.width;
        color = options.color;
    }

    public void remove() {
        map.remove(this);
        visible = false;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return points.size() + " points from " + points.get(0) + " to " + points.get(points.size() - 1);
    }
}
