/*
 * Exposes one process-wide instance that a host app uses to open the electronic-registration
 * screens and to sort scanned QR text. getInstance records the area, and initSp or initConfig then
 * store the server address and load config for that area. getUserInfo turns the host's stored user
 * JSON into a token request, and only a response with a token sets the shared "isLogin" flag.
 * Every launch method except goQrCode checks that flag, so configuration and login must come
 * before them. isZsgsQrCodeContent and initQrcode decide from substrings alone whether scanned
 * text belongs to this module.
 */
package com.fentador.qcdzhapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.AppUserBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.main.view.SjMainActivity;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.web.view.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外暴露接口
 */
public class ZsgsInterface {

    /**
     * Holds the single instance; release sets it to null so the next getInstance builds a new one.
     */
    private static ZsgsInterface instance;
    private static final String HOST_STR = "obrilio://sign";
    private static final String OLD_HOST_STR = "scheme://host";
    private static final String FLAG = "flag";
    private static final String RANDOM_CODE = "randomCode";
    private static final String SENDMSGID_STR = "sendMsgId";
    private static final String PAGENUM_STR = "pageNum";
    private static final String UPLOADIDCARD = "upLoadIdCard";
    private static final String AUTH = "qrType=001";
    private static final String OCR = "flag=imgUploadPlugin";
    private static final String MOBILEUPLOAD = "mobileUpload";
    private static final String ZZLX1 = "zzlx=10";
    private static final String CERTYPE1 = "certype=1";
    private static final String BUSIID_STR = "busiId";
    /**
     * 退出登录广播
     */
    public static final String LOGIN_OUT_ACTION = "com.obrilio.esp.login.BROADCAST_LOGIN_OUT";

    private static final String SIGN_FLAG3 = "signWay";
    private static final String ONLY_SCAN_FACE = "qrType=onlyScanFace";
    private static final String ONLY_FACE = "onlyFace";
    private String signVideoFlag = "flag=signVideo";
    private static final String SIGN_VIDEO = "qrType=signVideo";
    private static final String PAPERNUMBER = "paperNumber";

    private ZsgsInterface(){}

    /**
     * Area and isApp are only applied when a new instance is created, so later calls ignore their
     * argument: getInstance("a") then getInstance("b") leaves GsConfig.AREA as "a" unless release
     * runs in between.
     */
    public static synchronized ZsgsInterface getInstance(String area){

        if (instance == null) {
            GsConfig.AREA = area;
            GsConfig.isApp = false;
            instance = new ZsgsInterface();
        }
        return instance;
    }

    /***
     * 跳到全程电子化主体
     */
    public void startToQcdzhMain(Activity context){

        // The flag only becomes true after getGsUserInfo gets a token back; until then the user
        // sees the re-login toast.
        if (SystemUtil.getSharedBoolean("isLogin", false)){
            Intent intent = new Intent(context, SjMainActivity.class);
            intent.putExtra("lauch",true);
            context.startActivity(intent);
        }else {
            ToastUtil.getInstance().showMsg("获取用户信息失败，请重新登录后再试");
        }

    }

    public void startToCompanyInfo(Activity activity, String busiTypePara,String busiId){
        if (SystemUtil.getSharedBoolean("isLogin", false)){
            Intent intent = new Intent(activity, WebViewActivity.class);
            // The page URL is the stored serverUrl plus Api.PROJECT_NAME and a fixed path, so
            // initSp or initConfig must have stored serverUrl first.
            intent.putExtra("url", SystemUtil.getSharedString("serverUrl")+ Api.PROJECT_NAME+"/wechatApp/tohtml.action");
            // This tag is the only difference from startToAlreadyCompanyInfo, which sends
            // "already" to the same page.
            intent.putExtra("tag","tagForsjhy");
            intent.putExtra("busiId",busiId);
            intent.putExtra("busiType",busiTypePara);
            activity.startActivity(intent);
        }else {
            ToastUtil.getInstance().showMsg("获取用户信息失败，请重新登录后再试");
        }
    }
    /***
     * 企业信息公示详情查看
     * @param activity
     */
    public void startToAlreadyCompanyInfo(Activity activity,String busiTypePara,String busiId){
        if (SystemUtil.getSharedBoolean("isLogin", false)){
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", SystemUtil.getSharedString("serverUrl")+ Api.PROJECT_NAME+"/wechatApp/tohtml.action");
            intent.putExtra("tag","already");
            intent.putExtra("busiId",busiId);
            intent.putExtra("busiType",busiTypePara);
            activity.startActivity(intent);
        }else {
            ToastUtil.getInstance().showMsg("获取用户信息失败，请重新登录后再试");
        }
    }

