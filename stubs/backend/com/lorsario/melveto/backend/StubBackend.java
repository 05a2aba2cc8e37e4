package com.lorsario.melveto.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's missing backend: an in-memory server on 127.0.0.1 that answers the
 * Retrofit contract of http/ApiServer. This class holds the HTTP server, the router and the
 * envelope {"code","msg","data","status"}; the endpoints live in {@link Session} (accounts,
 * SMS codes, tokens, profile, upload) and {@link Catalogue} (grades, courses, banners, ads).
 */
public final class StubBackend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Function<Req, Reply>> ROUTES = new HashMap<>();
    private static HttpServer server;
    static String baseUrl;
    /** The same server over TLS (HttpsServer, next port): "http://127.0.0.1:PORT/", as the seed's secure picture host hands it out. */
    static String secureUrl;

    static {
        Session.register(ROUTES);
        Catalogue.register(ROUTES);
        Rtc.register(ROUTES);
        Account.register(ROUTES);
        Lessons.register(ROUTES);
        Videos.register(ROUTES);
        Mine.register(ROUTES);
        Wallet.register(ROUTES);
        Live.register(ROUTES);
        Lecturers.register(ROUTES);
        Collects.register(ROUTES);
        Shop.register(ROUTES);
        Exams.register(ROUTES);
    }

    private StubBackend() {
    }

    /** Starts the server once per JVM on a free port and returns its base URL ("http://127.0.0.1:PORT/"). */
    public static synchronized String start() {
        if (server == null) {
            serve(0);
        }
        return baseUrl;
    }

    /** Reloads the seed state: accounts, catalogue; drops tokens, SMS codes and uploads. */
    public static synchronized void reset() {
        JsonObject seed = loadSeed();
        Catalogue.load(seed);
        Session.load(seed);
        Rtc.load(seed);
        Account.load(seed);
        Lessons.load(seed);
        Videos.load(seed);
        Mine.load(seed);
        Wallet.load(seed);
        Live.load(seed);
        Lecturers.load(seed);
        Collects.load(seed);
        Shop.load(seed);
        Exams.load(seed);
    }

    /** The SMS code most recently issued to this phone (what a user reads from the log), or null. */
    public static synchronized String lastSmsCode(String phone) {
        return Session.lastCode(phone);
    }

    public static void main(String[] args) {
        serve(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("[backend] listening on " + baseUrl);
    }

    private static synchronized void serve(int port) {
        try {
            reset();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StubBackend::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            HttpsServer tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port == 0 ? 0 : port + 1), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
            tls.createContext("/", StubBackend::handle);
            tls.start();
            secureUrl = "http://127.0.0.1:" + tls.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub backend", e);
        }
    }

    /** TLS with the self-signed certificate (127.0.0.1, localhost) in melveto-stub-tls.p12 beside the seed. */
    private static SSLContext tlsContext() throws IOException {
        try {
            KeyStore keys = tlsKeys();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, TLS_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot read melveto-stub-tls.p12", e);
        }
    }

    /** The certificate and key of the TLS port; a client that is to trust the stand-in trusts this. */
    public static KeyStore tlsKeys() throws IOException, GeneralSecurityException {
        try (InputStream in = StubBackend.class.getResourceAsStream("/melveto-stub-tls.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, TLS_PASSWORD);
            return keys;
        }
    }

    private static final char[] TLS_PASSWORD = "melveto".toCharArray();

    /**
     * The seed: melveto-seed.json merged with every melveto-seed-*.json beside it (one file per area);
     * a top-level array that several files hold is joined, any other key is taken from the later file.
     */
    private static JsonObject loadSeed() {
        try {
            URL main = StubBackend.class.getResource("/melveto-seed.json");
            Path dir = main != null ? Paths.get(main.toURI()).getParent() : Paths.get("stubs/data");
            JsonObject seed = new JsonObject();
            List<Path> files = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "melveto-seed*.json")) {
                ds.forEach(files::add);
            }
            Collections.sort(files);
            for (Path f : files) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                        JsonElement had = seed.get(e.getKey());
                        if (had != null && had.isJsonArray() && e.getValue().isJsonArray()) {
                            had.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                        } else {
                            seed.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
            return seed;
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot read the seed melveto-seed*.json", e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        byte[] raw = null;
        try {
            Req q = new Req(ex);
            synchronized (StubBackend.class) {
                Function<Req, Reply> h = ROUTES.get(q.path);
                if (h != null) {
                    reply = h.apply(q);
                } else if (q.path.startsWith("img/")) {
                    raw = placeholder(q.path);
                    reply = null;
                } else if ((raw = Session.file(q.path)) == null) {
                    reply = new Reply(404, 0, "not found", null);
                } else {
                    reply = null;
                }
            }
        } catch (Fail f) {
            reply = new Reply(f.http, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            reply = new Reply(400, 0, "bad request: " + e.getMessage(), null);
        }
        String type = "application/octet-stream";
        if (reply != null) {
            JsonObject env = new JsonObject();
            env.addProperty("code", reply.code);
            env.addProperty("msg", reply.msg);
            env.add("data", GSON.toJsonTree(reply.data));
            env.add("status", GSON.toJsonTree(reply.status));
            // The seed's pictures live on made-up hosts; this server hands out placeholders for them,
            // those of the secure host from the TLS port (the app fetches them over https).
            raw = GSON.toJson(env).replace(PICTURE_HOST, baseUrl + "img/").replace(SECURE_PICTURE_HOST, secureUrl + "img/")
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(reply == null ? 200 : reply.http, raw.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw);
        }
    }

    private static final String PICTURE_HOST = "http://cdn.example/";
    private static final String SECURE_PICTURE_HOST = "http://secure.cdn.example/";

    /** A placeholder picture: one solid colour, told apart by the path it is asked under. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(((path.hashCode() * 0x9E3779B9) >>> 24) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static Reply ok(Object data) {
        return new Reply(200, 1, "ok", data);
    }

    static Reply ok(Object data, String msg) {
        return new Reply(200, 1, msg, data);
    }

    /** Business error: HTTP 200, code 0. */
    static Fail err(String msg) {
        return new Fail(200, 0, msg);
    }

    /** Authentication failure: HTTP 401, code 401. */
    static Fail unauthorized(String msg) {
        return new Fail(401, 401, msg);
    }

    static final class Fail extends RuntimeException {
        final int http;
        final int code;

        Fail(int http, int code, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
        }
    }

    static final class Reply {
        final int http;
        final int code;
        final String msg;
        final Object data;
        Object status;

        Reply(int http, int code, String msg, Object data) {
            this.http = http;
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** One request: path without leading "/", query + JSON-body parameters merged, token header, raw body. */
    static final class Req {
        final String path;
        final String token;
        final String contentType;
        final byte[] body;
        final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            token = ex.getRequestHeaders().getFirst("token");
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            try (InputStream in = ex.getRequestBody()) {
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
            }
            body = buf.toByteArray();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        // '+' is kept literally: OkHttp sends a real '+' as %2B, and Base64 passwords contain it
                        params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!contentType.startsWith("multipart/") && text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }

        private static String decode(String s) throws IOException {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        }

        /** Parameter as trimmed text, "" when absent. */
        String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** Parameter as int (accepts "4" and "4.0"), def when absent or not a number. */
        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }
}
