/*
 * Collects account details for registering with an ID card and validates them locally. It then
 * runs a chain of asynchronous calls: send an SMS code, check the user name, send the registration
 * request, and, if requested, apply for a certificate and sync it. Each finished path opens a
 * login screen and closes this activity. onViewClicked copies the form text into fields that
 * submitRegister, registerAccount and applyCerCa read later. The single dialog field holds
 * whichever loading dialog is current, and closeDialog dismisses it.
 */
package com.fentador.qcdzhapp.regist.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.enums.RegisterType;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.bjca.BjcaConatnt;
import com.fentador.qcdzhapp.bjca.BjcaUtil;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.login.view.LoginActivity;
import com.fentador.qcdzhapp.login.view.LoginNoUsernameActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.EditTextUtil;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.CustomButton;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.util.HashMap;

/**
 * @Description: 身份证注册账号界面
 */
public class RegisterNoCertActivity extends BaseActivity {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_ver)
    EditText etVer;
    @BindView(R.id.btn_msg)
    CustomButton btnMsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Inclusive bounds: a user name of 2 or 15 characters passes, and 1 or 16 is rejected.
     */
    private static final int MIN_ACCOUNT = 2;
    private static final int MAX_ACCOUNT = 15;
    /**
     * Inclusive password length bounds, checked on the trimmed text: 6 to 15 characters pass.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final int MAX_PASSWORD_LENGTH = 15;
    /**
     * After a successful registration these codes are compared with the shared string
     * "registApply". APPLY_NO goes straight to login. APPLY_XINAN shows the prompt, but choosing
     * to apply then falls to the default branch of applyCerCa and goes to login. Only APPLY_BJCA
     * starts a certificate application.
     */
    private static final String APPLY_NO="0";//不申请
    private static final String APPLY_XINAN="1";//申请云证书
    private static final String APPLY_BJCA="2";//申请BJCA证书
    private String pword1, pword2;
    private String cerNo, verCode, userName, name, phone;
    private LoadingDialog dialog;
    /**
     * Stays null until the lookup in initView returns a non-empty value; while it is null or not
     * in "1,2", the phone number is sent unencoded.
     */
    private String encrTranFlag;
    /**
     * Set only after an SMS send succeeds, and submitRegister refuses to continue until then; once
     * true, it stays true for the rest of this code.
     */
    private boolean sendMsgFlag=false;


    @Override
    protected int setViewId() {
        return R.layout.activity_register_no_cert;
    }

    @Override
    protected void initView() {
        tvTitle.setText("用户注册");
        etCard.setTransformationMethod(new EditTextUtil());
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reads the whole text, runs it through stringFilter, and writes it back only when the
            // filter changed it. The inequality check stops the recursion, because setText
            // triggers this watcher again and the second pass sees an unchanged string. The cursor
            // is moved to the end because setText resets the selection.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = etName.getText().toString();
                String info = BaseUtil.getInstance().stringFilter(str);
                if (!str.equals(info)) {
                    etName.setText(info);
                    etName.setSelection(info.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //查询加密标识
        CommonUtil.getInstance().getEncrTranFlag("usi", "UserSensitiveInfo", new MessageCallback<String, String>() {
            @Override
            public void success(String str) {
                // An empty result keeps the previous value, and fail is ignored, so a failed
                // lookup leaves the phone number unencoded.
                if (!TextUtils.isEmpty(str)) {
                    encrTranFlag = str;
                }
            }

            @Override
            public void fail(String err) {

            }
        });
    }

    /**
     * All four clickable views lead here; iv_back and btn_login both just finish the activity.
     */
    @OnClick({R.id.iv_back, R.id.btn_msg, R.id.btn_submit, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_msg:
                // The phone number is stored only here, at send time, and registerAccount submits
                // this value; editing the phone field after requesting the code does not change
                // what is registered.
                phone = etPhone.getText().toString().trim();
                if (!BaseUtil.getInstance().isPhone(phone)) {
                    ToastUtil.getInstance().showMsg("请输入正确的手机号");
                    return;
                }
                dialog = new LoadingDialog(this, "短信发送中");
                CommonUtil.getInstance().sendMessagePhone(GsConfig.AREA, phone, new MessageCallback<String, String>() {
                    @Override
                    public void success(String str) {
                        closeDialog();
                        ToastUtil.getInstance().showMsg(str);
                        // The countdown and sendMsgFlag change only on success, so after a failed
                        // send the button stays usable and submission stays blocked.
                        btnMsg.startCountDown();
                        sendMsgFlag = true;
                    }

                    @Override
                    public void fail(String err) {
                        closeDialog();
                        ToastUtil.getInstance().showMsg(err);
                    }
                });
                break;
            case R.id.btn_submit:
                // Reads and trims every field except the phone number, which keeps the value
                // captured when the SMS was sent.
                userName = etUsername.getText().toString().trim();
                pword1 = etPassword1.getText().toString().trim();
                pword2 = etPassword2.getText().toString().trim();
                name = etName.getText().toString().trim();
                cerNo = etCard.getText().toString().trim();
                verCode = etVer.getText().toString().trim();
                submitRegister();
                break;
            case R.id.btn_login:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 提交注册
     */
    private void submitRegister() {
        // The checks run in order, and the first failure shows a toast and stops; for example, "a"
        // or a 16-character name fails here before the password is looked at.
        if (TextUtils.isEmpty(userName) || userName.length() < MIN_ACCOUNT || userName.length() > MAX_ACCOUNT) {
            ToastUtil.getInstance().showMsg("用户名长度应该在" + MIN_ACCOUNT + "~" + MAX_ACCOUNT + "位之间");
            return;
        }
        if (TextUtils.isEmpty(pword1) || pword1.length() < MIN_PASSWORD_LENGTH || pword1.length() > MAX_PASSWORD_LENGTH) {
            ToastUtil.getInstance().showMsg("密码长度应该为" + MIN_PASSWORD_LENGTH + "~" + MAX_PASSWORD_LENGTH + "位");
            return;
        }
        // Compares the trimmed strings, so "abc123 " and "abc123" count as the same.
        if (!pword1.equals(pword2)) {
            ToastUtil.getInstance().showMsg("两次密码不一致");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.getInstance().showMsg("姓名不能为空");
            return;
        }
        if (!BaseUtil.getInstance().isIdCard(cerNo)) {
            ToastUtil.getInstance().showMsg("身份证号格式不正确");
            return;
        }
        // Requires a successful SMS send first, then a non-empty code; the code itself is checked
        // by the server, not here.
        if(!sendMsgFlag){
            ToastUtil.getInstance().showMsg("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(verCode)) {
            ToastUtil.getInstance().showMsg("请先输入验证码");
            return;
        }
        // This loading dialog stays up while checkName and registerAccount run; it is closed by a
        // checkName failure or by registerAccount's response handler.
        dialog = new LoadingDialog(this, "提交注册中");
        dialog.show();
        //先校验用户名
        CommonUtil.getInstance().checkName(userName, new MessageCallback<String, String>() {
            @Override
            public void success(String response) {
                registerAccount();
            }

            @Override
            public void fail(String error) {
                closeDialog();
                ToastUtil.getInstance().showMsg(error);
            }
        });
    }


    /**
     * 提交注册
     */
    private void registerAccount() {
        String url = AppUtils.getInstance().getUrl("yhzc");
        HashMap<String, String> map = new HashMap<>(7);
        map.put("username", userName);
        // The password is sent RSA-encoded, and "encode" is sent as "1" with it.
        map.put("password", EncodeUtil.pwdRsaEncode(pword1));//RSA密码
        map.put("encode", "1");
        map.put("agentName", name);
        // Upper-cases the ID number only in the request, so an ID ending in "x" is sent ending in
        // "X", while the cerNo field keeps the typed case.
        map.put("agentCerNo", cerNo.toUpperCase());
        // The phone number is encoded only when the flag is non-empty and SystemUtil.isContains
        // accepts it against "1,2"; the flag is sent only together with the encoded number.
        if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains("1,2", encrTranFlag)) {
            map.put("phone", EncodeUtil.numberRsaEncode(phone));
            map.put("encrTranFlag", encrTranFlag);
        } else {
            map.put("phone", phone);
        }
        map.put("email", "");
        map.put("phoneCode", verCode);
        map.put("nocheckMsg", "1");
        // Handles the response: msg.what of 1 means the request returned and the JSON body is in
        // the "value" extra; any other value shows a network error. The loading dialog is closed
        // first in both cases.
        AppUtils.getInstance().doVolley(url, map, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                closeDialog();
                String bm = msg.getData().getString("value");
                if (msg.what != 1) {
                    ToastUtil.getInstance().showMsg("网络异常，请稍后再试");
                } else {
                    Gson gson = new Gson();
                    BaseInfo baseInfo = gson.fromJson(bm, BaseInfo.class);
                    // A failed registration shows the server's message and stays on this screen so
                    // the user can correct the form.
                    if (baseInfo.isSuccess()) {
                        ToastUtil.getInstance().showMsg("注册成功");
                        //注册成功后提示申请云证书
                        String applyType = SystemUtil.getSharedString("registApply");
                        // TextUtils.equals tolerates a missing preference value; only an exact "0"
                        // skips the certificate prompt.
                        if(TextUtils.equals(APPLY_NO,applyType)){
                            goToLogin();
                        }else {
                            // The positive button ("暂不申请") declines and the negative button
                            // ("马上申请") applies. Inside the lambdas, dialog is the alert's own
                            // parameter, not the loading-dialog field.
                            AlertDialog.Builder builder = new AlertDialog.Builder(RegisterNoCertActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).setTitle("提示")
                                    .setMessage("您已经注册成功，是否马上申请电子云证书").setPositiveButton("暂不申请", (dialog, which) -> {
                                        dialog.cancel();
                                        goToLogin();
                                    }).setNegativeButton("马上申请", (dialog, which) -> {
                                        dialog.cancel();
                                        applyCerCa(name, cerNo, phone, applyType);
                                    });
                            builder.create().show();
                        }
                    } else {
                        ToastUtil.getInstance().showMsg(baseInfo.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 申请云证书
     *
     * @param name      姓名
     * @param card      证件号
     * @param phone     手机号
     * @param applyType 账号支持的申请证书类型 0,不申请；1，申请云证书；2，申请BJCA证书
     */
    private void applyCerCa(String name, String card, String phone, String applyType) {
        // Only APPLY_BJCA has work to do; any other code goes straight to login.
        switch (applyType) {
            case APPLY_BJCA:
                //申请BJCA证书
                dialog = new LoadingDialog(RegisterNoCertActivity.this, "处理中");
                dialog.show();
                // On success, the server returns a register code that is passed to SignetCoreApi
                // as a COORDINATE registration. A null result or an error code shows a toast and
                // leaves the user on this screen; the success code moves on to applyCallback.
                CommonUtil.getInstance().getBjcaRegisterCode(GsConfig.AREA, name, card, phone, new MessageCallback<String, String>() {
                    @Override
                    public void success(String str) {
                        closeDialog();
                        SignetCoreApi.useCoreFunc(new RegisterCallBack(RegisterNoCertActivity.this, str, RegisterType.COORDINATE) {
                            @Override
                            public void onRegisterResult(RegisterResult bean) {
                                if (bean == null) {
                                    ToastUtil.getInstance().showMsg("bcja注册返回为空");
                                } else {
                                    if (BjcaConatnt.INSTANCE.getSUCCESS_CODE().equals(bean.getErrCode())) {
                                        //申请证书同步接口
                                        applyCallback();
                                    } else {
                                        ToastUtil.getInstance().showMsg(bean.getErrMsg());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void fail(String err) {
                        //已有BJCA证书时提示找回
                        if (err != null && err.contains(getString(R.string.zsgs_bjca_findback))) {
                            closeDialog();
                            NotifyDialog dialog = new NotifyDialog(RegisterNoCertActivity.this, false, getString(R.string.zsgs_bjca_find));
                            dialog.show();
                            dialog.setLister(new NotifyDialog.OnLister() {
                                @Override
                                public void affirm() {
                                    // Recovery uses the same name, card and phone with card type
                                    // SF. On success it goes to the same sync step as a new
                                    // application; on failure or cancel it only shows a toast.
                                    BjcaUtil.Companion.getUtil().findbackBjca(RegisterNoCertActivity.this, name, card, IdCardType.SF, phone, new MessageCallback<String, String>() {
                                        @Override
                                        public void success(String str) {
                                            applyCallback();
                                        }

                                        @Override
                                        public void fail(String err) {
                                            ToastUtil.getInstance().showMsg(err);
                                        }
                                    });
                                }

                                @Override
                                public void cancel() {
                                    ToastUtil.getInstance().showMsg(getString(R.string.zsgs_apply_cancel));
                                }
                            });
                        } else {
                            ToastUtil.getInstance().showMsg(err + "，您可以再稍后办理业务时重新申请");
                            goToLogin();
                        }
                    }
                });
                break;
            default:
                goToLogin();
                break;

        }
    }

    /**
     * 跳转登录页面
     */
    private void goToLogin() {
        // The login screen is chosen by the shared boolean "noUserName", which defaults to false.
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of that activity and clears the
        // activities above it, and finish removes this screen in every case.
        Intent intent = new Intent();
        if (SystemUtil.getSharedBoolean("noUserName", false)) {
            intent.setClass(RegisterNoCertActivity.this, LoginNoUsernameActivity.class);
        } else {
            intent.setClass(RegisterNoCertActivity.this, LoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 关闭加载框
     */
    private void closeDialog() {
        // The null check covers calls before any request has assigned a dialog; the isShowing
        // check makes repeated calls harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 申请证书同步接口
     */
    private void applyCallback() {
        // Replaces the shared dialog field with a new loading dialog and syncs with type "2" using
        // cerNo as typed, not upper-cased. Success and failure both cancel this dialog and go to
        // login; the failure toast adds a note to retry later.
        dialog = new LoadingDialog(RegisterNoCertActivity.this, "证书同步中");
        dialog.show();
        CommonUtil.getInstance().applyCallback(cerNo, "2", new MessageCallback<String, String>() {
            @Override
            public void success(String str) {
                dialog.cancel();
                ToastUtil.getInstance().showMsg("证书申请同步成功");
                goToLogin();
            }

            @Override
            public void fail(String err) {
                dialog.cancel();
                ToastUtil.getInstance().showMsg(err + "，您可以再稍后办理业务时重新申请");
                goToLogin();
            }
        });
    }
}
