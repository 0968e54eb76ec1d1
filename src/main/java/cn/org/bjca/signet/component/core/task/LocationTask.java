/*
 * Asks the server for a document's signing location and view details on a worker thread. The
 * Bundle passed at construction must carry the document id under "BUNDLE_KEY_DOCU_ID". run sends
 * it with the current user's token to "m2/getsignlocation". On success it resets AppState and
 * stores status, view URL, seal location and seal image in RESULT_MAP, then sends message 2110. A
 * non-"0" errCode becomes a SignetException that carries both code and message, and it reaches the
 * handler through sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.LocationRequest;
import cn.org.bjca.signet.component.core.bean.protocols.LocationResponse;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;
import cn.org.bjca.signet.component.core.common.constants.ImageHolder;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;
import cn.org.bjca.signet.component.core.common.constants.NetworkCheckable;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PreferenceStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

/**
 * 标位置为异步线程
 */
public class LocationTask implements KeyStateAware, NetworkCheckable,
        ImageHolder, CertRequestCallback, BackgroundTask, Runnable {

    private Context context;
    private Handler handler;

    private Bundle bundle;

    private LocationTask() {
    }

    public LocationTask(Context context, Handler handler, Bundle bundle) {
        this.context = context;
        this.handler = handler;
        this.bundle = bundle;
        DialogHelper.showLoading(context);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        try {
            String currentMsspId = PreferenceStore.getString(context, "CURRENT_MSSP_ID");

            // The bundle must be non-null. A missing key gives a null id, which is sent as is.
            String id = bundle.getString("BUNDLE_KEY_DOCU_ID");

            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setAccessToken(KeyValueStore.getInstance(context).get(currentMsspId, "_TOKEN"));
            locationRequest.setId(id);
            locationRequest.setVersion("2.0");
            // The image field is always sent as an empty string; the image returned by the server
            // is read from the response below.
            locationRequest.setImage("");

            LocationResponse locationResponse = ApiClient
                    .postForObject(context, "m2/getsignlocation", JsonCodec.toJson(locationRequest),
                            LocationResponse.class);

            if (!locationResponse.getErrCode().equalsIgnoreCase("0")) {
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                // Unlike AppConfigTask, this error keeps the server's errCode as well as its
                // message.
                throw new SignetException(locationResponse.getErrCode(),
                        locationResponse.getErrMsg());
            }

            AppState.reset();
            // The keys are written exactly as spelled here, including "SEAL_LOCATIONA", and
            // readers must use the same strings.
            AppState.RESULT_MAP.put("DOCU_STATUS", locationResponse.getDocuStatus());
            AppState.RESULT_MAP.put("DOCU_URL", locationResponse.getViewURL());
            AppState.RESULT_MAP.put("SEAL_LOCATIONA", locationResponse.getLocation());
            AppState.RESULT_MAP.put("DOCU_SEAL_IMAGE", locationResponse.getImage());

            // This uses the same success code 2110 as the other result-producing tasks; which map
            // entries are present tells the receiver what was fetched.
            MessageDispatcher.send(2110, null, handler);

        } catch (SignetException e) {
            MessageDispatcher.sendError(e, handler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }

    }
}
