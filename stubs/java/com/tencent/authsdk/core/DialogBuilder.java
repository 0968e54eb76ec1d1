// Stand-in for the Tencent real-name auth SDK's DialogBuilder (com.tencent.authsdk, not served):
// only the listener its two-button dialogs report the chosen button to (the SDK's util dialog
// click listeners call it).
package com.tencent.authsdk.core;

public class DialogBuilder {

    public interface DialogListener {
        void onFirstClick();

        void onSecondClick();
    }
}
