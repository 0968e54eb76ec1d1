/*
 * Serializable name, ID number and phone passed to the auth screen.
 */
package com.obrilio.srrz

import java.io.Serializable

data class Person(var name: String, var cerNo: String, var phone: String) : Serializable
