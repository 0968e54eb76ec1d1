/*
 * Holds the selected index as LiveData, and switchIndex skips equal values so observers hear only
 * real changes.
 */
package com.fentador.qcdzhapp.kotlin.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GsMainViewModel : ViewModel() {
    val index = MutableLiveData<Int>()
    fun switchIndex(index: Int) {
        if (this.index.value == index) return
        this.index.value = index
    }
}
