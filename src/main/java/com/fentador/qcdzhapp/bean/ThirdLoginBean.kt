/*
 * Mutable holder of token, name, certificate number, certificate type and phone.
 */
package com.fentador.qcdzhapp.bean

data class ThirdLoginBean(var token : String , var name : String , var cerNo : String , var cerType : String , var phone : String)
