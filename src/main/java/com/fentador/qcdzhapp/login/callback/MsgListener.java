package com.fentador.qcdzhapp.login.callback;

import com.fentador.qcdzhapp.bean.BaseInfo;

/**
 * The answer of sending an SMS code.
 */
public interface MsgListener {
    /**
     * baseInfo is the answer to the send request.
     */
    void getNote(BaseInfo baseInfo);
}
