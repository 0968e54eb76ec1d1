/*
 * Hosts one SurfaceView that shows a SenseCamera preview. It sizes the preview to cover the view
 * while keeping its aspect ratio, and builds a matrix of scale, rotation and mirroring for the
 * preview. Starting is deferred: start records a request, and the camera starts only once both
 * that request and a created surface exist, whether start, the surface callback or a layout pass
 * gets there last. Start failures from any of these paths go to CameraListener.onOpenFailure
 * instead of being thrown. convertViewRectToPicture and getScaleToConvert reuse one scale ratio to
 * map view coordinates back into preview picture pixels.
 */
package com.obrilio.silent.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

import java.io.IOException;

/**
 * Camera preview container with auto scale preview.
 *
 */
@SuppressWarnings("deprecation")
public class SenseCameraPreview extends ViewGroup {

    /**
     * Bit flags combined in mPreviewMatrixFlag; onLayout runs a matrix step only when its bit is
     * set, tested as (flags | bit) == flags.
     */
    public final static int PREVIEW_MATRIX_FLAG_SCALE = 1;
    public final static int PREVIEW_MATRIX_FLAG_ROTATE = 1 << 1;
    public final static int PREVIEW_MATRIX_FLAG_MIRROR = 1 << 2;

    private Context mContext;
    private SurfaceView mSurfaceView;

    private SenseCamera mCamera;
    private CameraListener mCameraListener;
    private final Matrix mPreviewMatrix = new Matrix();
    /**
     * Last view rectangle scaled into picture units by convertViewRectToPicture, before rotation
     * and mirroring; null until that method first runs.
     */
    public Rect scaledRect = null;
    /**
     * All three steps are enabled by default.
     */
    private int mPreviewMatrixFlag = PREVIEW_MATRIX_FLAG_SCALE | PREVIEW_MATRIX_FLAG_ROTATE | PREVIEW_MATRIX_FLAG_MIRROR;
    /**
     * Set by start and cleared only after the camera has actually started, so a request made
     * before the surface exists stays pending.
     */
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mStartRequested = false;
        mSurfaceAvailable = false;
        mSurfaceView = new SurfaceView(context);
        // The callback records whether the surface exists and retries a pending start once it is
        // created.
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    /**
     * Start camera preview.
     *
     * @param senseCamera {@link SenseCamera}.
     */
    public void start(SenseCamera senseCamera, CameraListener cameraListener) {
        // A null camera stops the current one first, then the null replaces it below.
        if (senseCamera == null) {
            stop();
        }
        mCamera = senseCamera;
        mCameraListener = cameraListener;
        mStartRequested = true;
        // Failures while starting are reported to the listener passed here, not thrown to the
        // caller.
        try {
            startIfReady();
        } catch (RuntimeException | IOException e) {
            if (cameraListener != null) {
                cameraListener.onOpenFailure(e);
            }
        }
    }

    /**
     * Stop camera preview.
     */
    public void stop() {
        if (mCamera != null) {
            mCamera.stop();
        }
    }

