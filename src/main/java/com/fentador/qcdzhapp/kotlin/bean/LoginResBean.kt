/*
 * Login result with a success flag, a message and a user that may be null.
 */
package com.fentador.qcdzhapp.kotlin.bean

import com.fentador.qcdzhapp.bean.UserBean

data class LoginResBean(
        var success: Boolean,
        var msg: String,
        var user: UserBean.EntUserBean?
)
