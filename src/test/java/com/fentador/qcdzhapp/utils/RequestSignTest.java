package com.fentador.qcdzhapp.utils;

import static org.junit.Assert.assertEquals;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Requests are signed (AppUtils.getUrl: sorted parameters, md5 with the key the configuration hands
 * out); the register screen's user-name check (yhmcc) rests on it.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSignTest {

    /**
     * Runs the register screen's name check and waits for its answer, which reads "ok: ..." or
     * "fail: ...".
     */
    private static String checkName(String name) {
        ProgramStart.Answer answer = new ProgramStart.Answer();
        CommonUtil.getInstance().checkName(name, answer);
        return answer.await();
    }

    @Before
    public void start() {
        assertEquals("获取配置信息成功", ProgramStart.start().answer);
    }

    @After
    public void stop() {
        ProgramStart.stop();
    }

    @Test
    public void callsAreSignedWithTheConfiguredKey() {
        Server.seedUser("li", "Pass1234", "13800000001", "李四", "11010519491231002X");
        assertEquals("ok: 用户名可用", checkName("wang"));
        assertEquals("fail: 该用户已存在", checkName("li"));

        // Signed with any other key the same free name is refused.
        SystemUtil.setSharedString("detailInfoPassKey", "&another-key");
        // A request with the wrong signature reads as a taken name, not as an error.
        assertEquals("fail: 该用户已存在", checkName("wang"));
    }
}
