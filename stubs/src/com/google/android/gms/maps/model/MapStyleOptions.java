// Stand-in for Google Play Services' MapStyleOptions: reads the style JSON from a raw resource.
package com.google.android.gms.maps.model;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

public final class MapStyleOptions {
    public final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        InputStream in = context.getResources().openRawResource(resourceId);
        return new MapStyleOptions(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
    }
}
