package cn.org.bjca.signet.component.core.callback;

import android.content.Context;
import android.os.Bundle;

/**
 * A job the app hands to SignetCoreApi.useCoreFunc: the request code, the parameters the host's
 * tasks read, and the answer the host gives back when the job ends.
 */
public abstract class SignetBaseCallBack {
    private final Context context;
    private final int reqCode;
    /**
     * One Bundle per job. Subclass constructors fill it, and the host's tasks read it.
     */
    private final Bundle params = new Bundle();

    /**
     * reqCode is one of the ActionCodes values and decides what the host does.
     */
    protected SignetBaseCallBack(Context context, int reqCode) {
        this.context = context;
        this.reqCode = reqCode;
    }

    public Context getContext() {
        return context;
    }

    public int getReqCode() {
        return reqCode;
    }

    public Bundle getParams() {
        return params;
    }

    /**
     * Called by the host when the job ends: errCode "0x00000000" with the results in AppState, or
     * the error.
     */
    public abstract void onCoreResult(String errCode, String errMsg);
}
