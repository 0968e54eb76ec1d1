/*
 * Parsed device list for a certificate holder; success tells whether the call worked, and data
 * holds one entry per device with its id and date strings.
 */
package com.fentador.qcdzhapp.bean;

import java.util.List;

/**
 * The CA devices of a certificate holder (api checkBjca): {"success","data":[{"id","date"}]}.
 */
public class BjcaDeviceBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