    /**
     * Release resources that holding by camera preview.
     */
    public void release() {
        if (mCamera != null) {
            mCamera.release();
            // Dropping the reference turns stop, release and onLayout into no-ops until start
            // supplies a new camera.
            mCamera = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Without a camera or preview size the children are not laid out; the requestLayout in
        // startIfReady brings another pass later.
        if (mCamera == null) {
            return;
        }

        final Size previewSize = mCamera.getPreviewSize();
        if (previewSize == null) {
            return;
        }

        int previewWidth = previewSize.getWidth();
        int previewHeight = previewSize.getHeight();
        // In portrait the preview's long side runs vertically, so width and height are swapped
        // before comparing ratios.
        if (isPortraitMode()) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        /*
         * Scale the preview to cover the parent box, keeping its aspect ratio.
         */
        final int viewWidth = right - left;
        final int viewHeight = bottom - top;
        int scaledWidth = viewWidth;
        int scaledHeight = viewHeight;
        float previewRatio = (float) previewWidth / (float) previewHeight;
        // The larger ratio decides which side overflows. Example: preview 640x480 swapped to
        // 480x640 (ratio 0.75), view 1080x1920 (ratio 0.5625 <= 0.75), so scaledWidth = 1920 *
        // 0.75 = 1440 and scaledHeight stays 1920.
        if (Float.compare((float) viewWidth / (float) viewHeight, previewRatio) <= 0) {
            scaledWidth = (int) ((float) viewHeight * previewRatio);
        } else {
            scaledHeight = (int) ((float) viewWidth / previewRatio);
        }
        // Children are anchored at the top-left, so any overflow extends past the right or bottom
        // edge.
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, scaledWidth, scaledHeight);
        }
        // In the example above both factors are 1440/480 = 640/640 * 3 = 3, so the aspect ratio is
        // kept.
        if ((mPreviewMatrixFlag | PREVIEW_MATRIX_FLAG_SCALE) == mPreviewMatrixFlag) {
            mPreviewMatrix.setScale((float) scaledWidth / (float) previewWidth,
                    (float) scaledHeight / (float) previewHeight);
        }
        // Rotation is applied before the scale via preRotate; angles other than 0, 90, 180 and 270
        // leave the matrix unrotated.
        if ((mPreviewMatrixFlag | PREVIEW_MATRIX_FLAG_ROTATE) == mPreviewMatrixFlag) {
            /*
             * Rotate the surface view by the image rotation.
             */
            switch (mCamera.getRotationDegrees()) {
                case 0:
                    break;
                case 90:
                    mPreviewMatrix.preRotate(mCamera.getRotationDegrees(), (float) previewWidth / 2, (float) previewWidth / 2);
                    break;
                case 180:
                    mPreviewMatrix.preRotate(mCamera.getRotationDegrees(), (float) previewWidth / 2, (float) previewHeight / 2);
                    break;
                case 270:
                    mPreviewMatrix.preRotate(mCamera.getRotationDegrees(), (float) previewHeight / 2, (float) previewHeight / 2);
                    break;
            }
        }

        /*
         * Mirror the surface view when camera is front camera.
         */
        if ((mPreviewMatrixFlag | PREVIEW_MATRIX_FLAG_MIRROR) == mPreviewMatrixFlag
                && mCamera.isMirror()) {
            // postScale runs after scale and rotation, flipping horizontally about the middle of
            // the scaled width.
            mPreviewMatrix.postScale(-1, 1, scaledWidth / 2.0f, 0.0f);
        }

