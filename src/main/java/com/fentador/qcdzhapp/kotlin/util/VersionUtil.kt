/*
 * Runs an app update check for an activity. It can first show a loading dialog, then launches a
 * coroutine in the activity's lifecycle scope that sends the appUpdate request map to the service
 * on the IO dispatcher, and afterwards closes the dialog. The single lazily created instance keeps
 * the dialog in one shared field, so closeDialog dismisses only what the last showDialog opened.
 */
package com.fentador.qcdzhapp.kotlin.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.fentador.qcdzhapp.kotlin.network.ZsgsNetUtil
import com.fentador.qcdzhapp.widget.LoadingDialog

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * describe: 检查版本更新的类
 */
class VersionUtil private constructor() {

    private var dialog: LoadingDialog? = null

    /**
     * describe: 检查app 版本、升级
     */
    fun checkUpdate(activity: AppCompatActivity, showDialog: Boolean = false): Job {
        if (showDialog)
            showDialog(activity)
        return activity.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val map = ZsgsNetUtil.getRequestMap("appUpdate")
                    ZsgsNetUtil.service.checkUpload(map)
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps the coroutine cancelled when the lifecycle ends, so closeDialog
                // is skipped in that case.
                throw e
            } catch (e: Exception) {
            }
            // Reached after success or any other exception, back on the lifecycle scope's main
            // dispatcher.
            closeDialog()
        }
    }

    companion object {
        val util by lazy {
            VersionUtil()
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        dialog = LoadingDialog.getDialog()
        dialog!!.show(activity.supportFragmentManager, null)
    }

    fun closeDialog() {
        if (dialog != null && dialog!!.isShowing()) dialog!!.dismiss()
        // Cleared even when the dialog was not showing, so the next showDialog starts fresh.
        dialog = null
    }


}
