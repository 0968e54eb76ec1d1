/*
 * Read-only model of the nested user record: the JSON parser fills the private fields, and a
 * caller walks getBody().getUser() to reach the name, certificate and phone strings.
 */
package com.fentador.qcdzhapp.bean;

/**
 * The portal's user info handed over in the "userInfo" preference: {"body":{"user":{..}}}.
 */
public class AppUserBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        /**
         * No level has setters, so body or user stays null whenever the parser did not fill it;
         * check both before reading these fields.
         */
        public static class UserBean {
            private String username;
            private String elepapernumber;
            private String elename;
            private String tel;
            private String elepaper;

            public String getUsername() {
                return username;
            }

            public String getElepapernumber() {
                return elepapernumber;
            }

            public String getElename() {
                return elename;
            }

            public String getTel() {
                return tel;
            }

            public String getElepaper() {
                return elepaper;
            }
        }
    }
}
