/*
 * Holds that answer with getters only. Until it is filled, success is false and msg and
 * entUserList are null.
 */
package com.fentador.qcdzhapp.bean;

import java.util.List;

/**
 * The answer of looking up the users of a phone number: {"success","msg","entUserList":[{"username"}]}.
 */
public class AppLoginUser {
    private boolean success;
    private String msg;
    private List<EntUserListBean> entUserList;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<EntUserListBean> getEntUserList() {
        return entUserList;
    }

    /**
     * One user of the phone number, giving only the username.
     */
    public static class EntUserListBean {
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
