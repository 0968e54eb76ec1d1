/*
 * Drives each entry of the main screen's mine tab in Robolectric against the test server, which is
 * started before every test and seeded with the one user the tests log in as. Every test calls
 * userTab first, so configuration keys a test depends on are put into Server.state().config before
 * it, while server records such as certify or addTask can follow. The ProgramStart helpers click
 * views, take the next started intent, open it as an activity and idle until a condition holds.
 * Assertions check both the server's State (user fields, certs) and the shared preferences the app
 * writes.
 */
package com.fentador.qcdzhapp.user.view;

import static com.fentador.qcdzhapp.ProgramStart.click;
import static com.fentador.qcdzhapp.ProgramStart.idleUntil;
import static com.fentador.qcdzhapp.ProgramStart.open;
import static com.fentador.qcdzhapp.ProgramStart.opened;
import static com.fentador.qcdzhapp.ProgramStart.toastAfter;
import static com.fentador.qcdzhapp.ProgramStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.sign.view.VideoPalyActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.version.VersionActivity;
import com.fentador.qcdzhapp.web.view.AuthWebActivity;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.web.view.WebViewActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each entry of the user tab, from the main screen's "mine" tab against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {
    /**
     * The seeded user's phone: Server.lastCode looks up the sent SMS code by it, and the user
     * screen shows it with only the first three and last four digits kept (138****5678).
     */
    private static final String PHONE = "13812345678";
    /**
     * The seeded ID number: the user screen keeps its first six and last four characters
     * (110105********002X), and Server.state().certs is keyed by it.
     */
    private static final String CER_NO = "11010519491231002X";
    /**
     * Base URL from Server.start, handed to ProgramStart.startAt and used to build page addresses
     * on the same server.
     */
    private String server;
    /**
     * The seeded server-side record; tests read its fields (email, name, password, destroyed) to
     * see what the app's requests changed.
     */
    private State.User user;
    /**
     * Set by userTab, so it is null in any test before that call.
     */
    private MainActivity main;

    @Before
    public void startServer() {
        // Started before each test, so each test begins with a newly seeded user; the user name
        // and password match the login in userTab.
        server = Server.start(0);
        user = Server.seedUser("zhangsan", "abc12345", PHONE, "张三", CER_NO);
    }

    @After
    public void stop() {
        ProgramStart.stop();
    }

    @Test
    public void certifiedUserChangesEmailWithSmsCode() {
        // Logging in first is needed because the entries below act on the signed-in user.
        userTab(true);
        // Certified after the start but before the tv_user click, so the opened intent carries
        // certFlag true.
        Server.state().certify(user);
        click(main, R.id.tv_user);
        Intent intent = opened(main);
        assertTrue(intent.getBooleanExtra("certFlag", false));
        UserActivity screen = open(intent);
        assertEquals("138****5678", text(screen, R.id.et_phone));
        assertEquals("110105********002X", text(screen, R.id.et_cerNo));

        click(screen, R.id.btn_msg);
        // The SMS request answers asynchronously; the code is typed only once the server has
        // recorded one for the phone.
        idleUntil(() -> Server.lastCode(PHONE) != null);
        type(screen, R.id.et_code, Server.lastCode(PHONE));
        type(screen, R.id.et_email, "zs@example.com");
        click(screen, R.id.btn);
        // The screen finishes only after the server accepts the change, so the checks below see
        // the stored result.
        idleUntil(screen::isFinishing);
        assertEquals("zs@example.com", user.email);
        // The "user" preference holds the EntUserBean as JSON; after the change it carries the new
        // email next to the unchanged phone.
        UserBean.EntUserBean saved = new Gson().fromJson(SystemUtil.getSharedString("user"), UserBean.EntUserBean.class);
        assertEquals(PHONE, saved.getTel());
        assertEquals("zs@example.com", saved.getEmail());
    }

    @Test
    public void uncertifiedUserIsCheckedBeforeTheChange() {
        // The user is not certified here, so submitting the change asks for confirmation and then
        // opens the real-name check.
        userTab(true);
        click(main, R.id.tv_user);
        UserActivity screen = open(opened(main));
        type(screen, R.id.et_name, "张三丰");
        type(screen, R.id.et_email, "zs@example.com");
        click(screen, R.id.btn);
        confirm();
        // the check's back button is told as a failed check, and the screen stays
        AuthWebActivity left = open(opened(screen));
        click(left, R.id.iv_back);
        ProgramStart.answer(screen, left);
        assertEquals("实名认证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Clears the intents already started, so the next opened(screen) returns the second check
        // and not the first.
        shadowOf(screen.getApplication()).clearNextStartedActivities();
        click(screen, R.id.btn);
        confirm();
        Intent check = opened(screen);
        assertEquals(AuthWebActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("modify", check.getStringExtra("flag"));
        assertEquals("张三丰", check.getStringExtra("signName"));

        // Result code 199 with a phone extra is taken as a passed check; the name change is then
        // sent, and the new name lands on the server and in the "userName" preference.
        shadowOf(screen).receiveResult(check, 199, new Intent().putExtra("phone", PHONE));
        idleUntil(screen::isFinishing);
        assertEquals("张三丰", user.name);
        assertEquals("张三丰", SystemUtil.getSharedString("userName"));
    }

    @Test
    public void smsCodeWithTheServerGoneIsToldAsNotSent() {
        userTab(true);
        Server.state().certify(user);
        click(main, R.id.tv_user);
        UserActivity screen = open(opened(main));
        // Stopped after the screen is open, so only the SMS request meets the missing server.
        Server.stop();
        assertEquals("网络异常，短信发送失败", toastAfter(screen, R.id.btn_msg));
    }

    @Test
    public void passwordChangesWithSmsCode() {
        // Put before userTab so the configuration fetched at start carries it; the test then goes
        // through the SMS-code step.
        Server.state().config.put("isUsingMobileCode", "Y");
        userTab(true);
        click(main, R.id.tv_password);
        PassWordActivity screen = open(opened(main));
        assertEquals(PHONE, text(screen, R.id.et_phone));
        click(screen, R.id.btn_msg);
        // Waits for the success toast rather than the stored code, so the screen has handled the
        // server's answer before typing starts.
        idleUntil(() -> screen.getString(R.string.zsgs_msg_send_success).equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_code, Server.lastCode(PHONE));
        type(screen, R.id.et_old_pw, "abc12345");
        type(screen, R.id.et_pw1, "abc123456");
        type(screen, R.id.et_pw2, "abc123456");
        click(screen, R.id.btn_submit);
        idleUntil(screen::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the new password only once the change succeeds; the old one is the
        // seeded abc12345.
        assertEquals("abc123456", user.password);
    }

    @Test
    public void wrongOldPasswordIsReportedAndAForcedChangeLogsOutOnBack() {
        userTab(true);
        // Opened directly with mustChange true, the extra under which pressing back logs out.
        PassWordActivity screen = open(new Intent(main, PassWordActivity.class).putExtra("mustChange", true));
        type(screen, R.id.et_old_pw, "wrong123");
        type(screen, R.id.et_pw1, "abc123456");
        type(screen, R.id.et_pw2, "abc123456");
        assertEquals("原密码错误", toastAfter(screen, R.id.btn_submit));
        assertFalse(screen.isFinishing());
        // The refused change leaves the stored password as seeded.
        assertEquals("abc12345", user.password);

        screen.onBackPressed();
        // Read with a default of true, so false shows that isLogin was written as false.
        assertFalse(SystemUtil.getSharedBoolean("isLogin", true));
    }

    @Test
    public void serverSettingIsSavedAndClosesTheMainScreen() {
        // The server setting needs no login.
        userTab(false);
        click(main, R.id.tv_ip);
        // Taken as a request for result so the screen's result code can be handed back to main.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        IpActivity screen = open(request.intent);
        assertEquals("/ICPSP", text(screen, R.id.et_project_name));
        type(screen, R.id.et_project_name, "/ICPSP2");
        click(screen, R.id.btn_submit);
        // The saved project name gets a trailing slash: "/ICPSP2" is stored as "/ICPSP2/".
        assertEquals("/ICPSP2/", SystemUtil.getSharedString("project_name"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Handing RESULT_OK back to main makes it finish.
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutScreenShowsTheVersionAndChecksForAnUpdate() {
        userTab(false);
        click(main, R.id.tv_version);
        VersionActivity screen = open(opened(main));
        assertEquals("当前版本：1.0", text(screen, R.id.tv_version));
        // Tapping ll_version asks the server for an update; against the test server the toast
        // reports the app is current.
        assertEquals("当前已是最新版本", toastAfter(screen, R.id.ll_version));
    }

    @Test
    public void webEntriesOpenTheCompanyListPolicyAndAgentPages() throws Exception {
        Server.state().config.put("appSysPolicyDesc", "本应用仅为企业登记收集必要信息。");
        // Points at a page on the same test server, which the intent must carry unchanged.
        Server.state().config.put("smartAgentUrl", server + "/agent/index.html");
        userTab(true);
        // Added after login so the company list page served for this token contains the task's
        // company.
        Server.state().addTask("sign", "03", "星河科技有限公司", user);
        click(main, R.id.tv_info);
        WebViewActivity page = open(opened(main));
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is passed as the failure message so a mismatch shows the address loaded.
        assertTrue(url, url.contains("tag=companyList") && url.contains("token=" + SystemUtil.getSharedString("token")));
        assertTrue(fetch(url).contains("<li>星河科技有限公司</li>"));

        click(main, R.id.tv_policy);
        Intent policy = opened(main);
        assertEquals(UpLoadWebView.class.getName(), policy.getComponent().getClassName());
        assertEquals(AppUtils.getInstance().getPolicyUrl(), policy.getStringExtra("content"));
        // Fetching the policy address shows the server renders the configured appSysPolicyDesc
        // text.
        assertTrue(fetch(policy.getStringExtra("content")).contains("本应用仅为企业登记收集必要信息。"));

        click(main, R.id.tv_smart_agent);
        Intent agent = opened(main);
        assertEquals(UpLoadWebView.class.getName(), agent.getComponent().getClassName());
        assertEquals(server + "/agent/index.html", agent.getStringExtra("content"));
    }

    @Test
    public void helpVideoIsDownloadedThenPlayed() {
        userTab(false);
        click(main, R.id.tv_gkczsp);
        Intent play = opened(main);
        assertEquals(VideoPalyActivity.class.getName(), play.getComponent().getClassName());
        // By the time the player is started, the file at the "path" extra is non-empty and
        // helpvideofilename_status is true.
        File video = new File(play.getStringExtra("path"));
        assertTrue(video.getPath(), video.length() > 0);
        assertTrue(SystemUtil.getSharedBoolean("helpvideofilename_status", false));
        assertFalse(ProgramStart.<VideoPalyActivity>open(play).isFinishing());
    }

    @Test
    public void offlineGrantFollowsTheRealNameCheck() {
        // Set before the start so the configuration turns on the offline grant entry used here.
        Server.state().config.put("offlineAuth", "Y");
        userTab(true);
        Server.state().certify(user);
        click(main, R.id.tv_send_offLine);
        confirm();
        Intent check = opened(main);
        assertEquals("offLine", check.getStringExtra("flag"));
        // The check for the offline grant carries the certified user's full ID number, not the
        // masked one.
        assertEquals(CER_NO, check.getStringExtra("signCerNo"));

        // A passed check (199 with the phone) makes main open SendCertOffLineActivity.
        shadowOf(main).receiveResult(check, 199, new Intent().putExtra("phone", PHONE));
        SendCertOffLineActivity screen = open(opened(main));
        // ll_valid is shown only after the screen's load finishes, so the switch and date are used
        // after it.
        idleUntil(() -> screen.findViewById(R.id.ll_valid).getVisibility() == View.VISIBLE);
        click(screen, R.id.switcher);
        click(screen, R.id.tv_end_data);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        String end = text(screen, R.id.tv_end_data);
        // the picker's first date (2020.10.01) lies before the range, which starts today
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), end);
        click(screen, R.id.btn_submit);
        idleUntil(screen::isFinishing);
        Map<String, Object> cert = Server.state().certs.get(CER_NO);
        // The switch turned on is stored as goongTag "1", and goongEndDate holds the date exactly
        // as the screen shows it.
        assertEquals("1", cert.get("goongTag"));
        assertEquals(end, cert.get("goongEndDate"));
    }

    @Test
    public void modifyPhoneStartsTheRealNameCheck() {
        // With hainanSystem "Y", tv_modify_phone opens the real-name check with flag modifyPhone.
        Server.state().config.put("hainanSystem", "Y");
        userTab(false);
        click(main, R.id.tv_modify_phone);
        Intent check = opened(main);
        assertEquals(AuthWebActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("modifyPhone", check.getStringExtra("flag"));
    }

    @Test
    public void destroyedAccountIsGoneOnServerAndLoggedOut() {
        // Put before the start so the tab is built from a configuration carrying it; the test uses
        // tv_destroy under this value.
        Server.state().config.put("userCenterCanUseModel", "14");
        userTab(true);
        click(main, R.id.tv_destroy);
        confirm();
        // The success toast follows the server's answer, so the checks below run after the account
        // is gone.
        idleUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.destroyed);
        assertFalse(SystemUtil.getSharedBoolean("isLogin", true));
        // After the logout the destroy entry is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_destroy).getVisibility());
    }

    /** The program's start against the server (its configuration as the test set it), a login if asked, then the user tab. */
    private void userTab(boolean login) {
        ProgramStart program = ProgramStart.startAt(server);
        // The start counts only if the configuration fetch succeeded.
        assertEquals("获取配置信息成功", program.answer);
        if (login) {
            // login returns null on success.
            assertNull(ProgramStart.login("zhangsan", "abc12345"));
        }
        main = program.main();
        // Selecting rb_main_mine shows the tab whose views the tests click on main.
        click(main, R.id.rb_main_mine);
    }

    private static String text(Activity screen, int id) {
        // Returns the shown text of a TextView, such as an EditText after type.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        // Presses btn_ok of the latest dialog, then idles the main looper so work the click posts
        // has run.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String fetch(String url) throws Exception {
        // Reads the whole body as UTF-8; used only for pages the test server serves.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
