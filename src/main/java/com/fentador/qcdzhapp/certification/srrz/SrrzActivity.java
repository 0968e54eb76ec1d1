package com.fentador.qcdzhapp.certification.srrz;

import android.content.Intent;
import android.text.TextUtils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.CertResultBean;
import com.fentador.qcdzhapp.callback.CertCallBack;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.utils.CommonUtil;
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
        NNCertUtil.Companion.getInstance().startToCert(this, name == null ? "" : name, cerNo == null ? "" : cerNo,
                phone == null ? "" : phone, result -> {
                    if (!result.getBooleanExtra("success", false)) {
                        finishWith(198, "msg", result.getStringExtra("msg"));
                        return;
                    }
                    String areaCode = TextUtils.isEmpty(intent.getStringExtra("areaCode")) ? GsConfig.AREA : intent.getStringExtra("areaCode");
                    CommonUtil.getInstance().saveRealCert(areaCode, name, cerNo, "10", phone, intent.getStringExtra("oldPhone"),
                            intent.getStringExtra("data"), intent.getStringExtra("validEndTime"), null, null, null, null,
                            CertRealType.NN_SRRZ, new CertCallBack() {
                                @Override
                                public void success(CertResultBean certBean) {
                                    finishWith(199, "phone", phone);
                                }

                                @Override
                                public void fail(String msg) {
                                    finishWith(198, "msg", msg);
                                }
                            });
                });
    }

    private void finishWith(int resultCode, String key, String value) {
        Intent data = new Intent();
        data.putExtra(key, value);
        setResult(resultCode, data);
        finish();
    }
}
