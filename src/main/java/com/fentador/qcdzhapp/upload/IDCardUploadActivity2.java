/*
 * Collects front and back photos of an ID card. Tapping either image opens GetIDCardActivity with
 * request code 0 or 1, and onActivityResult stores the path returned for that side. submit needs
 * both paths. It then returns them at once, or, when flag is "ocr", sends both images as Base64 to
 * OcrUtil.discernIdCard and returns them only on success. The loading dialog is kept in a field so
 * both OCR callbacks can close it.
 */
package com.fentador.qcdzhapp.upload;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.bean.DiscernResultBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.databinding.ActivityUploadIdcardBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.OcrUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.utils.view.GetIDCardActivity;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

/**
 * 身份证照片：before the face check, photographs both sides of the ID card of the person "name" /
 * "cerNo" (GetIDCardActivity). With flag "ocr" the server must read the card first. RESULT_OK with
 * "frontPath" and "backPath"; 8 when the user goes back.
 */
public class IDCardUploadActivity2 extends BaseActivityKt {
    /**
     * Result code sent when the back key is pressed. It is distinct from the platform's
     * RESULT_CANCELED, which is 0.
     */
    private static final int RESULT_CANCEL = 8;
    /**
     * Passed to GetIDCardActivity.take for both sides of the card.
     */
    private static final String IDCARD_TYPE = "10";
    private ActivityUploadIdcardBinding binding;
    /**
     * Each stays null until the matching photo comes back, and submit refuses while either is
     * empty.
     */
    private String frontPath, backPath;
    private LoadingDialog dialog;

    @Override
    public View setView() {
        binding = ActivityUploadIdcardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        // A missing name is shown as an empty string in the tip rather than as "null".
        binding.tvTip.setText(getString(R.string.zsgs_idcard_tip, TextUtils.isEmpty(name) ? "" : name));
        binding.iv1.setOnClickListener(v -> GetIDCardActivity.take(this, 0, IDCARD_TYPE));
        binding.iv2.setOnClickListener(v -> GetIDCardActivity.take(this, 1, IDCARD_TYPE));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 0 and 1 match the ones given to take for front and back. The current path goes
        // into show along with the success code expected for that side, and is replaced by what
        // show returns.
        if (requestCode == 0) {
            frontPath = GetIDCardActivity.show(resultCode, data, Constant.GET_IDCARD_FRONT_SUCC, binding.iv1, frontPath);
        } else if (requestCode == 1) {
            backPath = GetIDCardActivity.show(resultCode, data, Constant.GET_IDCARD_BACK_SUCC, binding.iv2, backPath);
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(frontPath) || TextUtils.isEmpty(backPath)) {
            ToastUtil.getInstance().showMsg("请拍摄证件正面和反面");
            return;
        }
        // Any other flag, including none at all, skips recognition and returns the photos straight
        // away.
        if (!TextUtils.equals("ocr", getIntent().getStringExtra("flag"))) {
            done();
            return;
        }
        dialog = new LoadingDialog(this, "识别中");
        dialog.show();
        // Both images are read and Base64-encoded on the calling thread before the request starts.
        OcrUtil.discernIdCard(GsConfig.AREA, AppUtils.getInstance().imageToBase64(frontPath),
                AppUtils.getInstance().imageToBase64(backPath), new MessageCallback<DiscernResultBean.ObjBean, String>() {
                    @Override
                    public void success(DiscernResultBean.ObjBean objBean) {
                        // The recognized card data is not used; a successful recognition only lets
                        // the photos through.
                        closeDialog();
                        done();
                    }

                    @Override
                    public void fail(String s) {
                        // On failure the screen stays open with the message, so the user can
                        // retake a side and submit again.
                        closeDialog();
                        ToastUtil.getInstance().showMsg(s);
                    }
                });
    }

    /**
     * Returns the two file paths, not the image data.
     */
    private void done() {
        Intent data = new Intent();
        data.putExtra("frontPath", frontPath);
        data.putExtra("backPath", backPath);
        setResult(RESULT_OK, data);
        finish();
    }

    private void closeDialog() {
        // Does nothing when the dialog was never created or is already dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and ends the screen with code 8 and no data.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCEL);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
