/*
 * Walks the reset-password screen opened from the login screen: ID and phone, an SMS code, a
 * choice between two accounts sharing that phone, then a result dialog. openReset builds the
 * shared starting point, with a code already sent. The tests check on the server that only the
 * chosen account's password changed, and that an empty or wrong code changes nothing.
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
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.server.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The forgotten-password screen the login screen opens: SMS code, the account picked, a new password texted. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @After
    public void stop() {
        ProgramStart.stop();
    }

    /**
     * Both users share PHONE and ID, which is what makes the screen ask which account to reset
     * after submit.
     */
    private static ResetPasswordActivity openReset() {
        LoginActivity l = start();
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        Server.seedUser("zhangsan2", "xyz789", PHONE, NAME, ID);
        click(l, R.id.btn_forget_password);
        ResetPasswordActivity r = ProgramStart.open(opened(l));
        type(r, R.id.et_cerId, ID);
        type(r, R.id.et_phone, PHONE);
        // Asserting the send toast guarantees that Server.lastCode has a code for PHONE in each
        // test.
        assertEquals("验证码发送成功", toastAfter(r, R.id.btn_msg));
        return r;
    }

    @Test
    public void pickedAccountGetsANewPasswordBySms() {
        ResetPasswordActivity r = openReset();
        type(r, R.id.et_code, Server.lastCode(PHONE));
        click(r, R.id.btn_submit);
        pickUser("zhangsan2");
        // The result dialog comes after the reset's answer; waiting for its tv_content avoids
        // reading the earlier chooser dialog.
        ProgramStart.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("密码重置成功 新密码将会以短信的形式发送到你尾号为8000的手机上，请注意查收!",
                ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        // The new password is generated by the server, so only its Qc prefix is checked; the
        // account that was not picked keeps abc123.
        assertTrue(Server.state().user("zhangsan2").password.startsWith("Qc"));
        assertEquals("abc123", Server.state().user("zhangsan").password);
        result.findViewById(R.id.btn_ok).performClick();
        // OK on the result dialog closes the screen.
        assertTrue(r.isFinishing());
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        ResetPasswordActivity r = openReset();
        // An empty code is refused with its own message before any code comparison.
        assertEquals("验证码不能为空！", toastAfter(r, R.id.btn_submit));
        // Types a code that differs from the sent one, whatever that code is.
        type(r, R.id.et_code, Server.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        assertEquals("短信验证码错误", toastAfter(r, R.id.btn_submit));
        // After both refusals, zhangsan2 still has its seeded password.
        assertEquals("xyz789", Server.state().user("zhangsan2").password);
    }
}
