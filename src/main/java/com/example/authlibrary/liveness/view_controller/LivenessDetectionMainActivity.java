/*
 * Runs an action liveness check on the front camera. surfaceCreated opens the camera, starts the
 * preview, builds the detector and reports through onInitializeSucc or onInitializeFail.
 * startVerification then feeds each preview frame to the detector. The detector's callbacks set
 * the tip, and success or failure stops the frames. onDestroy releases the camera and stops the
 * detector.
 */
package com.example.authlibrary.liveness.view_controller;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.example.authlibrary.R;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.IIndependentLivenessStatusListener;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.LivenessDetector;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.CytalinFaceInfo;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 动作活体检测界面：打开前置相机，初始化结果交给 onInitializeSucc / onInitializeFail，
 * startVerification 后把预览帧交给检测器，按检测器的回调提示动作
 */
@SuppressWarnings("deprecation")
public class LivenessDetectionMainActivity extends Activity implements IIndependentLivenessStatusListener,
        SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "LivenessDetection";

    private Camera mCamera;
    private LivenessDetector mDetector;
    private TextView mTipView;
    private boolean mVerifying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveness_detection_main);
        mTipView = (TextView) findViewById(R.id.tv_liveness_tip);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.sv_liveness_camera);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A surface created again while the camera is still open keeps that camera and builds no
        // second detector.
        if (mCamera != null) {
            return;
        }
        try {
            int cameraId = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Takes the first front-facing camera. If there is none, the thrown exception goes
            // down the same failure path as an open error.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            if (cameraId < 0) {
                throw new IllegalStateException("no front camera");
            }
            mCamera = Camera.open(cameraId);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            // Built only after the preview has started, so any earlier failure leaves mDetector
            // null.
            mDetector = new LivenessDetector(this, new LivenessDetectorConfig());
        } catch (Exception e) {
            releaseCamera();
            onInitializeFail(e);
            return;
        }
        onInitializeSucc();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    public void onInitializeSucc() {
        mTipView.setText(R.string.liveness_tip_face);
    }

    public void onInitializeFail(Throwable e) {
        Log.e(TAG, "初始化失败", e);
        mTipView.setText(R.string.liveness_fail);
    }

    /**
     * 开始检测：按预览尺寸开一个会话，预览帧交给检测器
     */
    public void startVerification() {
        // Needs a successful surfaceCreated first, since it reads both mCamera and mDetector. The
        // preview size gives the detector its frame width and height, and each session gets a
        // fresh random id.
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        mDetector.start(size.width, size.height, this, UUID.randomUUID().toString());
        // Set before the callback is attached, so the first delivered frame is already passed on.
        mVerifying = true;
        mCamera.setPreviewCallback(this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that still arrive after stopVerification are dropped here.
        if (mVerifying) {
            mDetector.addFrame(data);
        }
    }

    @Override
    public void onFrameDetected(int currentAction, int score, int status, int goodFrameIndex, CytalinFaceInfo faceInfo,
                                ArrayList<Integer> actionStdScoreList) {
        // Only status 1 changes the tip, back to the face prompt. Other statuses leave the current
        // tip.
        if (status == 1) {
            mTipView.setText(R.string.liveness_tip_face);
        }
    }

    @Override
    public void onActionChanged(int lastActionScore, int lastGoodFrameIndex, int currentAction, int actionIndex, CytalinFaceInfo faceInfo) {
        // Action 1 asks for a blink, 2 for opening the mouth, and any other number for a head
        // shake.
        switch (currentAction) {
            case 1:
                mTipView.setText(R.string.liveness_action_blink);
                break;
            case 2:
                mTipView.setText(R.string.liveness_action_mouth);
                break;
            default:
                mTipView.setText(R.string.liveness_action_shake);
                break;
        }
    }

    @Override
    public void onLivenessSuccess(LivenessDetectionFrames frames, CytalinFaceInfo faceInfo) {
        stopVerification();
        mTipView.setText(R.string.liveness_success);
    }

    @Override
    public void onLivenessSuccess(CytalinFaceInfo faceInfo) {
        onLivenessSuccess(null, faceInfo);
    }

    @Override
    public void onLivenessFail(int reason, LivenessDetectionFrames frames) {
        // The reason is not shown, so every failure gives the same tip.
        stopVerification();
        mTipView.setText(R.string.liveness_fail);
    }

    /**
     * 已完成会话的帧包（在子线程调用）
     */
    public LivenessDetectionFrames getLivenessDetectionPackage() {
        // Null when the detector was never built, as after a failed surfaceCreated.
        return mDetector == null ? null : mDetector.getLivenessDetectionPackage();
    }

    private void stopVerification() {
        mVerifying = false;
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared before stopping and releasing, so no frame reaches a
            // released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
        // Only here is the detector stopped; stopVerification leaves it running.
        if (mDetector != null) {
            mDetector.stop();
        }
    }
}
