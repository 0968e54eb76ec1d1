/*
 * Runs the login screen. Shared-preference switches read through SystemUtil decide which code type
 * (SMS or image captcha), password field, third-party entries, registration link and consent
 * checkbox appear. Password and code logins are checked here and then handed to LoginPresenter,
 * which reports back through sendMsg, loginSuccess and loginFail. In name-or-phone mode, a server
 * query first turns the typed value into account usernames, and the chosen one is kept in
 * selectUsername between sending the SMS and logging in. The Alipay path gets signed order info,
 * authorises on a worker thread, hands the result to mHandler and trades the auth code for
 * registration data or a token. Each network step creates the shared dialog field before its
 * request.
 */
package com.fentador.qcdzhapp.login.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.AppLoginUser;
import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.bean.UserBeans;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.login.dao.LoginModelHeNan;
import com.fentador.qcdzhapp.login.dao.LoginPresenter;
import com.fentador.qcdzhapp.login.util.AuthResult;
import com.fentador.qcdzhapp.login.util.LoginUtil;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.regist.view.RegisterActivity;
import com.fentador.qcdzhapp.regist.view.RegisterNoCertActivity;
import com.fentador.qcdzhapp.regist.view.RegisterPhoneActivity;
import com.fentador.qcdzhapp.user.dao.UserModel;
import com.fentador.qcdzhapp.user.view.PassWordActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.weigt.CustomButton;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_ver)
    EditText etVer;
    @BindView(R.id.btn_msg)
    CustomButton btnMsg;
    @BindView(R.id.tv_msg_notify)
    TextView tvMsgNotify;
    @BindView(R.id.tv_alipay)
    TextView tvAliPay;
    @BindView(R.id.btn_forget_password)
    Button btnChangePassword;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_thirdLogin)
    LinearLayout llThirdLogin;
    @BindView(R.id.tv_zongju)
    TextView tvZongJu;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.switcher_view)
    ViewSwitcher switcher;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.btn_change_login)
    Button btnChangeLogin;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;

    @BindView(R.id.ll_change_login)
    LinearLayout llChangeLogin;

    @BindView(R.id.linearLayout_yszc)
    LinearLayout linearLayoutYszc;
    @BindView(R.id.radio_yszc)
    AppCompatCheckBox radioYszc;

    /**
     * Set from the zfbdl response when it carries both cerno and name, and read later by register
     * and its dialog.
     */
    private String cerno;//身份证号
    private String name;
    private int bottomy = 0;

    /**
     * In mode "3" initCodeView calls changeLoginModle, which flips this from true to false, so
     * that mode starts on SMS codes.
     */
    private boolean imageCodeFlag = true;//false 验证码， true 图片验证码

    /**
     * Shared loading dialog, replaced by each flow before a request and closed in its callback. It
     * stays null until the first such flow runs.
     */
    private LoadingDialog dialog;
    private LoginPresenter presenter;
    /**
     * The four-character code placed in the captcha image URL. appLogin compares the user's
     * upper-cased entry against it.
     */
    private String randomStr;
    /**
     * Created in the instance initializer, so it is bound to the Looper of the thread that builds
     * the activity (the main thread). The Alipay worker thread posts its result here, so the toast
     * and login() run on the UI thread.
     */
    private Handler mHandler;
    /**
     * Set from the loginByNameOrTel preference. When true, both the SMS and login buttons first
     * resolve the typed name or phone through getUserList.
     */
    private boolean isLoginByTel = false;

    /**
     * Last value read from the password field by initSendClick or appLogin. loginSuccess uses it
     * to decide whether the post-login rule check applies. On the Alipay path it stays empty
     * unless one of those methods ran first.
     */
    private String password;
    /**
     * Optional extra from the starting intent, passed on to MainActivity only when it is not
     * empty.
     */
    private String busiType;
    /**
     * The name-field text captured when getUserList ran. Clicking login later checks that the
     * field still matches it.
     */
    private String histryUsername;

    /**
     * Account chosen by getUserList(0) before the SMS was sent. Login reuses it instead of
     * querying again. changeLoginModle resets it.
     */
    String selectUsername;

    /**
     * A four-character phone value from the server is shown as is in the SMS toast, like the last
     * four digits of an eleven-digit number.
     */
    private static final int MIN_PHONE_LENGTH = 4;
    private static final String CERNO_STR = "cerno";
    private static final String NAME_STR = "name";
    /**
     * The zfbdl failure message is searched for this text to recognise a multi-account answer that
     * needs a selection dialog.
     */
    private static final String MULTIPLE_USER_STR = "请选择";
    private static final String AUTH_SUCCESS_CODE = "200";
    private static final String RESULT_SUCCESS_CODE = "9000";
    private static final int PHONE_LENGTH = 11;
    /**
     * Request code for SaicLoginActivity. A RESULT_OK reply goes straight to MainActivity.
     */
    private static final int THIRD_LOGIN = 100;

    private String web;

    {
        // Receives the map returned by AuthTask.authV2. The obj cast relies on the worker thread
        // putting that map in msg.obj.
        mHandler = new Handler(message -> {
            AuthResult authResult = new AuthResult((Map<String, String>) message.obj, true);
            String resultStatus = authResult.getResultStatus();
            // 判断resultStatus 为9000且result_code为200，则代表授权成功，其他状态码表示失败
            if (TextUtils.equals(resultStatus, RESULT_SUCCESS_CODE) && TextUtils.equals(authResult.getResultCode(), AUTH_SUCCESS_CODE)) {
                String authCode = authResult.getAuthCode();
                login(authCode);
            } else {
                // 其他状态值则为授权失败
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            }
            return true;
        });
    }

    @Override
    protected int setViewId() {

        return R.layout.activity_zsgs_login;
    }

    @Override
    protected void initView() {
        // Created before anything else, because the click handlers and onDestroy use presenter.
        presenter = new LoginPresenter(this);
        // Sets the password field to the default typeface so it matches the other inputs.
        etPassword.setTypeface(Typeface.DEFAULT);
        // Uses the alternate title when GsConfig.AREA equals that area code or when the hi_flag
        // preference is set.
        if (TextUtils.equals("460000", GsConfig.AREA) || SystemUtil.getSharedBoolean("hi_flag", false)) {
            tvTitle.setText(R.string.zsgs_login_title_hi);
        } else {
            tvTitle.setText(getString(R.string.login_title) );
        }
        ImmersionBar.with(this).keyboardEnable(true).init();
        Intent intent = getIntent();
        web = intent.getStringExtra("web");
        busiType = intent.getStringExtra("busiType");
        initCodeView();
        // With this flag, the forgot-password button becomes a disabled black "没有账号？" label, so
        // ResetPasswordActivity can't be opened.
        if (SystemUtil.getSharedBoolean("forbid_change_password", false)) {
            btnChangePassword.setText("没有账号？");
            btnChangePassword.setTextColor(getResources().getColor(R.color.black));
            btnChangePassword.setEnabled(false);
        }

        //是否支持支付宝登录，默认为不支持
        //是否支持总局登录，默认为不支持
        if (SystemUtil.getSharedBoolean("zfbLogin", false) || SystemUtil.getSharedBoolean("zongju_login", false)) {
            // The container shows if either third-party switch is on. Each entry inside is then
            // shown or hidden by its own switch.
            llThirdLogin.setVisibility(View.VISIBLE);
            if (SystemUtil.getSharedBoolean("zfbLogin", false)) {
                tvAliPay.setVisibility(View.VISIBLE);
            } else {
                tvAliPay.setVisibility(View.GONE);
            }
            if (SystemUtil.getSharedBoolean("zongju_login", false)) {
                tvZongJu.setVisibility(View.VISIBLE);
            } else {
                tvZongJu.setVisibility(View.GONE);
            }

        } else {
            llThirdLogin.setVisibility(View.GONE);
        }
        //是否支持注册，默认为支持
        if (SystemUtil.getSharedBoolean("register_enable", true)) {
            llRegister.setVisibility(View.VISIBLE);
        } else {
            llRegister.setVisibility(View.GONE);
        }

        //是否按照用户名或手机号登录的方式登录
        isLoginByTel = SystemUtil.getSharedBoolean("loginByNameOrTel", false);
        // Only the hint changes here. The real branching happens in onViewClicked through
        // isLoginByTel.
        if (isLoginByTel) {
            etName.setHint(getString(R.string.hint_user_name1));
        } else {
            etName.setHint(getString(R.string.hint_user_name));
        }
        // Pre-fills the last stored account name and puts the cursor at its end.
        String user = SystemUtil.getSharedString(NAME_STR, "");
        if (!TextUtils.isEmpty(user)) {
            etName.setText(user);
            etName.setSelection(user.length());
        }

        // The consent row appears only when a policy description is stored. initLogin checks the
        // box only when this row is visible.
        if (!TextUtils.isEmpty(SystemUtil.getSharedString("app_sys_policy_desc"))) {
            linearLayoutYszc.setVisibility(View.VISIBLE);
        } else {
            linearLayoutYszc.setVisibility(View.GONE);
        }

    }

    /**
     * login_code_model picks the code type. "3" lets the user switch and starts in SMS mode, "2"
     * means a fixed image captcha, and anything else, including empty, means a fixed SMS code.
     */
    private void initCodeView() {

        // In switchable mode, button and image visibility are driven by changeLoginModle, and the
        // ViewSwitcher is not advanced.
        if ("3".equals(SystemUtil.getSharedString("login_code_model"))) {
            llChangeLogin.setVisibility(View.VISIBLE);
            changeLoginModle();
        } else {
            llChangeLogin.setVisibility(View.GONE);
            imageCodeFlag = "2".equals(SystemUtil.getSharedString("login_code_model"));
            if (imageCodeFlag) {
                // Moves the ViewSwitcher to its next child for the fixed image-captcha mode. The
                // switchable mode never does this.
                switcher.showNext();
                etVer.setInputType(InputType.TYPE_CLASS_TEXT);

                showCodeImage();
            } else {
                etVer.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            //是不是显示密码框 true 密码登录 false 非密码登录
            if (SystemUtil.getSharedBoolean("password_login", true)) {
                // password_login defaults to true, so the password field only hides when the
                // preference is explicitly false.
                etPassword.setVisibility(View.VISIBLE);
            } else {
                etPassword.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 刷新图片验证码
     */
    private void showCodeImage() {
        // A new random code on each refresh invalidates any code the user typed for the previous
        // image.
        randomStr = BaseUtil.getInstance().randomStr(4);

        String codeUrl = AppUtils.getInstance().getAppserver(GsConfig.AREA);
        // The extra r parameter makes each URL unique, so Glide, which caches by URL, fetches a
        // fresh image instead of reusing the old one.
        String url = codeUrl + Api.CREATE_IMAGE_CODE + randomStr + "&r=" + Math.random();
        RequestOptions req = new RequestOptions().placeholder(R.drawable.img_loading).error(R.drawable.img_restart);
        Glide.with(this).load(url).apply(req).into(ivCode);
    }


    /**
     * Requires dialog to have been created by a flow first. It is null until then.
     */
    public void showProgress() {

        dialog.show();
    }

    public void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //手机短信验证码发送结果
    public void sendMsg(BaseInfo result) {
        // Assumes initSendClick created dialog before the presenter answered.
        dialog.cancel();
        String msg;
        if (result.isSuccess()) {
            String phone = result.getPhone();
            msg = getResources().getString(R.string.zsgs_msg_send_success);
            // For an eleven-digit phone, substring(7) keeps the last four digits, so "13812345678"
            // gives "5678". That replaces the "phone" placeholder only if those four are numeric.
            // Otherwise the generic sent message stays.
            if (phone.length() == PHONE_LENGTH) {
                String num = phone.substring(7);
                boolean isNumber = BaseUtil.getInstance().isNumber(num);
                if (isNumber) {
                    msg = getResources().getString(R.string.zsgs_msg_send_phone).replace("phone", phone.substring(7));
                }
            } else if (phone.length() == MIN_PHONE_LENGTH) {
                if (BaseUtil.getInstance().isNumber(phone)) {
                    msg = getResources().getString(R.string.zsgs_msg_send_phone).replace("phone", phone);
                }
            }

            // The countdown and the SMS-rule link appear only after a successful send.
            btnMsg.startCountDown();
            tvMsgNotify.setVisibility(View.VISIBLE);
        } else {

            // On failure, the server message is shown as is, without a fallback text.
            msg = result.getMsg();
        }

        ToastUtil.getInstance().showMsg(msg);
    }

    //登录失败
    public void loginFail(String msg) {
        // Clears the isLogin flag so a failed attempt never leaves a stale logged-in state.
        dialog.cancel();
        SystemUtil.setSharedBoolean("isLogin", false);
        // Null, empty and whitespace-only messages all fall back to "登录失败".
        if (TextUtils.isEmpty(msg) || msg.trim().length() == 0) {
            msg = "登录失败";
        }
        ToastUtil.getInstance().showMsg(msg);
    }


    //登录成功
    public void loginSuccess() {
        // Checked for null because the Alipay path may reach here after userLogin has already
        // closed the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        // An empty password (code-only or Alipay login) skips the rule check and goes straight to
        // MainActivity.
        if (TextUtils.isEmpty(password)) {
            toMainActivity();
        } else {

            // password_type "2" allows login and then checks the pwd_comp rule. Type "1" checks it
            // earlier, in initSendClick and appLogin, before any request.
            if (TextUtils.equals("2", SystemUtil.getSharedString("password_type"))) {
                //密码不符合规则时提示修改
                if (BaseUtil.getInstance().checkRule(password, SystemUtil.getSharedString("pwd_comp"))) {
                    toMainActivity();
                } else {

                    // Local dialog that shadows the loading-dialog field. Cancelling calls quite
                    // on a new UserModel, while confirming opens PassWordActivity with mustChange
                    // and closes this screen.
                    NotifyDialog dialog = new NotifyDialog(this, true, SystemUtil.getSharedString("password_notify"));
                    dialog.show();
                    dialog.setLister(new NotifyDialog.OnLister() {
                        @Override
                        public void cancel() {
                            new UserModel().quite(null);
                        }

                        @Override
                        public void affirm() {
                            Intent intent = new Intent(LoginActivity.this, PassWordActivity.class);
                            intent.putExtra("mustChange", true);
                            startActivity(intent);
                            finish();
                        }
                    });
                }

            } else {
                toMainActivity();
            }
        }
    }


    /**
     * Sets isLogin, tags the intent with login="login", forwards busiType if present, and finishes
     * so Back does not return to the login screen.
     */
    private void toMainActivity() {
        ToastUtil.getInstance().showMsg("登录成功!");
        SystemUtil.setSharedBoolean("isLogin", true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("login", "login");
        if (!TextUtils.isEmpty(busiType)) {
            intent.putExtra("busiType", busiType);
        }
        startActivity(intent);
        finish();
    }


    //用户输入密码和后台返回修改密码规则不一致时弹出提示框
    private void showPwdNotify() {
        // Shows the password_notify preference text when a password fails the pwd_comp rule.
        NotifyDialog dialog = new NotifyDialog(this, true, SystemUtil.getSharedString("password_notify"));
        dialog.show();
    }



    /**
     * One handler for all clickable views, branching on the view id.
     */
    @OnClick({R.id.btn_msg, R.id.btn_login, R.id.btn_forget_password, R.id.btn_register, R.id.tv_alipay,
            R.id.tv_zongju, R.id.iv_code, R.id.tv_msg_notify, R.id.tv_yszc, R.id.btn_change_login})
    public void onViewClicked(View view) {
        int vid = view.getId();
        if (vid == R.id.btn_msg) {
            // In name-or-phone mode the typed value may match several accounts, so the SMS is sent
            // only after getUserList(0) has picked one.
            if (isLoginByTel) {
                getUserList(0);
            } else {
                String username = etName.getText().toString();
                initSendClick(username);
            }
        } else if (vid == R.id.btn_login) {
            if (isLoginByTel) {
                // Without a prior SMS selection, getUserList(1) resolves the account and logs in
                // with it directly, without setting selectUsername.
                if (TextUtils.isEmpty(selectUsername)) {
                    getUserList(1);
                } else {
                    // The SMS was sent for the account chosen from histryUsername. If the name
                    // field changed since then, the field is cleared and a new code is demanded
                    // instead of logging in as the earlier account.
                    if (!TextUtils.isEmpty(histryUsername) && etName.getText().toString().trim().equals(histryUsername)) {
                        initLogin(selectUsername);
                    } else {
                        ToastUtil.getInstance().showMsg("请重新获取短信验证码");
                        etName.setText("");
                    }

                }

            } else {
                String username = etName.getText().toString().trim();
                initLogin(username);
            }

        } else if (vid == R.id.btn_register) {
            // A non-empty forbid_register value blocks registration and is shown as the dialog
            // message. Otherwise register_discern (default true) picks the screen with or without
            // identity recognition.
            if (TextUtils.isEmpty(SystemUtil.getSharedString("forbid_register"))) {
                //是否需要实名识别，默认按需要实名识别
                if (SystemUtil.getSharedBoolean("register_discern", true)) {
                    startActivity(new Intent(this, RegisterActivity.class));
                } else {
                    startActivity(new Intent(this, RegisterNoCertActivity.class));
                }
            } else {
                String message = SystemUtil.getSharedString("forbid_register");
                showNotify(message);
            }

        } else if (vid == R.id.btn_forget_password) {
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            startActivity(intent);
        } else if (vid == R.id.tv_alipay) {
            aliPayLogin();
        } else if (vid == R.id.tv_zongju) {
            // Started for a result, so onActivityResult can finish this screen once that login
            // reports RESULT_OK.
            Intent intent = new Intent(this, SaicLoginActivity.class);
            startActivityForResult(intent, THIRD_LOGIN);
        } else if (vid == R.id.iv_code) {
            showCodeImage();
        } else if (vid == R.id.tv_msg_notify) {
            showMsgNotify();
        } else if (vid == R.id.tv_yszc) {
            Intent intent = new Intent(this, UpLoadWebView.class);
            intent.putExtra("content", AppUtils.getInstance().getPolicyUrl());
            startActivity(intent);
        } else if (vid == R.id.btn_change_login) {
            changeLoginModle();
        }
    }

    /**
     * Login goes ahead only when the consent row is hidden or its box is ticked. A visible,
     * unticked box stops it with a toast.
     */
    final void initLogin(String username) {
        if (linearLayoutYszc.getVisibility() == View.VISIBLE) {
            if (radioYszc.isChecked()) {
                appLogin(username);
            } else {
                ToastUtil.getInstance().showMsg("请先勾选“已仔细阅读并同意《隐私政策》”");
            }

        } else {
            appLogin(username);
        }
    }

    //点击发送验证码
    final void initSendClick(String username) {


        // With the password field visible, the presenter gets both username and trimmed password.
        // Otherwise it gets an empty password.
        if (etPassword.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(username)
                    && !TextUtils.isEmpty(etPassword.getText().toString())) {
                password = etPassword.getText().toString().trim();
                //判断密码是否符合规则
                if (TextUtils.equals("1", SystemUtil.getSharedString("password_type"))) {
                    // Under password_type "1", a password that fails the pwd_comp rule stops the
                    // send and shows the rule notice.
                    if (!BaseUtil.getInstance().checkRule(password, SystemUtil.getSharedString("pwd_comp"))) {
                        showPwdNotify();
                        return;
                    }
                }

                // The dialog is created only after validation passes, so sendMsg's cancel has a
                // dialog to close.
                dialog = new LoadingDialog(this, "发送中...");
                dialog.show();

                presenter.sendMessage(username, password);
            } else {
                ToastUtil.getInstance().showMsg("用户名或密码不可为空");
            }
        } else {
            // Password field hidden: only the username is required.
            if (!TextUtils.isEmpty(username)) {
                dialog = new LoadingDialog(this, "发送中...");
                dialog.show();
                presenter.sendMessage(username, "");
            } else {
                ToastUtil.getInstance().showMsg("用户名不可为空");
            }
        }
    }


    /**
     * Clears any SMS-time account choice, so a mode switch can't reuse a selection made for the
     * other mode.
     */
    private void changeLoginModle() {
        selectUsername = "";
        histryUsername = "";
        // Each call flips the mode. Image mode hides the SMS button, shows and reloads the captcha
        // and forces the password field visible. SMS mode shows the SMS button and follows
        // password_login.
        imageCodeFlag = !imageCodeFlag;
        if (imageCodeFlag) {
            btnChangeLogin.setText(getString(R.string.msg_login));
            btnMsg.setVisibility(View.GONE);
            ivCode.setVisibility(View.VISIBLE);
            etVer.setInputType(InputType.TYPE_CLASS_TEXT);
            etPassword.setVisibility(View.VISIBLE);
            showCodeImage();
        } else {
            btnChangeLogin.setText(getString(R.string.password_login));
            btnMsg.setVisibility(View.VISIBLE);
            ivCode.setVisibility(View.GONE);
            etVer.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Only SMS mode respects password_login. Image mode always needs the password.
            if (SystemUtil.getSharedBoolean("password_login", true)) {
                etPassword.setVisibility(View.VISIBLE);
            } else {
                etPassword.setVisibility(View.GONE);
            }
        }
    }


    //显示 短信验证码规则
    private void showMsgNotify() {
        NotifyDialog dialog = new NotifyDialog(this, true, getString(R.string.zsgs_msg_notify));
        dialog.show();
    }


    //执行登录
    private void appLogin(String username) {
        // The password is re-read here, overwriting any value initSendClick stored. Checks then
        // run in order: username, password if visible, code, captcha match, password rule.
        BaseUtil.getInstance().hideInput(this);
        password = etPassword.getText().toString().trim();
        String code = etVer.getText().toString().trim();


        if (TextUtils.isEmpty(username)) {
            ToastUtil.getInstance().showMsg("请输入用户名");
            return;
        }
        if (etPassword.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(password)) {
                ToastUtil.getInstance().showMsg("请输入密码");
                return;
            }
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.getInstance().showMsg("请输入验证码");
            return;
        }
        // The image code is checked only on the device, case-insensitively: input "ab3x" passes
        // when randomStr is "AB3X". A wrong entry loads a new image and clears the field.
        if (imageCodeFlag) {
            if (!TextUtils.equals(code.toUpperCase(), randomStr)) {
                ToastUtil.getInstance().showMsg("验证码输入错误");
                showCodeImage();
                etVer.setText("");
                return;
            }
            // After the local check, the presenter receives a null code in image mode, and the
            // typed code only in SMS mode.
            code = null;
        }
        if (etPassword.getVisibility() == View.VISIBLE) {
            //判断密码是否符合规则
            if (TextUtils.equals("1", SystemUtil.getSharedString("password_type"))) {
                // Same password_type "1" rule check as in initSendClick, so the password is
                // checked whether or not an SMS was sent first.
                if (!BaseUtil.getInstance().checkRule(password, SystemUtil.getSharedString("pwd_comp"))) {
                    showPwdNotify();
                    return;
                }
            }
        }

        // presenter.login is expected to answer through loginSuccess or loginFail, which close
        // this dialog.
        dialog = new LoadingDialog(this, "登录中...");
        dialog.show();
        presenter.login(this, username, password, code);
    }

    /**
     * Without forbid_register_url, a plain notice is shown. With one, the dialog gets "马上注册"/"取消"
     * buttons and confirming opens the URL through ACTION_VIEW.
     */
    private void showNotify(final String s) {
        String url = SystemUtil.getSharedString("forbid_register_url");
        NotifyDialog dialog = null;
        if (TextUtils.isEmpty(url)) {
            dialog = new NotifyDialog(this, true, s);
        } else {
            dialog = new NotifyDialog(this, false, s);
            dialog.setOkText("马上注册");
            dialog.setCancelText("取消");
        }
        dialog.show();
        dialog.setLister(new NotifyDialog.OnLister() {
            @Override
            public void cancel() {
            }

            @Override
            public void affirm() {
                // Rechecks the URL because the listener is attached in both branches, including
                // the one without a URL.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * type 0 means send an SMS for the chosen account, and type 1 means log in with it. Both need
     * the name (and the password if visible) to be filled before the query.
     */
    private void getUserList(int type) {
        if (etPassword.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etName.getText().toString().trim()) || TextUtils.isEmpty(etPassword.getText().toString())) {
                ToastUtil.getInstance().showMsg("用户名或密码不可为空");
                return;
            }
        } else {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtil.getInstance().showMsg("用户名不可为空");
                return;
            }
        }


        dialog = new LoadingDialog(this, "");
        dialog.show();
        // Recorded before the request so a later login click can tell whether the name field
        // changed.
        histryUsername = etName.getText().toString().trim();
        String url = AppUtils.getInstance().getUrl("queryUserByNameOrTel");
        HashMap<String, String> map = new HashMap<>(1);
        // The name is encoded with EncodeUtil.pwdRsaEncode before it goes into the
        // queryUserByNameOrTel request.
        map.put("userName", EncodeUtil.pwdRsaEncode(etName.getText().toString().trim()));
        // Runs on the thread that called getUserList, and closes the dialog before anything else.
        // message.what == 1 marks a delivered response. Any other value is reported as a network
        // error.
        Handler mHanle = new Handler(message -> {
            String dateJson = message.getData().getString("value");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            LogUtil.e(dateJson);
            if (message.what == 1) {


                try {
                    Gson gson = new Gson();
                    AppLoginUser loginUser = gson.fromJson(dateJson, AppLoginUser.class);
                    if (loginUser.isSuccess()) {
                        List<AppLoginUser.EntUserListBean> users = loginUser.getEntUserList();
                        // More than one account shows a selection dialog. A pick with type 0 is
                        // stored in selectUsername before the SMS is sent. With type 1 it goes
                        // straight to initLogin.
                        if (users != null && users.size() > 1) {
                            //如果有多个用户，则弹出列表框
                            LoginModelHeNan.selectUser3(this, users, new MessageCallback<String, String>() {

                                @Override
                                public void success(String s) {
                                    if (type == 0) {
                                        selectUsername = s;
                                        initSendClick(selectUsername);
                                    } else if (type == 1) {
                                        initLogin(s);
                                    }

                                }

                                @Override
                                public void fail(String s) {
                                    ToastUtil.getInstance().showMsg(s);
                                }
                            });


                        } else {
                            // Exactly one account is used without asking. An empty or absent list
                            // only closes the dialog, with no message.
                            if (users != null && users.size() == 1) {
                                if (type == 0) {
                                    selectUsername = users.get(0).getUsername();
                                    initSendClick(selectUsername);
                                } else if (type == 1) {
                                    initLogin(users.get(0).getUsername());
                                }
                            }

                        }

                    } else {
                        // Prefixing "" makes a null message show as the text "null" instead of
                        // failing.
                        ToastUtil.getInstance().showMsg("" + loginUser.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers Gson parse errors and any exception thrown inside the selection
                    // branch.
                    ToastUtil.getInstance().showMsg("网络错误，数据解析失败");
                }
            } else {
                ToastUtil.getInstance().showMsg("网络错误，请稍后重试");
            }
            return true;
        });
        AppUtils.getInstance().doVolley(url, map, mHanle);
    }

    /**
     * 支付宝登录
     */
    private void aliPayLogin() {
        // First step of the Alipay flow: get the signed orderInfo from the alipayLogin URL, with
        // no parameters.
        dialog = new LoadingDialog(this, "处理中");
        dialog.show();
        String URL = AppUtils.getInstance().getUrl("alipayLogin");
        LogUtil.e("支付宝信息访问url：" + URL);
        Handler mHandle = new Handler(message -> {
            // The dialog is cancelled as soon as the reply arrives, and login() later shows a new
            // one.
            String JsonStr = message.getData().getString("value");
            dialog.cancel();
            if (message.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(JsonStr);
                    boolean success = jsonObject.optBoolean("success", false);
                    if (success) {
                        String info = jsonObject.optString("orderInfo");

                        if (info != null) {

                            // authV2 returns the result map directly, so it blocks until the user
                            // finishes. It therefore runs on a new thread, and its result is
                            // posted to mHandler.
                            Runnable authRunnable = () -> {
                                // 调用授权接口，获取授权结果
                                AuthTask authTask = new AuthTask(LoginActivity.this);
                                Map<String, String> result = authTask.authV2(info, true);

                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };

                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        }
                    } else {
                        String msg = jsonObject.optString("msg", "获取签名信息失败");
                        ToastUtil.getInstance().showMsg(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.getInstance().showMsg("签名信息数据异常");
                }
            } else {
                ToastUtil.getInstance().showMsg("网络异常");
            }


            return true;
        });
        AppUtils.getInstance().doVolley(URL, null, mHandle);
    }


    /**
     * Exchanges the Alipay auth code at the zfbdl URL. onActivityResult also calls it again after
     * registration, with the authCode RegisterPhoneActivity returns.
     */
    private void login(String authCode) {
        dialog = new LoadingDialog(this, "登录中");
        dialog.show();
        String URL = AppUtils.getInstance().getUrl("zfbdl");
        HashMap<String, String> params = new HashMap<>(1);
        params.put("auth_code", authCode);

        LogUtil.e("访问url：" + URL);

        Handler mHandle = new Handler(message -> {
            dialog.cancel();
            String JsonStr = message.getData().getString("value");
            LogUtil.e("支付宝登录返回值：" + JsonStr);

            // On success, a reply that contains both "cerno" and "name" means registration data.
            // Any other success carries one entUser. A failure whose msg contains "请选择" carries
            // several accounts.
            if (message.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(JsonStr);
                    boolean success = jsonObject.optBoolean("success", false);

                    //使用返回的实名信息来注册
                    if (JsonStr != null && success) {
                        //            {"name":"","success":true,"cerno":""}
                        if (JsonStr.contains(CERNO_STR) && JsonStr.contains(NAME_STR)) {
                            // Kept in fields because register's dialog listener reads them later.
                            cerno = jsonObject.optString("cerno");
                            name = jsonObject.optString("name");
                            register(authCode);
                        } else {

                            // A single entUser object is wrapped in a one-element list, so
                            // selecterLogin logs it in without a dialog.
                            String entuserStr = jsonObject.optString("entUser");
                            UserBeans.EntuserListBean entuserlistBean = new Gson().fromJson(entuserStr, UserBeans.EntuserListBean.class);
                            List<UserBeans.EntuserListBean> entuserlist = new ArrayList<UserBeans.EntuserListBean>();
                            entuserlist.add(entuserlistBean);
                            selecterLogin(entuserlist);
                        }

                    } else {
                        String msg = jsonObject.optString("msg", "获取授权信息失败");
                        if (JsonStr != null && msg.contains(MULTIPLE_USER_STR)) {
                            // The server key entUserList is renamed to entuserList before Gson
                            // parses it into UserBeans, which exposes the list through
                            // getEntuserList.
                            JsonStr = JsonStr.replace("entUserList", "entuserList");
                            UserBeans userBean = new Gson().fromJson(JsonStr, UserBeans.class);
                            //多用户弹框选择
                            selecterLogin(userBean.getEntuserList());
                        } else {
                            ToastUtil.getInstance().showMsg(msg);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.getInstance().showMsg("数据异常");
                }
            } else {
                ToastUtil.getInstance().showMsg("网络异常");
            }
            return true;
        });
        AppUtils.getInstance().doVolley(URL, params, mHandle);
    }

    /**
     * 如果登录用户有多个用户名，则选择
     *
     * @param entuserList
     */
    private void selecterLogin(List<UserBeans.EntuserListBean> entuserList) {
        // Zero accounts shows an error, one logs in directly, and more opens a name picker whose
        // choice goes to userLogin.
        if (entuserList.size() == 0) {
            ToastUtil.getInstance().showMsg("获取用户失败");
            return;
        } else if (entuserList.size() == 1) {
            userLogin(entuserList.get(0).getUsername());
        } else {
            List<String> names = new ArrayList<>();
            for (UserBeans.EntuserListBean data : entuserList) {
                names.add(data.getUsername());
            }
            LoginUtil.getInstance().selectUser(this, names, new MessageCallback<String, String>() {
                @Override
                public void success(String s) {
                    userLogin(s);
                }

                @Override
                public void fail(String s) {
                    ToastUtil.getInstance().showMsg(s);
                }
            });
        }
    }

    /**
     * Gets the session for the chosen account from the hqtoken URL. On success it stores the user,
     * token, isLogin and profile fields, then shares loginSuccess with the password path.
     */
    private void userLogin(String userName) {
        dialog = new LoadingDialog(this, "登录中");
        dialog.show();
        String URL = AppUtils.getInstance().getUrl("hqtoken");
        HashMap<String, String> params = new HashMap<>(1);
        params.put("userName", userName);

        AppUtils.getInstance().doVolley(URL, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Closes the dialog first for every reply. If message.what is not 1, nothing else
                // happens and no message is shown.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                String JsonStr = message.getData().getString("value");
                LogUtil.e("支付宝登录获取token： " + (message.what == 1));
                if (message.what == 1) {
                    try {
                        JSONObject jsonObject = new JSONObject(JsonStr);
                        boolean success = jsonObject.optBoolean("success", false);
                        if (success) {

                            // The raw entUser JSON is stored under "user", while the whole reply
                            // is parsed again as UserBean for the token and encryptedPhone.
                            String entUserStr = jsonObject.optString("entUser");
                            SystemUtil.setSharedString("user", entUserStr);
                            UserBean bean = new Gson().fromJson(JsonStr, UserBean.class);
                            SystemUtil.setSharedString("token", bean.getToken());
                            SystemUtil.setSharedBoolean("isLogin", true);
                            SystemUtil.setSharedString("encryptedPhone", bean.getEncryptedPhone());
                            UserBean.EntUserBean entUserBean = new Gson().fromJson(entUserStr, UserBean.EntUserBean.class);

                            // Copies the profile fields of entUser into their preference keys
                            // before loginSuccess navigates away.
                            String ElId, ElCode, ElType, UserId;
                            ElId = entUserBean.getElename();
                            ElCode = entUserBean.getElepapernumber();
                            ElType = entUserBean.getElepaper();
                            UserId = entUserBean.getId();
                            SystemUtil.setSharedString("name", entUserBean.getUsername());
                            SystemUtil.setSharedString("userName", ElId);
                            SystemUtil.setSharedString("userNumber", ElCode);
                            SystemUtil.setSharedString("cerType", ElType);
                            SystemUtil.setSharedString("userId", UserId);

                            loginSuccess();

                        } else {
                            String msg = jsonObject.optString("msg", "登录失败,请稍后再试");
                            ToastUtil.getInstance().showMsg(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().showMsg("数据异常");
                    }
                }
                return true;
            }
        }));
    }

    /**
     * With no identity data or auth code there is nothing to register with, so only a toast
     * appears. Otherwise a confirm-only dialog, which an outside tap can't dismiss, opens
     * RegisterPhoneActivity.
     */
    private void register(String authCode) {

        if (TextUtils.isEmpty(cerno) || TextUtils.isEmpty(name) || TextUtils.isEmpty(authCode)) {
            ToastUtil.getInstance().showMsg("身份信息丢失，请稍后再试");
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您还没有注册过本系统，马上补充信息，完成注册")
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                    Intent intent = new Intent(LoginActivity.this, RegisterPhoneActivity.class);
                                    intent.putExtra(CERNO_STR, cerno);
                                    intent.putExtra(NAME_STR, name);
                                    intent.putExtra("authCode", authCode);
                                    // Request code 0 ties the registration result back to the
                                    // first branch of onActivityResult.
                                    startActivityForResult(intent, 0);
                                }
                            }).create();

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }

    }


    /**
     * 注册完毕后的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0 is registration: result 1 retries login() with the returned authCode, 2
        // reports the returned msg through loginFail, and any other result, such as a Back press,
        // shows an unknown-error toast.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            switch (resultCode) {
                case 1:
                    String authCode = data.getStringExtra("authCode");
                    login(authCode);
                    break;
                case 2:
                    String msg = data.getStringExtra("msg");
                    loginFail(msg);
                    break;
                default:
                    ToastUtil.getInstance().showMsg("未知错误");
                    break;
            }
        } else if (requestCode == THIRD_LOGIN && resultCode == Activity.RESULT_OK) {
            // The other login screen already finished logging in, so MainActivity starts without
            // the extras toMainActivity adds.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always just finishes this screen and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down. The null check covers a destroy
        // that happens before initView ran.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    public void setTvUnfocused() {
    }
}
