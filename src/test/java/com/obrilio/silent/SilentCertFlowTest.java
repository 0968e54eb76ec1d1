package com.obrilio.silent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.fentador.qcdzhapp.server.Server;
import com.obrilio.FaceFrames;
import com.obrilio.silent.util.ActivityCall;
import com.obrilio.silent.util.SilentCertUtil;
import com.obrilio.silent.view.SilentCertActivity;
import com.obrilio.silent.view.SilentLivenessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SilentCertFlowTest {

    private Intent result;
    private final ActivityCall call = data -> result = data;
    private Activity host;
    private SilentCertActivity cert;
    private SilentLivenessActivity live;
    private Intent liveIntent;
    private Camera camera;

    @Before
    public void setUp() {
        FaceFrames.installFrontCamera();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    /** From the start call's SilentCertActivity to SilentLivenessActivity's camera, past its countdown. */
    private void openLiveness() throws InterruptedException {
        cert = Robolectric.buildActivity(SilentCertActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        liveIntent = shadowOf(cert).getNextStartedActivityForResult().intent;
        live = Robolectric.buildActivity(SilentLivenessActivity.class, liveIntent).setup().get();
        FaceFrames.createSurface(live);
        camera = ReflectionHelpers.getField(ReflectionHelpers.getField(live, "mSenseCamera"), "mCamera");
        // the 3-second countdown runs on its own thread
        View countdown = live.findViewById(R.id.tv_msg);
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } while (countdown.getVisibility() != View.GONE && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The liveness screen's result back to SilentCertActivity, then its request (if any) answered. */
    private void returnToCert() throws InterruptedException {
        shadowOf(cert).receiveResult(liveIntent, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void faceFramesPassAndTheSaicFormAcceptsTheFace() throws Exception {
        String url = Server.start(0) + "/ICPSP/saic/middleAuthCheck.action";
        SilentCertUtil.Companion.getInstance().startToCert(host, "张三", "11010519491231002X", "13800138000", null, null,
                url, "register", null, "10", null, null, null, null, null, null, call);
        openLiveness();
        for (int dx = 0; dx < 60 && !live.isFinishing(); dx += 6) {
            FaceFrames.feed(camera, FaceFrames.frame(camera, true, dx % 12), 200);
        }
        returnToCert();
        assertTrue(result.getStringExtra("msg"), result.getBooleanExtra("success", false));
        assertEquals("认证成功", result.getStringExtra("msg"));
        byte[] face = Base64.decode(result.getStringExtra("facePic"), Base64.DEFAULT);
        assertEquals(0xd8ff, (face[0] & 0xff) | (face[1] & 0xff) << 8);
    }

    @Test
    public void framesWithoutFaceTimeOut() throws Exception {
        SilentCertUtil.Companion.getInstance().startToCert(host, "http://127.0.0.1:1/ICPSP/saic/saicMiddleAuthCheck.action",
                "RN1", null, null, call);
        openLiveness();
        for (int i = 0; i < 25 && !live.isFinishing(); i++) {
            FaceFrames.feed(camera, FaceFrames.frame(camera, false, 0), 500);
        }
        returnToCert();
        assertFalse(result.getBooleanExtra("success", true));
        assertEquals("检测超时，请重试", result.getStringExtra("msg"));
    }
}
