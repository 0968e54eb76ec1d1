/*
 * Helpers shared by the certification screens. A screen fills its fields from the caller's extras
 * with fill and showRow, sends a code with sendCode, then hands the answer of its check request to
 * checked. On a passing answer the screen's own Runnable calls save, which stores the
 * certification together with the remaining extras. cancel, checked and save all end through
 * finish, which closes the loading dialog, sets a result intent with one extra and finishes the
 * activity, so the caller gets one result code per run.
 */
package com.fentador.qcdzhapp.certification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fentador.qcdzhapp.bean.CertResultBean;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.callback.CertCallBack;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.CustomButton;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 认证页面共用：调用方给的信息填入输入框、发短信验证码、保存实名认证并把结果返回调用方
 * （199 带 phone，198 带 msg，197 取消）
 */
public class CertScreenUtil {

    /**
     * Falls back to GsConfig.AREA when the caller sent no areaCode or an empty one.
     */
    public static String areaCode(Intent intent) {
        return TextUtils.isEmpty(intent.getStringExtra("areaCode")) ? GsConfig.AREA : intent.getStringExtra("areaCode");
    }

    /**
     * 调用方给了值的输入框不可再改
     */
    public static void fill(EditText editText, String value) {
        editText.setText(value);
        // setEnabled follows TextUtils.isEmpty, so both null and "" leave the field editable.
        editText.setEnabled(TextUtils.isEmpty(value));
    }

    /**
     * 调用方给了值才显示该行
     */
    public static void showRow(View row, TextView textView, String value) {
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        textView.setText(value);
    }

    public static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 发短信验证码，成功后按钮倒计时；失败提示在 msgView（为空时 toast）
     */
    public static void sendCode(Activity activity, String phone, CustomButton button, TextView msgView) {
        Intent intent = activity.getIntent();
        // Checked before any request, so an invalid number sends no SMS and only shows the
        // message.
        if (!BaseUtil.getInstance().isPhone(phone)) {
            show(msgView, "请输入正确的手机号");
            return;
        }
        CommonUtil.getInstance().sendMessagePhone(areaCode(intent), phone, intent.getStringExtra("encrTranFlag"), new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                // The countdown starts only after the send succeeded, so a failed send leaves the
                // button usable for another try.
                button.startCountDown();
            }

            @Override
            public void fail(String msg) {
                show(msgView, msg);
            }
        });
    }

    public static void show(TextView msgView, String msg) {
        if (msgView == null) {
            ToastUtil.getInstance().showMsg(msg);
        } else {
            msgView.setText(msg);
        }
    }

    /**
     * 核验接口（AppUtils 的请求）的回答：success 为真时继续 onPass，否则带原因返回 198
     */
    public static void checked(Activity activity, Dialog dialog, Message msg, String failMsg, Runnable onPass) {
        String value = msg.getData().getString("value");
        // A what other than 1 means the request itself failed; the message's value is shown if
        // present, otherwise failMsg.
        if (msg.what != 1) {
            finish(activity, dialog, Constant.CERT_FAIL, "msg", value == null ? failMsg : value);
            return;
        }
        try {
            JSONObject json = new JSONObject(value);
            // An answer without a success field counts as a failure, because optBoolean defaults
            // to false.
            if (json.optBoolean("success")) {
                onPass.run();
            } else {
                finish(activity, dialog, Constant.CERT_FAIL, "msg", json.optString("msg", failMsg));
            }
        } catch (JSONException e) {
            // A body that is not valid JSON ends the screen with result 198 and a fixed data-error
            // message.
            finish(activity, dialog, Constant.CERT_FAIL, "msg", "数据异常");
        }
    }

    /**
     * 核验通过后保存实名认证（其余参数取自调用方的 extras），成功返回 199 带手机号，失败 198 带原因
     */
    public static void save(Activity activity, Dialog dialog, String name, String cerNo, String certType, String phone,
                            HashMap<String, String> images, CertRealType type) {
        Intent intent = activity.getIntent();
        CommonUtil.getInstance().saveRealCert(areaCode(intent), name, cerNo, certType, phone, intent.getStringExtra("oldPhone"),
                intent.getStringExtra("data"), intent.getStringExtra("validEndTime"), intent.getStringExtra("randomCode"),
                intent.getStringExtra("encryptedPhone"), intent.getStringExtra("encrTranFlag"), images, type, new CertCallBack() {
                    @Override
                    public void success(CertResultBean certBean) {
                        // Returns the phone that was verified and saved, which may differ from the
                        // phone extra the caller passed in.
                        finish(activity, dialog, Constant.CHECK_REAL, "phone", phone);
                    }

                    @Override
                    public void fail(String msg) {
                        finish(activity, dialog, Constant.CERT_FAIL, "msg", msg);
                    }
                });
    }

    public static void finish(Activity activity, Dialog dialog, int resultCode, String key, String value) {
        // The dialog is optional: callers pass null when no request has started yet, as on an
        // early back press.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        Intent data = new Intent();
        data.putExtra(key, value);
        activity.setResult(resultCode, data);
        activity.finish();
    }

    public static void cancel(Activity activity, Dialog dialog) {
        finish(activity, dialog, Constant.CERT_CANCEL, "msg", Constant.CERT_CANCEL_MSG);
    }
}
