/*
 * Tests the login screen that takes a phone or ID number plus an SMS code instead of a username.
 * LoginActivityTest.start opens the login screen selected by the given server setting pairs, and
 * Server.seedUser adds accounts beforehand. Each case types into fields, clicks, and reads the
 * resulting toast or started intent. The cases cover plain code login, choosing between accounts
 * that share a phone, the real-name check added by authLogin=Y, the SAIC screen returning a
 * result, an Alipay account with no user, and the link to the username login.
 */
package com.fentador.qcdzhapp.login.view;

import static com.fentador.qcdzhapp.ProgramStart.click;
import static com.fentador.qcdzhapp.ProgramStart.opened;
import static com.fentador.qcdzhapp.ProgramStart.pickUser;
import static com.fentador.qcdzhapp.ProgramStart.toastAfter;
import static com.fentador.qcdzhapp.ProgramStart.type;
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.ID;
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.NAME;
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.PHONE;
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.assertLoggedIn;
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.regist.view.RegisterPhoneActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.web.view.AuthWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The login without a username (activity_login_henan, server setting isNoUserNameRegister=Y) and SAIC's login. */
@RunWith(RobolectricTestRunner.class)
public class LoginNoUsernameActivityTest {

    @After
    public void stop() {
        ProgramStart.stop();
    }

    @Test
    public void smsCodeToThePhoneLogsIn() {
        LoginNoUsernameActivity l = start("isNoUserNameRegister", "Y");
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        // These checks run before anything is typed: with empty fields the code button rejects the
        // identifier and login refuses because no code was requested.
        assertEquals("请输入正确格式的手机号或者证件号", toastAfter(l, R.id.btn_msg));
        assertEquals("请先获取验证码", toastAfter(l, R.id.btn_login));
        type(l, R.id.et_name, PHONE);
        // A valid phone now gets a code sent, and the toast names the phone's ending digits.
        assertEquals("验证码已发送至尾号8000的手机", toastAfter(l, R.id.btn_msg));
        // Server.lastCode reads the code the server generated for this phone, so no fixed code is
        // needed.
        type(l, R.id.et_ver, Server.lastCode(PHONE));
        click(l, R.id.btn_login);
        // assertLoggedIn checks that the stored login belongs to this username.
        assertLoggedIn(l, "zhangsan");
    }

    @Test
    public void phoneOfSeveralUsersChoosesOneAndSendsAgain() {
        LoginNoUsernameActivity l = start("isNoUserNameRegister", "Y");
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        // Both accounts share PHONE, which is why requesting a code leads to a choice between
        // them.
        Server.seedUser("zhangsan2", "xyz789", PHONE, NAME, ID);
        type(l, R.id.et_name, PHONE);
        click(l, R.id.btn_msg);
        // Picking zhangsan2 makes the screen request the code again for that account.
        pickUser("zhangsan2");
        // Waiting for the disabled code button orders the next lastCode read after the resend.
        ProgramStart.idleUntil(() -> !l.btnMsg.isEnabled());
        // Types a code guaranteed to differ from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(l, R.id.et_ver, Server.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        assertEquals("短信验证码错误", toastAfter(l, R.id.btn_login));
        type(l, R.id.et_ver, Server.lastCode(PHONE));
        click(l, R.id.btn_login);
        // The login goes to the picked account, not the first one seeded.
        assertLoggedIn(l, "zhangsan2");
    }

