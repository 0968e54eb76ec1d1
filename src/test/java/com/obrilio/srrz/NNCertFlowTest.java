/*
 * These Robolectric tests drive the certification flow from a plain host activity through
 * `SrrzAuthActivity` and `SampleLivenessActivity`, then check the intent that the flow hands back
 * to the caller. Each hop between screens is built by hand from the intent the previous activity
 * recorded. Synthetic frames from `FaceFrames` are pushed into the liveness camera to play a
 * moving face, a still picture or a failed packaging step. `setUp` points the `api_url` preference
 * at the local `Server` before any flow starts, and `tearDown` stops that server. Every test then
 * asserts the `success` and `msg` extras of the answer.
 */
package com.obrilio.srrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.example.authlibrary.liveness.SampleLivenessActivity;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.LivenessDetector;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.server.Server;
import com.obrilio.FaceFrames;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NNCertFlowTest {

    /**
     * This is filled by the flow's callback and stays null until the flow answers, so tests poll
     * it.
     */
    private Intent result;
    private Activity host;
    /**
     * The controller is kept so a test can pause the liveness screen or read its private fields.
     */
    private ActivityController<SampleLivenessActivity> live;

    @Before
    public void setUp() {
        FaceFrames.installFrontCamera();
        // `commit` writes the preference synchronously, so the URL is in place before the auth
        // screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("api_url", Server.start(0) + "/JMT_API/api/Auth").commit();
        // `setup()` brings the host to the resumed state so that it can start the flow's first
        // activity.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Server.stop();
    }

    /** NNCertUtil → SrrzAuthActivity (auth request) → SampleLivenessActivity on the camera. */
    private Camera start() throws InterruptedException {
        NNCertUtil.Companion.getInstance().startToCert(host, "张三", "11010519491231002X", "13800138000", data -> result = data);
        // Robolectric only records started intents, so the auth screen is built from the one the
        // host recorded.
        SrrzAuthActivity auth = Robolectric.buildActivity(SrrzAuthActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // `peek` leaves the intent queued, so the next line can still take it once the auth step
        // has launched liveness.
        ProgramStart.idleUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent liveIntent = shadowOf(auth).getNextStartedActivity();
        live = Robolectric.buildActivity(SampleLivenessActivity.class, liveIntent).setup();
        FaceFrames.createSurface(live.get());
        // The private camera is fetched so the tests can feed frames straight into its preview
        // callback.
        return ReflectionHelpers.getField(live.get(), "mCamera");
    }

    private void feed(Camera camera, byte[] frame, long millis) throws InterruptedException {
        FaceFrames.feed(camera, frame, millis);
        Thread.sleep(150);   // the detector's worker thread
        // Idling the main looper runs whatever the worker thread posted back during the sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void movingFacePassesTheActionsAndTheComparison() throws Exception {
        Camera camera = start();
        // The face shifts by 40 and returns to 0, which is the movement these frames feed to the
        // detector.
        feed(camera, FaceFrames.frame(camera, true, 0), 300);
        feed(camera, FaceFrames.frame(camera, true, 40), 300);
        feed(camera, FaceFrames.frame(camera, true, 0), 300);   // actions done: the comparison starts
        live.pause();   // the screen left meanwhile still hands its answer to the caller
        // The answer arrives only after the comparison round-trip to the local server.
        ProgramStart.idleUntil(() -> result != null);
        assertTrue(result.getStringExtra("msg"), result.getBooleanExtra("success", false));
        assertEquals("实人认证成功", result.getStringExtra("msg"));
    }

    /** Actions passed but the SDK packs no frames (its action 50): a failure for the caller, no crash. */
    @Test
    public void noFramePackageAfterTheActionsIsAFailure() throws Exception {
        Camera camera = start();
        // The action list is replaced before the first frame, so the same three frames lead into
        // action 50.
        ReflectionHelpers.<LivenessDetector>getField(live.get(), "mDetector").getLivenessDetectorConfig().actions = new int[]{1, 50};
        feed(camera, FaceFrames.frame(camera, true, 0), 300);
        feed(camera, FaceFrames.frame(camera, true, 40), 300);
        feed(camera, FaceFrames.frame(camera, true, 0), 300);
        ProgramStart.idleUntil(() -> result != null);
        assertFalse(result.getBooleanExtra("success", true));
        assertEquals("活检失败，请重试", result.getStringExtra("msg"));
        // On this failure the liveness screen closes itself as well as answering.
        assertTrue(live.get().isFinishing());
    }

    @Test
    public void stillPictureTimesOut() throws Exception {
        Camera camera = start();
        byte[] still = FaceFrames.frame(camera, true, 0);
        // The same still frame is fed up to 14 times, 1000 ms apart, and the loop stops early once
        // an answer arrives.
        for (int i = 0; i < 14 && result == null; i++) {
            feed(camera, still, 1000);
        }
        ProgramStart.idleUntil(() -> result != null);
        assertFalse(result.getBooleanExtra("success", true));
        assertEquals("超时，请重试", result.getStringExtra("msg"));
    }

    @Test
    public void badIdNumberIsRefusedBeforeAnyScreen() {
        // last character is not the check digit of the other 17
        NNCertUtil.Companion.getInstance().startToCert(host, "张三", "110105194912310021", "13800138000", data -> result = data);
        // The refusal is delivered synchronously, so there is no idling before the asserts.
        assertFalse(result.getBooleanExtra("success", true));
        assertEquals("身份证号格式不正确", result.getStringExtra("msg"));
        // A null here shows that the host started no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
