/*
 * Stand-in for the event host's web services (www.events-host.example and the app's other hosts);
 * not the real server. It answers the paths the app calls from stubs/backend/data.json and from what
 * earlier requests stored, in the shapes the app's parsers read.
 */
package com.syretia.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in server. {@link #start()} runs one per JVM: HTTPS on 127.0.0.1:443 and HTTP on
 * 127.0.0.1:80, one handler for both. Requests are dispatched on the last path segment (or a longer
 * path suffix such as "polls/create") through {@link #endpoint(String, Endpoint)}; the endpoints live in
 * {@link AccountEndpoints}, {@link EventEndpoints} and {@link NotificationEndpoints}.
 *
 * <p>Data: data.json is loaded into tables (top-level arrays of flat objects) plus the "organiser" and
 * "app" objects. Requests change the loaded tables in memory (new users, passwords, joins) and the
 * session state below; {@link #reset()} reloads the file and forgets all of it.
 *
 * <p>System properties: backend.data (default stubs/backend/data.json), backend.keystore (default
 * target/backend.p12, PKCS12, password "changeit", alias "backend"), backend.bind (127.0.0.1),
 * backend.httpsPort (443), backend.httpPort (80).
 */
public class EventHost {

    /** What an endpoint does with a request. Return a Map (sent as JSON), a String, or a {@link Reply}. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by an endpoint to answer with the app's failure shape {"status":"fail","msg":...}. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public Fail(String msg) {
            super(msg);
        }
    }

    /** A reply other than JSON (images, plain text, other status codes). */
    public static class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        public Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int code, Object value) {
            return new Reply(code, "application/json; charset=utf-8",
                    JSONValue.toJSONString(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(int code, String text) {
            return new Reply(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final String LOG = "[event-host] ";
    private static EventHost running;

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpsServer https;
    private HttpServer http;
    private ExecutorService executor;

    // ---- data (reloaded by reset) ----
    private JSONObject data = new JSONObject();

    // ---- state of earlier requests (cleared by reset) ----
    /** user_id -> OTP waiting to be verified. */
    final Map<String, String> pendingOtp = new HashMap<>();
    /** phone or e-mail id (trimmed, as typed) -> last OTP made for it; read only by {@link #lastOtp(String)}. */
    final Map<String, String> otpByPhone = new HashMap<>();
    /** "login/" + e-mail id, or "join/" + user_id + "/" + event_id + "/" + e-mail id (e-mail ids in lower case) -> OTP sent by e-mail. */
    final Map<String, String> pendingEmailOtp = new HashMap<>();
    /** user_ids whose OTP was verified and who may now set a password. */
    final Set<String> mayCreatePassword = new HashSet<>();
    /** user_ids with a session (logged in and not logged out). */
    final Set<String> loggedIn = new HashSet<>();
    /** user_ids that logged out. */
    final Set<String> loggedOut = new HashSet<>();

    EventHost() {
    }

    // =====================================================================================
    // Public API
    // =====================================================================================

    /** Starts the stand-in once per JVM; later calls return the running one. */
    public static synchronized EventHost start() {
        if (running != null) {
            return running;
        }
        EventHost host = new EventHost();
        host.reset();
        try {
            host.listen();
        } catch (Exception e) {
            host.stopServers();
            throw new IllegalStateException(LOG + "could not start: " + e, e);
        }
        running = host;
        return host;
    }

    /** Puts back the endpoints a test may have replaced, reloads the data file and forgets everything earlier requests stored. */
    public synchronized void reset() {
        endpoints.clear();
        AccountEndpoints.register(this);
        EventEndpoints.register(this);
        NotificationEndpoints.register(this);
        EventListEndpoints.register(this);
        SettingsEndpoints.register(this);
        SpeakerEndpoints.register(this);
        ProfileEndpoints.register(this);
        ScheduleEndpoints.register(this);
        ExhibitorEndpoints.register(this);
        PartnerEndpoints.register(this);
        AttendeeProfileEndpoints.register(this);
        MediaEndpoints.register(this);
        AttendeeEndpoints.register(this);
        TravelEndpoints.register(this);
        MeetingEndpoints.register(this);
        MessageEndpoints.register(this);
        ForumEndpoints.register(this);
        String path = System.getProperty("backend.data", "stubs/backend/data.json");
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            Object parsed = new JSONParser().parse(in);
            if (!(parsed instanceof JSONObject)) {
                throw new IllegalStateException("top level of " + path + " is not an object");
            }
            data = (JSONObject) parsed;
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(LOG + "cannot read data file " + new File(path).getAbsolutePath() + ": " + e, e);
        }
        pendingOtp.clear();
        otpByPhone.clear();
        pendingEmailOtp.clear();
        mayCreatePassword.clear();
        loggedIn.clear();
        loggedOut.clear();
    }

    /** The OTP the stand-in made last for this phone or e-mail id (as typed), or null. */
    public synchronized String lastOtp(String phone) {
        return phone == null ? null : otpByPhone.get(phone.trim());
    }

    /** A copy of a table of the data as it stands now (data file plus changes made by requests). */
    public synchronized List<JSONObject> table(String name) {
        List<JSONObject> copy = new ArrayList<>();
        for (JSONObject row : rows(name)) {
            copy.add(copyOf(row));
        }
        return copy;
    }

    /** A copy of the user with this user_id, or null. */
    public synchronized JSONObject user(String userId) {
        JSONObject row = find("users", "user_id", userId);
        return row == null ? null : copyOf(row);
    }

    /** Whether the user has a session: logged in (or signed up) and not logged out since. */
    public synchronized boolean isLoggedIn(String userId) {
        return loggedIn.contains(userId);
    }

    /** Whether the user logged out (through logout.php) since the last reset. */
    public synchronized boolean hasLoggedOut(String userId) {
        return loggedOut.contains(userId);
    }

    /**
     * Adds or replaces the endpoint for a file name ("login_leisureCorp.php") or a path suffix
     * ("polls/create", "eventApp/ws/logout.php"); the longest matching suffix wins. A suffix ending
     * in "/*" ("exhibitor/logo/thumb/*") serves any file of that folder when no other one matches.
     */
    public synchronized void endpoint(String pathSuffix, Endpoint endpoint) {
        endpoints.put(trimSlashes(pathSuffix), endpoint);
    }

    /** Starts the stand-in and blocks, for trying it by hand. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println(LOG + "running; Ctrl-C to stop");
        Thread.currentThread().join();
    }

    // =====================================================================================
    // Data helpers for the endpoints (call with the host's lock held, as dispatch does)
    // =====================================================================================

    String organiserId() {
        Object organiser = data.get("organiser");
        return organiser instanceof Map ? str(((Map<?, ?>) organiser).get("id")) : "";
    }

    JSONObject object(String name) {
        Object value = data.get(name);
        return value instanceof JSONObject ? (JSONObject) value : new JSONObject();
    }

    /** The live rows of a table; a missing table is created empty. */
    @SuppressWarnings("unchecked")
    List<JSONObject> rows(String name) {
        Object value = data.get(name);
        if (!(value instanceof JSONArray)) {
            value = new JSONArray();
            data.put(name, value);
        }
        return (List<JSONObject>) value;
    }

    /** The first live row of the table whose key equals value (compared as strings), or null. */
    JSONObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject row : rows(table)) {
            if (value.equals(str(row.get(key)))) {
                return row;
            }
        }
        return null;
    }

    /** Live rows of the table matching all the given key/value pairs (k1, v1, k2, v2 ...). */
    List<JSONObject> select(String table, String... keyValues) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            boolean match = true;
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (!str(row.get(keyValues[i])).equals(keyValues[i + 1])) {
                    match = false;
                    break;
                }
            }
            if (match) {
                out.add(row);
            }
        }
        return out;
    }

    /** One more than the largest numeric value of the key in the table (at least 1). */
    String nextId(String table, String key) {
        long max = 0;
        for (JSONObject row : rows(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row.get(key))));
            } catch (NumberFormatException ignored) {
                // non-numeric ids are skipped
            }
        }
        return String.valueOf(max + 1);
    }

    String newOtp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    static void log(String line) {
        System.out.println(LOG + line);
    }

    /** The value as a string: null gives "", numbers and booleans their text. */
    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static JSONObject copyOf(JSONObject row) {
        return (JSONObject) JSONValue.parse(row.toJSONString());
    }

    /** Builds a JSON object from key/value pairs. */
    @SuppressWarnings("unchecked")
    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.put(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    // =====================================================================================
    // Server
    // =====================================================================================

    private void listen() throws Exception {
        String bind = System.getProperty("backend.bind", "127.0.0.1");
        int httpsPort = Integer.getInteger("backend.httpsPort", 443);
        int httpPort = Integer.getInteger("backend.httpPort", 80);

        AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "event-host-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });

        https = HttpsServer.create(new InetSocketAddress(bind, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::serve);
        https.setExecutor(executor);

        http = HttpServer.create(new InetSocketAddress(bind, httpPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);

        // The servers' dispatcher threads take their daemon flag from the thread that starts them:
        // start them from a daemon thread so that the stand-in never keeps a JVM alive.
        Exception[] failure = new Exception[1];
        Thread starter = new Thread(() -> {
            try {
                https.start();
                http.start();
            } catch (RuntimeException e) {
                failure[0] = e;
            }
        }, "event-host-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        log("listening on https://" + bind + ":" + httpsPort + " and http://" + bind + ":" + httpPort);
    }

    private void stopServers() {
        if (https != null) {
            https.stop(0);
        }
        if (http != null) {
            http.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("backend.keystore", "target/backend.p12");
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, password);
        } catch (IOException e) {
            throw new IOException("cannot read keystore " + new File(path).getAbsolutePath()
                    + " (PKCS12, password changeit, alias backend; made by keytool at build time): " + e, e);
        }
        if (!store.isKeyEntry("backend")) {
            throw new IllegalStateException("keystore " + path + " has no key entry 'backend'");
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String where = exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath();
        try {
            Request request = Request.read(exchange);
            reply = dispatch(request);
        } catch (Exception e) {
            log(where + " failed: " + e);
            e.printStackTrace(System.out);
            reply = Reply.json(500, obj("status", "fail", "msg", "Server error"));
        }
        log(where + " -> " + reply.code + " " + summary(reply));
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(Request request) throws Exception {
        synchronized (this) {
            Endpoint endpoint = null;
            List<String> segments = request.segments;
            for (int i = 0; i < segments.size() && endpoint == null; i++) {
                endpoint = endpoints.get(String.join("/", segments.subList(i, segments.size())));
            }
            for (int i = 0; i < segments.size() - 1 && endpoint == null; i++) {
                endpoint = endpoints.get(String.join("/", segments.subList(i, segments.size() - 1)) + "/*");
            }
            if (endpoint == null) {
                return Reply.json(404, obj("status", "fail", "msg", "Not found: " + request.path));
            }
            Object result;
            try {
                result = endpoint.handle(request);
            } catch (Fail fail) {
                return Reply.json(200, obj("status", "fail", "msg", fail.getMessage()));
            }
            if (result instanceof Reply) {
                return (Reply) result;
            }
            if (result instanceof String) {
                return Reply.text(200, (String) result);
            }
            return Reply.json(200, result);
        }
    }

    private static String summary(Reply reply) {
        if (!reply.contentType.startsWith("application/json")) {
            return reply.contentType + ", " + reply.body.length + " bytes";
        }
        String text = new String(reply.body, StandardCharsets.UTF_8);
        return text.length() > 300 ? text.substring(0, 300) + "..." : text;
    }

    private static String trimSlashes(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (out.length() > 0) {
                    out.append('/');
                }
                out.append(part);
            }
        }
        return out.toString();
    }
}
