/*
 * Sits between a RegisterView and the network helpers: each request checks that a view is still
 * attached, starts the call, and forwards the reply to the view only if it is still attached when
 * the reply arrives. destroy() drops the view reference, after which new requests are ignored and
 * pending replies are discarded, so the owner should call it when the screen goes away.
 */
package com.fentador.qcdzhapp.regist.dao;

import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.regist.view.RegisterView;
import com.fentador.qcdzhapp.utils.CommonUtil;

public class RegisterPresent {
    private RegisterView view;
    private RegisterModel model;

    public RegisterPresent(RegisterView view) {
        this.view = view;
        model = new RegisterModel();
    }

    /**
     * When no view is attached the callback is never called at all, so callers should not wait on
     * it.
     */
    public void checkName(String name, MessageCallback<String, String> callback) {
        if (view != null)
            CommonUtil.getInstance().checkName(name, callback);
    }

    public void sendMsg(String agentTelephone) {
        if (view != null) {
            // Both outcomes reach sendMsgCallback with only the message string, so the view cannot
            // tell success from failure by which method is called.
            view.showProgressBar("短信发送中...");
            CommonUtil.getInstance().sendMessagePhone(GsConfig.AREA, agentTelephone, new MessageCallback<String, String>() {
                @Override
                public void success(String msg) {
                    // The view is read when the reply arrives, so it is checked again in case
                    // destroy() ran before then.
                    if (view != null)
                        view.sendMsgCallback(msg);
                }

                @Override
                public void fail(String error) {
                    if (view != null)
                        view.sendMsgCallback(error);
                }
            });
        }
    }

    public void loadRegister(String username, String pwd, String code, String email, String agentName, String agentCerNo, String agentTelephone) {
        if (view != null) {
            model.loadRegister(username, pwd, code, email, agentName, agentCerNo, agentTelephone, new MessageCallback<String, String>() {
                @Override
                public void success(String msg) {
                    if (view != null)
                        view.registerSuccess();
                }

                @Override
                public void fail(String error) {
                    if (view != null)
                        view.registerFail(error);
                }
            });
        }
    }

    public void destroy() {
        if (view != null) {
            view = null;
        }
    }
}
