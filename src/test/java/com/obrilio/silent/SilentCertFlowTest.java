/*
 * Runs the silent face check from a bare host activity: SilentCertUtil starts it, FaceFrames plays
 * the camera through the liveness screen, and the intent passed to the ActivityCall callback is
 * the outcome. The Before method adds a front camera and builds the host, and the After method
 * stops the server.
 */
package com.obrilio.silent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.server.Server;
import com.obrilio.FaceFrames;
import com.obrilio.silent.util.ActivityCall;
import com.obrilio.silent.util.SilentCertUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SilentCertFlowTest {

    private Intent result;
    /**
     * Stores the intent the check ends with; tests poll result until it is set.
     */
    private final ActivityCall call = data -> result = data;
    private Activity host;

    @Before
    public void setUp() {
        FaceFrames.installFrontCamera();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    @Test
    public void faceFramesPassAndTheSaicFormAcceptsTheFace() throws Exception {
        String url = Server.start(0) + "/ICPSP/saic/middleAuthCheck.action";
        // The full argument form, with the server's saic check address and the flag register.
        SilentCertUtil.Companion.getInstance().startToCert(host, "张三", "11010519491231002X", "13800138000", null, null,
                url, "register", null, "10", null, null, null, null, null, null, call);
        FaceFrames.runLiveness(host, true);
        ProgramStart.idleUntil(() -> result != null);
        assertTrue(result.getStringExtra("msg"), result.getBooleanExtra("success", false));
        assertEquals("认证成功", result.getStringExtra("msg"));
        byte[] face = Base64.decode(result.getStringExtra("facePic"), Base64.DEFAULT);
        // The photo's first two bytes read little-endian: 0xff then 0xd8 give 0xff | 0xd8 << 8 =
        // 0xd8ff.
        assertEquals(0xd8ff, (face[0] & 0xff) | (face[1] & 0xff) << 8);
    }

    @Test
    public void framesWithoutFaceTimeOut() throws Exception {
        // The short form. Frames without a face must end the check with the liveness timeout
        // message.
        SilentCertUtil.Companion.getInstance().startToCert(host, "http://127.0.0.1:1/ICPSP/saic/saicMiddleAuthCheck.action",
                "RN1", null, null, call);
        FaceFrames.runLiveness(host, false);
        ProgramStart.idleUntil(() -> result != null);
        assertFalse(result.getBooleanExtra("success", true));
        assertEquals("检测超时，请重试", result.getStringExtra("msg"));
    }
}
