/*
 * Connects LoginActivity to LoginModel by forwarding user actions to the model and acting as the
 * listener for every model callback. Each callback passes its result back to the activity. After
 * destroy clears the view, sendMessage, checkEditTextStatus and saveAreaInfo do nothing. login
 * still sends its request, but the result is dropped.
 */
package com.fentador.qcdzhapp.login.dao;

import android.content.Context;
import android.widget.EditText;

import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.login.callback.EditTextFocusedListener;
import com.fentador.qcdzhapp.login.callback.LoginListener;
import com.fentador.qcdzhapp.login.callback.MsgListener;
import com.fentador.qcdzhapp.login.view.LoginActivity;

import java.util.List;

public class LoginPresenter implements LoginListener, EditTextFocusedListener, MsgListener {

    private LoginModel model;
    /**
     * Set to null by destroy; every callback checks it before touching the activity.
     */
    private LoginActivity view;

    public LoginPresenter(LoginActivity activity) {
        this.view = activity;
        model = new LoginModel();
    }

    /**
     * 发送短信验证码
     * */
    public void sendMessage(String telphone, String photo_check) {
        if (view != null) {
            // photo_check becomes the model's power argument, which is sent RSA-encoded as
            // "password".
            model.sendMessage(telphone, photo_check, this);
        }
    }

    /**
     * 执行登录
     * */
    public void login(Context mContext, String telphone, String photo_check, String lpnumber) {
        if (view != null) {
            view.showProgress();
        }
        // The request goes out even without a view, while the progress indicator is shown only
        // when the view exists.
        model.login(mContext, telphone, photo_check, lpnumber, this);
    }

    public List<String> getAddressList(Context context) {
        return model.getAddressList(context);
    }

    public void destroy() {
        view = null;
    }

    public void checkEditTextStatus(List<EditText> ets) {
        if (view != null) {
            model.checkFocused(ets, this);
        }
    }

    public void saveAreaInfo(Context context, String areaCode) {
        if (view != null) {
            model.saveAreaInfo(context, areaCode);
        }
    }

    @Override
    public void loginSuccess() {
        if (view != null) {
            view.loginSuccess();
            // Progress is hidden after the activity has handled the result, on both success and
            // failure.
            view.hideProgress();
        }
    }

    @Override
    public void loginFail(String result) {
        if (view != null) {
            view.loginFail(result);
            view.hideProgress();
        }
    }

    @Override
    public void getFocused() {
        if (view != null) {
            view.setTvUnfocused();
        }
    }

    @Override
    public void getNote(BaseInfo baseInfo) {
        if (view != null) {
            view.sendMsg(baseInfo);
        }
    }
}
