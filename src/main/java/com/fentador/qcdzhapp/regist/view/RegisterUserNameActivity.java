/*
 * Collects the username and password for the last registration step, using the agent's name,
 * certificate number, phone and SMS code passed in as intent extras. A text watcher filters
 * username characters according to the shared "register_zw" flag. Submit validates the fields,
 * checks the name remotely, then posts the registration, RSA-encoding the phone only if the flag
 * fetched in initView allows it. After success, the shared "registApply" value either sends the
 * user to login or offers a cloud certificate, whose chain ends in applyCallback and then
 * goToLogin. One shared dialog field is reassigned at each async step and closed by whichever
 * callback finishes it.
 */
package com.fentador.qcdzhapp.regist.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.enums.RegisterType;
import cn.org.bjca.signet.sdk.SignetSDKInstance;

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
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.util.HashMap;
import java.util.Map;

public class RegisterUserNameActivity extends BaseActivity {

    /**
     * Username length bounds apply to the trimmed text; the submit handler's toast names them.
     */
    private static final int MIN_ACCOUNT = 2;
    private static final int MAX_ACCOUNT = 15;
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final int MAX_PASSWORD_LENGTH = 20;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.tv_pwd_notify)
    TextView tvPwdNotify;
    @BindView(R.id.tv_acount_notify)
    TextView tvAcountNotify;
    /**
     * Agent data from the intent; name is the agent's real name, not the chosen username, which is
     * why register and its callbacks reach it as this.name.
     */
    private String name;
    private String cerNo;
    private String phone;
    private String code;
    /**
     * Stays null until getEncrTranFlag succeeds with a non-empty result, so a submit before that
     * response sends the phone unencoded.
     */
    private String encrTranFlag;
    private String certType;

    /**
     * Shared by the submit, register, certificate and sync steps; each step may replace it, and
     * the callback that ends a step cancels the current instance.
     */
    private LoadingDialog dialog;

    private SignetSDKInstance bjSdkInstance;

    @Override
    protected int setViewId() {
        return R.layout.activity_register3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills the @BindView fields and click handlers
        // through RegisterUserNameActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("补充信息");
        name = getIntent().getStringExtra("name");
        cerNo = getIntent().getStringExtra("cerNo");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        certType = getIntent().getStringExtra("certType");
        // A missing or empty extra falls back to certificate type "10", which register sends as
        // agentCerType.
        if (TextUtils.isEmpty(certType)) {
            certType = "10";
        }
        tvPwdNotify.setText(SystemUtil.getSharedString("pwd_comp_tips"));
        // The same shared flag picks the hint text here and the character filter in the watcher
        // below, so the two stay consistent.
        if (SystemUtil.getSharedBoolean("register_zw", false)) {
            tvAcountNotify.setText(R.string.acount_incloudeZW_notify);
        } else {
            tvAcountNotify.setText(R.string.acount_notify);
        }
        //根据配置，设置用户名提交格式
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s; if the filter changed it, setText fires
                // this watcher again, and that pass finds the filtered text unchanged and stops,
                // while setSelection moves the cursor to the end because setText resets it.
                String sequence = etName.getText().toString();
                String tmpSeq = sequence;
                if (SystemUtil.getSharedBoolean("register_zw", false)) {
                    tmpSeq = BaseUtil.getInstance().zwAcountFilter(tmpSeq);
                } else {
                    tmpSeq = BaseUtil.getInstance().acountFilter(tmpSeq);
                }
                if (!sequence.equals(tmpSeq)) {
                    etName.setText(tmpSeq);
                    etName.setSelection(tmpSeq.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs asynchronously; a failure is ignored and leaves encrTranFlag null, which register
        // treats as no phone encoding.
        CommonUtil.getInstance().getEncrTranFlag("usi", "UserSensitiveInfo", new MessageCallback<String, String>() {
            @Override
            public void success(String result) {
                if (!TextUtils.isEmpty(result)) {
                    encrTranFlag = result;
                }
            }

            @Override
            public void fail(String errMsg) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // Only the username is trimmed, so "  ab  " passes as "ab" (2 chars), while a
                // password with spaces is checked and sent as typed.
                String username = etName.getText().toString().trim();
                String password1 = etPassword1.getText().toString();
                String password2 = etPassword2.getText().toString();
                // Length is counted after trimming: "a" (1) and a 16-character name are both
                // rejected, and "ab" (2) through 15 characters pass.
                if (TextUtils.isEmpty(username) || username.length() < MIN_ACCOUNT || username.length() > MAX_ACCOUNT) {
                    ToastUtil.getInstance().showMsg("用户名长度应该在" + MIN_ACCOUNT + "~" + MAX_ACCOUNT + "位之间");
                    return;
                }

                if (TextUtils.isEmpty(password1)) {
                    ToastUtil.getInstance().showMsg("密码不可为空");
                    return;
                }

                // The rule comes from shared "pwd_comp", matching the hint loaded from
                // "pwd_comp_tips" in initView.
                if (!BaseUtil.getInstance().checkRule(password1, SystemUtil.getSharedString("pwd_comp"))) {
                    ToastUtil.getInstance().showMsg("密码不符合规则");
                    return;
                }
                if (TextUtils.isEmpty(password2)) {
                    ToastUtil.getInstance().showMsg("请确认密码");
                    return;
                }

                if (!password1.equals(password2)) {
                    ToastUtil.getInstance().showMsg("两次密码不一致");
                    return;
                }

                // The dialog stays open through checkName and register; register's handler closes
                // it on success, and the fail branch below closes it here.
                dialog = new LoadingDialog(RegisterUserNameActivity.this, "提交注册中");
                dialog.show();

                CommonUtil.getInstance().checkName(username, new MessageCallback<String, String>() {

                    @Override
                    public void success(String result) {
                        // The dialog is not closed on this path; register's response handler does
                        // that.
                        register(username, password1);
                    }

                    @Override
                    public void fail(String errMsg) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        ToastUtil.getInstance().showMsg(errMsg);
                    }
                });
                break;
        }
    }


    private void register(String name, String pwd) {
        String url = AppUtils.getInstance().getUrl("yhzc");
        // Registration form for the "yhzc" URL; username is the typed name, while agentName and
        // agentCerNo carry the intent data.
        HashMap<String, String> params = new HashMap<>(8);
        params.put("username", name);
        // The password is always RSA-encoded, and encode "1" goes along with it.
        params.put("password", EncodeUtil.pwdRsaEncode(pwd));
        params.put("encode", "1");
        params.put("agentName", this.name);
        // Uppercasing turns, for example, a trailing "x" into "X" before sending.
        params.put("agentCerNo", cerNo.toUpperCase());
        params.put("agentCerType", certType);
        // The phone is RSA-encoded and the flag is sent only when a flag was fetched and
        // SystemUtil.isContains matches it against "1,2"; otherwise the plain phone goes without
        // encrTranFlag.
        if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains("1,2", encrTranFlag)) {
            params.put("phone", EncodeUtil.numberRsaEncode(phone));
            params.put("encrTranFlag", encrTranFlag);
        } else {
            params.put("phone", phone);
        }
        params.put("email", "");
        // The SMS code from the earlier step goes with nocheckMsg "1".
        params.put("phoneCode", code);
        params.put("nocheckMsg", "1");

        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The loading dialog closes before any branch, so success, server error and
                // network failure all end with it dismissed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                // what == 1 carries the response body under "value"; any other value is reported
                // as a network error.
                if (msg.what == 1) {
                    String result = msg.getData().getString("value");
                    BaseInfo info = new Gson().fromJson(result, BaseInfo.class);
                    if (info.isSuccess()) {
                        ToastUtil.getInstance().showMsg("注册成功");
                        final String applyType = SystemUtil.getSharedString("registApply");
                        // Only "0" skips the certificate offer; any other value, including an
                        // empty or unknown one, shows the dialog below.
                        if (TextUtils.equals(APPLY_NO, applyType)) {
                            goToLogin();
                        } else {
                            // This local dialog shadows the dialog field, so the loading dialog
                            // field is left untouched; the positive button declines and goes to
                            // login, and the negative button applies now.
                            AlertDialog dialog = new AlertDialog.Builder(RegisterUserNameActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                                    .setTitle("提示").setMessage("您已经注册成功，是否马上申请电子云证书")
                                    .setPositiveButton("暂不申请", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.cancel();
                                            goToLogin();
                                        }
                                    }).setNegativeButton("马上申请", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.cancel();
                                            // Inside this anonymous class, name would resolve to
                                            // register's username parameter, so the agent's values
                                            // are read through the outer instance.
                                            applyCerCa(RegisterUserNameActivity.this.name, RegisterUserNameActivity.this.cerNo, RegisterUserNameActivity.this.phone, applyType);
                                        }
                                    }).create();
                            dialog.show();
                        }
                    } else {
                        ToastUtil.getInstance().showMsg(info.getMsg());
                    }
                } else {
                    ToastUtil.getInstance().showMsg("网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * Values of the shared "registApply" setting; applyCerCa handles only APPLY_BJCA, so
     * APPLY_XINAN and any other value reach its default branch.
     */
    private static final String APPLY_NO = "0";
    private static final String APPLY_XINAN = "1";
    private static final String APPLY_BJCA = "2";


    /**
     * 申请证书
     */
    private void applyCerCa(final String name, final String cerNo, final String phone, String flag) {
        // Every path ends in goToLogin except the findback prompt: a findback failure or a cancel
        // shows a toast and leaves the user on this screen.
        switch (flag) {
            case APPLY_BJCA:
                dialog = new LoadingDialog(this, "处理中");
                dialog.show();
                // Fetches registration data for GsConfig.AREA and the agent; success passes it to
                // the SDK's coordinate registration, and failure is sorted below.
                CommonUtil.getInstance().getBjcaRegisterCode(
                        GsConfig.AREA, name, cerNo, phone, new MessageCallback<String, String>() {
                            @Override
                            public void success(String pkiRegisterData) {
                                // The loading dialog closes before the SDK takes over the screen
                                // for registration.
                                closeDialog();
                                SignetCoreApi.useCoreFunc(new RegisterCallBack(RegisterUserNameActivity.this, pkiRegisterData, RegisterType.COORDINATE) {
                                    @Override
                                    public void onRegisterResult(RegisterResult result) {
                                        // A null result and an error code both show a toast and
                                        // stay here; only the SDK's success code continues to the
                                        // sync step.
                                        if (result == null) {
                                            ToastUtil.getInstance().showMsg("bcja注册返回为空");
                                        } else if (BjcaConatnt.INSTANCE.getSUCCESS_CODE().equals(result.getErrCode())) {
                                            applyCallback();
                                        } else {
                                            ToastUtil.getInstance().showMsg(result.getErrMsg());
                                        }
                                    }
                                });
                            }

                            @Override
                            public void fail(String errMsg) {
                                // Failure text containing the zsgs_bjca_findback string means a
                                // certificate already exists for this user, so a findback prompt
                                // replaces the normal error path.
                                if (errMsg != null && errMsg.contains(getString(R.string.zsgs_bjca_findback))) {
                                    closeDialog();
                                    //当前用户已经注册过证书，提示是否进行找回
                                    NotifyDialog notifyDialog = new NotifyDialog(RegisterUserNameActivity.this, false, getString(R.string.zsgs_bjca_find));
                                    notifyDialog.show();
                                    notifyDialog.setLister(new NotifyDialog.OnLister() {
                                        @Override
                                        public void affirm() {
                                            // The findback uses the ID card type SF; success syncs
                                            // via applyCallback, failure only shows the message.
                                            BjcaUtil.Companion.getUtil().findbackBjca(RegisterUserNameActivity.this, name, cerNo, IdCardType.SF, phone, new MessageCallback<String, String>() {
                                                @Override
                                                public void success(String result) {
                                                    applyCallback();
                                                }

                                                @Override
                                                public void fail(String errMsg) {
                                                    ToastUtil.getInstance().showMsg(errMsg);
                                                }
                                            });
                                        }

                                        @Override
                                        public void cancel() {
                                            ToastUtil.getInstance().showMsg(getString(R.string.zsgs_apply_cancel));
                                        }
                                    });
                                } else {
                                    // Any other failure still ends registration: the user is told
                                    // to apply later and sent to login.
                                    ToastUtil.getInstance().showMsg(errMsg + "，您可以再稍后办理业务时重新申请");
                                    goToLogin();
                                }
                            }
                        }
                );
                break;

            default:
                goToLogin();
                break;
        }
    }

    private void goToLogin() {
        Intent intent = new Intent();
        // The shared "noUserName" flag chooses which login screen opens.
        if (SystemUtil.getSharedBoolean("noUserName", false)) {
            intent.setClass(this, LoginNoUsernameActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        // CLEAR_TOP removes activities above an existing login instance, and finish removes this
        // one, so back does not return to registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void closeDialog() {
        // Safe to call when no dialog was created or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    private void applyCallback() {
        dialog = new LoadingDialog(this, "证书同步中");
        dialog.show();
        // Reports the certificate for cerNo using "2", the same value as APPLY_BJCA; success and
        // failure both go to login, the failure with a retry-later message.
        CommonUtil.getInstance().applyCallback(cerNo, "2", new MessageCallback<String, String>() {
            @Override
            public void success(String result) {
                dialog.cancel();
                ToastUtil.getInstance().showMsg("证书申请同步成功");
                goToLogin();
            }

            @Override
            public void fail(String errMsg) {
                dialog.cancel();
                ToastUtil.getInstance().showMsg(errMsg + "，您可以再稍后办理业务时重新申请");
                goToLogin();
            }
        });
    }

}
