/*
 * Runs a background thread that takes frames from the detector's frame buffer, passes each to
 * native appendFrame, and turns the returned JSON into listener callbacks posted through the
 * detector's Handler. The constructor copies the handler, listener, buffer, session manager and
 * config from the detector, so these must exist before construction. For each frame, processFrame
 * parses the result and posts onFrameDetected. It posts onActionChanged when the action switches.
 * On status 2, 3 or 4 it stops processing and posts a success or failure callback. packageFrames
 * builds the same encrypted frame package on demand, from the caller's thread.
 */
package com.cytalin.face.livenessdetectorsdk.livenessdetector.worker;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.ixnodor.agent.app.mobile.g2.JSONArrayInjector;
import com.ixnodor.agent.app.mobile.g2.JSONObjectInjector;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.IIndependentLivenessStatusListener;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.LivenessDetector;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.LivenessStatusListenerIf;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameBuffer;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameData;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessResult2;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.CytalinFaceInfo;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.FrameDataList;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.NativeSessionManager;
import com.cytalin.libcommon.utility.LogUtil;
import com.cytalin.liblivenesscommon.utility.ApplicationParameters;
import com.cytalin.liblivenesscommon.utility.ImageUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体检测worker线程:
 * 从帧缓存取帧交给native层处理,并通过Handler通知监听者结果
 */
public class LivenessWorker extends Thread {

  private static final String TAG = "LivenessDetectorWorker";

  /**
   * Every listener callback is posted to this Handler; the worker thread never calls the listener
   * directly.
   */
  private Handler handler;

  private FrameBuffer frameBuffer;
  private NativeSessionManager sessionManager;
  private LivenessStatusListenerIf resultListener;
  /**
   * Gate for frame handling: set false when a session ends, so later frames are still dequeued but
   * dropped; cancel() sets it back to true.
   */
  private boolean running;

  private LivenessDetector detector;

  private LivenessDetectorConfig config;

  /**
   * Action code of the latest parsed frame; read by getCurrentAction() and compared with 50 in
   * packageFrames().
   */
  private int currentAction;
  /**
   * Action of the previous non-terminal frame; 0 means none seen yet, so the first frame with a
   * non-zero action always counts as a change.
   */
  private int lastAction = 0;

  private String sessionId = "";

  public LivenessWorker(LivenessDetector detector, String sessionId) {
    setName("LivenessDetectorWorker");
    this.detector = detector;

    handler = detector.getHandler();
    resultListener = detector.getLivenessResultListener();
    frameBuffer = detector.getFrameBuffer();
    sessionManager = detector.getSessionManagerSync();
    running = true;
    this.sessionId = sessionId;
    config = detector.getLivenessDetectorConfig();
    // A null session id becomes "" so encryptPackage gets a string.
    if (this.sessionId == null) {
      this.sessionId = "";
    }
  }

  /** 清空帧缓存,并恢复帧处理 */
  public void cancel() {
    // Clearing first drops frames queued for the old attempt; re-enabling then lets the loop
    // process new frames after a finished session set running to false.
    frameBuffer.clear();
    running = true;
  }

  @Override
  public void run() {
    MobileDispatcher.IxnodorThreadStart();
    // The loop ends when the thread is interrupted, either through this flag or through the
    // InterruptedException from takeFrame below.
    while (frameBuffer != null && !isInterrupted()) {
      try {
        // 从帧缓存里面取图像
        FrameData frameData = null;
        try {
          frameData = frameBuffer.takeFrame();
        } catch (InterruptedException e) {
          break;
        }

        // Frames are still taken while stopped or before the shared verify config is set, so the
        // buffer keeps draining; such frames are simply discarded.
        if (!running || FrameData.sImageConfigForVerify == null) continue;

        if (frameData == null) continue;

        // 处理字节数据
        processFrame(frameData);
      } catch (Exception e) {
        // An exception from one frame is only logged, and the loop goes on with the next frame.
        LogUtil.e(TAG, "Unexpected Exception at LivenessDetectorWorker::run", e);
      }
    }

    // After the loop the references are dropped, so the finished thread holds no detector,
    // listener, buffer or session manager.
    detector = null;
    resultListener = null;
    frameBuffer = null;
    sessionManager = null;
    MobileDispatcher.IxnodorThreadEnd("java.lang.Thread", "run");
  }

