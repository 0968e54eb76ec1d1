/*
 * Robolectric tests of the registration flows reached from the login screens' register entries,
 * each run against a server started per test and configured by key and value. start() applies the
 * settings and returns the login screen. The tests then move from screen to screen by clicking and
 * taking the next started intent (startedBy, waitForStart, waitFor), all polled on the main looper
 * with a 20 s limit. checkRealName drives AuthWebActivity by fetching the server's page and
 * following its authType=3 link, then answering three photo requests. acceptOffer and
 * takeCertificate drive the certificate offer and the SDK's PIN keyboard. The outcomes are checked
 * in the server State, the SDK's user list and the shared preferences.
 */
package com.fentador.qcdzhapp.regist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fentador.qcdzhapp.ProgramStart.click;
import static com.fentador.qcdzhapp.ProgramStart.open;
import static com.fentador.qcdzhapp.ProgramStart.toastAfter;
import static com.fentador.qcdzhapp.ProgramStart.type;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.core.activity.SignetToolApi;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.keyboard.KeyMap;

import com.alipay.sdk.app.AuthTask;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.login.view.LoginActivity;
import com.fentador.qcdzhapp.login.view.LoginNoUsernameActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.web.view.AuthWebActivity;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The registration jobs from the login screens' register entries, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {
    /**
     * CER_NO is the key for the server's bjcaAccounts and certs entries.
     */
    private static final String NAME = "张三", CER_NO = "11010519491231002X", PHONE = "13800138000";
    private Application app;
    /**
     * Set only by start(), so each test must call it before touching the state.
     */
    private State state;

    /**
     * The program's start (ProgramStart) against a server with these settings; returns the login
     * screen the user tab's login row opens.
     */
    private Activity start(String... config) {
        String url = Server.start(0);
        state = Server.state();
        // Settings come in key, value pairs: ("appSmrzfs", "3,5") stores one entry, and an odd
        // count runs past the array.
        for (int i = 0; i < config.length; i += 2) state.config.put(config[i], config[i + 1]);
        // The program is pointed at the URL the server returned, so every request the screens make
        // reaches this state.
        ProgramStart p = ProgramStart.startAt(url);
        app = RuntimeEnvironment.getApplication();
        return p.openLogin();
    }

    @After
    public void stop() {
        ProgramStart.stop();
    }

    /**
     * RegisterActivity: the ID type, SMS code, the real-name check (AuthWebActivity's police way
     * against the server's page), then RegisterUserNameActivity: a password against the rule and a
     * taken username are refused, a free one is registered and the screen goes back to login.
     */
    @Test
    public void registersAfterTheRealNameCheck() throws Exception {
        Activity login = start("appSmrzfs", "3,5");
        Activity register = next(login.findViewById(R.id.btn_register));
        ((Spinner) register.findViewById(R.id.sp_card_type)).setSelection(1);
        Intent auth = checkRealName((RegisterActivity) register, "H12345678");
        // Once the check's result is handed back, the register screen opens the username screen.
        Activity userName = open(shadowOf(app).getNextStartedActivity());
        assertEquals(RegisterUserNameActivity.class, userName.getClass());
        assertEquals(PHONE, auth.getStringExtra("phone"));

        // Takes "zhangsan" in advance, so the first username submitted is refused as existing.
        Server.seedUser("zhangsan", "Aa123456", "13900000000", "李四", "110101199003070011");
        type(userName, R.id.et_name, "zhangsan");
        // A digits-only password is refused before the second password field is filled.
        type(userName, R.id.et_password1, "12345678");
        assertEquals("密码不符合规则", toastAfter(userName, R.id.btn_submit));
        type(userName, R.id.et_password1, "abc12345");
        type(userName, R.id.et_password2, "abc12345");
        assertEquals("该用户已存在", toastAfter(userName, R.id.btn_submit));
        type(userName, R.id.et_name, "zhangsan2");
        Activity back = next(userName.findViewById(R.id.btn_submit));
        assertEquals(LoginActivity.class, back.getClass());
        // ProgramStart.login is expected to give null for the newly registered credentials.
        assertNull(ProgramStart.login("zhangsan2", "abc12345"));
        State.User u = state.user("zhangsan2");
        assertEquals("H12345678", u.cerNo);
        assertEquals("55", u.cerType);
        assertEquals(PHONE, u.phone);
    }

    /**
     * RegisterActivity without usernames registers right after the check (the phone names the
     * account), then the certificate offer: getBeiJinCA's code registers the BJCA SDK against the CA.
     */
    @Test
    public void registersWithoutUsernameAndTakesTheBjcaCertificate() throws Exception {
        // With isNoUserNameRegister "Y", the login screen is LoginNoUsernameActivity and no
        // username screen follows the check.
        Activity login = start("appSmrzfs", "3", "isNoUserNameRegister", "Y", "registApply", "2");
        assertEquals(LoginNoUsernameActivity.class, login.getClass());
        checkRealName((RegisterActivity) next(login.findViewById(R.id.btn_register)), CER_NO);
        acceptOffer();
        // The intent started after the offer is taken is the SDK's screen, which takeCertificate
        // runs with PIN 123456.
        Activity back = takeCertificate(waitForStart(), "123456");
        assertEquals(LoginNoUsernameActivity.class, back.getClass());
        // Without a username, the account is stored under the phone.
        assertEquals(CER_NO, state.user(PHONE).cerNo);
        // The SDK's local user list holds exactly the msspID the server issued as its first key.
        assertEquals(state.bjcaAccounts.get(CER_NO).get("msspID"), SignetToolApi.getUserList(app).getUserListMap().keySet().iterator().next());
    }

    /**
     * RegisterNoCertActivity: a missing name and a wrong SMS code are refused; then the account is
     * stored, and the certificate offer finds back the BJCA account the person already has.
     */
    @Test
    public void registersWithoutTheCheckAndFindsBackTheCertificate() {
        // With registerRealName "N", the register entry opens RegisterNoCertActivity, which has no
        // real-name check.
        Activity register = next(start("registerRealName", "N", "registApply", "2").findViewById(R.id.btn_register));
        assertEquals(RegisterNoCertActivity.class, register.getClass());
        // An existing account with another phone; the find-back then updates it to PHONE.
        state.bjcaAccounts.put(CER_NO, new HashMap<>(Map.of("name", NAME, "phone", "13700000000")));
        type(register, R.id.et_username, "zhangsan");
        type(register, R.id.et_password1, "abc12345");
        type(register, R.id.et_password2, "abc12345");
        type(register, R.id.et_card, CER_NO);
        type(register, R.id.et_phone, PHONE);
        assertEquals("姓名不能为空", toastAfter(register, R.id.btn_submit));
        type(register, R.id.et_name, NAME);
        assertEquals("短信发送成功", toastAfter(register, R.id.btn_msg));
        // Picks a code sure to differ from the one sent: 111111 if the last code is 000000,
        // otherwise 000000.
        type(register, R.id.et_ver, Server.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        assertEquals("短信验证码错误", toastAfter(register, R.id.btn_submit));
        type(register, R.id.et_ver, Server.lastCode(PHONE));
        click(register, R.id.btn_submit);
        acceptOffer();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NotifyDialog);
        // The notice's OK starts the SDK; the null entry types the server's one-time code, then
        // 888888 is set as the PIN.
        Activity back = takeCertificate(startedBy(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)), null, "888888");
        assertEquals(LoginActivity.class, back.getClass());
        assertEquals(PHONE, state.bjcaAccounts.get(CER_NO).get("phone"));
        assertNull(ProgramStart.login("zhangsan", "abc12345"));
    }

    /** RegisterPhoneActivity: the Alipay sign-up the login screen opens for an account it has no user for. */
    @Test
    public void alipaySignUpRegistersAndLogsIn() {
        Activity login = start();
        // The auth code AC1 maps to an Alipay user id, a name and an ID number on the server.
        state.alipay.put("AC1", new String[]{"2088000000000001", NAME, CER_NO});
        // Fixes the answer the SDK's AuthTask returns, so the login screen receives auth code AC1
        // without a real Alipay call.
        AuthTask.setAnswer(Map.of("resultStatus", "9000", "result", "result_code=200&auth_code=AC1"));
        click(login, R.id.tv_alipay);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The dialog's positive button starts the sign-up screen for the unknown account.
        Intent signUp = startedBy(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity register = open(signUp);
        assertEquals("请补充信息，再提交", toastAfter(register, R.id.btn_login));
        // On this screen et_name takes the phone, and the SMS code is sent to it.
        type(register, R.id.et_name, PHONE);
        assertEquals("短信发送成功", toastAfter(register, R.id.btn_msg));
        type(register, R.id.et_ver, Server.lastCode(PHONE));
        click(register, R.id.btn_login);
        waitFor(register::isFinishing);
        assertEquals(1, shadowOf(register).getResultCode());
        assertEquals("2088000000000001", state.user(PHONE).alipayId);
        // The sign-up also stores a cert record with authType "4" for the ID number.
        assertEquals("4", state.certs.get(CER_NO).get("authType"));
        // The result is handed back to the login screen, which then logs in and writes the shared
        // preferences.
        shadowOf(login).receiveResult(signUp, 1, shadowOf(register).getResultIntent());
        waitFor(() -> SystemUtil.getSharedBoolean("isLogin", false));
        assertEquals(PHONE, SystemUtil.getSharedString("name"));
    }

    /** Waits for the certificate offer after registering and takes it ("马上申请"). */
    private void acceptOffer() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Clears earlier starts so that waitForStart afterwards sees only what the offer starts.
        shadowOf(app).clearNextStartedActivities();
        // button2 is the platform's negative-button slot, and here it holds the accept choice.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
    }

    /**
     * Runs the SDK's screen the app started, typing each code on its keyboard (null: the code the CA
     * sent to the phone for a find-back), and returns the login screen the register screen opens
     * once the certificate is synced.
     */
    private Activity takeCertificate(Intent sdk, String... pins) {
        assertEquals(SignetCoreApiActivity.class.getName(), sdk.getComponent().getClassName());
        // The SDK's server URL must be set before its screen is built, or it would not reach the
        // test server.
        PrefStore.putString(app, "SERV_URL", Server.url() + "/MSSPServer/");
        Robolectric.buildActivity(SignetCoreApiActivity.class, sdk).setup();
        for (String pin : pins) {
            waitFor(() -> DialogHelper.keyboardPopup != null && DialogHelper.keyboardPopup.isShowing());
            View board = DialogHelper.keyboardPopup.getContentView();
            // A null pin means the one-time code the server stored on the BJCA account for CER_NO.
            String digits = pin != null ? pin : String.valueOf(state.bjcaAccounts.get(CER_NO).get("otp"));
            for (char c : digits.toCharArray()) {
                board.findViewById(KeyMap.DIGIT_TOP_CODE_0 + "1234567890".indexOf(c))
                        .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            }
            board.findViewById(KeyMap.EVENT_CODE_2).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The register screen opens login only after the certificate is synced, so this wait also
        // covers the sync.
        Intent login = waitForStart();
        assertEquals("证书申请同步成功", ShadowToast.getTextOfLatestToast());
        return open(login);
    }

    /** From RegisterActivity's fields to AuthWebActivity's result 199 handed back to it. */
    private Intent checkRealName(RegisterActivity register, String cerNo) throws Exception {
        type(register, R.id.et_name, NAME);
        type(register, R.id.et_card, cerNo);
        type(register, R.id.et_phone, PHONE);
        assertEquals("验证码发送成功", toastAfter(register, R.id.btn_msg));
        type(register, R.id.et_ver, Server.lastCode(PHONE));
        // The check button starts AuthWebActivity; the same intent is later given to receiveResult
        // so the register screen can match the result.
        Intent authIntent = startedBy(register.findViewById(R.id.btn_checkReal));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A copy of the intent, so building the screen leaves authIntent unchanged.
        AuthWebActivity auth = Robolectric.buildActivity(AuthWebActivity.class, new Intent(authIntent)).setup().get();
        WebView web = auth.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String html;
        // Fetches the page the web view loaded over a real connection to the server, since the
        // shadow WebView renders nothing.
        try (InputStream in = new URL(URI.create(shadowOf(web).getLastLoadedUrl()).toASCIIString()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The app.method link ending in authType=3 is passed to the WebViewClient as if tapped,
        // which starts the photo capture.
        Matcher link = Pattern.compile("href=\"(http://app\\.method[^\"]*authType=3)\"").matcher(html);
        assertTrue(html, link.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        File photo = new File(app.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64x40 JPEG stands as each photo the capture returns.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The police check asks for three photos in turn, and each request is answered with the
        // same file path.
        for (int i = 0; i < 3; i++) {
            Intent take = shadowOf(auth).getNextStartedActivityForResult().intent;
            shadowOf(auth).receiveResult(take, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        }
        waitFor(auth::isFinishing);
        assertEquals(199, shadowOf(auth).getResultCode());
        // Cleared so that starts made during the check are not taken for the register screen's
        // next one.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(register).receiveResult(authIntent, 199, shadowOf(auth).getResultIntent());
        // The result carries the phone the check confirmed, which the caller compares with PHONE.
        return shadowOf(auth).getResultIntent();
    }

    private Activity next(View button) {
        return open(startedBy(button));
    }

    /** Clicks and waits for the screen the click (or the answer it waits for) starts. */
    private Intent startedBy(View button) {
        // Clearing first means the intent returned is one started after this click.
        shadowOf(app).clearNextStartedActivities();
        button.performClick();
        return waitForStart();
    }

    private Intent waitForStart() {
        Intent[] started = new Intent[1];
        // A one-element array holds the intent, because the lambda cannot assign a local variable.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Idles the main looper (its clock moving on) until done; at most 20 s. */
    private static void waitFor(BooleanSupplier done) {
        // The 20 s limit is wall-clock time, so a flow that never arrives fails as "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves the looper clock on 20 ms so that delayed posts run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                // Also sleeps 20 real ms, so work on other threads can answer before the next
                // check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
