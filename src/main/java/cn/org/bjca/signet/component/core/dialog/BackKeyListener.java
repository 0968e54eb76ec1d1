/*
 * Closes the keyboard popup held in DialogHelper when the back key is released, and consumes that
 * release; every other key event passes on.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.view.KeyEvent;
import android.view.View;

/**
 * The back key closes the PIN keyboard.
 */
final class BackKeyListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            DialogHelper.keyboardPopup.dismiss();
            return true;
        }
        return false;
    }
}
