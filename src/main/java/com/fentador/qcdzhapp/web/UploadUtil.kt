/*
 * Asks the area's app server for real-name authentication info and reports back through a
 * MessageCallback. The callback gets either a query-style string or a failure message.
 */
package com.fentador.qcdzhapp.web

import android.os.Handler
import android.text.TextUtils
import com.fentador.qcdzhapp.bean.Api
import com.fentador.qcdzhapp.callback.MessageCallback
import com.fentador.qcdzhapp.utils.AppUtils
import com.fentador.qcdzhapp.utils.LogUtil
import org.json.JSONObject

/**
 * A single instance is created lazily on first access to util.
 */
class UploadUtil private constructor() {
    companion object {
        @JvmStatic
        val util: UploadUtil by lazy { UploadUtil() }
    }

    fun getAuthInfo(area: String, randomId: String, callback: MessageCallback<String, String>) {
        val url = AppUtils.getInstance()
            .getAppserver(area) + Api.AUTH_INFO
        val params = HashMap<String, String>()
        params["realNameRandomId"] = randomId

        // The Handler binds to the calling thread's Looper, so that thread must have one. The
        // reply arrives in msg.data under "value", and msg.what 1 marks a completed request.
        AppUtils.getInstance().doVolley(url, params, Handler(Handler.Callback { msg ->
            val authinfo = msg.data.getString("value")
            LogUtil.e("认证信息："+authinfo)
            // An empty reply fails first, before what is checked. A non-empty reply whose what is
            // not 1 is passed to fail unchanged.
            if (TextUtils.isEmpty(authinfo))
                callback.fail("获取认证信息失败")
            else if (msg.what == 1)
                try {
                    val jsonObject = JSONObject(authinfo)
                    if (jsonObject.optBoolean("success", false)) {
                        var parameter = jsonObject.optString("parameter")
                        var tmPhone = jsonObject.optString("phone")
                        var encryptedPhone = jsonObject.optString("encryptedPhone")
                        if (!parameter.isNullOrBlank())
                            // For example, parameter "a=1", phone "138" and encryptedPhone "x"
                            // give "a=1&tmPhone=138&encryptedPhone=x". A missing phone field
                            // becomes an empty string through optString.
                            callback.success("${parameter}&tmPhone=${tmPhone}&encryptedPhone=${encryptedPhone}")
                        else
                            callback.fail("获取认证信息失败")
                    } else
                        callback.fail(jsonObject.optString("msg", "获取认证信息失败"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    callback.fail("获取认证信息失败")
                }
            else callback.fail(authinfo)
            // Returning true marks the message as handled.
            true
        }))
    }

}
