/*
 * Police certification screen. start validates the form, has the SMS code checked and fetches a
 * random id for this run; takePhoto and onActivityResult then step through the three photos in
 * order, collecting compressed files in photos. When the third arrives, upload sends them with the
 * random id, and a passing answer through CertScreenUtil.checked encodes the same three files and
 * hands them to CertScreenUtil.save, which ends the screen. The photos list is the only progress
 * state: its size says which photo comes next.
 */
package com.fentador.qcdzhapp.certification.police;

import static com.fentador.qcdzhapp.certification.CertScreenUtil.text;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.certification.CertScreenUtil;
import com.fentador.qcdzhapp.databinding.ActivityPoliceBinding;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.idcardcertify.TakeIDPhotoActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公安认证：核对姓名、证件号与手机号（短信验证），拍身份证正面、反面、手持三张照片上传公安核验（Api.GA_REALNAME），
 * 通过后保存实名认证。返回 199（成功，带 phone）、198（失败，带 msg）、197（取消）
 */
public class PoliceCertActivity extends BaseActivity {

    /**
     * Parallel to PHOTO_KEYS: index i is both the request code for the i-th photo and the key
     * under which it is saved, so front, back and hand must stay in this order in both arrays.
     */
    private static final int[] PHOTO_REQUESTS = {Constant.TAKE_PICTURE_FRONT, Constant.TAKE_PICTURE_BACK, Constant.TAKE_PICTURE_FACE};
    private static final String[] PHOTO_KEYS = {"frontPic", "backPic", "handPic"};

    private ActivityPoliceBinding binding;
    private String areaCode;
    /**
     * Set by the id request in start and sent with the upload, tying the photos to that
     * certification run.
     */
    private String realNameRandomId;
    /**
     * Holds files in capture order; its size is the index of the photo being awaited, from 0 up to
     * 3.
     */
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
        areaCode = CertScreenUtil.areaCode(intent);
        CertScreenUtil.fill(binding.etName, intent.getStringExtra("userName"));
        CertScreenUtil.fill(binding.etCerNo, intent.getStringExtra("idCardNumber"));
        CertScreenUtil.fill(binding.etPhone, intent.getStringExtra("phone"));
        CertScreenUtil.showRow(binding.llCertEndDate, binding.tvEndData, intent.getStringExtra("validEndTime"));
        binding.btnMsg.setOnClickListener(v -> CertScreenUtil.sendCode(this, text(binding.etPhone), binding.btnMsg, binding.tvCertMsg));
        binding.btnPhoto.setOnClickListener(v -> start());
    }

    private void start() {
        // The terms checkbox is tested before anything else, so no SMS check runs unless it is
        // ticked.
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
                                // Clearing here restarts the sequence at the front photo and drops
                                // files from an earlier, abandoned attempt.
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
        // The expected request code follows from how many photos are in hand: with two stored only
        // TAKE_PICTURE_FACE is accepted, and any other result is ignored.
        int index = photos.size();
        if (index >= PHOTO_REQUESTS.length || requestCode != PHOTO_REQUESTS[index]) {
            return;
        }
        // A cancelled capture, a missing intent or a null result from compressFile all leave file
        // null.
        File file = resultCode == RESULT_OK && data != null
                ? CommonUtil.getInstance().compressFile(this, data.getStringExtra("path")) : null;
        if (file == null) {
            // Any gap throws away the photos taken so far; the user presses the button again and
            // repeats the SMS check and id request.
            photos.clear();
            binding.tvCertMsg.setText("拍照未完成，请重新认证");
            return;
        }
        photos.add(file);
        // Example: after the first photo the size is 1, so takePhoto(1) asks for the back; after
        // the third the size is 3 and the upload starts.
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
                // what 2 carries upload progress and is ignored; every other message is the final
                // answer.
                if (msg.what == 2) {  //上传进度
                    return;
                }
                CertScreenUtil.checked(PoliceCertActivity.this, dialog, msg, "认证失败", () -> {
                    HashMap<String, String> images = new HashMap<>(3);
                    for (int i = 0; i < PHOTO_KEYS.length; i++) {
                        // Encodes the same compressed files that were uploaded, using the index
                        // order shared with PHOTO_KEYS.
                        images.put(PHOTO_KEYS[i], AppUtils.getInstance().imageToBase64(photos.get(i).getPath()));
                    }
                    CertScreenUtil.save(PoliceCertActivity.this, dialog, text(binding.etName), text(binding.etCerNo),
                            getIntent().getStringExtra("certType"), text(binding.etPhone), images, CertRealType.POLICE_CERT);
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on this screen ends the run as cancelled, closing the upload dialog if it is
        // showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CertScreenUtil.cancel(this, dialog);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
