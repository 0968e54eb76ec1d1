/*
 * Shows a notice screen and reports the user's choice to the caller as an activity result. The
 * confirm button gives RESULT_OK, and the back icon gives RESULT_CANCELED.
 */
package com.fentador.qcdzhapp.kotlin.auth

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.base.BaseActivity

class SilentNotifyActivity : BaseActivity(), View.OnClickListener {
    override fun setViewId(): Int {
        return R.layout.zsgs_activity_silent_notify
    }

    override fun initView() {
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val btnOk = findViewById<Button>(R.id.btn_ok)
        tvTitle.text = "身份验证须知"
        ivBack.setOnClickListener(this)
        btnOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> setResult(Activity.RESULT_CANCELED)

            R.id.btn_ok -> setResult(Activity.RESULT_OK)

            else -> {
            }
        }
        // Every click closes the screen. A view id not listed above leaves the result unset.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