    @Test
    public void authLoginChecksTheCodeThenThePerson() {
        // authLogin=Y adds a real-name check after the SMS code; here the ID is typed and the code
        // still goes to the phone seeded with it.
        LoginNoUsernameActivity l = start("isNoUserNameRegister", "Y", "authLogin", "Y");
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        type(l, R.id.et_name, ID);
        assertEquals("验证码已发送至尾号8000的手机", toastAfter(l, R.id.btn_msg));
        type(l, R.id.et_ver, Server.lastCode(PHONE));
        click(l, R.id.btn_login);
        // With authLogin, login does not finish here: it opens AuthWebActivity for result with
        // request code 100 and flag login.
        ShadowActivity.IntentForResult check = ProgramStart.openedForResult(l);
        assertEquals(100, check.requestCode);
        assertEquals(AuthWebActivity.class.getName(), check.intent.getComponent().getClassName());
        assertEquals("login", check.intent.getStringExtra("flag"));
        // The real-name check (AuthWebActivity's own job) passes this person on the server and answers 199.
        Server.state().checks.get(check.intent.getStringExtra("realNameRandomId")).put("passed", true);
        // The screen completes the login only after this result arrives, which also writes
        // login_time.
        shadowOf(l).receiveResult(check.intent, 199, new Intent().putExtra("phone", PHONE));
        assertLoggedIn(l, "zhangsan");
        // login_time reads 0 when unset, so a positive value proves it was written.
        assertTrue(SystemUtil.getSharedLong("login_time", 0) > 0);
    }

    @Test
    public void saicLoginReturnsToTheLoginScreenThatOpensTheMainScreen() {
        LoginNoUsernameActivity l = start("isNoUserNameRegister", "Y");
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        click(l, R.id.tv_zongju);
        // tv_zongju starts SaicLoginActivity for result; the test builds that screen from the
        // recorded intent.
        ShadowActivity.IntentForResult saicIntent = ProgramStart.openedForResult(l);
        SaicLoginActivity saic = ProgramStart.open(saicIntent.intent);
        type(saic, R.id.et_name, "abc");
        // 'abc' is neither a phone nor an ID number, so the code request is refused.
        assertEquals("请输入正确的手机号或身份证号", toastAfter(saic, R.id.btn_msg));
        type(saic, R.id.et_name, ID);
        assertEquals("操作成功", toastAfter(saic, R.id.btn_msg));
        // The ID was seeded together with PHONE, so the code is looked up under the phone.
        type(saic, R.id.et_ver, Server.lastCode(PHONE));
        assertEquals("登录成功", toastAfter(saic, R.id.btn_login));
        // The SAIC screen finishes with RESULT_OK after storing the username under name.
        assertEquals(Activity.RESULT_OK, shadowOf(saic).getResultCode());
        assertTrue(saic.isFinishing());
        assertEquals("zhangsan", SystemUtil.getSharedString("name"));
        // The login completes only once RESULT_OK is handed back to the login screen.
        shadowOf(l).receiveResult(saicIntent.intent, Activity.RESULT_OK, null);
        assertLoggedIn(l, "zhangsan");
    }

    @Test
    public void alipayAccountWithoutUserGoesToRegistration() {
        LoginNoUsernameActivity l = start("isNoUserNameRegister", "Y");
        // Sets up Alipay's answer for this auth code and id; no user is seeded in this test.
        LoginActivityTest.alipayAuthorises("A2", "2088002");
        click(l, R.id.tv_alipay);
        // The confirmation dialog appears asynchronously; its positive button leads to
        // registration.
        ProgramStart.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult register = ProgramStart.openedForResult(l);
        assertEquals(RegisterPhoneActivity.class.getName(), register.intent.getComponent().getClassName());
        // Registration is started for result, carrying the auth code and ID as cerno, and the user
        // stays logged out.
        assertEquals("A2", register.intent.getStringExtra("authCode"));
        assertEquals(ID, register.intent.getStringExtra("cerno"));
        assertFalse(SystemUtil.getSharedBoolean("isLogin", false));
    }

    @Test
    public void accountLoginLinkOpensTheUsernameLogin() {
        // start() runs here only for its setup; the screen it returns is not used.
        start();
        LoginNoUsernameActivity l = ProgramStart.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                LoginNoUsernameActivity.class).putExtra("flag", "username"));
        // With flag username, tv_change leads to the username login screen.
        click(l, R.id.tv_change);
        assertEquals(LoginActivity.class.getName(), opened(l).getComponent().getClassName());
    }
}
