/*
 * Completes a registration started elsewhere by collecting a phone number and SMS code. The caller
 * passes name, ID number and authCode as intent extras. initView requests an encryption flag
 * asynchronously. The SMS button validates the number, stores it in phone and asks for a code. The
 * login button then requires that stored phone and a non-empty code before register posts the
 * form. On success saveRealInfo submits the identity data and finishes with result 1 (authCode,
 * phone), while back finishes with result 2 and a cancel message.
 */
package com.fentador.qcdzhapp.regist.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.bean.CertResultBean;
import com.fentador.qcdzhapp.callback.CertCallBack;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.CustomButton;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.util.HashMap;

public class RegisterPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_ver)
    EditText etVer;
    @BindView(R.id.btn_msg)
    CustomButton btnMsg;

    private LoadingDialog dialog;

    /**
     * Identity data read from the launching intent in initView and later sent unchanged by
     * register and saveRealInfo.
     */
    private String cerno;
    private String name;
    /**
     * Set only when the SMS button is pressed, so the number submitted is the one captured then;
     * later edits to etName are not read at submit.
     */
    private String phone;
    private String authCode;
    /**
     * Stays null until the getEncrTranFlag callback delivers a non-empty value; if register runs
     * first, the phone is sent unencrypted.
     */
    private String encrTranFlag;


    @Override
    protected int setViewId() {
        return R.layout.activity_register_phone;
    }


    @Override
    protected void initView() {
        tvTitle.setText("注册信息补充");
        cerno = getIntent().getStringExtra("cerno");
        name = getIntent().getStringExtra("name");
        authCode = getIntent().getStringExtra("authCode");
        // Asynchronous: the screen stays usable while this is pending, and a failure is ignored so
        // registration falls back to the plain phone field.
        CommonUtil.getInstance().getEncrTranFlag("usi", "UserSensitiveInfo", new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    encrTranFlag = msg;
                }
            }

            @Override
            public void fail(String error) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.btn_msg, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Result code 2 with a "msg" extra tells the caller the user cancelled; onKeyDown
                // returns the same result for the hardware back key.
                Intent intent = new Intent();
                intent.putExtra("msg", "用户取消注册");
                setResult(2, intent);
                finish();
                break;
            case R.id.btn_msg:
                phone = etName.getText().toString();
                // An invalid number shows a toast and sends nothing, leaving phone holding the
                // rejected text so a later submit is refused by the same check.
                if (BaseUtil.getInstance().isPhone(phone)) {
                    dialog = new LoadingDialog(this, "短信发送中");
                    dialog.show();
                    CommonUtil.getInstance().sendMessagePhone(GsConfig.AREA, phone, new MessageCallback<String, String>() {
                        @Override
                        public void success(String s) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                            ToastUtil.getInstance().showMsg(s);
                            // The countdown starts only after a successful send, so a failed
                            // request leaves the button available for a retry.
                            btnMsg.startCountDown();

                        }

                        @Override
                        public void fail(String e) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.cancel();
                            }
                            ToastUtil.getInstance().showMsg(e);
                        }
                    });
                } else {
                    ToastUtil.getInstance().showMsg("请输入正确的手机号");
                }

                break;
            case R.id.btn_login:
                String code = etVer.getText().toString().trim();
                // Rechecks the stored phone, so submitting without ever sending an SMS (phone
                // null) or after a rejected number is refused.
                if (!BaseUtil.getInstance().isPhone(phone) || TextUtils.isEmpty(code)) {
                    ToastUtil.getInstance().showMsg("请补充信息，再提交");
                    return;
                }
                register(code);
                break;
        }
    }

    /**
     * 支付宝用户注册
     */
    private void register(String code) {
        dialog = new LoadingDialog(this, "注册中");
        dialog.show();
        String url = AppUtils.getInstance().getUrl("yhzc");
        HashMap<String, String> map = new HashMap<>(7);
        map.put("username", "");
        map.put("password", "");
        map.put("agentName", name);
        map.put("agentCerNo", cerno);
        // The phone is RSA-encoded and the flag is sent along only when the flag is non-empty and
        // SystemUtil.isContains accepts it against "1,2"; otherwise the raw number goes out.
        if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains("1,2", encrTranFlag)) {
            map.put("phone", EncodeUtil.numberRsaEncode(phone));
            map.put("encrTranFlag", encrTranFlag);
        } else {
            map.put("phone", phone);
        }
        map.put("email", "");
        map.put("phoneCode", code);
        map.put("nocheckMsg", "1");
        map.put("regType", "aliPay");
        AppUtils.getInstance().doVolley(url, map, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                String result = msg.getData().getString("value");
                LogUtil.e("支付宝用户注册返回值：" + result);
                // doVolley reports success with what == 1; any other value is treated as a network
                // failure without looking at the body.
                if (msg.what != 1) {
                    ToastUtil.getInstance().showMsg("网络异常，请稍后再试");
                } else {
                    Gson gson = new Gson();
                    // If the result cannot be parsed as BaseInfo, or parses to null for empty
                    // input, the network error message is shown instead.
                    BaseInfo info = null;
                    try {
                        info = gson.fromJson(result, BaseInfo.class);
                    } catch (JsonParseException e) {
                        LogUtil.e("支付宝用户注册返回值解析失败：" + e.getMessage());
                    }
                    if (info == null) {
                        ToastUtil.getInstance().showMsg("网络异常，请稍后再试");
                    } else if (info.isSuccess()) {
                        // Registration success alone does not finish the screen; the real-name
                        // save must also succeed before result 1 is returned.
                        saveRealInfo();
                    } else {
                        ToastUtil.getInstance().showMsg(info.getMsg());
                    }
                }
                return true;
            }
        }));

    }

    /**
     * 传入用户信息进行实名认证
     */
    private void saveRealInfo() {
        dialog = new LoadingDialog(this, "信息保存中");
        dialog.show();
        // Sends the same name, ID number and phone used for registration, tagged as an Alipay
        // certification; the empty string and nulls fill parameters this flow does not supply.
        CommonUtil.getInstance().saveRealCert(GsConfig.AREA, name, cerno, phone, "", null, null, CertRealType.ALIPAY_CERT, new CertCallBack() {
            @Override
            public void success(CertResultBean certBean) {
                dialog.cancel();
                ToastUtil.getInstance().showMsg("注册成功");
                Intent intent = new Intent();
                intent.putExtra("authCode", authCode);
                intent.putExtra("phone", phone);
                // Result code 1 hands the original authCode and the registered phone back to the
                // caller.
                setResult(1, intent);
                finish();
            }

            @Override
            public void fail(String msg) {
                dialog.cancel();
                ToastUtil.getInstance().showMsg(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("msg", "用户取消注册");
            setResult(2, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; ButterKnife.bind fills the @BindView fields and attaches the
        // click handlers.
        ButterKnife.bind(this);
    }
}
