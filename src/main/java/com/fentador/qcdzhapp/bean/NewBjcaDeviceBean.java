package com.fentador.qcdzhapp.bean;

import java.util.List;

/**
 * The CA devices of a certificate holder (/queryMssgUserMobile.action): {"scueess","obj":[{"id","date"}]},
 * each device as in BjcaDeviceBean.
 */
public class NewBjcaDeviceBean {
    /**
     * Gson matches the key by field name, so the key read is exactly "scueess".
     */
    private boolean scueess;
    private List<BjcaDeviceBean.DataBean> obj;

    public boolean isScueess() {
        return scueess;
    }

    public List<BjcaDeviceBean.DataBean> getObj() {
        return obj;
    }
}
