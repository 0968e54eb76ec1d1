/*
 * Read-only, all-nullable login result: certificate, corporate name, login type, token and user
 * info.
 */
package com.fentador.qcdzhapp.bean

data class NxUserBean(
    val certificateSno: String?,
    val corpName: String?,
    val loginType: String?,
    val token: String?,
    val userInfoBean: UserInfoBean?
)
