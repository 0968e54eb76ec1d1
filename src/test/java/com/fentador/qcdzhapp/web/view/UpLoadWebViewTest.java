/*
 * Drives UpLoadWebView through Robolectric against the app's local test server: each test logs a
 * seeded user in, opens the screen with a "content" extra (a scanned code or a link) and checks
 * where the screen goes next. Three helpers wrap the common steps. scan waits until the screen has
 * started something or is closing, started takes that pending start and checks its class, and
 * assertDone checks the closing toast and the return to MainActivity. Page behaviour is exercised
 * by calling the screen's WebViewClient and WebChromeClient directly, since the shadow WebView
 * renders nothing. ProgramStart.stop in the After method tears the program down between tests.
 */
package com.fentador.qcdzhapp.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.utils.AppUtils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The scan/link screen: each kind of content it is opened with, its in-page routing and page helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class UpLoadWebViewTest {
    /**
     * The user seeded and logged in before each test; tests attach server tasks to it.
     */
    private State.User user;

    @Before
    public void start() {
        user = WebPage.startLoggedIn();
    }

    @After
    public void stop() {
        ProgramStart.stop();
    }

    /** The screen opened with scanned or linked content, once it opened the next screen or closed. */
    private static UpLoadWebView scan(String content) {
        UpLoadWebView screen = WebPage.open(UpLoadWebView.class, new Intent().putExtra("content", content));
        // peek leaves the pending start in place, so started or assertDone can still take it.
        // Waiting on either condition covers both screens that open another and screens that
        // refuse the content and close.
        ProgramStart.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null || screen.isFinishing());
        return screen;
    }

    /** The screen it started for a result, checked by class. */
    private static ShadowActivity.IntentForResult started(Activity a, Class<?> screen) {
        // getNext removes the start from the shadow's queue, so a second call sees the following
        // start or null.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** What the screen tells once done: the toast, and (in the app) the main screen it goes back to. */
    private static void assertDone(Activity a, String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // This takes the pending start, so a later check for a further start sees only what came
        // after the return to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Builds the key=value content a sign job's code carries; a task with sendMsgId 5, signWay 1
     * and randomCode ab gives "sendMsgId=5&signWay=1&randomCode=ab&AreaCodePT=001".
     */
    private static String signJob(State.Task t) {
        return "sendMsgId=" + t.sendMsgId + "&signWay=" + t.signWay + "&randomCode=" + t.randomCode + "&AreaCodePT=001";
    }

    @Test
    public void linkedPageLoadsAndItsLinksAreRouted() throws Exception {
        String policy = AppUtils.getInstance().getPolicyUrl();
        UpLoadWebView screen = WebPage.open(UpLoadWebView.class, new Intent().putExtra("content", policy));
        WebView view = screen.webView;
        // The first load goes straight to the linked address, seen through the shadow's last
        // loaded URL.
        assertEquals(policy, shadowOf(view).getLastLoadedUrl());
        String title = WebPage.shown(view).title();
        // The title is fed to the chrome client by hand, taken from the server page's own title
        // tag, because the shadow view never reports one.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, title);
        assertEquals("隐私政策", screen.tvTitle.getText().toString());

        // A newtab: prefix must leave the app: the screen starts an ACTION_VIEW intent instead of
        // loading the address in place.
        WebPage.tap(view, "newtab:" + ProgramStart.class.getName());
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        // Whether the client loads this server link itself or hands it back to tap, the view's
        // last load must end in the law page's address.
        WebPage.tap(view, Server.url() + "/ICPSP/wechatApp/law.action?id=1");
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().endsWith("law.action?id=1"));
        // the page's exit closes the screen as done
        WebPage.tap(view, "http://app.method?method=exit");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pageDialogsDownloadsFileChooserAndBackKey() throws Exception {
        UpLoadWebView screen = WebPage.open(UpLoadWebView.class, new Intent().putExtra("content", AppUtils.getInstance().getPolicyUrl()));
        WebView view = screen.webView;
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // The JsResult receiver does nothing here; the shadow records whether the screen cancelled
        // or confirmed it.
        JsResult alert = new JsResult(r -> { });
        // An alert must show its message as a toast and cancel the result.
        chrome.onJsAlert(view, "", "已保存", alert);
        ShadowLooper.idleMainLooper();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(alert).wasCancelled());
        boolean[] confirmed = new boolean[1];
        // A confirm shows a dialog instead; clicking its positive button must deliver true to the
        // receiver.
        chrome.onJsConfirm(view, "", "确定提交吗？", new JsResult(r -> confirmed[0] = r.getResult()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(confirmed[0]);

        // a download the page starts is saved on the device
        shadowOf(view).getDownloadListener().onDownloadStart(Server.url() + "/ICPSP/apk/update.apk", "", "", "application/vnd.android.package-archive", 0);
        // The download finishes asynchronously, so the test waits for any toast starting with the
        // download prefix, then checks that it is the success one and that the file is under zsgs
        // on external storage.
        ProgramStart.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("下载成功：文件路径"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "zsgs/update.apk").length() > 0);

        // the page's file input gets the picture chosen in the system chooser
        Uri[][] chosen = new Uri[1][];
        // The callback keeps the array the screen hands back; Chooser asks for images only.
        chrome.onShowFileChooser(view, uris -> chosen[0] = uris, new Chooser("image/*"));
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // The screen must wrap its request in a system chooser and wait for the result.
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Returning RESULT_OK with the picture's URI as the intent data must reach the page's
        // callback as its first element.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(picture, chosen[0][0]);

        // With history available, the back key steps the page back once instead of closing.
        shadowOf(view).setCanGoBack(true);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        // Without history, the back key and then onBackPressed must leave the screen finishing.
        shadowOf(view).setCanGoBack(false);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void realNameQrOpensTheCheckAndTellsItsResult() throws Exception {
        // the check the PC side opened for the person, shown there as a QR code
        String id = new org.json.JSONObject(WebPage.load(Server.url() + "/ICPSP/getRealNameRandomIdByCertification.action?data="
                + Uri.encode("name=" + WebPage.NAME + "&paperNumber=" + WebPage.ID + "&phone=" + WebPage.PHONE + "&paper=10&authType=7")).html)
                .getString("realNameRandomId");
        // Both code types must open the same check screen; only the flag differs, register for 001
        // and onlyScanFace for the other.
        for (String qrType : new String[]{"001", "onlyScanFace"}) {
            UpLoadWebView screen = scan("qrType=" + qrType + "&realNameRandomId=" + id + "&areaCode=001");
            ShadowActivity.IntentForResult check = started(screen, AuthWebActivity.class);
            assertEquals(id, check.intent.getStringExtra("realNameRandomId"));
            assertEquals(WebPage.ID, check.intent.getStringExtra("signCerNo"));
            assertEquals("001".equals(qrType) ? "register" : "onlyScanFace", check.intent.getStringExtra("flag"));
            // Result code 199 with a phone extra is handed back as the check's outcome; the screen
            // must then report success and return to the main screen.
            shadowOf(screen).receiveResult(check.intent, 199, new Intent().putExtra("phone", WebPage.PHONE));
            assertDone(screen, "实名认证已成功");
        }
    }

    @Test
    public void realNameQrWithoutTheNameIsRefusedAndOpensNoCheck() {
        // The code has a paper number but no name, so the screen must refuse it with the
        // incomplete-data toast.
        UpLoadWebView screen = scan("paperNumber=" + WebPage.ID + "&flag=7&areaCode=001");
        assertDone(screen, "认证数据不完整");
        // assertDone already took the return to MainActivity, so null here shows that no check
        // screen was started.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void videoCheckCodeIsLookedUpAndOpensTheVideoCheckOfItsJob() {
        // The code carries only the task's randomCode; the screen has to look it up on the server
        // to find the job's busiId.
        State.Task video = Server.state().addTask("video", "02", "星河科技有限公司", user);
        UpLoadWebView screen = scan("randomCode=" + video.randomCode + "&qrType=signVideo&areaCode=001");
        ShadowActivity.IntentForResult check = started(screen, UploadSignVideoActivity.class);
        assertEquals(video.busiId, check.intent.getStringExtra("busiId"));
        assertEquals(WebPage.ID, check.intent.getStringExtra("cerNo"));
        // Result code 34 with a msg extra: the screen must toast that message as given.
        shadowOf(screen).receiveResult(check.intent, 34, new Intent().putExtra("msg", "视频过短"));
        assertDone(screen, "视频过短");
    }

    @Test
    public void providerSignLinkSignsOnItsPageAndComesBack() throws Exception {
        State.Task job = Server.state().addTask("sign", "02", "星河科技有限公司", user);
        String link = Server.url() + "/ICPSP/newFadadaSign.action?sendMsgId=" + job.sendMsgId + "&randomCode=" + job.randomCode;
        UpLoadWebView screen = WebPage.open(UpLoadWebView.class, new Intent().putExtra("content", link));
        // Waits for the delayed first load to reach exactly the link, so the page fetched next is
        // the signing page.
        ProgramStart.idleUntil(() -> link.equals(shadowOf(screen.webView).getLastLoadedUrl()));
        // Follows the page's sign link and then its back link, as a user would; the job must be
        // done afterwards, and the back link must close the screen with RESULT_OK.
        WebPage.tap(screen.webView, WebPage.shown(screen.webView).href("sign"));
        WebPage.tap(screen.webView, WebPage.shown(screen.webView).href("back"));
        assertTrue(job.done);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signedJobAndUnknownContentAreRefused() {
        State.Task job = Server.state().addTask("sign", "02", "星河科技有限公司", user);
        // Marking the job done first turns its code into an already-signed one, which must be
        // refused with its own toast.
        job.done = true;
        assertDone(scan(signJob(job)), "当前用户已签名");
        // Content with none of the known fields falls through to the unknown-type toast.
        assertDone(scan("hello"), "未知业务类型");
    }

    /** The file input's parameters, as the WebView hands them to the screen. */
    static final class Chooser extends WebChromeClient.FileChooserParams {
        private final String type;

        Chooser(String type) {
            this.type = type;
        }

        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{type};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
