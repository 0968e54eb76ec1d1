package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.bean.results.SignetResultBase;
import cn.org.bjca.signet.component.core.constant.ActionCodes;
import cn.org.bjca.signet.component.core.enums.RegisterType;
import cn.org.bjca.signet.component.core.state.AppState;

/**
 * Registers a user on this device with the activation code the app's server got from the CA: the
 * device is activated, the user sets a PIN and the certificates are issued.
 */
public abstract class RegisterCallBack extends SignetBaseCallBack {

    public RegisterCallBack(Context context, String authCode, RegisterType type) {
        super(context, ActionCodes.REGISTER);
        // The bundle keys are strings that the host's tasks read. Renaming one here breaks the
        // hand-off unless the host changes too.
        getParams().putString("BUNDLE_KEY_ACTIVE_CODE", authCode);
        getParams().putString("BUNDLE_KEY_REGISTER_TYPE", type.name());
    }

    public abstract void onRegisterResult(RegisterResult result);

    @Override
    public void onCoreResult(String errCode, String errMsg) {
        RegisterResult result = new RegisterResult();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        if (SignetResultBase.SUCCESS.equals(errCode)) {
            // If USER_MSSPID is missing, String.valueOf yields the text "null", so success with no
            // id still gives a non-empty string.
            result.setMsspID(String.valueOf(AppState.sessionData.get("USER_MSSPID")));
        }
        onRegisterResult(result);
    }
}
