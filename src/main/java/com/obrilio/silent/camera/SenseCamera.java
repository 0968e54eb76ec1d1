/*
 * Wraps the legacy android.hardware.Camera for the liveness screen. start opens the first camera
 * whose facing matches, picks a preview size and display orientation, attaches the surface and the
 * frame callback, and starts the preview. stop detaches the callback and stops the preview but
 * keeps the camera open, so the next start reuses it without reopening. release also frees the
 * camera and clears it, so the next start opens it again. The callback can be set before or after
 * opening, because start reapplies the stored one each time.
 */
package com.obrilio.silent.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

import java.io.IOException;
import java.util.List;

/**
 * Opens the camera facing the requested way, picks the preview size closest to the requested one
 * and hands every preview frame (NV21) to the frame callback.
 */
@SuppressWarnings("deprecation")
public class SenseCamera {

    private final int mFacing;
    private final int mRequestedWidth;
    private final int mRequestedHeight;

    /**
     * Null until start opens a camera and again after release; the open-and-configure block in
     * start runs only while this is null.
     */
    private Camera mCamera;
    private Size mPreviewSize;
    private int mRotationDegrees;
    private Camera.PreviewCallback mPreviewCallback;

    public SenseCamera(int facing, int requestedWidth, int requestedHeight) {
        mFacing = facing;
        mRequestedWidth = requestedWidth;
        mRequestedHeight = requestedHeight;
    }

    public void setOnPreviewFrameCallback(Camera.PreviewCallback callback) {
        mPreviewCallback = callback;
        if (mCamera != null) {
            mCamera.setPreviewCallback(callback);
        }
    }

    /**
     * Opens the camera (if not open yet) and starts the preview on the holder.
     *
     * @throws RuntimeException when no camera faces the requested way or it cannot be opened.
     */
    public void start(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            // -1 means no match; the loop keeps the first index whose facing equals mFacing.
            int cameraId = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == mFacing) {
                    cameraId = i;
                    break;
                }
            }
            if (cameraId < 0) {
                throw new RuntimeException("Could not find requested camera.");
            }
            mCamera = Camera.open(cameraId);
            // info still describes the matched camera because the loop breaks right after filling
            // it for that index.
            mRotationDegrees = info.orientation;
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.Size size = choosePreviewSize(parameters);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            } else {
                // Only when the camera reports no supported sizes is the requested size set
                // unchanged.
                parameters.setPreviewSize(mRequestedWidth, mRequestedHeight);
            }
            mCamera.setParameters(parameters);
            // Read back from the camera instead of reusing size, so mPreviewSize is whatever the
            // parameters really hold after setParameters.
            Camera.Size chosen = mCamera.getParameters().getPreviewSize();
            mPreviewSize = new Size(chosen.width, chosen.height);
            // For the front camera the display rotation is the complement of the sensor
            // orientation: 270 gives (360 - 270) % 360 = 90, and 0 gives 0 rather than 360. The
            // back camera uses the orientation as is.
            mCamera.setDisplayOrientation(isMirror() ? (360 - mRotationDegrees) % 360 : mRotationDegrees);
        }
        mCamera.setPreviewDisplay(holder);
        mCamera.setPreviewCallback(mPreviewCallback);
        mCamera.startPreview();
    }

    private Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Distance is the sum of the width and height differences. For a request of
                // 640x480, 640x360 scores 120 and 800x600 scores 280, so 640x360 wins. Strict
                // less-than keeps the earlier size on a tie.
                if (best == null || Math.abs(size.width - mRequestedWidth) + Math.abs(size.height - mRequestedHeight)
                        < Math.abs(best.width - mRequestedWidth) + Math.abs(best.height - mRequestedHeight)) {
                    best = size;
                }
            }
        }
        return best;
    }

    public void stop() {
        if (mCamera != null) {
            // The callback is removed before stopping, so no frame is delivered for a preview
            // being torn down.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        }
    }

    public void release() {
        if (mCamera != null) {
            stop();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Preview size in the camera's own (landscape) orientation; null until the camera is open. */
    public Size getPreviewSize() {
        return mPreviewSize;
    }

    public int getRotationDegrees() {
        return mRotationDegrees;
    }

    public int getCameraFacing() {
        return mFacing;
    }

    public boolean isMirror() {
        return mFacing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
