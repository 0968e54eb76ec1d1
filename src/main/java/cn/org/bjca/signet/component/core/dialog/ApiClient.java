/*
 * Talks to the CA server over HttpURLConnection. post serializes the body with JsonCodec unless it
 * is already a String, sends it via postForString to the stored SERV_URL plus the path, and parses
 * the answer into the requested type. uploadFile sends one file as multipart; isReachable and the
 * fetch methods take full URLs. Every connection gets its timeouts from open. read turns HTTP 400
 * and above into an IOException, which the posting methods rethrow as SignetException with
 * NETWORK_ERROR.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;

import cn.org.bjca.signet.component.core.exception.SignetException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The CA server's client: JSON posts to SERV_URL + path (the m2/* protocol), file uploads and
 * plain fetches. A transport failure is a SignetException with the network code.
 */
public class ApiClient {
    static final String NETWORK_ERROR = "0x18000002";
    private static final int TIMEOUT = 15000;

    public static <T> T post(Context context, String path, Object body, Class<T> type) throws SignetException {
        String json = body instanceof String ? (String) body : JsonCodec.toJson(body);
        T response = JsonCodec.fromJson(postForString(context, path, json), type);
        // If JsonCodec yields null, the caller gets NETWORK_ERROR instead of a null object.
        if (response == null) {
            throw new SignetException(NETWORK_ERROR, "服务无响应");
        }
        return response;
    }

    /**
     * Delegates straight to post, as postForObject does below.
     */
    public static <T> T request(Context context, String path, Object body, Class<T> type) throws SignetException {
        return post(context, path, body, type);
    }

    public static <T> T postForObject(Context context, String path, Object body, Class<T> type) throws SignetException {
        return post(context, path, body, type);
    }

    public static String postForString(Context context, String path, String json) throws SignetException {
        try {
            // The base URL is read from PrefStore on every call, so a changed SERV_URL applies to
            // the next request; the path is appended with no separator added.
            HttpURLConnection conn = open(PrefStore.getString(context, "SERV_URL") + path);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return read(conn);
        } catch (IOException e) {
            throw new SignetException(NETWORK_ERROR, "网络异常：" + e.getMessage());
        }
    }

    /** Uploads one file as multipart field "file"; gives the server's JSON answer. */
    public static String uploadFile(Context context, String path, String filePath) throws SignetException {
        // The boundary is "----signet" followed by the current millisecond count; per multipart
        // rules it must not occur in the file bytes.
        String boundary = "----signet" + System.currentTimeMillis();
        try {
            HttpURLConnection conn = open(PrefStore.getString(context, "SERV_URL") + path);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            File file = new File(filePath);
            try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(file)) {
                // Part header: field name file, the file's own name, and a fixed image/jpeg type
                // whatever the file holds.
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                copy(in, out);
                // The closing boundary ends with two extra dashes, which terminates the multipart
                // body.
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            return read(conn);
        } catch (IOException e) {
            throw new SignetException(NETWORK_ERROR, "网络异常：" + e.getMessage());
        }
    }

    /**
     * Any response code counts as reachable, even 404 or 500; only an IOException, such as a
     * timeout or an unknown host, gives false.
     */
    public static boolean isReachable(Context context, String url) {
        try {
            HttpURLConnection conn = open(url);
            conn.setRequestMethod("GET");
            conn.getResponseCode();
            conn.disconnect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Uses the default GET, since open sets no method.
     */
    public static String fetchString(String url) throws IOException {
        return read(open(url));
    }

    public static StringBuffer fetchContent(String url) throws IOException {
        return new StringBuffer(fetchString(url));
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        return conn;
    }

    private static String read(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        // Below 400 the body comes from the input stream; from 400 up it comes from the error
        // stream, which may be null.
        InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
        if (code >= 400 && in == null) {
            throw new IOException("HTTP " + code);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is closed and the connection disconnected even if copying fails.
        try (InputStream stream = in) {
            copy(stream, out);
        } finally {
            conn.disconnect();
        }
        // An HTTP error is thrown only after its body is read, so the message carries the server's
        // text, e.g. "HTTP 500 " plus the body.
        if (code >= 400) {
            throw new IOException("HTTP " + code + " " + out.toString("UTF-8"));
        }
        return out.toString("UTF-8");
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
