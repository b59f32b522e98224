/*
 * Builds a MapRun on the address in -Dserver without starting any server, so one must already
 * answer there, and then works through -Dtaps one word at a time. Dialog words press the latest
 * dialog, move: relocates the device, and any word not matched by name is called by reflection as
 * a public MapsActivity method taking a View. After every tap the main looper is drained and
 * report() prints whatever is new.
 */
package com.dortaria.webtoapp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

// The map screen's start, as README runs it against the dispatch stand-in (not part of the test
// run): Robolectric plays the host. -Dserver names the server, -Dat this device's position, and
// -Dtaps the taps, space-separated: the buttons (MissionKey, BackRoute, EndTrip, BackImg, maptype,
// back), the shown dialog's buttons (yes / accept, no / reject), move:LAT,LNG to move the device,
// and poll for one pass of the poll loop. Each request, dialog, toast and the map are printed.
@RunWith(RobolectricTestRunner.class)
public class RunMap {
    Dialog lastDialog;
    int toasts;

    @Test
    public void run() throws Exception {
        // -Dat must be "LAT,LNG", defaulting to 9.08,7.47.
        String[] at = System.getProperty("at", "9.08,7.47").split(",");
        MapRun run = new MapRun(System.getProperty("server", "http://127.0.0.1:8377/"),
                Double.parseDouble(at[0]), Double.parseDouble(at[1]));
        report(run);
        for (String tap : System.getProperty("taps", "poll").trim().split("\\s+")) {
            System.out.println("> " + tap);
            if (tap.equals("poll")) {
                run.poll();
                // requestUrl is the address of the request that pass sent.
                System.out.println("  request: " + run.activity.requestUrl);
            } else if (tap.startsWith("move:")) {
                // Drops the five characters of "move:", so move:9.1,7.5 moves the device to 9.1,
                // 7.5.
                String[] point = tap.substring(5).split(",");
                MapRun.moveTo(Double.parseDouble(point[0]), Double.parseDouble(point[1]));
            } else if (tap.equals("yes") || tap.equals("accept") || tap.equals("no") || tap.equals("reject")) {
                MapRun.press(tap.equals("yes") || tap.equals("accept") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
            } else if (tap.equals("back")) {
                run.activity.onBackPressed();
            } else if (tap.equals("maptype")) {
                run.activity.findViewById(com.greenspek.iwaec.R.id.maptype).performClick();
            } else {
                // The handler gets a null View, as the tests call them; an unknown name throws
                // NoSuchMethodException and ends the run.
                MapsActivity.class.getMethod(tap, android.view.View.class).invoke(run.activity, (Object) null);
            }
            MapRun.idle();
            report(run);
        }
        if (run.activity.isFinishing()) System.out.println("  map closed");
    }

    void report(MapRun run) {
        Dialog dialog = MapRun.dialog();
        // Prints a dialog once, and only while it shows.
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            // A dialog built around a WebView also prints the URL last loaded in it, such as the
            // trip or driver info page.
            String view = shadowOf((AlertDialog) dialog).getView() instanceof android.webkit.WebView
                    ? " [page " + shadowOf((android.webkit.WebView) shadowOf((AlertDialog) dialog).getView()).getLastLoadedUrl() + "]" : "";
            System.out.println("  dialog: " + MapRun.text(dialog) + view);
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The toast list belongs to the application, so the counter skips toasts already printed.
        for (; toasts < shown.size(); toasts++) System.out.println("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        StringBuilder markers = new StringBuilder();
        for (Marker marker : run.map().markers) markers.append(" [").append(marker).append("]");
        System.out.println("  markers:" + markers);
        for (Polyline route : run.map().polylines) System.out.println("  route: " + route);
        // Printed only once the map has a camera position set.
        if (run.map().camera != null) System.out.println("  camera: " + run.map().camera);
    }
}
