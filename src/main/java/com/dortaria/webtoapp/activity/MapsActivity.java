/*
 * Runs a driver's trip map against a dispatch server. A background thread sleeps refreshDelayMs
 * and posts a tick to the main thread. Each tick builds a GET request carrying the driver code, a
 * position and the current pendingAction, runs it in a RouteFetchTask, and dispatches the reply in
 * onPostExecute. A reply either names a server event by keyword, carries an encoded route that
 * drawRoute decodes and draws, or carries the client's position and trip status for
 * parseStatusResponse. Several dialogs answer only by setting pendingAction, so their effect
 * reaches the server on the next tick, while trip progress and duty status persist in the
 * "skill_pro_3" preferences.
 */
package com.dortaria.webtoapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.greenspek.iwaec.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts at once as map-ready callback, marker drag listener, location listener and Play services
 * connection callbacks. The fields below are shared state: dialogs, poll ticks and task replies
 * read and write them on the main thread, and the poll thread also reads polling and
 * refreshDelayMs.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback,
        View.OnClickListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnMarkerDragListener,
        LocationListener,
        GoogleApiClient.ConnectionCallbacks {


    /**
     * Set in onMapReady; requestLocationUpdates checks it for null because the API client can
     * connect first.
     */
    private GoogleMap googleMap;

    /**
     * Starting drop-off point; loadSavedPoints replaces it with the saved Des1/Des2 pair, and
     * onMapReady places both the client and the drop-off markers on it.
     */
    LatLng destination = new LatLng(9.074729, 7.571366); //final destination

    {
        // the pick-up point, until a saved trip or a route gives another
        routeStart = new LatLng(9.074748, 7.471397);
    }

    /**
     * Placeholder until requestLocationUpdates gets a fix from the platform or the fused provider;
     * the first camera move and the "You" marker use it, and every request other than loadpoints
     * sends it as latitude and lng.
     */
    LatLng myLocation = new LatLng(-34, 151);
    /**
     * Raw preference strings read by loadSavedPoints; "Not Available" marks a missing key.
     */
    String pickUpLatText,pickUpLngText,dropOffLatText,dropOffLngText;
    /**
     * Last client position parsed from a status reply; null until the first one arrives.
     */
    LatLng clientLocation = null;

    /**
     * Declared without an initializer, so the value assigned in the initializer block above stays:
     * field initializers and initializer blocks run in source order, and a bare declaration
     * assigns nothing. drawRoute later moves it to the first decoded route point.
     */
    LatLng routeStart;
    /**
     * Last decoded route point; null until drawRoute succeeds once.
     */
    LatLng routeEnd = null;

    /**
     * Created in onMapReady and afterwards replaced rather than moved: each update removes the old
     * marker and stores the one addMarker returns.
     */
    Marker dropOffMarker = null;
    Marker pickUpMarker = null;
    Marker myMarker = null;
    Marker clientMarker = null;

    /**
     * Inputs for showInfoDialog, showExitDialog and showLocationSettingsDialog, read when the
     * dialog is built, so set both just before each call. Messages go through Html.fromHtml and
     * may hold tags such as <u> or <br>.
     */
    String dialogTitle = "";
    String dialogMessage = "";
    /**
     * Prefix for the ROUTE_D, TRIP_INFO_D and DRV_INFO_D requests; each path is appended directly,
     * so the value must end with a slash.
     */
    String baseUrl = "https://app.example/";

    /**
     * Built once by initGoogleApi in onCreate, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient googleApiClient = null;

    /**
     * Last fixes from the platform provider and from the fused provider; requestLocationUpdates
     * prefers the platform one when both exist.
     */
    private Location lastKnownLocation = null;
    private Location lastFusedLocation = null;
    /**
     * Bearing of the chosen last fix in degrees, sent as br with position requests.
     */
    float bearing = 0;
    /**
     * 0 until the first slow-network dialog; later slow ticks only show a toast.
     */
    int slowWarningCount = 0;
    /**
     * savedAction and restoreFlag let drawRoute put back a pendingAction saved when a route reply
     * failed to parse or when onMapReady resumed a saved trip.
     */
    String savedAction = "";
    int restoreFlag = 0;
    /**
     * Driver code from the "codex" preference, sent as az on every request; empty until onMapReady
     * reads it, so a tick that runs before then sends an empty code.
     */
    String driverCode = "";
    LocationManager locationManager = null;
    Button statusButton = null;
    /**
     * Normal poll delay in ms (10 s); onMapReady and each status reply set refreshDelayMs back to
     * it.
     */
    int refreshIntervalMs = 10000;
    /**
     * Latest fix delivered to onLocationChanged and shown by gpsMarker; it does not feed
     * myLocation.
     */
    Double gpsLongitude = null;
    Double gpsLatitude = null;
    Marker gpsMarker = null;
    /**
     * Value of the "tripx" preference: ONTRIP or STARTTRIP makes onMapReady resume a trip, ENDTRIP
     * is written when one ends and STARTTRIP when the server reports it started.
     */
    String tripState = "";
    /**
     * 1 makes drawRoute move the pick-up and drop-off markers onto the route ends and frame the
     * client too; any other value only frames the existing two markers.
     */
    int routeMode = 1;
    Polyline routePolyline = null;
    /**
     * Suffix for marker titles, chosen per status reply.
     */
    String statusSuffix = "NG";
    /**
     * Set to 1 when the trip info dialog is built, so refreshTripInfo shows it at most once.
     */
    int webDialogOpen = 0;
    /**
     * Value written to "myStatus": OFF only in onDestroy, ON in every other lifecycle callback
     * here.
     */
    String dutyStatus = "ON";
    /**
     * Fixed id, so each resetAlert replaces the previous alert and cancelNotification removes it.
     */
    int notificationId = 123456;
    /**
     * 1 after the first call dialog; later call replies still ring but show no dialog.
     */
    int callShown = 0;
    String travelMinutes = "";
    MediaPlayer ringtone = null;
    /**
     * 1 while the app counts the driver as on duty; showDutyDialog uses it to choose between
     * onduty and offduty.
     */
    int onDutyFlag = 0;
    int tripStarted = 0;
    /**
     * Processing dialog made by showProcessingDialog; drawRoute, refreshTripInfo and an ON_A_TRIP
     * reply dismiss it.
     */
    AlertDialog progressDialog = null;

    /**
     * Bound to the main looper, so ticks posted by the poll thread run fetchRouteData, dialogs and
     * map calls on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sleep of the poll thread before its next tick, in ms: 1000 for the first, then 10000 or
     * 25000 as replies and requests set it, and 86400000 (24 hours) after resetTripState.
     */
    int refreshDelayMs = 1000;
    Runnable pollRunnable = null;
    /**
     * 1 from the moment a task is started until its onPostExecute, onRouteFailed, or a tick that
     * gives up on it; a tick that finds 1 treats the previous request as too slow.
     */
    int requestInFlight = 0;
    Thread pollThread = null;
    /**
     * Loop condition of the poll thread; resetTripState clears it.
     */
    boolean polling = true;
    /**
     * Set by resetTripState so that onResume sets polling again.
     */
    int wasStopped = 0;
    String requestUrl = "";
    /**
     * Action sent as px, which also selects how onPostExecute treats the reply. Values assigned in
     * this class: checkstatus, loadpoints, mymapwrite, onduty, offduty, accept, reject, endtrip
     * and the empty string.
     */
    String pendingAction = "";

    /**
     * String forms of the positions last sent, filled by fetchRouteData.
     */
    String dropOffLatValue = "";
    String dropOffLngValue = "";
    String pickUpLatValue = "";
    String pickUpLngValue = "";
    String myLatValue = "";
    String myLngValue = "";
    /**
     * Task of the latest request, kept so resetTripState and a slow tick can cancel it.
     */
    RouteFetchTask routeTask = null;
    /**
     * Set after the first location-off dialog from fetchRouteData so the check is not repeated on
     * every tick.
     */
    int tripWarningShown = 0;


    //initialize the google api client for location services
    private void initGoogleApi() {
        // Guarded so a second call keeps the existing client; the callbacks registered here lead
        // to onConnected and onConnectionFailed once onStart connects it.
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
        }
    }


    //This method is required to decode the lat and lng after json parsing
    private List<LatLng> decodePolyline(String encoded) {
        // Decodes the encoded polyline format: each value is a run of 5-bit chunks stored in
        // characters offset by 63, low chunk first, where a chunk of 32 or more (character code 95
        // or above) means another follows. The joined value keeps its sign in bit 0 and is a delta
        // added to the running lat or lng. For example "A" gives 2, even, so the delta is 2 >> 1 =
        // 1; "@" gives 1, odd, so the delta is ~0 = -1.
        List<LatLng> poly = new ArrayList<>();
        int index = 0;
        int len = encoded.length();
        int lat = 0;
        int lng = 0;
        // Each point needs a latitude and a longitude value; a string that ends partway through
        // one makes charAt throw StringIndexOutOfBoundsException, which this method does not
        // catch.
        while (index < len) {
            int shift = 0;
            int result = 0;
            int b;
            while (true) {
                b = encoded.charAt(index) - 63;
                index++;
                result |= (b & 31) << shift;
                shift += 5;
                if (b < 32) {
                    break;
                }
            }
            // Running totals: each point is the sum of all deltas so far, so one bad value shifts
            // every later point.
            lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            shift = 0;
            result = 0;
            while (true) {
                b = encoded.charAt(index) - 63;
                index++;
                result |= (b & 31) << shift;
                shift += 5;
                if (b < 32) {
                    break;
                }
            }
            lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            // Values are integers in units of 0.00001 degrees; for example a total of 907473
            // becomes 9.07473.
            poly.add(new LatLng(lat / 100000.0d, lng / 100000.0d));
        }
        return poly;
    }

    // get the last known location for this application
    private void requestLocationUpdates() {
        //request for location permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Any check result other than PERMISSION_GRANTED requests the permission with request
            // code 1, which onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            // Reached only with the fine-location permission; after a refusal here,
            // onRequestPermissionsResult calls this method again once the permission is granted.
            LocationManager locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Criteria c = new Criteria();
            // With enabledOnly true only an enabled provider can be chosen; an empty Criteria sets
            // no accuracy or power requirement.
            String provider = locManager.getBestProvider(c, true);
            lastKnownLocation = locManager.getLastKnownLocation(provider);
            // Minimum time 0 and distance 0, so updates come as often as the provider produces
            // them.
            locManager.requestLocationUpdates(provider, 0, 0, this);
            // Read even when a platform fix exists but used only when lastKnownLocation is null;
            // when both are null, myLocation and bearing keep their previous values.
            lastFusedLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastKnownLocation != null) {
                bearing = lastKnownLocation.getBearing();
                myLocation = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            } else if (lastFusedLocation != null) {
                bearing = lastFusedLocation.getBearing();
                myLocation = new LatLng(lastFusedLocation.getLatitude(), lastFusedLocation.getLongitude());
            }
            // The API client can connect before onMapReady has set the map.
            if (googleMap != null) googleMap.setMyLocationEnabled(true);
        }
    }

    //show general dialog messages. Set title in dialogTitle, dialogMessage and call this
    public void showInfoDialog() {
        // Cannot be cancelled, so only OK closes it, and closing is all OK does.
        final AlertDialog mdialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom).create();
        mdialog.setTitle(dialogTitle);
        mdialog.setMessage(Html.fromHtml(dialogMessage));
        mdialog.setCancelable(false);
        mdialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        mdialog.show();
    }

    //show a message and close the map once it is confirmed. Set title in dialogTitle, dialogMessage and call this
    public void showExitDialog() {
        // GOT IT is the only way out, since the dialog cannot be cancelled, and it always finishes
        // the activity.
        final AlertDialog mdialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom).create();
        mdialog.setTitle(dialogTitle);
        mdialog.setMessage(Html.fromHtml(dialogMessage));
        mdialog.setCancelable(false);
        mdialog.setButton("GOT IT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        mdialog.show();
    }

    //refresh your location
    public void BackImg(View v) {
        // Refreshes myLocation first so the replacement marker and the zoom-16 camera use the
        // newest fix; the old marker is removed, not moved.
        requestLocationUpdates();
        myMarker.remove();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false);
        markerOptions.position(myLocation);
        markerOptions.title("Your are Here");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        myMarker = googleMap.addMarker(markerOptions);
        myMarker.showInfoWindow();
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 16));

    }


    //ask and draw your route
    public void BackRoute(View v) {
        // Yes only sets pendingAction to mymapwrite; the next tick sends it with the current
        // position, and onPostExecute then draws the reply with routeMode 1. No leaves everything
        // as it was.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    pendingAction = "mymapwrite";
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(false);
        builder.setMessage("This ONLY works if you have accepted a trip already, else it will route your last trip and EXIT. Want to Proceed?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener);
        AlertDialog routeDialog = builder.create();
        // Centred and not cancelable, so the driver has to pick Yes or No.
        routeDialog.getWindow().setGravity(Gravity.CENTER);
        routeDialog.show();
    }


    /**
     * Opens the location settings screen and closes the map; used when location is off or the
     * permission was refused.
     */
    public void showLocationSettingsDialog() {
        final AlertDialog mdialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom).create();
        mdialog.setTitle(dialogTitle);
        mdialog.setMessage(Html.fromHtml(dialogMessage));
        mdialog.setCancelable(false);
        mdialog.setButton("GOT IT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                finish();
            }
        });
        mdialog.show();
    }


    /**
     * Runs on the main thread for each poll tick: checks location once, builds requestUrl from the
     * markers and myLocation, and starts a RouteFetchTask whose onPostExecute handles the reply.
     */
    public void fetchRouteData() {

        //ensure that gps is enabled
        try {
            // Checked only until the first warning; that dialog closes the map, so later ticks
            // skip the check.
            if (tripWarningShown == 0) {
                locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (!gpsEnabled && !networkEnabled) {
                    // notify user
                    dialogTitle = "GPS Required!";
                    dialogMessage = "You MUST to enable <u>LOCATION</u> on your device " +
                            "to use this FEATURE. This map will be CLOSED.";
                    showLocationSettingsDialog();
                    tripWarningShown = 1;
                }
            }
        } catch (Exception exc) {

        }


        // prepare urls
        try {
            // If a marker is still null these lines throw, the catch keeps the requestUrl of the
            // previous tick (empty at first), and that URL is sent again below.
            dropOffLatValue = String.valueOf(dropOffMarker.getPosition().latitude);
            dropOffLngValue = String.valueOf(dropOffMarker.getPosition().longitude);
            pickUpLatValue = String.valueOf(pickUpMarker.getPosition().latitude);
            pickUpLngValue = String.valueOf(pickUpMarker.getPosition().longitude);
            myLatValue = String.valueOf(myLocation.latitude);
            myLngValue = String.valueOf(myLocation.longitude);

            // loadpoints asks for a route with the drop-off marker as origin and the pick-up
            // marker as destination. Every other action reports position instead: with checkstatus
            // at 9.07,7.47 and bearing 0 the URL ends
            // latitude=9.07&lng=7.47&br=0.0&px=checkstatus.
            if (pendingAction == "loadpoints") {
                requestUrl = baseUrl + "ROUTE_D.php?az=" + driverCode + "&origin=" + dropOffLatValue + "," + dropOffLngValue +
                        "&destination=" + pickUpLatValue + "," + pickUpLngValue + "&px=" + pendingAction;
            } else {
                requestUrl = baseUrl + "ROUTE_D.php?az=" + driverCode + "&latitude=" + myLatValue + "&lng=" + myLngValue + "&br=" + bearing + "&px=" + pendingAction;
            }
        } catch (Exception exc) {

        }


        //ensure that there is internet
        if (isNetworkAvailable()) {

            // fetch
            try {
                // A new task for each request, since an AsyncTask instance can execute only once.
                routeTask = new RouteFetchTask();
                if (routeTask != null) {
                    routeTask.execute(requestUrl);
                }
                // Marked after execute, so the next tick can tell whether this reply has come
                // back.
                requestInFlight = 1;
            } catch (Exception exc) {
                onRouteFailed();
            }

        } else {
            // No task is started, so requestInFlight stays 0 and the next tick tries again.
            Toast.makeText(getBaseContext(), "No internet connection found.", Toast.LENGTH_LONG).show();
        }
    }


    //Get my current location position
    public void showMyLocation() {
        // Same steps as BackImg with any failure, such as a null marker, swallowed;
        // parseStatusResponse calls it after every status reply.
        try {
            requestLocationUpdates();
            myMarker.remove();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.draggable(false);
            markerOptions.position(myLocation);
            markerOptions.title("You Are here");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            myMarker = googleMap.addMarker(markerOptions);
            myMarker.showInfoWindow();
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 16));
        } catch (Exception e) {

        }
    }


    //end trip button
    public void EndTrip(View v) {
        // The trip ends only when a later reply contains ENDTRIP; this handler shows the driver
        // info dialog.
        showDriverInfoDialog();
    }


    //set the zoom level so that we can consider both pickup and dropoff point
    public void fitRouteBounds() {

        // prepare camera position
        try {
            // 140 pixels of padding keep both markers off the edges; any failure, such as a null
            // marker, leaves the camera where it was.
            LatLngBounds.Builder lb = new LatLngBounds.Builder();
            lb.include(dropOffMarker.getPosition());
            lb.include(pickUpMarker.getPosition());
            LatLngBounds bounds = lb.build();
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 140));
        } catch (Exception ex) {

        }
    }


    public void cancelNotification() {
        NotificationManager notificationmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationmanager.cancel(notificationId);
    }


    @Override
    public void onConnectionSuspended(int i) {

    }


    /**
     * Stops the request cycle: cancels the running task so its onPostExecute is skipped, clears
     * pending ticks, ends the poll loop and removes the drawn route. A poll thread asleep at this
     * moment still posts one last tick when it wakes, since it tests polling only after posting.
     */
    public void resetTripState() {
        pendingAction = "";
        wasStopped = 1;
        try {
            requestInFlight = 0;
            // 86400000 ms is 24 hours; any sleep that starts after this waits that long.
            refreshDelayMs = 86400000;
            polling = false;
            if (routeTask != null) {
                routeTask.cancel(true);
            }
            // Passing null removes every callback and message of this handler, including ticks
            // already posted.
            handler.removeCallbacksAndMessages(null);
            handler.removeCallbacks(pollRunnable);
            clearRouteState();
            pollRunnable = null;
        } catch (Exception exc) {
            onRouteFailed();
        }
    }


    /**
     * Reads a status reply shaped lat,lng&bearing*status+: "9.1,7.5&90*ON+" gives 9.1, 7.5,
     * bearing 90 and status ON. The two parts are parsed in separate try blocks, so a reply
     * without + still moves the markers, and one without a comma can still set the trip status.
     */
    public void parseStatusResponse(String response) {

        // Every status reply brings the poll delay back to refreshIntervalMs for sleeps that begin
        // after this.
        refreshDelayMs = refreshIntervalMs;
        //detect if a trip has started
        try {
            String tripStatus = response.substring(response.trim().indexOf("*") + 1, response.trim().indexOf("+")).trim();
            // Only ON changes anything; other statuses leave the button and flags as they were.
            if (tripStatus.equals("ON")) {
                statusButton.setText("END TRIP");
                statusButton.setBackgroundColor(Color.parseColor("#cf1216"));
                statusButton.setTextColor(Color.parseColor("#FFFFFF"));
                tripStarted = 1;
                onDutyFlag = 1;
            }
        } catch (Exception e) {

        }


        //update the positions on the map
        try {
            String reply = response.trim();
            String latText = reply.substring(0, reply.trim().indexOf(","));
            String lngText = reply.substring(reply.trim().indexOf(",") + 1, reply.trim().indexOf("&"));
            String bearingText = reply.substring(reply.trim().indexOf("&") + 1, reply.trim().indexOf("*"));

            Double lat = Double.parseDouble(latText);
            Double lng = Double.parseDouble(lngText);
            // This local shadows the bearing field, so the driver's own bearing sent with requests
            // is not changed by the client's.
            Float bearing = Float.parseFloat(bearingText);
            clientLocation = new LatLng(lat, lng);

            // A longitude of exactly 151 labels both markers " (Error!)"; any other value labels
            // them " (Ready)".
            if (lng == 151) {
                statusSuffix = " (Error!)";
            } else {
                statusSuffix = " (Ready)";
            }

            // The client marker is removed and re-added with the reply's rotation and an open info
            // window; a null clientMarker throws here and skips the rest of the block.
            clientMarker.remove();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.draggable(false);
            markerOptions.position(clientLocation);
            markerOptions.title("Not Ready" + statusSuffix);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            clientMarker = googleMap.addMarker(markerOptions);
            clientMarker.setRotation(bearing);
            clientMarker.showInfoWindow();

            //display your new position too
            myMarker.remove();
            // Runs after the old marker is gone, so the new one uses the fresh myLocation;
            // showMyLocation at the end replaces this blue marker again with a green one and zooms
            // to it.
            requestLocationUpdates();
            MarkerOptions myOptions = new MarkerOptions();
            myOptions.draggable(false);
            myOptions.position(myLocation);
            myOptions.title("You" + statusSuffix);
            myOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            myMarker = googleMap.addMarker(myOptions);
            myMarker.setDraggable(false);
            showMyLocation();
        } catch (Exception e) {

        }

    }


    // show trip info dialog for user
    public void refreshTripInfo() {
        try {
            // Shows the trip info dialog only if it has not been shown yet, closing any processing
            // dialog first; a failure is reported in an error dialog.
            if (webDialogOpen == 0) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                showTripInfoDialog();
            }
        } catch (Exception exc) {
            dialogTitle = "ERROR";
            dialogMessage = "Error: " + exc;
            showInfoDialog();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void showTripInfoDialog() {

        // Sets the flag and stops the request cycle before building the dialog. Close stops the
        // ringtone and finishes the activity, the only way out since the dialog cannot be
        // cancelled.
        webDialogOpen = 1;
        resetTripState();

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    stopRingtone();
                    finish();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(false);
        WebView infoView = new WebView(this);
        infoView.getSettings().setJavaScriptEnabled(false);
        // The server page is shown with JavaScript off; links load inside the same WebView, and a
        // load error swaps in the bundled offline page.
        infoView.loadUrl(baseUrl + "TRIP_INFO_D.php?az=" + driverCode);
        infoView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("file:///android_asset/LOAD_DRIVER_ERROR.html"); // Show the offline page
            }
        });

        builder.setView(infoView);
        builder.setPositiveButton("Close", dialogClickListener);
        final AlertDialog tripInfoDialog = builder.create();
        tripInfoDialog.show();
        // Rings and posts the trip alert until Close calls stopRingtone.
        playRingtone();
    }

    public void clearTripPrefs() {
        try {
            // Writing ENDTRIP to "tripx" means onMapReady resumes nothing next time, since it
            // resumes only ONTRIP and STARTTRIP.
            SharedPreferences prefs = this.getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("tripx");
            editor.putString("tripx", "ENDTRIP");
            editor.apply();
        } catch (Exception exc) {
            dialogTitle = "ERROR";
            dialogMessage = "Error: " + exc;
            showInfoDialog();
        }
    }

    // on click for the duty button
    public void MissionKey(View v) {
        showDutyDialog();
    }


    // make sure you don't exit by mistake
    public void confirmCloseMap() {

        // Yes stops polling and the running request before finishing; No just dismisses. Unlike
        // most dialogs here, this one can be cancelled.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    resetTripState();
                    finish();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setMessage("Close Map?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener);
        AlertDialog closeDialog = builder.create();
        closeDialog.getWindow().setGravity(Gravity.BOTTOM);
        closeDialog.show();
    }


    /**
     * Starts a new thread on each call; the thread only sleeps and posts, and the posted tick does
     * all work on the main thread. A tick sends a request when none is in flight; otherwise it
     * cancels the outstanding task, clears the flag so the following tick sends again, and warns
     * about a slow connection.
     */
    public void startPolling() {
        polling = true;
        pollThread = new Thread(new Runnable() {
            public void run() {
                while (polling) {
                    try {
                        // The delay is read as each sleep begins, so a change lands on a later
                        // sleep. An interruption or any other exception is swallowed and the loop
                        // goes on while polling is true.
                        Thread.sleep(refreshDelayMs);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (requestInFlight == 0) {
                                    fetchRouteData();
                                    refreshDelayMs = 25000;
                                } else {
                                    if (routeTask != null) {
                                        routeTask.cancel(true);
                                        routeTask.isCancelled();
                                    }
                                    requestInFlight = 0;
                                    // First slow tick shows a dialog; later ones only a toast.
                                    if (slowWarningCount == 0) {
                                        dialogTitle = "Internet Issues!";
                                        dialogMessage = "Your internet connection seems very <u>SLOW</u>. This will seriously affect performance of this MAP. ";
                                        showInfoDialog();
                                        slowWarningCount = 1;
                                    } else {
                                        Toast.makeText(getBaseContext(), "Your internet connection seems very SLOW.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        });
                    } catch (Exception exc) {

                    }
                }
            }
        });
        pollThread.start();
    }


    public void loadSavedPoints() {

        //get those coordinates
        try {
            // Reads the saved pick-up (Loc1, Loc2) and drop-off (Des1, Des2) coordinates into
            // routeStart and destination. A missing key or one that does not parse as a double
            // shows the exit dialog and writes ENDTRIP, leaving both points at their previous
            // values. Either way pendingAction becomes loadpoints, so the next tick asks for a
            // route between the two markers.
            SharedPreferences prefs = this.getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
            pickUpLatText = prefs.getString("Loc1", "Not Available");
            pickUpLngText = prefs.getString("Loc2", "Not Available");
            dropOffLatText = prefs.getString("Des1", "Not Available");
            dropOffLngText = prefs.getString("Des2", "Not Available");

        } catch (Exception ex) {

        }

        //get their lat and lng
        if (pickUpLatText.equals("Not Available") || pickUpLngText.equals("Not Available")
                || dropOffLatText.equals("Not Available") || dropOffLngText.equals("Not Available")) {
            dialogTitle = "Oops!";
            dialogMessage = "Unable to LOAD key positions on the map. You MAY already be On a TRIP. " +
                    "Please Check the HOME menu.";
            showExitDialog();
            clearTripPrefs();
        } else {
            try {
                Double lat1 = Double.parseDouble(pickUpLatText);
                Double lng1 = Double.parseDouble(pickUpLngText);
                Double lat2 = Double.parseDouble(dropOffLatText);
                Double lng2 = Double.parseDouble(dropOffLngText);
                routeStart = new LatLng(lat1, lng1);
                destination = new LatLng(lat2, lng2);
            } catch (Exception exc) {
                dialogTitle = "Oops!";
                dialogMessage = "Unable to LOAD key positions on the map. You MAY already be On a TRIP. " +
                        "Please Check the HOME menu.";
                showExitDialog();
                clearTripPrefs();
            }
        }

        pendingAction = "loadpoints";
        // When called from onMapReady the markers do not exist yet, so this changes nothing; the
        // markers created afterwards already take the loaded points.
        fitRouteBounds();
    }





    // Posts the trip alert that goes with the ringtone; cancelNotification() clears it.
    public void resetAlert() {
        // From API level O on, a notification needs a channel, so the "trips" channel is created
        // before posting; the fixed id makes each post replace the last.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder alert = new Notification.Builder(this).setSmallIcon(android.R.drawable.ic_dialog_map)
                .setContentTitle("Trip alert").setContentText("Open the map to respond.");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("trips", "Trips", NotificationManager.IMPORTANCE_HIGH));
            alert.setChannelId("trips");
        }
        manager.notify(notificationId, alert.build());
    }


    // Takes the drawn route off the map.
    public void clearRouteState() {
        // Nulling the field lets drawRoute's closing check see that no route is drawn.
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void showDriverInfoDialog() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    try {
                        if (tripStarted == 1) {
                            statusButton.setText("END TRIP");
                            statusButton.setBackgroundColor(Color.parseColor("#cf1216"));
                            statusButton.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        onDutyFlag = 1;
                        dropOffMarker.setVisible(false);
                        pickUpMarker.setVisible(false);
                    } catch (Exception ex) {

                    }
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(false);
        WebView infoView = new WebView(this);
        infoView.getSettings().setJavaScriptEnabled(false);
        infoView.loadUrl(baseUrl + "DRV_INFO_D.php?az=" + driverCode);
        infoView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("file:///android_asset/LOAD_DRIVER_ERROR.html"); // Show the offline page
            }
        });

        builder.setView(infoView);
        builder.setPositiveButton("OK", dialogClickListener);
        AlertDialog driverInfoDialog = builder.create();
        driverInfoDialog.getWindow().setGravity(Gravity.BOTTOM);
        driverInfoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        driverInfoDialog.show();
    }


    /**
     * The question and the action both follow onDutyFlag: on duty asks about going off and sends
     * offduty, off duty asks about going on and sends onduty. The ON DUTY or OFF DUTY keyword in
     * the reply then sets the flag.
     */
    public void showDutyDialog() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    pendingAction = (onDutyFlag == 0) ? "onduty" : "offduty";
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(false);
        builder.setMessage((onDutyFlag == 1) ?
                        "You want to go OFF DUTY? Your current trip if any will be LOST!" :
                        "You want to go ON DUTY?"
        ).setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener);
        AlertDialog dutyDialog = builder.create();
        dutyDialog.getWindow().setGravity(Gravity.TOP);
        dutyDialog.show();
    }


    /**
     * STARTTRIP makes onMapReady reload the saved points and set tripStarted the next time the map
     * opens.
     */
    public void saveStartTripPref() {
        SharedPreferences prefs = getBaseContext().getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("tripx");
        editor.putString("tripx", "STARTTRIP");
        editor.apply();
    }


    @Override
    public void onConnected(Bundle bundle) {
        // Fires after googleApiClient connects in onStart, the first point where the fused last
        // location can be read.
        requestLocationUpdates();
    }


    public void showCallDialog(String response) {

        try {
            // Takes the minutes between * and & of a call reply: "CALL_1*12&" gives "12"; a reply
            // missing either mark, or with & before *, gives "unknown".
            String reply = response.trim();
            reply.substring(0, reply.trim().indexOf("*"));
            travelMinutes = reply.substring(reply.trim().indexOf("*") + 1, reply.trim().indexOf("&"));
        } catch (Exception e) {
            travelMinutes = "unknown";
        }


        // Accept sends accept and Reject sends reject on the next tick; both stop the ringtone.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        pendingAction = "accept";
                        stopRingtone();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        stopRingtone();
                        pendingAction = "reject";
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(false);
        builder.setMessage("You have a CALL for a TRIP (" + travelMinutes + " minutes away)").setPositiveButton("Accept", dialogClickListener)
                .setNegativeButton("Reject", dialogClickListener);
        AlertDialog callDialog = builder.create();
        callDialog.getWindow().setGravity(Gravity.CENTER);
        // The dialog appears only for the first call; every call reply still rings and sets
        // pendingAction to mymapwrite, which a later answer in the dialog overwrites.
        if (callShown == 0) {
            callDialog.show();
        }
        callShown = 1;
        playRingtone();
        pendingAction = "mymapwrite";
    }


    public void drawRoute(String response) {

        // Stores the raw reply under "mylines" before parsing, whether or not it is a valid route.
        SharedPreferences prefs = getBaseContext().getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("mylines");
        editor.putString("mylines", response);
        editor.apply();


        // generate routes
        try {

            // Reads routes[0].overview_polyline.points. A reply that is not such JSON throws
            // JSONException and saves pendingAction for restoring; an empty points string makes
            // line.get(0) throw IndexOutOfBoundsException, which is not caught here and reaches
            // the caller.
            final JSONObject json = new JSONObject(response);
            JSONArray routeArray = json.getJSONArray("routes");
            JSONObject routes = routeArray.getJSONObject(0);
            JSONObject overviewPolylines = routes.getJSONObject("overview_polyline");
            String encodedString = overviewPolylines.getString("points");
            List<LatLng> line = this.decodePolyline(encodedString);

            // set new start and end points
            routeStart = line.get(0);
            routeEnd = line.get(line.size() - 1);


            // draw route whichever, in place of the last one
            clearRouteState();
            // Added right after clearRouteState, so at most one route line is on the map; 8 px
            // wide and geodesic.
            routePolyline = googleMap.addPolyline(new PolylineOptions().addAll(line).width(8.0f).color(Color.parseColor("#333333")).geodesic(true));

            // intercept for drawRoute if there was error earlier
            if (restoreFlag == 1) {
                pendingAction = savedAction;
                restoreFlag = 0;
            }

            // routeMode other than 1
            if (routeMode != 1) {

                // show pickup and dropoff only
                LatLngBounds.Builder lb = new LatLngBounds.Builder();
                lb.include(dropOffMarker.getPosition());
                lb.include(pickUpMarker.getPosition());
                LatLngBounds bounds = lb.build();
                pickUpMarker.showInfoWindow();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 140));

            } else {

                // Markers are moved onto the route's ends by replacing them; on failure the old
                // markers stay and the bounds below use them.
                try {
                    // place the drop off marker at the end of the route
                    dropOffMarker.remove();
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.draggable(false);
                    markerOptions.position(routeEnd);
                    markerOptions.title("Drop Off");
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                    dropOffMarker = googleMap.addMarker(markerOptions);

                    // place the pick up marker at the start of the route
                    pickUpMarker.remove();
                    MarkerOptions pickUpOptions = new MarkerOptions();
                    pickUpOptions.draggable(false);
                    pickUpOptions.position(routeStart);
                    pickUpOptions.title("Pick Up");
                    pickUpOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));
                    pickUpMarker = googleMap.addMarker(pickUpOptions);
                } catch (Exception exc) {

                }

                // show the client, drop off and pick up points
                LatLngBounds.Builder lb = new LatLngBounds.Builder();
                // The client marker joins the bounds, so all three points fit in view with 140 px
                // padding.
                lb.include(clientMarker.getPosition());
                lb.include(dropOffMarker.getPosition());
                lb.include(pickUpMarker.getPosition());
                LatLngBounds bounds = lb.build();
                pickUpMarker.showInfoWindow();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 140));
            }

            // A route loaded for a saved trip moves on to checkstatus; any other action is
            // cleared, so the next tick only reports position.
            if (pendingAction == "loadpoints") {
                pendingAction = "checkstatus";
            } else {
                pendingAction = "";
            }


        } catch (JSONException e) {
            restoreFlag = 1;
            savedAction = pendingAction;
        }

        try {
            // A drawn but hidden line brings up the processing dialog; otherwise any showing
            // processing dialog is closed.
            if (routePolyline != null) {
                if (!routePolyline.isVisible()) {
                    showProcessingDialog();
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception ex) {
            dialogTitle = "ERROR";
            dialogMessage = "Error: " + ex;
            showInfoDialog();
        }
    }


    @Override
    public void onMarkerDrag(Marker marker) {

    }

    /**
     * True only when an active network exists and reports connected; no request is made to test
     * reachability.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void playRingtone() {
        try {
            // Each call replaces the looping player, which plays until stopRingtone stops and
            // releases it. If create returns null, nothing plays.
            if (ringtone != null) ringtone.release();
            ringtone = MediaPlayer.create(this, R.raw.onesignal_default_sound);
            // The alert is posted even when no player could be created.
            resetAlert();
            if (ringtone != null) {
                ringtone.setLooping(true);
                ringtone.setVolume(100, 100);
                ringtone.start();
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    public void stopRingtone() {
        // Also removes the trip alert posted by resetAlert before stopping and releasing any
        // player.
        cancelNotification();
        try {
            if (ringtone != null) {
                ringtone.stop();
                ringtone.release();
            }
        } catch (Exception ex) {

        }
    }


    // The request could not be sent: the next poll tries again.
    public void onRouteFailed() {
        // Clearing the flag lets the next tick send a new request instead of treating this one as
        // slow.
        requestInFlight = 0;
        Toast.makeText(getBaseContext(), "Unable to reach the map server.", Toast.LENGTH_LONG).show();
    }


    /**
     * Replaces progressDialog with a new non-dimming dialog whose X button only closes it; also
     * overwrites dialogTitle and dialogMessage.
     */
    public void showProcessingDialog() {
        dialogTitle = "Processing";
        dialogMessage = "Please Wait...";
        progressDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom).create();
        progressDialog.setTitle(dialogTitle);
        progressDialog.setMessage(Html.fromHtml(dialogMessage));
        progressDialog.setCancelable(false);
        progressDialog.setButton(" X ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.show();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }


    @Override
    public void onMapReady(GoogleMap map) {
        // Runs once the map is ready, after onCreate has already started polling. Reads the driver
        // code and trip state, reloads a saved trip, then creates the four markers at myLocation,
        // destination and routeStart, applies the style and centres at zoom 15.
        googleMap = map;
        if (map != null) {


            // read the driver code and the trip state
            try {
                SharedPreferences prefs = this.getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
                // Defaults: "Nothing" for a missing driver code, which is then sent as az, and
                // "Not Available" for a missing trip state, which resumes nothing.
                driverCode = prefs.getString("codex", "Nothing");
                tripState = prefs.getString("tripx", "Not Available");
            } catch (Exception ex) {

            }

            // If they were on-trip or started trip, resume where they stopped
            if (tripState.trim().equals("ONTRIP")) {
                loadSavedPoints();
                showDriverInfoDialog();
                // pendingAction is now loadpoints and is saved with restoreFlag, so the first
                // route drawn restores loadpoints and then moves on to checkstatus.
                restoreFlag = 1;
                savedAction = pendingAction;
            } else if (tripState.trim().equals("STARTTRIP")) {
                loadSavedPoints();
                showDriverInfoDialog();
                restoreFlag = 1;
                savedAction = pendingAction;
                // STARTTRIP also restores the trip-started flag, which lets the driver info OK
                // relabel the status button END TRIP.
                tripStarted = 1;
            }


            // default map type
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            try {

                // create your own marker, draggable
                MarkerOptions myOptions = new MarkerOptions();
                // Only the driver's own marker is draggable; dragging it just moves the camera,
                // and the position sent to the server still comes from myLocation.
                myOptions.draggable(true);
                myOptions.position(myLocation);
                myOptions.title("You");
                myOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
                myMarker = googleMap.addMarker(myOptions);

                // create the client marker, not draggable
                MarkerOptions clientOptions = new MarkerOptions();
                clientOptions.draggable(false);
                clientOptions.position(destination);
                clientOptions.title("Not Ready");
                clientOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                clientMarker = googleMap.addMarker(clientOptions);
                // the drop-off and pick-up points of the trip
                dropOffMarker = googleMap.addMarker(new MarkerOptions().position(destination).title("Drop Off").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                // Pick-up marker starts at routeStart, which a resumed trip has already replaced.
                pickUpMarker = googleMap.addMarker(new MarkerOptions().position(routeStart).title("Pick Up").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA)));
                pickUpMarker.showInfoWindow();
            } catch (Exception ex) {

            }


            // set map styles
            try {
                // Style comes from a raw JSON resource; a load failure keeps the default style.
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));
            } catch (Exception ex) {

            }

            try {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15));
            } catch (Exception ex) {

            }

            // Replaces the short starting delay with refreshIntervalMs for the next sleep that
            // begins.
            refreshDelayMs = refreshIntervalMs;
        }


        // centre the camera on the point the listener reports
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            }
        });

        // handling marker drags
        googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // This anonymous listener, not the activity's own empty drag methods, receives the
                // drags; on release the camera recentres on the dropped marker.
                LatLng dragPosition = marker.getPosition();
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(dragPosition));
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }
        });


    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A resolvable failure starts the Play services resolution with request code 2, answered
        // in onActivityResult; if it cannot start, the client reconnects. An unresolvable one
        // shows the library's error dialog.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this, 2);
            } catch (IntentSender.SendIntentException e) {
                googleApiClient.connect();
            }
        } else {
            GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), this, 1).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the resolution started in onConnectionFailed; only RESULT_OK
        // retries the connection.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                googleApiClient.connect();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back asks before closing instead of finishing at once.
        confirmCloseMap();
    }


    @Override
    public void onClick(View v) {
        // Handles the view with id maptype, the same view held in statusButton: shows a help
        // dialog and redraws the driver's marker at a fresh position without moving the camera.
        if (v.getId() == R.id.maptype) {
            dialogTitle = "Tips!";
            dialogMessage = "Help Menu...";
            showInfoDialog();
            requestLocationUpdates();
            myMarker.remove();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.draggable(false);
            markerOptions.position(myLocation);
            markerOptions.title("You Are here");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            myMarker = googleMap.addMarker(markerOptions);
            myMarker.showInfoWindow();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before statusButton is found, and initGoogleApi
        // must build the client before onStart connects it. Polling starts here with checkstatus,
        // before onMapReady, only when some location provider is on; otherwise the settings dialog
        // closes the map.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_maps);
        // The dispatch server can be set in "skill_pro_3" under "server".
        baseUrl = getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE).getString("server", baseUrl);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        statusButton = (Button) findViewById(R.id.maptype);
        // Starts as "Show Me"; a status reply with ON, an ON_A_TRIP reply or the driver info OK
        // can relabel it END TRIP.
        statusButton.setBackgroundColor(Color.parseColor("#CC0000"));
        statusButton.setTextColor(Color.parseColor("#FFFFFF"));
        statusButton.setText("Show Me");

        // ensure that gps is enabled
        LocationManager locManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsEnabled && !networkEnabled) {
            // notify user
            dialogTitle = "GPS Required!";
            dialogMessage = "You need to enable <u>LOCATION</u> on your device " +
                    "to use this FEATURE. This map will be CLOSED.";
            showLocationSettingsDialog();
        } else {
            pendingAction = "checkstatus";
            startPolling();
        }


        // Obtaining the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady; until then googleMap is null.
        mapFragment.getMapAsync(this);
        initGoogleApi();
    }


    @Override
    public void onDestroy() {
        // Runs after onPause and onStop have each written ON, so OFF written here is the last
        // "myStatus" value; "mydelay" records the closing time in epoch milliseconds.
        stopRingtone();
        try {
            dutyStatus = "OFF";
            long now = System.currentTimeMillis();
            SharedPreferences prefs = getBaseContext().getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("mydelay");
            editor.putLong("mydelay", now);
            editor.remove("myStatus");
            editor.putString("myStatus", dutyStatus);
            editor.apply();
            // Stops the poll loop and cancels any running request.
            resetTripState();
            finish();
        } catch (Exception ex) {

        }
        super.onDestroy();
    }


    @Override
    public void onLocationChanged(Location location) {

        try {
            // Each fix replaces the orange GPS! marker; it does not change myLocation, which only
            // requestLocationUpdates sets.
            gpsLatitude = location.getLatitude();
            gpsLongitude = location.getLongitude();
            LatLng latLng = new LatLng(gpsLatitude, gpsLongitude);
            if (gpsMarker != null) {
                gpsMarker.remove();
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title("GPS!");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
            gpsMarker = googleMap.addMarker(markerOptions);
        } catch (Exception ex) {
            dialogTitle = "ERROR";
            dialogMessage = "Error: " + ex;
            showInfoDialog();
        }
    }


    @Override
    public void onPause() {
        // Leaving the screen silences the ringtone and removes the alert; "myStatus" stays ON.
        stopRingtone();
        try {
            dutyStatus = "ON";
            SharedPreferences prefs = getBaseContext().getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("myStatus");
            editor.putString("myStatus", dutyStatus);
            editor.apply();
        } catch (Exception ex) {

        }
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the location request from requestLocationUpdates; an empty result
        // array counts as a refusal and closes the map through the settings dialog.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates();
            } else {
                dialogTitle = "Permision Required!";
                dialogMessage = "You need to ALLOW this app access your LOCATION so the map" +
                        " can function properly.";
                showLocationSettingsDialog();
            }
        }
    }

    @Override
    public void onResume() {
        try {
            dutyStatus = "ON";
            SharedPreferences prefs = getBaseContext().getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("myStatus");
            editor.putString("myStatus", dutyStatus);
            editor.apply();
        } catch (Exception ex) {

        }
        try {
            // Sets polling only after resetTripState has run; this keeps a running poll loop going
            // but starts no thread.
            if (wasStopped == 1) {
                polling = true;
            }
        } catch (Exception ex) {

        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        try {
            dutyStatus = "ON";
            SharedPreferences prefs = getBaseContext().getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("myStatus");
            editor.putString("myStatus", dutyStatus);
            editor.apply();
        } catch (Exception ex) {

        }
        try {
            // Pairs with the disconnect in onStop; onConnected then reads the location.
            googleApiClient.connect();
        } catch (Exception ex) {

        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            dutyStatus = "ON";
            SharedPreferences prefs = getBaseContext().getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("myStatus");
            editor.putString("myStatus", dutyStatus);
            editor.apply();
        } catch (Exception ex) {

        }
        try {
            googleApiClient.disconnect();
        } catch (Exception ex) {

        }
        super.onStop();
    }


    /**
     * Fetches one URL off the main thread and hands the body to onPostExecute on the main thread,
     * where the reply is dispatched. Its own requestUrl field shadows the activity's.
     */
    public class RouteFetchTask extends AsyncTask<String, Void, String> {
        String requestUrl = "";

        @Override
        protected String doInBackground(String... params) {
            requestUrl = params[0];

            BufferedReader bufferedReader = null;
            String response = "";
            StringBuilder stringBuilder = new StringBuilder();
            HttpURLConnection httpConnection = null;
            try {
                URL url = new URL(requestUrl);
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod("GET");
                // 15 s read and connect timeouts; a timeout, an unreachable host, an HTTP error
                // status or a malformed URL all end in the catch and give an empty reply.
                httpConnection.setReadTimeout(15000);
                httpConnection.setConnectTimeout(15000);
                httpConnection.connect();
                InputStreamReader inputStreamReader = new InputStreamReader(httpConnection.getInputStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are joined without newlines, so a multi-line body arrives as one line.
                    stringBuilder.append(line);
                }

                bufferedReader.close();
                inputStreamReader.close();
                response = stringBuilder.toString();
            } catch (Exception ex) {
                response = "";
            } finally {
                // Runs on success and failure alike, releasing the connection.
                if (httpConnection != null) httpConnection.disconnect();
            }

            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            // Cleared first, so the next tick sends a fresh request whatever happens below.
            requestInFlight = 0;
            SharedPreferences prefs = MapsActivity.this.getBaseContext().getSharedPreferences("skill_pro_3", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Records the pendingAction current when the reply arrives, which differs from the one
            // sent if a dialog changed it meanwhile.
            editor.remove("getWherex");
            editor.putString("getWherex", pendingAction);
            editor.apply();

            try {
                // A keyword matches anywhere in the reply. Branches are tried in order:
                // the first five server keywords, then the pending action, then the rest. So "ON
                // DUTY", "OFF DUTY", "CALL_" and later keywords are only seen when pendingAction
                // is not "loadpointsxx", "loadpoints", "mymapwrite" or "checkstatus". An empty
                // reply from a failed request matches no keyword.
                if (response.trim().indexOf("NO DRIVER") >= 0) {
                    dialogTitle = "Sorry";
                    dialogMessage = "No Cabs are close to your pick up point.";
                    showExitDialog();
                    pendingAction = "";
                    resetTripState();
                } else if (response.trim().indexOf("DELAY") >= 0) {
                    dialogTitle = "Sorry";
                    dialogMessage = "You responded late to the CALL. The trip was CANCELLED.";
                    showExitDialog();
                    pendingAction = "";
                    resetTripState();
                } else if (response.trim().indexOf("ENDTRIP") >= 0) {
                    // Shows the trip info dialog, which also stops polling, and writes ENDTRIP to
                    // "tripx".
                    refreshTripInfo();
                    clearTripPrefs();
                    pendingAction = "endtrip";
                } else if (response.trim().indexOf("ZERO_RESULTS") >= 0) {
                    // pendingAction is left as it was, so the same request goes out again on the
                    // next tick.
                    dialogTitle = "Error!";
                    dialogMessage = "Invalid <b>Pick Up Point</b> or <b>Destination</b> ";
                    showInfoDialog();
                } else if (response.trim().indexOf("REJECTED") >= 0) {
                    dialogTitle = "Trip Rejected!";
                    dialogMessage = "You rejected the Trip. You will be penalized for it.";
                    showExitDialog();
                    resetTripState();
                    pendingAction = "";
                } else if (pendingAction.equals("loadpointsxx")) {
                    drawRoute(response);
                } else if (pendingAction.equals("loadpoints")) {
                    drawRoute(response);
                } else if (pendingAction.equals("mymapwrite")) {
                    // mymapwrite always draws with routeMode 1, moving the pick-up and drop-off
                    // markers onto the route.
                    routeMode = 1;
                    drawRoute(response);
                } else if (pendingAction.equals("checkstatus")) {
                    // checkstatus shows a reminder and clears the action; reached only when none
                    // of the first five keywords matched.
                    dialogTitle = "Duty Status!";
                    dialogMessage = "Remember to Go <u>ON</u> duty to get called!<br>" +
                            "Also ensure that you have LOGGED into your <b>Driver Account</b>";
                    showInfoDialog();
                    pendingAction = "";
                } else if (response.trim().indexOf("ON DUTY") >= 0) {
                    dialogTitle = "ON";
                    dialogMessage = "You are now <u>ON DUTY</u>";
                    showInfoDialog();
                    pendingAction = "";
                    onDutyFlag = 1;
                } else if (response.trim().indexOf("OFF DUTY") >= 0) {
                    dialogTitle = "OFF";
                    dialogMessage = "You are now <u>OFF DUTY</u>";
                    pendingAction = "";
                    onDutyFlag = 0;
                    showExitDialog();
                    resetTripState();
                    clearTripPrefs();
                } else if (response.trim().indexOf("CALL_") >= 0) {
                    onDutyFlag = 1;
                    if (!pendingAction.equals("mymapwrite")) {
                        showCallDialog(response);
                    } else {
                        drawRoute(response);
                    }
                } else if (response.trim().indexOf("CLIENT WAITING") >= 0) {
                    dialogTitle = "Now Move";
                    dialogMessage = "The client is waiting for you.";
                    showInfoDialog();
                    pendingAction = "";
                    onDutyFlag = 1;
                    // The action ends as mymapwrite, so the next tick asks for a route from the
                    // driver's position.
                    pendingAction = "mymapwrite";
                } else if (response.trim().indexOf("ON_A_TRIP") >= 0) {
                    dialogTitle = "Success";
                    dialogMessage = "Your trip has started.";
                    showInfoDialog();
                    pendingAction = "";
                    // Marks the trip started, relabels the status button END TRIP and saves
                    // STARTTRIP so a reopened map resumes it.
                    tripStarted = 1;
                    statusButton.setText("END TRIP");
                    statusButton.setBackgroundColor(Color.parseColor("#cf1216"));
                    statusButton.setTextColor(Color.parseColor("#FFFFFF"));
                    saveStartTripPref();

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else if (pendingAction.equals("") || !pendingAction.equals("endtrip")) {
                    parseStatusResponse(response);
                } else {
                    pendingAction = "endtrip";
                }
            } catch (Exception ex) {

            }
        }
    }


}
