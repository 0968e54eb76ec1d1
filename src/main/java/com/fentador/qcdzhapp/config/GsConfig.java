/*
 * Holds app-wide settings for one platform area and sets up the libraries the app relies on. init
 * is the entry point. It records the area, whether the code runs inside an app, and the
 * Application. It then readies toasts, storage, the OkGo HTTP client and the QbSdk web core,
 * stores the area's server URL, and finally asks CommonUtil to load the area's configuration. The
 * static fields AREA, isApp, WEIXIN_APPID and application are shared by every caller.
 * getWechatAppId and getXinAnKey both choose their result by switching on AREA.
 */
package com.fentador.qcdzhapp.config;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

public class GsConfig {
    /**
     * Must stay declared ahead of WEIXIN_APPID, because static fields initialise in text order. As
     * written, getWechatAppId sees "001" and returns the 410000 app id; placed below, it would
     * switch on null and throw.
     */
    public static String AREA = "001";          //平台地区
    /** The WeChat app id of AREA, set again by init for the area it is given. */
    public static String WEIXIN_APPID = getWechatAppId();
    public static boolean isApp = false;
    public static Application application;
    /**
     * 初始化
     *
     * @param area    地区
     * @param isApp   是否app内运行
     * @param callback 回调
     */
    public static void init(Application app, String area, boolean isApp, MessageCallback<String,String> callback) {
        GsConfig.AREA = area;
        // Follows the assignment of AREA, since getWechatAppId reads the field rather than taking
        // the area as a parameter.
        GsConfig.WEIXIN_APPID = getWechatAppId();
        GsConfig.isApp = isApp;
        // Filled before ToastUtils, SystemUtil, OkGo and initTbs read it below; assigned any
        // later, each would receive null.
        GsConfig.application = app;
        AppUtils.setContext(app);
        ToastUtils.init(application);
        SystemUtil.setContext(application);//初始化存储工具类
        //使用系统默认的证书与主机名校验----------------------------------------------------------------
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        OkGo.getInstance().init(application).setOkHttpClient(okHttpClient); //必须调用初始化
        //---------------------------------------------------------------------------------------
        OkGo.getInstance().init(application); //必须调用初始化
        // Looks up the server address for the given area and keeps it in shared storage under
        // "serverUrl", after SystemUtil has its context.
        SystemUtil.setSharedString("serverUrl", AppUtils.getInstance().getAppserver(area));
        initTbs();
        //获取配置文件
        CommonUtil.getInstance().initConfig(AREA, callback);
    }

    /**
     * Uses reflection to read AREA and isApp from the public static fields of the class named in
     * the string, overwriting GsConfig's own values. If the class or a field can't be found or
     * read, the exception is printed and the current values stay. The key text is then chosen by
     * AREA: unlisted areas keep the initial value, 410000 and 001 share one value, and 002 and
     * 540000 share another.
     */
    public static String getXinAnKey() {
        try {
            Class<?> aClass = Class.forName("com.obrilio.zsgs.config.Config");

            Field area = aClass.getField("AREA");
            // Field.get ignores its argument for a static field, so passing the Class object
            // works.
            GsConfig.AREA = (String) area.get(aClass);
            Field app = aClass.getField("isApp");
            GsConfig.isApp = app.getBoolean(aClass);


        } catch (Exception e) {
            e.printStackTrace();
        }
        String pubkey = "0283709A35DCA7038EBE56DBFADF52260DB975A13BC22B24912D647272169646BF399D91502EB5B6C4250DA31C3894D2623C595D12D1E9B61ACF75262BCDF7BE";
        switch (AREA) {
            case "520000":  //贵州
                pubkey = "D141699CAAF3A494608963762C9964BF3D203F06277689401C9FAB1489BA2AC5EF0271C46BE504035379DF713404CF01805B0D12EBC4EDD0FE7F7FC83D957617";
                break;
            case "410000":  //河南
            case "001":
                pubkey = "BB57A570921A6C91B83EFAB4AB340F01BC88AE6C8A600D9B6D69CEE571134DC24FEBFD25089203356660B08BEFE0FFA74FE95F345B7A0359225CFA7AFD2B1564";
                break;
            case "002":
                pubkey = "ED64C866B7A876676E5EBF3697D6C4B618961617D360491CB0D825349E5EE37199421B74F04609E32402196D15E2FBAE28195DCAD205664778F0E4841F4D2F32";
                break;
            case "540000":  //西藏
                pubkey = "ED64C866B7A876676E5EBF3697D6C4B618961617D360491CB0D825349E5EE37199421B74F04609E32402196D15E2FBAE28195DCAD205664778F0E4841F4D2F32";
                break;
        }
        return pubkey;
    }

    /**
     * 获取微信APPID
     */
    private static String getWechatAppId() {
        // 未列出的地区没有微信APPID
        String appid = "";
        // Codes in one branch fall through to a single app id; 341300, for example, gets the same
        // one as 340000.
        switch (AREA) {
            case "630000"://青海省
                appid = "<WECHAT_APP_ID_F>";
                break;
            case "340000": //安徽
            case "340200":
            case "340500":
            case "341300":
                appid = "<WECHAT_APP_ID_B>";
                break;

            case "410000": //河南
            case "001": //河南
                appid = "<WECHAT_APP_ID_A>";
                break;
            case "420000": //湖北
                appid = "<WECHAT_APP_ID_C>";
                break;
            case "002":
                appid = "<WECHAT_APP_ID_E>";
                break;
            case "230000"://黑龙江省
            case "230200"://黑龙江省齐齐哈尔市
            case "230100"://黑龙江省哈尔滨市
            case "230108"://黑龙江省哈尔滨市平房区
            case "231000"://黑龙江省牡丹江市
                appid = "<WECHAT_APP_ID_D>";
                break;
        }
        return appid;
    }


    /**
     * Registers empty init and download callbacks with QbSdk, then starts its X5 environment with
     * the stored Application, so it must run after init sets application.
     */
    private static void initTbs() {
        //初始化TBS
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
            }

            @Override
            public void onInstallFinish(int i) {
            }

            @Override
            public void onDownloadProgress(int i) {
            }
        });

        QbSdk.initX5Environment(application, cb);
    }
}
