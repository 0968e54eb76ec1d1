/*
 * Exercises ZsgsInterface as a host app does: started() brings up the SDK server and calls
 * QcdzhApp init with isApp false, and loggedIn() adds initSp, stores a host user in the host's
 * preferences and calls getUserInfo, which signs the module in. Tests then call the entry methods
 * with a plain host activity and read the intents its shadow records, or the toast when nothing
 * opens. Callbacks are ProgramStart.Answer objects whose await returns "ok: " or "fail: " followed
 * by the message. After each test the "001" instance is released and the program stopped.
 */
package com.fentador.qcdzhapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.init.QcdzhApp;
import com.fentador.qcdzhapp.law.view.LawFragment;
import com.fentador.qcdzhapp.main.view.SjMainActivity;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.web.view.WebViewActivity;
import com.obrilio.esp.broadcast.LoginBroadcastReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The SDK entry utils.ZsgsInterface as a host app calls it, in the module the host started
 * (QcdzhApp.instance().init(app, "001", false, callback), the one call that hands the module its
 * Application): getInstance("001"), initSp / initConfig against the replacement server,
 * getUserInfo for the host's signed-in user, then the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ZsgsInterfaceTest {
    /**
     * The Robolectric application, the same one handed to init and holding the host's preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain activity built and set up by Robolectric; the entry methods start their screens from
     * it, so its shadow records each intent.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void stop() {
        // Released before the program stops.
        ZsgsInterface.getInstance("001").release();
        ProgramStart.stop();
    }

    /** The host's signed-in user, where the host app keeps it; getUserInfo hands it to the server. */
    private void hostUser(String userInfo) {
        // commit writes synchronously, so the value is in place before getUserInfo reads the
        // "userInfo" key.
        app.getSharedPreferences("share_preferences_esp_name", Context.MODE_PRIVATE).edit().putString("userInfo", userInfo).commit();
    }

    /** The host app's start: the module in a hosting app (isApp false), against the server. */
    private ZsgsInterface started() {
        ProgramStart.sdkServer();
        ProgramStart.Answer answer = new ProgramStart.Answer();
        // "001" is the key getInstance is then called with; false marks the module as running
        // inside a hosting app.
        QcdzhApp.instance().init(app, "001", false, answer);
        // await blocks until the callback fires; the start succeeds only with the configuration
        // fetched.
        assertEquals("ok: 获取配置信息成功", answer.await());
        return ZsgsInterface.getInstance("001");
    }

    private ZsgsInterface loggedIn() {
        ZsgsInterface zsgs = started();
        ProgramStart.Answer answer = new ProgramStart.Answer();
        zsgs.initSp(answer);
        assertEquals("ok: 初始化成功", answer.await());
        // The host's JSON keeps the user under body.user with the fields getUserInfo passes to the
        // server.
        hostUser("{\"body\":{\"user\":{\"username\":\"wang01\",\"elename\":\"王五\",\"elepapernumber\":\"110101199003070011\","
                + "\"elepaper\":\"10\",\"tel\":\"13800000012\"}}}");
        zsgs.getUserInfo(host);
        // getUserInfo answers asynchronously; isLogin turns true once the server has accepted the
        // host's user.
        ProgramStart.idleUntil(() -> SystemUtil.getSharedBoolean("isLogin", false));
        return zsgs;
    }

    @Test
    public void theHostsUserOpensTheSdkMainScreenWhoseBusinessPageLogsOutThroughTheHost() {
        ZsgsInterface zsgs = loggedIn();
        assertFalse(SystemUtil.getSharedString("token").isEmpty());
        assertTrue(SystemUtil.getSharedString("user"), SystemUtil.getSharedString("user").contains("\"username\":\"wang01\""));

        zsgs.startToQcdzhMain(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(SjMainActivity.class.getName(), opened.getComponent().getClassName());
        SjMainActivity main = Robolectric.buildActivity(SjMainActivity.class, opened).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The business grid is filled after a server answer, so the test waits for at least one
        // item.
        ProgramStart.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        // businesses joins the item names, each after a space.
        assertTrue(ProgramStart.businesses(grid).startsWith(" 企业名称预先核准 企业名称自主申报 设立登记"));
        main.findViewById(R.id.rb_law).performClick();
        // Switching to the law tab must add the fragment tagged "law" before switching back.
        ProgramStart.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("law") instanceof LawFragment);
        // Back on the business tab so the grid's first item can be clicked.
        main.findViewById(R.id.rb_business).performClick();

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult page = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), page.intent.getComponent().getClassName());
        // The address is serverUrl followed by "/ICPSP//wechatApp/tohtml.action", doubled slash
        // included.
        assertEquals(SystemUtil.getSharedString("serverUrl") + "/ICPSP//wechatApp/tohtml.action", page.intent.getStringExtra("url"));
        // The page's "loginOut" link answers 90: the screen sends the host its logout broadcast and closes.
        int logouts = LoginBroadcastReceiver.logouts;
        shadowOf(main).receiveResult(page.intent, WebViewActivity.LOGIN_OUT_CODE, null);
        ProgramStart.idleUntil(() -> LoginBroadcastReceiver.logouts == logouts + 1);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNextHostUserTheServerRefusesEndsTheEarlierSession() {
        ZsgsInterface zsgs = loggedIn();
        // An empty username the server refuses; the earlier session ends, so isLogin turns false.
        hostUser("{\"body\":{\"user\":{\"username\":\"\",\"elename\":\"赵六\",\"tel\":\"13800000013\"}}}");
        zsgs.getUserInfo(host);
        ProgramStart.idleUntil(() -> !SystemUtil.getSharedBoolean("isLogin", true));
        zsgs.startToQcdzhMain(host);
        ProgramStart.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Without a signed-in user the main screen is not opened and a toast asks for a new login.
        assertEquals("获取用户信息失败，请重新登录后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void initConfigPointsAtTheGivenServerAndThePagesOpenOnTheWebScreens() {
        ZsgsInterface zsgs = loggedIn();
        String server = SystemUtil.getSharedString("serverUrl");
        ProgramStart.Answer answer = new ProgramStart.Answer();
        // Pointed at the same server it already uses, so initialisation succeeds.
        zsgs.initConfig(server, answer);
        assertEquals("ok: 初始化成功", answer.await());

        zsgs.startToCompanyInfo(host, "02", "B100");
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // startToCompanyInfo tags the web screen "tagForsjhy", startToAlreadyCompanyInfo tags it
        // "already"; both pass busiType and busiId on.
        assertEquals("tagForsjhy 02 B100", page.getStringExtra("tag") + " " + page.getStringExtra("busiType") + " " + page.getStringExtra("busiId"));
        zsgs.startToAlreadyCompanyInfo(host, "03", "B200");
        page = shadowOf(host).getNextStartedActivity();
        assertEquals("already 03 B200", page.getStringExtra("tag") + " " + page.getStringExtra("busiType") + " " + page.getStringExtra("busiId"));
        zsgs.goBusi(host, "04");
        page = shadowOf(host).getNextStartedActivity();
        // goBusi opens the business address built from the given server with the business type
        // beside it.
        assertEquals(server + "/ICPSP//wechatApp/tohtml.action 04", page.getStringExtra("url") + " " + page.getStringExtra("busiType"));

        // The leading byte-order mark (U+FEFF) is stripped, and the rest is passed as content to
        // UpLoadWebView.
        zsgs.goQrCode(host, "\uFEFFbusiId=B1&pageNum=1");
        page = shadowOf(host).getNextStartedActivity();
        assertEquals(UpLoadWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("busiId=B1&pageNum=1", page.getStringExtra("content"));
    }

    @Test
    public void withoutAServerOrTheHostsUserNothingOpens() {
        // The address of a server that is stopped right away; started() then calls sdkServer again
        // for the module's start.
        String down = ProgramStart.sdkServer();
        ProgramStart.stop();
        ZsgsInterface zsgs = started();
        ProgramStart.Answer answer = new ProgramStart.Answer();
        zsgs.initConfig(down, answer);
        assertEquals("fail: 初始化失败", answer.await());
        // serverUrl keeps the given address even though initialisation failed.
        assertEquals(down, SystemUtil.getSharedString("serverUrl"));

        zsgs.getUserInfo(host);
        // getUserInfo against that address signs no one in, so the main screen is refused with the
        // same toast as a refused user.
        zsgs.startToQcdzhMain(host);
        ProgramStart.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取用户信息失败，请重新登录后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
