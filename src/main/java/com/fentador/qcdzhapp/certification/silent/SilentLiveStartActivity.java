/*
 * Collects a name, ID number and phone for a silent-liveness face check and saves the
 * certification when it passes. The fields are prefilled from the launching Intent, and the SMS
 * code row shows only when that phone fails BaseUtil.isPhone. start() requires the agreement
 * checkbox and both the name and ID fields. If the code row is visible, start() verifies the code
 * through CommonUtil.checkCode before calling startFaceCheck; otherwise it calls startFaceCheck
 * directly. startFaceCheck hands the form values and the Intent's certification extras to
 * SilentCertUtil, and its callback either saves with the face picture or finishes with
 * Constant.CERT_FAIL.
 */
package com.fentador.qcdzhapp.certification.silent;

import static com.fentador.qcdzhapp.certification.CertScreenUtil.text;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.certification.CertScreenUtil;
import com.fentador.qcdzhapp.databinding.ActivitySilentBinding;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.obrilio.silent.util.SilentCertUtil;

import java.util.HashMap;

/**
 * 国家政务认证（静默活体）：核对姓名、证件号与手机号（调用方未给手机号时短信验证），静默活体人脸核验后保存实名认证。
 * 返回 199（成功，带 phone）、198（失败，带 msg），返回键为取消
 */
public class SilentLiveStartActivity extends BaseActivity {

    private ActivitySilentBinding binding;
    /**
     * Region code read once from the launching Intent; it selects the server for both the SMS
     * check and the face-check URL.
     */
    private String areaCode;

    @Override
    protected int setViewId() {
        return R.layout.activity_silent;
    }

    @Override
    protected void initView() {
        // The layout is already set through setViewId, so the binding attaches to the first child
        // of the content frame instead of inflating a second copy.
        binding = ActivitySilentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Intent intent = getIntent();
        areaCode = CertScreenUtil.areaCode(intent);
        binding.title.tvTitle.setText("国家政务认证");
        binding.title.ivBack.setOnClickListener(v -> CertScreenUtil.cancel(this, null));
        CertScreenUtil.fill(binding.etName, intent.getStringExtra("userName"));
        CertScreenUtil.fill(binding.etCerNo, intent.getStringExtra("idCardNumber"));
        binding.llCardType.setVisibility(View.GONE);
        String phone = intent.getStringExtra("phone");
        binding.etPhone.setText(phone);
        // A phone that passes isPhone is taken as already known and needs no SMS. Otherwise the
        // code row shows, and start() later uses this same visibility to decide whether a code
        // must be checked.
        binding.llCode.setVisibility(BaseUtil.getInstance().isPhone(phone) ? View.GONE : View.VISIBLE);
        String oldPhone = intent.getStringExtra("oldPhone");
        // The old-phone row appears only when the caller supplied one.
        binding.llOldPhone.setVisibility(TextUtils.isEmpty(oldPhone) ? View.GONE : View.VISIBLE);
        CertScreenUtil.fill(binding.etOldPhone, oldPhone);
        CertScreenUtil.showRow(binding.llStart, binding.tvStart, intent.getStringExtra("effDate"));
        CertScreenUtil.showRow(binding.llEnd, binding.tvEnd, intent.getStringExtra("expDate"));
        CertScreenUtil.showRow(binding.llCertEndDate, binding.tvEndData, intent.getStringExtra("validEndTime"));
        // The code goes to whatever is in the phone field at tap time, so an edited number
        // receives it.
        binding.btnMsg.setOnClickListener(v -> CertScreenUtil.sendCode(this, text(binding.etPhone), binding.btnMsg, null));
        binding.btnStart.setOnClickListener(v -> start());
    }

    private void start() {
        if (!binding.checkbox.isChecked()) {
            Toast.makeText(this, "请先阅读并同意认证须知", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(text(binding.etName)) || TextUtils.isEmpty(text(binding.etCerNo))) {
            Toast.makeText(this, "请填写姓名和证件号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Row visibility is the only flag for whether SMS verification is required.
        if (binding.llCode.getVisibility() == View.VISIBLE) {
            CommonUtil.getInstance().checkCode(areaCode, text(binding.etPhone), text(binding.etVer), new MessageCallback<String, String>() {
                @Override
                public void success(String msg) {
                    startFaceCheck();
                }

                @Override
                public void fail(String msg) {
                    // A wrong code leaves the screen open with the server message, so the user can
                    // correct it and tap start again.
                    binding.tvCertMsg.setText(msg);
                }
            });
        } else {
            startFaceCheck();
        }
    }

    private void startFaceCheck() {
        Intent intent = getIntent();
        // Defaults to "10" when the extra is missing or empty. The same value is later passed to
        // save, so the check and the saved record agree.
        String certType = TextUtils.isEmpty(intent.getStringExtra("certType")) ? "10" : intent.getStringExtra("certType");
        String url = AppUtils.getInstance().getAppserver(areaCode) + Api.SILENT_LIVE_MIDDLE;
        // The URL is the app server for areaCode plus Api.SILENT_LIVE_MIDDLE. The other Intent
        // extras are forwarded as they are, including any that are null.
        SilentCertUtil.Companion.getInstance().startToCert(this, text(binding.etName), text(binding.etCerNo), text(binding.etPhone),
                intent.getStringExtra("effDate"), intent.getStringExtra("expDate"), url, intent.getStringExtra("flag"),
                intent.getStringExtra("realNameRandomId"), certType, intent.getStringExtra("busId"), intent.getStringExtra("signPersonId"),
                intent.getStringExtra("pdfId"), intent.getStringExtra("randomCode"), intent.getStringExtra("encryptedPhone"),
                intent.getStringExtra("encrTranFlag"), result -> {
                    if (result.getBooleanExtra("success", false)) {
                        // Only the face picture is kept, under the key "facePic".
                        HashMap<String, String> images = new HashMap<>(1);
                        images.put("facePic", result.getStringExtra("facePic"));
                        CertScreenUtil.save(this, null, text(binding.etName), text(binding.etCerNo), certType, text(binding.etPhone),
                                images, CertRealType.SILENT_LIVE_CERT);
                    } else {
                        CertScreenUtil.finish(this, null, Constant.CERT_FAIL, "msg", result.getStringExtra("msg"));
                    }
                });
    }
}
