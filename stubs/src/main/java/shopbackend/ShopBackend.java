// Stand-in for the shop's REST backend, its identity server, its payment provider callbacks and
// the reviews read service that api/ApiService.kt calls. Plain JDK HTTP(S) server, in-memory
// state seeded from shopbackend/seed.json. Start: ShopBackend.start(0) from tests, or main().
package shopbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves a backend over loopback HTTP, HTTPS and a CONNECT tunnel that forwards to the HTTPS port,
 * each started on first call, with its bound port returned. Every request goes through handle,
 * which fills a Req (the path cut from /v1/ on, the query, any form body and the bearer token) and
 * passes it to dispatch. dispatch tries routes in the order Accounts, Catalog and Checkouts
 * registered them, and a GET route also answers HEAD. It runs each handler while holding the class
 * lock, so handlers use the shared static Store one at a time. A path that matched with the wrong
 * method gives 405 and an unmatched path gives 404. A thrown ApiError becomes an error body with
 * its status, and any other runtime exception becomes a 500. A null result is sent as an empty
 * 204, byte arrays go out as PNG, and anything else is written as JSON with /img/ and /media/
 * paths made absolute. store() builds the Store through reset on first use, and stop leaves it as
 * it is.
 */
public final class ShopBackend {
    /** Password of the key store and trust store in resources/shopbackend. */
    public static final String STORE_PASSWORD = "changeit";

    private static HttpServer http;
    private static HttpsServer https;
    private static ServerSocket tunnel;
    private static Store store;

    private ShopBackend() {
    }

    /** Starts plain HTTP on 127.0.0.1:port (0 picks a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (http == null) {
            store();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", ex -> handle(ex, "http"));
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
        }
        return http.getAddress().getPort();
    }

    /**
     * Starts HTTPS on 127.0.0.1:port with the certificate for the hosts ApiService names in full
     * (identity.shop.example, www.shop.example, api.shop.example, the reviews host, localhost).
     */
    public static synchronized int startHttps(int port) throws IOException {
        if (https == null) {
            store();
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", ex -> handle(ex, "https"));
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();
        }
        return https.getAddress().getPort();
    }

