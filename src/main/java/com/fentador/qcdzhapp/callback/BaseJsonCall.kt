/*
 * Turns an OkGo string response into a single result(success, msg) call for subclasses. A
 * successful HTTP response is parsed as a JSON object, and its "success" and "msg" fields are
 * passed on. A body that does not parse reports failure with a fixed message. An HTTP error
 * reports failure with the raw body, or a network-error text when there is no body.
 */
package com.fentador.qcdzhapp.callback

import android.text.TextUtils
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.json.JSONObject

abstract class BaseJsonCall : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        // Empty or null bodies report failure here and return, so the parse below only sees
        // non-empty bodies.
        if (response == null || TextUtils.isEmpty(response.body())) {
            result(false,"返回数据为空")
            return
        }
        response?.apply {
            try {
                body().let {
                    JSONObject(it).let {
                        // A missing "success" key counts as failure, and so does a missing "msg"
                        // key, which gives an empty message.
                        val success = it.optBoolean("success", false)
                        val msg = it.optString("msg", "")

                        result(success, msg)
                    }
                }
            } catch (e: Exception) {
                // Catches the JSONObject constructor's exception, so a body that is not JSON (such
                // as an HTML page) becomes a failure result instead of a crash.
                e.printStackTrace()
                result(false,"数据类型异常")
            }

        }
    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
        result(
            success = false,
            msg = response?.body() ?: "网络错误"
        )
    }

    abstract fun result(success: Boolean, msg: String)
}
