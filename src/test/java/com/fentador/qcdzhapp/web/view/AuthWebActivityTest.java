/*
 * Opens AuthWebActivity the way CommonUtil.startToRealCertifyCheck does from a host activity and
 * drives the server's real-name page in its WebView through the WebPage helpers (shown, tap, href,
 * attr). The bank-card path works through the page's form, while the face path goes through a
 * notice dialog, SilentNotifyActivity and the liveness camera fed by FaceFrames. A pass ends with
 * the screen finishing with 199 and the phone, and a certs record on the server holding the
 * authType used; a refusal leads to the CTID guide.
 */
package com.fentador.qcdzhapp.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.kotlin.auth.SilentNotifyActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.sign.preview.PreviewActivity;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.obrilio.FaceFrames;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The real-name page and the ways its links continue in the app (authType 2 and 7), to the result its opener reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class AuthWebActivityTest {
    private Activity host;

    @Before
    public void start() {
        // Starts the program with a logged-in user; the check runs for that user's name and phone.
        WebPage.startLoggedIn();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The front camera is installed before any test so the liveness step can open it.
        FaceFrames.installFrontCamera();
    }

    @After
    public void stop() {
        ProgramStart.stop();
    }

    /** The real-name check CommonUtil opens for a person, with the ways the server offers. */
    private AuthWebActivity openCheck(String ways, String cerNo) throws Exception {
        // Set before each opening; the tests use "1" for the bank-card form and "5" for the face
        // check.
        Server.state().config.put("appSmrzfs", ways);
        // 199 is the request code, and also the result code the screen finishes with on a pass, as
        // assertResult checks.
        CommonUtil.getInstance().startToRealCertifyCheck(host, cerNo, WebPage.NAME, WebPage.PHONE, "001", "10", 199, "register", null, null, null);
        AuthWebActivity screen = WebPage.open(AuthWebActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
        // The page shows the name passed in, so the right person's check is loaded.
        assertTrue(WebPage.shown(screen.webView).html.contains("姓名：" + WebPage.NAME));
        return screen;
    }

    private static void assertResult(Activity a, int code, String phone) {
        // The result is read only after the screen finishes.
        ProgramStart.idleUntil(a::isFinishing);
        assertEquals(code, shadowOf(a).getResultCode());
        assertEquals(phone, shadowOf(a).getResultIntent().getStringExtra("phone"));
    }

    /** The page's face-check link, through the notice and the notice screen, to the liveness camera fed frames. */
    private static void faceCheck(AuthWebActivity screen) throws Exception {
        // Taps the page's link whose id is auth7; the screen answers with a notice dialog.
        WebPage.tap(screen.webView, WebPage.shown(screen.webView).href("auth7"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowActivity.IntentForResult notice = shadowOf(screen).getNextStartedActivityForResult();
        SilentNotifyActivity notify = Robolectric.buildActivity(SilentNotifyActivity.class, notice.intent).setup().get();
        notify.findViewById(R.id.btn_ok).performClick();
        // The notice screen's result is handed back so the check continues to the camera.
        shadowOf(screen).receiveResult(notice.intent, shadowOf(notify).getResultCode(), null);
        // Runs the work the result posts before the frames are fed.
        ShadowLooper.idleMainLooper();
        // Feeds the camera frames with a passing liveness outcome.
        FaceFrames.runLiveness(screen, true);
    }

    @Test
    public void bankCardFormOnThePageContinuesWithThePhone() throws Exception {
        AuthWebActivity screen = openCheck("1", WebPage.ID);
        // a continue call without its check id is not taken
        WebPage.tap(screen.webView, "http://app.method?method=realNameContinue&authType=2&phone=" + WebPage.PHONE);
        assertFalse(screen.isFinishing());

        WebPage page = WebPage.shown(screen.webView);
        // Builds the form's submit address from its action and the hidden check id (rid), plus the
        // phone.
        String form = page.attr("bank", "action") + "?realNameRandomId=" + page.attr("rid", "value") + "&phone=" + WebPage.PHONE;
        // This number is refused, and the page's error paragraph, cut out by the regex, shows the
        // reason.
        WebPage.tap(screen.webView, form + "&bankCard=6222021234567890123");
        assertEquals("银行卡号有误，请核对后重新输入", WebPage.shown(screen.webView).html.replaceAll("(?s).*<p id=\"error\">([^<]*)<.*", "$1"));
        // A number differing only in its last digit is taken, and the page shows a continue link.
        WebPage.tap(screen.webView, form + "&bankCard=6222021234567890128");
        WebPage.tap(screen.webView, WebPage.shown(screen.webView).href("continue"));
        assertResult(screen, 199, WebPage.PHONE);
        // The server records the bank-card way as authType "2".
        assertEquals("2", Server.state().certs.get(WebPage.ID).get("authType"));
    }

    @Test
    public void faceCheckPassesAndReadsTheCheckBack() throws Exception {
        AuthWebActivity screen = openCheck("5", WebPage.ID);
        faceCheck(screen);
        assertResult(screen, 199, WebPage.PHONE);
        // The face check is recorded as authType "7".
        assertEquals("7", Server.state().certs.get(WebPage.ID).get("authType"));
    }

    @Test
    public void faceCheckRefusedByCtidShowsItsGuide() throws Exception {
        WebPage.program.main();
        // An ID number other than the seeded one; the check refuses it.
        AuthWebActivity screen = openCheck("5", "110105194912310021");
        faceCheck(screen);
        // the refusal's notice comes a moment after the answer
        ProgramStart.idleUntil(() -> {
            // Each round advances the main looper 100 ms so the delayed notice can appear.
            shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
            return notice != null && notice.getText().toString().contains("请检查输入信息是否正确");
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent guide = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), guide.getComponent().getClassName());
        // The guide is the preview of a file named CTID.pdf, and the preview screen stays open.
        assertTrue(guide.getStringExtra("path").endsWith("CTID.pdf"));
        assertFalse(Robolectric.buildActivity(PreviewActivity.class, guide).setup().get().isFinishing());
        // A refused check stores no certs record for that number.
        assertNull(Server.state().certs.get("110105194912310021"));
    }
}
