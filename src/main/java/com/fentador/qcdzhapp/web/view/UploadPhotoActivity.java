/*
 * Lets the user take or pick one photo, shows a reduced preview of it and, on submit, uploads the
 * full file with the busiId and pageNum extras to the area's upload address. onActivityResult sets
 * the chosen file path and submit reads it. On success the upload callback sets RESULT_OK and
 * closes the screen. On failure it only shows the message, so the user can retry.
 */
package com.fentador.qcdzhapp.web.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.databinding.ActivityPdfImgUploadBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.GlideEngine;
import com.fentador.qcdzhapp.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * 拍照上传：a photo (camera or gallery) of page "pageNum" of the signed paper for business "busiId",
 * uploaded with uploadSignFile. RESULT_OK once uploaded, RESULT_CANCELED on back.
 */
public class UploadPhotoActivity extends BaseActivityKt {
    /**
     * Request code checked in onActivityResult, so results of other requests are ignored.
     */
    private static final int CHOOSE_PHOTO_CODE = 3;
    private ActivityPdfImgUploadBinding binding;
    /**
     * Local file of the chosen photo. It is null until a photo comes back and lives only in this
     * instance.
     */
    private String path;

    @Override
    public View setView() {
        binding = ActivityPdfImgUploadBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.btnSelectPhoto.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isAndroidQTransform(true) // fills androidQToPath, which onActivityResult reads above Android P
                .forResult(CHOOSE_PHOTO_CODE));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request, leaves any earlier photo and path
        // unchanged.
        if (requestCode != CHOOSE_PHOTO_CODE || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        LocalMedia media = selectList.get(0);
        // Above Android P the copied file from androidQToPath is used when present. Otherwise the
        // media's own path is used, as on P and below.
        path = Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !TextUtils.isEmpty(media.getAndroidQToPath())
                ? media.getAndroidQToPath() : media.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height to save memory: a 4000×3000 photo is
        // previewed as 1000×750. The upload still sends the file at full size.
        options.inSampleSize = 4;
        binding.ivPaper.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    private void submit() {
        // Also rejects a path whose file was removed after it was chosen.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtil.getInstance().showMsg("请先拍摄或选择照片");
            return;
        }
        String areaCode = getIntent().getStringExtra("areaCode");
        HashMap<String, String> params = new HashMap<>(2);
        params.put("busiId", getIntent().getStringExtra("busiId"));
        params.put("pageNum", getIntent().getStringExtra("pageNum"));
        List<File> files = new ArrayList<>(1);
        files.add(new File(path));
        // The upload address depends on the areaCode extra passed by the opener.
        String url = AppUtils.getInstance().getUrl(areaCode, Api.PDF_IMG_UPLOAD);
        AppUtils.getInstance().upLoadFile(this, url, files, params, "上传中", "上传失败", new MessageCallback<String, String>() {
            @Override
            public void success(String value) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void fail(String msg) {
                ToastUtil.getInstance().showMsg(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
