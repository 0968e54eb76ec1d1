/*
 * Declares the auth flag and type enums and an auth method taking an AuthBean and code, reached
 * through one lazily created shared instance.
 */
package com.fentador.qcdzhapp.kotlin.util

import com.fentador.qcdzhapp.kotlin.bean.AuthBean

class AuthUtil {
    enum class AuthFlag{
        SIGN,REGISTER,OFFLINE
    }
    enum class AuthType{
        BANK,TENCENT,SILENT,FDD
    }
    fun auth(bean: AuthBean, code: Int, flag: AuthFlag?, type: AuthType?) {
    }

    companion object {
        @JvmStatic
        val util by lazy {
            AuthUtil()
        }
    }
}
