/*
 * Drives the verification-code login screen and several other ways to sign in: plain SMS login,
 * online real-name certification login, Alipay login and a third-party login screen. Plain login
 * validates the field, sends an SMS of type 1 through sendMsg, then login() posts the code.
 * Certification login looks up accounts for an ID number, sends an SMS of type 2, verifies the
 * code, starts certification, and on its result authLogin posts everything and stores the session.
 * Steps hand data on through shared fields (cerNo, name, cerType, username, randomId,
 * sendMsgSuccess), so they must run in that order. Each successful path except the third-party
 * return ends in loginSuccess, which opens MainActivity and finishes.
 */
package com.fentador.qcdzhapp.login.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.R2;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.AuthLoginUser;
import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.bean.UserBeans;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.login.dao.LoginModelHeNan;
import com.fentador.qcdzhapp.login.util.AuthResult;
import com.fentador.qcdzhapp.login.util.LoginUtil;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.regist.view.RegisterActivity;
import com.fentador.qcdzhapp.regist.view.RegisterNoCertActivity;
import com.fentador.qcdzhapp.regist.view.RegisterPhoneActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SoftKeyBoardListener;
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
 * 验证码登录界面（含认证登录、支付宝登录、总局登录入口）
 */
public class LoginNoUsernameActivity extends BaseActivity {
    /**
     * Searched for as raw substrings of the Alipay login response text, not as JSON keys, to
     * decide whether the account still needs registration.
     */
    private static final String NAME_STR = "name";
    private static final String CERNO_STR = "cerno";
    private static final String USERNAME_STR = "username";
    /**
     * The "flag" extra equal to "username" enables the link to account login in initView.
     */
    private static final String FLAG_STR = "flag";
    private static final String AUTH_SUCESS_CODE = "200";       //认证成功的code
    private static final String REQUEST_SUCCESS_CODE = "9000";  // 支付宝请求成功
    /**
     * Substring looked for in the server message after sending an SMS; its presence counts as a
     * successful send.
     */
    private static final String SEND_MSG_SUCCESS = "发送成功";
    /**
     * Must stay equal to the literal 100 passed to startToRealCertifyCheck in loginAuth, or the
     * certification result will not reach the matching branch of onActivityResult.
     */
    private static final int AUTH_REQUEST_CODE = 100;
    /**
     * Request code for SaicLoginActivity; only a RESULT_OK return with this code is acted on.
     */
    private static final int THIRD_LOGIN = 101;
    /**
     * When a failed Alipay login message contains this text, the response carries several accounts
     * to pick from.
     */
    private static final String MULTIPLE_STR = "请选择";
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.btn_msg)
    CustomButton btnMsg;
    @BindView(R2.id.btn_login)
    Button btnLogin;
    @BindView(R2.id.tv_change)
    TextView tvChange;
    @BindView(R2.id.ll_register)
    LinearLayout llRegister;
    @BindView(R2.id.ll_third_login)
    LinearLayout llThirdLogin;
    @BindView(R2.id.ll_code)
    LinearLayout llCode;
    @BindView(R2.id.tv_alipay)
    TextView tvAliPay;   //支付宝登录
    @BindView(R2.id.tv_zongju)
    TextView tvZongJu;
    @BindView(R2.id.linear_layout_yszc)
    LinearLayout linearLayoutYszc;
    @BindView(R2.id.radio_yszc)
    AppCompatCheckBox radioYszc;
    @BindView(R2.id.et_ver)
    EditText etVer;
    /**
     * Subtracted from the keyboard height before scrolling; nothing in this class reassigns it, so
     * the scroll equals the full keyboard height.
     */
    private int bottomy = 0;
    /**
     * One shared loading dialog; each request replaces it with a new instance and callbacks close
     * whichever one is current.
     */
    private LoadingDialog dialog;
    /**
     * name, cerNo, cerType and phone are filled by getUserInfo or by the Alipay login reply and
     * read later by loginAuth, authLogin and register.
     */
    private String name;
    private String cerNo;
    private String cerType;
    private String phone;
    /**
     * First set to an 18-character random string for the account lookup, then overwritten by the
     * id returned in loginAuth, which authLogin sends.
     */
    private String randomId;
    /**
     * Stays null until an account is chosen or a server reply sets it; login() uses that null to
     * choose login type 1 or 2.
     */
    private String username;  //登录用户名
    private String busiType;  //业务类型，登录成功后传给首页
    /**
     * Gates login() in plain mode; once set to true, nothing in this class sets it back to false.
     */
    private boolean sendMsgSuccess = false;  //发送短信 获取验证码成功
    private String web;
    /**
     * Set only by isAuthLogin(); switches what the code button and the login button do.
     */
    private boolean isAuthLogin;  //是否需要线上认证
    private boolean sendMsgByUserName = false;

    /**
     * Receives the result map that the worker thread in aliPayLogin posts, and handles it on the
     * thread that created the activity. Both checks must pass: for example status "9000" with any
     * result code other than "200" still shows the failure toast.
     */
    private Handler mHandler = new Handler((Message msg) ->  {
        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
        String resultStatus = authResult.getResultStatus();
        String resultCode = authResult.getResultCode();

        // 判断resultStatus 为“9000”且result_code
        // 为“200”则代表授权成功
        //应用获得到授权码
        //调用登录接口
        if (TextUtils.equals(resultStatus, REQUEST_SUCCESS_CODE) && TextUtils.equals(resultCode, AUTH_SUCESS_CODE))
            login(authResult.getAuthCode());
        else Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show(); //其他状态值则为授权失败

        // Returning true marks the message as handled.
        return true;
    });

    @Override
    protected int setViewId() {
        return R.layout.activity_login_henan;
    }

    @Override
    protected void initView() {
        // A flag extra of "username" turns tvChange into an active link to account login; any
        // other value leaves it as a grey, disabled label.
        Intent intent = getIntent();
        /*
         * 处理标识
         * */
        if (USERNAME_STR.equals(intent.getStringExtra(FLAG_STR))) {
            tvChange.setText("账号登录");
            tvChange.setTextColor(Color.parseColor("#3A80DE"));
            tvChange.setEnabled(true);
        } else {
            tvChange.setText("没有账号?");
            tvChange.setTextColor(Color.GRAY);
            tvChange.setEnabled(false);
        }
        // busiType is passed on to MainActivity by loginSuccess when it is not empty.
        web = intent.getStringExtra("web");
        busiType = intent.getStringExtra("busiType");

        /*
         * 注册入口显示控制
         * */
        if (SystemUtil.getSharedBoolean("register_enable", true)) {
            llRegister.setVisibility(View.VISIBLE);
        } else {
            llRegister.setVisibility(View.GONE);
        }

        /*
        * 第三方登录
        * */
        if (SystemUtil.getSharedBoolean("zfbLogin", false) || SystemUtil.getSharedBoolean("zongju_login", false)) {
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

        /*
        * 线上身份认证
        * */
        if (SystemUtil.getSharedBoolean("authLogin", false)) {
            isAuthLogin();
        }



        // When the keyboard opens, the scroll view shifts by the keyboard height less bottomy so
        // the input fields stay visible; closing it does nothing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                scrollView.scrollBy(0, height - bottomy);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
        ImmersionBar.with(this).keyboardEnable(true).init();
        // userNumber is written by userLogin and authLogin with the certificate number, so after
        // an earlier login the field starts filled, with the caret at the end.
        String number = SystemUtil.getSharedString("userNumber", "");
        if (!TextUtils.isEmpty(number)) {
            etName.setText(number);
            etName.setSelection(number.length());
        }

        /*
        * 隐私政策
        * */
        if (!TextUtils.isEmpty(SystemUtil.getSharedString("app_sys_policy_desc"))) {
            linearLayoutYszc.setVisibility(View.VISIBLE);
        } else {
            linearLayoutYszc.setVisibility(View.GONE);
        }

    }

    /*
     * 实名认证（第三方注册登录）
     * */
    private void isAuthLogin() {
        // Nothing in this class switches the screen back to plain mode after this.
        isAuthLogin = true;
        etName.setHint("请输入证件号");
        btnLogin.setText("认证登录");
    }

    @OnClick({R2.id.btn_msg, R2.id.btn_login, R2.id.btn_register, R2.id.tv_change, R2.id.tv_alipay,R2.id.tv_zongju,R2.id.tv_yszc})
    public void onViewClicked(View view) {
        // In certification mode the code button takes the field text as it is for cerNo and starts
        // the account lookup; otherwise the trimmed text goes to sendMsg as type 1, which checks
        // its format.
        int id = view.getId();
        if (id == R.id.btn_msg) {
            if (isAuthLogin) {  //认证登录
                cerNo = etName.getText().toString();
                getUserInfo();
            } else {
                sendMsg(etName.getText().toString().trim(), 1);
            }
        } else if (id == R.id.btn_login) {
            // The consent checkbox is enforced only while the privacy row is visible.
            if(linearLayoutYszc.getVisibility() == View.VISIBLE){
                if(radioYszc.isChecked()){
                    loginMain();
                }else{
                    ToastUtil.getInstance().showMsg("请先勾选“已仔细阅读并同意《隐私政策》”");
                }
            }else{
                loginMain();
            }
        } else if (id == R.id.btn_register) {
            // An empty forbid_register allows registration, and register_discern (default true)
            // picks the certified or the uncertified form. Otherwise its text is shown in a notice
            // dialog.
            if (TextUtils.isEmpty(SystemUtil.getSharedString("forbid_register"))) {
                //注册
                if (SystemUtil.getSharedBoolean("register_discern", true)) {
                    startActivity(new Intent(LoginNoUsernameActivity.this, RegisterActivity.class));
                } else {    //无需认证方式
                    startActivity(new Intent(LoginNoUsernameActivity.this, RegisterNoCertActivity.class));
                }
            } else {
                showNotify(SystemUtil.getSharedString("forbid_register"));
            }

        } else if (id == R.id.tv_alipay) {
            //支付宝登录
            aliPayLogin();

        }  else if (id == R.id.tv_zongju) {
            //总局一网通办登录
            Intent i = new Intent(LoginNoUsernameActivity.this, SaicLoginActivity.class);
            // The result returns to onActivityResult with THIRD_LOGIN.
            startActivityForResult(i, THIRD_LOGIN);

        } else if (id == R.id.tv_change) {
            //账号登录
            startActivity(new Intent(getIntent()).setClass(this, LoginActivity.class));
            finish();
        }  else if (id == R.id.tv_yszc) {
            //跳转隐私政策
            Intent intent = new Intent(this, UpLoadWebView.class);
            intent.putExtra("content", AppUtils.getInstance().getPolicyUrl());
            startActivity(intent);
        }
    }

    /*
     * 登录
     * */
    private void loginMain() {
        // Certification mode needs both the certificate number and a code before verifying the
        // code. Plain mode needs only a successful earlier send, because login() checks the fields
        // itself.
        if (isAuthLogin) { //认证
            cerNo = etName.getText().toString().trim();
            if (TextUtils.isEmpty(cerNo)) {
                ToastUtil.getInstance().showMsg("请先录入证件号");
                return;
            }
            if (TextUtils.isEmpty(etVer.getText().toString().trim())) {
                ToastUtil.getInstance().showMsg("请输入验证码");
                return;
            }
            loginCheckMsgCode();
        } else {
            if (sendMsgSuccess) {
                login();
            } else {
                ToastUtil.getInstance().showMsg("请先获取验证码");
            }
        }
    }

    /*
     * 根据证件号号获取实名认证信息
     * */
    private void getUserInfo() {
        // Gets the account names, name, certificate type and phone for cerNo. An empty list shows
        // a toast, one name goes straight to sendMsg type 2, and several names open a picker
        // first.
        if (TextUtils.isEmpty(cerNo)) {
            ToastUtil.getInstance().showMsg("请先录入证件号");
            return;
        }
        randomId = BaseUtil.getInstance().getRandomString(18);
        dialog = new LoadingDialog(this, "加载中");
        dialog.show();
        LoginModelHeNan.getUserInfo(cerNo, randomId, new MessageCallback<AuthLoginUser, String>() {
            @Override
            public void success(AuthLoginUser authLoginUser) {
                closeDialog();
                List<String> userNames = authLoginUser.getUserName();
                name = authLoginUser.getName();
                cerType = authLoginUser.getCerType();
                phone = authLoginUser.getPhone();
                if (userNames.size() > 1) {
                    // The chosen name is stored in username before sending, because
                    // loginCheckMsgCode and authLogin read it later.
                    LoginModelHeNan.selectUser2(LoginNoUsernameActivity.this, userNames, new MessageCallback<String, String>() {
                        @Override
                        public void success(String s) {
                            username = s;
                            sendMsg(username,2);
                        }

                        @Override
                        public void fail(String errMsg) {
                            ToastUtil.getInstance().showMsg(errMsg);
                        }
                    });
                } else if (userNames.isEmpty()) {
                    ToastUtil.getInstance().showMsg("获取用户失败");
                } else {
                    username = userNames.get(0);
                    sendMsg(username, 2);
                }
            }

            @Override
            public void fail(String s) {
                closeDialog();
                ToastUtil.getInstance().showMsg(s);
            }
        });
    }

    //线上认证
    private void loginAuth() {
        // Asks for a certification id using name, cerNo and cerType from getUserInfo, stores it in
        // randomId, then opens the certification screen. Only the success callback moves the flow
        // on.
        CommonUtil.getInstance().getRealNameRandomIdByCertification(name, cerNo, "", cerType, "7", "", new MessageCallback<String, String>() {
            @Override
            public void success(String res) {
                randomId = res;
                // The 100 here is the request code that onActivityResult matches against
                // AUTH_REQUEST_CODE.
                CommonUtil.getInstance().startToRealCertifyCheck(LoginNoUsernameActivity.this, cerNo, name, "", GsConfig.AREA,
                        cerType, 100, "login", randomId, null,
                        null, null, null, "", "");
            }

            @Override
            public void fail(String s) {
            }
        });
    }

    //线上登录   先校验验证码 再去实名认证
    private void loginCheckMsgCode() {
        // Falls back to the raw field text when no account was chosen, for example when the code
        // button was never pressed in this mode.
        String smsCode = etVer.getText().toString().trim();
        if (username == null) {
            username = etName.getText().toString();
        }
        if (!TextUtils.isEmpty(smsCode)) {
            dialog = new LoadingDialog(this, "校验中");
            dialog.show();
            // The code is verified before certification starts. After certification, authLogin
            // sends the same field value again as phoneCode, so the field must not change in
            // between.
            CommonUtil.getInstance().checkSendByUserName(GsConfig.AREA,
                    username, smsCode, new MessageCallback<String, String>() {
                        @Override
                        public void success(String msg) {
                            closeDialog();
                            loginAuth();
                        }

                        @Override
                        public void fail(String msg) {
                            closeDialog();
                            ToastUtil.getInstance().showMsg(msg);
                        }
                    });
        } else {
            ToastUtil.getInstance().showMsg("校验失败，请重新获取验证码进行验证");
        }
    }

    /**
     * 登录 线下验证码登录
     */
    private void login() {
        // Type "2" is used when username is already known, else type "1" with the field text. For
        // example, if sendMsg got back a phone together with a message that lacks the success
        // text, that message became username, so the login goes out as type 2 under it.
        String loginType = "2";
        String userName = username;
        String ver = etVer.getText().toString();
        if (userName == null) {
            loginType = "1";
            userName = etName.getText().toString();
        }
        // Both the account and the code are required before the loading dialog opens.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(ver)) {
            ToastUtil.getInstance().showMsg("请填写完整信息");
            return;
        }
        dialog = new LoadingDialog(this, "登录中...");
        dialog.show();
        // A successful reply goes straight to loginSuccess; a failure shows the server message.
        LoginModelHeNan.login(loginType, userName, ver, new MessageCallback<String, String>() {
            @Override
            public void success(String s) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                loginSuccess();
            }

            @Override
            public void fail(String msg) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                ToastUtil.getInstance().showMsg(msg);
            }
        });
    }

    /**
     * Type 1 input must look like a phone number or an ID number. Type 2 skips the check because
     * the name came from the account lookup. The type is sent as a string.
     */
    private void sendMsg(String number, int loginType) {
        if (loginType != 2 && (!BaseUtil.getInstance().isPhone(number) && !BaseUtil.getInstance().isIdCard(number))) {
            ToastUtil.getInstance().showMsg("请输入正确格式的手机号或者证件号");
            return;
        }
        dialog = new LoadingDialog(this, "发送中...");
        dialog.show();
        LoginModelHeNan.sendMsg(this, loginType + "", number, new MessageCallback<BaseInfo, String>() {
            @Override
            public void success(BaseInfo baseInfo) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                String msg = baseInfo.getMsg();
                String phone = baseInfo.getPhone();
                /*
                 * 未发送时提示服务器的消息
                 * */
                if (loginType != 2 && !TextUtils.isEmpty(msg) && !msg.contains(SEND_MSG_SUCCESS) && TextUtils.isEmpty(phone)) {
                    ToastUtil.getInstance().showMsg(msg);
                }
                // A returned phone means the code was sent: the countdown starts and the toast
                // shows phone.substring(7), which is the last four digits of an 11-digit number. A
                // message that is not the success text is kept as the username for login().
                if (!TextUtils.isEmpty(phone)) {

                    btnMsg.startCountDown();
                    ToastUtil.getInstance().showMsg(getString(R.string.zsgs_msg_send_phone).replace("phone", phone.substring(7)));

                    if (!TextUtils.isEmpty(msg) && !msg.contains(SEND_MSG_SUCCESS)) {
                        username = msg;
                    }
                    sendMsgSuccess = true;
                } else if (msg.contains(SEND_MSG_SUCCESS)) {
                    btnMsg.startCountDown();
                    ToastUtil.getInstance().showMsg(getString(R.string.zsgs_msg_send_success));
                    sendMsgSuccess = true;
                } else if (loginType == 2) {  //线上认证
                    btnMsg.startCountDown();
                    ToastUtil.getInstance().showMsg(getString(R.string.zsgs_msg_send_success));
                    sendMsgSuccess = true;
                }

            }

            @Override
            public void fail(String msg) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                ToastUtil.getInstance().showMsg(msg);
            }
        });
    }

    /**
     * On confirm, the stored forbid_register_url, if any, opens in an outside viewer; cancel only
     * closes the dialog.
     */
    private void showNotify(String msg) {
        NotifyDialog dialog = new NotifyDialog(this, true, msg);
        dialog.show();
        dialog.setLister(new NotifyDialog.OnLister() {
            @Override
            public void affirm() {
                String url = SystemUtil.getSharedString("forbid_register_url");
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Marks the user as logged in and opens MainActivity with a "login" extra, plus busiType when
     * present. finish() keeps back navigation from returning here.
     */
    private void loginSuccess() {
        ToastUtil.getInstance().showMsg("登录成功");
        SystemUtil.setSharedBoolean("isLogin", true);
        Intent intent = new Intent(LoginNoUsernameActivity.this, MainActivity.class);
        intent.putExtra("login", "login");
        if (!TextUtils.isEmpty(busiType)) {
            intent.putExtra("busiType", busiType);
        }
        startActivity(intent);
        finish();
    }

    /**
     * 支付宝登录
     */
    private void aliPayLogin() {
        // Fetches signed order info from the server, then runs the Alipay AuthTask with it on a
        // new thread, as the original comment notes. The result map goes to mHandler, which calls
        // login(authCode).
        dialog = new LoadingDialog(this, "处理中");
        dialog.show();
        String URL = AppUtils.getInstance().getUrl("alipayLogin");
        LogUtil.e("支付宝信息访问url：" + URL);
        // The request callback carries the response body under "value"; what == 1 means the
        // request itself succeeded.
        AppUtils.getInstance().doVolley(URL, null, new Handler((Message msg) -> {
            String result = msg.getData().getString("value");
            dialog.cancel();
            if (msg.what == 1) {
                try {
                    JSONObject o = new JSONObject(result);
                    boolean isSuccess = o.optBoolean("success", false);
                    if (isSuccess) {
                        final String orderInfo = o.optString("orderInfo");
                        if (orderInfo != null) {
                            Runnable authRunnable = () -> {
                                AuthTask authTask = new AuthTask(LoginNoUsernameActivity.this);
                                Map<String, String> result1 = authTask.authV2(orderInfo, true);
                                Message msg1 = new Message();
                                msg1.what = 0;
                                msg1.obj = result1;
                                mHandler.sendMessage(msg1);
                            };
                            // 在子线程中发起授权
                            Thread thread = new Thread(authRunnable);
                            thread.start();
                        }
                    } else {
                        String msgS = o.optString("msg", "获取签名信息失败");
                        ToastUtil.getInstance().showMsg(msgS);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.getInstance().showMsg("签名信息数据异常");
                }
            } else {
                ToastUtil.getInstance().showMsg("网络异常");
            }
            return true;
        }));

    }

    /**
     * 支付宝登陆
     *
     * @param authCode 支付宝授权码
     */
    private void login(String authCode) {
        // Posts the Alipay auth code. On success, a reply containing both "cerno" and "name" means
        // the user is not registered yet, so register is offered. Otherwise the single entUser
        // becomes a one-item list for selectLogin.
        dialog = new LoadingDialog(this, "登录中");
        dialog.show();
        String IVURL = AppUtils.getInstance().getUrl("zfbdl");
        HashMap<String, String> param_ = new HashMap<>(1);
        param_.put("auth_code", authCode);
        LogUtil.e("访问url：" + IVURL);
        AppUtils.getInstance().doVolley(IVURL, param_, new Handler((Message msg) -> {
            dialog.cancel();
            String result = msg.getData().getString("value");
            LogUtil.e("支付宝登录返回值：" + result);
            if (msg.what == 1) {
                try {
                    JSONObject o = new JSONObject(result);
                    boolean isSuccess = o.optBoolean("success", false);
                    // On failure, a message containing MULTIPLE_STR means entUser holds several
                    // accounts in entuserList, which go to selectLogin. Any parse or Gson
                    // exception ends in the generic data-error toast.
                    if (result != null && isSuccess) {
                        if (result.contains(CERNO_STR) && result.contains(NAME_STR)) {
                            cerNo = o.optString("cerno");
                            name = o.optString("name");
                            register(authCode);
                        } else {
                            String entuserStr = o.optString("entUser");
                            UserBeans.EntuserListBean entuserListBean = new Gson().fromJson(entuserStr, UserBeans.EntuserListBean.class);
                            List<UserBeans.EntuserListBean> list = new ArrayList<>();
                            list.add(entuserListBean);
                            selectLogin(list);
                        }
                    } else {
                        String msgS = o.optString("msg", "获取授权信息失败");
                        if (msgS.contains(MULTIPLE_STR)) {  //多用户登录
                            String entUser = o.optString("entUser");
                            UserBeans userBeans = new Gson().fromJson(entUser, UserBeans.class);
                            List<UserBeans.EntuserListBean> entuserList = userBeans.getEntuserList();
                            selectLogin(entuserList);
                        } else {
                            ToastUtil.getInstance().showMsg(msgS);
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
        }));
    }

    /**
     * No accounts shows an error, one account logs in directly, and two or more are listed by
     * username in a picker whose choice is then logged in.
     */
    private void selectLogin(List<UserBeans.EntuserListBean> beans) {
        if (beans.size() == 0) {
            ToastUtil.getInstance().showMsg("获取用户失败");
            return;
        } else if (beans.size() == 1) {   //证件号登录
            userLogin(beans.get(0).getUsername());
        } else {    //用户名登录
            List<String> userNames = new ArrayList<>();
            for (UserBeans.EntuserListBean b : beans) {
                userNames.add(b.getUsername());
            }
            LoginUtil.getInstance().selectUser(this, userNames, new MessageCallback<String, String>() {
                @Override
                public void success(String userName) {
                    userLogin(userName);
                }

                @Override
                public void fail(String erroMsg) {
                    ToastUtil.getInstance().showMsg(erroMsg);
                }
            });
        }
    }

    /**
     * Gets a token for one account name. On success it stores the raw entUser JSON, the token and
     * encryptedPhone from the whole reply, then fields from entUser.
     */
    private void userLogin(String userName) {
        dialog = new LoadingDialog(this, "登录中");
        dialog.show();

        String URL = AppUtils.getInstance().getUrl("hqtoken");
        HashMap<String, String> param_ = new HashMap<>(1);
        param_.put("userName", userName);
        // If the request itself fails (what other than 1), the dialog closes without any message.
        AppUtils.getInstance().doVolley(URL, param_, new Handler((Message msg) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            String result = msg.getData().getString("value");
            if (msg.what == 1) {
                try {
                    JSONObject o = new JSONObject(result);
                    boolean isSuccess = o.optBoolean("success", false);
                    if (isSuccess) {
                        String entuserStr = o.optString("entUser");
                        //获取用户信息里的一些数据
                        SystemUtil.setSharedString("user", entuserStr);
                        UserBean userBean1 = new Gson().fromJson(result, UserBean.class);
                        String token = userBean1.getToken();
                        SystemUtil.setSharedString("token", token);
                        SystemUtil.setSharedBoolean("isLogin", true);
                        SystemUtil.setSharedString("encryptedPhone", userBean1.getEncryptedPhone());

                        UserBean.EntUserBean entUserBean = new Gson().fromJson(entuserStr, UserBean.EntUserBean.class);
                        String name = entUserBean.getElename();
                        String cerno = entUserBean.getElepapernumber();
                        String userId = entUserBean.getId();
                        String ententype = entUserBean.getElepaper();
                        // The preference keys cross over: "name" holds the account username and
                        // "userName" holds elename. "userNumber" holds the certificate number that
                        // initView prefills.
                        SystemUtil.setSharedString("name", entUserBean.getUsername());
                        SystemUtil.setSharedString("cerType", ententype);
                        SystemUtil.setSharedString("userName", name);
                        SystemUtil.setSharedString("userNumber", cerno);
                        SystemUtil.setSharedString("userId", userId);
                        loginSuccess();
                    } else {
                        String msgS = o.optString("msg", "登录失败,请稍后再试");
                        ToastUtil.getInstance().showMsg(msgS);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.getInstance().showMsg("数据异常");
                }
            }
            return true;
        }));
    }

    /*
     * 各种返回接口
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 comes from register: result 1 brings a new auth code and runs the Alipay
        // login again, result 2 shows the returned message, and any other result reports failure.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {   // 0 代表注册界面的返回
            switch (resultCode) {
                case 1:
                    String authCode = data.getStringExtra("authCode");
                    login(authCode);   //注册完成调用登录
                    break;
                case 2:
                    String msgR = data.getStringExtra("msg");
                    ToastUtil.getInstance().showMsg(msgR);
                    break;
                default:
                    ToastUtil.getInstance().showMsg("注册失败");
                    break;
            }
        } else if (requestCode == AUTH_REQUEST_CODE) {   //认证返回
            // Certification results 199 and 299 go on to authLogin; 197 is a cancel; 198 shows the
            // returned message, or a default text.
            switch (resultCode) {
                case 199:
                case 299:
                    authLogin();
                    break;
                case 197:
                    ToastUtil.getInstance().showMsg("操作取消");
                    break;
                case 198:
                    String msg = data.getStringExtra("msg");
                    ToastUtil.getInstance().showMsg(msg != null ? msg : "认证失败");
                    break;
                default:    //其他状态值则为操作失败
                    ToastUtil.getInstance().showMsg("认证失败");
                    break;
            }
        } else if (requestCode == THIRD_LOGIN && resultCode == RESULT_OK) {   //国家总局一网通办登录返回
            Intent intent = new Intent(LoginNoUsernameActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Sends cerNo, username and the randomId set in loginAuth, plus the code field, so all four
     * must still hold the values from the earlier steps. On success it stores the same session
     * data as userLogin and also the login time.
     */
    private void authLogin() {
        String url = AppUtils.getInstance().getUrl("auth_login");
        HashMap<String, String> params = new HashMap<>(3);
        params.put("cerNo", cerNo);
        params.put("userName", username);
        params.put("randomId", randomId);
        params.put("phoneCode", etVer.getText().toString() + "");
        AppUtils.getInstance().doVolley(url, params, new Handler((Message msg) -> {
            String result = msg.getData().getString("value");
            if (msg.what == 1) {
                try {
                    JSONObject o = new JSONObject(result);
                    boolean isSuccess = o.optBoolean("success", false);
                    if (isSuccess) {
                        String entuserStr = o.optString("entUser");
                        //获取用户信息里的一些数据
                        SystemUtil.setSharedString("user", entuserStr);
                        UserBean userBean = new Gson().fromJson(result, UserBean.class);
                        String token = userBean.getToken();
                        SystemUtil.setSharedString("token", token);
                        SystemUtil.setSharedBoolean("isLogin", true);
                        SystemUtil.setSharedString("encryptedPhone", userBean.getEncryptedPhone());

                        UserBean.EntUserBean entUserBean = new Gson().fromJson(entuserStr, UserBean.EntUserBean.class);
                        String name = entUserBean.getElename();
                        String cerno = entUserBean.getElepapernumber();
                        String userId = entUserBean.getId();
                        String ententype = entUserBean.getElepaper();
                        SystemUtil.setSharedString("name", entUserBean.getUsername());
                        SystemUtil.setSharedString("cerType", ententype);
                        SystemUtil.setSharedString("userName", name);
                        SystemUtil.setSharedString("userNumber", cerno);
                        SystemUtil.setSharedString("userId", userId);
                        SystemUtil.setSharedLong("login_time", System.currentTimeMillis());
                        loginSuccess();
                    } else {
                        String msgS = o.optString("msg", "登录失败,请稍后再试");
                        ToastUtil.getInstance().showMsg(msgS);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    ToastUtil.getInstance().showMsg("登录失败，数据异常");
                }
            } else {
                ToastUtil.getInstance().showMsg("登录失败：" + result);
            }
            return true;
        }));
    }

    /**
     * All three values are required. The dialog cannot be dismissed by tapping outside, and its
     * only button opens the phone registration form with request code 0, whose result comes back
     * to onActivityResult.
     */
    private void register(String authCode) {
        if (TextUtils.isEmpty(cerNo) || TextUtils.isEmpty(name) || TextUtils.isEmpty(authCode)) {
            ToastUtil.getInstance().showMsg("身份信息丢失，请稍后再试");
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(LoginNoUsernameActivity.this)
                .setTitle("提示")
                .setMessage("您还没有注册过本系统，马上补充信息，完成注册")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(LoginNoUsernameActivity.this, RegisterPhoneActivity.class);
                    intent.putExtra("cerno", cerNo);
                    intent.putExtra("name", name);
                    intent.putExtra("authCode", authCode);
                    startActivityForResult(intent, 0);
                }).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Dismisses the shared dialog only if it exists and is showing, so calling it twice is
     * harmless.
     */
    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen without opening any other.
        finish();
    }
}
