/*
 * Drives the SDK entry end to end under Robolectric. A Base64 portal user goes to init against the
 * server that ProgramStart.sdkServer starts, the callback's answer is awaited, and the shared
 * preferences the login writes are checked. intoGsBuiness is then called on a bare host activity,
 * so init must have answered first. One test follows an accepted user into the main grid and its
 * 'already' tab. The other follows a refused user, who gets a toast and no started activity.
 */
package com.fentador.qcdzhapp.hi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.already.view.AlreadyFragment;
import com.fentador.qcdzhapp.main2.AarMainActivity;
import com.fentador.qcdzhapp.utils.SystemUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/**
 * The Hainan SDK entry as a host app calls it: QcdzhSdk.instance().init(app, userInfoRsa, false,
 * callback) against the replacement server (area "001"), then intoGsBuiness(activity).
 */
@RunWith(RobolectricTestRunner.class)
public class QcdzhSdkTest {
    /**
     * Robolectric's application for this test, handed to init as the host app.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        // JUnit runs @After methods even after a failed assertion, so ProgramStart.stop runs
        // before the next test in every case.
        ProgramStart.stop();
    }

    /** The portal's user as a host hands it over (Base64 JSON; the server also takes it RSA-sealed). */
    private static String portalUser(String name, String cerNo) {
        // The JSON is built by plain concatenation without escaping, so name and cerNo must not
        // contain quotes or backslashes; every user gets the same phone.
        String json = "{\"name\":\"" + name + "\",\"cerNo\":\"" + cerNo + "\",\"phone\":\"13800000011\"}";
        // NO_WRAP keeps the encoding on a single line with no newline characters.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void initLogsThePortalUserInAndIntoGsBuinessOpensTheHainanMainScreen() {
        // The server must be running before init, which logs the user in against it.
        ProgramStart.sdkServer();
        // Answer collects the callback's result; per the asserted strings, await returns it as
        // 'ok: ' or 'fail: ' followed by the message.
        ProgramStart.Answer answer = new ProgramStart.Answer();
        QcdzhSdk.instance().init(app, portalUser("张三", "110101199003070011"), false, answer);
        assertEquals("ok: 获取用户信息成功", answer.await());
        // init records the login in shared preferences; the second test shows intoGsBuiness
        // refusing when this flag is false.
        assertTrue(SystemUtil.getSharedBoolean("isLogin", false));
        assertEquals("张三", SystemUtil.getSharedString("userName"));
        assertEquals("110101199003070011", SystemUtil.getSharedString("userNumber"));
        // Only non-emptiness is checked, since the token value comes from the server.
        assertFalse(SystemUtil.getSharedString("token").isEmpty());

        // A plain Activity stands in for the host; setup() takes it through create, start and
        // resume.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QcdzhSdk.instance().intoGsBuiness(host);
        // Robolectric records started intents instead of launching them, so the opened screen is
        // built by hand from this intent next.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(AarMainActivity.class.getName(), opened.getComponent().getClassName());

        AarMainActivity main = Robolectric.buildActivity(AarMainActivity.class, opened).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The grid is filled after the server answers, so the test waits until the adapter has
        // items before reading them.
        ProgramStart.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        String businesses = ProgramStart.businesses(grid);
        // startsWith pins only the first three businesses; the passed message shows the whole list
        // on failure.
        assertTrue(businesses, businesses.startsWith(" 企业名称预先核准 企业名称自主申报 设立登记"));

        main.findViewById(R.id.rb_already).performClick();
        // The tab click adds the fragment through a transaction, so the test waits until it can be
        // found under the 'already' tag.
        ProgramStart.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("already") instanceof AlreadyFragment);
    }

    @Test
    public void initWithAUserTheServerRefusesTellsItsMessageAndIntoGsBuinessStaysOut() {
        ProgramStart.sdkServer();
        ProgramStart.Answer answer = new ProgramStart.Answer();
        // The same server refuses this user, so the callback reports fail with the server's
        // message.
        QcdzhSdk.instance().init(app, portalUser("李四", "110101199003070012"), false, answer);
        assertEquals("fail: 用户信息无效，一键登录失败", answer.await());
        // The default false also covers the case where a refused login never wrote the key.
        assertFalse(SystemUtil.getSharedBoolean("isLogin", false));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QcdzhSdk.instance().intoGsBuiness(host);
        // The toast may be posted later, so the test waits until one has been shown.
        ProgramStart.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还未登录，请先登录", ShadowToast.getTextOfLatestToast());
        // No intent was started, so the SDK screen never opens.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
