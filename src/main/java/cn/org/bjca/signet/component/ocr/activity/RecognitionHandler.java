/*
 * Drives the capture activity's camera and ID-card recognition through messages. Messages 110 and
 * 111 start autofocus with different callbacks, 222 takes a picture, and 333 decodes the JPEG
 * bytes and runs the OCR engine on them. All the state it reads or writes lives on
 * CaptureIdCardActivity, so this handler works as that activity's state machine. Accepted fields
 * build up in resultMap. Once the requested sides are done, the camera is released, the map goes
 * to the static resultCallback and the activity finishes; a shot that is rejected calls
 * retryCapture instead.
 */
package cn.org.bjca.signet.component.ocr.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.ixnodor.agent.app.mobile.g2.BitmapInjector;
import com.idcard.TFieldID;
import com.idcard.TStatus;

import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.ImageProcessor;
import cn.org.bjca.signet.component.ocr.constant.CardSide;
import cn.org.bjca.signet.component.ocr.constant.ErrorMessages;

import static cn.org.bjca.signet.component.ocr.util.FieldValidator.isBlank;
import static cn.org.bjca.signet.component.ocr.util.FieldValidator.isChinese;
import static cn.org.bjca.signet.component.ocr.util.FieldValidator.isValidIdNumber;

class RecognitionHandler extends Handler {
  final CaptureIdCardActivity activity;