  /**
   * Handles one frame on the worker thread: appendFrame, parse, then post callbacks in order;
   * lastAction and currentAction are only written here.
   */
  private void processFrame(FrameData frameData) {
    // 判断是否需要处理
    if (!running) return;

    // Listener read once so every callback posted for this frame uses the same instance, even if
    // run() clears the field later.
    final LivenessStatusListenerIf livenessResultListener = resultListener;
    if (sessionManager == null) return;

    String jsonResult =
        sessionManager.appendFrame(
            frameData.data,
            FrameData.sImageConfigForVerify,
            frameData.frameId,
            frameData.capturedTime,
            70,
            ApplicationParameters.SAVE_IMAGE);

    LivenessResult2 result = new LivenessResult2();
    LogUtil.d(TAG, "LivenessFrameResult: " + jsonResult);
    // An empty result or a failed parse drops the frame: no callback and no state change.
    if (TextUtils.isEmpty(jsonResult)) return;

    // 解析 Json String
    if (!result.parse(jsonResult)) return;

    // 判断 返回值
    if (result.errorCode != 0)
      LogUtil.e(TAG, "AppendFrame Unexpected Return Value: " + result.errorCode);

    // 记录当前动作
    int tempCurrentActionIndex = result.currentActionIndex;
    // currentActionIndex indexes actionList; e.g. actionList [1, 3] with index 1 gives action 3.
    final int currentAction = result.actionList.get(tempCurrentActionIndex);

    // 解析
    this.currentAction = currentAction;
    // The reported score is the last entry of scoreList; if the list were empty, get() would throw
    // and run() would log it.
    final int score = result.scoreList.get(result.scoreList.size() - 1);
    final int actionFailReason = result.status;
    final int goodRecordingFrameIndex = result.goodRecordingFrameIndex;
    final ArrayList<Integer> actionStdScoreList = result.actionStdScoreList;
    // One faceInfo object is shared by every callback posted for this frame.
    final CytalinFaceInfo faceInfo = new CytalinFaceInfo();
    faceInfo.leftEye = result.leftEye;
    faceInfo.rightEye = result.rightEye;
    faceInfo.mouthCenter = result.mouthCenter;
    faceInfo.chin = result.chin;

    // 调用监听函数，返回每帧结果
    handler.post(new Runnable() {
      @Override
      public void run() {
        MobileDispatcher.IxnodorThreadStart();
        if (livenessResultListener != null) {
          try {
            livenessResultListener.onFrameDetected(
                currentAction, score, actionFailReason, goodRecordingFrameIndex, faceInfo, actionStdScoreList);
          } catch (Exception e) { LogUtil.e(TAG, "Unexpected Exception", e); }
        }
        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
      }
    });

    // 判断是否检测结束
    if (result.status != 2 && result.status != 3 && result.status != 4) {
      // 监听当前动作
      if (currentAction != lastAction || result.isActionChanged) {

        // 为了获取上一个动作的最后成功帧,所以 tempCurrentActionIndex - 1
        // 不应该为0
        int nInx = tempCurrentActionIndex - 1;
        // nInx points at the previous action's slot, e.g. index 2 gives 1; with no previous action
        // it is forced to 0, and both values below are then 0.
        if (lastAction != 0) {
          if (nInx < 0) LogUtil.wtf(TAG, "First Action should never be 'isActionChanged'.");
        } else nInx = 0;

        final int lastActionScore =
            lastAction == 0 ? 0 : result.actionList.get(nInx);
        final int lastGoodFrameIndex =
            lastAction == 0 ? 0 : result.scoreList.get(nInx);
        // The values are captured in final locals so the posted runnable sees this frame's data.
        final int index = tempCurrentActionIndex;
        final int current = result.actionList.get(tempCurrentActionIndex);

        handler.post(new Runnable() {
          @Override
          public void run() {
            MobileDispatcher.IxnodorThreadStart();
            LogUtil.d(TAG, "[LivenessDetectorWorker] Will call onActionChanged();");
            if (livenessResultListener != null) {
              try {
                // 在主线程回调
                livenessResultListener.onActionChanged(
                    lastActionScore, lastGoodFrameIndex, current, index, faceInfo);
              } catch (Exception e) { LogUtil.e(TAG, "Unexpected Exception calling onActionChanged()", e); }
            }
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
          }
        });
      }

      // 更新状态
      this.lastAction = currentAction;
    } else {
      // Liveness Detection is Finished
      LogUtil.i(TAG, "Session is Finished");
      // From here on, frames are taken and dropped until cancel() re-enables processing.
      running = false;

      // Status 2 takes the success path; 3 and 4 go to onLivenessFail with the status as the
      // reason.
      if (result.status == 2) {
        if (livenessResultListener != null
            && livenessResultListener instanceof IIndependentLivenessStatusListener) {
          // 独立模式的监听者只接收人脸信息,不打包帧
          handler.post(new Runnable() {
            @Override
            public void run() {
              MobileDispatcher.IxnodorThreadStart();
              LogUtil.d(TAG, "[LivenessDetectorWorker] Will call onLivenessSuccess();");
              try {
                ((IIndependentLivenessStatusListener) livenessResultListener).onLivenessSuccess(faceInfo);
              } catch (Exception e) { LogUtil.e(TAG, "Unexpected Exception", e); }
              MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            }
          });
        } else {
          final LivenessDetectionFrames frames;
          // For action 50 no package is built, and onLivenessSuccess receives null frames.
          if (currentAction == 50) {
            frames = null;
          } else {
            LogUtil.i(TAG, "Encrypt Package");
            String encryptedPackageSend = null;
            try {
              JSONObject jsonObject =
                  JSONObjectInjector.JSONObjectInjector(
                          "com/cytalin/face/livenessdetectorsdk/livenessdetector/a/a", "a");
              JSONObject jsonObjectFanpai =
                  JSONObjectInjector.JSONObjectInjector(
                          "com/cytalin/face/livenessdetectorsdk/livenessdetector/a/a", "a");
              JSONArray jpegList =
                  JSONArrayInjector.JSONArrayInjector(
                          "com/cytalin/face/livenessdetectorsdk/livenessdetector/a/a", "a");

              // Each action frame is converted from ARGB to JPEG, its native frame released after
              // conversion, and stored as Base64 without line breaks.
              FrameDataList currentList = sessionManager.getActionFrames();
              for (int i = 0; i < currentList.size(); i++) {
                int width = currentList.get(i).getWidth();
                int height = currentList.get(i).getHeight();
                byte[] jpeg =
                    ImageUtil.convertARGBDataToJpegByteArray(
                        currentList.get(i).getData(),
                        width,
                        height,
                        70);
                // release() comes after getData() has been converted, so the data is not read
                // after it is released.
                currentList.get(i).release();
                jpegList.put(Base64.encodeToString(jpeg, Base64.NO_WRAP));
              }
              jsonObject.put("jpeg_list", jpegList);

              JSONArray jpegListFanpai =
                  JSONArrayInjector.JSONArrayInjector(
                          "com/cytalin/face/livenessdetectorsdk/livenessdetector/a/a", "a");
              // config.fanapaiClsImageNumber sets how many of these frames are requested from
              // native.
              FrameDataList fanpaiList =
                  sessionManager.getFanpaiClsFrames(config.fanapaiClsImageNumber);
              for (int i = 0; i < fanpaiList.size(); i++) {
                int width = fanpaiList.get(i).getWidth();
                int height = fanpaiList.get(i).getHeight();
                byte[] jpegFanpai =
                    ImageUtil.convertARGBDataToJpegByteArray(
                        fanpaiList.get(i).getData(),
                        width,
                        height,
                        70);
                boolean saveFanpaiCls = config.saveFanpaiCls;
                fanpaiList.get(i).release();
                jpegListFanpai.put(Base64.encodeToString(jpegFanpai, Base64.NO_WRAP));
              }
              jsonObjectFanpai.put("jpeg_list", jpegListFanpai);

              // Both JSON documents and the session id go to native encryptPackage; the returned
              // string is the package handed to the listener.
              encryptedPackageSend =
                  sessionManager.encryptPackage(
                      sessionId,
                      "",
                      jsonObject.toString(),
                      jsonObjectFanpai.toString(),
                      5);
              if (config.savePackage) {
                sessionManager.saveFile(
                    encryptedPackageSend.getBytes(), "", "package.package");
              }
            } catch (JSONException e) {
              LogUtil.e(TAG, "Failed to pack JPEG List Json", e);
            }
            // If packing throws JSONException, encryptedPackageSend is still null here and the
            // frames object wraps that null.
            frames = new LivenessDetectionFrames(encryptedPackageSend);
          }

          handler.post(new Runnable() {
            @Override
            public void run() {
              MobileDispatcher.IxnodorThreadStart();
              LogUtil.d(TAG, "[LivenessDetectorWorker] Will call onLivenessSuccess();");
              if (livenessResultListener != null) {
                try {
                  livenessResultListener.onLivenessSuccess(frames, faceInfo);
                } catch (Exception e) { LogUtil.e(TAG, "Unexpected Exception", e); }
              }
              MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            }
          });
        }
      } else {
        // failReason is status 3 or 4 here.
        final int failReason = result.status;
        handler.post(new Runnable() {
          @Override
          public void run() {
            MobileDispatcher.IxnodorThreadStart();
            LogUtil.d(TAG, "[LivenessDetectorWorker] Will call onActionFail();");
            if (livenessResultListener != null) {
              try {
                livenessResultListener.onLivenessFail(failReason, null);
              } catch (Exception e) {
                LogUtil.e(TAG, "Unexpected Exception", e);
              }
            }
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
          }
        });
      }
    }
  }

