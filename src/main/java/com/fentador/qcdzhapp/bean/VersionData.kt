/*
 * Wraps a success flag with a nullable msg and a nullable Version payload.
 */
package com.fentador.qcdzhapp.bean

data class VersionData(var success: Boolean, var msg: String?, var appVersion : Version?)