  RecognitionHandler(CaptureIdCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      // 实时对焦
      case 110:
        if (activity.camera != null) {
          activity.camera.autoFocus(activity.autoFocusCallback);
        }
        break;
      case 111:
        if (activity.camera != null) {
          activity.camera.autoFocus(activity.captureFocusCallback);
        }
        break;
      case 222:
        // 以下为拍照
        if (activity.camera != null && activity.canTakePicture) {
          activity.camera.takePicture(activity.shutterCallback, null, activity.pictureCallback);
          activity.canTakePicture = false;
        }
        break;
      case 333:
        // 获取拍照的图片
        byte[] jpgData = (byte[]) msg.obj;
        if (jpgData == null) {
          Toast.makeText(activity.getApplicationContext(), "拍照数据获取失败，请手动对焦", Toast.LENGTH_SHORT).show();
          activity.camera.startPreview();
          activity.canTakePicture = true;
          activity.isPreviewing = true;
          activity.camera.autoFocus(activity.autoFocusCallback);
          return;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of the four used by ARGB_8888, which halves
        // the memory for the full photo and the head image.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        activity.capturedBitmap = BitmapInjector.decodeByteArray(jpgData, 0, jpgData.length, opts,
            "android.graphics.BitmapFactory", "decodeByteArray");
        // A landscape frame is turned 90 degrees, so the crop below always works on a portrait
        // image.
        if (activity.capturedBitmap.getWidth() > activity.capturedBitmap.getHeight()) {
          activity.capturedBitmap = ImageProcessor.rotateBitmap(90, activity.capturedBitmap);
        }
        activity.getSystemService(Context.WINDOW_SERVICE);
        int oWidth = activity.capturedBitmap.getWidth();
        int oHeight = activity.capturedBitmap.getHeight();
        // 按比例截取正方形区域
        int x = (int) (oWidth * 0.1);
        int y = (int) (oHeight * 0.25);
        int w = (int) (oWidth * 0.9);
        int h = (int) (oHeight * 0.55);
        h = h - y;
        y = y - (w - x - h) / 2;
        CaptureIdCardActivity.croppedBitmap = Bitmap.createBitmap(activity.capturedBitmap, x, y, w, w);
        // The load status is overwritten by the recognition status, so only TR_RECOCR decides
        // which branch runs below.
        activity.ocrStatus = activity.ocrEngine.TR_LoadMemBitMap(activity.capturedBitmap);
        activity.ocrStatus = activity.ocrEngine.TR_RECOCR();
        if (activity.ocrStatus == TStatus.TR_OK) {
          String name = activity.ocrEngine.TR_GetOCRFieldStringBuf(TFieldID.NAME);// 姓名
          String sex = activity.ocrEngine.TR_GetOCRFieldStringBuf(TFieldID.SEX);// 性别
          String nation = activity.ocrEngine.TR_GetOCRFieldStringBuf(TFieldID.FOLK);// 民族
          String birth = activity.ocrEngine.TR_GetOCRFieldStringBuf(TFieldID.BIRTHDAY);// 生日
          String address = activity.ocrEngine.TR_GetOCRFieldStringBuf(TFieldID.ADDRESS);// 地址
          String sfzno = activity.ocrEngine.TR_GetOCRFieldStringBuf(TFieldID.NUM);// 身份证号
          String issue = activity.ocrEngine.TR_GetOCRFieldStringBuf(TFieldID.ISSUE);//签发机关
          String period = activity.ocrEngine.TR_GetOCRFieldStringBuf(TFieldID.PERIOD);//有效期
          byte[] bt = activity.ocrEngine.TR_GetHeadImgBuf();
          // Front-side branch. It runs when only INFO_SIDE is requested, or in BOTH_SIDE mode
          // while isInfoSide shows the front is still pending.
          if ((CardSide.BOTH_SIDE.equals(activity.cardSide) && activity.isInfoSide) || CardSide.INFO_SIDE.equals(activity.cardSide)) {
            // A non-blank issue or period means the back of the card was photographed, so the user
            // is told to shoot the front.
            if (isBlank(issue) && isBlank(period)) {
              // The front is accepted only when all of these hold: the name is non-blank, passes
              // isChinese and has at least two characters; the ID number passes isValidIdNumber;
              // and the engine returns a head image.
              if (!isBlank(name) && !isBlank(sfzno) && isChinese(name) && name.length() >= 2 && isValidIdNumber(sfzno)) {
                if (bt == null) {
                  Toast.makeText(activity, "辨识失败,请重新拍摄", Toast.LENGTH_SHORT).show();
                  activity.retryCapture();
                } else {
                  activity.resultMap.put("USER_NAME", name);
                  activity.resultMap.put("USER_SEX", sex);
                  activity.resultMap.put("USER_FOLK", nation);
                  activity.resultMap.put("USER_BIRTHDAY", birth);
                  activity.resultMap.put("USER_ID_CARD_NUMBER", sfzno);
                  activity.resultMap.put("USER_ADDRESS", address);
                  activity.resultMap.put("ERR_CODE", "0x00000000");
                  activity.resultMap.put("ERR_MSG", ErrorMessages.messages.get("0x00000000"));
                  activity.resultMap.put("USER_ID_CARD_INFOSIDE_IMGBASE64", Base64Codec.encodeBitmap(CaptureIdCardActivity.croppedBitmap));
                  Bitmap headImage = BitmapInjector.decodeByteArray(bt, 0, bt.length, opts,
                      "android.graphics.BitmapFactory", "decodeByteArray");
                  activity.resultMap.put("USER_ID_CARD_HEAD_IMGBASE64", Base64Codec.encodeBitmap(headImage));
                  // In BOTH_SIDE mode the front fields stay in resultMap and the screen switches
                  // to the back-side guide. Setting isInfoSide to false sends the next shot into
                  // the back-side branch.
                  if (CardSide.BOTH_SIDE.equals(activity.cardSide) && activity.camera != null) {
                    activity.sideTextView.setText("国徽面");
                    activity.titleTextView.setText("拍摄证件");
                    activity.confirmTextView.setText("确定");
                    activity.isInfoSide = false;
                    activity.infoSideGuide.setVisibility(View.INVISIBLE);
                    activity.flagSideGuide.setVisibility(View.VISIBLE);
                    activity.retryCapture();
                  } else if (CardSide.INFO_SIDE.equals(activity.cardSide)) {
                    // The camera is stopped, released and set to null before finishing, so the
                    // null checks in messages 110, 111 and 222 skip any late messages.
                    activity.isPreviewing = false;
                    activity.camera.stopPreview();
                    activity.camera.release();
                    activity.camera = null;
                    CaptureIdCardActivity.resultCallback.onResult(activity.resultMap);
                    activity.ocrEngine.TR_FreeImage();
                    activity.finish();
                  }
                }
              } else {
                Toast.makeText(activity, "辨识失败,请重新拍摄", Toast.LENGTH_SHORT).show();
                activity.retryCapture();
              }
            } else {
              Toast.makeText(activity, "拍摄正面照", Toast.LENGTH_SHORT).show();
              activity.retryCapture();
            }
          } else if ((CardSide.BOTH_SIDE.equals(activity.cardSide) && !activity.isInfoSide) || CardSide.FLAG_SIDE.equals(activity.cardSide)) {
            if (!isBlank(name) || !isBlank(address) || !isBlank(birth)
                || !isBlank(nation) || !isBlank(sex)) {
              Toast.makeText(activity, "拍摄背面照", Toast.LENGTH_SHORT).show();
              activity.retryCapture();
            } else if (!isBlank(period) && !isBlank(issue)) {
              // In BOTH_SIDE mode these entries join the front-side entries already in resultMap,
              // so the callback receives both sides in one map.
              activity.resultMap.put("USER_ID_CARD_ISSUE", issue);
              activity.resultMap.put("USER_ID_CARD_PERIOD", period);
              activity.resultMap.put("USER_ID_CARD_FLAGSIDE_IMGBASE64", Base64Codec.encodeBitmap(CaptureIdCardActivity.croppedBitmap));
              activity.resultMap.put("ERR_CODE", "0x00000000");
              activity.resultMap.put("ERR_MSG", ErrorMessages.messages.get("0x00000000"));
              activity.isPreviewing = false;
              activity.camera.stopPreview();
              activity.camera.release();
              activity.camera = null;
              CaptureIdCardActivity.resultCallback.onResult(activity.resultMap);
              activity.ocrEngine.TR_FreeImage();
              activity.finish();
            } else {
              Toast.makeText(activity, "辨识失败,请重新拍摄", Toast.LENGTH_SHORT).show();
              activity.retryCapture();
            }
          }
        } else {
          Toast.makeText(activity, "辨识失败,请重新拍摄", Toast.LENGTH_SHORT).show();
          activity.retryCapture();
        }
        break;
      default:
        break;
    }
  }
}
