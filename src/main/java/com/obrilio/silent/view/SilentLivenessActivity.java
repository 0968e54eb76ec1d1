/*
 * Runs a silent liveness check. A three-second on-screen countdown runs on a single-thread
 * scheduler while onPostCreate initializes SilentLivenessApi from model files in the app's files
 * directory. Detection starts only once both have finished, coordinated through the canStart and
 * initStart flags and a message to MyHandler. Camera preview frames reach the API only while
 * mStartInputData is set, cropped to the overlay mask mapped into camera coordinates. The listener
 * turns face status callbacks into throttled tips and finishes the activity on success or failure,
 * returning image keys or error codes in the result Intent.
 */
package com.obrilio.silent.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.ixnodor.agent.app.mobile.g2.BitmapInjector;
import com.sensetime.senseid.sdk.liveness.silent.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.silent.LivenessResult;
import com.sensetime.senseid.sdk.liveness.silent.OnAdvancedLivenessListener;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.sensetime.senseid.sdk.liveness.silent.VerifiedFrame;
import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;
import com.sensetime.senseid.sdk.liveness.silent.type.ImageCropRule;
import com.sensetime.senseid.sdk.liveness.silent.type.ImageProcessRule;
import com.obrilio.silent.R;
import com.obrilio.silent.util.ActivityUtils;
import com.obrilio.silent.util.SimpleImageStore;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 静默活体检测 界面
 */
public class SilentLivenessActivity extends AbstractSilentLivenessActivity {

    /**
     * Minimum gap in milliseconds between tip updates in onFaceStatusChanged, measured with
     * SystemClock.elapsedRealtime().
     */
    private static final int INTERVAL_TIME = 300;

    private MyHandler mHandler;
    /**
     * Mask bounds in camera-frame coordinates, computed on the first preview frame that is fed to
     * the API and reused for every later frame.
     */
    private Rect mContainerRect;

    //是否可以结束动画并开始
    private boolean canStart = false;
    //是否初始化后才能开始
    private boolean initStart = false;

    private TextView tvMsg;
    /**
     * Countdown value shown in tvMsg; start() resets it to 3, and it is decremented on the UI
     * thread once per tick.
     */
    private int time = 3;
    /**
     * Runs the countdown tick once per second; it is shut down and cleared when the countdown
     * reaches zero.
     */
    ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new MyHandler(this);

