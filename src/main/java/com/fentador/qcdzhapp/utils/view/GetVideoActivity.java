/*
 * Records a video from the front camera into the app's cache directory and returns its path and
 * length to the caller. The TextureView's surface callbacks drive the camera: once the surface
 * exists and camera permission is held, openCamera starts the preview, and the permission callback
 * does the same if the grant arrives later. The CircleButton reports the start and end of a
 * recording through start() and over(). start() builds a MediaRecorder on the unlocked camera;
 * over() either stops and returns the file or discards a too-short clip and reopens the preview.
 * The back key and the back icon both cancel.
 */
package com.fentador.qcdzhapp.utils.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.CircleButton;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class GetVideoActivity extends BaseActivity implements TextureView.SurfaceTextureListener, CircleButton.Listener, View.OnClickListener {
    private static final String TAG = "Video";
    /**
     * Camera id passed to Camera.open; record() gives id 1 a 270-degree orientation hint, id 0 a
     * 90-degree one, and any other id no hint.
     */
    private int currentCamera;
    private Camera camera;
    /**
     * Kept from onSurfaceTextureAvailable so the permission callback and over() can reopen the
     * camera on the same texture.
     */
    private SurfaceTexture surface;
    private TextureView textureView;
    private Camera.Parameters parameters;
    private MediaRecorder mediaRecorder;
    /**
     * Current recording's file; set in record() and read by stop(), over() and getSuccess().
     */
    private String tempPath;

    /**
     * over() keeps a recording only when its length is strictly greater than this, so a length of
     * exactly 3 is rejected.
     */
    private static final int VIDEO_MIN_LENGTH = 3;
    private CircleButton recordBtn;
    private ImageView ivBack;
    private String message, title;
    /**
     * Recording limit from the intent, default 10; passed to the button and substituted for the
     * literal word duration in the dialog text.
     */
    private int duration;

    @Override
    protected int setViewId() {
        return R.layout.activity_get_video;
    }

    @Override
    protected void initView() {
        textureView = (TextureView) findViewById(R.id.textureView);
        recordBtn = (CircleButton) findViewById(R.id.circleBtn);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        TextView tvNotify = (TextView) findViewById(R.id.tv_notify);
        TextView tvPromies = (TextView) findViewById(R.id.tv_promise);

        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        duration = getIntent().getIntExtra("duration", 10);

        recordBtn.setDuration(duration);
        if (TextUtils.isEmpty(message)) {
            // An empty or missing message falls back to a stored string, and that falls back to a
            // resource string.
            message = SystemUtil.getSharedString("video_promise_msg", getString(R.string.video_promise2));
        }
        if (textureView != null) {
            textureView.setSurfaceTextureListener(this);
        }
        // On API 23 and later, a missing camera or microphone grant triggers one request for both,
        // and the camera is then opened from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
        if (!TextUtils.isEmpty(title)) {
            tvNotify.setText(title);
        }
        tvPromies.setText(message);
        recordBtn.setListener(this);
        ivBack.setOnClickListener(this);
        // Every occurrence of the word duration in the template is replaced with the number, e.g.
        // 10.
        NotifyDialog notifyDialog = new NotifyDialog(this, true, getString(R.string.zsgs_video_dur_msg).replace("duration", String.valueOf(duration)));
        notifyDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0], the CAMERA entry in the request's order, decides whether the
        // camera opens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (textureView != null) {
                // The listener is set again after the grant, and the camera is opened if the
                // surface is already available.
                textureView.setSurfaceTextureListener(this);
                // camera == null stops a second open when the surface callback already opened it.
                if (surface != null && camera == null) {
                    openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT, surface);
                }
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = surface;
        // Without camera permission the surface is only stored, and opening waits for the
        // permission callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT, surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Starts one autofocus pass on resize and cancels focus once it succeeds.
        camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {
                    camera.cancelAutoFocus();
                }
            }
        });
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Releases the recorder and then the camera and clears both fields, so a later open starts
        // from null.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        // Returning true lets the SurfaceTexture be released once the camera no longer uses it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Opens the given camera id, picks a preview size, binds the camera to the texture and starts
     * the preview. It picks a supported size whose width equals the screen height and whose height
     * equals the screen width, to match the 90-degree display turn below. For example, a 1080x1920
     * portrait screen matches a 1920x1080 preview size.
     */
    public void openCamera(int position, SurfaceTexture surface) {
        this.currentCamera = position;
        camera = Camera.open(position);
        parameters = camera.getParameters();
        try {
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            int screenHeight = BaseUtil.getInstance().getScreenHeight(this);
            int screenWidth = BaseUtil.getInstance().getScreenWidth(this);
            boolean isTarget = false;
            for (Camera.Size size : supportedPreviewSizes) {
                LogUtil.e("遍历的尺寸，hieght：" + size.height + "，width：" + size.width);
                if (size.width == screenHeight && size.height == screenWidth) {
                    parameters.setPreviewSize(size.width, size.height);
                    isTarget = true;
                    break;
                }
            }

            // With no exact match the preview is forced to 1920x1080, and the TextureView height
            // becomes screen width times 1.7777778 (16:9); e.g. a width of 720 gives 1280.
            if (!isTarget) {
                parameters.setPreviewSize(1920, 1080);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth * 1.7777778F));
                textureView.setLayoutParams(layoutParams);
            }

            // A rejected parameter set is only logged, and the preview still starts with the
            // camera's current parameters.
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException re) {
                Log.d(TAG, "openCamera: setParameters failed");
            }
            // Turns the on-screen preview for the portrait layout; the recorded file's orientation
            // comes from setOrientationHint in record().
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);

            camera.cancelAutoFocus();

        } catch (IOException ioe) {
            Log.d(TAG, "onSurfaceTextureAvailable: IO异常");
        }
        // Runs even after an IOException from setPreviewTexture, since that exception is caught
        // above.
        camera.startPreview();

        textureView.setAlpha(1.0f);
    }

    public void record() {
        Log.d(TAG, "record: 开始录制");
        // The recorder is built only when none exists. MediaRecorder needs sources before the
        // output format, and the format before encoders and sizes, which is the order below. The
        // camera is unlocked first so the recorder can take it over.
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
            camera.unlock();
            mediaRecorder.setCamera(camera);

            // Set sources
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            // Set output format and encoding
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);


            mediaRecorder.setVideoSize(1280,720);
            mediaRecorder.setVideoEncodingBitRate(1474560);
            mediaRecorder.setAudioSamplingRate(16000);
            mediaRecorder.setAudioEncodingBitRate(256000);
            mediaRecorder.setAudioChannels(2);
            mediaRecorder.setVideoFrameRate(30);

            // The front camera (id 1) gets a 270-degree hint and the back camera (id 0) gets 90,
            // which players apply when showing the clip.
            if (currentCamera == 1) {
                mediaRecorder.setOrientationHint(270);
            } else if (currentCamera == 0) {
                mediaRecorder.setOrientationHint(90);
            }
        }

        // Each recording first empties cache/video of its files or creates the directory, so only
        // the newest clip stays there.
        File fileDir = new File(getCacheDir().getAbsolutePath() + File.separator + "video");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        } else {
            File[] files = fileDir.listFiles();
            if (files != null && files.length > 0) {
                for (File item : files) {
                    item.delete();
                }
            }
        }
        tempPath = fileDir.getPath() + File.separator + "VIDEO_" + System.currentTimeMillis() + ".mp4";
        mediaRecorder.setOutputFile(tempPath);

        // A failed prepare or start is only printed; tempPath is already set and the recorder
        // stays assigned.
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and tears down the recorder, then relocks and reconnects the camera before releasing
     * it, and reports success with the length; any exception in these steps reports failure
     * instead.
     */
    public void stop(int length) {
        try {
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
            camera.reconnect();
            camera.release();
            LogUtil.e("录制成功，文件保存在：" + tempPath);
            getSuccess(length);
        } catch (Exception e) {
            e.printStackTrace();
            getFail();
        }
    }

    @Override
    public void start() {
        record();
    }

    @Override
    public void over(int length) {
        // Shorter clips are discarded: the camera and recorder are released, the partial file is
        // deleted, and the front camera reopens on the saved surface so recording can start again.
        if (length > VIDEO_MIN_LENGTH) {
            stop(length);
        } else {
            ToastUtil.getInstance().showMsg("录制时间过短，请重新录制");
            try {
                camera.lock();
                camera.reconnect();
                camera.release();
                mediaRecorder.stop();
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Releases the recorder here if an exception above left it assigned.
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
                camera.release();
            }
            try {
                File file = new File(tempPath);
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT, surface);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same teardown as the short-clip path; an exception only skips the remaining steps, and
     * result code 23 is set either way.
     */
    private void getCancel() {
        try {
            camera.lock();
            camera.reconnect();
            camera.release();
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        setResult(23);
        finish();
    }

    /**
     * Result codes here are 21 for success, 22 for failure and 23 for cancel.
     */
    private void getFail() {
        setResult(22);
        finish();
    }

    private void getSuccess(int length) {
        Intent intent = new Intent();
        // The success result carries the recording length under length and the file under path.
        intent.putExtra("length", length);
        intent.putExtra("path", tempPath);
        setResult(21, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        getCancel();
    }
}
