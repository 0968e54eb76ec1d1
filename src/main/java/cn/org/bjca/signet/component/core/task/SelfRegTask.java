/*
 * Submits a self-registration for the user held in AppState and, on success, hands off to device
 * activation. Name, mobile, ID card number and both ID card photos are gathered from AppState's
 * userInfo, sessionValues and tempValues. They are posted with the stored APP_ID to m2/selfreg. A
 * DeviceActivationTask carrying the returned auth code then starts on a new thread, and failures
 * go to the handler as errors.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.IdCardHolder;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;
import cn.org.bjca.signet.component.core.bean.params.SelfRegUserInfo;
import cn.org.bjca.signet.component.core.bean.protocols.SelfRegRequest;
import cn.org.bjca.signet.component.core.bean.protocols.SelfRegResponse;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

public class SelfRegTask implements KeyStateAware, IdCardHolder, BackgroundTask, Runnable
{
    private Context context;

    private Handler handler;
    
    private Bundle extras;

    @SuppressWarnings("unused")
    private SelfRegTask() {
    }

    /**
     * Shows the loading dialog on the constructing thread. This task posts no success message; the
     * chained activation task gets the same handler.
     */
    public SelfRegTask(Context context, Handler handler, Bundle extras) {
        this.context = context;
        this.handler = handler;
        this.extras = extras;
        DialogHelper.showLoading(context);
    }

    @Override
    public void run()
    {
        MobileDispatcher.IxnodorThreadStart();
        try
        {
            SelfRegRequest request = new SelfRegRequest();
            request.setAppId(PrefStore.get(context, "APP_ID"));
            SelfRegUserInfo userInfo = new SelfRegUserInfo();
            
            userInfo.setName(AppState.userInfo.get("USER_NAME"));
            // String.valueOf turns a missing USER_MOBILE into the text "null" rather than null.
            userInfo.setMobile(String.valueOf(AppState.sessionValues.get("USER_MOBILE")));

            userInfo.setIdCardType("SF");
            userInfo.setIdCard(AppState.userInfo.get("USER_ID_CARD_NUMBER"));
            // Both photos are read from tempValues, so they must be stored there before this task
            // runs.
            userInfo.setIdCardPositivePicture(AppState.tempValues.get("TEMP_ID_POSPIC_FIELD"));
            userInfo.setIdCardNegtivePicture(AppState.tempValues.get("TEMP_ID_NEGPIC_FIELD"));
            
            request.setUserInfo(userInfo);
            SelfRegResponse response = ApiClient.post(context, "m2/selfreg", JsonCodec.toJson(request), SelfRegResponse.class);
            // errCode must equal "0", ignoring case; otherwise errMsg is reported and activation
            // is not started.
            if (!response.getErrCode().equalsIgnoreCase("0"))
            {
                throw new SignetException(response.getErrMsg());
            }
            
            Bundle targetExtras = new Bundle();
            targetExtras.putString("BUNDLE_KEY_ACTIVE_CODE", response.getAuthCode());
            // The new thread replaces the shared SignetCoreApiActivity.workerThread, the same slot
            // other tasks use to chain. Activation gets the auth code under
            // BUNDLE_KEY_ACTIVE_CODE.
            SignetCoreApiActivity.workerThread = new Thread(new DeviceActivationTask(context, handler, targetExtras));
            SignetCoreApiActivity.workerThread.start();
        } catch (SignetException e)
        {
            MessageDispatcher.sendError(e, this.handler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }

}