        try {
            // A layout pass is also a start trigger, so a start pending since before the surface
            // existed can complete here.
            startIfReady();
        } catch (Exception e) {
            if (mCameraListener != null) {
                mCameraListener.onOpenFailure(e);
            }
        }
    }

    /**
     * Starts the camera only when a start is requested and the surface exists; otherwise a pending
     * request just asks for another layout.
     */
    private void startIfReady() throws IOException, RuntimeException {
        if (mStartRequested && mSurfaceAvailable) {
            mCamera.start(mSurfaceView.getHolder());
            // Layout is requested again so onLayout re-runs against the started camera.
            requestLayout();
            mStartRequested = false;
        } else if (mStartRequested) {
            requestLayout();
        }
    }

    private boolean isPortraitMode() {
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (Exception e) {
                if (mCameraListener != null) {
                    mCameraListener.onOpenFailure(e);
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the flag is cleared; the camera is not stopped here, and a later surfaceCreated
            // starts it again only if a start is still pending.
            mSurfaceAvailable = false;
        }
    }

    /**
     * Returns the live instance, so later layout passes change what callers hold.
     */
    public Matrix getPreviewMatrix() {
        return mPreviewMatrix;
    }

    /**
     * Convert the rect on the view to the rect on the picture.
     *
     * @param viewRect the rectangle to convert.
     * @return the rectangle in the picture with the width and height should be properly adjusted.
     */
    public Rect convertViewRectToPicture(Rect viewRect) {
        // Needs a camera with a preview size. The ratio picks the smaller of picture-per-view
        // factors across and down, matching the cover scaling in onLayout.
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int rotationDegrees = mCamera.getRotationDegrees();
        float scaleRatio;

        int scaledWidth;
        int cameraPreviewWidth = mCamera.getPreviewSize().getWidth();
        int cameraPreviewHeight = mCamera.getPreviewSize().getHeight();
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            scaleRatio = (float) cameraPreviewHeight / viewWidth;
            scaledWidth = cameraPreviewWidth;
        } else {
            scaleRatio = (float) cameraPreviewWidth / viewWidth;
            scaledWidth = cameraPreviewHeight;
        }
        // Example: preview 640x480 at 90 degrees, view 1080x1920: 480/1080 = 0.444 and 640/1920 =
        // 0.333, so 0.333 is used.
        float scaledRatioY = (float) scaledWidth / viewHeight;
        if (scaleRatio >= scaledRatioY) {
            scaleRatio = scaledRatioY;
        }

        // Adding 0.5 before truncating rounds each edge; view rect (108,192,972,1728) becomes
        // (36,64,324,576).
        scaledRect = new Rect(
                (int) (viewRect.left * scaleRatio + 0.5f), (int) (viewRect.top * scaleRatio + 0.5f),
                (int) (viewRect.right * scaleRatio + 0.5f), (int) (viewRect.bottom * scaleRatio + 0.5f));

        Rect pictureRect = new Rect(scaledRect);
        // Maps the upright rectangle into the sensor's unrotated picture. At 90 degrees with
        // height 480, (36,64,324,576) becomes (64,156,576,444).
        switch (rotationDegrees) {
            case 0:
                break;
            case 90:
                pictureRect = new Rect(scaledRect.top, cameraPreviewHeight - scaledRect.right,
                        scaledRect.bottom, cameraPreviewHeight - scaledRect.left);
                break;
            case 180:
                pictureRect = new Rect(cameraPreviewWidth - scaledRect.right, cameraPreviewHeight - scaledRect.bottom,
                        cameraPreviewWidth - scaledRect.left, cameraPreviewHeight - scaledRect.top);
                break;
            case 270:
                pictureRect = new Rect(cameraPreviewWidth - scaledRect.bottom, scaledRect.left,
                        cameraPreviewWidth - scaledRect.top, scaledRect.right);
                break;
            default:
                break;
        }

        Rect realPictureRect = new Rect(pictureRect);
        // For the front camera the rectangle is flipped so it matches the unmirrored picture. At
        // 90 degrees, (64,156,576,444) becomes (64,36,576,324).
        switch (mCamera.getCameraFacing()) {
            // horizontal flip for the rectangle on front camera
            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                switch (rotationDegrees) {
                    case 0:
                    case 180:
                        realPictureRect = new Rect(cameraPreviewWidth - pictureRect.right, pictureRect.top,
                                cameraPreviewWidth - pictureRect.left, pictureRect.bottom);
                        break;
                    case 90:
                    case 270:
                        realPictureRect = new Rect(pictureRect.left, cameraPreviewHeight - pictureRect.bottom,
                                pictureRect.right, cameraPreviewHeight - pictureRect.top);
                        break;
                    default:
                        break;
                }
            default:
                break;
        }

        return realPictureRect;
    }

    /**
     * Get the image scale to view.
     *
     * @return the image scale to view.
     */
    public float getScaleToConvert() {
        // Uses the same ratio as convertViewRectToPicture; multiplying a view length by it gives
        // picture pixels, for example 0.333 in the 1080x1920 case.
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int rotationDegrees = mCamera.getRotationDegrees();
        float scaleRatio;
        int scaledWidth;
        int cameraPreviewWidth = mCamera.getPreviewSize().getWidth();
        int cameraPreviewHeight = mCamera.getPreviewSize().getHeight();
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            scaleRatio = (float) cameraPreviewHeight / viewWidth;
            scaledWidth = cameraPreviewWidth;
        } else {
            scaleRatio = ((float) cameraPreviewWidth) / viewWidth;
            scaledWidth = cameraPreviewHeight;
        }
        float scaledRatioY = (float) scaledWidth / viewHeight;
        if (scaleRatio >= scaledRatioY) {
            scaleRatio = scaledRatioY;
        }
        return scaleRatio;
    }

    /**
     * Receives any exception raised while starting the camera from start, a layout pass or surface
     * creation.
     */
    public interface CameraListener {
        void onOpenFailure(Exception e);
    }
}
