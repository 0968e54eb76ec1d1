package com.fentador.qcdzhapp.bean;

import java.util.List;

/**
 * The CA devices of a certificate holder (/queryMssgUserMobile.action): {"scueess","obj":[{"id","date"}]}.
 */
public class NewBjcaDeviceBean {
    private boolean scueess;
    private List<ObjBean> obj;

    public boolean isScueess() {
        return scueess;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String date;

        public String getId() {
            return id;
        }

        public String getDate() {
            return date;
        }
    }
}
