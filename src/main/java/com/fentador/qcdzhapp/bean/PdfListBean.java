package com.fentador.qcdzhapp.bean;

import java.util.List;

/**
 * The signed documents of a user (UserInfo.getPdfList): {"success","msg","datas":[..]}.
 */
public class PdfListBean {
    private boolean success;
    private String msg;
    /**
     * This is null when the answer has no datas key, so check it before iterating.
     */
    private List<DatasBean> datas;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /** One document: the company (or, without one, the legal representative) and its business type. */
    public static class DatasBean {
        private String entName;
        private String leRepName;
        /**
         * The business type is kept as text.
         */
        private String busiType;

        public String getEntName() {
            return entName;
        }

        public String getLeRepName() {
            return leRepName;
        }

        public String getBusiType() {
            return busiType;
        }
    }
}
