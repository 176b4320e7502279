// Stand-in for the app's web server, which can't be had here (see the class comment below).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's web server (festival.example, www.festival.example, festival-app.example):
 * plain JDK, http on 127.0.0.1:80 and https on 127.0.0.1:443, answers computed from the request and
 * the JSON files in stubs/server/data (folder set by -Dstubserver.dir, default "stubs/server").
 * What changes at run time (status, recorded devices and reservations, hits) is kept in system
 * properties, so each Robolectric sandbox's copy of this class sees the one running server.
 */
public final class StubServer implements HttpHandler {
    private static final String P = "stubserver.";
    private static final String[] RESERVATION_FIELDS = {"name", "email", "restaurant", "date", "guests"};

    private final List<Map<String, Object>> mNews;
    private final List<Map<String, Object>> mBookings;

    private StubServer() throws IOException {
        mNews = list(read("news.json").get("news"));
        mNews.sort(new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(a.get("id")), num(b.get("id")));
            }
        });
        mBookings = list(read("bookings.json").get("bookings"));
    }

    /** Starts both servers once per JVM; later calls do nothing. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(P + "started") != null) return;
            try {
                StubServer stub = new StubServer();
                InetAddress local = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
                Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, "stubserver");
                        thread.setDaemon(true);
                        return thread;
                    }
                });
                HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 0);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                http.createContext("/", stub);
                https.createContext("/", stub);
                http.setExecutor(executor);
                https.setExecutor(executor);
                http.start();
                https.start();
                setStatus(String.valueOf(read("status.json").get("status")));
                System.setProperty(P + "started", "true");
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
    }

    public static void setStatus(String status) {
        System.setProperty(P + "status", status);
    }

    /** Registered devices: maps with udid, os_type, mobile_type, udidold. */
    public static List<Map<String, String>> devices() {
        return recorded("devices");
    }

    /** Table requests: maps with name, email, restaurant, date, guests. */
    public static List<Map<String, String>> reservations() {
        return recorded("reservations");
    }

    /** Requests seen for a path such as "/getNews.php" or "/news-images/first.png". */
    public static int hits(String path) {
        return Integer.parseInt(System.getProperty(P + "hits." + path, "0"));
    }

    /** Forgets devices, reservations and hits; the status goes back to its data file. */
    public static void reset() throws IOException {
        synchronized (System.getProperties()) {
            for (String key : System.getProperties().stringPropertyNames()) {
                if (key.startsWith(P + "hits.")) System.clearProperty(key);
            }
            System.clearProperty(P + "devices");
            System.clearProperty(P + "reservations");
            setStatus(String.valueOf(read("status.json").get("status")));
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            synchronized (System.getProperties()) {
                System.setProperty(P + "hits." + path, String.valueOf(hits(path) + 1));
            }
            boolean post = "POST".equals(exchange.getRequestMethod());
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/news-images/")) {
                image(exchange, path.substring("/news-images".length()));
            } else if (path.equals("/app/service-status.php")) {
                send(exchange, 200, map("status", System.getProperty(P + "status", "on")));
            } else if (path.equals("/getNews.php")) {
                send(exchange, 200, news(query.get("id")));
            } else if (path.equals("/app/moblogin.php")) {
                send(exchange, 200, register(query));
            } else if (path.equals("/app/news_detail.php") && post) {
                send(exchange, 200, detail(body(exchange).get("slug")));
            } else if (path.equals("/app/booking.php") && post) {
                send(exchange, 200, booking(body(exchange)));
            } else if (path.equals("/app/restaurant_booking.php") && post) {
                send(exchange, 200, reservation(body(exchange)));
            } else if (path.endsWith(".php")) {
                send(exchange, 405, map("msg", "Use POST for " + path));
            } else {
                send(exchange, 404, map("msg", "Not found: " + path));
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> news(String id) {
        int index = id == null ? mNews.size() - 1 : -1;
        for (int i = 0; id != null && i < mNews.size(); i++) {
            if (String.valueOf(num(mNews.get(i).get("id"))).equals(id.trim())) index = i;
        }
        if (index < 0) return map("error", 1L, "message", "No news with id " + id);
        Map<String, Object> item = mNews.get(index);
        // Key types follow model/News: id and previd strings, nextid a number; 0 means none.
        Map<String, Object> answer = map("id", String.valueOf(num(item.get("id"))));
        for (String key : new String[]{"date", "title", "author", "description", "message", "slug"}) {
            answer.put(key, item.get(key));
        }
        answer.put("nextid", index + 1 < mNews.size() ? num(mNews.get(index + 1).get("id")) : 0L);
        answer.put("previd", String.valueOf(index > 0 ? num(mNews.get(index - 1).get("id")) : 0L));
        return answer;
    }

    private Map<String, Object> detail(String slug) {
        if (empty(slug)) return map("msg", "Missing field: slug");
        for (Map<String, Object> item : mNews) {
            if (slug.equals(item.get("slug"))) {
                List<Object> data = new ArrayList<>();
                data.add(map("title", item.get("title"), "description", item.get("message"), "coverimg", item.get("coverimg")));
                return map("data", data);
            }
        }
        return map("msg", "No news found for " + slug);
    }

    private void image(HttpExchange exchange, String name) throws IOException {
        for (Map<String, Object> item : mNews) {
            if (name.equals(item.get("coverimg"))) {
                byte[] png = png(name);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
                return;
            }
        }
        send(exchange, 404, map("msg", "No image " + name));
    }

    private Map<String, Object> register(Map<String, String> query) {
        String udid = query.get("udid");
        if (empty(udid)) return map("status", 0L, "message", "Missing field: udid");
        String old = query.get("udidold");
        boolean known = false;
        synchronized (System.getProperties()) {
            List<Map<String, String>> devices = devices();
            for (int i = devices.size() - 1; i >= 0; i--) {
                String had = devices.get(i).get("udid");
                if (had.equals(udid) || had.equals(old)) {
                    devices.remove(i);
                    known = true;
                }
            }
            Map<String, String> device = new LinkedHashMap<>();
            for (String key : new String[]{"udid", "os_type", "mobile_type", "udidold"}) {
                device.put(key, query.containsKey(key) ? query.get(key) : "");
            }
            devices.add(device);
            System.setProperty(P + "devices", Json.write(devices));
        }
        return map("status", 1L, "message", known ? "Device updated" : "Device registered");
    }

    private Map<String, Object> booking(Map<String, String> form) {
        for (String key : new String[]{"email", "booking_ref"}) {
            if (empty(form.get(key))) return map("msg", "Missing field: " + key);
        }
        for (Map<String, Object> booking : mBookings) {
            if (form.get("email").trim().equalsIgnoreCase(String.valueOf(booking.get("email")))
                    && form.get("booking_ref").trim().equalsIgnoreCase(String.valueOf(booking.get("booking_ref")))) {
                List<Object> data = new ArrayList<>();
                data.add(booking);
                return map("data", data);
            }
        }
        return map("msg", "No booking found for this email and booking reference");
    }

    private Map<String, Object> reservation(Map<String, String> form) {
        Map<String, String> request = new LinkedHashMap<>();
        for (String key : RESERVATION_FIELDS) {
            if (empty(form.get(key))) return map("msg", "Missing field: " + key);
            request.put(key, form.get(key).trim());
        }
        synchronized (System.getProperties()) {
            List<Map<String, String>> list = reservations();
            list.add(request);
            System.setProperty(P + "reservations", Json.write(list));
        }
        return map("msg", "Table request received: " + request.get("restaurant") + " on " + request.get("date")
                + " for " + request.get("guests") + " guests, name " + request.get("name") + ".");
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        char[] password = "changeit".toCharArray();
        InputStream in = new FileInputStream(new File(dir(), "stub.jks"));
        try {
            store.load(in, password);
        } finally {
            in.close();
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm(), "SunJSSE");
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** A small solid PNG whose colour comes from the file name. */
    private static byte[] png(String name) throws IOException {
        int width = 48, height = 32, rgb = name.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(raw);
        for (int y = 0; y < height; y++) {
            deflater.write(0);
            for (int x = 0; x < width; x++) {
                deflater.write(rgb >> 16);
                deflater.write(rgb >> 8);
                deflater.write(rgb);
            }
        }
        deflater.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        int32(out, data.length);
        out.write(name, 0, name.length);
        out.write(data, 0, data.length);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int value) {
        for (int shift = 24; shift >= 0; shift -= 8) out.write(value >> shift);
    }

    private static void send(HttpExchange exchange, int code, Object answer) throws IOException {
        byte[] bytes = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** The POST body as fields: a JSON object, or url-encoded form fields. */
    private static Map<String, String> body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) return form(text);
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, Object> entry : asMap(Json.parse(text)).entrySet()) {
                if (entry.getValue() != null) fields.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } catch (IllegalArgumentException e) {
            // A body that is not JSON reads as no fields; the answer names the missing one.
        }
        return fields;
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!fields.containsKey(key)) fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    private static List<Map<String, String>> recorded(String name) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Object item : (List<?>) Json.parse(System.getProperty(P + name, "[]"))) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : asMap(item).entrySet()) {
                fields.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            result.add(fields);
        }
        return result;
    }

    private static File dir() {
        return new File(System.getProperty(P + "dir", "stubs/server"));
    }

    private static Map<String, Object> read(String file) throws IOException {
        return asMap(Json.parse(new String(Files.readAllBytes(new File(dir(), "data/" + file).toPath()), StandardCharsets.UTF_8)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return (List<Map<String, Object>>) value;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) result.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return result;
    }

    private static long num(Object value) {
        return ((Number) value).longValue();
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
