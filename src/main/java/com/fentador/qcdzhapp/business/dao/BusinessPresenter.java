/*
 * Connects the business screen to BusinessModel by forwarding each model result to the BaseBus
 * view. Every callback checks the view first, because destroy clears it, so replies that arrive
 * after teardown are discarded.
 */
package com.fentador.qcdzhapp.business.dao;

import com.fentador.qcdzhapp.base.BasePresent;
import com.fentador.qcdzhapp.bean.BusiBean;
import com.fentador.qcdzhapp.business.view.BaseBus;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.kotlin.bean.UnSignAndAuth;

import java.util.List;

public class BusinessPresenter implements BasePresent {
    private BusinessModel model;
    private BaseBus view;
    public BusinessPresenter(BaseBus view) {
        this.view = view;
        model = new BusinessModel();
    }

    public void getBusiList() {
        model.getBusiList(new MessageCallback<List<BusiBean>, String>() {
            @Override
            public void success(List<BusiBean> data) {
                if (view != null) {
                    view.getBusiSuccess(data);
                }
            }

            @Override
            public void fail(String errorMsg) {
                if (view != null) {
                    view.getBusiFail(errorMsg);
                }
            }
        });
    }


    public void getDbsx() {
        model.getDbsx(new MessageCallback<UnSignAndAuth, String>() {
            @Override
            public void success(UnSignAndAuth data) {
                if (view != null) {
                    view.showDbsx(data);
                }
            }

            // Failures of the pending-items query are ignored, and the view keeps whatever it last
            // showed.
            @Override
            public void fail(String errorMsg) {

            }
        });
    }

    @Override
    public void destroy() {
        // This only drops the view reference; requests already in flight still complete and then
        // hit the null checks.
        if (view != null) {
            view = null;
        }
    }
}
