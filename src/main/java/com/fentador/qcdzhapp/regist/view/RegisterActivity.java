/*
 * Drives the registration screen: it collects name, ID number, phone and SMS code, checks them
 * with the server, starts a real-person certification, and on its result either registers directly
 * or hands the data to RegisterUserNameActivity. The shared-preference flag noUserName chooses
 * between those two endings and also the login screen used afterwards. After a direct registration
 * the stored registApply value may offer a cloud certificate application, which runs through the
 * Signet SDK register flow and a sync call before returning to login. The fields phone, name,
 * cerNo, certType and encrTranFlag carry state between these asynchronous steps, and the single
 * dialog field is reused by each step.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.fentador.qcdzhapp.utils.EditTextUtil;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.CustomButton;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sp_card_type)
    Spinner spCardType;
    @BindView(R.id.ll_card_type)
    LinearLayout llCardType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_msg)
    CustomButton btnMsg;
    @BindView(R.id.et_ver)
    EditText etVer;
    @BindView(R.id.btn_checkReal)
    Button btnCheckReal;
    /**
     * Code of the chosen ID type, set from the spinner or fixed to "10" when the spinner is
     * hidden; it decides the name filter and the ID-number check and is sent with the
     * registration.
     */
    private String certType;
    /**
     * Snapshots taken from the inputs by certRealInfo (phone also when the SMS button is pressed);
     * later asynchronous steps and the next activity read these snapshots.
     */
    private String phone, name, cerNo;
    private SignetSDKInstance bjSdkInstance;
    /**
     * registApply value for which no certificate is offered after registration.
     */
    private static final String NOT_APPLY_CODE = "0";
    /**
     * One dialog reference shared by every step; each step replaces it, so a callback dismisses
     * whichever dialog was assigned most recently.
     */
    private LoadingDialog dialog;
    /**
     * Sensitive-data encryption type from the server; it stays null until a non-empty reply
     * arrives and then decides whether the phone number is sent RSA-encoded.
     */
    private String encrTranFlag;

    @Override
    protected int setViewId() {
        return R.layout.activity_register2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("用户注册");
        // The label follows the same noUserName flag that later picks direct registration versus
        // the username screen.
        if (SystemUtil.getSharedBoolean("noUserName", false))
            btnCheckReal.setText("认证并注册");
        else
            btnCheckReal.setText("认证并补充");
        // contains is a plain substring test on the stored string, so any value containing the
        // character 5 shows the type picker.
        if (SystemUtil.getSharedString("support_auth_types").contains("5")) {
            llCardType.setVisibility(View.VISIBLE);
            String[] mItems = getResources().getStringArray(R.array.card_type1);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(RegisterActivity.this, R.layout.spinner_view, mItems);
            spCardType.setAdapter(adapter);
            // A Spinner reports its initial selection through this listener once laid out, so
            // certType gets the first item's code without user action.
            spCardType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String certName = parent.getItemAtPosition(position).toString();
                    // Maps the displayed name back to its code; the name filter and the ID check
                    // both depend on this value.
                    certType = CommonUtil.getInstance().getCardCodeByName(certName);
                    LogUtil.e("type:" + certType);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // Without a picker the type is fixed to "10", which also turns on the name character
            // filter below.
            certType = "10";
            llCardType.setVisibility(View.GONE);
        }
        // A transformation method changes only how the ID number is displayed; getText still
        // returns what was typed.
        etCard.setTransformationMethod(new EditTextUtil());
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only for type "10" are names passed through stringFilter; if characters were
                // removed the text is rewritten and the cursor moved to the end. setText re-enters
                // this watcher, and the recursion ends once stringFilter leaves the text
                // unchanged.
                if (TextUtils.equals("10", certType)) {
                    String str = etName.getText().toString();
                    String newStr = BaseUtil.getInstance().stringFilter(str);
                    if (!str.equals(newStr)) {
                        etName.setText(newStr);
                        etName.setSelection(newStr.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //获取敏感信息加密类型
        CommonUtil.getInstance().getEncrTranFlag("usi", "UserSensitiveInfo", new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                // An empty reply or a failure leaves encrTranFlag null, so checkInfo then receives
                // null and submitRegister sends the phone unencoded.
                if (!TextUtils.isEmpty(msg))
                    encrTranFlag = msg;
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_checkReal, R.id.btn_login, R.id.btn_msg})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.btn_msg) {
            // Stored in the field because the SMS callback below reads it; certRealInfo overwrites
            // it later.
            phone = etPhone.getText().toString().trim();
            if (BaseUtil.getInstance().isPhone(phone)) {
                // Two steps: checkInfo with only the phone, then the SMS is sent only if that
                // check succeeds.
                dialog = new LoadingDialog(this, "加载中");
                dialog.show();
                //验证信息是否存在
                CommonUtil.getInstance().checkInfo(phone, "", "", encrTranFlag, new MessageCallback<String, String>() {
                    @Override
                    public void success(String msg) {
                        //验证码短信发送
                        dialog.cancel();
                        // The check dialog is cancelled and a new one put in the same field, so
                        // the send callbacks dismiss the second one.
                        dialog = new LoadingDialog(RegisterActivity.this, "短信发送中");
                        dialog.show();
                        // The countdown starts before the send result is known and is not stopped
                        // on failure here.
                        btnMsg.startCountDown();
                        CommonUtil.getInstance().sendMessagePhone(GsConfig.AREA, phone, new MessageCallback<String, String>() {
                            @Override
                            public void success(String msg) {
                                dialog.dismiss();
                                ToastUtil.getInstance().showMsg(getString(R.string.zsgs_msg_send_success));
                            }

                            @Override
                            public void fail(String error) {
                                dialog.dismiss();
                                ToastUtil.getInstance().showMsg(error);
                            }
                        });
                    }

                    @Override
                    public void fail(String error) {
                        dialog.dismiss();
                        ToastUtil.getInstance().showMsg(error);
                    }
                });
            } else {
                ToastUtil.getInstance().showMsg("请输入正确的手机号");
            }
        } else if (i == R.id.btn_checkReal) {
            certRealInfo();
        } else if (i == R.id.btn_login) {
            finish();
        }
    }

    /**
     * 实名认证风险检测
     */
    private void certRealInfo() {
        // Inputs are re-read into the fields because later callbacks and onActivityResult use
        // them; the ID number is upper-cased, and the name is not trimmed.
        String msgCode = etVer.getText().toString().trim();
        cerNo = etCard.getText().toString().trim().toUpperCase();
        name = etName.getText().toString();
        phone = etPhone.getText().toString().trim();
        // Checks run in the order name, ID number for certType, phone, code; only the first
        // failure is shown.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.getInstance().showMsg("姓名不能为空");
        } else if (!BaseUtil.getInstance().isIdCard(cerNo, certType)) {
            ToastUtil.getInstance().showMsg("证件号格式不正确");
        } else if (!BaseUtil.getInstance().isPhone(etPhone.getText().toString())) {
            ToastUtil.getInstance().showMsg("手机号格式不正确");
        } else if (TextUtils.isEmpty(etVer.getText().toString())) {
            ToastUtil.getInstance().showMsg("验证码不能为空");
        } else {
            // Chain of steps: SMS code check, then checkInfo with phone and ID number, then a
            // fresh encryption-type fetch, then real-person certification; a failure in either of
            // the first two shows a toast and stops the chain.
            dialog = new LoadingDialog(this, "短信验证中");
            dialog.show();
            CommonUtil.getInstance().checkCode(GsConfig.AREA, phone, msgCode, new MessageCallback<String, String>() {
                @Override
                public void success(String m) {
                    // The dialog closes once the code is accepted, so the remaining steps run
                    // without a loading dialog.
                    dialog.dismiss();
                    //检查信息是有存在
                    CommonUtil.getInstance().checkInfo(phone, cerNo, "", encrTranFlag, new MessageCallback<String, String>() {
                        @Override
                        public void success(String m) {
                            //获取敏感信息加密类型，拉起实人认证
                            CommonUtil.getInstance().getEncrTranFlag("usi", "UserSensitiveInfo", new MessageCallback<String, String>() {
                                @Override
                                public void success(String msg) {
                                    // Both branches start the same certification; the fetched
                                    // encryption type is passed on success and an empty string on
                                    // failure.
                                    CommonUtil.getInstance().startToRealCertifyCheck(RegisterActivity.this, cerNo, name,
                                            phone, GsConfig.AREA, certType,
                                            0, "register",
                                            "", "", msg);
                                }

                                @Override
                                public void fail(String msg) {
                                    CommonUtil.getInstance().startToRealCertifyCheck(RegisterActivity.this, cerNo, name,
                                            phone, GsConfig.AREA, certType,
                                            0, "register",
                                            "", "", "");
                                }
                            });
                        }

                        @Override
                        public void fail(String error) {
                            dialog.dismiss();
                            ToastUtil.getInstance().showMsg(error);
                        }
                    });
                }

                @Override
                public void fail(String error) {
                    dialog.dismiss();
                    // The server's error text is replaced with a fixed message here.
                    ToastUtil.getInstance().showMsg("短信验证失败");
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled; result 199 is success, 197 is cancel, and any other
        // result shows the msg extra or a default text.
        if (requestCode == 0) {
            if (resultCode == 199) {
                ToastUtil.getInstance().showMsg("实名认证成功");
                //判断是否是不用户名模式
                if (SystemUtil.getSharedBoolean("noUserName", false)) {
                    dialog = new LoadingDialog(this, "提交注册中");
                    dialog.show();
                    submitRegister(AppUtils.getInstance().getUrl("yhzc"));
                } else {
                    Intent intent = new Intent(this, RegisterUserNameActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("name", name);
                    intent.putExtra("cerNo", cerNo);
                    // The SMS code is read from the input now rather than from an earlier
                    // snapshot.
                    intent.putExtra("code", etVer.getText().toString().trim());
                    intent.putExtra("certType", certType);
                    startActivity(intent);
                    finish();
                }
            } else if (resultCode == 197) {
                ToastUtil.getInstance().showMsg("认证取消");
            } else {
                // A missing intent, a missing extra or an empty extra all fall back to the default
                // failure text.
                String msg = null;
                if (data != null) {
                    msg = data.getStringExtra("msg");
                }
                if (TextUtils.isEmpty(msg)) {
                    msg = "认证失败";
                }
                ToastUtil.getInstance().showMsg(msg);
            }
        }
    }

    private void submitRegister(String url) {
        // Form for the no-username path: empty username, password and email, plus the certified
        // name, ID number and type.
        HashMap<String, String> map = new HashMap<>(7);
        map.put("username", "");
        map.put("password", "");
        map.put("agentName", name);
        map.put("agentCerNo", cerNo);
        map.put("agentCerType", certType);
        // The phone is RSA-encoded only when encrTranFlag is non-empty and SystemUtil.isContains
        // finds it in "1,2"; the flag itself is sent only in that case.
        if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains("1,2", encrTranFlag)) {
            map.put("phone", EncodeUtil.numberRsaEncode(phone));
            map.put("encrTranFlag", encrTranFlag);
        } else {
            map.put("phone", phone);
        }
        map.put("email", "");
        map.put("phoneCode", etVer.getText().toString().trim());
        map.put("nocheckMsg", "1");
        // This runs from onActivityResult on the main thread, so the Handler is bound to the main
        // Looper and handleMessage can touch the UI.
        AppUtils.getInstance().doVolley(url, map, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The submit dialog is closed first, whatever the outcome.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if (msg.what != 1) {
                    ToastUtil.getInstance().showMsg("网络异常，请稍后再试");
                } else {
                    String value = msg.getData().getString("value");
                    BaseInfo info = new Gson().fromJson(value, BaseInfo.class);
                    if (info.isSuccess()) {
                        ToastUtil.getInstance().showMsg("注册成功");
                        // registApply decides what follows: "0" goes straight to login, and any
                        // other value asks whether to apply for a certificate, with applyCerCa
                        // then acting only on "2".
                        String registApply = SystemUtil.getSharedString("registApply");
                        if (TextUtils.equals(NOT_APPLY_CODE, registApply)) {
                            //如果不申请
                            goToLogin();
                        } else {
                            new AlertDialog.Builder(RegisterActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                                    .setTitle("提示")
                                    .setMessage("您已经注册成功，是否马上申请电子云证书")
                                    .setPositiveButton("暂不申请", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            goToLogin();
                                        }
                                    }).setNegativeButton("马上申请", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    applyCerCa(name, cerNo, phone, registApply);
                                }
                            }).create().show();
                        }
                    } else {
                        ToastUtil.getInstance().showMsg(info.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 申请数字证书
     */
    private void applyCerCa(String name, String idcard, String phone, String applyType) {
        // Only "2" leads to a certificate application; every other type goes straight to login.
        switch (applyType) {
            case "2":
                //北京CA云证书
                applyBjca();
                break;
            default:
                goToLogin();
                break;
        }
    }

    /**
     * 申请北京CA证书
     */
    private void applyBjca() {
        dialog = new LoadingDialog(this, "处理中");
        dialog.show();
        //获取注册码
        CommonUtil.getInstance().getBjcaRegisterCode(GsConfig.AREA, name, cerNo, phone, new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                // The loading dialog is closed before the SDK screen appears.
                closeDialog();
                //调起北京CA注册码
                SignetCoreApi.useCoreFunc(new RegisterCallBack(RegisterActivity.this, msg, RegisterType.COORDINATE) {
                    @Override
                    public void onRegisterResult(RegisterResult registerResult) {
                        // A null result or any non-success code only shows a message and leaves
                        // the user on this screen.
                        if (registerResult == null)
                            ToastUtil.getInstance().showMsg("bcja注册返回为空");
                        else {
                            if (BjcaConatnt.INSTANCE.getSUCCESS_CODE().equals(registerResult.getErrCode())) {
                                applyCallback();
                            } else {
                                ToastUtil.getInstance().showMsg(registerResult.getErrMsg());
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(String msg) {
                //判断是否是已申请
                if (msg != null && msg.contains(getString(R.string.zsgs_bjca_findback))) {
                    closeDialog();
                    // This local dialog shadows the field, so closeDialog and the other steps
                    // never see it.
                    NotifyDialog dialog = new NotifyDialog(RegisterActivity.this, false, getString(R.string.zsgs_bjca_find));
                    dialog.show();
                    dialog.setLister(new NotifyDialog.OnLister() {
                        // Recovery always uses IdCardType.SF, whatever certType was chosen.
                        @Override
                        public void affirm() {
                            //进行申请找回
                            BjcaUtil.Companion.getUtil().findbackBjca(RegisterActivity.this, name, cerNo, IdCardType.SF, phone, new MessageCallback<String, String>() {
                                @Override
                                public void success(String msg) {
                                    //提交回调
                                    applyCallback();
                                }

                                @Override
                                public void fail(String error) {
                                    ToastUtil.getInstance().showMsg(error);
                                }
                            });
                        }

                        @Override
                        public void cancel() {
                            // Cancelling only shows a message and stays on this screen without
                            // going to login.
                            ToastUtil.getInstance().showMsg(getString(R.string.zsgs_apply_cancel));
                        }
                    });
                } else {
                    // Other failures append a hint and continue to login; the account is already
                    // registered at this point.
                    ToastUtil.getInstance().showMsg(msg + "，您可以再稍后办理业务时重新申请");
                    goToLogin();
                }
            }
        });
    }

    private void closeDialog() {
        // Guards against a null field and an already closed dialog, so any step can call it.
        if (dialog != null && dialog.isShowing())
            dialog.cancel();
    }

    /**
     * 跳转到登录页面
     */
    private void goToLogin() {
        Intent intent = new Intent();
        // The login screen follows the same noUserName flag; FLAG_ACTIVITY_CLEAR_TOP returns to an
        // existing instance in the task and removes activities above it, and this one then
        // finishes.
        if (SystemUtil.getSharedBoolean("noUserName", false)) {
            intent.setClass(this, LoginNoUsernameActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 申请回调
     */
    private void applyCallback() {
        dialog = new LoadingDialog(this, "证书同步中");
        dialog.show();
        // Reports the new certificate for cerNo with type "2", matching the applyCerCa case;
        // success and failure both end at login and differ only in the message.
        CommonUtil.getInstance().applyCallback(cerNo, "2", new MessageCallback<String, String>() {
            @Override
            public void success(String t) {
                dialog.cancel();
                //提示跳转到登录页面
                ToastUtil.getInstance().showMsg("证书申请同步成功");
                goToLogin();
            }

            @Override
            public void fail(String error) {
                dialog.cancel();
                ToastUtil.getInstance().showMsg(error + "，您可以再稍后办理业务时重新申请");
                goToLogin();
            }
        });
    }
}
