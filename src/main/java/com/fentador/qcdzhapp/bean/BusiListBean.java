/*
 * Wraps the list of BusiBean entries parsed from the data array.
 */
package com.fentador.qcdzhapp.bean;

import java.util.List;

/**
 * assets/businessType.json: {"data":[{"busiType","name","resname"}]}.
 */
public class BusiListBean {
    private List<BusiBean> data;

    public List<BusiBean> getData() {
        return data;
    }
}
