/*
 * Runs the username login screen against the server. Each test's settings go into
 * Server.state().config before start opens the screen. Users are seeded on the server, and fields
 * and buttons are driven through ProgramStart helpers. Outcomes are read from toasts, started
 * intents and SystemUtil shared values; assertLoggedIn collects the checks after a successful
 * login. SMS codes are read back with Server.lastCode, and Alipay login is driven by the answer
 * set on AuthTask.
 */
package com.fentador.qcdzhapp.login.view;

import static com.fentador.qcdzhapp.ProgramStart.click;
import static com.fentador.qcdzhapp.ProgramStart.opened;
import static com.fentador.qcdzhapp.ProgramStart.pickUser;
import static com.fentador.qcdzhapp.ProgramStart.toastAfter;
import static com.fentador.qcdzhapp.ProgramStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.kotlin.login.LoginActivityKt;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.user.view.PassWordActivity;
import com.fentador.qcdzhapp.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The username login screen (activity_zsgs_login) from the program's start, against the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Name, ID number and phone shared by the seeded users and checked after login; the phone ends
     * in 8000, which the code-sent toast names.
     */
    static final String NAME = "张三", ID = "11010519491231002X", PHONE = "13800138000";

    @After
    public void stop() {
        ProgramStart.stop();
    }

    /** Starts the program with these server settings (name, value, ...) and opens the login screen. */
    static <T extends android.app.Activity> T start(String... config) {
        String url = Server.start(0);
        // config holds name/value pairs, such as ("appLoginWay", "2"). An odd count makes the last
        // read go past the end and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < config.length; i += 2) Server.state().config.put(config[i], config[i + 1]);
        // The settings are in place before the program starts, so the login screen opens with
        // them.
        return ProgramStart.startAt(url).openLogin();
    }

    /** The screen opened MainActivity and the logged-in user's fields are stored. */
    static void assertLoggedIn(android.app.Activity screen, String username) {
        Intent main = opened(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SystemUtil.getSharedBoolean("isLogin", false));
        assertEquals(username, SystemUtil.getSharedString("name"));
        assertEquals(NAME, SystemUtil.getSharedString("userName"));
        assertEquals(ID, SystemUtil.getSharedString("userNumber"));
        // Only checks that a non-empty token was stored, not its value.
        assertNotEquals("", SystemUtil.getSharedString("token", ""));
    }

    @Test
    public void passwordAndSmsCodeLogInAfterThePrivacyConsent() {
        LoginActivity l = start("appSysPolicyDesc", "隐私政策");
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        type(l, R.id.et_name, "zhangsan");
        type(l, R.id.et_password, "abc123");
        // With the name and password typed, the send button sends the code and is then disabled.
        assertEquals("验证码已发送至尾号8000的手机", toastAfter(l, R.id.btn_msg));
        assertFalse(l.btnMsg.isEnabled());
        type(l, R.id.et_ver, Server.lastCode(PHONE));
        // Login is refused until the privacy box is checked; the toast quotes the appSysPolicyDesc
        // text set for this test.
        assertEquals("请先勾选“已仔细阅读并同意《隐私政策》”", toastAfter(l, R.id.btn_login));
        ((CheckBox) l.findViewById(R.id.radio_yszc)).setChecked(true);
        click(l, R.id.btn_login);
        assertLoggedIn(l, "zhangsan");
        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
    }

    /** The Kotlin login screen's modes: no flag shows the password, noUserName hides it, authLogin hides the code too. */
    @Test
    public void kotlinLoginScreenTakesTheModeItsFlagNames() {
        start();
        LoginActivityKt normal = Robolectric.buildActivity(LoginActivityKt.class).setup().get();
        assertEquals(View.VISIBLE, normal.findViewById(R.id.et_password).getVisibility());
        // The mode flags are shared booleans read when each activity is created, so every new
        // screen shows the flags set just before it.
        SystemUtil.setSharedBoolean("noUserName", true);
        LoginActivityKt noUsername = Robolectric.buildActivity(LoginActivityKt.class).setup().get();
        assertEquals(View.GONE, noUsername.findViewById(R.id.et_password).getVisibility());
        assertEquals(View.VISIBLE, noUsername.findViewById(R.id.ll_code).getVisibility());
        // noUserName is cleared first so that only authLogin applies to the third screen.
        SystemUtil.setSharedBoolean("noUserName", false);
        SystemUtil.setSharedBoolean("authLogin", true);
        LoginActivityKt auth = Robolectric.buildActivity(LoginActivityKt.class).setup().get();
        assertEquals(View.GONE, auth.findViewById(R.id.ll_code).getVisibility());
    }

    @Test
    public void emptyPasswordAndWrongCodeAreRefused() {
        LoginActivity l = start();
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        type(l, R.id.et_name, "zhangsan");
        assertEquals("用户名或密码不可为空", toastAfter(l, R.id.btn_msg));
        type(l, R.id.et_password, "abc123");
        toastAfter(l, R.id.btn_msg);
        // The wrong code is picked to differ from the one actually sent, so the refusal cannot
        // come by chance.
        type(l, R.id.et_ver, Server.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        assertEquals("短信验证码错误", toastAfter(l, R.id.btn_login));
        assertFalse(SystemUtil.getSharedBoolean("isLogin", false));
        // No screen may be started after the refusal.
        assertNull(org.robolectric.Shadows.shadowOf(l).getNextStartedActivity());
    }

    @Test
    public void pictureCodeIsCheckedOnTheDevice() {
        LoginActivity l = start("appLoginWay", "2");
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        type(l, R.id.et_name, "zhangsan");
        type(l, R.id.et_password, "abc123");
        // The code shown is read from the screen's randomStr once the picture has loaded.
        String shown = pictureCode(l);
        // "????" never matches, and a wrong entry brings a new picture, as the next assertion
        // checks.
        type(l, R.id.et_ver, "????");
        assertEquals("验证码输入错误", toastAfter(l, R.id.btn_login));
        String next = pictureCode(l);
        assertNotEquals(shown, next);
        // The code typed in lower case must still be accepted.
        type(l, R.id.et_ver, next.toLowerCase());
        click(l, R.id.btn_login);
        assertLoggedIn(l, "zhangsan");
    }

    /**
     * The code once its picture (Glide's load of codeImg.action) is shown: a load still running when
     * the test ends would lay out this screen during the next test's start.
     */
    private static String pictureCode(LoginActivity l) {
        // Glide's DrawableImageViewTarget returns the request stored on iv_code, which the test
        // then waits on.
        Request picture = new DrawableImageViewTarget(l.findViewById(R.id.iv_code)).getRequest();
        ProgramStart.idleUntil(picture::isComplete);
        return ReflectionHelpers.getField(l, "randomStr");
    }

    @Test
    public void weakPasswordLeadsToTheMustChangePasswordScreen() {
        // loginIsComplexPwdType 2 with a simple password leads, after login, to a dialog showing
        // the configured tip text.
        LoginActivity l = start("loginIsComplexPwdType", "2", "loginIsComplexPwdTips", "您的密码过于简单，请修改密码");
        Server.seedUser("zhangsan", "abcdef", PHONE, NAME, ID);
        type(l, R.id.et_name, "zhangsan");
        type(l, R.id.et_password, "abcdef");
        toastAfter(l, R.id.btn_msg);
        type(l, R.id.et_ver, Server.lastCode(PHONE));
        click(l, R.id.btn_login);
        ProgramStart.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertEquals("您的密码过于简单，请修改密码", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent change = opened(l);
        assertEquals(PassWordActivity.class.getName(), change.getComponent().getClassName());
        // The password screen must be opened with mustChange set to true.
        assertTrue(change.getBooleanExtra("mustChange", false));
    }

    @Test
    public void phoneOfSeveralUsersLogsInThePickedOne() {
        // With loginByNameOrTel Y the phone number is typed as the user name. Two users share that
        // phone, so pickUser chooses zhangsan2, whose password was typed.
        LoginActivity l = start("loginByNameOrTel", "Y");
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        Server.seedUser("zhangsan2", "xyz789", PHONE, NAME, ID);
        type(l, R.id.et_name, PHONE);
        type(l, R.id.et_password, "xyz789");
        click(l, R.id.btn_msg);
        // Toasts are cleared before the pick, so the wait below sees only the toast that comes
        // after it.
        ShadowToast.reset();
        pickUser("zhangsan2");
        ProgramStart.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码已发送至尾号8000的手机", ShadowToast.getTextOfLatestToast());
        type(l, R.id.et_ver, Server.lastCode(PHONE));
        click(l, R.id.btn_login);
        assertLoggedIn(l, "zhangsan2");
    }

    /** Alipay's answer to AuthTask (its stand-in's one test answer): authorised, with this code. */
    static void alipayAuthorises(String authCode, String accountId) {
        // The server maps the auth code to the Alipay account id, the name and the ID number.
        Server.state().alipay.put(authCode, new String[]{accountId, NAME, ID});
        Map<String, String> answer = new HashMap<>();
        // AuthTask's answer is status 9000 with a result string that carries the auth_code.
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=" + authCode);
        AuthTask.setAnswer(answer);
    }

    @Test
    public void alipayAccountBoundToAUserLogsIn() {
        LoginActivity l = start();
        // The seeded user's alipayId equals the account id the server maps A1 to, which binds the
        // two.
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID).alipayId = "2088001";
        alipayAuthorises("A1", "2088001");
        click(l, R.id.tv_alipay);
        assertLoggedIn(l, "zhangsan");
    }

    @Test
    public void alipayWithoutAuthorisationIsReported() {
        LoginActivity l = start();
        // Without alipayAuthorises in this test, tapping Alipay must end in the
        // authorisation-failed toast and no login.
        assertEquals("授权失败", toastAfter(l, R.id.tv_alipay));
        assertFalse(SystemUtil.getSharedBoolean("isLogin", false));
    }
}
