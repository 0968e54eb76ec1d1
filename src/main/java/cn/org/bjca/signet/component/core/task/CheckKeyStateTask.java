/*
 * Checks on a worker thread whether the user's key can be used and reports the result through the
 * supplied Handler. run reads the user ID from the Bundle and requires that user to be registered
 * in the local KeyValueStore. It then sends that user's stored token to the key-state endpoint. A
 * non-zero error code or a PIN_LOCKED state becomes a SignetException, and the single catch block
 * forwards every such exception with MessageDispatcher.sendError. On success, AppState is reset
 * and message 2110 is sent.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.GetKeyStateRequest;
import cn.org.bjca.signet.component.core.bean.protocols.GetKeyStateResponse;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

public class CheckKeyStateTask implements Runnable{

    private Context context = null;
    private Handler handler = null;
    private Bundle bundle = null;


    /**
     * Being private, this constructor cannot be used from outside, so callers must supply the
     * context, Bundle and Handler that run reads.
     */
    private CheckKeyStateTask(){
    }

    public CheckKeyStateTask(Context ctx, Bundle bundle, Handler handler){
        this.context = ctx;
        this.bundle = bundle;
        this.handler = handler;
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        SignetException exception;

        try {
            String userID = bundle.getString("BUNDLE_KEY_MSSP_ID");
            // The check comes before the network call, so no request is made for a user without a
            // local entry. The error code here is paired with the "本地无证书" message.
            if(!KeyValueStore.getInstance(context).containsUser(userID)){
                exception = new SignetException("0x14300001", "本地无证书");
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }
            String accessToken = KeyValueStore.getInstance(context).get(userID, "_TOKEN");
            GetKeyStateRequest req = new GetKeyStateRequest();
            req.setAccessToken(accessToken);
            GetKeyStateResponse resp = ApiClient.request(context,"m2/getuserkeystate",
                    req, GetKeyStateResponse.class);
            // Any code other than "0" (compared ignoring case) counts as a server error, and the
            // server's message becomes the exception text.
            if(!resp.getErrCode().equalsIgnoreCase("0")){
                exception = new SignetException(resp.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }
            if(resp.getState().equalsIgnoreCase("PIN_LOCKED")){
                // The lock time from the response is formatted and placed in the retry text,
                // giving "密钥已冻结,请 <formatted time>后重试".
                String total_time = MessageDispatcher.formatLockTime(resp.getLockTime());
                exception = new SignetException("密钥已冻结,请 " + total_time + "后重试");
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }
            /** 刷新UI */
            AppState.reset();
            MessageDispatcher.sendMessage(2110, null, handler);
        } catch (SignetException e) {
            MessageDispatcher.sendError(e,handler);
        }
        // No finally block is used here, so this line runs both after success and after the catch
        // has forwarded an error.
        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
    }
}
