package com.fentador.qcdzhapp.web.callback;

import com.fentador.qcdzhapp.web.bean.FunctionBean;

/**
 * The functions a web page asks the app for through the JS bridge (HtmlObject).
 */
public interface HtmlCallBack {
    /**
     * Each is called on the main thread by HtmlObject.callHandler.
     */
    void openGovAuth(FunctionBean functionBean);

    void recordCheckVideo(FunctionBean functionBean);

    void openFile(FunctionBean functionBean);
}
