package com.fentador.example;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.init.QcdzhApp;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.utils.SystemUtil;

/**
 * Example host (README "Start the program"): the host app's part and no more. It points the
 * settings of area "001" at a server (the system property {@value #SERVER_URL}, e.g.
 * http://127.0.0.1:8080, the replacement server of stubs/server), starts the module and, once the
 * configuration is fetched, opens the main screen.
 */
public class ExampleApp extends Application {
    /** The system property that tells the host the server's base URL (no trailing slash). */
    public static final String SERVER_URL = "qcdzh.serverUrl";
    /** The configuration callback's last answer (null while the fetch runs). */
    public static volatile String answer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without the property the host starts nothing here and may call start itself later.
        String serverUrl = System.getProperty(SERVER_URL);
        if (serverUrl != null) {
            start(this, serverUrl);
        }
    }

    /** Points the module at serverUrl and starts it; on success opens main.view.MainActivity. */
    public static void start(final Application app, String serverUrl) {
        // Cleared first, so null always means this start's fetch has not answered yet.
        answer = null;
        SystemUtil.setContext(app);
        SystemUtil.setSharedString("serverUrl", serverUrl);
        SystemUtil.setSharedString("project_name", "/ICPSP/");
        QcdzhApp.instance().init(app, "001", true, new MessageCallback<String, String>() {
            @Override
            public void success(String s) {
                answer = s;
                Intent intent = new Intent(app, MainActivity.class);
                // The context is the Application, not an Activity; Android refuses to start an
                // activity from it without a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            }

            @Override
            public void fail(String s) {
                // Failure also sets answer, so it becomes non-null, but the main screen is not
                // opened.
                answer = s;
                Log.e("ExampleApp", s);
            }
        });
    }
}
