/*
 * Registers an anonymous key holder as a user account and makes that account current. run sends
 * the anonymous auth code, the stored APP_ID, version "2.0", a user-info map holding the anonymous
 * ID, and the device info to the registration endpoint. On error code "0" it saves the returned
 * user ID as CURRENT_MSSP_ID and stores the app policy. It also puts the ID and mobile number in
 * AppState.DATA and records the user, token and phone in the KeyValueStore, then sends message
 * 2114. Unlike the other tasks here, it dismisses the loading dialog in finally.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.RegWithUserAccountRequest;
import cn.org.bjca.signet.component.core.bean.protocols.RegWithUserAccountResponse;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * 临时key转用户key异步任务
 */
public class RegWithUserAccountTask implements KeyStateAware, BackgroundTask, Runnable{

    private Context context = null;
    private Handler handler = null;
    private Bundle bundle = null;


    /**
     * This is the only key placed in the userInfo map sent to the server.
     */
    final private String userAccountKey = "USER_ACCOUNT";


    private RegWithUserAccountTask() {
    }

    public RegWithUserAccountTask(Context ctx, Handler handler, Bundle bundle) {
        this.context = ctx;
        this.handler = handler;
        this.bundle = bundle;
        DialogHelper.showLoading(ctx);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        SignetException exception;
        try {
            RegWithUserAccountRequest req = new RegWithUserAccountRequest();
            req.setAuthCode(bundle.getString("BUNDLE_KEY_ANONYMOUS_AUTHCODE"));
            req.setAppId(PrefsUtil.getString(context, "APP_ID"));
            req.setVersion("2.0");

            Map<String, String> userInfo = new HashMap<String, String>();
            // The map carries one entry, USER_ACCOUNT mapped to the value of
            // BUNDLE_KEY_ANONYMOUS_ID.
            userInfo.put(userAccountKey, bundle.getString("BUNDLE_KEY_ANONYMOUS_ID"));
            req.setUserInfo(userInfo);
            req.setDeviceInfo(MessageDispatcher.getDeviceInfo(context));
            RegWithUserAccountResponse resp = ApiClient.request(context,"m2/regwithuseraccount",
                    JsonCodec.toJson(req), RegWithUserAccountResponse.class);
            if(!resp.getErrCode().equalsIgnoreCase("0")){
                exception = new SignetException(resp.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }

            // Once this is saved, the tasks that read CURRENT_MSSP_ID (device removal, the seal
            // tasks, auto login) act on the new user.
            PrefsUtil.putString(context, "CURRENT_MSSP_ID", resp.getUserId());
            /** 保存用户应用策略数据 */
            PrefsUtil.putString(context, "APP_POLICY", resp.getAppPolicy());
            // No reset is called before these puts, so existing AppState entries stay alongside
            // the new ones.
            AppState.DATA.put("USER_MSSPID", resp.getUserId());
            AppState.DATA.put("USER_MOBILE", resp.getMobile());
            // addUser comes before the token is stored, and CheckKeyStateTask refuses any user for
            // whom containsUser is false.
            KeyValueStore.getInstance(context).addUser(resp.getUserId());
            KeyValueStore.getInstance(context).put(resp.getUserId(), "_TOKEN", resp.getAccessToken());
            //存储手机号
            KeyValueStore.getInstance(context).put(resp.getUserId(), "_USER_PHONE", resp.getMobile());
            /** 刷新UI */
            MessageDispatcher.sendMessage(2114, null, handler);
        } catch (SignetException e) {
            MessageDispatcher.sendError(e,handler);
        }finally {
            // The dialog is dismissed on both success and failure, after the message or error has
            // been posted.
            DialogHelper.dismissLoading();
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }
}
