/*
 * Pairs a success flag and message with one UserBean payload.
 */
package com.fentador.qcdzhapp.kotlin.bean

import com.fentador.qcdzhapp.bean.UserBean

data class ThirdUserBean(val success: Boolean, var msg: String, var data: UserBean)
