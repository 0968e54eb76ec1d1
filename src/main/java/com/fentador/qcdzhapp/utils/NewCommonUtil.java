/*
 * Wraps the server calls behind signing and identity checks: fetching and uploading a signed PDF,
 * reading a user's real-name record and its validity, checking an SMS code through an input
 * dialog, and reading the server clock. Each request goes through AppUtils.doVolley or upLoadFile
 * with a Handler, which reads the response text from the message data key "value", treats what ==
 * 1 as a completed request and reports through a two-method callback. Several checks chain:
 * authUseful and authStatus start from getAuthInfo, certIsTerm runs getValidTerm then
 * getCurrentTime, and checkCode fetches a transfer-encryption type before sending the code. Apart
 * from the singleton, no state is kept here, but authUseful writes into shared CertResult
 * constants.
 */
package com.fentador.qcdzhapp.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.PdfInfoBean;
import com.fentador.qcdzhapp.bean.ValidDateBean2;
import com.fentador.qcdzhapp.callback.CheckRealCallBack;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.enums.CertResult;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名、认证相关的公共方法
 */

public class NewCommonUtil {
    /**
     * Lazily created singleton; the class holds no other fields, so one instance serves all
     * callers.
     */
    private static NewCommonUtil util;

    private NewCommonUtil() {
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized NewCommonUtil getInstance() {
        if (util == null) {
            util = new NewCommonUtil();
        }
        return util;
    }

    /**
     * 获取上传文件版本
     *
     * @param server      服务器
     * @param sendMsgId   上传文件id
     * @param randomCode  随机码
     * @param callback    回调
     */
    public void getPdfVersion(String server, String sendMsgId, String randomCode, final MessageCallback<PdfInfoBean, String> callback) {
        // Unlike the getFullUrl calls further down, this endpoint is built by plainly appending
        // the action path to server.
        String apiKey = server + "/getUpLoadDatumItemBySendMsgId.action";
        HashMap<String, String> params = new HashMap<>(2);
        params.put("sendMsgId", sendMsgId);
        // randomCode is sent only when non-empty; null or "" omits the key rather than sending a
        // blank value.
        if (!TextUtils.isEmpty(randomCode)) {
            params.put("randomCode", randomCode);
        }
        AppUtils.getInstance().doVolley(apiKey, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                // what == 1 means the request returned a body; that body must carry success true
                // and a non-empty "object" string, which Gson then turns into a PdfInfoBean.
                if (msg.what == 1) {//请求成功
                    try {
                        JSONObject object = new JSONObject(value);
                        String result = object.optString("object");
                        if (object.optBoolean("success", false) && !TextUtils.isEmpty(result)) {
                            PdfInfoBean pdfInfoBean = new Gson().fromJson(result, PdfInfoBean.class);
                            callback.success(pdfInfoBean);
                        } else {
                            callback.fail(object.optString("msg", "获取PDF版本信息失败"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.fail("数据格式异常，获取PDF版本信息失败");
                    }
                } else {
                    // Other codes carry an error text in "value" when one is present; the fixed
                    // text covers a null value.
                    callback.fail(value == null ? "获取PDF版本信息失败" : value);
                }
                // Returning true marks the message as handled.
                return true;
            }
        }));
    }

    /**
     * 提交pdf文件
     *
     * @param context     上下文
     * @param server      服务器
     * @param localPath   pdf路径
     * @param sendMsgId   上传文件id
     * @param randomCode  随机码
     * @param pdfVersion  pdf版本
     * @param signWay     签名方式
     * @param callback    回调
     */
    public void submitPdf(Context context, String server, String localPath, String sendMsgId, String randomCode, String pdfVersion, String signWay, final MessageCallback<String, String> callback) {
        // Posts the PDF at localPath as a multipart part named "uploadfile" with the form fields
        // below; the outcome arrives on the handler.
        String apiKey = server + "/xaSignSave.action";
        HashMap<String, String> params = new HashMap<>(4);
        params.put("sendMsgId", sendMsgId);
        params.put("signWay", signWay);
        params.put("pdfVersion", pdfVersion);
        if (!TextUtils.isEmpty(randomCode)) {
            params.put("randomCode", randomCode);
        }
        File file = new File(localPath);
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                // The upload handler uses three codes: 1 carries the server reply, 2 carries a
                // float progress that is only logged, and 3 signals a failed upload. Any other
                // code is ignored and fires no callback.
                switch (msg.what) {
                    case 1:
                        try {
                            JSONObject object = new JSONObject(value);
                            // getString turns a boolean true into "true", so both a JSON boolean
                            // and the string "true" count as success. A missing "success" or "msg"
                            // key throws and ends in the "数据异常" failure.
                            if ("true".equals(object.getString("success"))) {
                                callback.success("文件上传成功");
                            } else {
                                callback.fail(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.fail("数据异常");
                        }
                        break;
                    case 2:
                        float progress = msg.getData().getFloat("progress");
                        LogUtil.e("上传进度：" + progress);
                        break;
                    case 3:
                        callback.fail("签章上传失败");
                        break;
                }
                return true;
            }
        });
        // upLoadFile takes a list, so the single file is wrapped in one. localPath is not checked
        // for existence here.
        List<File> files = new ArrayList<>();
        files.add(file);
        AppUtils.getInstance().upLoadFile(context, apiKey, files, params, "uploadfile", handler);
    }

