/*
 * Loads the current user's enterprise name and raw seal list without fetching any images. run
 * sends version "2.0" and the token of the user stored as CURRENT_MSSP_ID to the seal endpoint. On
 * error code "0" it stores the name under ENTERPRISE_NAME and the seal list under
 * ENTERPRISE_SEAL_LIST in AppState.DATA, then sends message 2110. A non-zero code becomes a
 * SignetException that is passed to sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.EnterPriseSealRequest;
import cn.org.bjca.signet.component.core.bean.protocols.EnterPriseSealResponse;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;
import cn.org.bjca.signet.component.core.common.constants.ImageHolder;
import cn.org.bjca.signet.component.core.common.constants.NetworkCheckable;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

/**
 * 企业印章异步任务
 */
public class EnterPriseSealTask implements NetworkCheckable, ImageHolder, CertRequestCallback,
        BackgroundTask, Runnable {

    private Context context = null;
    private Handler handler = null;

    private EnterPriseSealTask() {

    }

    /**
     * No Bundle is taken, because every request value comes from preferences and the
     * KeyValueStore.
     */
    public EnterPriseSealTask(Context ctx, Handler handler) {
        this.context = ctx;
        this.handler = handler;
        DialogHelper.showLoading(ctx);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        SignetException exception;

        try {
            String currentMsspID = PrefsUtil.getString(context, "CURRENT_MSSP_ID");

            EnterPriseSealRequest req = new EnterPriseSealRequest();
            req.setAccessToken(KeyValueStore.getInstance(context)
                    .get(currentMsspID, "_TOKEN"));
            req.setVersion("2.0");

            EnterPriseSealResponse resp = ApiClient.request(context,"m2/getenterpriseseal",
                    JsonCodec.toJson(req), EnterPriseSealResponse.class);
            if(!resp.getErrCode().equalsIgnoreCase("0")){
                exception = new SignetException(resp.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }
            /** 刷新UI */
            AppState.reset();
            AppState.DATA.put("ENTERPRISE_NAME", resp.getName());
            // The seal entries are stored as returned, carrying image IDs rather than images.
            // EnterPriseSealImageTask can then fetch one image per ID.
            AppState.DATA.put("ENTERPRISE_SEAL_LIST", resp.getEnterpriseSeal());
            MessageDispatcher.sendMessage(2110, null, handler);
        } catch (SignetException e) {
            MessageDispatcher.sendError(e,handler);
        }finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }

}
