package cn.org.bjca.signet.component.ocr.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.fentador.qcdzhapp.R;
import com.idcard.TEngine;
import com.idcard.TStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.ocr.callback.OcrResultCallback;
import cn.org.bjca.signet.component.ocr.constant.CardSide;

/**
 * The SDK's ID card capture screen (opened by SignetOcrApi): the back camera's preview behind the
 * guide of the side to shoot. The capture button focuses and takes the picture, RecognitionHandler
 * reads it with the recognition engine and either asks for another shot or hands resultMap to
 * resultCallback; the back button closes the screen with 0x11000001.
 */
public class CaptureIdCardActivity extends Activity implements SurfaceHolder.Callback {
  static final String EXTRA_CARD_SIDE = "CARD_SIDE";
  static OcrResultCallback resultCallback;
  /** The square cut of the last picture that is returned as the side's image. */
  static Bitmap croppedBitmap;

  final Map<String, String> resultMap = new HashMap<>();
  final TEngine ocrEngine = new TEngine();
  final RecognitionHandler captureHandler = new RecognitionHandler(this);
  /** The card's frame in the middle of the preview, in the camera's focus coordinates (-1000..1000). */
  final Rect focusArea = new Rect(-600, -400, 600, 400);
  Camera camera;
  TStatus ocrStatus;
  Bitmap capturedBitmap;
  String cardSide;
  boolean isInfoSide;
  boolean captureEnabled;
  boolean canTakePicture;
  boolean isPreviewing;
  TextView titleTextView;
  TextView sideTextView;
  TextView confirmTextView;
  View infoSideGuide;
  View flagSideGuide;

  /** Keeps the preview sharp: focuses again a while after each focus. */
  final Camera.AutoFocusCallback autoFocusCallback = (success, cam) -> {
    if (isPreviewing) {
      // Message 110 refocuses after 2000 ms. It is queued only while previewing, so a stopped
      // preview does not keep refocusing.
      captureHandler.sendEmptyMessageDelayed(110, 2000);
    }
  };
  /** A capture's focus that failed is tried again until the picture is taken. */
  final Camera.AutoFocusCallback captureFocusCallback = (success, cam) -> {
    if (!success && canTakePicture) {
      // A failed focus sends 111 to try again. A successful focus sends nothing from here.
      captureHandler.sendEmptyMessage(111);
    }
  };
  /** Given, so that the camera sounds its shutter. */
  final Camera.ShutterCallback shutterCallback = () -> {
  };
  /** The preview stops with the picture; its JPEG goes to the handler to be read. */
  final Camera.PictureCallback pictureCallback = (data, cam) -> {
    // Cleared first, so autoFocusCallback stops queuing refocus messages once the picture is
    // taken.
    isPreviewing = false;
    captureHandler.obtainMessage(333, data).sendToTarget();
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.signet_ocr_capture);
    cardSide = getIntent().getStringExtra(EXTRA_CARD_SIDE);
    // Any value other than FLAG_SIDE, including BOTH_SIDE or a missing extra, starts on the info
    // side.
    isInfoSide = !CardSide.FLAG_SIDE.equals(cardSide);
    titleTextView = findViewById(R.id.ocr_title);
    sideTextView = findViewById(R.id.ocr_side);
    confirmTextView = findViewById(R.id.ocr_confirm);
    infoSideGuide = findViewById(R.id.ocr_info_side_guide);
    flagSideGuide = findViewById(R.id.ocr_flag_side_guide);
    sideTextView.setText(isInfoSide ? R.string.ocr_info_side : R.string.ocr_flag_side);
    // BOTH_SIDE shows "next" because the flag side follows; a single side shows "confirm".
    confirmTextView.setText(CardSide.BOTH_SIDE.equals(cardSide) ? R.string.ocr_next : R.string.ocr_confirm);
    infoSideGuide.setVisibility(isInfoSide ? View.VISIBLE : View.INVISIBLE);
    flagSideGuide.setVisibility(isInfoSide ? View.INVISIBLE : View.VISIBLE);
    findViewById(R.id.ocr_back).setOnClickListener(new BackClickListener(this));
    confirmTextView.setOnClickListener(new CaptureClickListener(this));
    ((SurfaceView) findViewById(R.id.ocr_preview)).getHolder().addCallback(this);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    try {
      camera = Camera.open();
      // Rotates only the on-screen preview for portrait; the JPEG handed to pictureCallback is not
      // rotated by this.
      camera.setDisplayOrientation(90);
      camera.setPreviewDisplay(holder);
    } catch (Exception e) {
      // A camera that cannot be opened ends the screen through the callback with the default code.
      finishWithResult(SignetException.DEFAULT_CODE, "相机打开失败");
      return;
    }
    // The preview starts only after the display surface has been set.
    retryCapture();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    releaseCamera();
  }

  /** Focuses the camera on the given area (where it can choose one) and reports to the callback. */
  void focusCamera(Rect area, Camera.AutoFocusCallback callback) {
    // Drops a pending refocus so it cannot start a competing focus.
    captureHandler.removeMessages(110);
    Camera.Parameters parameters = camera.getParameters();
    // Devices without focus-area support skip the area and focus on their default region.
    if (parameters.getMaxNumFocusAreas() > 0) {
      // 1000 is the top of the allowed weight range of 1 to 1000.
      parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
      camera.setParameters(parameters);
    }
    camera.autoFocus(callback);
  }

  /** Back to the preview for the next shot. */
  void retryCapture() {
    camera.startPreview();
    isPreviewing = true;
    // Re-arms the capture flags, so a shot whose read failed can be taken again.
    canTakePicture = true;
    captureEnabled = true;
    camera.autoFocus(autoFocusCallback);
  }

  /** Hands the result so far, with the given code and text, to the callback and closes. */
  void finishWithResult(String errCode, String errMsg) {
    // Releasing first also drops queued handler messages, so no focus or read runs after the
    // result is sent.
    releaseCamera();
    resultMap.put("ERR_CODE", errCode);
    resultMap.put("ERR_MSG", errMsg);
    // resultCallback is static and is set by SignetOcrApi before the screen opens. Opening this
    // screen any other way leaves it null.
    resultCallback.onResult(resultMap);
    finish();
  }

  @Override
  public void onBackPressed() {
    // The back key goes through the back button's listener, so both close the same way.
    findViewById(R.id.ocr_back).performClick();
  }

  private void releaseCamera() {
    // A null token removes every pending message and callback on this handler.
    captureHandler.removeCallbacksAndMessages(null);
    isPreviewing = false;
    if (camera != null) {
      camera.stopPreview();
      camera.release();
      camera = null;
    }
  }
}
