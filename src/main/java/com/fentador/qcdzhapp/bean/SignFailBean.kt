/*
 * Mutable, all-nullable record of one signing failure, with its error message and error date.
 */
package com.fentador.qcdzhapp.bean

data class SignFailBean(
        var busiId: String?,
        var signCode: String?,
        var name: String?,
        var cerno: String?,
        var errMsg: String?,
        var errDate: String?,
        var mobileDesc: String?
)
