/*
 * Runs each certification screen against the test server from the call or intent that opens it to
 * the result it sets on finishing. setUp starts the server, points the preferences the screens
 * read at it, and builds a bare caller activity. Each test supplies what the screen asks for: an
 * SMS code the server recorded, photo results, or camera frames for liveness. It then checks the
 * result code and extra, and the authType the server stored under ID. Screens are built by hand
 * from the intents their openers recorded, so results are handed back explicitly where a chain
 * needs them.
 */
package com.fentador.qcdzhapp.certification;

import static com.fentador.qcdzhapp.ProgramStart.idleUntil;
import static com.fentador.qcdzhapp.ProgramStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.example.authlibrary.liveness.SampleLivenessActivity;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.certification.bank.BankCertActivity;
import com.fentador.qcdzhapp.certification.police.PoliceCertActivity;
import com.fentador.qcdzhapp.certification.silent.SilentLiveStartActivity;
import com.fentador.qcdzhapp.certification.srrz.SrrzActivity;
import com.fentador.qcdzhapp.certification.tencent.TencentCertActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.obrilio.FaceFrames;
import com.obrilio.silent.view.SilentCertActivity;
import com.obrilio.silent.view.SilentLivenessActivity;
import com.obrilio.srrz.SrrzAuthActivity;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each certification screen from the call that opens it to the result its caller reads (199 with the
 * phone, 198 with the message), against the replacement server: the check, then the certification
 * saved through smrzbc.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationScreensTest {
    /**
     * ID is also the key under which the server state keeps certifications, which is what
     * assertSaved and the null checks look up.
     */
    private static final String NAME = "张三", ID = "11010519491231002X", PHONE = "13800138000";

    private Activity host;

    @Before
    public void setUp() {
        String url = ProgramStart.start().server;
        // tencent_auth_url gets a trailing slash and api_url a fixed path under the same server
        // URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("tencent_auth_url", url + "/")
                .putString("api_url", url + "/JMT_API/api/Auth").commit();
        // A plain activity serves as caller; the start call's intent is recorded in its shadow,
        // where open reads it.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(host).clearNextStartedActivities(); // the main screen the start opened is no part of these jobs
        FaceFrames.installFrontCamera();
    }

    @After
    public void tearDown() {
        ProgramStart.stop();
    }

    /** CommonUtil's start call with the one way the server offers, and the screen it opens. */
    private <T extends Activity> T open(String authType, Class<T> screen) {
        // With a single type offered, the start call picks that one: "1" opens BankCertActivity,
        // "2" TencentCertActivity, "3" PoliceCertActivity.
        SystemUtil.setSharedString("support_auth_types", authType);
        CommonUtil.getInstance().startToRealCertifyCheckOld(host, ID, NAME, PHONE, "001", "10", null, 199,
                "register", null, null, null, null, null);
        // Read right after the call without idling, so the start call must start the screen before
        // it returns; the assert then checks the class.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Asks for the SMS code and types the one the server sent. */
    private static void smsCode(Activity a, int codeId) {
        a.findViewById(R.id.btn_msg).performClick();
        // The server records the code on its own thread, so lastCode stays null until the request
        // was handled.
        idleUntil(() -> Server.lastCode(PHONE) != null);
        type(a, codeId, Server.lastCode(PHONE));
    }

    /** Answers the photo screens the certification screen opens, each with a real JPEG. */
    private static void takePhotos(Activity a, int count) throws Exception {
        ShadowActivity screen = shadowOf(a);
        for (int i = 0; i < count; i++) {
            idleUntil(() -> screen.peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult shot = screen.getNextStartedActivityForResult();
            // Each photo request must carry its order in "index", 0 then 1 then 2; the default of
            // -1 makes a missing extra fail.
            assertEquals(i, shot.intent.getIntExtra("index", -1));
            File file = new File(a.getFilesDir(), "shot" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
            // Red is 40 * i so every photo differs: shot 0 is rgb(0, 120, 200), shot 2 rgb(80,
            // 120, 200).
            bitmap.eraseColor(Color.rgb(40 * i, 120, 200));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Answers the request as the photo screen would, with RESULT_OK and the file's path
            // under "path".
            screen.receiveResult(shot.intent, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        }
    }

    private static void assertResult(Activity a, int code, String key, String value) {
        idleUntil(a::isFinishing);
        // The screen's msg extra serves as the assertion message, so a wrong code shows the
        // screen's own explanation.
        assertEquals(shadowOf(a).getResultIntent().getStringExtra("msg"), code, shadowOf(a).getResultCode());
        assertEquals(value, shadowOf(a).getResultIntent().getStringExtra(key));
    }

    private static void assertSaved(String authType) {
        // The saved type is not the offered one: bank, offered as "1", saves "2"; type "2" saves
        // "5"; police saves "3".
        assertEquals(authType, Server.state().certs.get(ID).get("authType"));
    }

    @Test
    public void bankCardCheckSavesTheCertification() throws Exception {
        BankCertActivity bank = open("1", BankCertActivity.class);
        type(bank, R.id.et_bank_number, "6222021234567890128");
        smsCode(bank, R.id.et_code);
        bank.findViewById(R.id.btn_submit).performClick();
        assertResult(bank, 199, "phone", PHONE);
        assertSaved("2");
    }

    @Test
    public void bankCardWithoutItsCheckDigitFails() throws Exception {
        BankCertActivity bank = open("1", BankCertActivity.class);
        // Differs from the accepted number only in its last digit; the screen finishes with 198
        // and this message, and nothing is saved.
        type(bank, R.id.et_bank_number, "6222021234567890123");
        smsCode(bank, R.id.et_code);
        bank.findViewById(R.id.btn_submit).performClick();
        assertResult(bank, 198, "msg", "银行卡号有误，请核对后重新输入");
        assertNull(Server.state().certs.get(ID));
    }

    @Test
    public void policeCheckUploadsThreePhotos() throws Exception {
        PoliceCertActivity police = open("3", PoliceCertActivity.class);
        smsCode(police, R.id.et_code);
        ((CheckBox) police.findViewById(R.id.checkbox)).setChecked(true);
        police.findViewById(R.id.btn_photo).performClick();
        takePhotos(police, 3);
        assertResult(police, 199, "phone", PHONE);
        assertSaved("3");
    }

    @Test
    public void tencentCheckSignsInAndChecksBothCardSides() throws Exception {
        TencentCertActivity tencent = open("2", TencentCertActivity.class);
        smsCode(tencent, R.id.et_ver);
        // Next leads to two photo requests, index 0 and 1.
        tencent.findViewById(R.id.btn_next).performClick();
        takePhotos(tencent, 2);
        assertResult(tencent, 199, "phone", PHONE);
        assertSaved("5");
    }

    @Test
    public void nanningCheckRunsTheActionLiveness() throws Exception {
        // Opened by a direct intent rather than through CommonUtil, carrying the same person and
        // area "001".
        Intent intent = new Intent(host, SrrzActivity.class).putExtra("userName", NAME).putExtra("idCardNumber", ID)
                .putExtra("phone", PHONE).putExtra("areaCode", "001").putExtra("flag", "register");
        SrrzActivity srrz = Robolectric.buildActivity(SrrzActivity.class, intent).setup().get();
        // SrrzActivity starts SrrzAuthActivity with a plain start, and that one starts the
        // liveness screen later, hence the wait.
        SrrzAuthActivity auth = Robolectric.buildActivity(SrrzAuthActivity.class, shadowOf(srrz).getNextStartedActivity()).setup().get();
        idleUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        SampleLivenessActivity live = Robolectric.buildActivity(SampleLivenessActivity.class, shadowOf(auth).getNextStartedActivity()).setup().get();
        FaceFrames.createSurface(live);
        Camera camera = ReflectionHelpers.getField(live, "mCamera");
        // Three frames with the face offset 0, then 40, then 0 again; after each, the sleep and
        // main-looper idle let work posted from other threads run before the next frame.
        for (int dx : new int[]{0, 40, 0}) {
            FaceFrames.feed(camera, FaceFrames.frame(camera, true, dx), 300);
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The result is read on SrrzActivity, the first screen of the chain.
        assertResult(srrz, 199, "phone", PHONE);
        assertSaved("6");
    }

    @Test
    public void silentLivenessFromTheSaicEntry() throws Exception {
        SilentLiveStartActivity start = silentCheck(true);
        assertResult(start, 199, "phone", PHONE);
        assertSaved("7");
    }

    @Test
    public void silentLivenessWithoutItsLicenceFailsAndSavesNothing() throws Exception {
        SilentLiveStartActivity start = silentCheck(false);
        // A failure here carries no msg extra at all.
        assertResult(start, 198, "msg", null);
        assertNull(Server.state().certs.get(ID));
    }

    /** The SAIC entry's silent check through its liveness screen, whose licence the test accepts or not. */
    private SilentLiveStartActivity silentCheck(boolean licence) throws Exception {
        Intent intent = new Intent(host, SilentLiveStartActivity.class).putExtra("userName", NAME).putExtra("idCardNumber", ID)
                .putExtra("phone", PHONE).putExtra("areaCode", "001").putExtra("certType", "10").putExtra("flag", "register");
        SilentLiveStartActivity start = Robolectric.buildActivity(SilentLiveStartActivity.class, intent).setup().get();
        ((CheckBox) start.findViewById(R.id.checkbox)).setChecked(true);
        start.findViewById(R.id.btn_start).performClick();
        SilentCertActivity cert = Robolectric.buildActivity(SilentCertActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        Intent liveIntent = shadowOf(cert).getNextStartedActivityForResult().intent;
        if (licence) {
            // The licence is accepted before the liveness screen is built; without it the test
            // expects 198 and no saved certification.
            SilentLivenessApi.acceptLicence();
        }
        SilentLivenessActivity live = Robolectric.buildActivity(SilentLivenessActivity.class, liveIntent).setup().get();
        FaceFrames.createSurface(live);
        // The camera sits two fields deep, mSenseCamera then its mCamera.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(live, "mSenseCamera"), "mCamera");
        View countdown = live.findViewById(com.obrilio.silent.R.id.tv_msg);
        idleUntil(() -> live.isFinishing() || countdown.getVisibility() == View.GONE);   // the 3-second countdown on its own thread
        // Up to ten frames, dx 0, 6, …, 54, with dx % 12 alternating offsets 0 and 6; the loop
        // stops early once the liveness screen finishes.
        for (int dx = 0; dx < 60 && !live.isFinishing(); dx += 6) {
            FaceFrames.feed(camera, FaceFrames.frame(camera, true, dx % 12), 200);
        }
        // Screens built by hand get no result from the system, so the liveness outcome is passed
        // to SilentCertActivity here; the caller then waits on the start screen.
        shadowOf(cert).receiveResult(liveIntent, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        return start;
    }
}
