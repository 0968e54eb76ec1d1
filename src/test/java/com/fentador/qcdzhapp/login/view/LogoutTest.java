/*
 * Covers the two ways a session ends: the user tab's quit button with its confirmation dialog, and
 * a request answered for a token the server has dropped. Both tests log in through
 * ProgramStart.login, whose null result they treat as success. Both then check that the login flag
 * and token are cleared from shared preferences. The second test scans every started intent for
 * the login screen opened with FLAG_ACTIVITY_NEW_TASK.
 */
package com.fentador.qcdzhapp.login.view;

import static com.fentador.qcdzhapp.ProgramStart.click;
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.ID;
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.NAME;
import static com.fentador.qcdzhapp.login.view.LoginActivityTest.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.utils.SystemUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Ways out of an account: the user tab's logout, and the re-login a dead token's answer brings. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @After
    public void stop() {
        ProgramStart.stop();
    }

    @Test
    public void quitOnTheUserTabClearsTheUser() {
        ProgramStart p = ProgramStart.start();
        Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        assertNull(ProgramStart.login("zhangsan", "abc123"));
        MainActivity m = p.main();
        click(m, R.id.rb_main_mine);
        // While logged in, the status shows the user's real name instead of the login prompt.
        assertEquals(NAME, ((TextView) m.findViewById(R.id.tv_status)).getText().toString());
        click(m, R.id.tv_quit);
        // Quit first asks for confirmation; the dialog's OK button carries out the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Runs the posted work so the toast and the reset view are in place before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // With default true, this passes only if isLogin was actually written as false.
        assertFalse(SystemUtil.getSharedBoolean("isLogin", true));
        // Unlike isLogin, token and user are removed, so they read as null.
        assertNull(SystemUtil.getSharedString("token"));
        assertNull(SystemUtil.getSharedString("user"));
        assertEquals("登录/注册", ((TextView) m.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, m.findViewById(R.id.tv_quit).getVisibility());
    }

    @Test
    public void deadTokenAnswerLogsOutAndOpensTheLogin() {
        ProgramStart p = ProgramStart.start();
        State.User u = Server.seedUser("zhangsan", "abc123", PHONE, NAME, ID);
        assertNull(ProgramStart.login("zhangsan", "abc123"));
        // The server forgets this user's tokens, so the requests the main screen sends on opening
        // get the expired answer.
        Server.state().dropTokens(u);
        MainActivity m = p.main();
        ProgramStart.idleUntil(() -> ShadowToast.showedToast("登录超时，请重新登录！"));
        assertFalse(SystemUtil.getSharedBoolean("isLogin", true));
        assertNull(SystemUtil.getSharedString("token"));
        boolean loginOpened = false;
        // Several activities may have been started, so every recorded intent is drained; the login
        // need not be first.
        for (Intent i = shadowOf(m).getNextStartedActivity(); i != null; i = shadowOf(m).getNextStartedActivity()) {
            // Only a login intent carrying FLAG_ACTIVITY_NEW_TASK counts.
            loginOpened |= LoginActivity.class.getName().equals(i.getComponent().getClassName())
                    && (i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        }
        assertTrue(loginOpened);
    }
}
