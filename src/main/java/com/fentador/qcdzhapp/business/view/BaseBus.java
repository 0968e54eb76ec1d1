/*
 * Callbacks the business screen implements to receive the enabled business list, a load failure
 * message and the pending-item data.
 */
package com.fentador.qcdzhapp.business.view;

import com.fentador.qcdzhapp.bean.BusiBean;
import com.fentador.qcdzhapp.kotlin.bean.UnSignAndAuth;

import java.util.List;

public interface BaseBus {
    void getBusiSuccess(List<BusiBean> data);

    void getBusiFail(String error);

    void showDbsx(UnSignAndAuth data);
}
