/*
 * Runs, on the calling thread, every Runnable queued in the c list of the b it was given. It takes
 * them head first and skips nulls. When the list is empty or a task throws, it calls b.access$4900
 * and then the dispatcher's end hook.
 */
package com.alipay.apmobilesecuritysdk.f;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

final class c implements Runnable {
    final b a;

    c(b taskQueue) {
        this.a = taskQueue;
    }

    @Override
    public final void run() {
        MobileDispatcher.IxnodorThreadStart();
        try {
            android.os.Process.setThreadPriority(0);
            // Runs and removes queued tasks until none are left.
            while (!this.a.c.isEmpty()) {
                // Taking and removing index 0 runs tasks in insertion order, and tasks added while
                // the loop runs are also picked up.
                Runnable runnable = (Runnable) this.a.c.get(0);
                this.a.c.remove(0);
                if (runnable != null) {
                    runnable.run();
                }
            }
        } catch (Exception e) {
        } finally {
            b.access$4900(this.a);
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }
}