        tvMsg = (TextView) findViewById(R.id.tv_msg);
        // The countdown begins here, before onPostCreate initializes the API, so either of the two
        // may finish first.
        start();
    }

    /**
     * 三秒倒计时
     */
    private void start() {
        tvMsg.setVisibility(View.VISIBLE);
        time = 3;
        // Ticks run at 0, 1, 2 and 3 seconds. The first three show 3, 2 and 1 with a 900 ms
        // text-size animation from 30 to 150. The fourth sees time at 0, hides the text and ends
        // the countdown. The check of time runs on the scheduler thread and the decrement on the
        // UI thread, so each tick sees the value left by the previous tick's posted runnable once
        // that runnable has run.
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                MobileDispatcher.IxnodorThreadStart();
                if (time <= 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MobileDispatcher.IxnodorThreadStart();
                            tvMsg.setVisibility(View.GONE);
                            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                        }
                    });

                    // If initialization has already finished, detection starts now; otherwise
                    // initStart records that the countdown is done, so onInitialized sends the
                    // start message itself.
                    if (canStart) {
                        mHandler.sendEmptyMessage(1);
                    } else {
                        initStart = true;
                    }
                    // From here on, preview frames are passed to the API.
                    mStartInputData = true;
                    // Stops the repeating tick so this branch runs only once.
                    executor.shutdownNow();
                    executor = null;

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MobileDispatcher.IxnodorThreadStart();
                            tvMsg.setText(String.valueOf(time));
                            ObjectAnimator animator = ObjectAnimator.ofFloat(tvMsg, "textSize", 30, 150);
                            animator.setDuration(900);
                            animator.start();
                            time--;
                            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                        }
                    });

                    // Message 0 falls to the default case in MyHandler and does nothing.
                    mHandler.sendEmptyMessage(0);
                }
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            }
        }, 0, 1, TimeUnit.SECONDS);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Model and license files are read from an assets folder inside the app's private files
        // directory, not from the APK's assets.
        File modelDirectory = new File(getFilesDir(), "assets");
        // With quality checking disabled, null is passed in place of the face quality model; the
        // other paths are the same in both calls.
        if (mLivenessConfiguration.isQualityEnable()) {
            SilentLivenessApi.init(this, // context
                    new File(modelDirectory, "SenseID_Liveness_Silent.lic").getAbsolutePath(),//license path
                    new File(modelDirectory, "M_Detect_Hunter_SmallFace.model").getAbsolutePath(),
                    new File(modelDirectory, "M_Align_occlusion.model").getAbsolutePath(),
                    new File(modelDirectory, "M_Face_Quality.model").getAbsolutePath(),
                    new File(modelDirectory, "M_Liveness_Cnn_half.model").getAbsolutePath(),
                    new File(modelDirectory, "M_Liveness_Antispoofing.model").getAbsolutePath(),
                    mLivenessListener);
        } else {
            SilentLivenessApi.init(this, // context
                    new File(modelDirectory, "SenseID_Liveness_Silent.lic").getAbsolutePath(),//license path
                    new File(modelDirectory, "M_Detect_Hunter_SmallFace.model").getAbsolutePath(),
                    new File(modelDirectory, "M_Align_occlusion.model").getAbsolutePath(),
                    null,
                    new File(modelDirectory, "M_Liveness_Cnn_half.model").getAbsolutePath(),
                    new File(modelDirectory, "M_Liveness_Antispoofing.model").getAbsolutePath(),
                    mLivenessListener);
        }

    }


    /**
     * Receives the API callbacks. onInitialized applies the full-frame crop rule and every
     * threshold from mLivenessConfiguration, and detection is started only after it has run.
     */
    private OnAdvancedLivenessListener mLivenessListener = new OnAdvancedLivenessListener() {
        @Override
        public void onInitialized() {
            // init 
            SilentLivenessApi.setImageProcessRule(new ImageProcessRule.Configure()
                    .setImageCropRule(new ImageCropRule(1.f, 1.f)
                            .setOffsetX(0)
                            .setOffsetY(0)
                            .setCrop(true))
                    .build());
            SilentLivenessApi.setThreshold(mLivenessConfiguration.getLivenessThreshold());
            SilentLivenessApi.setPassCondition(mLivenessConfiguration.getMinDuration(),
                    mLivenessConfiguration.getMinFrames());
            SilentLivenessApi.setOcclusionEnable(mLivenessConfiguration.isOcclusionEnable());
            SilentLivenessApi.setBrowOcclusionEnable(mLivenessConfiguration.isBrownEnable());
            SilentLivenessApi.setBlurryFilterEnable(mLivenessConfiguration.isBlurryEnable(), mLivenessConfiguration.getBlurryThreshold());
            SilentLivenessApi.setIlluminationFilterEnable(mLivenessConfiguration.isIlluminationEnable(), mLivenessConfiguration.getLowLightThreshold(), mLivenessConfiguration.getHighLightThreshold());
            SilentLivenessApi.setDetectTimeout(mLivenessConfiguration.getDetectTimeout());
            SilentLivenessApi.setFaceDistanceRate(mLivenessConfiguration.getFaceFarRate(), mLivenessConfiguration.getFaceCloseRate());
            // The eye-open threshold is set only when that check is enabled; otherwise it is left
            // unset here.
            if (mLivenessConfiguration.isEyeOpenEnable()) {
                SilentLivenessApi.setEyeOpenThreshold(mLivenessConfiguration.getEyeOpenThreshold());
            }
            // Mirrors the countdown's check, so whichever of initialization and countdown finishes
            // second sends message 1 to start detection.
            canStart = true;
            if (initStart) {
                mHandler.sendEmptyMessage(1);
            }
        }

        // Time of the last tip shown, used to limit updates to one per INTERVAL_TIME.
        private long lastStatusUpdateTime;

        @Override
        public void onFaceStatusChanged(int trackingState, FaceOcclusion occlusionState, int distanceState, int illuminationState) {
            // Updates within 300 ms of the last one are dropped unless trackingState is 0; a state
            // of 0 always refreshes the tip.
            if (SystemClock.elapsedRealtime() - lastStatusUpdateTime < INTERVAL_TIME && trackingState != 0) {
                return;
            }
            // Only one tip is shown, chosen in this order: tracking missed, too close, out of
            // bounds, occlusion, too dark, too bright, too far, and finally the detecting message.
            if (trackingState == 1) {
                mTipsView.setText(R.string.common_tracking_missed);
            } else if (distanceState == -1) {
                mTipsView.setText(R.string.common_face_too_close);
            } else if (trackingState == 2) {
                mTipsView.setText(R.string.common_tracking_out_of_bound);
            } else if (occlusionState != null && occlusionState.isOcclusion()) {
                String occlusionsNotice;
                // Joins each part whose status is 2 with 、. For a covered brow and mouth it builds
                // brow、mouth, which fills the placeholder in common_tracking_covered.
                StringBuilder occlusions = new StringBuilder();
                boolean append = false;
                if (occlusionState.getBrowOcclusionStatus() == 2) {
                    occlusions.append(getString(R.string.common_tracking_covered_brow));
                    append = true;
                }
                if (occlusionState.getEyeOcclusionStatus() == 2) {
                    occlusions.append(append ? "、" : "").append(getString(R.string.common_tracking_covered_eye));
                    append = true;
                }
                if (occlusionState.getNoseOcclusionStatus() == 2) {
                    occlusions.append(append ? "、" : "").append(getString(R.string.common_tracking_covered_nose));
                    append = true;
                }
                if (occlusionState.getMouthOcclusionStatus() == 2) {
                    occlusions.append(append ? "、" : "").append(getString(R.string.common_tracking_covered_mouth));
                }
                occlusionsNotice = occlusions.toString();
                mTipsView.setText(getString(R.string.common_tracking_covered, occlusionsNotice));
            } else if (illuminationState == -1) {
                mTipsView.setText(R.string.common_light_too_dark);
            } else if (illuminationState == 1) {
                mTipsView.setText(R.string.common_light_too_bright);
            } else if (distanceState == 1) {
                mTipsView.setText(R.string.common_face_too_far);
            } else {
                mTipsView.setText(R.string.common_detecting);
            }
            lastStatusUpdateTime = SystemClock.elapsedRealtime();
        }

        @Override
        public void onSuccess(LivenessResult livenessResult) {
            // Stops feeding frames before the activity finishes.
            mStartInputData = false;
            mIsCanceled = false;//检测结束需要mIsCanceled=false
            // Only the first verified frame is decoded, and the cropped image is read only inside
            // the same check, so with an empty frame list neither image key is put in the result.
            Intent intent = new Intent();
            //不报错
            intent.putExtra("result_deal_error_inner", false);
            //成功获取到结果
            if (livenessResult.getFrameList() != null && !livenessResult.getFrameList().isEmpty()) {
                VerifiedFrame frame = livenessResult.getFrameList().get(0);
                byte[] bytes = frame.getImage().getContent();
                Bitmap afterBitmap = BitmapInjector.decodeByteArray(bytes, 0, bytes.length, "android.graphics.BitmapFactory", "decodeByteArray");
                // The bitmaps go to SimpleImageStore and only their keys travel in the Intent. The
                // two key prefixes differ, so the keys stay distinct even when both timestamps are
                // equal.
                String faceImageKey = "silent_liveness_image_" + System.currentTimeMillis();
                SimpleImageStore.getInstance().put(faceImageKey, afterBitmap);
                //获取裁剪后的人脸图
                byte[] cropBytes = livenessResult.getCroppedImage().getContent();
                Bitmap cropBitmap = BitmapInjector.decodeByteArray(cropBytes, 0, cropBytes.length, "android.graphics.BitmapFactory", "decodeByteArray");
                String faceImageCropKey = "silent_liveness_image_crop_" + System.currentTimeMillis();
                SimpleImageStore.getInstance().put(faceImageCropKey, cropBitmap);
                //存入intent
                intent.putExtra("result_image_key", faceImageKey);
                intent.putExtra("result_image_crop_key", faceImageCropKey);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onFailure(LivenessResult livenessResult) {
            mStartInputData = false;
            ResultCode code = livenessResult.getResultCode();

            // With fail-to-rebegin enabled, the detect-fail, timeout, no-face and hack codes show
            // a dialog and keep the activity open; any other code finishes the activity with an
            // error result.
            if (mLivenessConfiguration.isFailToRebeginEnable()) {
                //failure process inner
                switch (code) {
                    case STID_E_DETECT_FAIL:
                    case STID_E_TIMEOUT:
                    case STID_E_NOFACE_DETECTED://检测失败，显示弹框
                        showResultDialog(code, getString(R.string.common_silent_rebegin_message, "ResultCode: " + code));
                        break;
                    case STID_E_HACK://假体攻击,显示弹框
                        showResultDialog(code, getString(R.string.common_silent_rebegin_message, "ResultCode: " + code));
                        break;
                    default://其他错误，走错误逻辑
                        Intent errorIntent = new Intent();
                        errorIntent.putExtra("result_sdk_error_code", code.name());
                        //上抛sdk error code
                        errorIntent.putExtra("result_deal_error_inner", true);
                        showError(getErrorNotice(code));
                        setResult(ActivityUtils.convertResultCode(code), errorIntent);
                        finish();
                        break;
                }
            } else {
                // Without fail-to-rebegin, every code finishes the activity. The listed codes
                // return a message in result_info for the caller to handle. All other codes show
                // the error here and set result_deal_error_inner to true.
                mIsCanceled = false;//检测结束需要mIsCanceled=false
                Intent intent = new Intent();
                intent.putExtra("result_sdk_error_code", code.name());
                //failure process outer
                switch (code) {
                    case STID_E_DETECT_FAIL:
                    case STID_E_TIMEOUT:
                    case STID_E_HACK:
                    case STID_E_UNSAFE_ENVIRONMENT:
                    case STID_E_SIGN_FAILED:
                        intent.putExtra("result_info", getErrorNotice(code));
                        intent.putExtra("result_deal_error_inner", false);
                        setResult(ActivityUtils.convertResultCode(code), intent);
                        break;
                    default:
                        //上抛sdk error code
                        intent.putExtra("result_deal_error_inner", true);
                        showError(getErrorNotice(code));
                        setResult(ActivityUtils.convertResultCode(code), intent);
                        break;

                }
                finish();
            }
        }
    };

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive before the countdown ends, or after a result, are ignored.
        if (!mStartInputData) {
            return;
        }
        Size size = new Size(mSenseCamera.getPreviewSize().getWidth(), mSenseCamera.getPreviewSize().getHeight());
        if (mContainerRect == null) {
            RectF rectF = new RectF();
            Matrix displayToCameraMatrix = new Matrix();
            // The preview matrix maps camera coordinates to the view, so its inverse maps the
            // overlay mask into the camera frame; the float bounds are then truncated to ints.
            mCameraPreviewView.getPreviewMatrix().invert(displayToCameraMatrix);
            displayToCameraMatrix.mapRect(rectF, new RectF(mOverlayView.getMaskBounds()));
            mContainerRect = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        SilentLivenessApi.inputData(data,
                PixelFormat.NV21,
                size,
                mContainerRect,
                true,
                mSenseCamera.getRotationDegrees());
    }

    /**
     * Holds the activity through a weak reference so that a pending message does not keep a
     * finished activity alive; messages are ignored once the activity is gone.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<SilentLivenessActivity> mActivty;

        public MyHandler(SilentLivenessActivity activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SilentLivenessActivity activity = mActivty.get();
            super.handleMessage(msg);
            if (activity != null) {
                switch (msg.what) {
                    // Only message 1 does any work, starting detection; the countdown's message 0
                    // is a no-op.
                    case 1:
                        //开始检测
                        SilentLivenessApi.start();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Hides the loading view, then stops and restarts detection. Frame input is re-enabled between
     * stop and start, and the tip text is cleared.
     */
    @Override
    void reBegin(ResultCode code) {
        if (mLoadingView != null) {
            mLoadingView.clearAnimation();
            mLoadingView.setVisibility(View.GONE);
        }
        SilentLivenessApi.stop();
        mStartInputData = true;
        mIsCanceled = true;//是否取消
        SilentLivenessApi.start();//restart
        mTipsView.setText(null);
    }
}
