/*
 * Reads each response body in full to look for a re-login message, and when one is found, clears
 * the saved login flag.
 */
package com.fentador.qcdzhapp.utils

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class ResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val responseBody = response.body()
        if (responseBody != null) {
            var body = responseBody.string()
            if (body.contains("重新登录")) {
                if (!body.contains("错误")) {//需要重新登录且不是错误信息时,视为登录失效
                    chain.call().cancel()
                    SystemUtil.setSharedBoolean("isLogin", false)
                    TODO("重新登录未完成")
                }
            }
            response = response.newBuilder().body(ResponseBody.create(responseBody.contentType(), body)).build()
        }
        return response
    }

}
