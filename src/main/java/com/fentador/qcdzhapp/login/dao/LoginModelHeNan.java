/*
 * Runs the Henan variant of the SMS and login flows as static methods. sendMsg posts a user name
 * with an isTelOrNumber type. When the reply says several users match, selectUser shows a radio
 * dialog and calls sendMsg again with type "2" and the chosen name. selectUser2 and selectUser3
 * show the same dialog for a list of names or a list of user beans and return the chosen name.
 * login stores the same preference keys as LoginModel.login, and getUserInfo queries user data by
 * a cerNo value. All three dialogs share the static number field as the selected row, so only one
 * dialog should be open at a time.
 */
package com.fentador.qcdzhapp.login.dao;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.AppLoginUser;
import com.fentador.qcdzhapp.bean.AuthLoginUser;
import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.bean.UserBeans;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 河南登录相关
 */
public class LoginModelHeNan {
    private static final String CODE = "1";
    /**
     * When this text appears in the msg of a successful SMS reply, several users match and one
     * must be picked.
     */
    private static final String USERS_KEY = "请选择用户登录";
    /**
     * Holds the selected row of whichever selection dialog was built last. It is reset to 0 when a
     * dialog fills its first row and updated by that dialog's radio listeners.
     */
    private static int number;

    /**
     * 发送短信验证码
     *
     * @param context  上下文
     * @param type     isTelOrNumber 参数
     * @param userName 用户名
     * @param callback 消息回调
     */

