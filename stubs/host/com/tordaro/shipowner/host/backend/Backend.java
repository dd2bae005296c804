package com.tordaro.shipowner.host.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the platform's server (the host's part, not the app's): the endpoints the app calls, answered on
 * loopback from an in-memory {@link Store}, in the app's own envelope (state / info / data / clientRequestId).
 * <p>
 * {@link #start(File)} starts it once per JVM (a later call gives a fresh store, same servers and base URL) and sets
 * the system property {@code shipowner.baseUrl}, which the app's ServerConfig reads when ApiUrls loads.
 * Literal hosts the app's code names (banners, shortcuts) are answered on 127.0.0.1:443 over TLS when
 * {@code javax.net.ssl.trustStore} is set (with {@code jdk.net.hosts.file} pointing those names here).
 * <p>
 * Endpoints are added per area: a class with a static {@code install(Backend)} that calls {@link #route} /
 * {@link #site} (see AccountApi, StartApi, SiteApi).
 */
public final class Backend {

    /** One endpoint: reads the call, works on the store, answers with one of Call's reply methods. */
    public interface Route {
        void handle(Call call) throws Exception;
    }

    /** Thrown by {@link Call#login()} when the call carries no live session: answered with state "unlogin". */
    public static final class Unlogin extends RuntimeException {
        public Unlogin() {
            super("unlogin");
        }
    }

    private static Backend current;

    /** Paths under the base URL. */
    private final Map<String, Route> routes = new HashMap<>();
    /** "host/path" of the literal hosts. */
    private final Map<String, Route> siteRoutes = new HashMap<>();
    private volatile Store store;
    private HttpServer http;
    private HttpsServer https;
    private String baseUrl;

    private Backend() {
        AccountApi.install(this);
        StartApi.install(this);
        SiteApi.install(this);
        TradeApi.install(this);
        MessageApi.install(this);
        GoodsApi.install(this);
        EmptyShipApi.install(this);
        IdentityApi.install(this);
        WalletApi.install(this);
        WaybillApi.install(this);
        MiscApi.install(this);
        SeawayApi.install(this);
        WechatApi.install(this);
    }

    /**
     * Starts the stand-in (or, when it already runs in this JVM, gives it a fresh store from startFile) and
     * returns its base URL. startFile may be null: an empty platform.
     */
    public static synchronized String start(File startFile) throws Exception {
        Store store = Store.load(startFile);
        if (current == null) {
            Backend b = new Backend();
            b.store = store;
            b.listen();
            current = b;
        } else {
            current.store = store;
        }
        System.setProperty("shipowner.baseUrl", current.baseUrl);
        log("started " + current.baseUrl + (startFile == null ? "" : " with " + startFile));
        return current.baseUrl;
    }

    /** The running stand-in, or null. */
    public static synchronized Backend get() {
        return current;
    }

    public Store store() {
        return store;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Adds an endpoint under the base URL, e.g. route("/appLogin/login", AccountApi::login). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Adds an endpoint of a literal host, e.g. site("www.freight.example", "/app/banner", ...); path "/*": its other paths. */
    public void site(String host, String path, Route route) {
        siteRoutes.put(host + path, route);
    }

    static void log(String line) {
        System.out.println("backend: " + line);
    }

    private void listen() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> dispatch(ex, routes.get(ex.getRequestURI().getPath()), ex.getRequestURI().getPath()));
        http.createContext(IdentityApi.IMG, ex -> dispatch(ex, IdentityApi::file, ex.getRequestURI().getPath()));
        http.setExecutor(Executors.newSingleThreadExecutor(daemon()));   // one call at a time: the store needs no locks
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();

        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        if (trustStore == null || trustStore.isEmpty()) {
            return;
        }
        File ts = new File(trustStore);
        File ks = new File(System.getProperty("host.keystore", new File(ts.getAbsoluteFile().getParentFile(), "stub.p12").getPath()));
        Keys.ensure(ks, ts);
        int port = Integer.getInteger("host.httpsPort", 443);
        try {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            log("literal hosts not served: port " + port + " busy (" + e.getMessage() + ")");
            return;
        }
        https.setHttpsConfigurator(new HttpsConfigurator(tls(ks)));
        https.createContext("/", ex -> {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            String key = host + ex.getRequestURI().getPath();
            dispatch(ex, siteRoutes.getOrDefault(key, siteRoutes.get(host + "/*")), "https://" + key);
        });
        https.setExecutor(Executors.newSingleThreadExecutor(daemon()));
        https.start();
        log("literal hosts on https://127.0.0.1:" + port);
    }

    /**
     * Server TLS from Conscrypt: under Robolectric Conscrypt is the first provider, and a SunJSSE server context
     * then fails at the handshake.
     */
    private static SSLContext tls(File keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            ks.load(in, Keys.PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, Keys.PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        };
    }

    private void dispatch(HttpExchange ex, Route route, String name) throws IOException {
        try {
            if (route == null) {
                log(ex.getRequestMethod() + " " + name + " -> 404 (no such endpoint in the stand-in)");
                // JSON like every reply of the platform: the app's TokenInterceptor parses each body
                send(ex, 404, "application/json", "{\"state\":\"error\",\"info\":\"no endpoint " + name + "\"}");
                return;
            }
            Call call = new Call(this, ex);
            try {
                route.handle(call);
            } catch (Unlogin u) {
                call.fail("unlogin", "登录已失效,请重新登录");
            }
            log(ex.getRequestMethod() + " " + name + " -> " + call.answeredState());
            if (call.file != null) {
                send(ex, 200, call.fileType, call.file);
                return;
            }
            send(ex, 200, "application/json;charset=UTF-8", call.body());
        } catch (Exception e) {
            log(ex.getRequestMethod() + " " + name + " -> 500 " + e);
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
