/*
 * Base activity that locks portrait orientation and the app theme. It then calls setView, initView
 * and initData in that order, so views exist before data setup runs.
 */
package com.fentador.qcdzhapp.kotlin.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.fentador.qcdzhapp.R

abstract class BaseActivityKt : AppCompatActivity() {

    abstract fun setView(): View

    abstract fun initView()

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setTheme(R.style.ZsgsTheme)
        val intent = intent
        // 已有实例被带到前台时直接关闭
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // An intent flagged as brought to front closes the activity before any content is set,
            // so none of the three hooks run.
            finish()
            return
        }
        setContentView(setView())
        initView()
        initData()
    }
}
