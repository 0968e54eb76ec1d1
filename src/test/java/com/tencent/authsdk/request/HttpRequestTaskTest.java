/*
 * Each test starts the app's test server and writes its base address into the default preferences
 * before building an AuthActivity. It then signs in with a signature fetched from that server. One
 * test runs the request inside FileUtils.showProgressTask and waits for both the answer and the
 * dialog's dismissal. The other calls HttpRequestTask twice with one signature. Both store what
 * they get in answer, which the tests poll.
 */
package com.tencent.authsdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.server.Server;
import com.tencent.authsdk.activity.AuthActivity;
import com.tencent.authsdk.callback.ResultCallback;
import com.tencent.authsdk.core.AppContext;
import com.tencent.authsdk.util.FileUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tencent auth SDK's sign-in ("appauth") as its screens run it: an AuthActivity takes the
 * server address from the setting, HttpRequestClient posts with the signature the app's server
 * issued (under FileUtils' progress dialog, or as an HttpRequestTask that hands the answer to its
 * callback).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {
    private String url;
    private AuthActivity screen;
    /**
     * Holds the outcome, shaped by the path taken: [result] from the progress task, [result, null]
     * on success, [result, code, msg] on error.
     */
    private final AtomicReference<Object[]> answer = new AtomicReference<>();

    @Before
    public void setUp() {
        url = Server.start(0);
        // Written with commit before the activity is built, so the address with its trailing slash
        // is already stored when the screen starts.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("tencent_auth_url", url + "/").commit();
        screen = Robolectric.buildActivity(AuthActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void signsInUnderAProgressDialog() throws Exception {
        AppContext.getInstance().signature = issuedSignature();
        FileUtils.showProgressTask(screen, "", "请稍候", () -> answer.set(new Object[]{
                HttpRequestClient.getInstance().sendPostRequest("appid=test", "appauth", "authsdk")}),
                new Handler(Looper.getMainLooper()));
        // The latest dialog is the progress dialog, and it must be showing while the request is
        // pending.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Done means both an answer is present and the dialog has been dismissed.
        ProgramStart.idleUntil(() -> answer.get() != null && !dialog.isShowing());
        JSONObject result = (JSONObject) answer.get()[0];
        assertEquals(0, result.getInt("errorcode"));
        // The returned token must be one the server recorded as a session.
        assertTrue(Server.state().tencentSessions.containsKey(result.getString("token")));
    }

    @Test
    public void reportsARefusedSignature() throws Exception {
        AppContext.getInstance().signature = issuedSignature();
        appAuth();
        // Clearing answer makes appAuth wait for the second call's own outcome rather than return
        // on the first one.
        answer.set(null);
        appAuth(); // a signature serves one sign-in
        // The second call must report error code 1001 with the server's refusal message.
        assertEquals(1001, answer.get()[1]);
        assertEquals("签名无效或已过期", answer.get()[2]);
    }

    private String issuedSignature() throws Exception {
        // Fetches a fresh signature from the server's endpoint and returns the signature field of
        // its JSON.
        try (InputStream in = new URL(url + "/ICPSP/wechat/getTencentRealCertifyLoginSignature.action").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("signature");
        }
    }

    /**
     * Runs one request and blocks until either callback fills answer.
     */
    private void appAuth() {
        new HttpRequestTask("appid=test", "appauth", "authsdk", new ResultCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                answer.set(new Object[]{result, null});
            }

            @Override
            public void onError(int code, String msg, JSONObject result) {
                answer.set(new Object[]{result, code, msg});
            }
        }).execute();
        ProgramStart.idleUntil(() -> answer.get() != null);
    }
}
