/*
 * Starts the core SDK's registration and account recovery by handing SignetCoreApi.useCoreFunc a
 * callback that carries the inputs. The result each callback receives is only written to the log,
 * and nothing goes back to the caller. getDeviceId passes the tool API's answer straight through.
 */
package cn.org.bjca.signet.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.activity.SignetToolApi;
import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.callback.FindBackUserCallBack;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.enums.RegisterType;

/**
 * The SDK's older entry point: the same jobs as SignetCoreApi, whose results it only logs (its
 * callers take no answer).
 */
public class SignetSDKInstance {
    private static final String TAG = "SignetSDKInstance";

    public void register(Activity activity, String authCode) {
        // Registration always asks for COORDINATE keys. The log line gives the error code, the
        // message and the MSSP id.
        SignetCoreApi.useCoreFunc(new RegisterCallBack(activity, authCode, RegisterType.COORDINATE) {
            @Override
            public void onRegisterResult(RegisterResult result) {
                Log.i(TAG, "register: " + result.getErrCode() + " " + result.getErrMsg() + " " + result.getMsspID());
            }
        });
    }

    public void findBackUser(Activity activity, String name, String idCard) {
        // Recovery always names the user by a resident ID card number (SF).
        SignetCoreApi.useCoreFunc(new FindBackUserCallBack(activity, name, idCard, IdCardType.SF) {
            @Override
            public void onFindBackResult(FindBackUserResult result) {
                Log.i(TAG, "findBackUser: " + result.getErrCode() + " " + result.getErrMsg() + " " + result.getMsspID());
            }
        });
    }

    public String getDeviceId(Context context) {
        return SignetToolApi.getDeviceId(context).getDeviceId();
    }
}
