/*
 * Fetches the signed-in user's registered devices on a worker thread and hands them to the UI as
 * DeviceInfo objects. run posts the current MSSP user's access token to "m2/getdevicelist", parses
 * the raw JSON reply by hand, and builds one DeviceInfo per array entry. It resets AppState and
 * stores the list in RESULT_MAP under "DEVICE_LIST" before sending message 2110. Parse and server
 * errors become SignetExceptions, which are passed to the handler through
 * MessageDispatcher.sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.bean.params.DeviceInfo;
import cn.org.bjca.signet.component.core.bean.protocols.GetDeviceRequest;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PreferenceStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.ixnodor.agent.app.mobile.g2.JSONObjectInjector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备列表异步线程
 */
public class DeviceListTask implements KeyStateAware,
        BackgroundTask, Runnable {

    private Context context;
    private Handler handler;

    private DeviceListTask() {
    }

    public DeviceListTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        DialogHelper.showLoading(context);
    }

    @Override
    public void run() {
        // Every exit path reaches IxnodorThreadEnd, and early throws call it once more before
        // the finally block runs.
        MobileDispatcher.IxnodorThreadStart();
        try {
            // The current MSSP id selects whose stored token is sent.
            String currentMsspId = PreferenceStore.getString(context, "CURRENT_MSSP_ID");

            GetDeviceRequest getDeviceRequest = new GetDeviceRequest();
            // The token is looked up under the pair (current MSSP id, "_TOKEN") in KeyValueStore.
            getDeviceRequest.setAccessToken(KeyValueStore.getInstance(context).get(currentMsspId, "_TOKEN"));
            getDeviceRequest.setVersion("2.0");

            // The reply is taken as a raw string rather than a typed response, because the devices
            // array is read field by field below.
            String jsonStr = ApiClient.postForString(context, "m2/getdevicelist", JsonCodec.toJson(getDeviceRequest));

            org.json.JSONObject jsonObject = null;

            try {
                jsonObject = JSONObjectInjector.JSONObjectInjector(jsonStr, "cn/org/bjca/signet/component/core/h/m", "run");
            } catch (JSONException e) {
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                // The JSON error becomes a SignetException, so the single outer catch reports it
                // like a server error.
                throw new SignetException(e.getMessage());
            }

            // optString yields "" when errCode is missing, so a reply with no errCode is treated
            // as a failure.
            if (!jsonObject.optString("errCode").equalsIgnoreCase("0")) {
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw new SignetException(jsonObject.optString("errMsg"));
            }

            // optJSONArray returns null when "devices" is absent; that reply lists no devices.
            JSONArray jsonArray = jsonObject.optJSONArray("devices");

            List<DeviceInfo> deviceList = new ArrayList<>();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                org.json.JSONObject deviceObject = jsonArray.optJSONObject(i);
                DeviceInfo deviceInfo = new DeviceInfo();
                // optString gives "" for absent fields, so each DeviceInfo gets empty strings
                // rather than nulls for missing name, id or mobile.
                deviceInfo.setDeviceName(deviceObject.optString("deviceName"));
                deviceInfo.setId(deviceObject.optString("id"));
                deviceInfo.setMobile(deviceObject.optString("mobile"));
                String imei = deviceObject.optString("imei");
                deviceInfo.setImei(imei);
                // 去掉SDK标识后缀
                if(imei.contains("SIGNET_SDK")){
                    // Keeps only the text before the marker, e.g. "8612SIGNET_SDK" becomes "8612".
                    deviceInfo.setImei(imei.substring(0, imei.indexOf("SIGNET_SDK")));
                }
                deviceList.add(deviceInfo);
            }

            // The reset runs first so the map holds only this result when the list is put in.
            AppState.reset();
            AppState.RESULT_MAP.put("DEVICE_LIST", deviceList);

            // Message 2110 carries no payload; the receiver reads the list from
            // AppState.RESULT_MAP.
            MessageDispatcher.send(2110, null, handler);

        } catch (SignetException e) {
            // Only SignetExceptions are caught here; other runtime exceptions leave run after the
            // finally block.
            MessageDispatcher.sendError(e, handler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }

    }
}
