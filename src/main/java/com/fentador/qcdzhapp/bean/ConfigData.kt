/*
 * Wraps a response: a success flag, an optional message and an optional Config payload.
 */
package com.fentador.qcdzhapp.bean

data class ConfigData(
        var success: Boolean,
        var msg: String?,
        var data: Config?
)
