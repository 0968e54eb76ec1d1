/*
 * Wraps the app's server calls, input dialogs and date pickers in one singleton around the
 * asynchronous AppUtils.doVolley request. Most network methods build a parameter map and post it
 * to an endpoint looked up by key, usually per area code. The Handler reply carries the body under
 * "value", with what == 1 meaning a response arrived, and each method turns that into a success or
 * fail call on its callback. initConfig spreads server settings into shared preferences, which
 * other methods here read back: support_auth_types picks certification screens, paramsEncodeForApi
 * and the encrTranFlag from getEncrTranFlag decide which phone fields are RSA-encoded, and
 * max_image_size bounds compressFile. One LoadingDialog field is shared by several flows, so a
 * flow that starts later replaces the reference that an earlier flow's closeDialog cancels.
 */
package com.fentador.qcdzhapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import cn.org.bjca.signet.sdk.SignetSDKInstance;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.bean.BjcaRegistBean;
import com.fentador.qcdzhapp.bean.BusiBean;
import com.fentador.qcdzhapp.bean.BusiListBean;
import com.fentador.qcdzhapp.bean.CertResultBean;
import com.fentador.qcdzhapp.bean.Config;
import com.fentador.qcdzhapp.bean.ConfigData;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.bean.SignFailBean;
import com.fentador.qcdzhapp.bean.SignPerson;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.callback.CertCallBack;
import com.fentador.qcdzhapp.callback.CheckRealCallBack;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.callback.SelectCallBack;
import com.fentador.qcdzhapp.callback.TimeCallback;
import com.fentador.qcdzhapp.certification.bank.BankCertActivity;
import com.fentador.qcdzhapp.certification.police.PoliceCertActivity;
import com.fentador.qcdzhapp.certification.silent.SilentLiveStartActivity;
import com.fentador.qcdzhapp.certification.srrz.SrrzActivity;
import com.fentador.qcdzhapp.certification.tencent.TencentCertActivity;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.login.dao.LoginModel;
import com.fentador.qcdzhapp.login.view.LoginActivity;
import com.fentador.qcdzhapp.login.view.LoginNoUsernameActivity;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.user.callback.UserListener;
import com.fentador.qcdzhapp.user.dao.UserModel;
import com.fentador.qcdzhapp.web.view.AuthWebActivity;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.web.view.WebViewActivity;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.PassWordInputEdit;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obtained only through getInstance, so the dialog field and the image-key fields below are shared
 * by every caller in the process.
 */
public class CommonUtil {


    /**
     * Text forms of the success flag: clearOfflineInfo and getRandomCode compare the reply's
     * success field as a string against TRUE_STR, and clearOfflineInfo uses FALSE_STR as the
     * fallback when the field is absent.
     */
    private static final String TRUE_STR = "true";
    private static final String FALSE_STR = "false";
    private static final String SUCCESS_STR = "success";
    /**
     * Values of encrTranFlag that switch on numeric RSA encoding of phone numbers; the flag is
     * tested with SystemUtil.isContains(NUM_1_2, flag) before EncodeUtil.numberRsaEncode is used
     * in the SMS, check-code and save methods.
     */
    public static final String NUM_1_2 = "1,2";
    
    /**
     * Compares GsConfig.AREA with two fixed area codes; startToRealCertifyCheckOld uses the
     * result, together with one more code, to decide whether AUTH_TYPE_NN is offered.
     */
    public boolean isTest() {   /*是否是测试地区*/
        return GsConfig.AREA.equals("001") || GsConfig.AREA.equals("002");
    }

    private static final int NAME_MIN_LENGTH = 2;
    /**
     * Minimum size of the images map for TENCENT_CERT in saveRealCertChaFen; only the entry count
     * is compared, not which keys are present.
     */
    private static final int TENCENT_PHOTO_COUNT = 2;
    /**
     * Minimum size of the images map for POLICE_CERT; three entries are expected because front,
     * back and handPic are all sent.
     */
    private static final int POLICE_PHOTO_COUNT = 3;

    /**
     * Digit codes searched with String.contains in the support_auth_types preference. Because
     * contains matches substrings, a stored value such as "1,3,5" enables the bank, police and
     * silent methods. getAuthTypeByName maps the labels below back to these codes.
     */
    private static final String AUTH_CODE_BANK = "1";
    private static final String AUTH_CODE_TENCENT = "2";
    private static final String AUTH_CODE_POLICE = "3";
    private static final String AUTH_CODE_NN = "4";
    private static final String AUTH_CODE_SILENT = "5";


    /**
     * Labels shown in the option pickers. The same strings are compared to choose the target
     * Activity, so editing a label changes both what the user sees and where the picker routes.
     */
    private static final String AUTH_TYPE_BANK = "银行卡认证";
    private static final String AUTH_TYPE_TENCENT = "腾讯认证";
    private static final String AUTH_TYPE_POLICE = "公安认证";
    private static final String AUTH_TYPE_NN = "实人认证";

    /**
     * Joins key=value pairs in getBossInfo and is prefixed to the stored PDF key in setConfig1.
     */
    private static final String PARAM_SEPARATOR = "&";

    /**
     * Loading dialog shared by several flows on the singleton. Each flow assigns a new
     * LoadingDialog here and closeDialog cancels whichever one is stored at that moment.
     */
    private LoadingDialog dialog;


    /**
     * Lazily created by getInstance; the private constructor keeps it the only instance.
     */
    private static CommonUtil util;
    private static final int PASSWORD_LENGTH = 6;
    /**
     * Keys into the images map given to saveRealCert: the value under frontPic is sent as
     * fileFront and the one under backPic as fileOpposite.
     */
    private String frontPic = "frontPic";
    private String backPic = "backPic";

    /**
     * Return codes from the getBeiJinCA endpoint. 200 yields the user QR code. 700 or 705 is
     * reported to fail as "找回". Any other code is looked up in bjca_status_code.json.
     */
    private static final String BJCA_APPLY_REPEAT1 = "700";
    private static final String BJCA_APPLY_REPEAT2 = "705";
    private static final String BJCA_APPLY_SUCCESS_CODE = "200";

    private CommonUtil() {

    }

    /**
     * synchronized so that two threads cannot both see null and each create an instance.
     */
    public static synchronized CommonUtil getInstance() {
        if (util == null) {
            util = new CommonUtil();
        }
        return util;
    }

