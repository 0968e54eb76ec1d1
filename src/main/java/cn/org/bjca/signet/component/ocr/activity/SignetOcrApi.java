package cn.org.bjca.signet.component.ocr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * The SDK's ID card reading: opens the capture screen for the side or sides asked (CardSide). When
 * the screen closes, the handler gets a message whose obj is a JSONObject: errCode ("0x00000000"
 * when read, "0x11000001" when the user went back), errMsg and the fields read (userName,
 * userIDCardNumber, userSex, userFolk, userBirthDay, userAddress, userIdCardIssue, userIdCardPeriod,
 * and the Base64 JPEGs userHeadImg, userIdCardInfoSideImg, userIdCardFlagSideImg).
 */
public class SignetOcrApi {
  private final Context context;

  public SignetOcrApi(Context context) {
    this.context = context;
  }

  public void captureIdCard(String cardSide, Handler handler) {
    // A static slot: a second call before the screen closes replaces the first call's callback.
    CaptureIdCardActivity.resultCallback = new ApiResultCallback(this, context, handler);
    Intent intent = new Intent(context, CaptureIdCardActivity.class);
    intent.putExtra(CaptureIdCardActivity.EXTRA_CARD_SIDE, cardSide);
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
    // startActivity throws.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
