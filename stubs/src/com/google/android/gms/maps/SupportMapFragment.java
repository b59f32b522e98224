// Stand-in for Google Play Services' SupportMapFragment: a real support Fragment that the layout's
// <fragment> inflates, with a plain view in place of the drawn map. getMapAsync hands its
// GoogleMap stand-in to the callback once the fragment is created.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    public final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFE8E8D8);
        return view;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // Posts from any thread, where Play Services requires the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
