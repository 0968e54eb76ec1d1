// Stand-in for com.hjq.toast.ToastUtils (the Toast library, not served here): shows a real
// android.widget.Toast on the main thread with the gravity last set.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static Toast sToast;
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(int id) {
        show(sApplication.getText(id));
    }

    public static void show(CharSequence text) {
        HANDLER.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
            if (sGravity != 0) {
                sToast.setGravity(sGravity, sXOffset, sYOffset);
            }
            sToast.show();
        });
    }
}
