/*
 * Base activity that locks the screen to portrait, inflates the layout a subclass returns from
 * setLayoutId, then calls the initView and initData hooks in that order. If a view with id view
 * exists in that layout, its height is set to the status bar height, which lets content sit under
 * the status bar.
 */
package com.fentador.qcdzhapp.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.utils.BaseUtil

abstract class ZsgsBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        setContentView(setLayoutId())
        val intent = getIntent()
        // The layout is already inflated by this point, but returning here means an instance
        // launched with this flag never runs initView or initData.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        // 设置 view 高度为 statusBar 高度, 实现沉浸式
        val view = findViewById<View>(R.id.view)
        if (view != null) {
            val statusBarHeight = BaseUtil
                    .getInstance().getStatusBarHeight(this)
            val layoutParams = view.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = statusBarHeight
            view.layoutParams = layoutParams
        }
        initView()
        initData()
    }

    // 设置 layout
    @LayoutRes
    abstract fun setLayoutId(): Int

    open fun setOrientation(orientation: Int) {
        setRequestedOrientation(orientation)
    }

    open fun initView() {

    }

    open fun initData() {

    }
}
