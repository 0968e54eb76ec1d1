package cn.org.bjca.signet.component.core.activity;

import cn.org.bjca.signet.component.core.callback.SignetBaseCallBack;

/**
 * The signing SDK's entry point: each job opens the host SignetCoreApiActivity, which runs the
 * job's tasks against the CA and answers the callback.
 */
public class SignetCoreApi {

    public static void useCoreFunc(SignetBaseCallBack callBack) {
        // Returns at once; the answer comes later through callBack.onCoreResult.
        SignetCoreApiActivity.start(callBack);
    }
}
