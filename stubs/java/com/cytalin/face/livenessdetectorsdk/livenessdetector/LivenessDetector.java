// Stand-in for the face SDK's detector front (com.cytalin livenessdetector, not served): queues the camera's
// NV21 frames for the SDK's own LivenessWorker thread, which runs them through NativeSessionManager and
// reports to the listener on the main thread; SaveFrameWorker keeps copies when the config asks for them.
package com.cytalin.face.livenessdetectorsdk.livenessdetector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameBuffer;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameData;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.ImageConfig;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.worker.LivenessWorker;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.worker.SaveFrameWorker;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.NativeSessionManager;

import java.io.File;

public class LivenessDetector {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameBuffer frameBuffer = new FrameBuffer(4);
    private final LivenessDetectorConfig config;
    private final NativeSessionManager sessionManager;
    private final String savePath;
    private LivenessStatusListenerIf listener;
    private LivenessWorker worker;
    private int frameId;

    public LivenessDetector(Context context, LivenessDetectorConfig config) {
        this.config = config;
        File saveDir = new File(context.getFilesDir(), "liveness");
        this.savePath = saveDir.getPath();
        this.sessionManager = new NativeSessionManager(config, saveDir);
    }

    /** Starts a session on frames of the given size; results go to the listener. */
    public void start(int width, int height, LivenessStatusListenerIf listener, String sessionId) {
        stop();
        this.listener = listener;
        FrameData.sImageConfigForVerify = new ImageConfig(width, height);
        sessionManager.startSession();
        frameBuffer.clear();
        worker = new LivenessWorker(this, sessionId);
        worker.start();
    }

    public void addFrame(byte[] nv21) {
        if (worker == null) {
            return;
        }
        FrameData frame = new FrameData(nv21, ++frameId, SystemClock.elapsedRealtime());
        frameBuffer.addFrame(frame);
        if (config.saveRgb || config.saveOriginImage || config.saveJPEG) {
            new SaveFrameWorker(sessionManager, config, frame, savePath, frameId).start();
        }
    }

    /** Packs the frames of the finished session. */
    public LivenessDetectionFrames getLivenessDetectionPackage() {
        return worker == null ? null : worker.packageFrames();
    }

    public void stop() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public LivenessStatusListenerIf getLivenessResultListener() {
        return listener;
    }

    public FrameBuffer getFrameBuffer() {
        return frameBuffer;
    }

    public NativeSessionManager getSessionManagerSync() {
        return sessionManager;
    }

    public LivenessDetectorConfig getLivenessDetectorConfig() {
        return config;
    }
}
