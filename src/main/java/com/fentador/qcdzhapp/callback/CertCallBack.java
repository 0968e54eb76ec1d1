package com.fentador.qcdzhapp.callback;

import com.fentador.qcdzhapp.bean.CertResultBean;

/**
 * The answer of saving a real-name certification (CommonUtil.saveRealCert).
 */
public interface CertCallBack {
    /**
     * Called with the saved certification. fail receives a message to show.
     */
    void success(CertResultBean certBean);

    void fail(String msg);
}
