/*
 * Groups the login operations behind one lazily created instance, which callers get through
 * instance rather than the private constructor.
 */
package com.fentador.qcdzhapp.kotlin.login

import android.content.Context

class LoginController private constructor(context: Context) {
    companion object {
        private var controller: LoginController? = null
        /**
         * The first call builds the controller with the given context and caches it; later calls
         * return the cached controller and ignore their context argument.
         */
        fun instance(context: Context): LoginController {
            return if (controller == null) {
                LoginController(context).also { controller = it }
            } else {
                controller as LoginController
            }
        }
    }

    /**
     * 登录
     */
    fun login(username: String, password: String?, account: String, code: String) {

    }

    fun sendMsg(username: String, password: String?) {

    }

    /**
     * 认证登录
     */
    fun authLogin() {

    }

    /**
     * 忘记密码
     */
    fun forgetPassword() {

    }
}
