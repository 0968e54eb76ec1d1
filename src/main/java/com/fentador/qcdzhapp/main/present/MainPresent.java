package com.fentador.qcdzhapp.main.present;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.fentador.qcdzhapp.base.BasePresent;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.qrcode.ZxingActivity;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.VersionUtil;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Work of the main screen: the QR scanner, the version check and the tasks behind a scanned or
 * forwarded random code. After destroy the view is null and late answers are dropped.
 */
public class MainPresent implements BasePresent {
    /**
     * Null after destroy; every callback checks it before touching the screen.
     */
    private MainActivity view;

    public MainPresent(MainActivity view) {
        this.view = view;
    }

    /**
     * Opens the scanner once the camera may be used; its "value" comes back to the view's
     * onActivityResult under requestCode.
     */
    public void readCode(int requestCode) {
        // Does nothing once the screen is destroyed.
        if (view == null) {
            return;
        }
        Acp.getInstance(view).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The permission answer may come after destroy, so the view is checked
                        // again.
                        if (view != null) {
                            view.startActivityForResult(new Intent(view, ZxingActivity.class), requestCode);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        if (view != null) {
                            view.showMsg("请打开应用相机权限后再进行扫码操作");
                        }
                    }
                });
    }

    /**
     * appUpdate: a newer version shows the update dialog, which downloads and installs it.
     */
    public void checkUpLoad() {
        if (view != null) {
            VersionUtil.getInstance().checkUpload(view);
        }
    }

    /**
     * getInfoByRandomCode: the task a random code stands for. A video check opens the video upload
     * for the business and person it names.
     */
    public void getQrcodeInfo(String areaCode, String randomCode, String qrType) {
        if (view == null) {
            return;
        }
        // Closed again in both success and fail.
        view.showDialog("加载中");
        CommonUtil.getInstance().getRandomCodeInfo(areaCode, randomCode, new MessageCallback<String, String>() {
            @Override
            public void success(String s) {
                // The answer may arrive after destroy and is then dropped.
                if (view == null) {
                    return;
                }
                view.closeDialog();
                // Only the sign type is handled; any other qrType gets the unsupported message
                // whatever the server returned.
                if (TextUtils.equals(UpLoadWebView.SIGN_TYPE, qrType)) {
                    try {
                        JSONObject object = new JSONObject(s);
                        String busiId = object.optString("busiId");
                        String cerNo = object.optString("cerNo");
                        // Both busiId and cerNo are needed for the upload; either one missing
                        // stops here.
                        if (TextUtils.isEmpty(busiId) || TextUtils.isEmpty(cerNo)) {
                            view.showMsg("数据缺失");
                            return;
                        }
                        // areaCode is the caller's, passed on with the parsed ids.
                        view.uploadSignVideo(cerNo, busiId, areaCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showMsg("数据异常");
                    }
                } else {
                    view.showMsg("暂不支持该类型二维码");
                }
            }

            @Override
            public void fail(String s) {
                if (view != null) {
                    view.closeDialog();
                    view.showMsg(s);
                }
            }
        });
    }

    @Override
    public void destroy() {
        view = null;
    }
}
