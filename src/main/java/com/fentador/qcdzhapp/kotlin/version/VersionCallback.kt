/*
 * Declares one callback, notUpdate, for version update check implementers.
 */
package com.fentador.qcdzhapp.kotlin.version

/**
 * describe: 版本更新的回调
 */
interface VersionCallback {
    fun notUpdate()
}
