/*
 * Fetches the app configuration from the server on a worker thread, caches it in memory and in
 * preferences, and reports to the Handler given at construction. The constructor shows a loading
 * dialog, and run does the request. On success run sends message 2024 with no payload. A
 * SignetException goes to the handler through MessageDispatcher.sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.GetAppConfigRequest;
import cn.org.bjca.signet.component.core.bean.protocols.GetAppConfigResponse;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PreferenceStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

/**
 * 获取云端OCR配置策略异步线程
 */
public class AppConfigTask implements CertRequestCallback, BackgroundTask,
        Runnable {

    private Context context;
    private Handler handler;

    /**
     * The no-argument constructor is private, so callers must supply a context and handler.
     */
    private AppConfigTask() {
    }

    public AppConfigTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        DialogHelper.showLoading(context);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        try {

            GetAppConfigRequest request = new GetAppConfigRequest();
            // The app id stored in preferences under "APP_ID" is the only field set on the
            // request.
            request.setAppId(PreferenceStore.getString(context, "APP_ID"));

            GetAppConfigResponse response = ApiClient.postForObject(context,
                    "m2/getappconfig", JsonCodec.toJson(request),
                    GetAppConfigResponse.class);

            // Only an errCode equal to "0" (case-insensitive) counts as success; any other code
            // aborts before anything is cached.
            if (!response.getErrCode().equalsIgnoreCase("0")) {
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                // Only the server's message is carried; the catch below forwards it to the
                // handler.
                throw new SignetException(response.getErrMsg());
            }

            AppState.TEMP_MAP.put("TEMP_OCR_CONFIG",
                    response.getAppConfig());

            // The OCR time entry is reset to the string "0" each time a fresh config is stored.
            AppState.TEMP_MAP.put("TEMP_OCR_CURRENT_TIME",
                    String.valueOf(0));

            // The same config string is also persisted under "OCR_CONFIG", so it is kept outside
            // the in-memory TEMP_MAP.
            PreferenceStore.putString(context, "OCR_CONFIG", response.getAppConfig());

            MessageDispatcher.send(2024, null, handler);

        } catch (SignetException e) {
            MessageDispatcher.sendError(e, handler);
        } finally {
            // The end hook runs here on both success and failure, pairing the start hook at the
            // top of run.
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }

}
