// Stand-in for Google Play Services' Marker.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    public final String title;
    public final float hue;
    public boolean draggable;
    public boolean visible = true;
    public boolean infoWindowShown;
    public float rotation;
    private LatLng position;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        title = options.title;
        hue = options.icon == null ? 0 : options.icon.hue;
        draggable = options.draggable;
        position = options.position;
    }

    public void remove() {
        map.remove(this);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void showInfoWindow() {
        // Other markers keep their flag, though Play Services shows one info window at a time.
        infoWindowShown = true;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return title + "@" + position + (visible ? "" : " (hidden)");
    }
}
