/*
 * Checks whether the configured server host can be reached and tells the UI through the Handler
 * given at construction. The constructor shows a loading dialog. run sends 2112 when the host is
 * reachable, and 2111 when it is not, after storing an error code and message in
 * AppState.RESULT_MAP. Any exception is reported through sendError with the same error code.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.signet.component.core.common.constants.ImageHolder;
import cn.org.bjca.signet.component.core.common.constants.NetworkCheckable;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PreferenceStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

/**
 * 网络连通性检测异步线程
 */
public class NetworkCheckTask implements NetworkCheckable, ImageHolder,
        Runnable {

    private Context context;
    private Handler handler;

    private NetworkCheckTask() {
    }

    public NetworkCheckTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        DialogHelper.showLoading(context);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        try {
            // The base URL is stored under "SERV_URL", and "/MSSPServer/" is stripped before the
            // check, so "abc/MSSPServer/" is tested as "abc".
            if (!ApiClient.isReachable(context,
                    PreferenceStore.getString(context, "SERV_URL")
                            .replace("/MSSPServer/", ""))) {

                // The unreachable case is sent as an ordinary message (2111), not through
                // sendError, so its code and text travel in RESULT_MAP.
                AppState.RESULT_MAP.put("ERR_CODE","0x18000002");
                AppState.RESULT_MAP.put("ERR_MSG","网络不可用，请检查网络设置");
                MessageDispatcher
                        .send(2111, null, handler);

            } else {
                MessageDispatcher
                        .send(2112, null, handler);
            }
        } catch (Exception e) {
            // Every exception, whatever its type, is wrapped with the same code as the unreachable
            // case and keeps only its message.
            MessageDispatcher.sendError(new SignetException("0x18000002",
                    e.getMessage()), handler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }
}
