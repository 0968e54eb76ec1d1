package com.fentador.qcdzhapp.web.view;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A page of the replacement server as a web screen's WebView gets it (the shadow WebView only
 * records what it is told to load): its HTML, and the links, form fields and bridge calls on it by
 * element id. A tap on a link goes to the screen's own WebViewClient.
 */
final class WebPage {
    /**
     * The identity startLoggedIn seeds. Tests compare screen text and extras with these.
     */
    static final String NAME = "张三", ID = "11010519491231002X", PHONE = "13800138000";
    /** The program started by startLoggedIn. */
    static ProgramStart program;
    final String html;

    private WebPage(String html) {
        this.html = html;
    }

    /** The program started against the server, the phone-state permission the web screens ask for, and a seeded user logged in. */
    static State.User startLoggedIn() {
        program = ProgramStart.start();
        // Granted before any web screen asks, so no permission prompt holds up a test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        State.User user = Server.seedUser("zhangsan", "Abc12345", PHONE, NAME, ID);
        ProgramStart.login("zhangsan", "Abc12345");
        // what the host opened is the program's start, not a web screen's doing
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult() != null) {
            // Each queued start is taken, so a test's first read sees only what its own screen
            // started.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return user;
    }

    /** The screen built from the intent its opener sent, after its delayed first load. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A second of main-looper time lets the delayed first load run. Tests read
        // getLastLoadedUrl right after open.
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return activity;
    }

    /** The page at url, its non-ASCII characters sent percent-encoded, as a browser sends them. */
    static WebPage load(String url) throws Exception {
        StringBuilder ascii = new StringBuilder();
        for (char ch : url.toCharArray()) {
            // For example, "张三" is sent as six %XX escapes, three UTF-8 bytes per character. ASCII
            // characters pass unchanged.
            ascii.append(ch < 128 ? String.valueOf(ch) : URLEncoder.encode(String.valueOf(ch), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(ascii.toString()).openConnection();
        // Pages with status 400 and up are returned too, so tests can assert on the server's
        // refusals.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new WebPage(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** What the view shows now: the page of the address it was last told to load. */
    static WebPage shown(WebView view) throws Exception {
        return load(shadowOf(view).getLastLoadedUrl());
    }

    /** Taps a link: the screen's WebViewClient routes it (a load it hands back to the view is shown). */
    static void tap(WebView view, String url) {
        // false means the client left the URL to the view, which then loads it.
        if (!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url)) {
            view.loadUrl(url);
        }
    }

    String title() {
        return between("<title>", "</title>");
    }

    String href(String id) {
        return attr(id, "href");
    }

    /** An attribute of the element with this id, unescaped. */
    String attr(String id, String name) {
        // The first tag carrying this id. The id is quoted, so regex characters in it match
        // literally.
        Matcher tag = Pattern.compile("<[^>]*\\bid=\"" + Pattern.quote(id) + "\"[^>]*>").matcher(html);
        if (!tag.find()) {
            throw new AssertionError("no element " + id + " in " + html);
        }
        Matcher value = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag.group());
        // Null when the element lacks the attribute. &amp; is undone last, so "&amp;lt;" becomes
        // "&lt;" and not "<".
        return value.find() ? value.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") : null;
    }

    private String between(String start, String end) {
        // The text after the first start, up to the next end after it.
        int from = html.indexOf(start) + start.length();
        return html.substring(from, html.indexOf(end, from));
    }
}
