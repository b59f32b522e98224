/*
 * withServer starts a DispatchServer and builds the run against its port. The constructor writes
 * the server address and the codex value into the skill_pro_3 preferences, grants fine location
 * and sets the device position before the activity is built, so setup already sees them. With the
 * poll thread halted, every request to the server comes from an explicit poll(). Each helper
 * drains the main looper so the activity's posted work runs before anyone asserts.
 */
package com.dortaria.webtoapp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.greenspek.iwaec.R;

import dispatch.DispatchServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// Test and run helper: MapsActivity against the dispatch stand-in on 127.0.0.1, with this
// device at a given position. The poll loop's thread is stopped; poll() does what one pass of it
// does (fetchRouteData) and waits for the reply.
public class MapRun {
    public static final double[] PICK_UP = {9.0747, 7.4714};
    public static final double[] DROP_OFF = {9.0947, 7.4914};
    public DispatchServer server;
    public final ActivityController<MapsActivity> controller;
    public final MapsActivity activity;

    public static MapRun withServer(long answerMillis, double lat, double lng) throws Exception {
        // lateAnswerIsADelay passes 0 here and gets the late-answer reply; the other tests pass
        // 60000.
        DispatchServer server = new DispatchServer(0, answerMillis, PICK_UP, DROP_OFF, "08012345678");
        MapRun run = new MapRun("http://127.0.0.1:" + server.port() + "/", lat, lng);
        run.server = server;
        return run;
    }

    public MapRun(String serverUrl, double lat, double lng) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are in place before buildActivity; "D1"
        // appears in requests as az=D1.
        app.getSharedPreferences("skill_pro_3", 0).edit().putString("server", serverUrl).putString("codex", "D1").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        moveTo(lat, lng);
        controller = Robolectric.buildActivity(MapsActivity.class).setup();
        activity = controller.get();
        // Turning the flag off and interrupting the thread stop the background loop, whose
        // requests would otherwise interleave with poll().
        activity.polling = false;
        if (activity.pollThread != null) activity.pollThread.interrupt();
        idle();
    }

    public static void moveTo(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(here);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void poll() throws InterruptedException {
        activity.fetchRouteData();
        // Waits at most 500 × 10 ms = 5 s while requestInFlight is 1, idling each turn so the
        // reply's main-thread handling runs; a reply later than that is not waited for.
        for (int i = 0; i < 500 && activity.requestInFlight == 1; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
    }

    public GoogleMap map() {
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).map;
    }

    public Marker marker(String title) {
        // Returns the first marker whose title matches exactly, or null.
        for (Marker marker : map().markers) if (marker.title.equals(title)) return marker;
        return null;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Dialog dialog) {
        AlertDialog alert = (AlertDialog) dialog;
        CharSequence title = shadowOf(alert).getTitle();
        // Empty titles drop the prefix, so a titled dialog reads as "ON: You are now ON DUTY".
        return (title == null || title.length() == 0 ? "" : title + ": ") + shadowOf(alert).getMessage();
    }

    public static void press(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    public void close() {
        // server is null when the constructor was called directly, as RunMap does.
        if (server != null) server.stop();
    }
}
