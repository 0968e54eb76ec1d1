package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.component.core.bean.results.SignetResultBase;
import cn.org.bjca.signet.component.core.constant.ActionCodes;
import cn.org.bjca.signet.component.core.state.AppState;

import java.util.List;

/**
 * Signs the data of a sign job the CA holds for the user: the user enters the PIN and each item is
 * signed with the user's key.
 */
public abstract class SignDataCallBack extends SignetBaseCallBack {

    public SignDataCallBack(Context context, String msspId, String signDataJobId) {
        super(context, ActionCodes.SIGN_DATA);
        getParams().putString("BUNDLE_KEY_MSSP_ID", msspId);
        getParams().putString("BUNDLE_KEY_SIGN_JOB_ID", signDataJobId);
    }

    public abstract void onSignDataResult(SignDataResult result);

    @Override
    @SuppressWarnings("unchecked")
    public void onCoreResult(String errCode, String errMsg) {
        SignDataResult result = new SignDataResult();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        if (SignetResultBase.SUCCESS.equals(errCode)) {
            // Unchecked cast. A non-List value throws ClassCastException here, a missing entry
            // gives null, and wrong element types only fail when read.
            result.setSignDataInfos((List<SignDataInfos>) AppState.sessionData.get("SIGN_DATA_LIST"));
        }
        onSignDataResult(result);
    }
}
