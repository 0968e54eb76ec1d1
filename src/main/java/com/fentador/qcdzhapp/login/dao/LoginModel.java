/*
 * Builds the login-screen network requests and parses their replies. sendMessage, login and
 * smLogin each fill a parameter map and pass it to AppUtils.doVolley; the reply comes back to a
 * Handler whose Message has what == 1 on success and holds the body under the "value" key. A
 * successful login writes the token, a login flag and user fields into shared preferences through
 * SystemUtil. smLogin later reads "token", "userNumber" and "user" from there, so it depends on an
 * earlier login. Results reach callers through MsgListener, LoginListener or MessageCallback, not
 * through return values.
 */
package com.fentador.qcdzhapp.login.dao;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.login.callback.EditTextFocusedListener;
import com.fentador.qcdzhapp.login.callback.LoginListener;
import com.fentador.qcdzhapp.login.callback.MsgListener;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class LoginModel {

    /**
     * Requests an SMS code. The msg argument is sent as "username" and power is always RSA-encoded
     * into "password". Each branch of the handler hands the listener a BaseInfo, and on a network
     * error or an unparsable reply that BaseInfo has success false.
     */
    public void sendMessage(String msg, String power, final MsgListener msglistener) {

        String url = AppUtils.getInstance().getUrl("fsdx");
        HashMap<String, String> hashMap = new HashMap<>(3);
        // The user name is encoded only when the stored "paramsEncodeForApi" setting is non-empty
        // and contains "fsdx"; otherwise it is sent as given.
        String paramsEncodeForApi = SystemUtil.getSharedString("paramsEncodeForApi");
        if (TextUtils.isEmpty(paramsEncodeForApi) || !SystemUtil.isContains(paramsEncodeForApi, "fsdx")) {
            hashMap.put("username", msg);
        } else {
            hashMap.put("username", EncodeUtil.pwdRsaEncode(msg));
        }
        hashMap.put("password", EncodeUtil.pwdRsaEncode(power));
        hashMap.put("encode", "1");

        LogUtil.e("访问url：" + url);
        LogUtil.e("请求参数：" + hashMap.toString());

        // The no-argument Handler binds to the Looper of the calling thread. This method must
        // therefore run on a thread that has a Looper, and the listener is called back on that
        // thread.
        AppUtils.getInstance().doVolley(url, hashMap, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String response = msg.getData().getString("value");
                LogUtil.e("发送短信返回值: " + response);
                // Any what other than 1 is treated as a transport failure, and the "value" text
                // itself becomes the message shown to the listener.
                if (msg.what != 1) {//网络问题
                    BaseInfo baseInfo = new BaseInfo();
                    baseInfo.setSuccess(false);
                    baseInfo.setMsg(response);
                    msglistener.getNote(baseInfo);
                } else {//发送成功
                    try {
                        Gson gson = new Gson();
                        // A malformed reply throws here and falls to the catch below, which
                        // reports a fixed failure text instead of the server's.
                        BaseInfo baseInfo = gson.fromJson(response, BaseInfo.class);
                        msglistener.getNote(baseInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        BaseInfo baseInfo = new BaseInfo();
                        baseInfo.setSuccess(false);
                        baseInfo.setMsg("发送短信失败");
                        msglistener.getNote(baseInfo);
                    }
                }
            }
        });
    }


    /**
     * 登录
     */
    public void login(Context mContext, String telphone, String photo_check, String lpNumber, final LoginListener listener) {

        // The password is RSA-encoded and sent only when photo_check is non-empty. "phoneCode" is
        // added only when lpNumber is non-empty, so a password-only or code-only login leaves the
        // other key out of the map.
        String url = AppUtils.getInstance().getUrl("yhdl");

        HashMap<String, String> hashMap = new HashMap<>(4);
        hashMap.put("username", telphone);//后台现在验证的是用户名
        if (!TextUtils.isEmpty(photo_check)) {
            String hexPhotoCode = EncodeUtil.pwdRsaEncode(photo_check);
            hashMap.put("password", hexPhotoCode);
        }
        hashMap.put("encode", "1");
        if (!TextUtils.isEmpty(lpNumber)) {
            hashMap.put("phoneCode", lpNumber);
        }

        LogUtil.e("用户登录地址：" + url);
        LogUtil.e("用户登录的参数：" + hashMap.toString());

        AppUtils.getInstance().doVolley(url, hashMap, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 1) {//请求失败
                    String value = msg.getData().getString("value");
                    LogUtil.e("请求失败：" + value);
                    // The raw failure text is only logged; the listener always gets the fixed
                    // network-error message.
                    listener.loginFail("网络异常");
                } else {
                    String info = msg.getData().getString("value");
                    LogUtil.e("登录返回值：" + info);
                    try {
                        JSONObject object = new JSONObject(info);
                        // A missing or false "success" counts as failure, and the server's "msg"
                        // is passed to loginFail.
                        if (object.optBoolean("success", false)) {

                            // The raw "entUser" JSON is kept under "user" so smLogin can rebuild
                            // the user from it when "userNumber" is not stored.
                            String aa = object.optString("entUser");

                            SystemUtil.setSharedString("user", aa);

                            // The whole reply is parsed into UserBean for the token and
                            // encryptedPhone. The "entUser" string is then parsed on its own into
                            // EntUserBean for the identity fields.
                            UserBean userBean = new Gson().fromJson(info, UserBean.class);
                            String token = userBean.getToken();
                            SystemUtil.setSharedString("token", token);//设置token
                            SystemUtil.setSharedBoolean("isLogin", true);
                            SystemUtil.setSharedString("encryptedPhone", userBean.getEncryptedPhone());

                            UserBean.EntUserBean entUserBean = new Gson().fromJson(aa, UserBean.EntUserBean.class);
                            String username = entUserBean.getElename();
                            String elePaperNumber = entUserBean.getElepapernumber();
                            String id = entUserBean.getId();
                            String elePaper = entUserBean.getElepaper();
                            String name = entUserBean.getUsername();


                            // "name" receives the entUser username, while "userName" receives
                            // elename.
                            SystemUtil.setSharedString("name", name);
                            SystemUtil.setSharedString("cerType", elePaper);
                            SystemUtil.setSharedString("userName", username);
                            SystemUtil.setSharedString("userNumber", elePaperNumber);
                            SystemUtil.setSharedString("userId", id);

                            // loginSuccess fires only after every preference above is written, so
                            // the listener can read them straight away.
                            listener.loginSuccess();


                        } else {
                            String msg1 = object.optString("msg");
                            listener.loginFail(msg1);
                        }

                    } catch (Exception e) {
                        // Any parse error reports a generic data error. Preferences written before
                        // the exception stay written.
                        listener.loginFail("数据异常");
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    /**
     * 地区
     * */
    public List<String> getAddressList(Context context) {
        // Arrays.asList returns a fixed-size list backed by the resource array, so add or remove
        // on it throws UnsupportedOperationException.
        return Arrays.asList(context.getResources().getStringArray(R.array.area_list));
    }

    /**
     * 判断文本编辑框的焦点
     * */
    public void checkFocused(List<EditText> ets, EditTextFocusedListener listener) {
        // getFocused is called once for each focused field, so the listener may fire zero or more
        // times.
        for (EditText editText:ets) {
            if (editText.hasFocus()) {
                listener.getFocused();
            }
        }
    }

    /**
     * Sends a scan-code login request. It adds "token" and "paperNumber" to the caller's
     * queryParams map, so the caller sees those keys afterwards.
     */
    public void smLogin(HashMap<String,String> queryParams,MessageCallback<String,String> state) {
        String bu = queryParams.get("bu");
        String appServer;
        String configuredServer = AppUtils.getInstance().getAppserver(GsConfig.AREA);
        // The scanned "bu" is used as the target only when it ends in ".action" and has the same
        // scheme, host and port as the configured server for GsConfig.AREA. For example, a bu on
        // the same host but with http where the server uses https, or on another port, falls back
        // to the default index.action path.
        if(bu != null && bu.endsWith(".action") && isSameOrigin(bu, configuredServer)){
            appServer = queryParams.get("bu");
        }else{
            appServer = configuredServer+ Api.PROJECT_NAME+"/wechat/index.action";
        }

        String loginUrl = AppUtils.getInstance().getLoginUrl(appServer, "smLogin");
        queryParams.put("token", SystemUtil.getSharedString("token"));
        /*没有缓存的证件号码时，从缓存的用户信息中取*/
        String userNumber = SystemUtil.getSharedString("userNumber");
        // When no "userNumber" was stored, the paper number is taken from the "user" JSON saved at
        // login.
        if(userNumber==null){
            String user = SystemUtil.getSharedString("user");
            UserBean.EntUserBean entUserBean = new Gson().fromJson(user, UserBean.EntUserBean.class);
            String paperNumber = entUserBean.getElepapernumber();
            queryParams.put("paperNumber",paperNumber);
        }else{
            queryParams.put("paperNumber",userNumber);
        }


        LogUtil.e("扫码登录访问url："+loginUrl);
        LogUtil.e("扫码登录参数："+queryParams.toString());

        AppUtils.getInstance().doVolley(loginUrl, queryParams, new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 1) {//请求失败
                    state.fail("网络异常，请稍后再试");
                } else {
                    String value = msg.getData().getString("value");
                    LogUtil.e("扫码返回值："+value);
                    try{
                        Gson gson = new Gson();
                        BaseInfo baseInfo = gson.fromJson(value, BaseInfo.class);
                        // The server's msg is forwarded on both success and failure.
                        if(baseInfo.isSuccess()){
                            state.success(baseInfo.getMsg());
                        }else{
                            state.fail(baseInfo.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        state.fail("数据异常");
                    }
                }
            }
        });

    }
    /**
     * Scheme and host are compared ignoring case, and ports must be equal. Uri.getPort returns -1
     * when no port is written, so a URL with an explicit 443 does not match a base URL that omits
     * the port.
     */
    private static boolean isSameOrigin(String url, String base) {
        if (url == null || base == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri server = Uri.parse(base);
        String targetHost = target.getHost();
        String targetScheme = target.getScheme();
        return targetHost != null && targetHost.equalsIgnoreCase(server.getHost())
                && targetScheme != null && targetScheme.equalsIgnoreCase(server.getScheme())
                && target.getPort() == server.getPort();
    }

    /**
     * 保存地区信息
     * */
    public void saveAreaInfo(Context context, String areaCode) {
        // Storage of the area code is left entirely to AppUtils.
        AppUtils.getInstance().saveAreaCode(context,areaCode);
    }
}
