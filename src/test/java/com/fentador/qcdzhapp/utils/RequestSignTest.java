package com.fentador.qcdzhapp.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Requests are signed (AppUtils.getUrl: sorted parameters, md5 with the key the configuration hands
 * out); the register screen's user-name check (yhmcc) rests on it.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSignTest {

    /** Waits on the main looper for the callback's answer. */
    private static String await(String[] answer) throws InterruptedException {
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return answer[0];
    }

    private static MessageCallback<String, String> into(String[] answer) {
        return new MessageCallback<String, String>() {
            @Override
            public void success(String s) {
                answer[0] = s;
            }

            @Override
            public void fail(String s) {
                answer[0] = s;
            }
        };
    }

    private static String checkName(String name) throws InterruptedException {
        String[] answer = new String[1];
        CommonUtil.getInstance().checkName(name, into(answer));
        return await(answer);
    }

    @Before
    public void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SystemUtil.setContext(app);
        SystemUtil.setSharedString("serverUrl", Server.start(0));
        SystemUtil.setSharedString("project_name", "/ICPSP/");
        String[] answer = new String[1];
        GsConfig.init(app, "001", true, into(answer));
        assertEquals("获取配置信息成功", await(answer));
    }

    @After
    public void stop() {
        Server.stop();
    }

    @Test
    public void callsAreSignedWithTheConfiguredKey() throws InterruptedException {
        Server.seedUser("li", "Pass1234", "13800000001", "李四", "11010519491231002X");
        assertEquals("用户名可用", checkName("wang"));
        assertEquals("该用户已存在", checkName("li"));

        // Signed with any other key the same free name is refused.
        SystemUtil.setSharedString("detailInfoPassKey", "&another-key");
        assertEquals("该用户已存在", checkName("wang"));
    }
}
