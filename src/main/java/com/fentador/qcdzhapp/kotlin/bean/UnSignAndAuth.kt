/*
 * Carries a success flag, message and three nullable SignAuthData lists: auth, sign and video.
 */
package com.fentador.qcdzhapp.kotlin.bean

data class UnSignAndAuth(var success: Boolean, var msg: String, var authData: List<SignAuthData>?,
                         var signData: List<SignAuthData>?, var videoData: List<SignAuthData>?)
