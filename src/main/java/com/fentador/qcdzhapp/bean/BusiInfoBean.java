/*
 * Parsed list of enabled businesses, each entry pairing a code with a display name; the list stays
 * null if the parser left it unset, so check before iterating.
 */
package com.fentador.qcdzhapp.bean;

import java.util.List;

/**
 * The businesses the server enables (api getBusiTypeIsEnableNew): {"busiTypeIsEnable":[{"code","name"}]}.
 */
public class BusiInfoBean {
    private List<BusiTypeIsEnableBean> busiTypeIsEnable;

    public List<BusiTypeIsEnableBean> getBusiTypeIsEnable() {
        return busiTypeIsEnable;
    }

    public static class BusiTypeIsEnableBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
