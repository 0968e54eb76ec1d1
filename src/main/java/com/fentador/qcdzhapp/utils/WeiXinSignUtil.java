/*
 * Opens a WeChat mini program page for electronic business licence signing and passes parm in the
 * page path. If no WeChat app id is configured it shows a toast and stops. GsConfig.AREA decides
 * which build of the mini program is opened.
 */
package com.fentador.qcdzhapp.utils;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fentador.qcdzhapp.config.GsConfig;

public class WeiXinSignUtil {
    private static final String TEST_CODE1 = "001";
    private static final String TEST_CODE2 = "002";

    public static void licSign(String parm) {
        final String appId = GsConfig.WEIXIN_APPID;
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.getInstance().showMsg("电子营业执照签名当前地区未启用");
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(AppUtils.getInstance().getApp(), appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // parm is added to the query string exactly as given, with no encoding.
        req.path = "pages/main-company/company/company?parm=" + parm;
        // Area codes "001" and "002" open type 2, the preview build in the WeChat SDK; every other
        // area gets 0, the release build.
        if (TextUtils.equals(TEST_CODE1, GsConfig.AREA) || TextUtils.equals(TEST_CODE2, GsConfig.AREA)) {
            req.miniprogramType = 2; // 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = 0; // 可选打开 开发版，体验版和正式版
        }
        LogUtil.e("跳转小程序和路径：" + req.path);
        api.sendReq(req);
    }
}
