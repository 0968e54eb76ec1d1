package com.obrilio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.fentador.qcdzhapp.ProgramStart;
import com.obrilio.silent.view.SilentCertActivity;
import com.obrilio.silent.view.SilentLivenessActivity;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Camera frames for the liveness screens: NV21 pictures with or without a face, handed to the screen
 * through the (shadow) front camera, as the device's camera would.
 */
public final class FaceFrames {

    /**
     * Static helpers only; never instantiated.
     */
    private FaceFrames() {
    }

    /** A front camera the screens can open. */
    public static void installFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // 270 degrees is the usual mounting of a front camera; it is registered as camera id 0.
        info.orientation = 270;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** Lets the screen's camera surface come up (the shadow SurfaceView never creates it by itself). */
    public static void createSurface(Activity activity) {
        // The screen's layout must hold a SurfaceView: find gives null when there is none, and the
        // next line then fails.
        SurfaceView view = find(activity.getWindow().getDecorView());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) org.robolectric.shadow.api.Shadow.extract(view)).getFakeSurfaceHolder();
        // The callbacks are called by hand because the shadow holder never reports a surface on
        // its own.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Runs whatever the callbacks posted to the main thread, so the camera fields are set
        // before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first in child order: the first SurfaceView found wins, and null comes back when there
     * is none.
     */
    private static SurfaceView find(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A frame of the camera's preview size: grey background, and (when face is set) a bright oval with
     * darker eyes, nose and mouth, shifted by dx pixels.
     */
    public static byte[] frame(Camera camera, boolean face, int dx) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width, h = size.height;
        // NV21 is a full-size Y plane followed by interleaved VU at quarter size, so 1.5 bytes per
        // pixel; for example, 640x480 gives 460800 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // 128 is neutral chroma, so the picture has no colour; the Y plane is overwritten below.
        java.util.Arrays.fill(nv21, (byte) 128);
        // For example, with w = 640 and h = 480, the oval is 115.2 by 96 pixels across its
        // half-axes, and its centre moves right by dx.
        float cx = w / 2f + dx, cy = h / 2f, rx = w * 0.18f, ry = h * 0.2f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int luma = 90;
                // Normalised so the oval is exactly nx*nx + ny*ny <= 1.
                float nx = (x - cx) / rx, ny = (y - cy) / ry;
                if (face && nx * nx + ny * ny <= 1) {
                    luma = 190;
                    // y grows downward, so ny near -0.3 puts the two eye bands above the centre,
                    // one on each side at |nx| near 0.4.
                    boolean eye = Math.abs(ny + 0.3f) < 0.08f && Math.abs(Math.abs(nx) - 0.4f) < 0.18f;
                    boolean nose = Math.abs(nx) < 0.08f && ny > -0.15f && ny < 0.2f;
                    boolean mouth = Math.abs(nx) < 0.35f && Math.abs(ny - 0.45f) < 0.06f;
                    if (eye || nose || mouth) {
                        luma = 60;
                    }
                }
                // Only the Y plane is written; the chroma bytes stay 128.
                nv21[y * w + x] = (byte) luma;
            }
        }
        return nv21;
    }

    /**
     * The silent check a screen started from host (SilentCertUtil): SilentCertActivity, its liveness
     * camera past the countdown fed frames with or without a face, and the liveness result handed
     * back, on which SilentCertActivity sends its check. The test accepts the SDK's licence first.
     */
    public static void runLiveness(Activity host, boolean face) {
        SilentLivenessApi.acceptLicence();
        // Takes the intent the host started, which must be the SilentCertActivity launch from
        // startToCert.
        SilentCertActivity cert = Robolectric.buildActivity(SilentCertActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Intent liveIntent = shadowOf(cert).getNextStartedActivityForResult().intent;
        SilentLivenessActivity live = Robolectric.buildActivity(SilentLivenessActivity.class, liveIntent).setup().get();
        createSurface(live);
        // The private field names are read by reflection, so renaming them in the screen breaks
        // this.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(live, "mSenseCamera"), "mCamera");
        View countdown = live.findViewById(com.obrilio.silent.R.id.tv_msg);
        // Frames go in only once the countdown view is gone.
        ProgramStart.idleUntil(() -> countdown.getVisibility() == View.GONE);
        // dx alternates 0, 6, 0, … so consecutive frames differ. At most 25 frames: 5 s of looper
        // time with a face, 12.5 s without.
        for (int i = 0; i < 25 && !live.isFinishing(); i++) {
            feed(camera, frame(camera, face, i % 2 * 6), face ? 200 : 500);
        }
        // The two activities were built separately, so the liveness result is delivered to the
        // cert screen by hand.
        shadowOf(cert).receiveResult(liveIntent, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
    }

    /** Hands the frame to the camera's preview callback, then lets the given time pass on the main looper. */
    public static void feed(Camera camera, byte[] frame, long millis) {
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
