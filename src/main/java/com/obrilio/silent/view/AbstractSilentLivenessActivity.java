/*
 * Base screen for silent liveness. onCreate loads the layout, the configuration extra, and a front
 * SenseCamera asking for 640x480 with this activity as the frame callback. onResume starts the
 * preview, onStop stops the SDK and the preview and finishes the screen, and onDestroy releases
 * both. Subclasses supply onPreviewFrame, which is inherited from Camera.PreviewCallback, and
 * reBegin. The caller gets a camera-error result, an SDK error after a cancel in the dialog, or
 * RESULT_CANCELED when the screen is left while mIsCanceled is still true.
 */
package com.obrilio.silent.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.obrilio.silent.R;
import com.obrilio.silent.camera.SenseCamera;
import com.obrilio.silent.camera.SenseCameraPreview;
import com.obrilio.silent.type.LivenessDetectionConfiguration;
import com.obrilio.silent.util.ActivityUtils;

/**
 * 静默活体检测界面的公共部分：前置相机预览、遮罩、提示、结果弹框与返回
 */
@SuppressWarnings("deprecation")
public abstract class AbstractSilentLivenessActivity extends Activity implements Camera.PreviewCallback {

    /**
     * Intent extra key under which the caller puts a LivenessDetectionConfiguration.
     */
    public static final String EXTRA_CONFIGURATION = "extra_liveness_detect_configuration";

    protected LivenessDetectionConfiguration mLivenessConfiguration;
    /** 倒计时结束后才把相机帧交给 SDK */
    protected volatile boolean mStartInputData = false;
    /** 界面在检测结束前离开时按取消返回 */
    protected boolean mIsCanceled = true;

    protected TextView mTipsView;
    protected View mLoadingView;
    protected SenseCamera mSenseCamera;
    protected SenseCameraPreview mCameraPreviewView;
    protected AbstractOverlayView mOverlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_liveness_silent);
        // A missing extra falls back to a configuration built with no setters, so every field
        // holds its Java default.
        mLivenessConfiguration = (LivenessDetectionConfiguration) getIntent().getSerializableExtra(EXTRA_CONFIGURATION);
        if (mLivenessConfiguration == null) {
            mLivenessConfiguration = new LivenessDetectionConfiguration();
        }
        mTipsView = (TextView) findViewById(R.id.tv_tips);
        mLoadingView = findViewById(R.id.pb_loading);
        mCameraPreviewView = (SenseCameraPreview) findViewById(R.id.camera_preview);
        mOverlayView = (AbstractOverlayView) findViewById(R.id.overlay);
        // 640x480 is only a request; SenseCamera picks the closest supported preview size.
        mSenseCamera = new SenseCamera(Camera.CameraInfo.CAMERA_FACING_FRONT, 640, 480);
        mSenseCamera.setOnPreviewFrameCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener handles only a failure to open: the screen returns RESULT_CODE_CAMERA_ERROR
        // with the notice under "result_info".
        mCameraPreviewView.start(mSenseCamera, new SenseCameraPreview.CameraListener() {
            @Override
            public void onOpenFailure(Exception e) {
                String notice = getString(R.string.common_error_camera);
                showError(notice);
                // Clearing mIsCanceled marks that an explicit result was set, so onStop can never
                // replace it with RESULT_CANCELED.
                mIsCanceled = false;
                Intent intent = new Intent();
                intent.putExtra("result_info", notice);
                setResult(ActivityUtils.RESULT_CODE_CAMERA_ERROR, intent);
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The SDK and the preview are stopped in onStop, before the releases in onDestroy.
        SilentLivenessApi.stop();
        mCameraPreviewView.stop();
        // A screen stopped without finishing, such as one sent to the background, finishes itself.
        // It returns RESULT_CANCELED only if no explicit result was set before.
        if (!isFinishing()) {
            if (mIsCanceled) {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resources are released only here, after onStop has already stopped them.
        SilentLivenessApi.release();
        mCameraPreviewView.release();
    }

    /**
     * 检测失败可重试时的弹框：重试则重新开始，取消则带着错误返回
     */
    protected void showResultDialog(final ResultCode code, String message) {
        // setCancelable(false) stops Back or an outside tap from closing the dialog, so the user
        // must pick retry or cancel.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_retry, (dialog, which) -> reBegin(code))
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                    mIsCanceled = false;
                    Intent intent = new Intent();
                    intent.putExtra("result_sdk_error_code", code.name());
                    intent.putExtra("result_info", getErrorNotice(code));
                    intent.putExtra("result_deal_error_inner", false);
                    // The result code comes from convertResultCode, which is RESULT_FIRST_USER
                    // plus the code's ordinal; the extras carry the code's name and its notice
                    // text.
                    setResult(ActivityUtils.convertResultCode(code), intent);
                    finish();
                })
                .show();
    }

    protected void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected String getErrorNotice(ResultCode code) {
        // Any code not listed here falls to the unknown-error notice.
        switch (code) {
            case STID_E_DETECT_FAIL:
                return getString(R.string.common_error_detect_fail);
            case STID_E_TIMEOUT:
                return getString(R.string.common_error_timeout);
            case STID_E_NOFACE_DETECTED:
                return getString(R.string.common_error_no_face);
            case STID_E_HACK:
                return getString(R.string.common_error_hack);
            case STID_E_UNSAFE_ENVIRONMENT:
                return getString(R.string.common_error_unsafe_environment);
            case STID_E_SIGN_FAILED:
                return getString(R.string.common_error_sign_failed);
            default:
                return getString(R.string.common_error_unknown);
        }
    }

    /**
     * 重试：重新开始检测
     */
    abstract void reBegin(ResultCode code);
}
