// Stand-in for com.mylhyl.zxing.scanner.ScannerView (zxing scanner view library, not served here): a
// camera preview whose frames are decoded with zxing core; the first code read plays the sound and goes
// to the listener.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.mylhyl.zxing.scanner.decode.QRDecode;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class ScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final SurfaceView surfaceView;
    private ScannerOptions options = new ScannerOptions.Builder().build();
    private OnScannerCompletionListener listener;
    private Camera camera;
    private boolean hasSurface;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setScannerOptions(ScannerOptions options) {
        this.options = options;
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        if (hasSurface) {
            openCamera(surfaceView.getHolder());
        }
    }

    public void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            onPause();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (data == null || listener == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        Result result = QRDecode.decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false));
        if (result == null) {
            return;
        }
        cam.setPreviewCallback(null);
        if (options.mediaResId != 0) {
            MediaPlayer player = MediaPlayer.create(getContext(), options.mediaResId);
            if (player != null) {
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        }
        listener.onScannerCompletion(result, ResultParser.parseResult(result), null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        onPause();
    }
}
