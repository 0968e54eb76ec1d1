package com.tencent.authsdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.fentador.qcdzhapp.server.Server;
import com.tencent.authsdk.activity.AuthActivity;
import com.tencent.authsdk.callback.ResultCallback;
import com.tencent.authsdk.core.AppContext;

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

/**
 * The tencent auth SDK's sign-in ("appauth") as its screens run it: an AuthActivity takes the
 * server address from the setting, HttpRequestTask posts with the signature the app's server
 * issued and hands the answer to the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {
    private String url;
    private final AtomicReference<Object[]> answer = new AtomicReference<>();

    @Before
    public void setUp() {
        url = Server.start(0);
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("tencent_auth_url", url + "/").commit();
        Robolectric.buildActivity(AuthActivity.class).setup();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void signsInWithTheIssuedSignature() throws Exception {
        AppContext.getInstance().signature = issuedSignature();
        appAuth();
        assertNull(answer.get()[1]);
        String token = ((JSONObject) answer.get()[0]).getString("token");
        assertTrue(Server.state().tencentSessions.containsKey(token));
    }

    @Test
    public void reportsARefusedSignature() throws Exception {
        AppContext.getInstance().signature = issuedSignature();
        appAuth();
        answer.set(null);
        appAuth(); // a signature serves one sign-in
        assertEquals(1001, answer.get()[1]);
        assertEquals("签名无效或已过期", answer.get()[2]);
    }

    private String issuedSignature() throws Exception {
        try (InputStream in = new URL(url + "/ICPSP/wechat/getTencentRealCertifyLoginSignature.action").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("signature");
        }
    }

    private void appAuth() throws InterruptedException {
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
        long end = System.currentTimeMillis() + 20000;
        while (answer.get() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
