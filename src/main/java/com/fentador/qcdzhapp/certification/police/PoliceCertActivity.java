package com.fentador.qcdzhapp.certification.police;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.CertResultBean;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.callback.CertCallBack;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.databinding.ActivityPoliceBinding;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.idcardcertify.TakeIDPhotoActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公安认证：核对姓名、证件号与手机号（短信验证），拍身份证正面、反面、手持三张照片上传公安核验（Api.GA_REALNAME），
 * 通过后保存实名认证。返回 199（成功，带 phone）、198（失败，带 msg）、197（取消）
 */
public class PoliceCertActivity extends BaseActivity {

    private static final int[] PHOTO_REQUESTS = {Constant.TAKE_PICTURE_FRONT, Constant.TAKE_PICTURE_BACK, Constant.TAKE_PICTURE_FACE};
    private static final String[] PHOTO_KEYS = {"frontPic", "backPic", "handPic"};

    private ActivityPoliceBinding binding;
    private String areaCode;
    private String realNameRandomId;
    private final List<File> photos = new ArrayList<>(3);
    private LoadingDialog dialog;

    @Override
    protected int setViewId() {
        return R.layout.activity_police;
    }

    @Override
    protected void initView() {
        binding = ActivityPoliceBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Intent intent = getIntent();
        areaCode = TextUtils.isEmpty(intent.getStringExtra("areaCode")) ? GsConfig.AREA : intent.getStringExtra("areaCode");
        fill(binding.etName, intent.getStringExtra("userName"));
        fill(binding.etCerNo, intent.getStringExtra("idCardNumber"));
        fill(binding.etPhone, intent.getStringExtra("phone"));
        String validEndTime = intent.getStringExtra("validEndTime");
        binding.llCertEndDate.setVisibility(TextUtils.isEmpty(validEndTime) ? View.GONE : View.VISIBLE);
        binding.tvEndData.setText(validEndTime);
        binding.btnMsg.setOnClickListener(v -> sendCode());
        binding.btnPhoto.setOnClickListener(v -> start());
    }

    private static void fill(EditText editText, String value) {
        editText.setText(value);
        editText.setEnabled(TextUtils.isEmpty(value));
    }

    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void sendCode() {
        String phone = text(binding.etPhone);
        if (!BaseUtil.getInstance().isPhone(phone)) {
            binding.tvCertMsg.setText("请输入正确的手机号");
            return;
        }
        CommonUtil.getInstance().sendMessagePhone(areaCode, phone, getIntent().getStringExtra("encrTranFlag"), new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                binding.btnMsg.startCountDown();
            }

            @Override
            public void fail(String msg) {
                binding.tvCertMsg.setText(msg);
            }
        });
    }

    private void start() {
        if (!binding.checkbox.isChecked()) {
            binding.tvCertMsg.setText("请先阅读并同意认证须知");
            return;
        }
        if (TextUtils.isEmpty(text(binding.etName)) || TextUtils.isEmpty(text(binding.etCerNo))) {
            binding.tvCertMsg.setText("请填写姓名和证件号码");
            return;
        }
        if (!BaseUtil.getInstance().isPhone(text(binding.etPhone)) || TextUtils.isEmpty(text(binding.etCode))) {
            binding.tvCertMsg.setText("请填写手机号和短信验证码");
            return;
        }
        CommonUtil.getInstance().checkCode(areaCode, text(binding.etPhone), text(binding.etCode), new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                Intent intent = getIntent();
                CommonUtil.getInstance().getRealNameRandomIdByCertification(text(binding.etName), text(binding.etCerNo),
                        text(binding.etPhone), intent.getStringExtra("certType"), "3", intent.getStringExtra("randomCode"),
                        new MessageCallback<String, String>() {
                            @Override
                            public void success(String randomId) {
                                realNameRandomId = randomId;
                                photos.clear();
                                takePhoto(0);
                            }

                            @Override
                            public void fail(String msg) {
                                binding.tvCertMsg.setText("获取认证流水号失败，请稍后再试");
                            }
                        });
            }

            @Override
            public void fail(String msg) {
                binding.tvCertMsg.setText(msg);
            }
        });
    }

    private void takePhoto(int index) {
        Intent intent = new Intent(this, TakeIDPhotoActivity.class);
        intent.putExtra("index", index);
        startActivityForResult(intent, PHOTO_REQUESTS[index]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = photos.size();
        if (index >= PHOTO_REQUESTS.length || requestCode != PHOTO_REQUESTS[index]) {
            return;
        }
        File file = resultCode == RESULT_OK && data != null
                ? CommonUtil.getInstance().compressFile(this, data.getStringExtra("path")) : null;
        if (file == null) {
            photos.clear();
            binding.tvCertMsg.setText("拍照未完成，请重新认证");
            return;
        }
        photos.add(file);
        if (photos.size() < PHOTO_REQUESTS.length) {
            takePhoto(photos.size());
        } else {
            upload();
        }
    }

    private void upload() {
        dialog = new LoadingDialog(this, "认证中");
        dialog.show();
        String url = AppUtils.getInstance().getAppserver(areaCode) + Api.GA_REALNAME;
        HashMap<String, String> params = new HashMap<>(1);
        params.put("realNameRandomId", realNameRandomId);
        AppUtils.getInstance().upLoadFile(this, url, photos, params, "uploadIdCard", new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                if (msg.what == 2) {  //上传进度
                    return;
                }
                if (msg.what != 1) {
                    finishWith(Constant.CERT_FAIL, "msg", value == null ? "认证失败" : value);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(value);
                    if (json.optBoolean("success")) {
                        save();
                    } else {
                        finishWith(Constant.CERT_FAIL, "msg", json.optString("msg", "认证失败"));
                    }
                } catch (JSONException e) {
                    finishWith(Constant.CERT_FAIL, "msg", "数据异常");
                }
            }
        });
    }

    private void save() {
        Intent intent = getIntent();
        HashMap<String, String> images = new HashMap<>(3);
        for (int i = 0; i < PHOTO_KEYS.length; i++) {
            images.put(PHOTO_KEYS[i], AppUtils.getInstance().imageToBase64(photos.get(i).getPath()));
        }
        String phone = text(binding.etPhone);
        CommonUtil.getInstance().saveRealCert(areaCode, text(binding.etName), text(binding.etCerNo), intent.getStringExtra("certType"),
                phone, intent.getStringExtra("oldPhone"), intent.getStringExtra("data"), intent.getStringExtra("validEndTime"),
                intent.getStringExtra("randomCode"), intent.getStringExtra("encryptedPhone"), intent.getStringExtra("encrTranFlag"),
                images, CertRealType.POLICE_CERT, new CertCallBack() {
                    @Override
                    public void success(CertResultBean certBean) {
                        finishWith(Constant.CHECK_REAL, "phone", phone);
                    }

                    @Override
                    public void fail(String msg) {
                        finishWith(Constant.CERT_FAIL, "msg", msg);
                    }
                });
    }

    private void finishWith(int resultCode, String key, String value) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        Intent data = new Intent();
        data.putExtra(key, value);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWith(Constant.CERT_CANCEL, "msg", Constant.CERT_CANCEL_MSG);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
