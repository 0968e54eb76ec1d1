/*
 * Removes a device from the current user's account on a worker thread. The constructor shows the
 * loading dialog at once, on the caller's thread. run then builds a version "2.0" request from the
 * device ID in the Bundle and the token stored for the user saved under CURRENT_MSSP_ID. It posts
 * the request as JSON to the remove-device endpoint and reports either message 2110 or a
 * SignetException through the Handler.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.DeleteDeviceRequest;
import cn.org.bjca.signet.component.core.bean.protocols.MsspResponseBase;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

/**
 * 删除设备异步任务
 */
public class DeleteDeviceTask implements Runnable{

    private Context context = null;
    private Handler handler = null;
    private Bundle bundle = null;


    private DeleteDeviceTask() {
    }

    public DeleteDeviceTask(Context ctx, Handler handler, Bundle bundle) {
        this.context = ctx;
        this.handler = handler;
        this.bundle = bundle;
        // The dialog is shown here, before the task runs, rather than inside run; nothing in this
        // class dismisses it.
        DialogHelper.showLoading(ctx);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        SignetException exception;
        try {
            /** 构造API请求数据体 */
            DeleteDeviceRequest reponseBodyDeviceInfo = new DeleteDeviceRequest();

            // The device is removed under whichever user was last stored as current in
            // preferences, not under a user named in the Bundle.
            String currentMsspID = PrefsUtil.getString(context, "CURRENT_MSSP_ID");
            reponseBodyDeviceInfo.setDeviceID(bundle.getString("BUNDLE_KEY_DEVICE_ID"));

            reponseBodyDeviceInfo.setAccessToken(KeyValueStore.getInstance(context)
                    .get(currentMsspID, "_TOKEN"));
            reponseBodyDeviceInfo.setVersion("2.0");

            // The request bean is serialized first and the JSON string is passed on, whereas
            // CheckKeyStateTask passes its bean directly.
            MsspResponseBase resp = ApiClient.request(context,"m2/removeuserdevice",
                    JsonCodec.toJson(reponseBodyDeviceInfo), MsspResponseBase.class);
            if(!resp.getErrCode().equalsIgnoreCase("0")){
                exception = new SignetException(resp.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }

            /** 刷新UI */
            AppState.reset();
            MessageDispatcher.sendMessage(2110, null, handler);
        } catch (SignetException e) {
            MessageDispatcher.sendError(e,handler);
        }finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }
}
