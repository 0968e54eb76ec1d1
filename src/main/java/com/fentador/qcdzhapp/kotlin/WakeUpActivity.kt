/*
 * Handles a link that opens the app. It takes the text after the first "?" in the intent's data
 * string, URL-decodes it and removes "%00" sequences. It saves the result in shared settings as
 * "key", then starts MainActivity or SjMainActivity according to GsConfig.isApp and closes itself.
 */
package com.fentador.qcdzhapp.kotlin

import android.content.Intent

import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.base.ZsgsBaseActivity
import com.fentador.qcdzhapp.config.GsConfig
import com.fentador.qcdzhapp.main.view.MainActivity
import com.fentador.qcdzhapp.main.view.SjMainActivity
import com.fentador.qcdzhapp.utils.EncodeUtil
import com.fentador.qcdzhapp.utils.LogUtil
import com.fentador.qcdzhapp.utils.SystemUtil
import com.fentador.qcdzhapp.utils.ToastUtil

/**
 * Description: 用于拉起app
 */
open class WakeUpActivity : ZsgsBaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_temp
    }

    override fun initData() {
        super.initData()
        val intent = intent
        val url = intent.dataString

        // A missing or blank data string shows a toast and closes the screen, so nothing is saved
        // and no main screen starts.
        if (url.isNullOrBlank()) {
            ToastUtil.getInstance().showMsg(getString(R.string.zsgs_wakeup_msg_null))
            finish()
            return
        }

        url?.let {
            try {
                // If the class or its fields can't be read, the exception is only printed and
                // GsConfig keeps its current values.
                val c = Class.forName("com.fentador.qcdzh.config.Config")
                try {
                    GsConfig.AREA = c.getField("AREA").get(c) as String
                    GsConfig.isApp = c.getField("isApp").getBoolean(c)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            LogUtil.e("接收到分享链接参数字符串:$url")
            var key = url.substring(url.indexOf("?") + 1)
            key = EncodeUtil.decodeUrl(key)
            key = Regex("\\%00").replace(key, "")
            //保存解码后的key字符串
            SystemUtil.setSharedString("key", key)
            val intent = Intent()
            if (GsConfig.isApp) {
                intent.setClass(this, MainActivity::class.java)
            } else {
                intent.setClass(this, SjMainActivity::class.java)
            }
            startActivity(intent)
            finish()
        }
    }
}
