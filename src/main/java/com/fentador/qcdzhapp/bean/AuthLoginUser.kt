/*
 * Holds a user's name, certificate number, phone and user names; cerType defaults to "10".
 */
package com.fentador.qcdzhapp.bean

data class AuthLoginUser(
        var name: String,
        var cerNo: String,
        var phone: String,
        var userName: MutableList<String>,
        var cerType: String? = "10"
)
