/*
 * Runs Tencent ID-card certification as a chain of asynchronous steps. next() checks the SMS code,
 * onActivityResult collects the front and then the back photo from TakeIDPhotoActivity,
 * getSignature fetches a login signature from the app server, and startAuth logs in and submits
 * the check on a progress task before authResult saves or fails. frontPic and backPic are shared
 * across these steps and are cleared before each new photo round. The back key cancels instead of
 * letting the SDK activity handle it.
 */
package com.fentador.qcdzhapp.certification.tencent;

import static com.fentador.qcdzhapp.certification.CertScreenUtil.text;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.certification.CertScreenUtil;
import com.fentador.qcdzhapp.databinding.ActivityNnTencentBinding;
import com.fentador.qcdzhapp.enums.CertRealType;
import com.fentador.qcdzhapp.idcardcertify.TakeIDPhotoActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.tencent.authsdk.activity.AuthActivity;
import com.tencent.authsdk.core.AppContext;
import com.tencent.authsdk.request.HttpRequestClient;
import com.tencent.authsdk.util.ImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 腾讯认证：短信验证手机号后拍身份证正反面，用应用服务器签发的登录签名（Api.GET_SIGNATURE）登录腾讯认证服务（appauth），
 * 再提交姓名、证件号与两面照片核验（idcardauth），通过后保存实名认证。
 * 返回 199（成功，带 phone）、198（失败，带 msg）、197（取消）
 */
public class TencentCertActivity extends AuthActivity {

    /**
     * Passed as the third argument of both sendPostRequest calls.
     */
    private static final String AGENT = "authsdk";
    /**
     * Size bounds handed to ImageUtils.decodeBitmap when a photo is prepared for upload.
     */
    private static final int PHOTO_PIX_UPPER = 1280;
    private static final int PHOTO_PIX_LOWER = 720;

