/*
 * Collects up to three ID card pictures and uploads them with the fields passed in the "map"
 * extra. Each of the three rows starts GetIDCardActivity with request code 0, 1 or 2.
 * onActivityResult uses that code as an index into paths, SUCC_CODES and the image views, so all
 * three must stay in the same order. submit requires the front and back, uploads every path that
 * is set, and sends a copy of map without uploadUrl as the fields. A failed upload only shows its
 * message and leaves the screen open for another try.
 */
package com.fentador.qcdzhapp.upload;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.databinding.ActivityTakeIdcardBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.utils.view.GetIDCardActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * 证件上传 (mobileUpload, zzlx=10): photographs the front, the back and optionally the hand-held
 * picture of the person's ID card (GetIDCardActivity, cropped to its frame) and uploads them with
 * the fields of the "map" extra to its "uploadUrl". RESULT_OK once uploaded, RESULT_CANCELED on back.
 */
public class TakeIDCardActivity extends BaseActivityKt {
    /**
     * Indexed by request code: 0 front, 1 back, 2 hand-held photo, in step with paths and the
     * image views.
     */
    private static final int[] SUCC_CODES = {Constant.GET_IDCARD_FRONT_SUCC, Constant.GET_IDCARD_BACK_SUCC, Constant.GET_PHOTO_SUCC};
    private ActivityTakeIdcardBinding binding;
    private HashMap<String, String> map;
    /**
     * One slot per request code. An empty slot is skipped at upload, which is what makes the third
     * picture optional.
     */
    private final String[] paths = new String[3];

    @Override
    public View setView() {
        binding = ActivityTakeIdcardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // A missing extra becomes an empty map, so the map.get calls here and in submit do not
        // fail; zzlx and uploadUrl are then null.
        map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        if (map == null) {
            map = new HashMap<>();
        }
        String name = map.get("idcardName");
        binding.tvTip.setText(getString(R.string.zsgs_idcard_tip, TextUtils.isEmpty(name) ? "" : name));
        binding.tv1.setText(R.string.take_photo_z);
        binding.tv2.setText(R.string.take_photo_f);
        binding.tv3.setText(R.string.take_photo_with_people);
        binding.ll1.setOnClickListener(v -> GetIDCardActivity.take(this, 0, map.get("zzlx")));
        binding.ll2.setOnClickListener(v -> GetIDCardActivity.take(this, 1, map.get("zzlx")));
        binding.ll3.setOnClickListener(v -> GetIDCardActivity.take(this, 2, map.get("zzlx")));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guards the array indexes below. Request codes outside 0 to 2 are not this screen's
        // pictures and are left alone.
        if (requestCode < 0 || requestCode > 2) {
            return;
        }
        ImageView[] views = {binding.iv1, binding.iv2, binding.iv3};
        // The slot's old path is passed in and replaced by what show returns, so submit uploads
        // whatever show returns for the latest result.
        paths[requestCode] = GetIDCardActivity.show(resultCode, data, SUCC_CODES[requestCode], views[requestCode], paths[requestCode]);
    }

    private void submit() {
        if (TextUtils.isEmpty(paths[0]) || TextUtils.isEmpty(paths[1])) {
            ToastUtil.getInstance().showMsg("请拍摄证件正面和反面");
            return;
        }
        List<File> files = new ArrayList<>(3);
        // Keeps the array order. With all three pictures the list is front, back, hand-held;
        // without the third it holds two files.
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                files.add(new File(path));
            }
        }
        // A copy, so removing uploadUrl leaves map intact for a retry after a failed upload.
        HashMap<String, String> params = new HashMap<>(map);
        String uploadUrl = params.remove("uploadUrl");
        String areaCode = params.get("areaCode");
        // The address is the area's server, then Api.getName for the area, then the page-supplied
        // path. uploadUrl was removed above so it is not also sent as a field.
        String url = AppUtils.getInstance().getAppserver(areaCode) + Api.getName(areaCode) + uploadUrl;
        LogUtil.e("证件上传：" + url + "，参数：" + params);
        AppUtils.getInstance().upLoadFile(this, url, files, params, "上传中", "上传失败", new MessageCallback<String, String>() {
            @Override
            public void success(String value) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void fail(String msg) {
                // No result is set on failure. The user stays here and can submit again.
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
