package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import cn.org.bjca.signet.component.core.bean.params.DeviceInfo;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;

/**
 * Hands a task's outcome to the host's handler (a message code with an optional object; an error
 * is ERR_CODE / ERR_MSG in AppState with message 2111), and describes this device to the CA.
 */
public class MessageDispatcher {
    /** What an error is sent as; the host reads ERR_CODE and ERR_MSG from AppState. */
    public static final int MSG_ERROR = 2111;
    /** The CA's device ids carry this mark after the device's own id. */
    public static final String SDK_MARK = "SIGNET_SDK";

    public static void sendMessage(int what, Object obj, Handler handler) {
        // Message.obtain takes a pooled message, which is delivered on the handler's thread.
        Message.obtain(handler, what, obj).sendToTarget();
    }

    public static void send(int what, Object obj, Handler handler) {
        sendMessage(what, obj, handler);
    }

    public static void dispatch(int what, Object obj, Handler handler) {
        sendMessage(what, obj, handler);
    }

    public static void sendError(SignetException e, Handler handler) {
        // The error is put in RESULT_MAP before the message is sent, so the host finds it when
        // handling 2111.
        AppState.RESULT_MAP.put("ERR_CODE", e.getErrCode());
        AppState.RESULT_MAP.put("ERR_MSG", e.getErrMsg());
        sendMessage(MSG_ERROR, null, handler);
    }

    /** A lock time in seconds as the tasks show it, e.g. 3725 gives "1小时2分5秒". */
    public static String formatLockTime(String lockTime) {
        long seconds;
        try {
            // Text that is not a number, including null, is returned as given.
            seconds = Long.parseLong(lockTime.trim());
        } catch (Exception e) {
            return lockTime;
        }
        StringBuilder text = new StringBuilder();
        // For example, 3605 gives "1小时0分5秒", 125 gives "2分5秒" and 45 gives "45秒".
        if (seconds >= 3600) {
            text.append(seconds / 3600).append("小时");
        }
        if (seconds >= 60) {
            text.append(seconds % 3600 / 60).append("分");
        }
        return text.append(seconds % 60).append("秒").toString();
    }

    /** This device's id, as SignetToolApi gives it to the app. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Without an ANDROID_ID the hash of the build fingerprint is used, which is the same for
        // every device running that build.
        return androidId == null ? Build.FINGERPRINT.hashCode() + "" : androidId;
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.setDeviceName(Build.MANUFACTURER + " " + Build.MODEL);
        // The mark is appended directly to the id, with no separator.
        info.setImei(getDeviceId(context) + SDK_MARK);
        return info;
    }
}
