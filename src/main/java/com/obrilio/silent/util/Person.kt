/*
 * Serializable person record, put as an extra into the intent that opens the silent verification
 * screen.
 */
package com.obrilio.silent.util

import java.io.Serializable

data class Person(
    var name: String,
    var cerNo: String,
    var phone: String?,
    var startDate: String?,
    var endDate: String?,
    var certType: String = "10",//证件类型，默认10
) : Serializable
