package com.obrilio.silent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.obrilio.FaceFrames;
import com.obrilio.silent.util.SilentCertUtil;
import com.obrilio.silent.view.SilentCertActivity;
import com.obrilio.silent.view.SilentLivenessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SilentCertFlowTest {

    private Intent result;
    private SilentCertActivity cert;
    private SilentLivenessActivity live;
    private Intent liveIntent;
    private Camera camera;

    @Before
    public void setUp() {
        FaceFrames.installFrontCamera();
    }

    /** Entry 2 (AuthWebActivity's): SilentCertUtil → SilentCertActivity → SilentLivenessActivity, to the camera. */
    private void startEntry2(String url) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SilentCertUtil.Companion.getInstance().startToCert(host, url, "RN1", null, null, data -> result = data);
        cert = Robolectric.buildActivity(SilentCertActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        liveIntent = shadowOf(cert).getNextStartedActivityForResult().intent;
        ActivityController<SilentLivenessActivity> controller = Robolectric.buildActivity(SilentLivenessActivity.class, liveIntent).setup();
        live = controller.get();
        FaceFrames.createSurface(live);
        Object senseCamera = ReflectionHelpers.getField(live, "mSenseCamera");
        camera = ReflectionHelpers.getField(senseCamera, "mCamera");
        // the 3-second countdown runs on its own thread
        View countdown = live.findViewById(R.id.tv_msg);
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } while (countdown.getVisibility() != View.GONE && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void returnToCert() {
        shadowOf(cert).receiveResult(liveIntent, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void framesWithoutFaceTimeOut() throws Exception {
        startEntry2("http://127.0.0.1:1/ICPSP/saic/saicMiddleAuthCheck.action");
        for (int i = 0; i < 25 && !live.isFinishing(); i++) {
            FaceFrames.feed(camera, FaceFrames.frame(camera, false, false, 0), 500);
        }
        returnToCert();
        assertFalse(result.getBooleanExtra("success", true));
        assertEquals("检测超时，请重试", result.getStringExtra("msg"));
    }
}
