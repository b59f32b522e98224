/*
 * Exercises MapsActivity through MapRun, mostly against a DispatchServer on a local port: duty on
 * and off, call offers with their ringtone and notification, accepting, rejecting and late
 * answers, trip start and end, drawn routes, info pages, a saved trip resumed, and closing on
 * back, on missing GPS or on a denied permission. Each test drives the activity by calling its
 * button handlers with a null View and pressing dialog buttons. It then calls poll() once for each
 * server round trip it expects and checks the latest dialog, markers, polylines and preferences.
 * The @After method stops the server a test started.
 */
package com.dortaria.webtoapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    MapRun run;

    @After
    public void stop() {
        if (run != null) run.close();
    }

    /**
     * MissionKey asks about going on duty and the positive press agrees; the first poll sends that
     * and the second brings back the call offer the tests then answer.
     */
    void onDutyWithACall() throws Exception {
        run.activity.MissionKey(null);
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        run.poll();
        run.poll();
    }

    @Test
    public void launcherListsTheDriverMap() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        boolean listed = false;
        // Scans every launcher activity, so MapsActivity only has to be one of them.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            listed |= info.activityInfo.name.equals(MapsActivity.class.getName());
        }
        assertTrue(listed);
    }

    @Test
    public void opensWithMarkersStyleAndAStatusCheck() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        assertNotNull(run.marker("You"));
        assertNotNull(run.marker("Pick Up"));
        assertNotNull(run.marker("Drop Off"));
        // The style handed to the map is exactly "[]\n".
        assertEquals("[]\n", run.map().style.json);
        run.poll();
        // With nothing pending, the first poll asks for checkstatus, sending the device's 9.08,
        // 7.47 and br=0.0.
        assertTrue(run.activity.requestUrl.contains("ROUTE_D.php?az=D1&latitude=9.08&lng=7.47&br=0.0&px=checkstatus"));
        assertTrue(MapRun.text(MapRun.dialog()).startsWith("Duty Status!"));
    }

    @Test
    public void dutyGoesOnAndOff() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        run.activity.MissionKey(null);
        assertEquals("You want to go ON DUTY?", MapRun.text(MapRun.dialog()));
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        run.poll();
        assertEquals("ON: You are now ON DUTY", MapRun.text(MapRun.dialog()));
        run.activity.MissionKey(null);
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        run.poll();
        assertEquals("OFF: You are now OFF DUTY", MapRun.text(MapRun.dialog()));
    }

    @Test
    public void acceptedCallRoutesToTheClient() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        onDutyWithACall();
        assertEquals("You have a CALL for a TRIP (2 minutes away)", MapRun.text(MapRun.dialog()));
        // Notification 123456 is posted with the offer and is gone once the offer is answered.
        assertNotNull(shadowOf(run.activity.getSystemService(android.app.NotificationManager.class)).getNotification(123456));
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(run.activity.getSystemService(android.app.NotificationManager.class)).getNotification(123456));
        run.poll();
        assertEquals("Now Move: The client is waiting for you.", MapRun.text(MapRun.dialog()));
        run.poll();
        assertEquals(1, run.map().polylines.size());
        // After acceptance, Pick Up sits at the device (9.08) and Drop Off at the server's pick-up
        // latitude 9.0747.
        assertEquals(9.08, run.marker("Pick Up").getPosition().latitude, 1e-5);
        assertEquals(9.0747, run.marker("Drop Off").getPosition().latitude, 1e-5);
    }

    @Test
    public void replyStartingWithACallRingsWithOnePlayer() throws Exception {
        // Lets ShadowMediaPlayer prepare any data source, so the ringtone can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        run = MapRun.withServer(60000, 9.08, 7.47);
        run.activity.pendingAction = "";
        // The reply is handled directly, without the server; "CALL_1*7&" yields the 7 minutes
        // shown.
        run.activity.new RouteFetchTask().onPostExecute("CALL_1*7&");
        assertEquals("You have a CALL for a TRIP (7 minutes away)", MapRun.text(MapRun.dialog()));
        MediaPlayer first = run.activity.ringtone;
        run.activity.pendingAction = "";
        run.activity.new RouteFetchTask().onPostExecute("CALL_1*7&");
        // A second offer ends the first player before starting a new one, so only one rings.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(run.activity.ringtone).getState());
    }

    @Test
    public void locationClientMayConnectBeforeTheMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The test passes as long as onConnected does not throw on an activity that was only
        // created.
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).create().get();
        activity.polling = false;
        // pollThread already exists after create, so it is stopped here as MapRun does.
        activity.pollThread.interrupt();
        activity.onConnected(null);
    }

    @Test
    public void rejectedCallIsPenalised() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        onDutyWithACall();
        MapRun.press(DialogInterface.BUTTON_NEGATIVE);
        run.poll();
        assertEquals("Trip Rejected!: You rejected the Trip. You will be penalized for it.", MapRun.text(MapRun.dialog()));
        // Rejecting stops polling.
        assertEquals(false, run.activity.polling);
    }

    @Test
    public void lateAnswerIsADelay() throws Exception {
        run = MapRun.withServer(0, 9.08, 7.47);
        onDutyWithACall();
        // With answerMillis 0, waiting 5 ms makes sure the answer arrives past the limit.
        Thread.sleep(5);
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        run.poll();
        assertEquals("Sorry: You responded late to the CALL. The trip was CANCELLED.", MapRun.text(MapRun.dialog()));
    }

    @Test
    public void drawMyRouteFramesItsEnds() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        // BackRoute is asked twice, each time confirmed and polled; afterwards one polyline of six
        // points is drawn.
        run.activity.BackRoute(null);
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        run.poll();
        run.activity.BackRoute(null);
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        run.poll();
        assertEquals(1, run.map().polylines.size());
        assertEquals(6, run.map().polylines.get(0).points.size());
        assertEquals(MapRun.DROP_OFF[0], run.marker("Drop Off").getPosition().latitude, 1e-5);
        assertEquals(MapRun.PICK_UP[1], run.marker("Pick Up").getPosition().longitude, 1e-5);
        // Non-null bounds show the camera was fitted to the route rather than centred on a point.
        assertNotNull(run.map().camera.bounds);
    }

    @Test
    public void tripFollowsTheClientToTheEnd() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        onDutyWithACall();
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        run.poll();
        run.poll();
        run.poll();
        // Before the driver arrives, the client's marker is titled "Not Ready (Ready)" and sits at
        // PICK_UP.
        assertEquals(MapRun.PICK_UP[0], run.marker("Not Ready (Ready)").getPosition().latitude, 1e-5);
        // Reaching the pick-up point and polling twice starts the trip; reaching DROP_OFF and
        // polling twice ends it, opening the trip info page.
        MapRun.moveTo(MapRun.PICK_UP[0], MapRun.PICK_UP[1]);
        run.poll();
        run.poll();
        assertEquals("Success: Your trip has started.", MapRun.text(MapRun.dialog()));
        assertEquals("END TRIP", run.activity.statusButton.getText().toString());
        // tripx records the trip phase: STARTTRIP here, ENDTRIP at the end.
        assertEquals("STARTTRIP", run.activity.getSharedPreferences("skill_pro_3", 0).getString("tripx", ""));
        MapRun.moveTo(MapRun.DROP_OFF[0], MapRun.DROP_OFF[1]);
        run.poll();
        run.poll();
        WebView info = (WebView) shadowOf((android.app.AlertDialog) MapRun.dialog()).getView();
        assertTrue(shadowOf(info).getLastLoadedUrl().endsWith("TRIP_INFO_D.php?az=D1"));
        assertEquals("ENDTRIP", run.activity.getSharedPreferences("skill_pro_3", 0).getString("tripx", ""));
    }

    @Test
    public void driverInfoDialsTelLinks() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        // EndTrip with no trip running shows the driver info page.
        run.activity.EndTrip(null);
        WebView info = (WebView) shadowOf((android.app.AlertDialog) MapRun.dialog()).getView();
        assertTrue(shadowOf(info).getLastLoadedUrl().endsWith("DRV_INFO_D.php?az=D1"));
        // A tel: link inside that page opens the dialler instead of loading.
        shadowOf(info).getWebViewClient().shouldOverrideUrlLoading(info, "tel:08012345678");
        Intent dial = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void showMePlacesYouAtThisDevice() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        MapRun.moveTo(9.1, 7.5);
        run.activity.BackImg(null);
        // BackImg titles its marker "Your are Here"; after a maptype press, "You Are here" holds
        // the new longitude and a "GPS!" marker exists.
        assertEquals(9.1, run.marker("Your are Here").getPosition().latitude, 1e-5);
        run.activity.findViewById(com.greenspek.iwaec.R.id.maptype).performClick();
        assertEquals(7.5, run.marker("You Are here").getPosition().longitude, 1e-5);
        assertNotNull(run.marker("GPS!"));
    }

    @Test
    public void savedTripResumesWithItsPoints() throws Exception {
        android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("skill_pro_3", 0);
        // Written before the activity is built, as a saved trip from an earlier session.
        prefs.edit().putString("tripx", "ONTRIP").putString("Loc1", "9.01").putString("Loc2", "7.41")
                .putString("Des1", "9.02").putString("Des2", "7.42").commit();
        run = MapRun.withServer(60000, 9.08, 7.47);
        assertEquals(9.01, run.marker("Pick Up").getPosition().latitude, 1e-5);
        run.poll();
        // The resumed trip asks for points from Des (origin) to Loc (destination), then returns to
        // checkstatus.
        assertTrue(run.activity.requestUrl.contains("&origin=9.02,7.42&destination=9.01,7.41&px=loadpoints"));
        assertEquals(1, run.map().polylines.size());
        assertEquals("checkstatus", run.activity.pendingAction);
    }

    @Test
    public void backClosesTheMapAndStopsPolling() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        run.activity.onBackPressed();
        assertEquals("Close Map?", MapRun.text(MapRun.dialog()));
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(run.activity.isFinishing());
        // Going through to destroy stores myStatus OFF.
        run.controller.pause().stop().destroy();
        assertEquals("OFF", run.activity.getSharedPreferences("skill_pro_3", 0).getString("myStatus", ""));
    }

    @Test
    public void locationOffClosesTheMap() throws Exception {
        android.location.LocationManager manager = (android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // GPS is switched off before the activity starts, so the check runs at setup.
        shadowOf(manager).setProviderEnabled("gps", false);
        run = MapRun.withServer(60000, 9.08, 7.47);
        assertTrue(MapRun.text(MapRun.dialog()).startsWith("GPS Required!"));
        MapRun.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(run.activity.isFinishing());
    }

    @Test
    public void deniedPermissionAndSlowServer() throws Exception {
        run = MapRun.withServer(60000, 9.08, 7.47);
        // -1 is PackageManager.PERMISSION_DENIED.
        run.activity.onRequestPermissionsResult(1, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{-1});
        assertTrue(MapRun.text(MapRun.dialog()).startsWith("Permision Required!"));
        // A request held in flight with a 1 ms delay lets the loop run many passes while it stays
        // pending; after 50 ms the loop is stopped and the Internet Issues! dialog it posted is
        // checked.
        run.activity.requestInFlight = 1;
        run.activity.refreshDelayMs = 1;
        run.activity.startPolling();
        Thread.sleep(50);
        run.activity.polling = false;
        MapRun.idle();
        assertTrue(MapRun.text(MapRun.dialog()).startsWith("Internet Issues!"));
    }
}
