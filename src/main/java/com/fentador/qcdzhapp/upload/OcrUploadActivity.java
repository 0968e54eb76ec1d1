/*
 * Lets the user photograph one or two sides of a licence, uploads the pictures and ends with a
 * result code for the caller. initView reads the extras and uses zzlx to decide whether a
 * back-side picture is needed. Each picture view starts GetIDCardActivity with request code 0
 * (front) or 1 (back), and onActivityResult keeps the path that GetIDCardActivity.show returns for
 * that side. submit checks the required paths and posts the files with zzlx, uuid and areaCode.
 */
package com.fentador.qcdzhapp.upload;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.databinding.ActivityUploadIdcardBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.utils.view.GetIDCardActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * 证照识别上传 (flag=imgUploadPlugin): photographs the licence of type "zzlx" (an ID card: both
 * sides) and uploads it for the page's "uuid" to /app/plugin/uploadImgApp.action. Results:
 * 10 uploaded, 9 refused (with "msg"), 8 cancelled.
 */
public class OcrUploadActivity extends BaseActivityKt {
    private static final int RESULT_CANCEL = 8;
    private static final int RESULT_FAIL = 9;
    private static final int RESULT_SUCCESS = 10;
    private ActivityUploadIdcardBinding binding;
    private String zzlx, areaCode, uuid;
    /**
     * Filled only by onActivityResult and empty until the matching picture comes back, which is
     * what submit checks.
     */
    private String frontPath, backPath;
    /**
     * Set once in initView. The back view's visibility and both checks in submit follow it, so for
     * any other type backPath is never required or sent.
     */
    private boolean twoSides;

    @Override
    public View setView() {
        binding = ActivityUploadIdcardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        zzlx = getIntent().getStringExtra("zzlx");
        areaCode = getIntent().getStringExtra("areaCode");
        uuid = getIntent().getStringExtra("uuid");
        // Only an ID card (type 1 or 10) has a back to photograph.
        twoSides = TextUtils.equals("1", zzlx) || TextUtils.equals("10", zzlx);
        binding.iv2.setVisibility(twoSides ? View.VISIBLE : View.GONE);
        binding.tvTip.setText(twoSides ? R.string.zsgs_ocr_tip_idcard : R.string.zsgs_ocr_tip);
        // The request code given here (0 front, 1 back) is how onActivityResult tells which side
        // came back.
        binding.iv1.setOnClickListener(v -> GetIDCardActivity.take(this, 0, zzlx));
        binding.iv2.setOnClickListener(v -> GetIDCardActivity.take(this, 1, zzlx));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // The previous frontPath is passed in and the returned value replaces it, so whatever
            // show returns for this result becomes the path that submit uploads.
            frontPath = GetIDCardActivity.show(resultCode, data, Constant.GET_IDCARD_FRONT_SUCC, binding.iv1, frontPath);
        } else if (requestCode == 1) {
            backPath = GetIDCardActivity.show(resultCode, data, Constant.GET_IDCARD_BACK_SUCC, binding.iv2, backPath);
        }
    }

    private void submit() {
        // A one-sided type needs only the front. For example, zzlx "10" with a front but no back
        // stops here with the two-sided prompt.
        if (TextUtils.isEmpty(frontPath) || (twoSides && TextUtils.isEmpty(backPath))) {
            ToastUtil.getInstance().showMsg(twoSides ? "请拍摄证件正面和反面" : "请拍摄证照");
            return;
        }
        // Front first, then back, so the upload receives the sides in that order.
        List<File> files = new ArrayList<>(2);
        files.add(new File(frontPath));
        if (twoSides) {
            files.add(new File(backPath));
        }
        HashMap<String, String> params = new HashMap<>(3);
        params.put("zzlx", zzlx);
        params.put("uuid", uuid);
        params.put("areaCode", areaCode);
        // The server base is chosen by areaCode, the same area sent as a parameter.
        String url = AppUtils.getInstance().getAppserver(areaCode) + Api.OCR;
        AppUtils.getInstance().upLoadFile(this, url, files, params, "上传中", "上传失败", new MessageCallback<String, String>() {
            @Override
            public void success(String value) {
                setResult(RESULT_SUCCESS);
                finish();
            }

            @Override
            public void fail(String msg) {
                // This call is qualified because inside the anonymous callback a bare fail(msg)
                // would resolve to the callback's own method and call itself.
                OcrUploadActivity.this.fail(msg);
            }
        });
    }

    private void fail(String msg) {
        Intent data = new Intent();
        data.putExtra("msg", msg);
        setResult(RESULT_FAIL, data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the caller gets the cancel code instead of the
        // activity's default result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCEL);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
