// Stand-in for the liveness plugin's face detector (an outside face SDK with its native library and models,
// not served; the plugin's files name no package for it, so it stands beside the plugin). It runs the camera's
// NV21 frames through the face SDK stand-in's NativeSessionManager (com.cytalin, stubs/): before cwStartLivess
// it only tells where the face is (20002 none, 2 too far, 3 too near, 4 off centre, 0 in place); after
// cwStartLivess(type) the action asked (1 blink, 2 open mouth, 3 shake head) passes when the face changes
// enough between frames, handing back the last face frame as JPEG, and fails when the face is lost or the
// time runs out. Frames are worked on the caller's thread. The real detector starts only with an auth code
// from its maker, and none can be had: each frame is answered 20007 (auth code invalid) and no liveness runs,
// unless a test's own call to acceptAuthCode accepts it for the next detector made.
package cn.org.bjca.livecheckplugin.detector;

import android.content.Context;
import android.os.SystemClock;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.ImageConfig;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.FrameDataList;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.NativeSessionManager;
import com.cytalin.liblivenesscommon.utility.ImageUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class LiveDetector {
    public static final int NO_FACE = 20002;
    public static final int TIMEOUT = 20003;
    public static final int AUTH_INVALID = 20007;

    private static boolean authAccepted;

    public interface Callback {
        void onFaceState(int code);

        void onLivenessPass(byte[] faceJpeg);

        void onLivenessFail(int code);
    }

    private final LivenessDetectorConfig config = new LivenessDetectorConfig();
    private final NativeSessionManager session;
    private final Callback callback;
    private final boolean authorised;
    private boolean running;
    private int frameId;

    /** For a test's own call only: the next detector made takes its auth code as valid (once). */
    public static synchronized void acceptAuthCode() {
        authAccepted = true;
    }

    public LiveDetector(Context context, Callback callback) {
        synchronized (LiveDetector.class) {
            this.authorised = authAccepted;
            authAccepted = false;
        }
        this.callback = callback;
        this.session = new NativeSessionManager(config, new File(context.getCacheDir(), "livecheck"));
    }

    public void cwStartLivess(int livenessType) {
        config.actions = new int[]{livenessType};
        session.startSession();
        running = true;
    }

    public void cwStopLivess() {
        running = false;
    }

    public void pushFrame(byte[] nv21, int width, int height) {
        if (!authorised) {
            callback.onFaceState(AUTH_INVALID);
            return;
        }
        if (!running) {
            // no action is asked yet: each frame is looked at on its own
            session.startSession();
        }
        JSONObject frame;
        try {
            frame = new JSONObject(session.appendFrame(nv21, new ImageConfig(width, height), ++frameId,
                    SystemClock.elapsedRealtime(), 90, false));
        } catch (JSONException e) {
            return;
        }
        int status = frame.optInt("status");
        if (running && status == 2) {
            running = false;
            FrameDataList faces = session.getFanpaiClsFrames(1);
            callback.onLivenessPass(ImageUtil.convertARGBDataToJpegByteArray(faces.get(0).getData(), width, height, 90));
        } else if (running && status > 2) {
            running = false;
            callback.onLivenessFail(status == 3 ? NO_FACE : TIMEOUT);
        } else {
            callback.onFaceState(faceState(frame.optJSONObject("face"), width, height));
        }
    }

    /** Where the face box (read back from its eye and chin points) lies in the frame. */
    private static int faceState(JSONObject face, int width, int height) {
        if (face == null) {
            return NO_FACE;
        }
        JSONArray leftEye = face.optJSONArray("left_eye");
        JSONArray rightEye = face.optJSONArray("right_eye");
        JSONArray chin = face.optJSONArray("chin");
        double faceWidth = (rightEye.optDouble(0) - leftEye.optDouble(0)) / 0.4;
        double faceHeight = (chin.optDouble(1) - leftEye.optDouble(1)) / 0.6;
        double centreX = chin.optDouble(0);
        double centreY = chin.optDouble(1) - faceHeight / 2;
        if (faceWidth < width * 0.2) {
            return 2;
        }
        if (faceWidth > width * 0.7) {
            return 3;
        }
        if (Math.abs(centreX - width / 2.0) > width / 6.0 || Math.abs(centreY - height / 2.0) > height / 6.0) {
            return 4;
        }
        return 0;
    }
}