    /**
     * Starts a CONNECT proxy on 127.0.0.1:port that tunnels every https host to the HTTPS server,
     * so -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=(this port) reaches the backend without
     * a hosts file or port 443. Returns the bound port.
     */
    public static synchronized int startTunnel(int port) throws IOException {
        int target = startHttps(0);
        if (tunnel == null) {
            ServerSocket server = new ServerSocket(port, 50, java.net.InetAddress.getLoopbackAddress());
            tunnel = server;
            Thread accept = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket client = server.accept();
                        new Thread(() -> tunnel(client, target)).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "shopbackend-tunnel");
            accept.setDaemon(true);
            accept.start();
        }
        return tunnel.getLocalPort();
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (tunnel != null) {
            try { tunnel.close(); } catch (IOException ignored) { }
        }
        http = null;
        https = null;
        tunnel = null;
    }

    /** Drops all customers, tokens, carts, orders and so on, and loads the seed data again. */
    public static synchronized void reset() {
        store = new Store();
        store.seedOrders();
    }

    /** The in-memory state, for a test to read what the app sent (orders, mails, ...). */
    public static synchronized Store store() {
        if (store == null) reset();
        return store;
    }

    /** java shopbackend.ShopBackend [httpPort [httpsPort [tunnelPort]]] */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop backend: http://127.0.0.1:" + port + "/");
        if (args.length > 1) System.out.println("HTTPS: port " + startHttps(Integer.parseInt(args[1])));
        if (args.length > 2) System.out.println("CONNECT tunnel: port " + startTunnel(Integer.parseInt(args[2])));
    }

    static SSLContext sslContext() throws IOException {
        try (InputStream in = ShopBackend.class.getResourceAsStream("/shopbackend/backend.p12")) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IOException("Cannot load the backend's key store", e);
        }
    }

    private static void tunnel(Socket client, int target) {
        try (client) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            OutputStream out = client.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket server = new Socket("127.0.0.1", target)) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                Thread up = new Thread(() -> {
                    try {
                        in.transferTo(server.getOutputStream());
                        server.shutdownOutput();
                    } catch (IOException ignored) { }
                });
                up.start();
                server.getInputStream().transferTo(out);
                up.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    // ---- requests and answers ----

    /** One request: method, path (from /v1/ on when present), query, body, headers. */
    static final class Req {
        String method;
        String path;
        String base;
        String origin;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        String body;
        String auth;
        List<String> params = new ArrayList<>();

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int dflt) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (RuntimeException e) {
                return dflt;
            }
        }

        String p(int k) {
            return params.get(k);
        }

        Map<String, Object> json() {
            try {
                return Json.map(Json.parse(body));
            } catch (RuntimeException e) {
                throw new ApiError(400, "invalid_request", "The request body is not valid JSON.");
            }
        }
    }

    /** An error answered in the shape of the app's ErrorResponse. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String error;

        ApiError(int status, String error, String detail) {
            super(detail);
            this.status = status;
            this.error = error;
        }
    }

    /** An answer with a status other than 200 and/or extra headers. */
    static final class Answer {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final List<Object[]> ROUTES = new ArrayList<>();

    static void route(String method, String path, Handler h) {
        String regex = "^" + path.replace("{}", "([^/]+)") + "/?$";
        ROUTES.add(new Object[] {method, Pattern.compile(regex), h});
    }

    static {
        Accounts.routes();
        Catalog.routes();
        Checkouts.routes();
    }

    private static void handle(HttpExchange ex, String scheme) throws IOException {
        Req r = new Req();
        Object result;
        int status = 200;
        Map<String, String> headers = new LinkedHashMap<>();
        try {
            r.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            int v1 = raw.indexOf("/v1/");
            r.path = v1 >= 0 ? raw.substring(v1) : raw;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.origin = scheme + "://" + (host != null ? host : "127.0.0.1");
            r.base = r.origin + (v1 > 0 ? raw.substring(0, v1) : "");
            decode(ex.getRequestURI().getRawQuery(), r.query);
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) decode(r.body, r.form);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.auth = auth.substring(7).trim();
            result = dispatch(r);
            if (result == null) status = 204;
            if (result instanceof Answer) {
                Answer a = (Answer) result;
                status = a.status;
                headers.putAll(a.headers);
                result = a.body;
            }
        } catch (ApiError e) {
            status = e.status;
            result = error(e.status, e.error, e.getMessage());
            if (status == 401) headers.put("WWW-Authenticate", "Bearer error=\"" + e.error + "\"");
        } catch (RuntimeException e) {
            status = 500;
            result = error(500, "server_error", String.valueOf(e));
        }
        byte[] bytes;
        if (result instanceof byte[]) {
            bytes = (byte[]) result;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            bytes = result == null ? new byte[0] : Json.write(absolute(result, r.origin)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean noBody = status == 204 || "HEAD".equals(r.method);
        ex.sendResponseHeaders(status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private static Object dispatch(Req r) {
        boolean pathKnown = false;
        for (Object[] route : ROUTES) {
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            String method = (String) route[0];
            if (!method.equals(r.method) && !("GET".equals(method) && "HEAD".equals(r.method))) continue;
            for (int k = 1; k <= m.groupCount(); k++) r.params.add(URLDecoder.decode(m.group(k), StandardCharsets.UTF_8));
            synchronized (ShopBackend.class) {
                return ((Handler) route[2]).handle(r);
            }
        }
        if (pathKnown) throw new ApiError(405, "method_not_allowed", r.method + " is not allowed on " + r.path);
        throw new ApiError(404, "not_found", "Nothing is served at " + r.path);
    }

    static Map<String, Object> error(int status, String error, String detail) {
        return Json.obj("error", error, "error_description", detail, "errorCode", status,
                "traceId", Long.toHexString(System.nanoTime()), "detail", detail);
    }

    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Seed data names images and media by path (/img/...); answers carry them as full URLs. */
    private static Object absolute(Object v, String origin) {
        if (v instanceof String) {
            String s = (String) v;
            return s.startsWith("/img/") || s.startsWith("/media/") ? origin + s : s;
        }
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : Json.map(v).entrySet()) m.put(e.getKey(), absolute(e.getValue(), origin));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : Json.list(v)) l.add(absolute(o, origin));
            return l;
        }
        return v;
    }

    /** A plain placeholder image: one solid colour, named by the path /img/{rrggbb}/{name}.png. */
    static byte[] placeholder(String hex) {
        int rgb;
        try {
            rgb = Integer.parseInt(hex, 16);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "not_found", "No image " + hex);
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
