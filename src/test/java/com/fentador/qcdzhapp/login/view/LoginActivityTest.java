package com.fentador.qcdzhapp.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.utils.SystemUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen on the base class: its layout is set and its ButterKnife views and clicks are
 * bound before initView runs.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SystemUtil.setContext(app);
        SystemUtil.setSharedString("serverUrl", Server.start(0));
        SystemUtil.setSharedString("project_name", "/ICPSP/");
        final String[] answer = new String[1];
        GsConfig.init(app, "001", true, new MessageCallback<String, String>() {
            @Override
            public void success(String s) {
                answer[0] = s;
            }

            @Override
            public void fail(String s) {
                answer[0] = s;
            }
        });
        // The configuration comes back from the server on the main looper.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("获取配置信息成功", answer[0]);
    }

    @After
    public void stop() {
        Server.stop();
    }

    @Test
    public void loginScreenFindsItsViewsBound() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertSame(activity.findViewById(R.id.et_name), activity.etName);
        assertSame(activity.findViewById(R.id.btn_msg), activity.btnMsg);
        assertEquals(activity.getString(R.string.login_title), activity.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.etPassword.getVisibility());

        // The login button reaches onViewClicked through the binding: an empty user name is refused.
        activity.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
    }
}
