/*
 * Gives host apps a singleton entry point with two calls. init runs two asynchronous steps in
 * order. First it configures GsConfig, and only after that succeeds does it fetch user info with
 * the same area code. The caller's callback is therefore answered by the user-info step, or by a
 * GsConfig failure. intoGsBuiness opens the main screen only when the stored login flag is true.
 */
package com.fentador.qcdzhapp.hi

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.callback.MessageCallback
import com.fentador.qcdzhapp.config.GsConfig
import com.fentador.qcdzhapp.main2.AarMainActivity
import com.fentador.qcdzhapp.utils.CommonUtil
import com.fentador.qcdzhapp.utils.SystemUtil
import com.fentador.qcdzhapp.utils.ToastUtil
import kotlin.jvm.JvmStatic

class QcdzhSdk {

    fun init(application: Application, userInfoRsa: String, callback: MessageCallback<String, String>) {
        // Defaults to the release setup, which uses area code "460000".
        init(application, userInfoRsa, true, callback)
    }

    fun init(app: Application, userInfoRsa: String, isRelease: Boolean, callback: MessageCallback<String, String>) {
        // A true isRelease gives "460000", and false gives "001".
        val areaCodePT = if (isRelease) "460000" else "001"

        GsConfig.init(app, areaCodePT, false, object : MessageCallback<String, String> {
            override fun success(obj: String?) {
                CommonUtil.getInstance().getUserInfo(areaCodePT, userInfoRsa, callback)
            }

            override fun fail(obj: String?) {
                callback.fail(obj)
            }
        })
    }

    fun intoGsBuiness(context: Activity) {
        // The flag defaults to false, so the not-logged-in toast shows until "isLogin" has been
        // saved as true.
        val login = SystemUtil.getSharedBoolean("isLogin", false)
        if (login) {
            context.startActivity(Intent(context, AarMainActivity::class.java))
        } else ToastUtil.getInstance().showMsg(context.getString(R.string.zsgs_unLogin))
    }

    companion object {

        private val instance by lazy { QcdzhSdk() }


        @JvmStatic
        fun instance(): QcdzhSdk {
            return instance
        }
    }


}
