package com.tencent.authsdk.request;

import android.os.Looper;
import android.util.Log;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

class TimeoutRunnable implements Runnable {
    final HttpRequestTask owner;

    TimeoutRunnable(HttpRequestTask httpRequestTask) {
        owner = httpRequestTask;
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        try {
            // Uses the same lock as the response handlers. If they already nulled the callback,
            // the result has been delivered and there is nothing to time out.
            Object lock = owner.callback;
            if (lock == null) {
                return;
            }
            synchronized (lock) {
                // Interrupts the background request so onPostExecute will not run for a cancelled
                // task.
                owner.cancel(true);
                // onPostExecute will not run to quit this looper thread, so it quits here.
                Looper.myLooper().quit();
                Log.e("Test", "time out");
                if (owner.callback != null) {
                    // -823 is the timeout error code reported to the caller.
                    owner.callback.onError(-823, "请求超时", null);
                    owner.callback = null;
                }
            }
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }
}
