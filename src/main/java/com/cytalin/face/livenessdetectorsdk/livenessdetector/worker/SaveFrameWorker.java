/*
 * Saves one camera frame through the native session manager on its own minimum-priority thread, in
 * up to three forms chosen by config flags: native saveFrame output, raw bytes, and a JPEG built
 * from NV21 data. All inputs are fixed at construction. Image sizes come from the shared
 * FrameData.sImageConfigForVerify, which must be set before the thread runs.
 */
package com.cytalin.face.livenessdetectorsdk.livenessdetector.worker;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameData;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.NativeSessionManager;
import com.cytalin.libcommon.utility.LogUtil;

import java.io.ByteArrayOutputStream;

/**
 * 用来保存图片的线程
 * 
 */
public class SaveFrameWorker extends Thread {

  private NativeSessionManager sessionManager;
  private FrameData frameData;
  private String savePath;
  private int frameIndex;
  private LivenessDetectorConfig config;

  public SaveFrameWorker(NativeSessionManager sessionManager, LivenessDetectorConfig config, FrameData frameData,
      String savePath, int frameIndex) {
    this.sessionManager = sessionManager;
    this.frameData = frameData;
    this.savePath = savePath;
    this.frameIndex = frameIndex;
    this.config = config;
  }

  @Override public void run() {
    MobileDispatcher.IxnodorThreadStart();
    LogUtil.i("SaveFrameWorker", "In save buffer thread");
    // 保存帧
    NativeSessionManager localSessionManager = sessionManager;
    // Without a session manager nothing is saved and the thread returns at once, still calling
    // IxnodorThreadEnd first.
    if (localSessionManager == null) {
      LogUtil.e("SaveFrameWorker", "verifier is null, not save image");
      MobileDispatcher.IxnodorThreadEnd("java.lang.Thread", "run");
      return;
    }
    // Priority is lowered only after the null check, so the saving work runs at minimum priority.
    this.setPriority(MIN_PRIORITY);
    try {
      LogUtil.d("SaveFrameWorker",
          "[SAVE FRAME]"
              + "================> Call Native SaveFrame"
              + " with frameId#" + frameData.frameId +
              " to path: " + savePath +
              ", imageConfigForVerify: " + FrameData.sImageConfigForVerify
      );

      // Each flag is checked separately, so any mix of the three outputs can be written;
      // frameIndex is passed as a string.
      if (config.saveRgb) {
        localSessionManager.saveFrame(frameData.data, FrameData.sImageConfigForVerify,
            frameData.frameId, frameData.capturedTime, savePath, String.valueOf(frameIndex));
      }

      if (config.saveOriginImage) {
        // 保存原始图
        localSessionManager.saveImage(frameData.data,
            frameData.frameId, frameData.capturedTime, savePath, String.valueOf(frameIndex),
            "raw");
      }

      if (config.saveJPEG) {
        // 转换jpg
        YuvImage image = new YuvImage(frameData.data, ImageFormat.NV21,
            FrameData.sImageConfigForVerify.getImgWidth(), FrameData.sImageConfigForVerify.getImgHeight(), null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (!image.compressToJpeg(
            new Rect(0, 0, image.getWidth(), image.getHeight()), 100, stream)) {
          // A failed compression is only logged; whatever bytes reached the stream are still
          // saved.
          LogUtil.e("SaveFrameWorker", "存jpg失败");
        }
        byte[] rawImage = stream.toByteArray();
        // 保存jpg
        localSessionManager.saveImage(rawImage,
            frameData.frameId, frameData.capturedTime, savePath, String.valueOf(frameIndex),
            "jpg");
      }
    } catch (Exception e) {
      // An exception skips the remaining saves for this frame, but the thread still logs and exits
      // normally.
      LogUtil.e("SaveFrameWorker", "failed to save frame, frame id: " + frameData.frameId, e);
    }

    LogUtil.d("SaveFrameWorker", "exit save buffer thread");
    MobileDispatcher.IxnodorThreadEnd("java.lang.Thread", "run");
  }

  @Override
  public synchronized void start(){
    // Calls MobileDispatcher with this thread before the thread actually starts.
    MobileDispatcher.IxnodorThreadStart(this);
    super.start();
  }
}
