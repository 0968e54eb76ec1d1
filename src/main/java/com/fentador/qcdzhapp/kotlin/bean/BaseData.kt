/*
 * Generic result wrapper with a success flag, a message and a payload of type T.
 */
package com.fentador.qcdzhapp.kotlin.bean

data class BaseData<T>(
        var success: Boolean,
        var msg: String,
        var t: T
)
