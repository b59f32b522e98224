// Stand-in for the dispatch server that MapsActivity's baseUrl names (ROUTE_D.php, TRIP_INFO_D.php,
// DRV_INFO_D.php), which can't be had. It listens on 127.0.0.1 only and computes every reply from
// the request and its own state per driver (the "az" code): duty, position, and one ride request
// (pick-up, drop-off, the client's phone) given at its start.
//
//   java stubs/server/dispatch/DispatchServer.java PORT ANSWER_SECONDS PICK_LAT,PICK_LNG DROP_LAT,DROP_LNG PHONE
//
// Replies put their keyword after a word, since MapsActivity only matches a keyword at index 1 or
// later. Status lines are "lat,lng&bearing*STATE+" with the client's position.
package dispatch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DispatchServer {
    static final double ARRIVED_KM = 0.1;
    static final double SPEED_KMH = 30;

    enum State { FREE, CALLED, TO_PICK_UP, ON_TRIP }

    static class Driver {
        boolean onDuty;
        double[] at;
        String bearing = "0";
        State state = State.FREE;
        long calledAt;
        String lastTrip = "No trip yet.";
    }

    final HttpServer http;
    final long answerMillis;
    final double[] pickUp;
    final double[] dropOff;
    final String phone;
    final Map<String, Driver> drivers = new HashMap<>();
    Driver rideHolder;

    public DispatchServer(int port, long answerMillis, double[] pickUp, double[] dropOff, String phone) throws IOException {
        this.answerMillis = answerMillis;
        this.pickUp = pickUp;
        this.dropOff = dropOff;
        this.phone = phone;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String body = reply(exchange.getRequestURI().getPath(), query);
        System.out.println(exchange.getRequestURI() + " -> " + body);
        byte[] bytes = (body == null ? "Not Found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized String reply(String path, Map<String, String> q) {
        Driver d = drivers.computeIfAbsent(q.getOrDefault("az", ""), k -> new Driver());
        if (path.endsWith("/TRIP_INFO_D.php")) {
            return "<html><body><h3>Trip</h3>" + d.lastTrip + "</body></html>";
        }
        if (path.endsWith("/DRV_INFO_D.php")) {
            return "<html><body><h3>Driver " + q.getOrDefault("az", "") + "</h3>" + (d.onDuty ? "ON" : "OFF")
                    + " duty, " + d.state + (d.state == State.FREE ? "" : "<br>Client: <a href='tel:" + phone + "'>" + phone + "</a>")
                    + "</body></html>";
        }
        if (!path.endsWith("/ROUTE_D.php")) return null;
        try {
            d.at = new double[]{Double.parseDouble(q.get("latitude")), Double.parseDouble(q.get("lng"))};
            d.bearing = q.getOrDefault("br", "0");
        } catch (RuntimeException noPosition) {
            // loadpoints requests carry the route's ends instead of the position
        }
        long now = System.currentTimeMillis();
        switch (q.getOrDefault("px", "")) {
            case "onduty":
                d.onDuty = true;
                return "NOW ON DUTY";
            case "offduty":
                d.onDuty = false;
                release(d);
                return "NOW OFF DUTY";
            case "accept":
                if (d.state != State.CALLED) break;
                if (now - d.calledAt > answerMillis) return timedOut(d);
                d.state = State.TO_PICK_UP;
                return "THE CLIENT WAITING";
            case "reject":
                if (d.state != State.CALLED) break;
                release(d);
                return "TRIP REJECTED";
            case "mymapwrite":
                return d.state == State.CALLED || d.state == State.TO_PICK_UP ? route(d.at, pickUp) : route(pickUp, dropOff);
            case "loadpoints":
                try {
                    return route(point(q.get("origin")), point(q.get("destination")));
                } catch (RuntimeException badPoints) {
                    return "{\"status\":\"ZERO_RESULTS\"}";
                }
            case "checkstatus":
                return status(d);
        }
        if (d.state == State.CALLED && now - d.calledAt > answerMillis) return timedOut(d);
        if (d.state == State.TO_PICK_UP && km(d.at, pickUp) <= ARRIVED_KM) {
            d.state = State.ON_TRIP;
            return "TRIP ON_A_TRIP";
        }
        if (d.state == State.ON_TRIP && km(d.at, dropOff) <= ARRIVED_KM) {
            release(d);
            d.lastTrip = "From " + pickUp[0] + "," + pickUp[1] + " to " + dropOff[0] + "," + dropOff[1] + ": "
                    + Math.round(km(pickUp, dropOff) * 10) / 10.0 + " km.";
            return "TRIP ENDTRIP";
        }
        if (d.state == State.FREE && d.onDuty && rideHolder == null && d.at != null) {
            d.state = State.CALLED;
            d.calledAt = now;
            rideHolder = d;
            return "NEW CALL_1*" + (int) Math.ceil(km(d.at, pickUp) / SPEED_KMH * 60) + "&";
        }
        return status(d);
    }

    String timedOut(Driver d) {
        release(d);
        return "CALL DELAY";
    }

    void release(Driver d) {
        d.state = State.FREE;
        if (rideHolder == d) rideHolder = null;
    }

    // The client's position: waiting at the pick-up, or in the car on a trip.
    String status(Driver d) {
        double[] client = d.state == State.ON_TRIP ? d.at : pickUp;
        String state = d.state == State.ON_TRIP ? "ON" : d.state == State.FREE ? "NONE" : "WAIT";
        return client[0] + "," + client[1] + "&" + d.bearing + "*" + state + "+";
    }

    static double[] point(String text) {
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    // A straight route of five legs, as the encoded polyline of routes[0].overview_polyline.points.
    static String route(double[] from, double[] to) {
        StringBuilder points = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (int i = 0; i <= 5; i++) {
            long lat = Math.round((from[0] + (to[0] - from[0]) * i / 5) * 1e5);
            long lng = Math.round((from[1] + (to[1] - from[1]) * i / 5) * 1e5);
            encode(lat - lastLat, points);
            encode(lng - lastLng, points);
            lastLat = lat;
            lastLng = lng;
        }
        String encoded = points.toString().replace("\\", "\\\\").replace("\"", "\\\"");
        return "{\"routes\":[{\"overview_polyline\":{\"points\":\"" + encoded + "\"}}],\"status\":\"OK\"}";
    }

    static void encode(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    public static void main(String[] args) throws IOException {
        DispatchServer server = new DispatchServer(Integer.parseInt(args[0]), Long.parseLong(args[1]) * 1000,
                point(args[2]), point(args[3]), args[4]);
        System.out.println("Dispatch stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
