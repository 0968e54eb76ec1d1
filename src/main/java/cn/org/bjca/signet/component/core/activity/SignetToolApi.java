/*
 * Both look-ups read local state without starting SignetCoreApiActivity: getUserList walks the ids
 * from KeyValueStore and getDeviceId asks MessageDispatcher, each wrapping its answer in a result
 * bean.
 */
package cn.org.bjca.signet.component.core.activity;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.GetDeviceIdResult;
import cn.org.bjca.signet.component.core.bean.results.GetUserListResult;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's local look-ups, answered on the calling thread: the users registered on this device
 * and this device's id.
 */
public class SignetToolApi {

    public static GetUserListResult getUserList(Context context) {
        KeyValueStore store = KeyValueStore.getInstance(context);
        // LinkedHashMap keeps the ids in the order getUsers returns them; each id maps to the name
        // stored under its _USER_NAME key.
        Map<String, String> users = new LinkedHashMap<>();
        for (String msspId : store.getUsers()) {
            users.put(msspId, store.get(msspId, "_USER_NAME"));
        }
        GetUserListResult result = new GetUserListResult();
        result.setUserListMap(users);
        return result;
    }

    public static GetDeviceIdResult getDeviceId(Context context) {
        GetDeviceIdResult result = new GetDeviceIdResult();
        result.setDeviceId(MessageDispatcher.getDeviceId(context));
        return result;
    }
}
