package cn.org.bjca.signet.component.ocr.callback;

import android.content.Context;

import java.util.Map;

/**
 * Receives the capture screen's result map: ERR_CODE and ERR_MSG, and the fields and images of the
 * card sides read (USER_NAME, USER_ID_CARD_NUMBER, ..., USER_ID_CARD_INFOSIDE_IMGBASE64).
 */
public abstract class OcrResultCallback {
  protected final Context context;

  public OcrResultCallback(Context context) {
    this.context = context;
  }

  /**
   * Called by finishWithResult before the screen finishes. ERR_CODE and ERR_MSG are always set by
   * then.
   */
  public abstract void onResult(Map<String, String> result);
}
