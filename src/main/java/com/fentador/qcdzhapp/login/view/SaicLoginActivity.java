/*
 * Runs a login screen where the user enters a phone or ID number, requests an SMS code, then logs
 * in with that code. The number is captured only when the code is requested, and the login request
 * reuses that captured value together with the code typed later. Both requests go through
 * AppUtils.doVolley, whose Handler gets what == 1 and a "value" string on success; a successful
 * login stores the token and user details in shared preferences and returns RESULT_OK. A
 * privacy-policy row and checkbox are shown only when a policy description is stored, and then
 * login also requires the box to be ticked. A layout listener and a keyboard listener together
 * scroll the form so the card stays above the keyboard.
 */
package com.fentador.qcdzhapp.login.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SoftKeyBoardListener;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工商登录页
 */
public class SaicLoginActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_ver)
    EditText etVer;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.linearLayout_yszc)
    LinearLayout linearLayoutYszc;
    @BindView(R.id.radio_yszc)
    AppCompatCheckBox radioYszc;
    private LoadingDialog dialog;
    /**
     * Set only by the SMS button, so a login uses the number that was valid when the code was
     * requested, not whatever the name field holds at login time.
     */
    private String user;
    // 控件底部到屏幕底部的距离
    private int bottomy = 0;
    private static final String SUCCESS_STR = "success";
    /**
     * Read from the code field on each login tap and sent as phoneCode.
     */
    private String verCode;

    @Override
    protected int setViewId() {
        return R.layout.activity_saic_login;
    }

    //初始化view
    @Override
    protected void initView() {
        // keyboardEnable lets the immersive bar adjust the window for the soft keyboard alongside
        // the manual scroll below.
        ImmersionBar.with(this)
                .keyboardEnable(true).init();

        // 宿主View完全加载时就调用，在控件的OnCreate之后的任何生命周期都可以调用地获取布局信息。
        // 所以在控件的结构或者布局发生变化后都会调用
        cardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 先获取控件距离窗口上边的距离
                int[] location = new int[2];
                cardView.getLocationInWindow(location); // 获取控件在窗口中的坐标
                // Example: screen height 1920, card top at 600 and card height 800 give bottomy =
                // 1920 - (600 + 800) = 520; the value is recomputed on every layout pass.
                int height = BaseUtil.getInstance().getScreenHeight(SaicLoginActivity.this);
                // 控件底部到屏幕底部的距离 = 屏幕高度 - 距离屏幕上方的距离 - 控件的高度
                bottomy = height - (location[1] + cardView.getHeight());
            }
        });
        // With bottomy 520 and a 700-pixel keyboard the form scrolls up by 180; a keyboard shorter
        // than bottomy gives a negative delta. Hiding the keyboard does not scroll back.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // 软键盘弹起  需要平移距离=键盘的高度-控件距屏幕底部的距离
                scrollView.scrollBy(0, height - bottomy);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
        //是否显示
        if (!TextUtils.isEmpty(SystemUtil.getSharedString("app_sys_policy_desc"))){
            // Visibility of this row also decides, in onViewClicked, whether the privacy checkbox
            // must be ticked before login.
            linearLayoutYszc.setVisibility(View.VISIBLE);
        }else {
            linearLayoutYszc.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is dismissed when the screen pauses, so a pending request never leaves a
        // spinner over another screen.
        closeDialog();
    }

    @OnClick({R.id.btn_msg, R.id.btn_login,R.id.iv_original,R.id.tv_yszc})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_msg) {
            // Accepted if it passes either the phone check or the ID-card check; anything else
            // only shows a toast and sends nothing.
            user = etName.getText().toString().trim();
            // 校验号码
            if (!BaseUtil.getInstance().isPhone(user)
                    && !BaseUtil.getInstance().isIdCard(user)) {
                ToastUtil.getInstance().showMsg(R.string.phone_idcard_error);
            } else {
                // 发送短信
                sendMsg();
            }
        } else if (id == R.id.btn_login) {
            verCode = etVer.getText().toString().trim();
            // Validates the number captured by the SMS button; if no code was requested in this
            // session the field is still unset.
            if (!BaseUtil.getInstance().isPhone(user)
                    && !BaseUtil.getInstance().isIdCard(user)) {
                ToastUtil.getInstance().showMsg(R.string.phone_idcard_error);
            } else if (TextUtils.isEmpty(verCode)) {
                ToastUtil.getInstance().showMsg(R.string.vercode_error);
            } else if (linearLayoutYszc.getVisibility()==View.VISIBLE){
                // Only reached when the privacy row is visible; with the row gone, login proceeds
                // without the checkbox.
                if (radioYszc.isChecked()){
                    login();
                }else {
                    ToastUtil.getInstance().showMsg("请先勾选“已仔细阅读并同意《隐私政策》”");
                }
            }else {
                // 登录
                login();
            }
        } else if (id == R.id.iv_original) {
            Intent intent=new Intent();
            // The shared flag, default false, picks which of the two ordinary login screens
            // replaces this one; this screen finishes so Back does not return here.
            if (SystemUtil.getSharedBoolean("noUserName",false)){
                intent.setClass(this,LoginNoUsernameActivity.class);
            }else {
                intent.setClass(this,LoginActivity.class);
            }
            startActivity(intent);
            finish();
        } else if (id == R.id.tv_yszc) {
            Intent intent1=new Intent(SaicLoginActivity.this,UpLoadWebView.class);
            // The web view receives the policy address in the "content" extra.
            intent1.putExtra("content", AppUtils.getInstance().getPolicyUrl());
            startActivity(intent1);
        }
    }

    /**
     * 登录操作
     */
    @SuppressLint("HandlerLeak")
    private void login() {
        // A new dialog replaces the field on every call; closeDialog dismisses only the latest
        // one.
        dialog = new LoadingDialog(this, getString(R.string.loading));
        dialog.show();
        String url = AppUtils.getInstance().getUrl("yhdl");
        // Five entries: the number as username, the SMS code, two flags set to "1", and an empty
        // password.
        HashMap<String, String> params = new HashMap<>(5);
        params.put("username", user);
        params.put("phoneCode", verCode);
        params.put("isTelOrNumber", "1");
        params.put("isSaicAppLogin", "1");
        params.put("password", "");
        LogUtil.e("访问url："+url);
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle data = msg.getData();
                String result = data.getString("value");
                // Any what other than 1 counts as a network failure and closes the screen through
                // loginFail.
                if (msg.what != 1) {
                    // 网络异常
                    loginFail("网络异常，请稍后再试");
                } else {
                    try {
                        // A missing or false "success" key counts as failure, and the server's
                        // "msg" is shown, falling back to a default text.
                        JSONObject json = new JSONObject(result);
                        // 判断登录结果是否成功
                        boolean success = json.optBoolean(SUCCESS_STR, false);
                        if (success) {
                            // 登录成功，本地存储用户信息
                            String json_userInfo = json.optString("entUser");
                            // The raw entUser JSON is stored as is, then parsed again below for
                            // the single fields.
                            SystemUtil.setSharedString("user", json_userInfo);
                            //用户信息
                            UserBean userBean = new Gson().fromJson(result, UserBean.class);
                            //用户token
                            SystemUtil.setSharedString("token", userBean.getToken());
                            //用户登录标识
                            SystemUtil.setSharedBoolean("isLogin", true);
                            // The whole response is parsed into UserBean for the token and
                            // encrypted phone, while the nested entUser is parsed on its own into
                            // EntUserBean for name, ID number, ID type and ID.
                            SystemUtil.setSharedString("encryptedPhone",userBean.getEncryptedPhone());
                            //用户名称
                            UserBean.EntUserBean entUserBean = new Gson().fromJson(json_userInfo, UserBean.EntUserBean.class);
                            String userName = entUserBean.getElename();
                            String userNumber = entUserBean.getElepapernumber();
                            String userid = entUserBean.getId();
                            String cerType = entUserBean.getElepaper();
                            //用户账号
                            SystemUtil.setSharedString("name", entUserBean.getUsername());
                            SystemUtil.setSharedString("cerType", cerType);
                            SystemUtil.setSharedString("userName", userName);
                            SystemUtil.setSharedString("userNumber", userNumber);
                            SystemUtil.setSharedString("userId", userid);
                            loginSuccess();
                        } else {
                            // 登录提示信息
                            loginFail(json.optString("msg", "登录失败"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON also ends in loginFail, which closes the screen.
                        loginFail("数据异常，请稍后再试");
                    }
                }
            }
        });
    }

    /**
     * 登录成功
     */
    private void loginSuccess() {
        // 关闭加载框
        closeDialog();
        ToastUtil.getInstance().showMsg("登录成功");
        // RESULT_OK tells the calling screen that the preferences now hold a logged-in user.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 登录失败
     *
     * @param msg 错误信息
     */
    private void loginFail(String msg) {
        // 关闭加载框
        closeDialog();
        ToastUtil.getInstance().showMsg(msg);
        // Failure also finishes the screen, so the user leaves this page after any failed attempt.
        finish();
    }

    /**
     * 发送短信，获取手机验证码
     */
    @SuppressLint("HandlerLeak")
    private void sendMsg() {
        dialog = new LoadingDialog(this, getString(R.string.sendMsg));
        dialog.show();
        // The address is the area server from GsConfig.AREA plus the SMS path, unlike login, which
        // looks its address up by key.
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.SAIC_SEND_MSG;
        HashMap<String, String> params = new HashMap<>(1);
        params.put("username", user);
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The dialog is closed before any branch, so every outcome removes the spinner.
                closeDialog();
                Bundle data = msg.getData();
                String result = data.getString("value");
                LogUtil.e("发送短信返回值："+result);
                if (msg.what != 1) {
                    // On a failed request the returned value is shown directly as the toast text.
                    ToastUtil.getInstance().showMsg(result);
                } else {
                    try {
                        JSONObject json = new JSONObject(result);
                        boolean success = json.optBoolean(SUCCESS_STR, false);
                        if (success) {
                            ToastUtil.getInstance().showMsg(R.string.msg_success);
                        } else {
                            ToastUtil.getInstance().showMsg(json.optString("msg", getString(R.string.msg_error)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().showMsg(R.string.msg_json_error);
                    }
                }
                // Returning true marks the message handled.
                return true;
            }
        }));
    }


    /**
     * 关闭旋转框
     */
    private void closeDialog() {
        // The null check covers a pause or result before any request has created the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
