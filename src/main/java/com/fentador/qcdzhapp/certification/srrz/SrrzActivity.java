/*
 * Starts the Nanning real-person check as soon as data is initialised, with no form of its own:
 * the name, ID number and phone come straight from the launching Intent. On success the
 * certification is saved with cert type "10" and no images; otherwise the screen finishes with
 * Constant.CERT_FAIL and the SDK's message.
 */
package com.fentador.qcdzhapp.certification.srrz;

import android.content.Intent;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.certification.CertScreenUtil;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.obrilio.srrz.NNCertUtil;

/**
 * 南宁实人认证：NNCertUtil 核对姓名、身份证号、手机号后做动作活体与人像比对，通过后保存实名认证。
 * 返回 199（成功，带 phone）、198（失败，带 msg）
 */
public class SrrzActivity extends BaseActivity {

    @Override
    protected int setViewId() {
        return R.layout.activity_srrz;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("userName");
        String cerNo = intent.getStringExtra("idCardNumber");
        String phone = intent.getStringExtra("phone");
        // Nulls become empty strings for the SDK only; the save call below still receives the raw
        // extras.
        NNCertUtil.Companion.getInstance().startToCert(this, name == null ? "" : name, cerNo == null ? "" : cerNo,
                phone == null ? "" : phone, result -> {
                    if (result.getBooleanExtra("success", false)) {
                        CertScreenUtil.save(this, null, name, cerNo, "10", phone, null, CertRealType.NN_SRRZ);
                    } else {
                        CertScreenUtil.finish(this, null, Constant.CERT_FAIL, "msg", result.getStringExtra("msg"));
                    }
                });
    }
}
