/*
 * Robolectric tests that drive signing from a scanned sign code in UpLoadWebView to the result
 * stored on the server's task. setUp starts the program and seeds one user and task in the shared
 * server State, which every test later reads back; tearDown stops the program. The helpers scan,
 * sdkHost, pin, confirm and draw act as the user. Each waits with idleUntil for a screen, dialog
 * or keyboard and then acts, so they must be called in the order the screens appear. CA tests go
 * from BjcaSignActivity, through an optional AuthWebActivity check, to the SDK's
 * SignetCoreApiActivity and its PIN keyboard; hand tests go to HandWriteSignActivity, or to the
 * check first.
 */
package com.fentador.qcdzhapp.newsign;

import static com.fentador.qcdzhapp.ProgramStart.answer;
import static com.fentador.qcdzhapp.ProgramStart.click;
import static com.fentador.qcdzhapp.ProgramStart.idleUntil;
import static com.fentador.qcdzhapp.ProgramStart.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.keyboard.KeyMap;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.newsign.bjca.BjcaSignActivity;
import com.fentador.qcdzhapp.newsign.hand.HandWriteSignActivity;
import com.fentador.qcdzhapp.weigt.NotifyDialog;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.web.view.AuthWebActivity;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The signing screens from the scanned sign code that UpLoadWebView handles (sendMsgId, signWay) to
 * the signature the server keeps: the hand signature and the BJCA certificate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class SignScreensTest {
    /**
     * ID is the key under which the server's bjcaAccounts and certs entries for this signer are
     * read and seeded.
     */
    private static final String NAME = "张三", ID = "11010519491231002X", PHONE = "13800138000";
    private State state;
    /**
     * Reassigned when a test opens a second job, so the helpers that read task.result check the
     * newest one.
     */
    private State.Task task;

    @Before
    public void setUp() {
        ProgramStart.start();
        state = Server.state();
        // The seeded user becomes the task's signer, and the task's sendMsgId and randomCode go
        // into the scanned content.
        task = state.addTask("sign", "01", "某某公司", Server.seedUser("zhangsan", "Aa123456", PHONE, NAME, ID));
        // Granted before any screen is built, so each screen built in a test starts with it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        ProgramStart.stop();
    }

    /** The web screen of a scanned sign code with the given way (4 hand, 8 CA, b licence). */
    private UpLoadWebView scan(String signWay) {
        // The extra imitates the scanned query string; only signWay changes between tests, and
        // AreaCodePT is fixed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpLoadWebView.class).putExtra("content",
                "sendMsgId=" + task.sendMsgId + "&signWay=" + signWay + "&AreaCodePT=001&randomCode=" + task.randomCode);
        // setup() runs create, start and resume, so the screen handles the content before this
        // returns.
        return Robolectric.buildActivity(UpLoadWebView.class, intent).setup().get();
    }

    private static void draw(View view, float... xy) {
        // All events share one down time t, and each event time is t + i, so later points come
        // later.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN, the last pair is UP, and the rest are MOVE; with 6 floats,
            // i=0 is DOWN, i=2 is MOVE and i=4 is UP. xy must hold an even count, or xy[i + 1]
            // runs past the end.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    /** The BJCA SDK's host screen the job opened from the given screen, built as the system would. */
    private static void sdkHost(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        idleUntil(() -> {
            // Intents for other screens are dropped so that peek reaches the next one; the loop
            // ends when the SDK screen is next or the screen finishes.
            Intent i = shadow.peekNextStartedActivity();
            if (i != null && !SignetCoreApiActivity.class.getName().equals(i.getComponent().getClassName())) {
                shadow.getNextStartedActivity();
            }
            return from.isFinishing() || i != null && SignetCoreApiActivity.class.getName().equals(i.getComponent().getClassName());
        });
        // If the screen closed instead, the assertion message carries the "msg" extra of its
        // result.
        Intent result = shadow.getResultIntent();
        assertTrue("closed: " + (result == null ? null : result.getStringExtra("msg")), !from.isFinishing());
        // Consumes the SDK intent and builds that screen, so the next sdkHost call waits for a
        // fresh start.
        Robolectric.buildActivity(SignetCoreApiActivity.class, shadow.getNextStartedActivity()).setup();
    }

    /** Types the digits on the SDK's keyboard once it shows, and confirms. */
    private static void pin(String digits) {
        // keyboardPopup is a static field of the SDK, so the wait sees whichever keyboard shows
        // next.
        idleUntil(() -> DialogHelper.keyboardPopup != null && DialogHelper.keyboardPopup.isShowing());
        View board = DialogHelper.keyboardPopup.getContentView();
        for (char c : digits.toCharArray()) {
            // Key id is DIGIT_TOP_CODE_0 plus the digit's place in "1234567890": '1' maps to
            // offset 0 and '0' to 9. Only ACTION_UP is sent, and the keys are expected to act on
            // it.
            board.findViewById(KeyMap.DIGIT_TOP_CODE_0 + "1234567890".indexOf(c))
                    .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        // EVENT_CODE_2 confirms the entry; idling the main looper then runs what the confirmation
        // posts.
        board.findViewById(KeyMap.EVENT_CODE_2).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void confirm(String text) {
        // Matches only a showing NotifyDialog whose content text equals text exactly, so a
        // different notice keeps the wait going.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NotifyDialog && ShadowDialog.getLatestDialog().isShowing()
                && text.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    /** CA sign up to the certificate check: no certificate here, so the real-name check passes and one is applied for. */
    private BjcaSignActivity caSignWithoutCertificate() {
        // Points the SDK at the test server's path before the scan starts the CA job.
        PrefStore.putString(RuntimeEnvironment.getApplication(), "SERV_URL", Server.url() + "/MSSPServer/");
        UpLoadWebView web = scan("8");
        BjcaSignActivity bjca = next(web, BjcaSignActivity.class);
        confirm("本地未查询到有效证书，需申请证书");
        AuthWebActivity check = next(bjca, AuthWebActivity.class);
        // The check is opened in its "cert" mode.
        assertEquals("cert", check.getIntent().getStringExtra("flag"));
        // Result 199 with a new phone, handed back to the CA screen; the tests later expect this
        // phone on the BJCA account.
        check.setResult(199, new Intent().putExtra("phone", "13900139000"));
        answer(bjca, check);
        return bjca;
    }

    private void signedByCa(BjcaSignActivity bjca, String pin) {
        sdkHost(bjca);
        pin(pin);
        // The signing ends with the CA screen finishing, with RESULT_OK and the task holding way
        // "CA" and the account's msspID.
        idleUntil(bjca::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bjca).getResultCode());
        assertEquals("CA", task.result.get("way"));
        assertEquals(state.bjcaAccounts.get(ID).get("msspID"), task.result.get("msspId"));
    }

    @Test
    public void caSignatureAppliesForACertificateFirstThenSignsWithTheOneHeld() {
        BjcaSignActivity bjca = caSignWithoutCertificate();
        // The first SDK screen applies for the certificate with PIN 123456; signedByCa then hosts
        // a second one that signs with the same PIN.
        sdkHost(bjca);
        pin("123456");
        signedByCa(bjca, "123456");
        assertEquals("13900139000", state.bjcaAccounts.get(ID).get("phone"));

        // The next job finds the certificate held on this device: its state and device are checked, then the PIN.
        task = state.addTask("sign", "01", "某某公司", state.users.get("zhangsan"));
        UpLoadWebView web = scan("8");
        bjca = next(web, BjcaSignActivity.class);
        // This SDK screen takes no PIN; the PIN is typed on the screen signedByCa hosts next.
        sdkHost(bjca);
        signedByCa(bjca, "123456");
        // Hands the CA screen's result back to the web screen, which shows the success toast.
        answer(web, bjca);
        assertEquals("签名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void caSignatureDeclinedForWantOfACertificateIsCancelled() {
        UpLoadWebView web = scan("8");
        BjcaSignActivity bjca = next(web, BjcaSignActivity.class);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NotifyDialog && ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the notice ends the job with RESULT_CANCELED and leaves the task undone.
        ShadowDialog.getLatestDialog().cancel(); // the back key on the notice
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bjca).getResultCode());
        answer(web, bjca);
        assertEquals("签名取消", ShadowToast.getTextOfLatestToast());
        assertTrue(!task.done);
    }

    @Test
    public void caSignatureOfAnAccountOpenedElsewhereFindsItBack() {
        // An account that exists on the server but has no msspID, so the job takes the find-back
        // path.
        state.bjcaAccounts.put(ID, new java.util.LinkedHashMap<>(Map.of("name", NAME, "phone", PHONE, "userQrCode", "QR-elsewhere")));
        BjcaSignActivity bjca = caSignWithoutCertificate();
        confirm(bjca.getString(R.string.zsgs_bjca_find));
        sdkHost(bjca);
        // The server records the one-time code it sent; that code is typed first, then 888888 is
        // set as the new PIN.
        idleUntil(() -> state.bjcaAccounts.get(ID).get("otp") != null);
        pin(String.valueOf(state.bjcaAccounts.get(ID).get("otp")));
        pin("888888");
        signedByCa(bjca, "888888");
        assertEquals("13900139000", state.bjcaAccounts.get(ID).get("phone"));
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk") // its classes carry no stack map frames: the instrumenting loader computes them
    public void licenceSignatureSendsTheMiniProgramRequestToWeChat() {
        // Cleared so that logged() sees only lines written during this test.
        ShadowLog.clear();
        UpLoadWebView web = scan("b");
        // The server stores licenceParm when the screen requests it, and the logged path must
        // carry that same value.
        idleUntil(() -> task.result.get("licenceParm") != null);
        String sent = "pages/main-company/company/company?parm=" + task.result.get("licenceParm");
        idleUntil(() -> logged("跳转小程序和路径：" + sent));
        // no WeChat on this device: the SDK's own answer
        assertTrue(logged("sendReq failed"));
        // With the send refused, the web screen stays open.
        assertTrue(!web.isFinishing());
    }

    private static boolean logged(String text) {
        // Substring match on any log message; items with no message are skipped.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void handSignatureIsDrawnSavedWithTheDateAndUploaded() {
        // A stored cert record for the ID lets the scan go straight to the hand screen, unlike the
        // unverified test below.
        state.certs.put(ID, new java.util.LinkedHashMap<>(Map.of("name", NAME, "phone", PHONE, "timestamp", "2026-01-02 10:00:00")));
        UpLoadWebView web = scan("4");
        HandWriteSignActivity hand = next(web, HandWriteSignActivity.class);
        // The phone passed on comes from that cert record.
        assertEquals(PHONE, hand.getIntent().getStringExtra("phone"));

        // A signature cleared again is nothing to save.
        draw(hand.findViewById(R.id.hand_view), 40, 60, 120, 90, 200, 70);
        click(hand, R.id.btn_reset);
        assertEquals("请先签名", ProgramStart.toastAfter(hand, R.id.btn_save));

        draw(hand.findViewById(R.id.hand_view), 40, 60, 120, 90, 200, 70, 260, 120);
        hand.findViewById(R.id.btn_save).performClick();
        idleUntil(hand::isFinishing);
        // 899 is the hand screen's success result code.
        assertEquals(899, shadowOf(hand).getResultCode());
        assertTrue(task.done);
        assertEquals("hand", task.result.get("way"));
        // the drawing's size with the date strip under it, half as high again
        View pad = hand.findViewById(R.id.hand_view);
        // Integer math: a 400x200 pad gives "400x300".
        assertEquals(pad.getWidth() + "x" + (pad.getHeight() + pad.getHeight() / 2), task.result.get("imageSize"));

        answer(web, hand);
        assertEquals("您已成功完成电子签名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handSignatureOfAnUnverifiedSignerGoesThroughTheRealNameCheckFirst() {
        UpLoadWebView web = scan("4");
        // With no cert record, the check opens first, with the signer's ID.
        AuthWebActivity check = next(web, AuthWebActivity.class);
        assertEquals(ID, check.getIntent().getStringExtra("signCerNo"));
        check.setResult(199, new Intent().putExtra("phone", "13900139000"));
        answer(web, check);
        HandWriteSignActivity hand = next(web, HandWriteSignActivity.class);
        // The phone from the check's result replaces the seeded one, and the hand screen is told
        // that the check passed.
        assertEquals("13900139000", hand.getIntent().getStringExtra("phone"));
        assertTrue(hand.getIntent().getBooleanExtra("authed", false));
    }
}
