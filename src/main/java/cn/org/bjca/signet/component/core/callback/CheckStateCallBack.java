/*
 * Callback for the key state check. The constructor stores the MSSP id under BUNDLE_KEY_MSSP_ID
 * with request code CHECK_KEY_STATE. When the host reports back, onCoreResult turns the error pair
 * into a UserStateResult for the subclass.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.SignetResultBase;
import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.constant.ActionCodes;

/**
 * Checks that a user's key is on this device and usable at the CA.
 */
public abstract class CheckStateCallBack extends SignetBaseCallBack {
    /** The state of a usable key. */
    public static final String STATE_USABLE = "0";

    public CheckStateCallBack(Context context, String msspId) {
        super(context, ActionCodes.CHECK_KEY_STATE);
        getParams().putString("BUNDLE_KEY_MSSP_ID", msspId);
    }

    public abstract void onCheckKeyStateResult(UserStateResult result);

    @Override
    public void onCoreResult(String errCode, String errMsg) {
        UserStateResult result = new UserStateResult();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        // Only the success code sets the state to "0". For any other code userStateCode stays the
        // empty string, and the error is in errCode and errMsg.
        if (SignetResultBase.SUCCESS.equals(errCode)) {
            result.setUserStateCode(STATE_USABLE);
        }
        onCheckKeyStateResult(result);
    }
}
