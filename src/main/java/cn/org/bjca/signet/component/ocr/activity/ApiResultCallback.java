/*
 * Turns a recognition result map into a JSON object and hands it to a Handler as a Message.
 * RecognitionHandler fills the map under fixed upper-case keys, and onResult copies each of them
 * to a camel-case JSON name. The object then reaches the handler's thread in msg.obj, and a key
 * missing from the map leaves no entry in the JSON.
 */
package cn.org.bjca.signet.component.ocr.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixnodor.agent.app.mobile.g2.JSONObjectInjector;

import java.util.Map;

import org.json.JSONObject;

import cn.org.bjca.signet.component.ocr.callback.OcrResultCallback;

class ApiResultCallback extends OcrResultCallback {
  final SignetOcrApi api;
  final Handler handler;

  ApiResultCallback(SignetOcrApi api, Context context, Handler handler) {
    super(context);
    this.api = api;
    this.handler = handler;
  }

  @Override
  public void onResult(Map<String, String> result) {
    // Message.obtain takes a message from the pool. It is filled and sent on both the normal path
    // and the failure path, so the handler still gets a reply when one put throws.
    Message msg = Message.obtain();
    // 返回结果
    JSONObject obj = JSONObjectInjector.JSONObjectInjector("cn/org/bjca/signet/component/ocr/activity/l", "a");
    try {
      obj.put("errCode", result.get("ERR_CODE"));//错误代码
      obj.put("errMsg", result.get("ERR_MSG"));//错误信息
      obj.put("userName", result.get("USER_NAME"));//用户姓名
      obj.put("userIDCardNumber", result.get("USER_ID_CARD_NUMBER"));//用户身份证号码
      obj.put("userFolk", result.get("USER_FOLK"));//用户民族
      obj.put("userBirthDay", result.get("USER_BIRTHDAY"));//用户生日
      obj.put("userSex", result.get("USER_SEX"));//用户性别
      obj.put("userAddress", result.get("USER_ADDRESS"));//用户地址
      obj.put("userIdCardIssue", result.get("USER_ID_CARD_ISSUE"));//用户身份证签发机关
      obj.put("userIdCardPeriod", result.get("USER_ID_CARD_PERIOD"));//用户有效期
      obj.put("userHeadImg", result.get("USER_ID_CARD_HEAD_IMGBASE64"));//用户头像
      obj.put("userIdCardInfoSideImg", result.get("USER_ID_CARD_INFOSIDE_IMGBASE64"));//用户身份证正面照
      obj.put("userIdCardFlagSideImg", result.get("USER_ID_CARD_FLAGSIDE_IMGBASE64"));//用户身份证背面照
      msg.obj = obj;
      handler.sendMessage(msg);
    } catch (Exception e) {
      // If any put throws, the same object is sent with errCode set to 0x12200000 and errMsg set
      // to the exception text, and the fields copied before the failure stay in it.
      try{
        obj.put("errCode", "0x12200000");
        obj.put("errMsg", e.getMessage());
        msg.obj = obj;
        handler.sendMessage(msg);
      }catch (Exception e1){
        e1.printStackTrace();
      }
    }
  }
}
