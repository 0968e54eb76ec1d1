/*
 * Holds one person's signing, authentication and video status for a business record, with mutable
 * fields that callers can update.
 */
package com.fentador.qcdzhapp.kotlin.bean

/**
 * The three status flags default to false, person defaults to true, and cerType has a preset
 * default.
 */
data class SignAuthData(var name: String?, var cerNo: String?, var cerType: String? = "10",
                        var phone: String?, var sign: Boolean? = false, var auth: Boolean? = false, var video: Boolean? = false,
                        var sendMsgId: String?, var busiId: String, var busiType: String, var entName:String, var createTime:String,
                        var randomCode: String?, var person: Boolean? = true, var contentUuid: String?)
