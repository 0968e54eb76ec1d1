package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.bean.results.SignetResultBase;
import cn.org.bjca.signet.component.core.constant.ActionCodes;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.state.AppState;

/**
 * Finds a registered user's certificate back on this device: the device is activated by name and
 * ID card, the user enters the code the CA sends to the phone and a new PIN, and new certificates
 * are issued.
 */
public abstract class FindBackUserCallBack extends SignetBaseCallBack {

    /**
     * A null type throws NullPointerException here, because its enum name is what goes into the
     * bundle.
     */
    public FindBackUserCallBack(Context context, String name, String idCard, IdCardType type) {
        super(context, ActionCodes.FIND_BACK_USER);
        getParams().putString("BUNDLE_KEY_USER_NAME", name);
        getParams().putString("BUNDLE_KEY_USER_CARDNUMBER", idCard);
        getParams().putString("BUNDLE_KEY_CARD_TYPE", type.name());
    }

    public abstract void onFindBackResult(FindBackUserResult result);

    @Override
    public void onCoreResult(String errCode, String errMsg) {
        FindBackUserResult result = new FindBackUserResult();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        if (SignetResultBase.SUCCESS.equals(errCode)) {
            // sessionData is filled by the host during the job. String.valueOf turns a missing
            // entry into the text "null", not a null reference.
            result.setMsspID(String.valueOf(AppState.sessionData.get("USER_MSSPID")));
        }
        onFindBackResult(result);
    }
}
