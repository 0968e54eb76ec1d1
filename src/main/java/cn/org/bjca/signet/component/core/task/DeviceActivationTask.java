/*
 * Activates this device with the server, using the activation code and the user details from the
 * Bundle, then records the returned identity locally. run builds an ActiveDeviceRequest and posts
 * it as JSON. On success it saves the app policy and msspId to preferences, puts the id and mobile
 * into AppState.sessionData, stores the user fields and the access token in KeyValueStore, and
 * sends message 2114. Error 0x80001003 either fails through sendError or, for other request codes,
 * hands a DeviceActiveTipTask to the activity's UI thread, which needs the context to be a
 * SignetCoreApiActivity; all other errors go to sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.core.bean.params.EnterpriseInfo;
import cn.org.bjca.signet.component.core.bean.params.UserInfo;
import cn.org.bjca.signet.component.core.bean.protocols.ActiveDeviceRequest;
import cn.org.bjca.signet.component.core.bean.protocols.ActiveDeviceResponse;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;
import cn.org.bjca.signet.component.core.contract.api.UiTask;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

public class DeviceActivationTask implements KeyStateAware, BackgroundTask, UiTask, Runnable {
    private Bundle args;
    /**
     * Package-private, like handler, so that DeviceActiveTipTask can read both when it shows its
     * dialog.
     */
    Context context;
    Handler handler;

    private DeviceActivationTask() {
    }

    /**
     * Shows the loading dialog as soon as the task is built; run dismisses it itself only for
     * error 0x80001003.
     */
    public DeviceActivationTask(Context context, Handler handler, Bundle bundle) {
        this.args = bundle;
        this.context = context;
        this.handler = handler;

        DialogHelper.showLoading(context);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        // Prepares a Looper on this worker thread; Looper.loop at the end runs what is already
        // queued, then returns.
        Looper.prepare();
        // The inner try turns a SignetException into a handler error. The outer catch only records
        // IxnodorThreadEnd for any other throwable and rethrows it, so in that case the Looper
        // steps at the end are skipped.
        try {
            try {
                /* 设备激活请求参数 */
                ActiveDeviceRequest request = new ActiveDeviceRequest();
                // The app id comes from preferences; the device info is gathered by
                // MessageDispatcher.
                request.setAppId(PrefStore.getString(context, "APP_ID"));
                request.setDeviceInfo(MessageDispatcher.getDeviceInfo(context));
                request.setAuthCode(args.getString("BUNDLE_KEY_ACTIVE_CODE"));

                UserInfo userInfo = new UserInfo();
                userInfo.setName(args.getString("BUNDLE_KEY_USER_NAME"));
                userInfo.setIdCard(args.getString("BUNDLE_KEY_USER_CARDNUMBER"));
                userInfo.setIdCardType(args.getString("BUNDLE_KEY_CARD_TYPE"));
                request.setUserInfo(userInfo);

                String org = args.getString("BUNDLE_KEY_ENTER_ORG");

                // An empty ORG value selects PERSONAL and sends no enterprise info; any non-empty
                // value selects ENTERPRISE and wraps the value in EnterpriseInfo.
                if (Base64Codec.isEmpty(org)) {
                    request.setUserType("PERSONAL");
                } else {
                    request.setUserType("ENTERPRISE");
                    EnterpriseInfo enterpriseInfo = new EnterpriseInfo();
                    enterpriseInfo.setORG(org);
                    request.setEnterpriseInfo(enterpriseInfo);
                }

                /* 设备激活 */
                ActiveDeviceResponse response = ApiClient.post(context, "m2/activedevice",
                        JsonCodec.toJson(request), ActiveDeviceResponse.class);

                // Only "0", ignoring case, counts as success.
                if (response.getErrCode().equalsIgnoreCase("0")) {
                    /* 保存 APP策略、MsspID */
                    PrefStore.putString(context, "APP_POLICY", response.getAppPolicy());
                    // The returned msspId becomes the current one, which the sign, upload and user
                    // activation tasks read from CURRENT_MSSP_ID to find the token and the
                    // certificates.
                    PrefStore.putString(context, "CURRENT_MSSP_ID", response.getMsspID());

                    /* 保存 mssp_id 和对应的手机号 */
                    AppState.sessionData.put("USER_MSSPID", response.getMsspID());
                    AppState.sessionData.put("USER_MOBILE", response.getMobile());

                    // initUser is called first, then each field is stored under the new msspId;
                    // the _TOKEN value saved here is the token that the other tasks send to the
                    // server.
                    KeyValueStore.getInstance(context).initUser(response.getMsspID());
                    KeyValueStore.getInstance(context).putValue(response.getMsspID(), "_USER_PHONE", response.getMobile());
                    // Name and ID card number come from the request bundle, not from the response.
                    KeyValueStore.getInstance(context).putValue(response.getMsspID(), "_USER_NAME", args.getString("BUNDLE_KEY_USER_NAME"));
                    KeyValueStore.getInstance(context).putValue(response.getMsspID(), "_ID_CARD_NUM", args.getString("BUNDLE_KEY_USER_CARDNUMBER"));
                    KeyValueStore.getInstance(context).putValue(response.getMsspID(), "_TOKEN", response.getAccessToken());

                    MessageDispatcher.sendMessage(2114, null, handler);

                } else {
                    // Error 0x80001003 gets its own handling, and the loading dialog is dismissed
                    // before either branch runs.
                    if (response.getErrCode().equalsIgnoreCase("0x80001003")) {
                        DialogHelper.dismissLoading();

                        // REQ_CODE is read through String.valueOf, so a missing or non-numeric
                        // value throws NumberFormatException, which the inner catch does not
                        // handle.
                        int reqCode = Integer.parseInt(String.valueOf(AppState.sessionData.get("REQ_CODE")));
                        // For request codes 1007 and 2202 this error reaches the handler like any
                        // other failure; every other code shows a tip dialog instead.
                        if (reqCode == 1007 || reqCode == 2202) {
                            SignetException signetException = new SignetException(response.getErrCode(), response.getErrMsg());
                            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                            throw signetException;
                        } else {
                            ((SignetCoreApiActivity) context).runOnUiThread(new DeviceActiveTipTask(this, response));
                            // 提示框交由UI线程处理，此处不进入消息循环
                            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                            // On this path no success or error message is sent from this thread;
                            // the tip dialog receives the handler instead.
                            return;
                        }

                    } else {
                        //throw exception
                        SignetException signetException = new SignetException(response.getErrMsg());
                        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                        throw signetException;
                    }
                }
            } catch (SignetException signetException) {
                MessageDispatcher.sendError(signetException, handler);
            }
        } catch (Throwable e) {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            throw e;
        }
        // The looper quits once what is queued has run, so the thread ends after the result is sent.
        Looper.myLooper().quitSafely();
        Looper.loop();
        // Reached only after success or after a SignetException has been sent to the handler.
        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
    }
}
