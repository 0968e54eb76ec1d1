/*
 * Logs the current user in using the stored app ID, device info and CURRENT_MSSP_ID, then takes
 * one of three outcomes. When REQ_CODE in AppState.DATA equals 1080, the task only reports a
 * status: success and error both end in message 2110 with USER_STATE_CODE set. Otherwise, success
 * stores the new token and handwriting image for the current user and sends 2117. An error in that
 * case becomes a SignetException carrying the server's code and message.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.UserAutoLoginRequest;
import cn.org.bjca.signet.component.core.bean.protocols.UserAutoLoginResponse;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

/**
 * 自动登录异步任务
 */
public class UserAutoLoginTask implements BackgroundTask, Runnable{

    private Context context = null;
    private Handler handler = null;


    private UserAutoLoginTask() {

    }

    public UserAutoLoginTask(Context ctx, Handler handler) {
        this.context = ctx;
        this.handler = handler;
        DialogHelper.showLoading(ctx);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        SignetException exception;

        try {

            UserAutoLoginRequest req = new UserAutoLoginRequest();
            req.setAppId(PrefsUtil.getString(context, "APP_ID"));
            req.setDeviceInfo(MessageDispatcher.getDeviceInfo(context));
            req.setMsspID(PrefsUtil.getString(context, "CURRENT_MSSP_ID"));
            UserAutoLoginResponse resp = ApiClient.request(context,"m2/userlogin",
                    JsonCodec.toJson(req), UserAutoLoginResponse.class);
            // REQ_CODE is converted to text and parsed, so any stored object whose text is an
            // integer works. A missing or non-numeric value makes parseInt throw
            // NumberFormatException, which the SignetException catch does not handle. This check
            // runs only after the login request has been sent.
            boolean isLogin = Integer.parseInt(String.valueOf(AppState.DATA.get("REQ_CODE")))
                    == 1080;

            if(resp.getErrCode().equalsIgnoreCase("0") && isLogin){//登陆接口成功
                // userToken starts as the error code, so the stored state is "0" unless the local
                // check below replaces it.
                String userToken = resp.getErrCode();
                String msspID = PrefsUtil.getString(context, "CURRENT_MSSP_ID");
                boolean containsKey = KeyValueStore.getInstance(context).containsUser(msspID);
                // When the user has no local entry, the state becomes "0x14300001", the code
                // CheckKeyStateTask pairs with its no-local-certificate message. For example, a
                // server "0" for an unregistered user gives USER_STATE_CODE "0x14300001".
                if(!containsKey){//本地无证书
                    userToken = "0x14300001";
                }
                AppState.reset();
                AppState.DATA.put("USER_STATE_CODE", userToken);
                MessageDispatcher.sendMessage(2110, null, handler);
                return;
            }

            // This branch is reached only when REQ_CODE is not 1080, because the successful
            // status-only case has already returned.
            if(resp.getErrCode().equalsIgnoreCase("0")){
                //存储token
                KeyValueStore.getInstance(context).put(PrefsUtil.getString(context, "CURRENT_MSSP_ID"), "_TOKEN", resp.getAccessToken());
                KeyValueStore.getInstance(context).put(PrefsUtil.getString(context, "CURRENT_MSSP_ID"), "_HANDWRITE_IMG", resp.getSignImage());
                /** 刷新UI */
                MessageDispatcher.sendMessage(2117, null, handler);
                return;
            } else {
                // In status-only mode, a non-zero server code is handed over as USER_STATE_CODE
                // with message 2110 instead of raising an error.
                if(isLogin){
                    AppState.reset();
                    AppState.DATA.put("USER_STATE_CODE", resp.getErrCode());
                    MessageDispatcher.sendMessage(2110, null, handler);
                    return;
                }
                // The server's own code is kept in the exception, whereas the other tasks pass
                // only the message.
                exception = new SignetException(resp.getErrCode(), resp.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }
        } catch (SignetException e) {
            MessageDispatcher.sendError(e,handler);
        }finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }
}
