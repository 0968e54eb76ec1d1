// Stand-in for com.mylhyl.acp.AcpListener (the Acp permission library, not served here).
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
