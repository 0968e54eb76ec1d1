/*
 * Bank-card certification screen. initView fills name and certificate number from the extras and
 * wires the SMS and submit buttons. submit validates the form and has the SMS code checked, and
 * only then does checkBankCard post the four values to the bank check. A passing answer flows
 * through CertScreenUtil.checked into CertScreenUtil.save, which ends the screen with its result;
 * the back key ends it as cancelled at any point.
 */
package com.fentador.qcdzhapp.certification.bank;

import static com.fentador.qcdzhapp.certification.CertScreenUtil.text;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.certification.CertScreenUtil;
import com.fentador.qcdzhapp.databinding.ActivityBankCertifyBinding;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.util.HashMap;

/**
 * 银行卡认证：姓名、证件号、银行卡号与银行预留手机号（短信验证）四要素核验（Api.BANK_CERT），通过后保存实名认证。
 * 返回 199（成功，带 phone）、198（失败，带 msg）、197（取消）
 */
public class BankCertActivity extends BaseActivity {

    private ActivityBankCertifyBinding binding;
    private String areaCode;
    /**
     * Null until checkBankCard runs; the back key passes it to cancel, which skips a null dialog.
     */
    private LoadingDialog dialog;

    @Override
    protected int setViewId() {
        return R.layout.activity_bank_certify;
    }

    @Override
    protected void initView() {
        // Binds to the layout already placed in the content frame instead of inflating a new one,
        // so these are the views on screen.
        binding = ActivityBankCertifyBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Intent intent = getIntent();
        areaCode = CertScreenUtil.areaCode(intent);
        CertScreenUtil.fill(binding.etName, intent.getStringExtra("userName"));
        CertScreenUtil.fill(binding.etCerNo, intent.getStringExtra("idCardNumber"));
        // Prefilled but not locked: the SMS code is checked against whatever number the user
        // leaves here, and that number is what save returns.
        binding.etPhone.setText(intent.getStringExtra("phone"));
        CertScreenUtil.showRow(binding.llCertEndDate, binding.tvEndData, intent.getStringExtra("validEndTime"));
        binding.btnMsg.setOnClickListener(v -> CertScreenUtil.sendCode(this, text(binding.etPhone), binding.btnMsg, binding.tvCertMsg));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Checks run in form order and stop at the first gap, each with its own message in
        // tvCertMsg.
        if (TextUtils.isEmpty(text(binding.etName)) || TextUtils.isEmpty(text(binding.etCerNo))) {
            binding.tvCertMsg.setText("请填写姓名和证件号码");
            return;
        }
        if (TextUtils.isEmpty(text(binding.etBankNumber))) {
            binding.tvCertMsg.setText("请输入银行卡号");
            return;
        }
        if (!BaseUtil.getInstance().isPhone(text(binding.etPhone)) || TextUtils.isEmpty(text(binding.etCode))) {
            binding.tvCertMsg.setText("请填写银行预留手机号和短信验证码");
            return;
        }
        // The code is verified first, so the bank request is sent only after the code for this
        // phone has passed.
        CommonUtil.getInstance().checkCode(areaCode, text(binding.etPhone), text(binding.etCode), new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                checkBankCard();
            }

            @Override
            public void fail(String msg) {
                binding.tvCertMsg.setText(msg);
            }
        });
    }

    private void checkBankCard() {
        dialog = new LoadingDialog(this, "认证中");
        dialog.show();
        // Read once so the request below and the later save use the same extra.
        String certType = getIntent().getStringExtra("certType");
        HashMap<String, String> params = new HashMap<>(5);
        params.put("name", text(binding.etName));
        params.put("paperNumber", text(binding.etCerNo));
        params.put("paper", TextUtils.isEmpty(certType) ? "10" : certType);
        params.put("bankCard", text(binding.etBankNumber));
        params.put("phone", text(binding.etPhone));
        AppUtils.getInstance().doVolley(AppUtils.getInstance().getUrl(areaCode, Api.BANK_CERT), params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The loading dialog stays open through save and is closed by finish whichever way
                // the run ends.
                CertScreenUtil.checked(BankCertActivity.this, dialog, msg, "银行卡认证失败", () -> CertScreenUtil.save(BankCertActivity.this,
                        dialog, text(binding.etName), text(binding.etCerNo), certType, text(binding.etPhone), null, CertRealType.BANK_CERT));
                return true;
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always ends the screen with the cancel result, even while a request is running,
        // instead of just closing it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CertScreenUtil.cancel(this, dialog);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