    /***
     * 设置代理人电子营业执照
     * @param agentEnts
     */
    public void saveSjAgentEnts(String agentEnts){
        // Null and empty input are both stored as an empty string.
        if (TextUtils.isEmpty(agentEnts)){
            SystemUtil.setSharedString("sj_agent_ents","");
        }else {
            SystemUtil.setSharedString("sj_agent_ents", agentEnts);
        }
        // Logs the value read back from storage, not the argument.
        LogUtil.e("saveSjAgentEnts:" + SystemUtil.getSharedString("sj_agent_ents"));
    }
    /***
     * 按业务类型打开业务页面
     */
    public void goBusi(Activity content,String busiTypePara){
        // Unlike the company-info methods, only busiType is passed, with no tag or busiId.
        if (SystemUtil.getSharedBoolean("isLogin", false)){
            Intent intent = new Intent(content, WebViewActivity.class);
            intent.putExtra("url", SystemUtil.getSharedString("serverUrl")+ Api.PROJECT_NAME+"/wechatApp/tohtml.action");
            intent.putExtra("busiType", busiTypePara);
            content.startActivity(intent);
        }else {
            ToastUtil.getInstance().showMsg("获取用户信息失败，请重新登录后再试");
        }
    }
    /***
     * 配置
     * @param callback 返回的接口回调
     */
    public void initSp(MessageCallback<String, String> callback) {

        // Only fills serverUrl when it is empty, so an address stored earlier, for example by
        // initConfig, is kept.
        if (TextUtils.isEmpty(SystemUtil.getSharedString("serverUrl"))) {
            SystemUtil.setSharedString("serverUrl", AppUtils.getInstance().getAppserver(GsConfig.AREA));
        }
        // The config result is reported with fixed texts and the underlying message is dropped;
        // callback must be non-null.
        CommonUtil.getInstance().initConfig(GsConfig.AREA, new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                callback.success("初始化成功");
            }

            @Override
            public void fail(String msg) {
                callback.fail("初始化失败");
            }
        });

    }

    /**
     * 全程电子化配置
     *
     * @param url  服务地址，格式为 ip:port/area
     */
    public void initConfig(String url, MessageCallback<String, String> callback) {

        // Overwrites serverUrl unconditionally, unlike initSp, but still loads config for the area
        // set in getInstance.
        SystemUtil.setSharedString("serverUrl", url);
        CommonUtil.getInstance().initConfig(GsConfig.AREA, new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                callback.success("初始化成功");
            }

            @Override
            public void fail(String msg) {
                callback.fail("初始化失败");
            }
        });

    }

    /***
     * 登录成功后获取个人用户信息
     * @param activity
     */
    public  void getUserInfo(Context activity){

        // A missing entry yields "", and Gson returns null for empty input, so the getBody call
        // below then throws and ends in the catch.
        SharedPreferences globalSpf = activity.getSharedPreferences("share_preferences_esp_name", Context.MODE_PRIVATE);
        String userInfo = globalSpf.getString("userInfo", "");
        // Logs only the length of the stored JSON, not its content.
        LogUtil.e("获取到的用户信息：[" + userInfo.length() + "]");
        //将用户个人信息跟系统信息转换成统一对象
        try {
            AppUserBean appUserBean = new Gson().fromJson(userInfo, AppUserBean.class);
            getGsUserInfo(appUserBean.getBody().getUser());

        } catch (Exception e) {
            // Any parse failure or missing body or user is logged and swallowed; getGsUserInfo is
            // not called and the login state is left as it was.
            e.printStackTrace();
            LogUtil.e("获取用户信息失败");
        }

    }
    /***
     * 扫码
     */
    public void goQrCode(Activity activity,String content){

        Intent intent = new Intent(activity, UpLoadWebView.class);
        // Removes every U+FEFF byte-order-mark character before handing the text on; null content
        // throws here.
        intent.putExtra("content", content.toString().replace("\uFEFF",""));
        activity.startActivity(intent);
    }

    /***
     * 是否为衡阳项目二维码
     * @param content
     * @return
     */
    public boolean isZsgsQrCodeContent(String content) {

        // Any single marker here is enough; initQrcode runs only when none matches. Example:
        // "qrType=001" matches nothing here, then matches AUTH in initQrcode and returns true.
        boolean isUpdate = content.contains("http")
                || content.contains("bjca")
                || content.contains(PAPERNUMBER)
                || content.contains("businessNo")
                || content.contains("sxqm")
                || content.contains("smca")
                || content.contains("flag=xinan")
                || content.contains("gajgrz")
                || content.contains("uploadIdCard")
                || (content.contains("uId") && content.contains("pId") && content.contains("bu"))
                || content.contains("effDate")
                || content.contains(UPLOADIDCARD)
                || content.contains("imgUploadPlugin")
                || (content.contains(SIGN_FLAG3) && content.contains(SENDMSGID_STR));
        if (isUpdate) {
            return isUpdate;
        }
        return initQrcode(content);
    }

    private boolean initQrcode(String content) {
        boolean isQrCode = false;
        // URL-like text counts as a code unless it carries paperNumber, pId, or the mobileUpload
        // plus zzlx=10 mix without certype=1.
        if (content.contains("http://") || content.contains("https://") || content.contains("file")){
            if (content.contains(PAPERNUMBER)){
                isQrCode = false;
            }else if (content.contains("pId")){
                isQrCode = false;
            }else if (content.contains(MOBILEUPLOAD) && content.contains(ZZLX1) && !content.contains(CERTYPE1)){
                isQrCode = false;
            }else {
                isQrCode = true;
            }
        }

        if (isQrCode){
            return isQrCode;
        } else if (content.contains(AUTH)) {
            return true;
        } else if (content.contains(ONLY_SCAN_FACE)) {
            return true;
        } else if (content.contains(MOBILEUPLOAD) && content.contains(ZZLX1) && !content.contains(CERTYPE1) && !content.contains(OCR)) {
            return true;
        } else if (content.contains(signVideoFlag)) {
            return true;
        } else if (content.contains(OCR)) {
            return true;
        } else if (content.contains(PAPERNUMBER) && content.contains(FLAG)) {
            return true;
        } else if (content.contains(SENDMSGID_STR) && content.contains(SIGN_FLAG3)) {
            return true;
        } else if (content.contains(BUSIID_STR) && content.contains(PAGENUM_STR)) {
            return true;
        } else if (content.contains(RANDOM_CODE) && content.contains(SIGN_VIDEO)) {
            return true;
        }else {
            return false;
        }

    }

    /** 获取全程电子化个人用户信息
     *
     * @param user
     */
    private void getGsUserInfo(AppUserBean.BodyBean.UserBean user){
        // user must be non-null, which getUserInfo ensures only inside its try block.
        String userName = user.getUsername();
        String cardNo = user.getElepapernumber();
        String userName1 = user.getElename();
        String phoneNumber = user.getTel();
        String cardType = user.getElepaper();
        String url = AppUtils.getInstance().getUrl("menHuUserFace");
        HashMap<String,String> map = new HashMap<String, String>(4);
        map.put("userName",userName);
        // Name, id number and id type are sent only when non-empty, while userName and tel are
        // always put, even when null.
        if (!TextUtils.isEmpty(userName1)){
            map.put("elename",userName1);
        }
        if (!TextUtils.isEmpty(cardNo)){
            map.put("elepapernumber",cardNo);
        }
        if (!TextUtils.isEmpty(cardType)){
            map.put("elepaper",cardType);
        }
        map.put("tel",phoneNumber);
        // The session is cleared before the request, so a failed or tokenless reply leaves the
        // user logged out and the launch methods show the re-login toast.
        SystemUtil.setSharedString("token","");
        SystemUtil.setSharedString("user","");
        SystemUtil.setSharedBoolean("isLogin",false);
        // Handler(Callback) binds to the calling thread's Looper, so this must be called on a
        // thread that has one, such as the main thread.
        AppUtils.getInstance().doVolley(url, map, new Handler(msg -> {
            String messageStr = msg.getData().getString("value");
            // 响应中含有 token，不写入日志
            LogUtil.e("获取到全程电子化的用户信息：" + (messageStr == null ? "" : "[" + messageStr.length() + "]"));
            // Only what == 1 is treated as a usable response. Any other code leaves the
            // session cleared, so isLogin stays false.
            if (msg.what == 1) {
                try {
                    JSONObject jsonLogin = new JSONObject(messageStr);
                    String token = jsonLogin.optString("token");
                    // optString gives "" for a missing key, so an absent entUser is stored as an
                    // empty user.
                    String user1 = jsonLogin.optString("entUser");
                    // A response without a token writes nothing, so the cleared token, user and
                    // isLogin stay in place.
                    if (!TextUtils.isEmpty(token)){
                        SystemUtil.setSharedString("token",token);
                        SystemUtil.setSharedString("user",user1);
                        SystemUtil.setSharedBoolean("isLogin",true);
                        // esp_app is set together with the login flag and is not cleared above.
                        SystemUtil.setSharedBoolean("esp_app",true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Returning true marks the message as handled for every what value.
            return true;
        }));

    }

    /***
     * 释放对象资源
     */
    public void release(){
        // Only the static reference is dropped; stored preferences and GsConfig values stay until
        // getInstance runs again.
        if (instance != null){
            instance = null;
        }
    }
}
