/*
 * Single-method callback, declared in the srrz package, that receives a result Intent.
 */
package com.obrilio.srrz

import android.content.Intent

interface ActivityCall {
    fun callBack(data: Intent)
}
