// Replacement server for the module's own server (stubs/server): one request, with its parameters
// read from the query, a form, multipart or JSON body, as the app's Volley, OkGo and Retrofit
// clients send them.
package com.fentador.qcdzhapp.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    /** One uploaded file of a multipart body. */
    public static final class Part {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Path with repeated slashes folded, e.g. "/ICPSP/wechat/index.action". */
    public final String path;
    /** Query pairs as sent (not decoded), in order; the sign is checked over these. */
    final List<String[]> rawQuery = new ArrayList<>();
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();
    public final byte[] body;
    final HttpExchange exchange;
    /** "http://host:port" as the client addressed this server. */
    public final String base;
    /** The part of the path before the handler's own path, e.g. "/ICPSP/" (set at dispatch). */
    public String context = "/";

    Req(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String pair : rq.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                rawQuery.add(new String[]{k, v});
                query.put(decode(k), decode(v));
            }
        }
        body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            multipart(ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/json")) {
            Object o = Json.parse(new String(body, StandardCharsets.UTF_8));
            if (o instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    Object v = e.getValue();
                    if (v instanceof Double && (Double) v == Math.rint((Double) v)) v = ((Double) v).longValue();
                    form.put(String.valueOf(e.getKey()), v == null ? null : v instanceof Map || v instanceof List ? Json.write(v) : v.toString());
                }
            }
        } else if (body.length > 0 && (type.isEmpty() || type.startsWith("application/x-www-form-urlencoded"))) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    /** A parameter from the body, else from the query; null when absent. */
    public String p(String name) {
        String v = form.get(name);
        return v != null ? v : query.get(name);
    }

    public String p(String name, String def) {
        String v = p(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** True when the parameter is absent or blank. */
    public boolean blank(String name) {
        String v = p(name);
        return v == null || v.trim().isEmpty();
    }

    public Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>(query);
        all.putAll(form);
        return all;
    }

    public Part file(String field) {
        for (Part f : files) if (f.field.equals(field)) return f;
        return null;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** An address on this server under the app's context path, e.g. url("wechatApp/tohtml.action"). */
    public String url(String rest) {
        return base + context + (rest.startsWith("/") ? rest.substring(1) : rest);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void multipart(String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String field = attr(head, "name");
            String filename = attr(head, "filename");
            String ctype = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
            }
            if (filename != null) {
                files.add(new Part(field, filename, ctype, content));
            } else if (field != null) {
                form.put(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
