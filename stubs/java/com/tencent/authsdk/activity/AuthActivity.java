// Stand-in for the Tencent real-name auth SDK's AuthActivity (com.tencent.authsdk, not served): the
// base of the SDK's screens. It sets up AppContext and tells the registered lifecycle callbacks
// (FileUtils' progress tasks) when it starts, stops and is destroyed.
package com.tencent.authsdk.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.authsdk.core.AppContext;

import java.util.ArrayList;
import java.util.List;

public class AuthActivity extends Activity {

    /** Told of this screen's start, stop and end. */
    public abstract static class LifecycleCallback {
        public void onActivityStarted(AuthActivity sender) {
        }

        public void onActivityStopped(AuthActivity sender) {
        }

        public void onActivityDestroyed(AuthActivity sender) {
        }
    }

    private final List<LifecycleCallback> lifecycleListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.init(this);
    }

    public synchronized void addLifecycleListener(LifecycleCallback listener) {
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }

    public synchronized void removeLifecycleListener(LifecycleCallback listener) {
        lifecycleListeners.remove(listener);
    }

    private synchronized List<LifecycleCallback> listeners() {
        return new ArrayList<>(lifecycleListeners);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (LifecycleCallback l : listeners()) {
            l.onActivityStarted(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifecycleCallback l : listeners()) {
            l.onActivityStopped(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifecycleCallback l : listeners()) {
            l.onActivityDestroyed(this);
        }
    }
}
