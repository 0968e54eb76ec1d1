/*
 * Builds the full list of the current user's enterprise seals together with their images. run
 * first asks the seal endpoint for the company name and the seal entries. For each entry it calls
 * the seal-image endpoint with the same token and that entry's image ID, then pairs the seal name
 * with the returned image in an EnterPriseImage. The company name and the list go into one
 * EnterpriseResultInfo, which is stored in AppState.DATA under ENTERPRISE_SEAL_TOTAL and signaled
 * with message 2110. A failure in any of the calls stops the task and goes to the handler through
 * sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.params.EnterPriseImage;
import cn.org.bjca.signet.component.core.bean.params.EnterpriseResultInfo;
import cn.org.bjca.signet.component.core.bean.params.EnterpriseSeal;
import cn.org.bjca.signet.component.core.bean.protocols.EnterPriseSealImageRequest;
import cn.org.bjca.signet.component.core.bean.protocols.EnterPriseSealImageResponse;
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
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.ImageHolder;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;
import cn.org.bjca.signet.component.core.common.constants.NetworkCheckable;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

public class EnterPriseSealListTask implements KeyStateAware, NetworkCheckable,
        ImageHolder, CertRequestCallback,
        BackgroundTask, Runnable {

    private Context context = null;
    private Handler handler = null;
    private Bundle bundle = null;

    private EnterPriseSealListTask() {
    }

    public EnterPriseSealListTask(Context ctx, Handler handler, Bundle bundle) {
        this.context = ctx;
        this.handler = handler;
        this.bundle = bundle;
        // The loading dialog appears as soon as the task is constructed, before run is scheduled.
        DialogHelper.showLoading(ctx);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        SignetException exception;
        try {
            String currentMsspID = PrefsUtil.getString(context, "CURRENT_MSSP_ID");
            EnterPriseSealRequest enterPriseSealRequest = new EnterPriseSealRequest();
            // The token is read once and reused for the list request and for every image request
            // in the loop below.
            String accessToken = KeyValueStore.getInstance(context).get(currentMsspID, "_TOKEN");
            enterPriseSealRequest.setAccessToken(accessToken);
            enterPriseSealRequest.setVersion("2.0");
            // dataInfo and value are local and filled step by step; neither reaches AppState
            // unless every request succeeds.
            EnterpriseResultInfo dataInfo = new EnterpriseResultInfo();
            List<EnterPriseImage> value = new ArrayList<EnterPriseImage>();
            EnterPriseSealResponse enterPriseSealResponse =
                    ApiClient.request(context, "m2/getenterpriseseal",
                            JsonCodec.toJson(enterPriseSealRequest),
                            EnterPriseSealResponse.class);
            if(!enterPriseSealResponse.getErrCode().equalsIgnoreCase("0")){
                exception = new SignetException(enterPriseSealResponse.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }

            dataInfo.setGongsiname(enterPriseSealResponse.getName());

            // Image requests are made one per seal, in sequence, so three seals mean four network
            // calls in total. If any image call fails, the images already fetched are discarded
            // with the local list. An empty seal list skips the loop and publishes the company
            // name with an empty list.
            for (EnterpriseSeal enterpriseSeal : enterPriseSealResponse.getEnterpriseSeal()) {
                EnterPriseSealImageRequest enterPriseSealImageRequest = new EnterPriseSealImageRequest();
                enterPriseSealImageRequest.setAccessToken(accessToken);
                enterPriseSealImageRequest.setImageID(enterpriseSeal.getImageID());
                enterPriseSealImageRequest.setVersion("2.0");
                EnterPriseSealImageResponse enterPriseSealImageResponse =
                        ApiClient.request(context, "m2/getenterprisesealimage",
                                JsonCodec.toJson(enterPriseSealImageRequest)
                                , EnterPriseSealImageResponse.class);
                if(!enterPriseSealImageResponse.getErrCode().equalsIgnoreCase("0")){
                    exception = new SignetException(enterPriseSealImageResponse.getErrMsg());
                    MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                    throw exception;
                }

                EnterPriseImage enterPriseImage = new EnterPriseImage();
                enterPriseImage.setName(enterpriseSeal.getName());
                // The image field of the response is passed to setImgurl unchanged.
                enterPriseImage.setImgurl(enterPriseSealImageResponse.getImage());
                value.add(enterPriseImage);
            }

            dataInfo.setValue(value);
            /** 刷新UI */
            AppState.reset();
            AppState.DATA.put("ENTERPRISE_SEAL_TOTAL", dataInfo);
            MessageDispatcher.sendMessage(2110, null, handler);
        } catch (SignetException e) {
            MessageDispatcher.sendError(e,handler);
        }finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }
}
