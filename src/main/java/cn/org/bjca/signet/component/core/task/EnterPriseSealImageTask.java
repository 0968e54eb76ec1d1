/*
 * Fetches one enterprise seal image for the current user and publishes it for the UI. run takes
 * the image ID from the Bundle and the access token of the user stored as CURRENT_MSSP_ID. It
 * sends both, with version "2.0", to the seal-image endpoint. On error code "0" it stores the
 * returned image in AppState.DATA under ENTERPRISE_SEAL_IMAGE and then sends message 2110. Errors
 * reach the handler as a SignetException via sendError, and the loading dialog is opened in the
 * constructor.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.EnterPriseSealImageRequest;
import cn.org.bjca.signet.component.core.bean.protocols.EnterPriseSealImageResponse;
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

/**
 * 企业印章图片异步任务
 */
public class EnterPriseSealImageTask implements KeyStateAware, BackgroundTask, Runnable {

    private Context context = null;
    private Handler handler = null;
    private Bundle bundle = null;

    private EnterPriseSealImageTask() {
    }

    public EnterPriseSealImageTask(Context ctx, Handler handler, Bundle bundle) {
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
            String currentMsspID = PrefsUtil.getString(context, "CURRENT_MSSP_ID");

            // If the Bundle has no BUNDLE_KEY_IMAGEID, this is null, and nothing here checks it
            // before the request is built.
            String imageID = bundle.getString("BUNDLE_KEY_IMAGEID");

            EnterPriseSealImageRequest req = new EnterPriseSealImageRequest();
            req.setAccessToken(KeyValueStore.getInstance(context).get(currentMsspID, "_TOKEN"));
            req.setVersion("2.0");
            req.setImageID(imageID);
            EnterPriseSealImageResponse resp = ApiClient.request(context,"m2/getenterprisesealimage",
                    JsonCodec.toJson(req), EnterPriseSealImageResponse.class);
            if(!resp.getErrCode().equalsIgnoreCase("0")){
                exception = new SignetException(resp.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }

            /** 刷新UI */
            AppState.reset();
            // The image is stored exactly as the server returned it, and the receiver of 2110 is
            // expected to read it from this key.
            AppState.DATA.put("ENTERPRISE_SEAL_IMAGE", resp.getImage());
            MessageDispatcher.sendMessage(2110, null, handler);
        } catch (SignetException e) {
            MessageDispatcher.sendError(e,handler);
        }finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }

}
