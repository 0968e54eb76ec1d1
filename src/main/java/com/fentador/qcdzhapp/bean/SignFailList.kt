/*
 * Wraps a list of SignFailBean entries under a single data field.
 */
package com.fentador.qcdzhapp.bean

data class SignFailList(
        var data: List<SignFailBean>
)