    /**
     * Decides whether the stored real-name authentication is still inside the configured window.
     * The window comes from the "validate_time" setting in minutes: 30 gives 30 × 60 × 1000 =
     * 1,800,000 ms. A missing auth record, a failed server-time request or an exception yields
     * CERT_NULL, while an expired record yields CERT_UNUSEFUL; both go through fail.
     */
    public void authUseful(String server, String lockPhone, String cerNo, MessageCallback<CertResult, CertResult> callback) {
        LogUtil.i("验证认证有效期");
        long validateTimes = 0;//有效期时间（毫秒）
        try {
            // A non-numeric setting leaves validateTimes at 0, and with a zero window any record
            // whose timestamp is not in the future counts as expired.
            validateTimes = Long.parseLong(SystemUtil.getSharedString("validate_time", "0")) * 60 * 1000;//配置值单位为分钟
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a final local so the anonymous callbacks can capture it.
        final long validateTime = validateTimes;
        //获取用户用户实名信息
        getAuthInfo(server, lockPhone, cerNo, new CheckRealCallBack() {
            @Override
            public void success(String phone, long authTime) {
                // The server-time request acts as a gate: its returned value is not read, and
                // elapsed time is measured against the device clock. If the request fails, the
                // check still ends with CERT_NULL.
                getCurrentTime(server, new MessageCallback<String, String>() {
                    @Override
                    public void success(String message) {
                        try {
                            //距实名认证已过去的时间（毫秒）
                            long systemTime = System.currentTimeMillis() - authTime;
                            // Example: an authTime ten minutes ago gives 600,000 ms elapsed, and
                            // against a 1,800,000 ms window the record is useful. Time and phone
                            // are written onto the shared enum constants, so they stay set after
                            // this call for any later reader.
                            if (validateTime > systemTime) {
                                CertResult.CERT_USEFUL.setTime(authTime);
                                CertResult.CERT_USEFUL.setPhone(phone);
                                callback.success(CertResult.CERT_USEFUL);
                            } else {
                                CertResult.CERT_UNUSEFUL.setPhone(phone);
                                callback.fail(CertResult.CERT_UNUSEFUL);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.fail(CertResult.CERT_NULL);
                        }
                    }

                    @Override
                    public void fail(String value) {
                        callback.fail(CertResult.CERT_NULL);
                    }
                });

            }

            @Override
            public void fail(String msg) {
                callback.fail(CertResult.CERT_NULL);
            }
        });
    }


    /**
     * 获取认证有效期
     *
     * @param server 服务器
     * @param cerNo   身份证号
     * @param callback     回调接口
     */
    private void getValidTerm(String server, String cerNo, MessageCallback<ValidDateBean2, String> callback) {
        // The key is turned into a full URL by AppUtils.getFullUrl rather than by appending an
        // ".action" path.
        String apiKey = "getOfflineRegAuth";
        String url = AppUtils.getInstance().getFullUrl(server, apiKey);
        HashMap<String, String> params = new HashMap<>(1);
        params.put("cerNo", cerNo);
        LogUtil.e("有效期地址：" + url);
        LogUtil.e("有效期参数：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler(msg -> {
            String value = msg.getData().getString("value");
            LogUtil.e("有效期限：" + value);
            // Any code other than 1 passes the raw value on, and that value may be null.
            if (msg.what != 1) {
                callback.fail(value);
                return true;
            } else {
                // Gson returns null for an empty body and throws on malformed text; both are
                // reported as a failure. Only what == 1 reaches this line.
                ValidDateBean2 dateBean;
                try {
                    dateBean = new Gson().fromJson(value, ValidDateBean2.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    dateBean = null;
                }
                if (dateBean == null) {
                    callback.fail("获取基本信息失败");
                    return true;
                }
                // Success needs both the flag and a present data block, so certIsTerm can read
                // getData() without a null check.
                if (dateBean.isSuccess()) {
                    if (dateBean.getData() != null) {
                        callback.success(dateBean);
                    } else {
                        callback.fail("数据丢失");
                    }
                } else {
                    String msg1 = dateBean.getMsg();
                    callback.fail(msg1 == null ? "获取基本信息失败" : msg1);
                    return true;
                }
            }
            return true;
        }));
    }

    /**
     * 判断证书是否过期
     *
     * @param server 服务器
     * @param cerNo   身份证号
     * @param callback     回调接口
     */
    private void certIsTerm(String server, String cerNo, MessageCallback<String, String> callback) {
        // Reports whether the certificate's end time, plus one day of grace, is still ahead of the
        // server clock. When the server time cannot be read, it falls back to the device clock
        // with no grace.
        getValidTerm(server, cerNo, new MessageCallback<ValidDateBean2, String>() {
            @Override
            public void success(ValidDateBean2 message) {
                final String certEffTime = message.getData().getValidEndTime();
                // An empty or null end time is treated the same as a failed lookup.
                if (TextUtils.isEmpty(certEffTime)) {
                    callback.fail("获取认证信息失败");
                    return;
                }
                getCurrentTime(server, new MessageCallback<String, String>() {
                    @Override
                    public void success(String message) {
                        LogUtil.e("实名认证有效期：" + certEffTime + "，系统时间：" + message);
                        // validEndTime is taken as milliseconds and the server time as seconds.
                        // Example: an end of 1,700,000,000,000 ms becomes 1,700,000,000 s, plus
                        // 86,400 gives 1,700,086,400. A server time of 1,700,050,000 then leaves
                        // 36,400 > 0, so the certificate still counts as valid.
                        if (Long.valueOf(certEffTime) / 1000 + 24 * 60 * 60 - Long.valueOf(message) > 0) {
                            callback.success("有效期内");
                        } else {
                            callback.fail("实名认证已失效");
                        }
                    }

                    @Override
                    public void fail(String message) {
                        // The fallback compares seconds against the device clock and adds no
                        // one-day grace, so a certificate that ended hours ago passes the branch
                        // above but fails here.
                        if (Long.valueOf(certEffTime) / 1000 - (System.currentTimeMillis() / 1000) > 0) {
                            callback.success("有效期内");
                        } else {
                            callback.fail("实名认证已失效");
                        }
                    }
                });
            }

            @Override
            public void fail(String message) {
                callback.fail("获取认证信息失败");
            }
        });
    }


    /**
     * 获取认证情况
     *
     * @param server 服务器
     * @param lockPhone   锁定手机号
     * @param cerNo    身份证号
     * @param callback     回调接口
     */
    public void authStatus(String server, String lockPhone, String cerNo, MessageCallback<String, String> callback) {
        // An auth record is required first. Only then, and only when the "show_cert_date" setting
        // is on, must the certificate also be in term.
        getAuthInfo(server, lockPhone, cerNo, new CheckRealCallBack() {
            @Override
            public void success(String phone, long authTime) {
                if (SystemUtil.getSharedBoolean("show_cert_date", false)) {//是否查询证书有效期
                    certIsTerm(server, cerNo, new MessageCallback<String, String>() {
                        @Override
                        public void success(String message) {
                            // On success the phone from the auth record is reported, not
                            // certIsTerm's message.
                            callback.success(phone);
                        }

                        @Override
                        public void fail(String message) {
                            callback.fail(message);
                        }
                    });
                } else {
                    callback.success(phone);
                }
            }

            @Override
            public void fail(String msg) {
                callback.fail(msg);
            }
        });
    }

    /**
     * 获取认证情况
     *
     * @param server 服务器
     * @param lockPhone   锁定手机号
     * @param cerNo    身份证号
     * @param callback     回调接口
     */
    public void getAuthInfo(String server, String lockPhone, String cerNo, CheckRealCallBack callback) {
        // The lock phone is sent under the "name" key and the ID number under "paperNumber".
        String apiKey = "smrzcx";
        String url = AppUtils.getInstance().getFullUrl(server, apiKey);
        HashMap<String, String> params = new HashMap<>(2);
        params.put("name", lockPhone);
        params.put("paperNumber", cerNo);
        // The no-argument Handler constructor binds to the calling thread's Looper, so this must
        // be called from a thread that has one, such as the main thread.
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                if (msg.what != 1) {
                    callback.fail(value == null ? "网络异常" : value);
                } else {
                    try {
                        LogUtil.e("实名情况：" + value);
                        JSONObject jsonObject = new JSONObject(value);
                        // "certification" holds a nested JSON object as a string. Its "timestamp",
                        // in "yyyy-MM-dd HH:mm:ss" form, is converted by BaseUtil.getTime and
                        // passed on with the phone. A missing or unparsable certification string
                        // throws JSONException and ends in the "实名信息异常" failure.
                        if (jsonObject.optBoolean("success")) {
                            String certification = jsonObject.optString("certification");
                            JSONObject jsonObject1 = new JSONObject(certification);
                            String authTime = jsonObject1.optString("timestamp");
                            long timermillis = BaseUtil.getInstance().getTime(authTime, "yyyy-MM-dd HH:mm:ss");
                            String phone = jsonObject1.optString("phone");
                            callback.success(phone, timermillis);
                        } else {
                            callback.fail("无实名认证信息");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("实名信息异常");
                    }
                }
            }
        });
    }

    /**
     * 验证短信验证码
     *
     * @param mContext 上下文对象
     * @param userPhone 用户手机号
     * @param server  安全域名地址
     * @param callback      校验回调结果
     */
    public void checkPhoneCode(final Context mContext, final String server, final String userPhone, final MessageCallback<String, String> callback) {
        // Builds a modal input dialog from dialog_edit; the dialog is shown only at the end, after
        // all listeners are wired.
        View view = View.inflate(mContext, R.layout.dialog_edit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(view);
        final EditText editText = (EditText) view.findViewById(R.id.et_num);
        Button btn_submit = (Button) view.findViewById(R.id.btn_submit);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        // Touching outside does not dismiss the dialog, so every exit goes through a listener that
        // reports to the callback.
        alertDialog.setCanceledOnTouchOutside(false);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String code = editText.getText().toString().trim();
                // An empty code reports a failure but leaves the dialog open, so callback.fail can
                // fire several times for one dialog.
                if (TextUtils.isEmpty(code)) {
                    callback.fail("验证码不可为空");
                    return;
                }
                final LoadingDialog dialog = new LoadingDialog(mContext, "短信验证中");
                dialog.show();
                // On success both the loading dialog and the input dialog close. On failure only
                // the loading dialog closes, so the user can correct the code and resubmit.
                checkCode(server, userPhone, code, new MessageCallback<String, String>() {
                    @Override
                    public void success(String message) {
                        dialog.cancel();
                        alertDialog.cancel();
                        callback.success(message);
                    }

                    @Override
                    public void fail(String message) {
                        dialog.cancel();
                        callback.fail(message);
                    }
                });
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.cancel();
                callback.fail("验证取消");
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Both back-key events are consumed; on the up event the dialog is closed and a
                // cancel is reported once.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        alertDialog.cancel();
                        callback.fail("验证取消");
                    }
                    return true;
                }
                return false;
            }
        });
        alertDialog.show();
    }

    /**
     * 验证手机验证码
     *
     * @param server 服务器
     * @param userPhone   用户手机号
     * @param code    短信验证码
     * @param callback     回调结果
     */
    private void checkCode(final String server, final String userPhone, final String code, final MessageCallback<String, String> callback) {
        // The transfer-encryption type is fetched first. If that fetch fails, the failure is
        // passed to the callback.
        CommonUtil.getInstance().getEncrTranFlag("usi", "UserSensitiveInfo", new MessageCallback<String, String>() {
            @Override
            public void success(String message) {
                // Hands the fetched type to the five-argument overload, which builds and sends the
                // request.
                checkCode(server, userPhone, code, message, callback);
            }

            @Override
            public void fail(String message) {
                callback.fail("网络异常，请稍后再试！");
            }
        });
    }

    /**
     * 验证手机验证码（增加对接口敏感数据加密传输的支持）
     *
     * @param server 服务器
     * @param userPhone   用户手机号
     * @param code    用户手机收到的验证码
     * @param transType 加密传输类型
     * @param callback     回调
     */
    private void checkCode(String server, String userPhone, final String code, String transType, final MessageCallback<String, String> callback) {
        String apiKey = "qmdxjy";
        String url = AppUtils.getInstance().getFullUrl(server, apiKey);
        HashMap<String, String> params = new HashMap<>(2);
        // Only a type that SystemUtil.isContains accepts against "1,2" switches the phone number
        // to its EncodeUtil.numberRsaEncode form and adds encrTranFlag. Any other type, or an
        // empty one, sends the plain number.
        if (!TextUtils.isEmpty(transType) && SystemUtil.isContains("1,2", transType)) {
            params.put("phone", EncodeUtil.numberRsaEncode(userPhone));
            params.put("encrTranFlag", transType);
        } else {
            params.put("phone", userPhone);
        }
        params.put("captchaCode", code);
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                if (msg.what != 1) {
                    callback.fail(value == null ? "网络异常，请稍后再试！" : value);
                } else {
                    LogUtil.e("短信检验返回值：" + value);
                    try {
                        JSONObject object = new JSONObject(value);
                        boolean success = object.optBoolean("success");
                        // The null guard covers only the parsed-response path; the network-failure
                        // and JSON-error paths call the callback directly.
                        if (callback == null) {
                            return;
                        }
                        if (success) {
                            callback.success("短信校验成功！");
                        } else {
                            callback.fail(object.optString("msg", "短信校验失败"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("系统异常，请联系管理员！");
                    }
                }
            }
        });
    }

    /**
     * 获取服务器时间
     *
     * @param server 服务器
     * @param callback     获取服务器时间回调
     */
    public void getCurrentTime(String server, final MessageCallback<String, String> callback) {
        // No parameters are sent; the URL is server followed by Api.CLIENT_TIME.
        String url = server + Api.CLIENT_TIME;
        AppUtils.getInstance().doVolley(url, null, new Handler(msg -> {
            String value = msg.getData().getString("value");
            if (msg.what == 1) {
                try {
                    JSONObject object = new JSONObject(value);
                    if (object.optBoolean("success", false)) {
                        // The time is reported as a string of seconds. When "currentTime" is
                        // missing, device time is used instead: 1,700,000,000,123 ms becomes
                        // "1700000000". certIsTerm parses this value as seconds.
                        callback.success(object.optString("currentTime", "" + System.currentTimeMillis() / 1000));
                    } else {
                        callback.fail(object.optString("msg", "获取系统时间失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.fail("获取系统时间失败，数据格式错误");
                }
            } else {
                // value may be null here and is passed on as it is.
                callback.fail(value);
            }
            return true;
        }));
    }
}
