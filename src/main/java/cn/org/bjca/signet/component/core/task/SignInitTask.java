/*
 * Prepares a group signature on a worker thread. run checks the key state at "m2/getuserkeystate"
 * with the stored token, then sends the token and signDataGroupId to "m2/signinit". On errCode "0"
 * it stores the response JSON in AppState.TEMP_DATA under "TEMP_SIGNINIT_RESULT" and sends message
 * 2118 to the handler. Each failure becomes a SignetException, which is caught at the end of run
 * and handed to MessageDispatcher.sendError, and the thread end hook runs in finally.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.protocols.GetKeyStateRequest;
import cn.org.bjca.signet.component.core.bean.protocols.GetKeyStateResponse;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignInitRequest;
import cn.org.bjca.signet.component.core.bean.protocols.UserSignInitResponse;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefsUtil;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

public class SignInitTask implements KeyStateAware, CertRequestCallback, BackgroundTask, Runnable {
    /**
     * This value is compared with the server state in run. The comparison ignores case, so
     * "pin_locked" also counts as locked.
     */
    private final String pinLockedState;
    private Context mContext;
    private Handler mHandler;
    private String signDataGroupId;
    private String msspId;

    private SignInitTask() {
        pinLockedState = "PIN_LOCKED";
    }

    /**
     * The constructor reads the current msspId and shows the loading dialog, so the dialog is up
     * before run starts. run keeps using that account even if the stored id changes later.
     */
    public SignInitTask(Context context, Handler handler, String signDataGroupId) {
        pinLockedState = "PIN_LOCKED";
        mContext = context;
        mHandler = handler;
        this.signDataGroupId = signDataGroupId;
        msspId = PrefsUtil.getString(context, "CURRENT_MSSP_ID");
        DialogHelper.showLoading(context);
    }

    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        try {
            String accessToken = KeyValueStore.getInstance(mContext).getValue(msspId, "_TOKEN");
            GetKeyStateRequest getKeyStateRequest = new GetKeyStateRequest();
            getKeyStateRequest.setAccessToken(accessToken);
            GetKeyStateResponse getKeyStateResponse = ApiClient.request(mContext, "m2/getuserkeystate", getKeyStateRequest, GetKeyStateResponse.class);
            // The lock state is checked before the error code, so a locked key is reported even
            // when errCode is not "0". A null state is treated as not locked, so the error code
            // decides the outcome.
            if (pinLockedState.equalsIgnoreCase(getKeyStateResponse.getState())) {
                // The message says the key is frozen and asks the user to retry after the lock
                // time formatted by MessageDispatcher.
                SignetException exception = new SignetException("密钥已冻结,请 " + MessageDispatcher.formatLockTime(getKeyStateResponse.getLockTime()) + "后重试");
                // IxnodorThreadEnd is called both here and in finally, so on this path it runs
                // twice.
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            } else if (getKeyStateResponse.getErrCode().equalsIgnoreCase("0")) {
                UserSignInitRequest userSignInitRequest = new UserSignInitRequest();
                userSignInitRequest.setAccessToken(accessToken);
                userSignInitRequest.setVersion("2.0");
                // The group id passed to the constructor is sent to the server unchanged.
                userSignInitRequest.setSignDataGroupId(signDataGroupId);
                UserSignInitResponse userSignInitResponse = ApiClient.request(mContext, "m2/signinit", userSignInitRequest, UserSignInitResponse.class);
                if (userSignInitResponse.getErrCode().equalsIgnoreCase("0")) {
                    // Only the JSON form is kept, so a later step has to parse it back.
                    AppState.TEMP_DATA.put("TEMP_SIGNINIT_RESULT", JsonCodec.toJson(userSignInitResponse));
                    MessageDispatcher.sendMessage(2118, null, mHandler);
                } else {
                    // This exception keeps both the server's errCode and its message, unlike the
                    // key-state failure, which carries only the message.
                    SignetException exception = new SignetException(userSignInitResponse.getErrCode(), userSignInitResponse.getErrMsg());
                    MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                    throw exception;
                }
            } else {
                SignetException exception = new SignetException(getKeyStateResponse.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw exception;
            }
        } catch (SignetException e) {
            // Errors from either server call arrive here. The success message 2118 is sent as the
            // last step of the try block.
            MessageDispatcher.sendError(e, mHandler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }
}
