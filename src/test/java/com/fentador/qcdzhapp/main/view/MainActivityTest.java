package com.fentador.qcdzhapp.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.server.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The program's start from the example host (README "Start the program") and the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class MainActivityTest {

    @After
    public void stop() {
        ProgramStart.stop();
    }

    @Test
    public void startOpensTheMainScreenWithTheServersBusinesses() {
        ProgramStart p = ProgramStart.start();
        assertEquals("获取配置信息成功", p.answer);
        assertEquals(MainActivity.class.getName(), p.opened.getComponent().getClassName());

        String screen = p.firstScreen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("tabs: 业务办理 已办业务 法律法规 我的"));
        assertTrue(screen, screen.contains("businesses: 企业名称预先核准 企业名称自主申报 设立登记"));
    }

    @Test
    public void configurationFetchFailsWhenTheServerIsDown() {
        String down = Server.start(0);
        Server.stop();

        ProgramStart p = ProgramStart.startAt(down);
        assertEquals("无网络连接，请检查网络连接", p.answer);
        assertNull(p.opened);
    }
}