    public static void sendMsg(Context context, String type, String userName, MessageCallback<BaseInfo, String> callback) {
        // The user name is RSA-encoded only when the stored "paramsEncodeForApi" list contains
        // "fsdx". No password is sent, and the type goes out as "isTelOrNumber".
        String url = AppUtils.getInstance().getUrl("fsdx");
        HashMap<String, String> hashMap = new HashMap<>(2);
        String paramsEncodeForApi = SystemUtil.getSharedString("paramsEncodeForApi");
        if (TextUtils.isEmpty(paramsEncodeForApi) || !SystemUtil.isContains(paramsEncodeForApi, "fsdx")) {
            hashMap.put("username", userName);
        } else {
            hashMap.put("username", EncodeUtil.pwdRsaEncode(userName));
        }

        hashMap.put("isTelOrNumber", type);
        LogUtil.e("发送短信url：" + url + "发送短信参数：" + hashMap.toString());
        AppUtils.getInstance().doVolley(url, hashMap, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("河南发送短信handleMessage: " + value);
                if (msg.what != 1) {
                    callback.fail("网络异常，请稍后再试");
                } else {
                    try {
                        JSONObject object = new JSONObject(value);
                        if (object.optBoolean("success", false)) {
                            String msg1 = object.optString("msg");
                            // A multi-user reply is handed to selectUser, which reports to the
                            // same callback.
                            if (msg1.contains(USERS_KEY)) {
                                selectUser(context, value, callback);
                            } else {
                                // For type "1" the BaseInfo msg carries the server message. For
                                // any other type it carries userName, so after a selection the
                                // caller learns which user the code went to.
                                String phone = object.optString("phone");
                                if ("1".equals(type)) {
                                    BaseInfo baseInfo = new BaseInfo();
                                    baseInfo.setPhone(phone);
                                    baseInfo.setMsg(msg1);
                                    callback.success(baseInfo);
                                } else {
                                    BaseInfo baseInfo = new BaseInfo();
                                    baseInfo.setMsg(userName);
                                    baseInfo.setPhone(phone);
                                    callback.success(baseInfo);
                                }
                            }
                        } else {
                            String msg1 = object.optString("msg");
                            callback.fail(msg1);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON reports a generic data error.
                        callback.fail("数据异常，请稍后再试");
                    }


                }
            }
        });

    }

    /**
     * Parses the multi-user reply into UserBeans and reports success with a prompt before the user
     * has chosen. It then lists each user in a dialog. Submitting calls sendMsg again for the
     * chosen user with type "2", so the callback receives a second result from that request.
     */
    private static void selectUser(Context context, String result, MessageCallback<BaseInfo, String> callback) {
        // Only the log line uses the text with null replaced; Gson parses the original result.
        LogUtil.e("替换后的结果:" + result.replace("null", "\"\""));
        UserBeans userBeans = new Gson().fromJson(result, UserBeans.class);

        // An empty user list reports failure and shows no dialog.
        if (userBeans.getEntuserList().size() > 0) {
            BaseInfo baseInfo = new BaseInfo();
            baseInfo.setMsg("请选择登录用户");
            callback.success(baseInfo);
            List<UserBeans.EntuserListBean> entuserList = userBeans.getEntuserList();

            View inflate = View.inflate(context, R.layout.item_select_user, null);
            AlertDialog create = new AlertDialog.Builder(context).setView(inflate).create();
            create.show();
            RadioGroup radioGroup = inflate.findViewById(R.id.radio_group);
            Button button = inflate.findViewById(R.id.btn_submit);

            // Each user gets one radio button at child index i*2, followed by a 1-pixel divider
            // except after the last user. With three users the group holds button, divider,
            // button, divider, button at indexes 0 to 4.
            for (int i = 0; i < entuserList.size(); i++) {
                UserBeans.EntuserListBean listBean = entuserList.get(i);
                RadioButton radioButton = new RadioButton(context);
                String username = listBean.getUsername();
                radioButton.setText(username);
                // Each row is 40 dp high, converted with dip2px, and long names are cut to one
                // line with an end ellipsis.
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, BaseUtil.getInstance().dip2px(40, context));
                radioButton.setMaxLines(1);
                radioButton.setEllipsize(TextUtils.TruncateAt.END);
                radioButton.setPadding(40, 0, 0, 0);
                radioGroup.addView(radioButton, i * 2, lp);
                if (i != entuserList.size() - 1) {
                    View view = new View(context);
                    view.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 1));
                    view.setBackgroundColor(Color.parseColor("#444444"));
                    radioGroup.addView(view);
                }
                // The first button is checked before its listener is attached, so that listener
                // does not fire and number is set to 0 directly.
                if (i == 0) {
                    number = 0;
                    radioButton.setChecked(true);//设置第一个选中
                }
                // j copies i into an effectively final local so the listener can capture the row
                // index.
                int j = i;
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            LoginModelHeNan.number = j;
                        }
                    }
                });

            }


            // number is read when the button is clicked, so it reflects the last checked row. The
            // dialog is cancelled after the new request starts.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String username = entuserList.get(number).getUsername();
                    LogUtil.e("你选择的是第:" + number + "个，用户名是：" + username);
                    sendMsg(context, "2", username, callback);
                    create.cancel();
                }
            });
        } else {
            callback.fail("获取用户列表失败");
        }

    }

    /**
     * 弹框选择用户名，选中后回调用户名
     */
    public static void selectUser2(Context context, List<String> userNames, MessageCallback<String, String> callback) {

        // Shows the same single-choice dialog for plain names. The chosen name is returned through
        // success, and closing the dialog by back or touching outside reports fail with "取消登录".
        View inflate = View.inflate(context, R.layout.item_select_user, null);
        AlertDialog create = new AlertDialog.Builder(context).setView(inflate).create();
        create.show();
        create.setOnCancelListener(dialog -> callback.fail("取消登录"));
        RadioGroup radioGroup = inflate.findViewById(R.id.radio_group);
        Button button = inflate.findViewById(R.id.btn_submit);

        for (int i = 0; i < userNames.size(); i++) {

            String username = userNames.get(i);
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(username);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, BaseUtil.getInstance().dip2px(40, context));
            radioButton.setMaxLines(1);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setPadding(40, 0, 0, 0);
            // Buttons and dividers are interleaved exactly as in selectUser, at child indexes i*2
            // with a divider after each row but the last.
            radioGroup.addView(radioButton, i * 2, lp);
            if (i != userNames.size() - 1) {
                View view = new View(context);
                view.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 1));
                view.setBackgroundColor(Color.parseColor("#444444"));
                radioGroup.addView(view);
            }
            if (i == 0) {
                number = 0;
                radioButton.setChecked(true);//设置第一个选中
            }
            int j = i;
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        LoginModelHeNan.number = j;
                    }
                }
            });

        }


        button.setOnClickListener(v -> {

            String username = userNames.get(number);
            callback.success(username);
            // dismiss, unlike cancel, does not trigger the cancel listener, so a confirmed choice
            // is not also reported as a failure.
            create.dismiss();
        });


    }

    /**
     * Works like selectUser2 but takes user beans and returns the getUsername of the chosen bean.
     * A cancel reports "取消".
     */
    public static void selectUser3(Context context, List<AppLoginUser.EntUserListBean> userNames, MessageCallback<String, String> callback) {

        View inflate = View.inflate(context, R.layout.item_select_user, null);
        AlertDialog create = new AlertDialog.Builder(context).setView(inflate).create();
        create.show();
        create.setOnCancelListener(dialog -> callback.fail("取消"));
        RadioGroup radioGroup = inflate.findViewById(R.id.radio_group);
        Button button = inflate.findViewById(R.id.btn_submit);

        for (int i = 0; i < userNames.size(); i++) {

            String username = userNames.get(i).getUsername();
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(username);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, BaseUtil.getInstance().dip2px(40, context));
            radioButton.setMaxLines(1);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setPadding(40, 0, 0, 0);
            radioGroup.addView(radioButton, i * 2, lp);
            if (i != userNames.size() - 1) {
                View view = new View(context);
                view.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 1));
                view.setBackgroundColor(Color.parseColor("#444444"));
                radioGroup.addView(view);
            }
            if (i == 0) {
                number = 0;
                radioButton.setChecked(true);//设置第一个选中
            }
            int j = i;
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        LoginModelHeNan.number = j;
                    }
                }
            });

        }


        button.setOnClickListener(v -> {

            String username = userNames.get(number).getUsername();
            callback.success(username);
            // dismiss keeps the cancel listener from also reporting failure after a confirmed
            // choice.
            create.dismiss();
        });


    }

    /**
     * 登录
     */
    public static void login(String type, String phone, String token, MessageCallback<String, String> callback) {

        // Logs in with a phone code only. "password" is always sent empty, token goes in as
        // "phoneCode" and type as "isTelOrNumber", and nothing here is RSA-encoded.
        String url = AppUtils.getInstance().getUrl("yhdl");
        HashMap<String, String> hashMap = new HashMap<>(4);
        hashMap.put("username", phone);
        hashMap.put("phoneCode", token);
        hashMap.put("isTelOrNumber", type);
        hashMap.put("password", "");
        LogUtil.e("访问url：" + url);
        LogUtil.e("无用户名登录请求值：" + hashMap.toString());
        AppUtils.getInstance().doVolley(url, hashMap, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                if (msg.what != 1) {//请求失败
                    callback.fail("网络异常，请稍后再试");
                } else {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(value);

                        LogUtil.e("登录返回值：" + value);


                        // On success the same preference keys as LoginModel.login are written
                        // before the callback fires.
                        if (object.optBoolean("success", false)) {

                            String aa = object.optString("entUser");

                            // The raw "entUser" JSON saved here is what LoginModel.smLogin falls
                            // back to when no "userNumber" is stored.
                            SystemUtil.setSharedString("user", aa);

                            UserBean userBean = new Gson().fromJson(value, UserBean.class);
                            String token1 = userBean.getToken();
                            SystemUtil.setSharedString("token", token1);//设置token
                            SystemUtil.setSharedBoolean("isLogin", true);
                            SystemUtil.setSharedString("encryptedPhone", userBean.getEncryptedPhone());

                            UserBean.EntUserBean entUserBean = new Gson().fromJson(aa, UserBean.EntUserBean.class);
                            String username = entUserBean.getElename();
                            // "name" gets the entUser username and "userName" gets elename, the
                            // same mapping LoginModel.login uses.
                            SystemUtil.setSharedString("name", entUserBean.getUsername());
                            String elePaperNumber = entUserBean.getElepapernumber();
                            String id = entUserBean.getId();
                            String elePaper = entUserBean.getElepaper();
                            SystemUtil.setSharedString("cerType", elePaper);
                            SystemUtil.setSharedString("userName", username);
                            SystemUtil.setSharedString("userNumber", elePaperNumber);
                            SystemUtil.setSharedString("userId", id);
                            callback.success("登录成功 ");


                        } else {
                            String msg1 = object.optString("msg");
                            callback.fail(msg1);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("数据异常，请稍后再试");
                    }


                }
            }
        });

    }
    /**
     * 查询用户信息
     * */
    public static void getUserInfo(String userCode, String randomId, MessageCallback<AuthLoginUser, String> callback) {
        // Sends userCode as "cerNo", RSA-encoded only when "paramsEncodeForApi" contains
        // "query_user". randomId is sent unchanged.
        String url = AppUtils.getInstance().getUrl("query_user");
        HashMap<String, String> hashMap = new HashMap<>(1);
        String paramsEncodeForApi = SystemUtil.getSharedString("paramsEncodeForApi");
        if (TextUtils.isEmpty(paramsEncodeForApi) || !SystemUtil.isContains(paramsEncodeForApi, "query_user")) {
            hashMap.put("cerNo", userCode);
        } else {
            hashMap.put("cerNo", EncodeUtil.pwdRsaEncode(userCode));
        }
        hashMap.put("randomId", randomId);
        // Uses the Handler.Callback constructor, which binds to the calling thread's Looper;
        // returning true marks each message as handled.
        AppUtils.getInstance().doVolley(url, hashMap, new Handler(msg -> {
            String result = msg.getData().getString("value");
            if (msg.what != 1) {//请求失败
                // On a network failure the raw "value" text is passed to fail.
                callback.fail(result);
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // With no default given, optBoolean yields false when "success" is missing.
                    Boolean isSuccess = jsonObject.optBoolean("success");
                    if (isSuccess) {
                        AuthLoginUser authLoginUser = new Gson().fromJson(result, AuthLoginUser.class);
                        callback.success(authLoginUser);
                    } else {
                        // The server's msg is used when present; otherwise the fixed text is sent.
                        callback.fail(jsonObject.optString("msg", "获取用户信息失败"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.fail("获取用户信息失败");
                }
            }
            return true;
        }));
    }
}