  public int getCurrentAction() {
    return currentAction;
  }

  /**
   * Builds the same package as the success path in processFrame, based on the current action. It
   * runs on the caller's thread and calls the session manager directly. For action 50 it returns
   * null.
   */
  public LivenessDetectionFrames packageFrames() {
    final LivenessDetectionFrames frames;
    if (currentAction == 50) {
      frames = null;
    } else {
      LogUtil.i(TAG, "Encrypt Package");
      String encryptedPackageSend = null;
      try {
        JSONObject jsonObject =
            JSONObjectInjector.JSONObjectInjector(
                    "com/cytalin/face/livenessdetectorsdk/livenessdetector/a/a", "c");
        JSONObject jsonObjectFanpai =
            JSONObjectInjector.JSONObjectInjector(
                    "com/cytalin/face/livenessdetectorsdk/livenessdetector/a/a", "c");
        JSONArray jpegList =
            JSONArrayInjector.JSONArrayInjector(
                    "com/cytalin/face/livenessdetectorsdk/livenessdetector/a/a", "c");

        FrameDataList currentList = sessionManager.getActionFrames();
        for (int i = 0; i < currentList.size(); i++) {
          int width = currentList.get(i).getWidth();
          int height = currentList.get(i).getHeight();
          byte[] jpeg =
              ImageUtil.convertARGBDataToJpegByteArray(
                  currentList.get(i).getData(),
                  width,
                  height,
                  70);
          currentList.get(i).release();
          jpegList.put(Base64.encodeToString(jpeg, Base64.NO_WRAP));
        }
        jsonObject.put("jpeg_list", jpegList);

        JSONArray jpegListFanpai =
            JSONArrayInjector.JSONArrayInjector(
                    "com/cytalin/face/livenessdetectorsdk/livenessdetector/a/a", "c");
        FrameDataList fanpaiList =
            sessionManager.getFanpaiClsFrames(config.fanapaiClsImageNumber);
        LogUtil.e(TAG, "fanpai list size is " + fanpaiList.size());
        for (int i = 0; i < fanpaiList.size(); i++) {
          int width = fanpaiList.get(i).getWidth();
          int height = fanpaiList.get(i).getHeight();
          byte[] jpegFanpai =
              ImageUtil.convertARGBDataToJpegByteArray(
                  fanpaiList.get(i).getData(),
                  width,
                  height,
                  70);
          if (jpegFanpai != null) {
            LogUtil.e(TAG, "fanpaiClsImage is not null");
          }
          boolean saveFanpaiCls = config.saveFanpaiCls;
          fanpaiList.get(i).release();
          jpegListFanpai.put(Base64.encodeToString(jpegFanpai, Base64.NO_WRAP));
        }
        jsonObjectFanpai.put("jpeg_list", jpegListFanpai);
        LogUtil.e(TAG, "jpeg list size is " + jpegListFanpai.length());

        encryptedPackageSend =
            sessionManager.encryptPackage(
                sessionId,
                "",
                jsonObject.toString(),
                jsonObjectFanpai.toString(),
                5);
        if (config.savePackage) {
          sessionManager.saveFile(
              encryptedPackageSend.getBytes(), "", "package.package");
        }
      } catch (JSONException e) {
        LogUtil.e(TAG, "Failed to pack JPEG List Json", e);
      }
      frames = new LivenessDetectionFrames(encryptedPackageSend);
    }
    return frames;
  }

  @Override
  public synchronized void start() {
    // Calls MobileDispatcher before super.start(), alongside the start and end calls inside run().
    MobileDispatcher.IxnodorThreadStart(this);
    super.start();
  }
}
