// Replacement server for the module's own server, which cannot be had (stubs/server). Plain JDK
// only: com.sun.net.httpserver on 127.0.0.1. It answers the "api" keys of
// <context>/wechat/index.action and the "*.action" paths the app's jobs call, computing each answer
// from the request and the state it keeps in memory (State). Each area of keys lives in its own
// class (ConfigApi, LoginApi, RegisterApi, UserApi, AuthApi, SignApi, UploadApi, WebPages, LivenessApi, CaApi, TencentApi) and
// registers its handlers in AREAS below.
package com.fentador.qcdzhapp.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {
    /** Answers one request: a Map or List is sent as JSON, a String as text, a Resp as it is. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A raw answer: status, content type and bytes. */
    public static final class Resp {
        final int status;
        final String type;
        final byte[] bytes;

        public Resp(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler to answer {"success":false,"msg":...}. */
    public static final class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    /** The handler tables an area adds its keys and paths to. */
    public static final class Routes {
        final Map<String, Handler> apis = new HashMap<>();
        final Map<String, Handler> paths = new HashMap<>();

        /** An api key of wechat/index.action, e.g. api("yhdl", LoginApi::login). */
        public void api(String key, Handler h) {
            apis.put(key, h);
        }

        /** A path below the context path, e.g. path("/login/saicAppLoginPhoVerCode.action", ...). */
        public void path(String p, Handler h) {
            paths.put(p, h);
        }
    }

    /** Every area of the server; an area adds its routes in its static register(Routes, State). */
    private static void registerAreas(Routes r, State s) {
        ConfigApi.register(r, s);
        LoginApi.register(r, s);
        RegisterApi.register(r, s);
        UserApi.register(r, s);
        AuthApi.register(r, s);
        SignApi.register(r, s);
        UploadApi.register(r, s);
        WebPages.register(r, s);
        LivenessApi.register(r, s);
        CaApi.register(r, s);
        TencentApi.register(r, s);
        BankApi.register(r, s);
    }

    static final String INDEX = "/wechat/index.action";
    /** Sign keys the app uses before it has fetched the configuration (AppUtils, ZsgsNetUtil). */
    static final String[] DEFAULT_SIGN_KEYS = {"SIGN_KEY_PLACEHOLDER", "YOUR_SIGN_KEY"};

    private static Server running;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final State state;
    private final Routes routes = new Routes();
    private final List<String> pathOrder = new ArrayList<>();

    private Server(int port, State state) throws IOException {
        this.state = state;
        registerAreas(routes, state);
        pathOrder.addAll(routes.paths.keySet());
        // the longest path first, so "/wechat/updateToken.action" wins over a shorter suffix
        pathOrder.sort((a, b) -> b.length() - a.length());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0: a free port) and returns its base URL. */
    public static synchronized String start(int port) {
        stop();
        try {
            running = new Server(port, new State());
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        return url();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** "http://127.0.0.1:port" of the running server. */
    public static synchronized String url() {
        return "http://127.0.0.1:" + running.http.getAddress().getPort();
    }

    /** The state of the running server (users, codes, configuration, records). */
    public static synchronized State state() {
        return running.state;
    }

    /** The last SMS code issued for a phone number, or null. */
    public static String lastCode(String phone) {
        return state().lastCode(phone);
    }

    /** Adds a user who can log in with this username and password. */
    public static State.User seedUser(String username, String password, String phone, String name, String cerNo) {
        return state().addUser(username, password, phone, name, cerNo);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        String api = null;
        try {
            Req r = new Req(ex);
            Handler h = null;
            if (r.path.endsWith(INDEX)) {
                r.context = r.path.substring(0, r.path.length() - INDEX.length() + 1);
                api = r.p("api");
                h = routes.apis.get(api);
                if (h != null && !signOk(r, api)) {
                    h = req -> Json.map("success", false, "code", "-2", "msg", "签名错误，请求被拒绝");
                }
            } else {
                for (String p : pathOrder) {
                    if (r.path.endsWith(p)) {
                        r.context = r.path.substring(0, r.path.length() - p.length() + 1);
                        h = routes.paths.get(p);
                        break;
                    }
                }
                if (h != null && r.p("sign") != null && !signOk(r, null)) {
                    h = req -> Json.map("success", false, "code", "-2", "msg", "签名错误，请求被拒绝");
                }
            }
            if (h == null) {
                out = new Resp(404, "text/plain; charset=utf-8", ("no such api/path: " + (api != null ? api : r.path)).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (state) {
                    try {
                        out = h.handle(r);
                    } catch (Refused e) {
                        out = Json.map("success", false, "msg", e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Resp(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Resp resp = out instanceof Resp ? (Resp) out
                : out instanceof String ? new Resp(200, ((String) out).startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8))
                : new Resp(200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, resp.bytes.length == 0 ? -1 : resp.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(resp.bytes);
        }
    }

    /**
     * The sign the app adds (AppUtils.getUrl, ParameterInterceptor, ZsgsNetUtil): md5 of the
     * parameters it covers, sorted by name and joined as k=v&k=v, followed by the pass key the app
     * stored from the configuration ("&" + detailInfoPassKey). In the query it covers every query
     * parameter; in a form body it covers api, time and version. Before the app has the
     * configuration it signs with its built-in default key, which only the configuration key
     * (hqpzxkey) accepts.
     */
    boolean signOk(Req r, String api) {
        boolean inQuery = r.query.containsKey("sign");
        String sign = inQuery ? r.query.get("sign") : r.form.get("sign");
        if (sign == null) return false;
        List<String> keys = new ArrayList<>();
        keys.add("&" + state.signKey());
        if (ConfigApi.CONFIG.equals(api)) {
            for (String k : DEFAULT_SIGN_KEYS) keys.add(k);
        }
        List<String> texts = new ArrayList<>();
        if (inQuery) {
            List<String[]> raw = new ArrayList<>();
            for (String[] kv : r.rawQuery) if (!kv[0].equals("sign")) raw.add(kv);
            texts.add(joinSorted(raw, false));
            texts.add(joinSorted(raw, true));
        } else {
            List<String[]> signed = new ArrayList<>();
            for (String k : new String[]{"api", "time", "version"}) {
                if (r.form.containsKey(k)) signed.add(new String[]{k, r.form.get(k)});
            }
            texts.add(joinSorted(signed, false));
        }
        for (String t : texts) {
            for (String k : keys) {
                if (md5(t + k).equalsIgnoreCase(sign)) return true;
            }
        }
        return false;
    }

    private static String joinSorted(List<String[]> pairs, boolean decoded) {
        List<String[]> l = new ArrayList<>(pairs);
        Collections.sort(l, (a, b) -> a[0].compareTo(b[0]));
        StringBuilder sb = new StringBuilder();
        for (String[] kv : l) {
            if (sb.length() > 0) sb.append('&');
            sb.append(decoded ? Req.decode(kv[0]) : kv[0]).append('=').append(decoded ? Req.decode(kv[1]) : kv[1]);
        }
        return sb.toString();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
