/*
 * Sends form POST requests through OkGo and turns each outcome into one call on a MessageCallback,
 * or into a forced re-login. NetUtil is a lazily created singleton, and post attaches params,
 * optional headers and a tag, which cancel later uses to drop pending requests. Success bodies are
 * checked for blank content and for the session-expired text before they reach the caller, and
 * failures are mapped to a NetErrorStatus with a message.
 */
package com.fentador.qcdzhapp.net

import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.fentador.qcdzhapp.callback.MessageCallback
import com.fentador.qcdzhapp.user.dao.UserModel
import com.fentador.qcdzhapp.utils.CommonUtil
import com.fentador.qcdzhapp.utils.ToastUtil
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import org.apache.http.conn.ConnectTimeoutException

class NetUtil private constructor() {

    companion object {
        /**
         * Created on first access; lazy's default mode synchronizes that first creation.
         */
        val util: NetUtil by lazy { NetUtil() }
    }

    /**
     * Passed to callback.fail: a user-facing message together with its NetErrorStatus category.
     */
    class NetworkError(val msg: String, val status: NetErrorStatus)

    fun post(context: Context, url: String, map: HashMap<String, String>, tag: String, callback: MessageCallback<String, NetworkError>) {
        /**
         * Same as the full overload, with no extra headers.
         */
        post(context, url,map, tag, null, callback)
    }

    fun post(context: Context, url: String, map: HashMap<String, String>, tag: String,header: HttpHeaders?, callback: MessageCallback<String, NetworkError>) {
        OkGo.post<String>(url).params(map).headers(header).tag(tag).execute(object : StringCallback() {
            // A null response or a blank body reports NO_DATA and does not call success.
            override fun onSuccess(response: Response<String>?) {

                //返回结果为空的情况
                if (response?.body().isNullOrBlank()) {//回调请求错误
                    callback.fail(NetworkError("返回结果为空", NetErrorStatus.NO_DATA))
                    return
                }
                val body = response?.body()
                if (body != null) {
                    // A body containing this text logs the user out, shows a toast and opens
                    // login; the caller's callback gets neither success nor fail.
                    if (body.contains("重新登录")) {
                        UserModel().quite(null)
                        ToastUtil.getInstance().showMsg("登录超时，请重新登录！")
                        CommonUtil.getInstance().login(context, null);
                        return
                    }
                }

                //回调请求回来的实体内容
                callback.success(body!!)
            }

            override fun onError(response: Response<String>?) {
                // No response object is treated as no network connection.
                if (response == null) {
                    callback.fail(NetworkError("无网络连接",NetErrorStatus.NETERROR))
                }else {
                    // Timeouts and a bad URL get their own messages; any other failure reports the
                    // HTTP status code, so a 500 gives OTHER with 500 appended.
                    val error = when (response.exception) {
                        is SocketTimeoutException -> {
                            Pair(NetErrorStatus.RESPONSE_TIMEOUT, "服务器响应超时")
                        }
                        is ConnectTimeoutException -> {
                            Pair(NetErrorStatus.CONNECT_TIMEOUT, "服务器连接超时")
                        }
                        is MalformedURLException -> {
                            Pair(NetErrorStatus.OTHER, "请求地址错误")
                        }
                        else -> {
                            val res = response.code()
                            Pair(NetErrorStatus.OTHER, "请求失败：$res")
                        }
                    }
                    callback.fail(NetworkError(error.second, error.first))
                }
            }
        })
    }

    /**
     * Cancels requests posted with a tag equal to obj, whether queued or running.
     */
    fun cancel(obj: Any) {
        OkGo.cancelTag(OkGo.getInstance().okHttpClient, obj)
    }
}
