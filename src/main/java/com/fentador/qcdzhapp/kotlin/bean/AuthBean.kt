/*
 * Holds a name, certificate number and type (default "10"), phone, and an authorization validity
 * period.
 */
package com.fentador.qcdzhapp.kotlin.bean

data class AuthBean(
        var name: String,
        var cerNo: String,
        var cerType : String ? = "10",
        var phone: String?,//手机号
        var valid: String?,//有效时长
        var start: String?,//授权开始时间
        var end: String?//授权结束时间
)
