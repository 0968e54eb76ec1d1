package com.fentador.qcdzhapp.login.util;

import android.content.Context;

import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.login.dao.LoginModelHeNan;

import java.util.List;

/**
 * The login screens' helpers: choosing one of several users of a phone is the dialog of
 * LoginModelHeNan.selectUser2.
 */
public class LoginUtil {
    /**
     * Created eagerly and holds no state.
     */
    private static final LoginUtil INSTANCE = new LoginUtil();

    public static LoginUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The names and the callback are passed on unchanged to LoginModelHeNan.selectUser2.
     */
    public void selectUser(Context context, List<String> userNames, MessageCallback<String, String> callback) {
        LoginModelHeNan.selectUser2(context, userNames, callback);
    }
}