    private ActivityNnTencentBinding binding;
    /**
     * phone and cerNo come only from the Intent; the name is the only value shown in an editable
     * field.
     */
    private String areaCode, phone, cerNo;
    private String frontPic, backPic;
    /**
     * Main-looper handler: the background auth task posts its result here, so authResult touches
     * views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNnTencentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        areaCode = CertScreenUtil.areaCode(intent);
        phone = intent.getStringExtra("phone");
        cerNo = intent.getStringExtra("idCardNumber");
        CertScreenUtil.fill(binding.etName, intent.getStringExtra("userName"));
        // The code goes to the Intent's phone, which is also the number checked in next().
        binding.btnMsg.setOnClickListener(v -> CertScreenUtil.sendCode(this, phone, binding.btnMsg, null));
        binding.btnNext.setOnClickListener(v -> next());
    }

    private void next() {
        String code = binding.etVer.getText().toString().trim();
        // cerNo is checked from the Intent because this screen has no field for it.
        if (TextUtils.isEmpty(text(binding.etName)) || TextUtils.isEmpty(cerNo)) {
            ToastUtil.getInstance().showMsg("认证数据不完整");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.getInstance().showMsg("请输入短信验证码");
            return;
        }
        CommonUtil.getInstance().checkCode(areaCode, phone, code, new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                // Clearing both photos means a retry never submits pictures from an earlier round.
                frontPic = null;
                backPic = null;
                // Index 0 asks TakeIDPhotoActivity for the front of the card.
                takePhoto(0, Constant.TAKE_PICTURE_FRONT);
            }

            @Override
            public void fail(String msg) {
                ToastUtil.getInstance().showMsg(msg);
            }
        });
    }

    private void takePhoto(int index, int requestCode) {
        Intent intent = new Intent(this, TakeIDPhotoActivity.class);
        intent.putExtra("index", index);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo counts only for RESULT_OK with data and a path that decodes; a cancel, missing
        // data or failed decode all give null.
        String photo = resultCode == RESULT_OK && data != null ? toBase64(data.getStringExtra("path")) : null;
        if (requestCode == Constant.TAKE_PICTURE_FRONT && photo != null) {
            frontPic = photo;
            takePhoto(1, Constant.TAKE_PICTURE_BACK);
        } else if (requestCode == Constant.TAKE_PICTURE_BACK && photo != null && frontPic != null) {
            backPic = photo;
            getSignature();
        } else if (requestCode == Constant.TAKE_PICTURE_FRONT || requestCode == Constant.TAKE_PICTURE_BACK) {
            ToastUtil.getInstance().showMsg("拍照未完成，请重新认证");
        }
    }

    /**
     * 照片按认证服务的尺寸缩放、转正后以 JPEG 的 Base64 提交
     */
    private static String toBase64(String path) {
        // An empty path returns null, which onActivityResult treats as a photo not taken.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Bitmap bitmap = ImageUtils.decodeBitmap(path, PHOTO_PIX_UPPER, PHOTO_PIX_LOWER);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // NO_WRAP keeps line breaks out of the Base64 text, which is later URL-encoded as a form
        // value.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private void getSignature() {
        String url = AppUtils.getInstance().getAppserver(areaCode) + Api.GET_SIGNATURE;
        // The signature request sends no parameters.
        AppUtils.getInstance().doVolley(url, new HashMap<>(), new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                try {
                    // msg.what 1 marks a returned response; anything else is parsed as an empty
                    // object and so falls through to the failure below.
                    JSONObject json = new JSONObject(msg.what == 1 ? value : "{}");
                    if (json.optBoolean("success") && !TextUtils.isEmpty(json.optString("signature"))) {
                        String appId = getIntent().getStringExtra("appId");
                        // An appId from the Intent takes priority, and the server's appId is used
                        // only when the Intent has none.
                        startAuth(json.getString("signature"), TextUtils.isEmpty(appId) ? json.optString("appId") : appId);
                        return true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached on a failed request, unparsable JSON, success false or an empty
                // signature.
                CertScreenUtil.finish(TencentCertActivity.this, null, Constant.CERT_FAIL, "msg", "获取认证签名失败");
                return true;
            }
        }));
    }

    /**
     * 在进度框下登录认证服务并提交核验，结果回到主线程
     */
    private void startAuth(String signature, String appId) {
        // The signature is stored on the SDK's shared AppContext before any request is sent.
        AppContext.getInstance().signature = signature;
        String name = text(binding.etName);
        com.tencent.authsdk.util.FileUtils.showProgressTask(this, "", "认证中", () -> {
            HttpRequestClient client = HttpRequestClient.getInstance();
            // The idcardauth request is sent only when appauth returns errorcode 0, and it reuses
            // the token from that response.
            JSONObject result = client.sendPostRequest("appid=" + encode(appId), "appauth", AGENT);
            // A missing errorcode defaults to -1 and counts as failure.
            if (result != null && result.optInt("errorcode", -1) == 0) {
                result = client.sendPostRequest("token=" + encode(result.optString("token")) + "&name=" + encode(name)
                        + "&idcard=" + encode(cerNo) + "&front=" + encode(frontPic) + "&back=" + encode(backPic), "idcardauth", AGENT);
            }
            // Effectively final copy, because result is reassigned above and the lambda cannot
            // capture it.
            JSONObject answer = result;
            handler.post(() -> authResult(answer));
        }, handler);
    }

    private static String encode(String value) {
        try {
            // A null value becomes an empty parameter instead of failing the encode.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private void authResult(JSONObject result) {
        // For example, {"errorcode":3,"errormsg":"x"} finishes with message "x". A null result or
        // empty errormsg uses the default failure text.
        if (result == null || result.optInt("errorcode", -1) != 0) {
            String msg = result == null ? "" : result.optString("errormsg");
            CertScreenUtil.finish(TencentCertActivity.this, null, Constant.CERT_FAIL, "msg", TextUtils.isEmpty(msg) ? "腾讯认证失败" : msg);
            return;
        }
        HashMap<String, String> images = new HashMap<>(2);
        images.put("frontPic", frontPic);
        images.put("backPic", backPic);
        // certType is passed straight from the Intent with no default.
        CertScreenUtil.save(this, null, text(binding.etName), cerNo, getIntent().getStringExtra("certType"), phone, images, CertRealType.TENCENT_CERT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the certification.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CertScreenUtil.cancel(this, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
