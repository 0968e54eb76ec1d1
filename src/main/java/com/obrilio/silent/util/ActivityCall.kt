/*
 * Single-method callback that receives a verification flow's result as an Intent.
 */
package com.obrilio.silent.util

import android.content.Intent

interface ActivityCall {
    fun callBack(data: Intent)
}
