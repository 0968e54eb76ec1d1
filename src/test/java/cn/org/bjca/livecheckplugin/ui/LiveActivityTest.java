/*
 * Robolectric tests for the liveness plugin screen. Each test installs a fake front camera,
 * launches a plain host activity, and calls LiveActivity.startLive with a callback that stores the
 * JSON result. It then builds the LiveActivity started by the host and feeds it synthetic frames
 * with and without a face. The last argument to feed is 1100 where a second must pass and 11000
 * where the action's time must run out. The fields result, live and camera are set by start;
 * result stays null until the host is called back.
 */
package cn.org.bjca.livecheckplugin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.util.Base64;
import android.widget.TextView;

import cn.org.bjca.livecheckplugin.LiveConstants;
import cn.org.bjca.livecheckplugin.detector.LiveDetector;

import com.fentador.qcdzhapp.R;
import com.obrilio.FaceFrames;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The liveness plugin's screen from the host's startLive, fed camera frames with and without a face. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    private JSONObject result;
    private LiveActivity live;
    private Camera camera;

    @Before
    public void setUp() {
        // The fake front camera is installed before any activity is built, so the screen finds it
        // when it opens the camera.
        FaceFrames.installFrontCamera();
    }

    /** The host's startLive and the screen it opens, the detector's auth code accepted by the test or not. */
    private void start(boolean authCode) {
        if (authCode) {
            // Without this call the detector rejects its authorization code during initialization.
            LiveDetector.acceptAuthCode();
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 1; the callback stores the JSON, so a null result means the host was never
        // answered.
        LiveActivity.startLive(host, 1, r -> result = r);
        // Robolectric does not launch activities by itself, so the intent the host recorded is
        // taken from its shadow and built here.
        live = Robolectric.buildActivity(LiveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        FaceFrames.createSurface(live);
        // The private field "camera" is read by reflection; frames must be fed to this same
        // instance.
        camera = ReflectionHelpers.getField(live, "camera");
    }

    /** Step 0 tells where the face should go; once it is in place the action is asked a second later. */
    private void faceInPlace() {
        start(true);
        // A faceless frame leaves step 0 showing the no-face text.
        FaceFrames.feed(camera, FaceFrames.frame(camera, false, 0), 100);
        assertEquals("没有检测到人脸", ((TextView) live.findViewById(R.id.live_step_face)).getText().toString());
        // A face frame fed with 1100 passes the one-second wait, so the step becomes STEP_LIVENESS
        // and the blink prompt appears.
        FaceFrames.feed(camera, FaceFrames.frame(camera, true, 0), 1100);
        assertEquals(LiveConstants.STEP_LIVENESS, live.currentStep);
        assertEquals("请眨眨眼", ((TextView) live.findViewById(R.id.live_step_action)).getText().toString());
    }

    /** Frames without a face until the action's time runs out: the failure dialog's text. */
    private String timeOut() {
        FaceFrames.feed(camera, FaceFrames.frame(camera, false, 0), 11000);
        // One more faceless frame is fed before the dialog is checked.
        FaceFrames.feed(camera, FaceFrames.frame(camera, false, 0), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message view is found by its tag "content".
        return ((TextView) dialog.getWindow().getDecorView().findViewWithTag("content")).getText().toString();
    }

    private void click(String tag) {
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(tag).performClick();
        // A frame follows the click, in the same pattern used after a timeout.
        FaceFrames.feed(camera, FaceFrames.frame(camera, false, 0), 0);
    }

    @Test
    public void theFaceMovingPassesAndTheHostGetsTheFacePicture() throws Exception {
        faceInPlace();
        for (int i = 0; i < 6 && !live.isFinishing(); i++) {
            // i % 2 * 6 alternates 0, 6, 0, 6, so the face moves between frames. The loop stops
            // early once the screen is finishing and feeds at most 6 frames.
            FaceFrames.feed(camera, FaceFrames.frame(camera, true, i % 2 * 6), 100);
        }
        assertTrue(live.isFinishing());
        assertEquals("0", result.getString("errcode"));
        assertEquals("检测完成", result.getString("errmsg"));
        byte[] face = Base64.decode(result.getString("data"), Base64.DEFAULT);
        // The first two bytes are combined little-endian, so FF then D8 give 0xd8ff; this shows
        // the data starts with the JPEG start marker FF D8.
        assertEquals(0xd8ff, (face[0] & 0xff) | (face[1] & 0xff) << 8);
    }

    @Test
    public void withoutItsAuthCodeTheDetectorIsRefusedAndRunsNoLiveness() {
        start(false);
        FaceFrames.feed(camera, FaceFrames.frame(camera, true, 0), 1100);
        // Even 11000 later, with a moved face, the screen stays on the face step and never calls
        // the host back.
        FaceFrames.feed(camera, FaceFrames.frame(camera, true, 6), 11000);
        assertEquals("初始化失败,授权码无效!", ((TextView) live.findViewById(R.id.live_step_face)).getText().toString());
        assertEquals(LiveConstants.STEP_FACE, live.currentStep);
        assertNull(result);
    }

    @Test
    public void noFaceTimesOutRetriesAndCancelSendsTheUserCancel() throws Exception {
        faceInPlace();
        assertEquals("检测超时，请重试", timeOut());
        click("btnLeft");
        // the retry asks the action again: it runs out again, and this time the user cancels
        assertNull(result);
        assertEquals("检测超时，请重试", timeOut());
        // btnRight cancels: errcode "-2", the user-cancel message and empty data.
        click("btnRight");
        assertTrue(live.isFinishing());
        assertEquals("-2", result.getString("errcode"));
        assertEquals("用户取消操作", result.getString("errmsg"));
        assertEquals("", result.getString("data"));
    }
}
