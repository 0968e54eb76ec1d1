package com.fentador.qcdzhapp.bean;

/**
 * The document of a sign job (/getUpLoadDatumItemBySendMsgId.action's "object"): its version is signed with it.
 */
public class PdfInfoBean {
    /**
     * If the key is absent this stays 0, because Gson leaves an int at its default.
     */
    private int version;

    public int getVersion() {
        return version;
    }
}
