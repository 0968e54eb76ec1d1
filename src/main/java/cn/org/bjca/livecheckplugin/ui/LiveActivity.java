/*
 * Drives one liveness check from camera open to a single result. surfaceCreated opens the first
 * front camera and makes this screen its preview callback, onPreviewFrame feeds each frame to
 * liveDetector, and the detector's onFaceState, onLivenessPass and onLivenessFail calls move the
 * screen between the two step views. Delayed starts all go through one main-looper handler, so
 * onDestroy can drop them together. The starting flag keeps the face step from scheduling a start
 * twice, and the failed flag makes handleConfirm choose a retry over a resume.
 */
package cn.org.bjca.livecheckplugin.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import cn.org.bjca.livecheckplugin.LiveConstants;
import cn.org.bjca.livecheckplugin.core.LiveResultSender;
import cn.org.bjca.livecheckplugin.detector.LiveDetector;
import cn.org.bjca.livecheckplugin.widget.ConfirmDialog;

import com.fentador.qcdzhapp.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * The liveness plugin's screen: the front camera's frames go to the face detector; step 0 tells
 * how to put the face into the frame until it is in place, step 1 asks for the action of the
 * liveness type. A pass hands the face picture (JPEG, Base64) to LiveResultSender; a failure
 * offers a retry; closing, or leaving from the back key, sends the user-cancel result.
 */
@SuppressWarnings("deprecation")
public class LiveActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback,
        LiveDetector.Callback {

    LiveDetector liveDetector;
    /**
     * Index 0 is the face view and index 1 the action view, so a list position equals the step
     * constant that changeStep is given.
     */
    List<View> stepViews;
    /**
     * The step last passed to changeStep; handleConfirm, surfaceCreated and onFaceState read it to
     * decide whether to start or resume the action.
     */
    int currentStep;
    long lastTipTime;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private Camera.Size previewSize;
    private int livenessType;
    /**
     * Set when the first in-place face code schedules the delayed start, so later codes arriving
     * before it runs schedule no second one.
     */
    private boolean starting;
    /**
     * Set by onLivenessFail and cleared by handleConfirm; while it is set, a recreated surface
     * does not resume the action.
     */
    private boolean failed;

    /** Opens the screen for one action; the result goes to the callback. */
    public static void startLive(Context context, int livenessType, LiveResultSender.ResultCallback callback) {
        // The callback is stored before the screen starts, so it is in place whenever a result is
        // sent; a second call replaces it.
        LiveResultSender.setCallback(callback);
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra(LiveConstants.EXTRA_LIVENESS_TYPE, livenessType);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity, such as the
            // application, needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // A missing extra defaults to 1 (blink); the text below maps 2 to mouth and every other
        // value to shake.
        livenessType = getIntent().getIntExtra(LiveConstants.EXTRA_LIVENESS_TYPE, 1);
        stepViews = Arrays.asList(findViewById(R.id.live_step_face), findViewById(R.id.live_step_action));
        ((TextView) findViewById(R.id.live_step_action)).setText(livenessType == 1 ? R.string.liveness_action_blink
                : livenessType == 2 ? R.string.liveness_action_mouth : R.string.liveness_action_shake);
        findViewById(R.id.live_close).setOnClickListener(new CloseClickListener(this));
        liveDetector = new LiveDetector(this, this);
        // Shows only the face view before any camera frame arrives.
        changeStep(LiveConstants.STEP_FACE);
        ((SurfaceView) findViewById(R.id.live_preview)).getHolder().addCallback(this);
    }

    void changeStep(int step) {
        currentStep = step;
        for (int i = 0; i < stepViews.size(); i++) {
            stepViews.get(i).setVisibility(i == step ? View.VISIBLE : View.GONE);
        }
    }

    /** Confirm on the failure dialog tries again; on the leave dialog it goes on with the action. */
    void handleConfirm() {
        // A failure takes precedence, so confirm retries even on the action step; on the face step
        // with no failure, confirm does nothing.
        if (failed) {
            failed = false;
            handler.post(new StartLivenessRetryTask(this, livenessType));
        } else if (currentStep == LiveConstants.STEP_LIVENESS) {
            handler.post(new StartLivenessTask(this, livenessType));
        }
    }

    @Override
    public void onBackPressed() {
        // Detection stops while the leave dialog is up; confirming on the action step starts it
        // again through handleConfirm.
        liveDetector.cwStopLivess();
        new ConfirmDialog(this, null, getString(R.string.live_exit_ask), getString(R.string.live_continue),
                getString(R.string.live_exit), true, new ConfirmClickListener(this), new CancelClickListener(this)).show();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The camera == null test ends the search at the first front camera; with none, camera
            // stays null and getParameters below throws into the catch.
            for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera = Camera.open(i);
                    // For example, a front sensor orientation of 270 gives 90, and 0 gives (360 -
                    // 0) % 360 = 0.
                    camera.setDisplayOrientation((360 - info.orientation) % 360);
                }
            }
            // Read once here; onPreviewFrame uses this size for every frame it passes on.
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            ((TextView) stepViews.get(0)).setText(R.string.common_error_camera);
            return;
        }
        // the camera came back while the action was asked: ask it again
        if (currentStep == LiveConstants.STEP_LIVENESS && !failed) {
            // Waits 500 ms after the preview starts before the action is asked again.
            handler.postDelayed(new StartLivenessInitTask(this, livenessType), 500);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detection stops first, then releaseCamera clears the preview callback so no further
        // frames reach onPreviewFrame.
        liveDetector.cwStopLivess();
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Frames arrive only between setPreviewCallback(this) and releaseCamera, so previewSize
        // has been read whenever this runs.
        liveDetector.pushFrame(data, previewSize.width, previewSize.height);
    }

    @Override
    public void onFaceState(int code) {
        // runOnUiThread lets the tip update run whatever thread the detector calls from.
        runOnUiThread(new FaceTipUpdater(this, code));
        // Only code 0 on the face step starts the action, and only once, 1000 ms later.
        if (code == 0 && currentStep == LiveConstants.STEP_FACE && !starting) {
            starting = true;
            handler.postDelayed(new StartLivenessDelayTask(this, livenessType), 1000);
        }
    }

    @Override
    public void onLivenessPass(byte[] faceJpeg) {
        JSONObject json = new JSONObject();
        try {
            // NO_WRAP keeps the Base64 text on one line; errcode is the string "0", not a number.
            json.put("data", Base64.encodeToString(faceJpeg, Base64.NO_WRAP));
            json.put("errcode", "0");
            json.put("errmsg", getString(R.string.liveness_success));
        } catch (JSONException e) {
            // If a put fails, null is sent as the result.
            json = null;
        }
        // sendResult clears the stored callback before calling it, so only the first result after
        // a start reaches the host.
        LiveResultSender.sendResult(json);
        finish();
    }

    @Override
    public void onLivenessFail(int code) {
        // Set before the dialog shows, so its confirm runs a retry.
        failed = true;
        new ConfirmDialog(this, getString(R.string.common_error_detect_fail),
                getString(code == LiveDetector.TIMEOUT ? R.string.common_error_timeout : R.string.common_error_no_face),
                getString(R.string.common_retry), getString(R.string.common_cancel), true,
                new ConfirmClickListener(this), new CancelClickListener(this)).show();
    }

    private void releaseCamera() {
        // The null guard makes repeat calls harmless; surfaceDestroyed and onDestroy both call it.
        if (camera != null) {
            // The callback is cleared before the preview stops, so no frame arrives during
            // release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending delayed start, so none runs on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        liveDetector.cwStopLivess();
        releaseCamera();
    }
}