    /**
     * Asks the server whether a user name is free. The success flag defaults to true, so a JSON
     * reply without the field counts as available. A body that is not JSON reports a data error,
     * and a transport failure passes on the server text or a network message.
     */
    public void checkName(String name, MessageCallback<String, String> callback) {
        String url = AppUtils.getInstance().getUrl("yhmcc");
        HashMap<String, String> params = new HashMap<>(1);
        params.put("username", name);

        // Handler() binds to the calling thread's Looper, so these requests have to be started
        // from a thread that has one, such as the main thread; the reply is handled on that same
        // thread.
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("用户名查重返回值：" + value);
                if (msg.what == 1) {   //返回值正确
                    try {
                        JSONObject object = new JSONObject(value);
                        // Example: {"success":false} gives "该用户已存在", and {} gives "用户名可用".
                        if (object.optBoolean("success", true)) {
                            callback.success("用户名可用");
                        } else {
                            callback.fail("该用户已存在");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("数据异常");
                    }
                } else {
                    callback.fail(value == null ? "网络异常" : value);
                }
            }
        });

    }


    /**
     * Posts mark=phoneCheck with the phone and, if given, the certificate number, then reads the
     * reply into BaseInfo with Gson. A null phone or certificate number simply leaves that key out
     * of the request.
     */
    public void checkInfo(String userName1, String cerNo,String encryptedPhone,String encrTranFlag, MessageCallback<String, String> callback) {
        String url = AppUtils.getInstance().getUrl("checkCerNo");

        HashMap<String, String> params = new HashMap<>(3);
        params.put("mark", "phoneCheck");
        if (userName1 != null) {
            // If encrTranFlag is one of NUM_1_2, the phone is RSA-encoded and the flag is sent
            // with it so the server knows to decode it; otherwise the phone goes out as typed.
            if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains(NUM_1_2, encrTranFlag)) {
                params.put("phone", EncodeUtil.numberRsaEncode(userName1));
                params.put("encrTranFlag",encrTranFlag);
            } else {
                params.put("phone", userName1);
            }
        }
        if (cerNo != null) {
            params.put("cerNo", cerNo);
        }
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("校验返回值：" + value);
                if (msg.what == 1) {   //返回值正确
                    try {
                        Gson gson = new Gson();
                        // Gson throws on malformed JSON and returns null for an empty body. The
                        // null then fails on info.isSuccess(), so both cases land in the Exception
                        // catch and report a data error.
                        BaseInfo info = gson.fromJson(value, BaseInfo.class);
                        if (info.isSuccess()) {
                            callback.success("重名验证完成");
                        } else {
                            callback.fail(info.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.fail("数据异常，请稍后再试");
                    }
                } else {
                    callback.fail(value == null ? "网络异常，请稍后再试" : value);
                }
            }
        });
    }


    /**
     * 弹出带输入框的dialog，然后发送验证码
     *
     * @param mContext
     * @param phone
     * @param callback
     */
    @Deprecated
    public void checkPhone(final String areaCode, final Context mContext, String name, String idCard,
                           String phone, String msgType, String code,
                           String flag, String busiId, final MessageCallback<String, String> callback) {
        // Finds the phone that should receive the code. A value that passes isPhone is used
        // directly. Otherwise name and idCard look up the real-name record through isCheckReal,
        // and the phone stored there gets the SMS. If either name or idCard is empty, fail is
        // called at once.
        if (BaseUtil.getInstance().isPhone(phone)) {   //如果是手机号，则直接发短信
            checkPhoneImpl(areaCode, mContext, phone, msgType, code, flag, busiId, callback);
        } else {
            // Both identity fields are needed, because isCheckReal queries by name and paperNumber
            // together.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard)) {
                dialog = new LoadingDialog(mContext, "用户信息获取中");
                dialog.show();
                isCheckReal(areaCode, name, idCard, "", new CheckRealCallBack() {
                    @Override
                    public void success(String phone, long lastTime) {
                        // The lookup dialog is closed before checkPhoneImpl stores its own
                        // LoadingDialog in the same field; otherwise the first dialog would be
                        // left on screen without a reference.
                        closeDialog();
                        checkPhoneImpl(areaCode, mContext, phone, msgType, code, flag, busiId, callback);
                    }

                    @Override
                    public void fail(String errorMsg) {
                        closeDialog();
                        callback.fail(errorMsg);
                    }
                });
            } else {
                callback.fail("用户信息缺失");
            }
        }
    }

    /**
     * Shows a sending dialog and calls the deprecated sendMessagePhone overload. On success it
     * toasts a masked number and opens checkPhoneCode, so the caller's callback fires only after
     * the code has been verified or the user cancels.
     */
    @Deprecated
    private void checkPhoneImpl(final String areaCode, final Context mContext, String phone, String msgType, String code, String flag, String busiId, final MessageCallback<String, String> callback) {
        dialog = new LoadingDialog(mContext, "短信发送中");
        dialog.show();
        sendMessagePhone(areaCode, phone, msgType, code, flag, busiId, new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                if (dialog != null && dialog.isShowing()) dialog.cancel();
                // The resource text has the literal word "phone" replaced by phone.substring(7),
                // the characters from index 7 on. For an 11-digit number such as 13800001234 that
                // is the last four digits, 1234.
                String formatMsg = mContext.getString(R.string.zsgs_msg_send_phone).replace("phone", phone.substring(7));
                ToastUtil.getInstance().showMsg(formatMsg);
                checkPhoneCode(areaCode, mContext, phone, callback);
            }

            @Override
            public void fail(String errorMsg) {
                closeDialog();
                callback.fail(errorMsg);
            }
        });
    }

    /**
     * 发送短信，不显示等待框
     *
     * @param areaCode
     * @param phone
     * @param encryptedPhone
     * @param encrTranFlag
     * @param callback
     */
    public void sendMessagePhone(final String areaCode, String phone, String encryptedPhone,String encrTranFlag, MessageCallback<String, String> callback) {
        // Sends an SMS to phone without a loading dialog. When encrTranFlag is in NUM_1_2 the
        // number is RSA-encoded. encryptedPhone is forwarded when non-empty, and encrTranFlag
        // whenever it is non-empty, whether or not the phone was encoded.
        String url = AppUtils.getInstance().getUrl(areaCode, "fsdx");
        HashMap<String, String> params = new HashMap<>(1);
        if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains(NUM_1_2, encrTranFlag)) {
            params.put("tel", EncodeUtil.numberRsaEncode(phone));
            params.put("encrTranFlag",encrTranFlag);
        } else {
            params.put("tel", phone);
        }
        if (!TextUtils.isEmpty(encryptedPhone)) {
            params.put("encryptedPhone", encryptedPhone);
        }
        // HashMap.put on an existing key just overwrites it, so a flag already added in the
        // encoding branch is stored once with the same value.
        if (!TextUtils.isEmpty(encrTranFlag)) {
            params.put("encrTranFlag", encrTranFlag);
        }
        LogUtil.e("发送短信参数：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("发送短信返回值：" + value);
                if (msg.what != 1) {
                    callback.fail(value == null ? "网络异常，短信发送失败" : (value + "，短信发送失败"));
                } else {
                    // This parse is outside any try block. A reply Gson cannot parse throws out of
                    // handleMessage, and an empty body gives a null info, so neither case reaches
                    // callback.fail.
                    BaseInfo info = new Gson().fromJson(value, BaseInfo.class);
                    if (info.isSuccess()) {
                        callback.success(info.getMsg());
                    } else {
                        callback.fail(info.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Looks up the encryption flag for the "usi"/"UserSensitiveInfo" pair, then sends through the
     * three-string overload with that flag. An empty flag, which getEncrTranFlag returns when the
     * reply has none, leaves the phone unencoded there.
     */
    public void sendMessagePhone(String areaCode, String phone, MessageCallback<String, String> callback) {
        // A failed flag lookup is reported to the caller as a send failure.
        getEncrTranFlag("usi", "UserSensitiveInfo", new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                sendMessagePhone(areaCode, phone, msg, callback);
            }

            @Override
            public void fail(String errorMsg) {
                callback.fail("网络异常，短信发送失败");
            }
        });
    }

    /**
     * Validates, encodes and sends an SMS request. A non-empty value of at most 18 characters has
     * to be a phone or ID number. An empty or longer value skips that check. Encoding then depends
     * on two settings: whether the paramsEncodeForApi preference names "fsdx", and whether
     * encrTranFlag is in NUM_1_2.
     */
    public void sendMessagePhone(String areaCode, String phone, String encrTranFlag, MessageCallback<String, String> callback) {
        // Example: "abc" (3 characters, neither a phone nor an ID) fails with the invalid-number
        // message before any request is built.
        if (!TextUtils.isEmpty(phone) && phone.length() <= 18) { //有电话号码
            if (!BaseUtil.getInstance().isPhone(phone) && !BaseUtil.getInstance().isIdCard(phone)) {  //不是手机号或证件号
                callback.fail(phone + "不是有效的手机号或证件号");
                return;
            }
        }
        String url = AppUtils.getInstance().getUrl(areaCode, "fsdx");
        HashMap<String, String> params = new HashMap<>(1);
        String content = SystemUtil.getSharedString("paramsEncodeForApi");
        // paramsEncodeForApi is stored by config11 during initConfig. When it names this endpoint,
        // a phone without a NUM_1_2 flag still goes through pwdRsaEncode. Trace: flag "1" sends
        // tel=numberRsaEncode(phone) with encrTranFlag=1, while an empty flag sends
        // tel=pwdRsaEncode(phone).
        if (!TextUtils.isEmpty(content) && SystemUtil.isContains(content, "fsdx")) {  //加密
            if (BaseUtil.getInstance().isPhone(phone)) {
                if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains(NUM_1_2, encrTranFlag)) {
                    params.put("tel", EncodeUtil.numberRsaEncode(phone));  //加密
                    params.put("encrTranFlag", encrTranFlag);
                } else {
                    params.put("tel", EncodeUtil.pwdRsaEncode(phone));  //加密
                }
            } else {
                params.put("username", EncodeUtil.pwdRsaEncode(phone)); //加密
                params.put("isTelOrNumber", "1");
            }
        } else {
            // Without endpoint encryption, only the NUM_1_2 flag can encode a phone, and a
            // non-phone username is sent as typed.
            if (BaseUtil.getInstance().isPhone(phone)) {
                if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains(NUM_1_2, encrTranFlag)) {
                    params.put("tel", EncodeUtil.numberRsaEncode(phone));  //加密
                    params.put("encrTranFlag", encrTranFlag);
                } else {
                    params.put("tel", phone);
                }
            } else {
                params.put("username", phone);
                params.put("isTelOrNumber", "1");
            }
        }
        LogUtil.e("发送短信参数：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("发送短信返回值：" + value);
                if (msg.what != 1) {
                    callback.fail(value == null ? "网络异常，短信发送失败" : (value + "，短信发送失败"));
                } else {
                    BaseInfo info = new Gson().fromJson(value, BaseInfo.class);
                    if (info.isSuccess()) {
                        callback.success(info.getMsg());
                    } else {
                        callback.fail(info.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Deprecated variant that also carries msgType, code, flag and busiId. The phone-or-ID check
     * runs with no emptiness or length guard, and encryption depends only on paramsEncodeForApi,
     * always through pwdRsaEncode.
     */
    @Deprecated
    public void sendMessagePhone(String areaCode, String userName, String msgType, String code, String flag, String busiId, MessageCallback<String, String> callback) {
        // The empty branch lets phones and ID numbers continue; anything else fails here before a
        // URL is built.
        if (BaseUtil.getInstance().isPhone(userName) || BaseUtil.getInstance().isIdCard(userName)) {  //是手机号或证件号

        } else {
            callback.fail(userName + "不是有效的手机号或证件号");
            return;
        }
        String url = AppUtils.getInstance().getUrl(areaCode, "fsdx");
        HashMap<String, String> params = new HashMap<>(1);
        String content = SystemUtil.getSharedString("paramsEncodeForApi");
        if (!TextUtils.isEmpty(content) && SystemUtil.isContains(content, "fsdx")) {
            if (BaseUtil.getInstance().isPhone(userName)) {
                params.put("tel", EncodeUtil.pwdRsaEncode(userName));  //加密
            } else {
                params.put("username", EncodeUtil.pwdRsaEncode(userName)); //加密
                params.put("isTelOrNumber", "1");
            }
        } else {
            if (BaseUtil.getInstance().isPhone(userName)) {
                params.put("tel", userName);
            } else {
                params.put("username", userName);
                params.put("isTelOrNumber", "1");
            }
        }

        // Optional keys are added only when non-empty, so the server sees them as absent rather
        // than blank.
        if (!TextUtils.isEmpty(msgType)) {
            params.put("msgType", msgType);
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        if (!TextUtils.isEmpty(flag)) {
            params.put("flag", flag);
        }
        if (!TextUtils.isEmpty(busiId)) {
            params.put("busiId", busiId);
        }

        LogUtil.e("发送短信参数：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("发送短信返回值：" + value);
                if (msg.what != 1) {
                    callback.fail(value == null ? "网络异常，短信发送失败" : (value + "，短信发送失败"));
                } else {
                    BaseInfo info = new Gson().fromJson(value, BaseInfo.class);
                    if (info.isSuccess()) {
                        callback.success(info.getMsg());
                    } else {
                        callback.fail(info.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 请求电子合同中最新版本的pdf的版本号
     *
     * @param areaCode
     * @param busiId
     * @param oldVersion
     * @param callback
     */
    public void pdfVersion(String areaCode, String busiId, String oldVersion, MessageCallback<Integer, String> callback) {
        // Asks for the newest PDF version of a business, with oldVersion sent as pdfFlag when
        // non-empty. success defaults to false here, and a missing pdfVersion yields 0, so a
        // successful reply without a number reaches success as 0 rather than fail.
        String url = AppUtils.getInstance().getUrl(areaCode, "hqpdfbbh");
        HashMap<String, String> params = new HashMap<>(2);
        params.put("busiId", busiId);
        if (!TextUtils.isEmpty(oldVersion)) {
            params.put("pdfFlag", oldVersion);
        }

        LogUtil.e("获取pdf版本号：" + url + "，" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("获取pdf版本信息的返回值：" + value);
                if (msg.what == 1) {
                    try {
                        JSONObject object = new JSONObject(value);
                        boolean success = object.optBoolean("success", false);
                        if (success) {
                            callback.success(object.optInt("pdfVersion", 0));
                        } else {
                            callback.fail(object.optString("msg", "获取版本信息出错"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("获取版本信息出错");
                    }
                } else {
                    callback.fail(value == null ? "网络异常" : value);
                }
            }
        });
    }

    /**
     * 校验短信验证码
     *
     * @param phone
     * @param code
     * @param callback
     */
    public void checkCode(String areaCode, String phone, String encrPhone, String encrTranFlag, String code, MessageCallback<String, String> callback) {
        // Verifies an SMS code for phone. Encoding mirrors sendMessagePhone: phone is RSA-encoded
        // when encrTranFlag is in NUM_1_2, and encrPhone and the flag travel as extra keys when
        // non-empty.
        String url = AppUtils.getInstance().getUrl(areaCode, "qmdxjy");
        HashMap<String, String> params = new HashMap<>(2);
        if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains(NUM_1_2, encrTranFlag)) {
            params.put("phone", EncodeUtil.numberRsaEncode(phone));
        } else {
            params.put("phone", phone);
        }
        if (!TextUtils.isEmpty(encrPhone)) {
            params.put("encryptedPhone", encrPhone);
        }
        if (!TextUtils.isEmpty(encrTranFlag)) {
            params.put("encrTranFlag", encrTranFlag);
        }
        params.put("captchaCode", code);
        LogUtil.e("校验短信参数：" + params.toString());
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
                        // optBoolean without a default returns false for a missing field, so a
                        // reply without success counts as a wrong code, using the server msg or
                        // "短信校验失败".
                        boolean success = object.optBoolean("success");
                        if (callback != null) {
                            if (success) {
                                callback.success("短信校验成功！");
                            } else {
                                callback.fail(object.optString("msg", "短信校验失败"));
                            }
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
     * Looks up the encryption flag, then posts phone and captchaCode, encoding the phone and
     * adding the flag when it is in NUM_1_2. No encryptedPhone key is sent in this variant.
     */
    public void checkCode(String areaCode, String phone, String code, MessageCallback<String, String> callback) {
        // Same as sendMessagePhone: a failed flag lookup is reported to the callback.
        getEncrTranFlag("usi", "UserSensitiveInfo", new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                String url = AppUtils.getInstance().getUrl(areaCode, "qmdxjy");
                HashMap<String, String> params = new HashMap<>(2);
                if (!TextUtils.isEmpty(msg) && SystemUtil.isContains(NUM_1_2, msg)) {
                    params.put("phone", EncodeUtil.numberRsaEncode(phone));
                    params.put("encrTranFlag", msg);
                } else {
                    params.put("phone", phone);
                }
                params.put("captchaCode", code);
                // The inner Handler is created while the flag reply is being handled, so it binds
                // to the same Looper as the outer request.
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
                                if (callback != null) {
                                    if (success) {
                                        callback.success("短信校验成功！");
                                    } else {
                                        callback.fail(object.optString("msg", "短信校验失败"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.fail("系统异常，请联系管理员！");
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(String errorMsg) {
                callback.fail("网络异常，请稍后再试！");
            }
        });
    }


    /**
     * Verifies an SMS code that was sent to the number bound to userName rather than to a typed
     * phone; no encoding is applied, and reply handling matches checkCode.
     */
    public void checkSendByUserName(String areaCode, String userName, String code, MessageCallback<String, String> callback) {
        String url = AppUtils.getInstance().getUrl(areaCode, "checkSendByUName");
        HashMap<String, String> params = new HashMap<>(2);
        params.put("userName", userName);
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
                        if (callback != null) {
                            if (success) {
                                callback.success("短信校验成功！");
                            } else {
                                callback.fail(object.optString("msg", "短信校验失败"));
                            }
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
     * 弹出输入框，输入短信验证码
     */
    public void showEditDialog(Context mContext, MessageCallback<String, String> callback) {
        // Shows dialog_edit and returns the trimmed text without checking it, so an empty string
        // still reaches success. Cancel calls fail with "取消检验". A null context returns without
        // calling the callback at all.
        if (mContext == null) return;

        View dialogView = View.inflate(mContext, R.layout.dialog_edit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // This local AlertDialog shadows the LoadingDialog field, so the click handlers close this
        // popup and leave the loading dialog alone.
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        final EditText editText = dialogView.findViewById(R.id.et_num);
        Button submitBtn = dialogView.findViewById(R.id.btn_submit);
        Button cancelBtn = dialogView.findViewById(R.id.btn_cancel);

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callback.success(editText.getText().toString().trim());
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                callback.fail("取消检验");
            }
        });

        dialog.show();
    }


    /***
     * 弹出输入框，输入并校验短信验证码
     *
     * @param areaCode
     * @param mContext
     * @param phone    接收验证码的手机号
     * @param callback
     */
    public void checkPhoneCode(final String areaCode, final Context mContext, String phone, final MessageCallback<String, String> callback) {
        // Shows a code-entry dialog and verifies the code with the flag-fetching checkCode. After
        // a wrong code the dialog stays open for another try while fail still reports the server
        // message. The popup closes only after a success or a cancel, so the callback can fire
        // more than once for one dialog.
        if (mContext == null) return;
        View dialogView = View.inflate(mContext, R.layout.dialog_edit, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(dialogView);

        final EditText editText = dialogView.findViewById(R.id.et_num);
        Button submitBtn = dialogView.findViewById(R.id.btn_submit);
        Button cancelBtn = dialogView.findViewById(R.id.btn_cancel);

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String userCode = editText.getText().toString().trim();
                // An empty entry is reported through fail without a request, and the dialog stays
                // open.
                if (TextUtils.isEmpty(userCode)) {
                    callback.fail("验证码为空");
                } else {
                    // Stored in the shared field so that closeDialog in both result branches can
                    // cancel it.
                    dialog = new LoadingDialog(mContext, "短信验证中");
                    dialog.show();
                    checkCode(areaCode, phone, userCode, new MessageCallback<String, String>() {
                        @Override
                        public void success(String msg) {
                            closeDialog();
                            alertDialog.cancel();
                            callback.success(msg);
                        }

                        @Override
                        public void fail(String errorMsg) {
                            // alertDialog is not cancelled here, which keeps the input dialog up
                            // for a retry.
                            closeDialog();
                            callback.fail(errorMsg);
                        }
                    });
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                callback.fail("取消检验");
            }
        });

        alertDialog.show();
    }

    /**
     * 弹出输入pin码的
     *
     * @param mContext
     * @param callback
     */
    public void showPinInput(Context mContext, MessageCallback<String, String> callback) {
        // Shows dialog_pin and reads the trimmed PIN. A PIN of at least PASSWORD_LENGTH (6)
        // characters closes the dialog and is passed to success. Cancel calls fail with "签名取消".
        View dialogView = View.inflate(mContext, R.layout.dialog_pin, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        final EditText editText = dialogView.findViewById(R.id.et_num);
        Button submitBtn = dialogView.findViewById(R.id.btn_submit);
        Button cancelBtn = dialogView.findViewById(R.id.btn_cancel);

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pin = editText.getText().toString().trim();
                if (pin.length() < PASSWORD_LENGTH) {
                    callback.success("证书密码至少6位");
                } else {
                    dialog.cancel();
                    callback.success(pin);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                callback.fail("签名取消");
            }
        });

        dialog.show();
    }

    /**
     * Shortest entry: data, realNameRandomId, busId, signPersonId and pdfRandomId are all passed
     * as null, and goToCertActivity turns the ones it forwards into "".
     */
    public void startToRealCertifyCheck(Activity mContext, String userCertCode, String userName, String phone, String areaCode, String certType, int requestCode, String flag, String randomCode, String encrPhone, String encrTranFlag) {
        startToRealCertifyCheck(mContext, userCertCode, userName, phone, areaCode, certType, null, requestCode, flag, null, null, null, null, randomCode, encrPhone, encrTranFlag);
    }

    /**
     * Same as the full overload with data set to null.
     */
    public void startToRealCertifyCheck(Activity mContext, String userCertCode, String userName, String phone, String areaCode, String certType, int requestCode, String flag, String realNameRandomId, String busId, String signPersonId, String pdfRandomId, String randomCode, String encrPhone, String encrTranFlag) {
        startToRealCertifyCheck(mContext, userCertCode, userName, phone, areaCode, certType, null, requestCode, flag, realNameRandomId, busId, signPersonId, pdfRandomId, randomCode, encrPhone, encrTranFlag);
    }

    /**
     * 调用新版认证
     *
     * @param mContext
     * @param userCertCode
     * @param userName
     * @param phone
     * @param areaCode
     * @param certType
     * @param flag
     */
    public void startToRealCertifyCheck(Activity mContext, String userCertCode, String userName, String phone, String areaCode, String certType, String data, int requestCode, String flag, String realNameRandomId, String busId, String signPersonId, String pdfRandomId, String randomCode, String encrPhone, String encrTranFlag) {
        // Reads appTxId and nnpwd, which setConfig2 stores during initConfig, and opens
        // AuthWebActivity through goToCertActivity. Before config is loaded both read as empty and
        // are sent as "".
        String appTxId = SystemUtil.getSharedString("appTxId");
        String pwd = SystemUtil.getSharedString("nnpwd");
        goToCertActivity(appTxId, pwd, mContext, userName, userCertCode, phone, areaCode, certType, data, requestCode, flag, realNameRandomId, busId, signPersonId, pdfRandomId, randomCode, encrPhone, encrTranFlag);
    }

    /**
     * 跳转到网页认证界面
     */
    private void goToCertActivity(String appId, String pwd, Activity mContext, String userName, String userCertCode, String phone, String areaCode, String certType, String data, int requestCode, String flag, String realNameRandomId, String busId, String signPersonId, String pdfRandomId, String randomCode, String encrPhone, String encrTranFlag) {
        // Packs the values as string extras, turning null or empty into "", so AuthWebActivity
        // reads plain strings. Its result comes back to mContext.onActivityResult under
        // requestCode.
        Intent intent = new Intent(mContext, AuthWebActivity.class);
        intent.putExtra("appId", TextUtils.isEmpty(appId) ? "" : appId);
        intent.putExtra("password", TextUtils.isEmpty(pwd) ? "" : pwd);
        intent.putExtra("signName", TextUtils.isEmpty(userName) ? "" : userName);
        intent.putExtra("signCerNo", TextUtils.isEmpty(userCertCode) ? "" : userCertCode);
        intent.putExtra("phone", TextUtils.isEmpty(phone) ? "" : phone);
        intent.putExtra("data", TextUtils.isEmpty(data) ? "" : data);
        intent.putExtra("realNameRandomId", TextUtils.isEmpty(realNameRandomId) ? "" : realNameRandomId);
        intent.putExtra("busId", TextUtils.isEmpty(busId) ? "" : busId);
        intent.putExtra("signPersonId", TextUtils.isEmpty(signPersonId) ? "" : signPersonId);
        intent.putExtra("randomCode", TextUtils.isEmpty(randomCode) ? "" : randomCode);
        intent.putExtra("flag", TextUtils.isEmpty(flag) ? "" : flag);
        intent.putExtra("certType", TextUtils.isEmpty(certType) ? "" : certType);
        intent.putExtra("encryptedPhone", TextUtils.isEmpty(encrPhone) ? "" : encrPhone);
        intent.putExtra("encrTranFlag", TextUtils.isEmpty(encrTranFlag) ? "" : encrTranFlag);
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the list of certification methods allowed by support_auth_types and starts one
     * directly or through a picker. A certType other than "10" goes straight to the silent-live
     * screen when code 5 is supported. If code 5 is not supported, the full list is built as for
     * "10".
     */
    public void startToRealCertifyCheckOld(Activity mContext, String userCertCode, String userName, String phone, String areaCode, String certType, String data, int requestCode, String flag, String realNameRandomId, String busId, String signPersonId, String pdfRandomId, String randomCode) {
        String types = SystemUtil.getSharedString("support_auth_types");
        if (!TextUtils.equals(certType, "10") && types.contains(AUTH_CODE_SILENT)) {  //非身份证，直接做国家政务认证
            List<String> certTypes = new ArrayList<>();
            certTypes.add("国家政务认证");
            // The direct path passes empty appId and pwd and a null data, so the silent screen
            // gets no data extra.
            goToCertActivity("", "", certTypes, mContext, userName, userCertCode, phone, areaCode, certType, null, requestCode, flag, realNameRandomId, busId, signPersonId, pdfRandomId, randomCode);
        } else {
            // Labels are added in the order silent, bank, AUTH_TYPE_TENCENT, police, NN. Example:
            // support_auth_types "1,5" with certType "10" gives [国家政务认证, 银行卡认证], so the picker
            // opens with two rows.
            List<String> certTypes = new ArrayList<>();
            if (types.contains(AUTH_CODE_SILENT)) {
                certTypes.add("国家政务认证");
            }
            if (types.contains(AUTH_CODE_BANK)) {
                certTypes.add(AUTH_TYPE_BANK);
            }
            if (types.contains(AUTH_CODE_TENCENT)) {
                certTypes.add(AUTH_TYPE_TENCENT);
            }
            if (types.contains(AUTH_CODE_POLICE)) {
                certTypes.add(AUTH_TYPE_POLICE);
            }
            // AUTH_TYPE_NN is offered only in the areas isTest accepts or in 450100, even when
            // code 4 is configured.
            if (types.contains(AUTH_CODE_NN)) {
                boolean isTest = CommonUtil.getInstance().isTest() || TextUtils.equals(GsConfig.AREA, "450100");
                if (isTest) {
                    certTypes.add(AUTH_TYPE_NN);
                }
            }
            // When no method is supported, UpLoadWebView is started with an error extra under the
            // same requestCode, so the caller's onActivityResult still runs.
            if (certTypes.size() == 0) {
                Intent intent = new Intent(mContext, UpLoadWebView.class);
                intent.putExtra("error", "获取当前地区认证方式失败");
                mContext.startActivityForResult(intent, requestCode);
                return;
            }

            // appTxId and nnpwd are forwarded for the screens that need them: appId for
            // AUTH_TYPE_TENCENT and pwd for AUTH_TYPE_NN in goToCertActivityChild.
            String appTxId = SystemUtil.getSharedString("appTxId");
            String pwd = SystemUtil.getSharedString("nnpwd");
            goToCertActivity(appTxId, pwd, certTypes, mContext, userName, userCertCode, phone, areaCode, certType, data, requestCode, flag, realNameRandomId, busId, signPersonId, pdfRandomId, randomCode);
        }
    }

    /**
     * With one method the matching Activity starts at once. Otherwise an OptionsPickerView shows
     * the labels, and goToCertActivityChild starts the one picked. In the single-method branch,
     * labels other than bank, police and AUTH_TYPE_TENCENT open SilentLiveStartActivity.
     */
    private void goToCertActivity(String appId, String pwd, List<String> certTypes, Activity mContext, String userName, String userCertCode, String phone, String areaCode, String certType, String data, int requestCode, String flag, String realNameRandomId, String busId, String signPersonId, String pdfRandomId, String randomCode) {
        if (certTypes.size() == 1) {  //只有一个跳转
            Intent intent;
            String authName = certTypes.get(0);
            if (AUTH_TYPE_BANK.equals(authName)) {
                intent = new Intent(mContext, BankCertActivity.class);
            } else if (AUTH_TYPE_POLICE.equals(authName)) {
                intent = new Intent(mContext, PoliceCertActivity.class);
            } else if (TextUtils.equals(AUTH_TYPE_TENCENT, authName)) {
                intent = new Intent(mContext, TencentCertActivity.class);
                intent.putExtra("appId", appId);
            } else {  //国家政务认证
                intent = new Intent(mContext, SilentLiveStartActivity.class);
            }
            intent.putExtra("userName", userName);
            intent.putExtra("idCardNumber", userCertCode);
            intent.putExtra("phone", phone);
            intent.putExtra("certType", certType);
            intent.putExtra("areaCode", areaCode);
            intent.putExtra("busId", busId);
            intent.putExtra("signPersonId", signPersonId);
            intent.putExtra("pdfId", pdfRandomId);
            // Optional extras are put only when non-empty, so the certification screens see them
            // as missing rather than as "". AuthWebActivity, by contrast, gets "" for empty
            // values.
            if (!TextUtils.isEmpty(randomCode)) {
                intent.putExtra("randomCode", randomCode);
            }
            if (!TextUtils.isEmpty(data)) {
                intent.putExtra("data", data);
            }
            if (!TextUtils.isEmpty(flag)) {
                intent.putExtra("flag", flag);
            }
            if (!TextUtils.isEmpty(realNameRandomId)) {
                intent.putExtra("realNameRandomId", realNameRandomId);
            }
            mContext.startActivityForResult(intent, requestCode);
        } else {    //有两个及以上跳转
            OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the row index in certTypes, the same list passed to setPicker,
                    // so the index maps straight back to the label.
                    CommonUtil.this.goToCertActivityChild(options1, certTypes, mContext, appId, pwd, userName, userCertCode, phone, areaCode, certType, busId, signPersonId, pdfRandomId, randomCode, data, flag, realNameRandomId, requestCode);
                }
            };
            OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, listener)
                    .build();
            pickerView.setPicker(certTypes);
            pickerView.show();
        }
    }

    /**
     * Maps the picked label to its screen. AUTH_TYPE_TENCENT also gets appId, AUTH_TYPE_NN gets
     * the nnpwd password, and any other label opens SilentLiveStartActivity. The shared identity
     * extras follow.
     */
    private void goToCertActivityChild(int options1, List<String> certTypes, Activity mContext, String appId, String pwd, String userName, String userCertCode, String phone, String areaCode, String certType, String busId, String signPersonId, String pdfRandomId, String randomCode, String data, String flag, String realNameRandomId, int requestCode) {
        String authName = certTypes.get(options1);
        Intent intent;
        if (AUTH_TYPE_BANK.equals(authName)) {
            intent = new Intent(mContext, BankCertActivity.class);
        } else if (AUTH_TYPE_POLICE.equals(authName)) {
            intent = new Intent(mContext, PoliceCertActivity.class);
        } else if (TextUtils.equals(AUTH_TYPE_TENCENT, authName)) {
            intent = new Intent(mContext, TencentCertActivity.class);
            intent.putExtra("appId", appId);
        } else if (TextUtils.equals(AUTH_TYPE_NN, authName)) {
            intent = new Intent(mContext, SrrzActivity.class);
            intent.putExtra("password", pwd);
        } else {
            intent = new Intent(mContext, SilentLiveStartActivity.class);
        }
        intent.putExtra("userName", userName);
        intent.putExtra("idCardNumber", userCertCode);
        intent.putExtra("phone", phone);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("certType", certType);
        intent.putExtra("busId", busId);
        intent.putExtra("signPersonId", signPersonId);
        intent.putExtra("pdfId", pdfRandomId);
        if (!TextUtils.isEmpty(randomCode)) {
            intent.putExtra("randomCode", randomCode);
        }
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        }
        if (!TextUtils.isEmpty(flag)) {
            intent.putExtra("flag", flag);
        }
        if (!TextUtils.isEmpty(realNameRandomId)) {
            intent.putExtra("realNameRandomId", realNameRandomId);
        }
        mContext.startActivityForResult(intent, requestCode);
    }

    /**
     * Loads config for the build's own area, GsConfig.AREA.
     */
    public void initConfig(final MessageCallback<String, String> callback) {
        initConfig(GsConfig.AREA, callback);
    }

    /**
     * 获取当前可用配置项
     *
     * @param areaCode
     * @param callback
     */
    public void initConfig(final String areaCode, final MessageCallback<String, String> callback) {
        // Requests the Config field names as keys, stores the raw reply under "config" together
        // with areaCode, and copies single values into shared preferences through setConfig1 to
        // setConfig5. Methods here that read those preferences see server settings only after this
        // has succeeded at least once.
        String url = AppUtils.getInstance().getUrl(areaCode, "hqpzxkey");
        HashMap<String, String> params = new HashMap<>(1);
        // The keys list comes from Config's own fields, so adding a field to Config adds it to the
        // request without touching this method.
        String keys = getConfigNames();
        params.put("keys", keys);

        LogUtil.e("获取配置项的url：" + url + "，参数：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                if (msg.what != 1) {
                    if (callback != null) {
                        callback.fail((value == null ? "获取配置信息错误" : value));
                    }
                } else {
                    try {
                        Gson gson = new Gson();
                        ConfigData configData = gson.fromJson(value, ConfigData.class);
                        // The area and raw config are saved only on success, so a failed call
                        // keeps the previous area's settings.
                        if (configData.getSuccess() && value != null) {
                            SystemUtil.setSharedString("areaCode", areaCode);
                            SystemUtil.setSharedString("config", value);
                            Config config = configData.getData();
                            // The setters run one after another, and each one writes its
                            // preferences as it goes. If a setter throws, the earlier setters'
                            // values have already been saved and the later setters do not run.
                            setConfig1(config);
                            setConfig2(config);
                            setConfig3(config);
                            setConfig4(config);
                            setConfig5(config);
                            callback.success("获取配置信息成功");
                        } else {
                            if (callback != null) {
                                callback.fail("获取配置信息错误:" + value);
                            }
                        }
                    } catch (Exception e) {
                        callback.fail("获取配置信息错误");
                    }
                }
            }
        });
    }

    /**
     * Stores switches and notice texts. Only the exact text "Y" enables a switch here, compared
     * case-sensitively, unlike the equalsIgnoreCase checks in setConfig2, setConfig3 and
     * setConfig4. The password and phone rules are handed on to config6.
     */
    private void setConfig5(Config config) {
        // TextUtils.equals handles a null config value and stores false.
        SystemUtil.setSharedBoolean("topiimsCheck", TextUtils.equals("Y", config.getTopiimsCheck()));

        String complexPwd = config.isComplexPwd();
        SystemUtil.setSharedBoolean("complex_pwd", TextUtils.equals("Y", complexPwd));
        LogUtil.e(String.format("config，是否启用复杂密码：%s", complexPwd));

        String chineseAccount = config.isAllowInputZW();
        SystemUtil.setSharedBoolean("register_zw", TextUtils.equals("Y", chineseAccount));
        LogUtil.e(String.format("config，注册用户名可否为中文：%s", chineseAccount));

        String simpleValidate = config.getSaicSimpleMiddleAuth();
        SystemUtil.setSharedBoolean("wsaicSimpleMiddleAuth", TextUtils.equals("Y", simpleValidate));
        LogUtil.e(String.format("config，政务是否只验证二要素：%s", simpleValidate));

        String notifyTitle = config.getNotifytitle();
        SystemUtil.setSharedString("notify_title", notifyTitle);

        String notifyContentApp = config.getNotifycontentapp();
        SystemUtil.setSharedString("notify_content_main", notifyContentApp);

        String notifyContent = config.getNotifycontentauth();
        SystemUtil.setSharedString("notify_content_auth", notifyContent);
        LogUtil.e("认证提示语：" + notifyContent);

        String showOcr = config.isShowOcr();
        SystemUtil.setSharedBoolean("show_ocr", TextUtils.equals("Y", showOcr));
        LogUtil.e("是否启用OCR服务：" + showOcr);

        String handSign = config.getHandSignAuth();
        SystemUtil.setSharedBoolean("handSignAuth", TextUtils.equals("Y", handSign));
        LogUtil.e("手写签名是否需要认证：" + handSign);

        String offLineAuth = config.getOfflineAuth();
        SystemUtil.setSharedBoolean("offlineAuth", TextUtils.equals("Y", offLineAuth));
        LogUtil.e("个人中心线下授权是否需要认证：" + offLineAuth);

        String signInWithAuth = config.getAuthLogin();
        SystemUtil.setSharedBoolean("authLogin", TextUtils.equals("Y", signInWithAuth));
        LogUtil.e("认证登录：" + signInWithAuth);

        String localQrCode = config.getScanLocalQrCode();
        SystemUtil.setSharedBoolean("scanLocalQrCode", TextUtils.equals("Y", localQrCode));
        LogUtil.e("扫码可选本地：" + localQrCode);

        // config6 reads complex_pwd back, so it has to run after that preference is written above.
        config6(config);

    }

    /**
     * Stores the password rule regex, its tips and the phone regex. When the server sends no regex
     * or tips, a default is chosen from the complex_pwd switch written just before in setConfig5.
     */
    private void config6(Config config) {
        String videoPromiseMsg = config.getVideoPromiseMsg();
        // video_promise_msg is only replaced by a non-empty value, so an earlier text survives a
        // config that omits it.
        if (!TextUtils.isEmpty(videoPromiseMsg)) {
            SystemUtil.setSharedString("video_promise_msg", videoPromiseMsg);
        }

        String forgetPwdFlag = config.getForgetPswOldFlag();
        SystemUtil.setSharedBoolean("forget_pwd_flag", TextUtils.equals("Y", forgetPwdFlag));
        LogUtil.e("忘记样式新样式：" + forgetPwdFlag);

        String pwdKey = config.getPswdEncryptionGY();
        SystemUtil.setSharedString("pwd_public_key", pwdKey);

        String complexPwdRegular = config.isComplexPwdRegular();
        // A server regex overrides both defaults below.
        if (!TextUtils.isEmpty(complexPwdRegular)) {
            SystemUtil.setSharedString("pwd_comp", complexPwdRegular);
        } else {
            boolean isComplexPwd = SystemUtil.getSharedBoolean("complex_pwd", false);
            if (isComplexPwd) {
                // Complex default: needs a digit, a lowercase letter, an uppercase letter and a
                // character outside a-z, A-Z and 0-9, with 12 to 20 characters in total.
                // "Abc123!xyz99" passes; "abc123" fails.
                SystemUtil.setSharedString("pwd_comp", "(^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{12,20}$)");
            } else {
                // Simple default: 6 to 20 letters, digits or underscores, neither all digits nor
                // only letters and underscores. "abc123" passes; "123456" and "abc_def" fail.
                SystemUtil.setSharedString("pwd_comp", "(^(?![0-9]+$)(?![_a-zA-Z]+$)[_0-9A-Za-z]{6,20}$)");
            }
        }

        String complexPwdRegularTips = config.isComplexPwdRegularTips();
        // Tips follow the same fallback as the regex, so a server regex without server tips shows
        // the default tips for the complex_pwd setting.
        if (!TextUtils.isEmpty(complexPwdRegularTips)) {
            SystemUtil.setSharedString("pwd_comp_tips", complexPwdRegularTips);
        } else {
            boolean isComplexPwd = SystemUtil.getSharedBoolean("complex_pwd", false);
            if (isComplexPwd) {
                SystemUtil.setSharedString("pwd_comp_tips", GsConfig.application.getString(R.string.pwd_complex_msg));
            } else {
                SystemUtil.setSharedString("pwd_comp_tips", GsConfig.application.getString(R.string.pwd_msg));
            }
        }

        String phoneRegular = config.getMobilePhoneExpression();
        if (!TextUtils.isEmpty(phoneRegular)) {
            SystemUtil.setSharedString("phone_comp", phoneRegular);
        }

        // "Y".equals stays false for a null value rather than throwing.
        SystemUtil.setSharedBoolean("one_phone", "Y".equals(config.getOnlyPhoneCheck()));

    }

    /**
     * Stores the image size limit, supported certification methods, login mode, server version and
     * video limits.
     */
    private void setConfig4(Config config) {


        String imgSize = config.getCutImgSize();    //压缩的阀值
        int size = 0;
        try {
            // Example: cutImgSize "300" gives 300 * 1024 = 307200 bytes. A missing or non-numeric
            // value leaves 0, which becomes 512000, the same default compressFile uses.
            size = Integer.parseInt(imgSize) * 1024;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (size == 0) {
            size = 512000;
        }
        SystemUtil.setSharedInt("max_image_size", size);
        LogUtil.e("config，压缩阀值：" + size);


        String apiSrrz = config.getAppSmrzfs();   //app实名方式
        LogUtil.e("config，实名认证方式：" + apiSrrz);
        // support_auth_types is read by startToRealCertifyCheckOld, selectAuthType and
        // checkAuthType, which search it for the AUTH_CODE digits.
        SystemUtil.setSharedString("support_auth_types", apiSrrz);


        String validateCode = config.getAppLoginWay(); //查询登录验证码
        SystemUtil.setSharedString("login_code_model", validateCode);
        LogUtil.e(String.format("config，登录验证码：%s", validateCode));

        String noUserNameRegister = config.isNoUserNameRegister();
        // equalsIgnoreCase, so "y" also enables login without a user name; login and checkToken
        // read this flag to choose the login screen.
        boolean aBoolean = "Y".equalsIgnoreCase(noUserNameRegister);
        SystemUtil.setSharedBoolean("noUserName", aBoolean);   //是否启用了无用户名登录
        LogUtil.e("config，是否启用了无用户名登录：" + aBoolean);

        String appVersion = config.getAppVersion(); //查询服务端app版本号
        // A missing or non-numeric version is stored as 0.
        int serverVersion = 0;
        try {
            serverVersion = Integer.parseInt(appVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e(String.format("config，服务端版本：%s", serverVersion));
        SystemUtil.setSharedInt("app_version", serverVersion);

        String hainanSystem = config.getHainanSystem();
        boolean hi = TextUtils.equals("Y", hainanSystem);
        SystemUtil.setSharedBoolean("hi_flag", hi);
        LogUtil.e("config，海南环境标识：" + hi);


        String signVideoDuration = config.getSignVideoDuration();  //签名视频限制
        if (!TextUtils.isEmpty(signVideoDuration)) {
            // These parses have no catch of their own, so a non-numeric duration throws into
            // initConfig's catch, and config11, setConfig3 and later settings are then skipped.
            SystemUtil.setSharedInt("sign_video_duration", Integer.parseInt(signVideoDuration));
        }

        String videoRanges = config.getBankVideoDuration();  //银行开户视频限制
        if (!TextUtils.isEmpty(videoRanges)) {
            SystemUtil.setSharedInt("bank_video_duration", Integer.parseInt(videoRanges));
        }
        LogUtil.e("config，签名视频限制：" + signVideoDuration + "，银行开户视频限制：" + videoRanges);

    }

    /**
     * Stores the real-name settings, the CA appId, registration options, the smart-agent URL and
     * offline push switches.
     */
    private void setConfig3(Config config) {
        String validateTime = config.getValiditeTime();    //实名认证有限期时长
        SystemUtil.setSharedString("validate_time", "0");
        LogUtil.e("config，实名认证有限期(相当禁用)：" + validateTime);


        String msspID = config.getAppId_BJ();   //北京CA的appId
        SystemUtil.setSharedString("bjca_appId", msspID);
        LogUtil.e("config，北京CA的appId：" + msspID);


        String realNameDiscern = config.getRegisterRealName();
        // equalsIgnoreCase here, so "y" also turns on real-name checks at registration.
        SystemUtil.setSharedBoolean("register_discern", "Y".equalsIgnoreCase(realNameDiscern));
        LogUtil.e("config，注册是否做实名认证：" + realNameDiscern);

        String gzzc = config.getSilentGetPhoto(); //政务认证时是否需要采集照片
        boolean gzzcb = "Y".equalsIgnoreCase(gzzc);
        LogUtil.e("config，政务认证是否采集照片：" + gzzcb);
        SystemUtil.setSharedBoolean("get_id_photo", gzzcb);


        String forbidRegister = config.getForbidRegister();
        // With a forbid message, it is saved along with the URL if one is present. Otherwise
        // forbid_register is cleared to "", while forbid_register_url keeps whatever it held
        // before.
        if (!TextUtils.isEmpty(forbidRegister)) {
            SystemUtil.setSharedString("forbid_register", forbidRegister);
            LogUtil.e(String.format("禁止注册的提示语%s", forbidRegister));

            String forbidRegisterUrl = config.getForbidRegisterUrl();
            if (!TextUtils.isEmpty(forbidRegisterUrl)) {
                SystemUtil.setSharedString("forbid_register_url", forbidRegisterUrl);
                LogUtil.e(String.format("统一注册地址%s", forbidRegisterUrl));
            }
        } else {
            LogUtil.e("config，没有配置禁止登录信息");
            SystemUtil.setSharedString("forbid_register", "");
        }

        String smartAgentUrl = config.getSmartAgentUrl();    //智能问答地址
        SystemUtil.setSharedString("smart_agent_url", smartAgentUrl);
        LogUtil.e("config，智能问答地址：" + smartAgentUrl);


        String authTime = config.getAuthValidEntTime();    //是否采集有效期
        SystemUtil.setSharedBoolean("show_cert_date", TextUtils.equals("Y", authTime));
        LogUtil.e("是否采集认证有效期：" + TextUtils.equals("Y", authTime));


        String certSendOffline = config.getShowOfflineRegAuReq(); //个人界面是否推送实名信息到线下
        SystemUtil.setSharedBoolean("cert_send_offline", TextUtils.equals("Y", certSendOffline));
        LogUtil.e("个人界面是否推送实名信息到线下：" + TextUtils.equals("Y", certSendOffline));


        String certAndSendOffline = config.getOfflineRegAutReq();//认证后是否马上推送到线下
        SystemUtil.setSharedBoolean("cert_and_send_offline", TextUtils.equals("Y", certAndSendOffline));
        LogUtil.e("认证后是否马上推送到线下：" + TextUtils.equals("Y", certAndSendOffline));


        String forbidChangePassword = config.getLoginToIfly();  //是否禁止修改密码
        SystemUtil.setSharedBoolean("forbid_change_password", TextUtils.equals("Y", forbidChangePassword));
        LogUtil.e("是否禁止修改密码：" + TextUtils.equals("Y", forbidChangePassword));


    }

    /**
     * Stores login options, the app ids used by certification screens, the login validity period
     * and password-strength hints.
     */
    private void setConfig2(Config config) {
        String aliLogin = config.getZfbLogin();          //是否使用支付宝登录
        // Read case-insensitively, so "y" also enables this login option.
        SystemUtil.setSharedBoolean("zfbLogin", "Y".equalsIgnoreCase(aliLogin));
        LogUtil.e("config，是否使用支付宝登录：" + aliLogin);

        String zfzwLogin = config.getSaicAppLogin(); //是否支持政务账户登录
        boolean b = TextUtils.equals("Y", zfzwLogin);
        LogUtil.e("config，是否启用政务登录：" + zfzwLogin);
        SystemUtil.setSharedBoolean("zongju_login", b);


        String tencentAppId = config.getAppTxId();
        SystemUtil.setSharedString("appTxId", tencentAppId);
        LogUtil.e("config，当前配置的腾讯认证appID：" + tencentAppId);


        String bjMsg = config.getBJCASendMsg();       //北京CA签名短信校验
        boolean bjCA = "Y".equals(bjMsg);
        SystemUtil.setSharedBoolean("bj_msg", bjCA);
        LogUtil.e("config，是否开启北京CA签名短信校验：" + bjCA);


        String pwd = config.getNnpwd();   //南宁实名认证密码
        SystemUtil.setSharedString("nnpwd", pwd);
        // The password is masked in the log, while the value itself goes into shared preferences
        // for goToCertActivityChild.
        LogUtil.e("config，南宁实名认证的密码：" + (TextUtils.isEmpty(pwd) ? "" : "******"));

        String validateTime = config.getLoginValidTime();
        long validTime = 0;
        try {
            // Example: loginValidTime "30" gives 30 * 60 * 1000 = 1800000 ms. A missing or
            // non-numeric value stores 0.
            validTime = Long.parseLong(validateTime) * 60 * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        SystemUtil.setSharedLong("login_valid_time", validTime);

        String isComplexPwd = config.getLoginIsComplexPwdType();
        // Stored as the raw server text, not converted to a boolean.
        SystemUtil.setSharedString("password_type", isComplexPwd);
        LogUtil.e("是否判断用户密码复杂度：" + isComplexPwd);


        String pwdNotify = config.getLoginIsComplexPwdTips(); //密码简单提示语
        SystemUtil.setSharedString("password_notify", pwdNotify);
        LogUtil.e("密码简单提示信息：" + pwdNotify);

    }

    /**
     * Stores the PDF key, the registApply mode and the notice texts, then continues into config11.
     */
    private void setConfig1(Config config) {
        String pdfKey = config.getDetailInfoPassKey();   //个人中心pdf文件密码
        // A null or empty key is replaced by a default, and a leading "&" is added when missing;
        // for example "abc" is stored as "&abc".
        if (pdfKey == null || "".equalsIgnoreCase(pdfKey)) {
            pdfKey = "&PDF_PASS_KEY_PLACEHOLDER";
        }
        if (!pdfKey.startsWith(PARAM_SEPARATOR)) {
            pdfKey = PARAM_SEPARATOR + pdfKey;
        }
        SystemUtil.setSharedString("detailInfoPassKey", pdfKey);

        String apply = config.getRegistApply();
        // An empty registApply is stored as "0" so readers always find a value.
        if (TextUtils.isEmpty(apply)) {
            apply = "0";
        }
        SystemUtil.setSharedString("registApply", apply);
        LogUtil.e("config，registApply：" + apply);

        String notifyMc = config.getNotifyMc();
        SystemUtil.setSharedString("notifyMc", notifyMc);

        String notifySl = config.getNotifySl();
        SystemUtil.setSharedString("notifySl", notifySl);

        String notifyBg = config.getNotifyBg();
        SystemUtil.setSharedString("notifyBg", notifyBg);

        String notifyBm = config.getNotifyBm();
        SystemUtil.setSharedString("notifyBm", notifyBm);

        String notifyQsz = config.getNotifyQsz();
        SystemUtil.setSharedString("notifyQsz", notifyQsz);

        String notifyZx = config.getNotifyZx();
        SystemUtil.setSharedString("notifyZx", notifyZx);

        String notifyGtxky = config.getNotifyGtksky();
        SystemUtil.setSharedString("notifyGtksky", notifyGtxky);

        SystemUtil.setSharedString("cert_data_msg", "请慎重选择“实名认证有效期止”，认证超期后需重新进行实名认证方可签名！");


        config11(config);

    }

    /**
     * Stores policy text, user-centre modules, login switches, the paramsEncodeForApi list used by
     * sendMessagePhone, and the numeric encryption public key.
     */
    private void config11(Config config) {
        String appSysPolicyDesc = config.getAppSysPolicyDesc();
        SystemUtil.setSharedString("app_sys_policy_desc", appSysPolicyDesc);
        LogUtil.e(String.format("config，appSysPolicyDesc：%s",appSysPolicyDesc));


        String userCenterCanUseModel = config.getUserCenterCanUseModel();
        SystemUtil.setSharedString("user_center_can_use_model", userCenterCanUseModel);
        LogUtil.e(String.format("config，userCenterCanUseModel：%s",userCenterCanUseModel));


        String passwordLogin = config.getPasswordLogin();
        SystemUtil.setSharedBoolean("password_login", TextUtils.equals("Y", passwordLogin));
        LogUtil.e(String.format("config，passwordLogin：%s",passwordLogin));


        // Stored as raw text; sendMessagePhone tests it for the "fsdx" endpoint key to decide on
        // pwdRsaEncode.
        String paramsEncodeForApi = config.getParamsEncodeForApi();
        SystemUtil.setSharedString("paramsEncodeForApi", paramsEncodeForApi);
        LogUtil.e(String.format("config，paramsEncodeForApi：%s",paramsEncodeForApi));


        String isUploadSFZSizeTipsHN = config.isUploadSFZSizeTipsHN();
        SystemUtil.setSharedString("isUploadSFZSizeTipsHN", isUploadSFZSizeTipsHN);
        LogUtil.e(String.format("config，isUploadSFZSizeTipsHN：%s",isUploadSFZSizeTipsHN));


        String loginByNameOrTel = config.getLoginByNameOrTel();   /*用户登录界面是否可以用绑定的手机号登录*/
        // Exactly "Y" enables login with the bound phone number; any other value, including null,
        // stores false.
        SystemUtil.setSharedBoolean("loginByNameOrTel", TextUtils.equals("Y", loginByNameOrTel));
        LogUtil.e(String.format("config，loginByNameOrTel：%s",loginByNameOrTel));


        String usingMobileCode = config.isUsingMobileCode();    //是否使用短信登录
        SystemUtil.setSharedBoolean("isUsingMobileCode", TextUtils.equals("Y", usingMobileCode));
        LogUtil.e(String.format("config，isUsingMobileCode：%s",usingMobileCode));


        String helpVideoFileName = config.getHelpVideoFileName();
        SystemUtil.getSharedString("helpVideoFileName");
        SystemUtil.setSharedString("helpVideoFileName", helpVideoFileName);
        LogUtil.e(String.format("config，helpVideoFileName：%s",helpVideoFileName));


        /*数字加密 公钥*/
        String numberEncryptKey = config.getNumberEncryptPublicKey();
        SystemUtil.setSharedString("numberEncryptPublicKey", numberEncryptKey);
        LogUtil.e(String.format("config，numberEncryptPublicKey：%s",numberEncryptKey));
    }

    private void checkGkVideo(String name, String sharedName) {
        if (TextUtils.isEmpty(name)) return;    //未配置
        if (!TextUtils.isEmpty(sharedName) && name.equals(sharedName)) { //已经获取过
            String path = Environment.getExternalStorageDirectory().getPath() + "/zsgs/" + name;
            File file = new File(path);
            if (file.exists()) {  //文件存在

            } else {     //当前下载记录下的文件不存在 ，则下载
                downloadVideo();
            }
        } else {    //从未获取过
            downloadVideo();
        }
    }


    private void downloadVideo() {
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.PROJECT_NAME + "wechat/appInstructions.action?appInstructionsType=helpVideo";
        LogUtil.e(url);
        AppUtils.getInstance().downLoadVidoeFile("" + System.currentTimeMillis(), url, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String path;
                switch (msg.what) {
                    case 0:    //下载成功
                        try {
                            path = msg.getData().getString("path").toLowerCase();
                            LogUtil.e("下载成功:" + path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:    //下载进度
                        String progress = msg.getData().getString("progress");
                        LogUtil.e("下载进度:" + progress);
                        break;
                    case 2:    //下载异常
                        ToastUtil.getInstance().showMsg("文件下载失败");
                        break;
                }
            }
        });
    }


    /**
     * 跳转到登录界面
     *
     * @param context
     */
    public void login(Context context, String busiType) {
        // Opens the login screen chosen by the noUserName switch that setConfig4 stores. A
        // WebViewActivity caller adds web=web, and busiType is forwarded when not null.
        Intent intent = new Intent();
        // The extra tells the login screen it was opened from a WebViewActivity.
        if (context instanceof WebViewActivity) {
            intent.putExtra("web", "web");
        }
        if (busiType != null) {
            intent.putExtra("busiType", busiType);
        }
        boolean noUserLogin = SystemUtil.getSharedBoolean("noUserName", false);
        if (noUserLogin) {  //无用户名登录
            intent.setClass(context, LoginNoUsernameActivity.class);
        } else {   //用户名登录
            intent.setClass(context, LoginActivity.class);
        }
        // Starting an Activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; without it Android throws.
        if (!(context instanceof Activity)) {   //非Activity启动需要新任务栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * 从平台获得用户是否已经实名认证
     *
     * @param callback 返回认证时的手机号和认证时间
     */
    public void isCheckReal(String areaCode, String userName, String certCode, String validite, final CheckRealCallBack callback) {
        // Looks up the real-name record for a name and ID number, with validite added when
        // non-empty. On success the phone used at certification and the time it was done are
        // passed to callback.success.
        String url = AppUtils.getInstance().getUrl(areaCode, "smrzcx");
        HashMap<String, String> params = new HashMap<>(2);
        params.put("name", userName);
        params.put("paperNumber", certCode);
        if (!TextUtils.isEmpty(validite)) {
            params.put("validite", validite);
        }

        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                if (msg.what == 1) {
                    try {
                        LogUtil.e("实名情况：" + value);
                        JSONObject object = new JSONObject(value);
                        // optBoolean without a default treats a missing success as false, giving
                        // "无实名认证信息".
                        if (object.optBoolean("success")) {
                            String certInfo = object.optString("certification");
                            // The certification field is itself JSON text and is parsed a second
                            // time. optString returns "" when the field is missing, and new
                            // JSONObject("") throws, so such a reply ends as a data error.
                            JSONObject info = new JSONObject(certInfo);
                            String phone = info.optString("phone");
                            String time = info.optString("timestamp");

                            // The timestamp text is turned into epoch milliseconds by
                            // BaseUtil.getTime with the pattern yyyy-MM-dd HH:mm:ss.
                            long lastTime = BaseUtil.getInstance().getTime(time, "yyyy-MM-dd HH:mm:ss");
                            callback.success(phone, lastTime);
                        } else {
                            callback.fail("无实名认证信息");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("数据异常");
                    }
                } else {
                    callback.fail(value == null ? "网络异常" : value);
                }
            }
        });
    }

    /**
     * Shows a phone input dialog four fifths as wide as the screen. It stays open until a number
     * passing isPhone is entered; other input only shows a toast. There is no cancel button, and
     * dismissing the dialog another way calls neither callback method.
     */
    public void getInputPhone(Activity activity, final MessageCallback<String, String> callback) {
        final View view = View.inflate(activity, R.layout.item_input_phone, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view).create();
        dialog.show();
        int width = BaseUtil.getInstance().getScreenWidth(activity);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Example: a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
        params.width = width * 4 / 5;
        dialog.getWindow().setAttributes(params);
        final EditText etPhone = view.findViewById(R.id.et_phone);
        Button btnPhone = view.findViewById(R.id.btn_submit);

        btnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString();
                // success is called before cancel, so the callback runs while the dialog is still
                // showing.
                if (BaseUtil.getInstance().isPhone(phone)) {
                    callback.success(phone);
                    dialog.cancel();
                } else {
                    ToastUtil.getInstance().showMsg(activity.getString(R.string.zsgs_notify_error_phone));
                }
            }
        });

    }

    /**
     * Calls success at once with a fixed message; no request is made.
     */
    public void applyCallback(String idcard, String applyType, final MessageCallback<String, String> callback) {

        callback.success("证书申请成功");
    }

    /**
     * Posts paperNumber, applySign=1 and applyType. The reply is only logged, and success is
     * called for every reply, including transport failures.
     */
    public void applyCallbackOld(String idcard, String applyType, final MessageCallback<String, String> callback) {
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.APPLY_CER_CALLBACK;

        HashMap<String, String> params = new HashMap<>(3);
        params.put("paperNumber", idcard);
        params.put("applySign", "1");
        params.put("applyType", applyType);

        LogUtil.e("信安证书同步url：" + url + "，参数：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Also cancels the shared loading dialog, which the caller may have shown before
                // this call.
                if (dialog != null && dialog.isShowing()) dialog.cancel();
                String value = msg.getData().getString("value");
                LogUtil.e("同步返回值：" + value);
                callback.success("证书申请成功");
            }
        });
    }

    /**
     * Shortcut for ID cards: paper "10", with no old phone, random code, encrypted phone or
     * encryption flag.
     */
    public void saveRealCert(String areaCode, String userName, String idNumber, String phone, String data, String userEndTime, HashMap<String, String> images, CertRealType type, CertCallBack backListener) {
        saveRealCert(areaCode, userName, idNumber, "10", phone, null, data, userEndTime, null, null, null, images, type, backListener);
    }

    /**
     * 保存实名认证信息
     *
     * @param areaCode     地区码
     * @param userName     姓名
     * @param idNumber     证件号
     * @param paper        证件类型
     * @param phone        手机号
     * @param oldPhone     以前的手机号
     * @param data         北京CA需要用到
     * @param userEndTime  认证有效期止
     * @param images       认证图片
     * @param type         认证方式
     * @param backListener
     */
    public void saveRealCert(String areaCode, String userName, String idNumber, String paper, String phone, String oldPhone, String data, String userEndTime,String randomCode,String encrPhone,String encrTranFlag, HashMap<String, String> images, CertRealType type, CertCallBack backListener) {
        // Builds the common parameters for saving a real-name result. Empty areaCode becomes
        // GsConfig.AREA, empty data becomes "" and empty paper becomes "10". The method-specific
        // fields and the request itself are handled by saveRealCertChaFen.
        if (TextUtils.isEmpty(areaCode)) areaCode = GsConfig.AREA;
        if (TextUtils.isEmpty(data)) data = "";
        if (TextUtils.isEmpty(paper)) paper = "10";

        HashMap<String, String> params = new HashMap<>(9);
        params.put("areaCode", areaCode);
        params.put("paper", paper);
        params.put("name", userName);                   //用户名
        params.put("paperNumber", idNumber); //用户证件号
        if (!TextUtils.isEmpty(encrTranFlag)) {
            params.put("encrTranFlag", encrTranFlag);
        }
        if (!TextUtils.isEmpty(encrPhone)) {
            params.put("encryptedPhone", encrPhone);
        }
        // When encrTranFlag is in NUM_1_2, phone and oldPhone are RSA-encoded, and the flag and
        // encryptedPhone are sent alongside so the server can decode them.
        if (!TextUtils.isEmpty(phone)) {
            if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains(NUM_1_2, encrTranFlag)) {
                params.put("phone", EncodeUtil.numberRsaEncode(phone));
            } else {
                params.put("phone", phone);
            }
        }
        if (!TextUtils.isEmpty(randomCode)) {
            params.put("randomCode", randomCode);
        }
        params.put("data", data);
        // oldPhone is sent only when it passes isPhone, so a null or partial old number is left
        // out.
        if (BaseUtil.getInstance().isPhone(oldPhone)) {
            if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains(NUM_1_2, encrTranFlag)) {
                params.put("oldPhone", EncodeUtil.numberRsaEncode(oldPhone));
            } else {
                params.put("oldPhone", oldPhone);
            }
        }
        if (!TextUtils.isEmpty(userEndTime)) {
            // userEndTime is converted by AppUtils.getNewStyleDate from yyyy年MM月dd日, the format
            // timeChooseWithEnd returns, to yyyyMMdd; 2030年12月31日 maps to 20301231.
            String temp = AppUtils.getInstance().getNewStyleDate(userEndTime, "yyyy年MM月dd日", "yyyyMMdd");
            params.put("validEndTime", temp);
        }
        // The shared params map is passed on and changed in place by the next step.
        saveRealCertChaFen(images, type, backListener, params);


    }



    /**
     * Adds authType and any images for the chosen CertRealType, then submits through saveInfo. The
     * authType codes are 7 for silent, 5 for TENCENT_CERT, 3 for police, 2 for bank, 4 for
     * ALIPAY_CERT and 6 for NN_SRRZ. Types with no case here call fail without any request.
     */
    private void saveRealCertChaFen(HashMap<String, String> images, CertRealType type, CertCallBack backListener, HashMap<String, String> params) {
        switch (type) {
            case SILENT_LIVE_CERT:
                params.put("authType", "7");
                // Images are optional for the silent method. Each one is added only when present
                // and non-empty, and facePic is sent as fileHand.
                if (images != null){
                    if (!TextUtils.isEmpty(images.get(frontPic))) {
                        params.put("fileFront", images.get(frontPic));
                    }
                    if (!TextUtils.isEmpty(images.get(backPic))) {
                        params.put("fileOpposite", images.get(backPic));
                    }
                    if (!TextUtils.isEmpty(images.get("facePic"))) {
                        params.put("fileHand", images.get("facePic"));
                    }
                }
                saveInfo(params, backListener);
                break;
            case TENCENT_CERT: //腾讯
                // Only the entry count is checked. A missing key makes images.get return null, and
                // that null is stored in params as it is.
                if (images != null && images.size() >= TENCENT_PHOTO_COUNT) {  //腾讯认证必须有两张图，否则提示不保存
                    try {
                        params.put("authType", "5");
                        params.put("fileFront", images.get(frontPic));
                        params.put("fileOpposite", images.get(backPic));
                        saveInfo(params, backListener);
                    } catch (Exception e) {
                        backListener.fail("获取认证图片失败");
                    }
                } else {
                    backListener.fail("认证图片缺失");
                }
                break;
            case POLICE_CERT:
                // Police needs three entries: front, back and handPic.
                if (images != null && images.size() >= POLICE_PHOTO_COUNT) {
                    try {
                        params.put("authType", "3");

                        LogUtil.e("认证保存基本数据：" + params.toString());

                        params.put("fileFront", images.get(frontPic));
                        params.put("fileOpposite", images.get(backPic));
                        params.put("fileHand", images.get("handPic"));
                        saveInfo(params, backListener);
                    } catch (Exception e) {
                        backListener.fail("获取认证图片失败");
                    }
                } else {
                    backListener.fail("认证图片缺失");
                }
                break;
            case BANK_CERT: //银行
                params.put("authType", "2");
                saveInfo(params, backListener);
                break;
            case ALIPAY_CERT:
                params.put("authType", "4");
                saveInfo(params, backListener);
                break;
            case NN_SRRZ:  //南宁实人认证
                params.put("authType", "6");
                saveInfo(params, backListener);
                break;
            // CertRealType values with no case above end here.
            default:
                backListener.fail("不支持的认证方式");
                break;
        }
    }

    /**
     * Posts to the smrzbc endpoint of the areaCode stored in params. On success a CertResultBean
     * is built from the phone, name and paperNumber that were sent, so the phone returned is
     * RSA-encoded whenever the encryption flag applied.
     */
    private void saveInfo(HashMap<String, String> params, CertCallBack backListener) {
        String url = AppUtils.getInstance().getUrl(params.get("areaCode"), "smrzbc");

        LogUtil.e("保存实名信息参数：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");

                LogUtil.e("保存实名信息："+value);
                switch (msg.what) {
                    case 1:     //成功
                        try {
                            JSONObject object = new JSONObject(value);
                            if (object.optBoolean("success")) {
                                // optBoolean without a default treats a missing success as
                                // failure, giving the server msg or "实名认证保存失败".
                                backListener.success(new CertResultBean(params.get("phone"), params.get("name"), params.get("paperNumber")));
                            } else {
                                backListener.fail(object.optString("msg", "实名认证保存失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            backListener.fail("数据格式错误");
                        }
                        break;
                    case 2:     //错误
                        // what == 2 carries the error text from the request layer; when it is null
                        // a network message is used.
                        backListener.fail(value==null?"网络错误，请稍后再试":value);
                        break;
                    default:
                        backListener.fail("未知错误");
                        break;
                }
                // Returning true marks the message as handled by this callback.
                return true;
            }
        }));
    }

    /**
     * Cancels the shared LoadingDialog if one is stored and showing; otherwise it does nothing.
     */
    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * 拿到sdk实例后，获取当前北京CA注册手机号的可用书
     *
     * @param context
     * @param instance SignetSDKInstance实例
     * @param msspId   申请返回的msspId，用于查看当前手机是否已绑定
     */
    public void checkBjcaValid(String areaCode, Context context, SignetSDKInstance instance, String msspId, MessageCallback<String, String> callback) {
        // Fails early on a null context or SDK instance, or an empty msspId. Otherwise it reads
        // and logs the local device id and posts the stored token with msspId to the sbxx
        // endpoint.
        if (context == null || instance == null) {   //对象已销毁
            callback.fail("对应已销毁");
            return;
        }
        if (TextUtils.isEmpty(msspId)) {
            callback.fail("查询对象为空");
            return;
        }
        // The device id comes from the SignetSDKInstance for this context and is only logged.
        String localId = instance.getDeviceId(context);
        LogUtil.e("本地设备id:" + localId);
        String url = AppUtils.getInstance().getUrl(areaCode, "sbxx");
        HashMap<String, String> params = new HashMap<>(2);
        String token = SystemUtil.getSharedString("token");
        params.put("token", token);
        params.put("msspID", msspId);

        LogUtil.e("请求url:" + url + "，msspID：" + msspId);
        // The reply is logged; this handler does not call callback.
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("获取的设备信息：" + value);
                return true;
            }
        }));

    }

    /**
     * 时间选择
     *
     * @param isEnd
     * @param callback
     */
    public void timeChoose(final Context mContext, final boolean isEnd, final TimeCallback callback) {
        // Opens a date-only picker. For an end date the range runs from today to 31 December
        // twenty years ahead, with 1 October 2020 preselected. For a start date it runs from 1
        // January 1900 to today, with 1 October 2010 preselected. The result is returned as
        // yyyy.MM.dd.
        BaseUtil.getInstance().hideInput((Activity) mContext);
        String title = isEnd ? "有效期止选择" : "有效期起选择";
        // mContext is cast to Activity on the line above, so a non-Activity context throws
        // ClassCastException before any picker is built.
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year = selectDate.get(Calendar.YEAR);
        if (isEnd) {    //终年
            int endYear = year + 20;
            // Calendar months are zero-based, so 11 is December, 9 is October and 0 is January.
            // Example: in 2024 the end limit is 31 December 2044.
            endDate.set(endYear, 11, 31);
            selectDate.set(2020, 9, 1);
        } else {
            // Only the start bound moves back; endDate stays at the current moment.
            startDate.set(1900, 0, 1);
            selectDate.set(2010, 9, 1);
        }
        TimePickerView mTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Example: 5 March 2031 is returned as "2031.03.05".
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                String time = format.format(date);
                callback.getTime(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDate(selectDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mTime.show();
    }

    /**
     * Lets the user pick a date from today to endDay, given in epoch milliseconds; 0 means the
     * same month and day twenty years from now. No date is preselected, and isEnd only picks the
     * title. The result uses yyyy年MM月dd日, which saveRealCert converts for validEndTime.
     */
    public void timeChooseWithEnd(final Context mContext, final boolean isEnd, long endDay, final TimeCallback callback) {
        BaseUtil.getInstance().hideInput((Activity) mContext);
        String title = isEnd ? "有效期止选择" : "有效期起选择";
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Example: an endDay for 1 June 2030 caps the range there; with 0 on 15 March 2024 the cap
        // is 15 March 2044.
        if (endDay != 0) {
            Date date = new Date(endDay);
            endDate.setTime(date);
        } else {
            int year = selectDate.get(Calendar.YEAR);
            // The month and day are copied from today, unlike timeChoose, which uses 31 December.
            endDate.set(year + 20, selectDate.get(Calendar.MONTH), selectDate.get(Calendar.DATE));
        }

        TimePickerView mTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                String time = format.format(date);
                callback.getTime(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mTime.show();
    }

    /**
     * Same range as timeChooseWithEnd with endDay 0, under a fixed title; here the date format is
     * built with Locale.CHINA.
     */
    public void timeChoose2(final Context mContext, final TimeCallback callback) {
        BaseUtil.getInstance().hideInput((Activity) mContext);
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        int year = selectDate.get(Calendar.YEAR);
        endDate.set(year + 20, selectDate.get(Calendar.MONTH), selectDate.get(Calendar.DATE));
        TimePickerView mTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // An explicit locale keeps the digits and text the same whatever the device locale
                // is.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                String time = format.format(date);
                callback.getTime(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("截止日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mTime.show();
    }

    /**
     * Like timeChooseWithEnd with a fixed title, but the range starts at today's midnight rather
     * than at the current moment.
     */
    public void timeChooseWithEnd2(final Context mContext, long endDay, final TimeCallback callback) {
        BaseUtil.getInstance().hideInput((Activity) mContext);
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Formatting today as yyyy.MM.dd and parsing it back drops the time of day. Example:
        // 2024.03.15 14:30 becomes 2024.03.15 00:00.
        String nowDateStr = BaseUtil.getInstance().getDate(selectDate.getTimeInMillis(), "yyyy.MM.dd");
        long nowDateLong = BaseUtil.getInstance().getTime(nowDateStr, "yyyy.MM.dd");
        startDate.setTimeInMillis(nowDateLong);
        // endDay 0 means no caller limit, and the range runs twenty years from today.
        if (endDay != 0) {
            Date date = new Date(endDay);
            endDate.setTime(date);
        } else {
            int year = selectDate.get(Calendar.YEAR);
            endDate.set(year + 20, selectDate.get(Calendar.MONTH), selectDate.get(Calendar.DATE));

        }
        TimePickerView mTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                String time = format.format(date);
                callback.getTime(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("截止日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mTime.show();
    }

    private void showEditText(Activity mActivity) {

        View view = View.inflate(mActivity, R.layout.pop_password, null);
        final PopupWindow popWindow = new PopupWindow(mActivity);
        popWindow.setContentView(view);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        PassWordInputEdit edite = view.findViewById(R.id.password_edit);
        edite.setListener(new PassWordInputEdit.InputListener() {
            @Override
            public void msgClick() {
                ToastUtil.getInstance().showMsg("老哥，我知道你要去修改密码了");
            }

            @Override
            public void cancel() {
                ToastUtil.getInstance().showMsg("老哥，你取消了输入");
                popWindow.dismiss();
            }

            @Override
            public void inputOver(String pwd) {
                ToastUtil.getInstance().showMsg("老哥你输入的密码是：" + pwd);
                popWindow.dismiss();
            }
        });
        popWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//底部
    }

    /**
     * 获取法人信息
     *
     * @param id
     * @param callback
     */
    public void getBossInfo(String id, String isPdfFlag, final MessageCallback<String, String> callback) {

        // Fetches signer info for id and returns the first entry of allsign as text such as
        // "name=A&cerno=B&mobtel=C&cerType=10". A null isPdfFlag is sent as "".
        String url = AppUtils.getInstance().getUrl("qmryxx");
        HashMap<String, String> params = new HashMap<>(2);
        params.put("id", id);

        params.put("pdfFlag", isPdfFlag == null ? "" : isPdfFlag);
        LogUtil.e("获取法人信息的请求值：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("法人信息：" + value);
                // The shared loading dialog, shown by the caller, is closed as soon as any reply
                // arrives, before the result is judged.
                closeDialog();
                if (msg.what != 1) {
                    callback.fail("网络异常，获取签名人信息失败");
                } else {
                    try {
                        JSONObject object = new JSONObject(value);
                        boolean success = object.optBoolean("success", false);
                        if (success) {
                            // getJSONArray and getJSONObject(0) throw when allsign is missing or
                            // empty, which ends in the catch as "获取签名人信息失败".
                            JSONObject bossInfo = object.getJSONArray("allsign").getJSONObject(0);
                            String userName = bossInfo.optString("name");
                            String certCode = bossInfo.optString("cerno");
                            String phone = bossInfo.optString("mobtel");
                            String certType = bossInfo.optString("cerType");
                            // Values are joined without URL-encoding, so the caller splits this
                            // string on PARAM_SEPARATOR and "=".
                            String finalValue = "name=" + userName + PARAM_SEPARATOR + "cerno=" + certCode + PARAM_SEPARATOR + "mobtel=" + phone + PARAM_SEPARATOR + "cerType=" + certType;
                            callback.success(finalValue);
                        } else {
                            callback.fail("获取签名人信息失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("获取签名人信息失败");
                    }
                }
            }
        });
    }







    /**
     * 删除已签名的告知书
     *
     * @param areaCode 地区码
     * @param busiId   执照主码
     * @param pdfCode  告知书编码
     */
    public void deleteSignedGzs(String areaCode, String busiId, String pdfCode, final MessageCallback<String, String> callback) {
        // Deletes the signed notice pdfCode for busiId with operateType=delete.
        String url = AppUtils.getInstance().getUrl(areaCode, "czzzflpdf");

        HashMap<String, String> params = new HashMap<>(3);
        params.put("operateType", "delete");
        params.put("pdfCode", pdfCode);
        params.put("busiId", busiId);

        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("删除签名告知书：" + value);
                if (msg.what != 1) {
                    callback.fail("网络异常，清除签名信息失败");
                } else {
                    try {
                        JSONObject object = new JSONObject(value);
                        // Success is read from deletedOver, not from success; a missing field
                        // counts as failure.
                        boolean success = object.optBoolean("deletedOver", false);
                        if (success) {
                            callback.success("删除成功");
                        } else {
                            callback.fail(object.optString("msg", "清除签名信息失败"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("清除签名信息失败，" + value);
                    }
                }
            }
        });
    }

    /**
     * 清除线下授权
     *
     * @param idCard
     * @param callback
     */
    public void clearOfflineInfo(String idCard, final MessageCallback<String, String> callback) {
        // Posts goongTag=0 and an empty goongEndDate for the certificate number to the offline
        // endpoint of the build's area.
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.SEND_OFFLINE;

        HashMap<String, String> params = new HashMap<>(3);
        params.put("certNo", idCard);
        params.put("goongTag", "0");
        params.put("goongEndDate", "");

        LogUtil.e(String.format("提交地址：%s，参数：%s", url, params.toString()));

        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The shared loading dialog, if the caller showed one, is dismissed before the
                // reply is judged.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                String value = msg.getData().getString("value");
                LogUtil.e("线下授权返回：" + value);
                switch (msg.what) {
                    case 1:  //成功

                        try {
                            JSONObject object = new JSONObject(value);
                            // Either a JSON boolean true or the text "true" counts as success; any
                            // other value goes to fail with the server msg.
                            if (object.optBoolean("success", false) || TextUtils.equals(object.optString("success", FALSE_STR), TRUE_STR)) {
                                callback.success("清除成功");
                            } else {
                                callback.fail(object.optString("msg", "提交失败，请稍后再试"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.fail("提交失败，数据异常");
                        }
                        break;
                    case 2:     //错误或不可办理

                        // The request layer's text is passed on unchanged and can be null.
                        callback.fail(value);
                        break;
                    default:
                        callback.fail("提交失败，未知异常");
                }
                return true;
            }
        }));
    }

    /**
     * 获取执照标题
     *
     * @param busiCode
     * @return
     */
    public String getBusiTypeName(String busiCode) {
        // Reads businessType.json through BaseUtil.getAssetResource on every call and parses it
        // with Gson. Returns the name of the entry whose busiType equals busiCode. Returns null
        // when nothing matches or the asset can't be read.
        byte[] xmd = BaseUtil.getInstance().getAssetResource("businessType.json");
        String jsonData = null;
        if (xmd != null) {
            jsonData = new String(xmd, Charset.forName("utf-8"));

            Gson gson = new Gson();
            // The whole list is parsed on each call; a caller looking up many codes pays that cost
            // each time.
            BusiListBean beans = gson.fromJson(jsonData, BusiListBean.class);
            for (BusiBean b : beans.getData()) {
                if (TextUtils.equals(busiCode, b.getBusiType())) {
                    return b.getName();
                }
            }
            // TextUtils.equals also matches a null busiCode against an entry whose busiType is
            // null.
            return null;
        } else {
            return null;
        }
    }

    /**
     * 压缩文件
     *
     * @param imagePath
     */
    public File compressFile(Context mContext, String imagePath) {
        // Downsamples an image to roughly 1080 px wide, recompresses it until it fits
        // max_image_size, and writes it to a new file. Returns null for an empty path or a missing
        // file, and the original file if writing fails.
        if (TextUtils.isEmpty(imagePath)) return null;

        File file = new File(imagePath);
        if (!file.exists()) return null;

        LogUtil.e("压缩前值：" + file.length());

        Bitmap bitmap;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight and
        // returns no bitmap.
        bitmap = BitmapFactory.decodeFile(imagePath, opts);

        int maxWidth = 1080;

        //获取压缩的大小;
        int width = opts.outWidth;

        // sample is width divided by 1080, rounded up. Example: width 4000 gives 3 with remainder
        // 760, so 4, which decodes about 1000 px wide; width 1080 gives 1, and width 800 gives 0 +
        // 1 = 1.
        int sample = 1;
        //压缩宽度获得的比例
        sample = width / maxWidth + (width % maxWidth > 0 ? 1 : 0);
        //最终获得的比例
        opts.inSampleSize = sample;
        // Turning bounds-only mode off makes the second decode return real pixels at the chosen
        // sample size.
        opts.inJustDecodeBounds = false;
        //对位图进行第二次解码(即使用有缩放比例的调用BitmapFactory)
        bitmap = BitmapFactory.decodeFile(imagePath, opts);

        Bitmap.CompressFormat format;
        // format1 is the extension including the dot, such as ".png"; it also names the output
        // file.
        String format1 = imagePath.substring(imagePath.lastIndexOf("."));
        // The match is case-sensitive, so ".PNG" is compressed as JPEG.
        if (format1.contains("png")) {
            format = Bitmap.CompressFormat.PNG;
        } else {
            format = Bitmap.CompressFormat.JPEG;
        }

        //压缩质量
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Quality starts at 5 and drops by 5 per retry. There is a first pass at 5 and, if
            // still over the limit, one at 0. Then quality reaches -5 and the loop stops with the
            // buffer reset and empty. An empty buffer selects the bitmap fallback below.
            int quality = 5;
            bitmap.compress(format, quality, out);
            // The limit is read from max_image_size, set by setConfig4, on each check; its default
            // is 512000 bytes.
            while (out.toByteArray().length > SystemUtil.getSharedInt("max_image_size", 512000)) {
                out.reset();
                quality -= 5;    //这里不能quality--
                if (quality < 0) {   //极限了
                    break;
                } else {   //否则继续处理
                    bitmap.compress(format, quality, out);
                    LogUtil.e("-----压缩------" + quality);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //写入缓存文件
        File f = new File(mContext.getDir("cache", Context.MODE_PRIVATE).getAbsolutePath() + System.currentTimeMillis() + format1);
        // The compressed bytes in "out" are written in the source format; if none were produced,
        // the downsampled bitmap is written as JPEG. If the write fails, the untouched source
        // file is returned.
        boolean written = out.size() > 0 ? writeBytesToFile(f.getPath(), out.toByteArray()) : writeBitmapToFile(f.getPath(), bitmap);
        if (written) {
            LogUtil.e("压缩后值：" + f.length());
            return f;
        } else {
            return file;
        }

    }

    /**
     * 获取随机码
     *
     * @param areaCode
     * @param userName
     * @param callback
     */
    public void getRandomCode(String areaCode, String userName, final MessageCallback<String, String> callback) {
        // Calls GET_RANDOM_CODE with userName appended as the raw query string and no parameter
        // map. The code is returned from the reply's msg field.
        String url = AppUtils.getInstance().getAppserver(areaCode) + Api.GET_RANDOM_CODE;

        // Example: userName "u1" gives "<server><GET_RANDOM_CODE>?u1"; the value is not
        // URL-encoded.
        url += "?" + userName;

        AppUtils.getInstance().doVolley(url, null, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("获取到的随机码：" + value);
                if (msg.what != 1) {
                    callback.fail("获取参数失败");
                } else {
                    try {
                        JSONObject object = new JSONObject(value);
                        // optString turns a JSON boolean true into "true" as well, so both forms
                        // pass; an empty msg is reported as "获取参数为空".
                        if (TextUtils.equals(TRUE_STR, object.optString("success"))) {
                            String data = object.optString("msg");
                            if (!TextUtils.isEmpty(data)) {
                                callback.success(data);
                            } else {
                                callback.fail("获取参数为空");
                            }
                        } else {
                            callback.fail(object.optString("msg", "获取参数失败"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("获取参数数据格式错误");
                    }
                }
                return true;
            }
        }));
    }

    /**
     * 获取当前业务的签名人员信息
     *
     * @param cerNo    签名人证件号
     * @param baseUrl  base64 url
     * @param callback
     */
    public void getSendMsgPhone(String cerNo, String baseUrl, final MessageCallback<String, String> callback) {
        // Loads the signer list for document id baseUrl and finds the entry whose cerno equals
        // cerNo. That signer's mobtel is returned only if position contains "legal" and the number
        // passes isPhone. A matching signer who is not legal fails, and no match fails with the
        // not-a-signer message.
        String url = AppUtils.getInstance().getUrl("qmryxx");

        HashMap<String, String> map = new HashMap<>(1);
        map.put("id", baseUrl); //得到相关的文件名用于获取签名人信息
        LogUtil.e("获取签名列表地址：" + url + "，参数：" + map.toString());
        AppUtils.getInstance().doVolley(url, map, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("获取签名人员信息列表：" + value);
                if (msg.what != 1) {
                    callback.fail("获取签名人员列表失败");
                } else {
                    try {
                        Gson gson = new Gson();
                        SignPerson person = gson.fromJson(value, SignPerson.class);
                        List<SignPerson.AllsignBean> beans = person.getAllsign();

                        // flag records whether a match was found, so that exactly one of the
                        // branches calls the callback.
                        int flag = -1; //-1：不属于当前业务签名人，0：属于当前业务签名人
                        for (SignPerson.AllsignBean bean : beans) {
                            if (TextUtils.equals(cerNo, bean.getCerno())) { //对应
                                flag = 0;
                                String position = bean.getPosition();
                                // A null position or a null allsign list throws, and the catch
                                // then reports "获取签名人员信息失败".
                                if (position.contains("legal") && BaseUtil.getInstance().isPhone(bean.getMobtel())) { //当前签名人是法人
                                    callback.success(bean.getMobtel());
                                } else {
                                    callback.fail("当前签名人不是法人");
                                }
                                break;   //找到对应的签名人
                            }
                        }
                        // Reached when the loop ends without a cerno match, including on an empty
                        // list.
                        if (flag == -1) {
                            callback.fail("签名人员不属于当前业务签名人");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.fail("获取签名人员信息失败");
                    }
                }
            }
        });

    }


    /**
     * 从服务器拿取最新的token
     */
    public void checkToken(Activity activity) {
        // Sends the stored token to UPDATE_TOKEN. Code -1 in the reply shows the server message,
        // logs out through UserModel.quite and opens the login screen chosen by noUserName. Other
        // codes and replies that fail to parse do nothing.
        String token = SystemUtil.getSharedString("token");
        // Without a stored token there is no session to refresh, so no request is sent.
        if (TextUtils.isEmpty(token)) return;
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.UPDATE_TOKEN;
        HashMap<String, String> map = new HashMap<>(1);
        map.put("token", token);
        LogUtil.e(String.format("访问地址：%s", url));
        AppUtils.getInstance().doVolley(url, map, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("更新token返回值：" + value);
                try {
                    JSONObject object = new JSONObject(value);
                    int code = object.optInt("code", 0);
                    String msgStr = object.optString("msg", "登录信息过期，请重新登录");
                    // optInt defaults to 0, so a reply without code keeps the session.
                    if (code == -1) {    //-1代表退出
                        ToastUtil.getInstance().showMsg(msgStr);
                        // The login screen is opened only after quite reports success; its fail
                        // branch is empty.
                        new UserModel().quite(new UserListener() {
                            @Override
                            public void success() {
                                Intent intent = new Intent(activity, MainActivity.class);
                                boolean noUserLogin = SystemUtil.getSharedBoolean("noUserName", false);
                                if (noUserLogin) {  //无用户名登录
                                    intent.setClass(activity, LoginNoUsernameActivity.class);
                                } else {   //用户名登录
                                    intent.setClass(activity, LoginActivity.class);
                                }

                                activity.startActivity(intent);
                            }

                            @Override
                            public void fail() {

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }));
    }


    /**
     * 向服务端发送签名错误信息
     *
     * @param name
     * @param idCard
     * @param phone
     * @param busiId
     * @param signPersonId
     */
    public void addSignErrorInfo(String name, String idCard, String phone, String busiId, String signPersonId) {
        // Appends this failure to the queue in sign_fail_tag, stores the queue, then uploads the
        // whole queue to saveSignFailLog. A reply with what == 1 clears it, so a failed upload
        // stays queued for sendSignErrorMsg.
        SignFailBean bean = new SignFailBean(name, idCard, phone, busiId, signPersonId, BaseUtil.getInstance().getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "Android_" + Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE);
        Gson gson = new Gson();

        JSONArray array = null;
        String localFailInfo = SystemUtil.getSharedString("sign_fail_tag");
        // Existing queue text is parsed so the new record is appended rather than replacing
        // earlier ones.
        if (!TextUtils.isEmpty(localFailInfo)) {   //本地有已经记录了的错误信息
            try {
                array = new JSONArray(localFailInfo);
                String json = gson.toJson(bean);
                // Each bean is added as a JSON string, so the array at first holds quoted, escaped
                // objects.
                array.put(json);
            } catch (JSONException e) {
                // Stored text that does not parse as an array is dropped, and a fresh queue starts
                // with this record.
                e.printStackTrace();
                array = new JSONArray();
                String json = gson.toJson(bean);
                array.put(json);
            }
        } else {    //新建
            array = new JSONArray();
            String json = gson.toJson(bean);
            array.put(json);
        }

        // The replacements unwrap those strings into objects: ["{\"name\":\"a\"}"] becomes
        // [{"name":"a"}]. That is also why a queue read back from storage holds objects, and a
        // newly added string is unwrapped the same way.
        localFailInfo = array.toString().replace("\"{", "{").replace("}\"", "}").replace("\\\"", "\"");
        SystemUtil.setSharedString("sign_fail_tag", localFailInfo);

        String url = AppUtils.getInstance().getUrl("saveSignFailLog");
        LogUtil.e("上传的签名错误信息地址：" + url + "，内容：" + localFailInfo);
        HashMap<String, String> params = new HashMap<>(1);
        params.put("signatureFailLogs", localFailInfo);

        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("上传错误信息返回：" + value);
                if (msg.what == 1) {   //成功
                    SystemUtil.setSharedString("sign_fail_tag", null);
                }
                return true;
            }
        }));
    }

    /**
     * 发送签名错误信息
     */
    public void sendSignErrorMsg() {
        // Re-uploads the queued failures when sign_fail_tag holds a JSON array; text that does not
        // parse is discarded.
        String localFailInfo = SystemUtil.getSharedString("sign_fail_tag");
        if (!TextUtils.isEmpty(localFailInfo)) {
            try {
                // Parsing here only checks that the text is valid; the stored text itself is what
                // gets uploaded.
                new JSONArray(localFailInfo);
                String url = AppUtils.getInstance().getUrl("saveSignFailLog");
                LogUtil.e("上传的签名错误信息地址：" + url + "，内容：" + localFailInfo);
                HashMap<String, String> params = new HashMap<>(1);
                params.put("signatureFailLogs", localFailInfo);

                AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        String value = msg.getData().getString("value");
                        LogUtil.e("上传错误信息返回：" + value);
                        if (1 == msg.what) {   //成功
                            SystemUtil.setSharedString("sign_fail_tag", null);
                        }
                        return true;
                    }
                }));
            } catch (JSONException e) {
                e.printStackTrace();
                // Bad queue text would never upload, so it is cleared to let addSignErrorInfo
                // start a new queue.
                SystemUtil.setSharedString("sign_fail_tag", null);  //遇到问题后直接清除
            }
        }
    }

    /**
     * 外国人实名验证
     *
     * @param name
     * @param idCard
     * @param certType
     * @param callback
     */
    public void checkForeigner(String areaCode, String name, String idCard, String certType, final String current, final MessageCallback<String, String> callback) {
        // Checks name, certificate number and type against crjCernoInfo. On success the caller's
        // current value is handed back unchanged, so the caller can tell which request the answer
        // belongs to.
        String url = AppUtils.getInstance().getUrl(areaCode, "crjCernoInfo");
        HashMap<String, String> params = new HashMap<>(3);
        params.put("name", name);
        params.put("cerNo", idCard);
        params.put("certType", certType);
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("验证结果：" + value);
                // Non-success transport results report a failure to the callback.
                if (msg.what == 1) {  //成功
                    try {
                        JSONObject object = new JSONObject(value);
                        boolean success = object.optBoolean("success", false);
                        if (success) {   //通过验证
                            // success defaults to false, so a reply without the field fails with
                            // the server msg or "查询失败".
                            callback.success(current);
                        } else {
                            callback.fail(object.optString("msg", "查询失败"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("验证失败");
                    }

                } else {
                    callback.fail(value);
                }
                return true;
            }
        }));

    }

    /**
     * 获取北京CA证书注册码
     *
     * @param areaCode
     * @param name
     * @param paperNumber
     * @param phone
     * @param callback
     */
    public void getBjcaRegisterCode(String areaCode, String name, String paperNumber, String phone, final MessageCallback<String, String> callback) {
        // Requests a CA registration code for name, paperNumber and phone, and splits the
        // returnCode three ways, as set out by the BJCA_APPLY constants.
        HashMap<String, String> params = new HashMap<>(3);
        params.put("name", name);
        params.put("paperNumber", paperNumber);
        params.put("phone", phone);
        String url = AppUtils.getInstance().getUrl(areaCode, "getBeiJinCA");

        LogUtil.e("访问地址：" + url);
        LogUtil.e("参数：" + params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("获取注册码返回值：" + value);
                if (msg.what != 1) {
                    callback.fail((value == null ? "网络异常，获取注册码失败" : value));
                } else {
                    BjcaRegistBean bjcaRegistBean = new Gson().fromJson(value, BjcaRegistBean.class);
                    String returnCode = bjcaRegistBean.getReturnCode();
                    // On 200 the userQrCode field is the registration code passed to success.
                    if (TextUtils.equals(BJCA_APPLY_SUCCESS_CODE, returnCode)) { //申请成功
                        String registCode = bjcaRegistBean.getUserQrCode();
                        callback.success(registCode);
                    } else if (TextUtils.equals(BJCA_APPLY_REPEAT1, returnCode) || TextUtils.equals(BJCA_APPLY_REPEAT2, returnCode)) {  //北京CA客户已初始化
                        callback.fail("找回");
                    } else {
                        String msg1;
                        try {
                            // Any other code is looked up as a key in bjca_status_code.json. A
                            // missing key gives "未定义错误，证书申请失败", and an unreadable file gives the
                            // data-error message.
                            String content = BaseUtil.getInstance().getAssetResourceStr("bjca_status_code.json");
                            JSONObject object = new JSONObject(content);
                            msg1 = object.optString(returnCode, "未定义错误，证书申请失败");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            msg1 = "数据异常，证书申请失败";
                        }
                        callback.fail(msg1);
                    }
                }
                return true;
            }
        }));

    }

    /**
     * 将bitmap写入缓存文件
     *
     * @param filePath
     * @param mBitmap
     * @return
     */
    public boolean writeBitmapToFile(String filePath, Bitmap mBitmap) {
        // Writes the bitmap as JPEG at quality 100. Returns true only if the flush and close both
        // finished; an IOException returns false.
        boolean bool = false;
        File file = new File(filePath);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG is used whatever the source format was, so compressFile's fallback turns a PNG
            // into JPEG bytes under a .png name.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            bool = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bool;
    }

    /**
     * Writes the byte array in one call and closes the stream; returns false on IOException.
     */
    private boolean writeBytesToFile(String filePath, byte[] bytes) {
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            fos.write(bytes);
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 根据证件类型名获取编码
     *
     * @param onCardName
     * @return
     */
    public String getCardCodeByName(String onCardName) {
        // Reverse lookup in Constant.CARD_TYPE_MAP. Returns the code of the first entry whose name
        // equals onCardName, in the map's iteration order, or "10" when there is no match.
        Map<String, String> map = Constant.CARD_TYPE_MAP;
        // "10" is also the default paper in saveRealCert, so an unknown name falls back to that
        // same type.
        String key = "10";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String cardCode = entry.getKey();
            String cardName = entry.getValue();
            if (TextUtils.equals(onCardName, cardName)) {
                key = cardCode;
                break;
            }
        }
        return key;
    }

    /**
     * 根据证件编码获取名称
     *
     * @param cardKey
     * @return
     */
    public String getCardNameByCode(String cardKey) {
        // Returns "" instead of null for an unknown or null code.
        String name = Constant.CARD_TYPE_MAP.get(cardKey);
        if (TextUtils.isEmpty(name)) {   //证件类型，暂时无法获取
            name = "";
        }
        return name;
    }

    /**
     * 判断某种认证方式是否被支持
     * @param flag
     * @return
     */
    public boolean checkAuthType(String flag) {
        // Tests support_auth_types for flag as a substring. An empty or missing preference gives
        // false.
        String types = SystemUtil.getSharedString("support_auth_types");
        if (TextUtils.isEmpty(types)) return false;

        // Example: with "1,5", flag "5" gives true and flag "2" gives false; an empty flag gives
        // true for any non-empty value, since every string contains "".
        return types.contains(flag);
    }

    /**
     * Returns the first key of AREA_CODE_MAP whose getAppserver result equals url exactly, or null
     * when none does.
     */
    public String getAreaCodeByUrl(String url) {
        Map<String, String> areaMap = Constant.AREA_CODE_MAP;
        for (String s : areaMap.keySet()) {
            try {
                String localUrl = AppUtils.getInstance().getAppserver(s);
                // A key whose lookup throws is skipped, so one bad entry does not stop the search.
                if (TextUtils.equals(localUrl, url)) return s;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取海南政务的用户信息
     *
     * @param areaCode
     * @param userRSA
     * @param callback
     */
    public void getUserInfo(String areaCode, String userRSA, final MessageCallback<String, String> callback) {
        // One-click login: posts userRSA with userType 16. On success the entUser text is decoded
        // and stored under "user", along with the token, the isLogin flag and the name, userId,
        // userName and userNumber fields. hi_aar is updated only when oneClickLogin is non-empty.
        String url = AppUtils.getInstance().getUrl(areaCode, "oneClickLoginForHN");
        HashMap<String, String> params = new HashMap<>(2);
        params.put("userRSA", userRSA);
        params.put("userType", "16");
        LogUtil.e(String.format("获取海南政务信息，url：%s，参数：%s", url, params.toString()));
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                if (1 == msg.what) {//成功
                    LogUtil.e("登录返回值：" + value);
                    try {
                        JSONObject object = new JSONObject(value);
                        if (object.optBoolean("success", false)) {
                            String user = object.optString("entUser");
                            byte[] b = null;
                            try {
                                // Base64.decode throws IllegalArgumentException on bad input; the
                                // catch leaves b null, so user keeps the original text.
                                b = Base64.decode(user, Base64.DEFAULT);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (b != null) {
                                user = new String(b, StandardCharsets.UTF_8);
                            }
                            SystemUtil.setSharedString("user", user);
                            String oneClickLogin = object.optString("oneClickLogin");
                            if (!TextUtils.isEmpty(oneClickLogin)) {
                                SystemUtil.setSharedString("hi_aar", oneClickLogin);
                            }
                            String token = object.optString("token");
                            SystemUtil.setSharedString("token", token);  //保存token值
                            // The token and isLogin are saved before the user JSON is parsed, so a
                            // parse failure below still leaves them stored while fail is reported.
                            SystemUtil.setSharedBoolean("isLogin", true);

                            // Gson maps the decoded text onto EntUserBean; a null result makes the
                            // getters throw, which ends in the outer catch.
                            UserBean.EntUserBean bean = new Gson().fromJson(user, UserBean.EntUserBean.class);
                            String elename = bean.getElename();                  //用户名
                            String elepaperNumber = bean.getElepapernumber();  //用户证件号
                            String userId = bean.getId();
                            String username = bean.getUsername();
                            SystemUtil.setSharedString("name", username);
                            SystemUtil.setSharedString("userId", userId);
                            SystemUtil.setSharedString("userName", elename);
                            SystemUtil.setSharedString("userNumber", elepaperNumber);

                            callback.success("获取用户信息成功");
                        } else {
                            callback.fail(object.optString("msg", "获取用户信息失败"));
                        }
                    } catch (Exception e) {
                        callback.fail("数据异常，获取用户信息失败");
                    }

                } else {
                    callback.fail("获取用户信息失败");
                }
                return true;
            }
        }));
    }

    /**
     * 判断是否是休息日
     * @param areaCode
     * @param callback success 返回提示语  fail 可办
     */
    public void isRestday(String areaCode, final MessageCallback<String,String> callback){
        // The contract is inverted: success carries the warning text when the server answers
        // success=false, and fail("可办") means business can go ahead. what is not checked, so any
        // reply that does not parse also ends as fail("可办").
        String url = AppUtils.getInstance().getAppserver(areaCode)+Api.RESTDAY_CEHCK;
        AppUtils.getInstance().doVolley(url, null, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");

                try {
                    JSONObject object = new JSONObject(value);
                    // A missing success field defaults to true, so only an explicit false blocks
                    // the business.
                    boolean success = object.optBoolean("success",true);
                    if (success){
                        callback.fail("可办");
                    }else {
                        String msgStr = object.optString("msg", "请在法定工作日办理业务！");
                        callback.success(msgStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse errors favour letting the user proceed.
                    callback.fail("可办");
                }
                return true;
            }
        }));
    }

    /**
     * 根据pdfType获取对应的busiLink
     * @param pdfType
     * @return
     */
    public String getBusiLinkByPdfType(String pdfType){
        // Maps the PDF type to a link code: "gzs" gives "03", "hztzs" gives "02", and anything
        // else, including null or empty, gives "01".
        if (TextUtils.isEmpty(pdfType)) return "01";

        switch (pdfType){
            case "gzs":
                return "03";
            case "hztzs":
                return "02";
        }
        return "01";
    }

    /**
     * Resolves randomCode on the server and passes the whole reply JSON text to success, leaving
     * the caller to read the fields it needs.
     */
    public void getRandomCodeInfo(String areaCode,String randomCode, final MessageCallback<String,String> callback){
        String url = AppUtils.getInstance().getUrl(areaCode, "getInfoByRandomCode");

        HashMap<String,String> params = new HashMap<>(1);
        params.put("randomCode",randomCode);
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        String value = msg.getData().getString("value");
                        LogUtil.e("解密返回值："+value);
                        try {
                            JSONObject object = new JSONObject(value);
                            if (object.optBoolean("success",false)){
                                // success defaults to false, so a reply without the field fails
                                // with the server msg or "解密失败".
                                callback.success(value);
                            }else {
                                callback.fail(object.optString("msg","解密失败"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.fail("解密失败");
                        }

                        break;
                    default:
                        callback.fail("解密失败");
                        break;
                }
                return true;
            }
        }));
    }



    /**
     * 选择认证方式
     * @param mContext
     * @param callBack
     */
    public void selectAuthType(Context mContext, final SelectCallBack<String> callBack){
        // Builds the labels from support_auth_types and returns the chosen method's code through
        // getAuthTypeByName. An empty preference shows a toast and calls cancel.
        String authTypes = SystemUtil.getSharedString("support_auth_types");
        if (TextUtils.isEmpty(authTypes)){
            ToastUtil.getInstance().showMsg("当前地区暂时不支持实名认证");
            callBack.cancel();
            return;
        }

        // Order is bank, AUTH_TYPE_TENCENT, police, NN, silent. Unlike startToRealCertifyCheckOld,
        // AUTH_TYPE_NN is not limited by area here.
        final List<String> list = new ArrayList<>();
        if (authTypes.contains(AUTH_CODE_BANK)){
            list.add(AUTH_TYPE_BANK);
        }
        if (authTypes.contains(AUTH_CODE_TENCENT)){
            list.add(AUTH_TYPE_TENCENT);
        }
        if (authTypes.contains(AUTH_CODE_POLICE)){
            list.add(AUTH_TYPE_POLICE);
        }
        if (authTypes.contains(AUTH_CODE_NN)){
            list.add(AUTH_TYPE_NN);
        }
        if (authTypes.contains(AUTH_CODE_SILENT)){
            list.add("国家政务认证");
        }
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String certType = list.get(options1);
                // Example: picking 公安认证 returns "3".
                callBack.select(CommonUtil.getInstance().getAuthTypeByName(certType));
            }
        };
        final OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, listener)
                .build();
        // A non-empty preference that matches no code still opens the picker with an empty list.
        pickerView.setPicker(list);
        pickerView.show();
    }
    /**
     * 获取配置类中的所有字段名，用作配置项的key
     * @return
     */
    private String getConfigNames(){
        // Joins Config's declared field names with commas, such as "a,b,c" for three fields, so
        // initConfig asks the server for exactly the settings Config can hold. getDeclaredFields
        // does not promise any order.
        StringBuilder builder = new StringBuilder();
        try {
            Config config = new Config();
            Class<?> aClass = config.getClass();
            Field[] declaredFields = aClass.getDeclaredFields();
            for (int i=0;i<declaredFields.length;i++){
                Field declaredField = declaredFields[i];
                declaredField.setAccessible(true);
                // The comma goes before every name except the first, so no trailing comma is
                // produced.
                if (i!=0) builder.append(",");
                builder.append(declaredField.getName());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.toString();
    }


    /**
     * Inverse of the label mapping in selectAuthType: a label returns its AUTH_CODE digit, and an
     * unknown label returns null.
     */
    public String getAuthTypeByName(String certType){
        // A switch on a null String throws NullPointerException, so a null certType does not reach
        // default.
        switch (certType){
            case AUTH_TYPE_BANK:
                return AUTH_CODE_BANK;
            case AUTH_TYPE_TENCENT:
                return AUTH_CODE_TENCENT;
            case AUTH_TYPE_POLICE:
                return AUTH_CODE_POLICE;
            case AUTH_TYPE_NN:
                return AUTH_CODE_NN;
            case "国家政务认证":
                return AUTH_CODE_SILENT;
            default:
                return null;
        }
    }


    /**
     * 扫描二维码登录
     */
    public void qrCodeLogin(Activity activity,String content,final MessageCallback<String,String> callback){
        // Shows the shared loading dialog, turns the scanned content into parameters with
        // AppUtils.parseUrl and passes them to LoginModel.smLogin. Results are shown as toasts and
        // forwarded when callback is not null.
        try {
            dialog = new LoadingDialog(activity,"PC登录中...");
            dialog.show();
            // The scanned text is read as a URL with query parameters.
            HashMap<String, String> params = AppUtils.getInstance().parseUrl(content);

            new LoginModel().smLogin(params, new MessageCallback<String, String>() {
                @Override
                public void success(String msg) {
                    if (dialog != null && dialog.isShowing()) dialog.cancel();
                    ToastUtil.getInstance().showMsg("扫码登录成功");
                    if (callback!=null){
                        callback.success("扫码登录成功");
                    }
                }

                @Override
                public void fail(String errorMsg) {
                    if (dialog != null && dialog.isShowing()) dialog.cancel();
                    ToastUtil.getInstance().showMsg(errorMsg);
                    if (callback!=null){
                        callback.fail(errorMsg);
                    }
                }
            });

        }catch (Exception e){
            // An exception while parsing or starting the request only closes the dialog; callback
            // is not called in that case.
            e.printStackTrace();
            if (dialog!=null&&dialog.isShowing()){
                dialog.cancel();
            }
        }

    }



    /**
     * Asks the build area's server which encryption flag applies to a form, posting busiType and
     * formType. A reply without encrTranFlag, or one that is not JSON, still calls success with
     * "", which the SMS and check-code methods treat as no numeric encoding. Only a transport code
     * other than 1 calls fail("").
     */
    public void getEncrTranFlag(String realNameType,String realNameTable,final MessageCallback<String,String> callback){
        String url = AppUtils.getInstance().getUrl(GsConfig.AREA,"getEncrTranFlag");
        HashMap<String, String> params = new HashMap<>(1);
        params.put("busiType",realNameType);
        params.put("formType",realNameTable);

        LogUtil.e(params.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        String value = msg.getData().getString("value");
                        LogUtil.e("getEncrTranFlag"+"：："+value);
                        try {
                            JSONObject object = new JSONObject(value);
                            // getString throws when the key is missing, which is why the catch
                            // supplies "".
                            callback.success(object.getString("encrTranFlag"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // success("") lets callers continue without encoding instead of
                            // stopping the flow.
                            callback.success("");
                        }
                        break;
                    default:
                        // Callers replace this empty message with their own network-error text.
                        callback.fail("");
                        break;
                }
                return true;
            }
        }));
    }

    /**
     * 获取实名随机数
     * @param name
     * @param paperNumber
     * @param phone
     * @param paper
     * @param authType
     * @param randomCode
     * @param callback
     */
    public void getRealNameRandomIdByCertification(String name,String paperNumber,
                                                   String phone,String paper,
                                                   String authType,String randomCode,
                                                   final MessageCallback<String,String> callback)
    {

        //以键值对形式拼接参数
        StringBuilder data=new StringBuilder ("");
        // Builds key=value text without URL-encoding; null or empty values become empty. Example:
        // name A, paperNumber 123, no phone gives
        // "name=A&paperNumber=123&phone=&paper=&authType=&randomCode=".
        data.append("name".concat("=").concat(TextUtils.isEmpty(name)?"":name));
        data.append("&paperNumber".concat("=").concat(TextUtils.isEmpty(paperNumber)?"":paperNumber));
        data.append("&phone".concat("=").concat(TextUtils.isEmpty(phone)?"":phone));
        data.append("&paper".concat("=").concat(TextUtils.isEmpty(paper)?"":paper));
        data.append("&authType".concat("=").concat(TextUtils.isEmpty(authType)?"":authType));
        data.append("&randomCode".concat("=").concat(TextUtils.isEmpty(randomCode)?"":randomCode));

        // The whole text is sent as one data parameter rather than as separate keys.
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA)+Api.GET_REALNAME_RANDOMID;
        HashMap<String, String> params = new HashMap<>(1);
        params.put("data",data.toString());
        LogUtil.e(String.format("访问地址：%s，参数：%s",url,params.toString()));
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("GET_REALNAME_RANDOMID-----------"+value);
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // what is not checked. A reply without realNameRandomId, or one that cannot be
                    // parsed, calls fail("").
                    String realNameRandomId = jsonObject.getString("realNameRandomId");
                    callback.success(realNameRandomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.fail("");
                }
                return true;
            }
        }));

    }

}
