/*
 * Drives the handwritten-signature screen. The reset button clears the drawing, cancel leaves, and
 * save writes the drawing as a PNG in the cache and passes it to upload. upload posts the file
 * with the signer's extras. A successful upload finishes with the success code. Cancel, the back
 * key and an upload failure all go through back.
 */
package com.fentador.qcdzhapp.newsign.hand;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.databinding.ActivityHandBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * 手写签名：the signer draws the signature on HandWriteView; it is saved with today's date under it
 * and uploaded for the sendMsgId to server + /wechat/toHandleSign.action. Result 899 when signed;
 * otherwise RESULT_CANCELED with the reason in "msg".
 */
public class HandWriteSignActivity extends BaseActivityKt {
    private ActivityHandBinding binding;

    @Override
    public View setView() {
        binding = ActivityHandBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.btnReset.setOnClickListener(v -> binding.handView.clearBitmap());
        binding.btnCancel.setOnClickListener(v -> back("签名取消"));
        binding.btnSave.setOnClickListener(v -> save());
    }

    /**
     * A blank drawing, a sign folder that cannot be created, or a failed saveBitmap each stop here
     * with a toast. The screen stays open in all three cases so the user can retry.
     */
    private void save() {
        if (!binding.handView.hasWrite()) {
            ToastUtil.getInstance().showMsg("请先签名");
            return;
        }
        File dir = new File(getCacheDir(), "sign");
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.getInstance().showMsg("签名保存失败");
            return;
        }
        // The millisecond timestamp gives each save its own file name, so a second save does not
        // overwrite an earlier file.
        String name = "sign_" + System.currentTimeMillis() + ".png";
        if (!binding.handView.saveBitmap(dir.getPath(), name)) {
            ToastUtil.getInstance().showMsg("签名保存失败");
            return;
        }
        upload(new File(dir, name));
    }

    /**
     * Only non-empty extras are sent, so the server receives whichever of the eight keys the
     * opener supplied.
     */
    private void upload(File file) {
        Intent intent = getIntent();
        HashMap<String, String> params = new HashMap<>(8);
        // The signer's fields the opener handed over, those it has.
        for (String key : new String[]{"sendMsgId", "randomCode", "signPersonId", "pdfId", "busId", "name", "cerNo", "phone"}) {
            String value = intent.getStringExtra(key);
            if (!TextUtils.isEmpty(value)) {
                params.put(key, value);
            }
        }
        // A missing "server" extra would be concatenated as the text "null", so the opener has to
        // pass it.
        String url = intent.getStringExtra("server") + Api.PDF_HAND_SIGN_URL;
        List<File> files = new ArrayList<>(1);
        files.add(file);
        // Both outcomes finish the activity. Success sets HAND_SIGN_SUCC with no data; failure
        // goes through back with the message from the upload.
        AppUtils.getInstance().upLoadFile(this, url, files, params, "签名提交中", "签名提交失败", new MessageCallback<String, String>() {
            @Override
            public void success(String value) {
                setResult(Constant.HAND_SIGN_SUCC);
                finish();
            }

            @Override
            public void fail(String msg) {
                back(msg);
            }
        });
    }

    /**
     * Packs the reason into "msg" so the opener can show why no signature came back.
     */
    private void back(String msg) {
        Intent data = new Intent();
        data.putExtra("msg", msg);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    /**
     * The back key is consumed and treated like the cancel button, so the opener gets
     * RESULT_CANCELED with a "msg" rather than a bare cancel.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back("签名取消");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
