/*
 * Generic callback that receives one value of type T through doNext.
 */
package com.fentador.qcdzhapp.kotlin.i

interface NextCallback<T> {
    fun doNext(t: T)
}
