/*
 * Parsed answer listing the accounts tied to one phone; success and msg report the call's outcome,
 * and usernameList holds one entry per account, with its id and username, from which the account
 * to reset is chosen.
 */
package com.fentador.qcdzhapp.bean;

import java.util.List;

/**
 * The users of a phone whose password may be reset: {"success","msg","usernameList":[{"username"}]}.
 */
public class ResetPasswordUsers {
    private boolean success;
    private String msg;
    private List<UsernameListBean> usernameList;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<UsernameListBean> getUsernameList() {
        return usernameList;
    }

    public static class UsernameListBean {
        private String id;
        private String username;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }
    }
}
