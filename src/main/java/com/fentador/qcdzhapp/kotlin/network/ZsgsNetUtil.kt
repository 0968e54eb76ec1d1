/*
 * Builds the single shared ZsgsApiService and the signed parameter map its calls send. The service
 * is created lazily on first access, using a client that logs full bodies and removes encoded
 * slashes from paths. getRequestMap supplies api, version and time fields plus an MD5 sign over
 * them.
 */
package com.fentador.qcdzhapp.kotlin.network

import com.fentador.qcdzhapp.config.GsConfig
import com.fentador.qcdzhapp.utils.AppUtils
import com.fentador.qcdzhapp.utils.EncodeUtil
import com.fentador.qcdzhapp.utils.LogUtil
import com.fentador.qcdzhapp.utils.SystemUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ZsgsNetUtil {
    //去掉路径中被编码的斜杠
    class RootNameIntercept : Interceptor {
        /**
         * Every %2F in the encoded path is deleted, not turned back into a slash: a root of a/b
         * yields /ab/wechat/index.action.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            val url: String = request.url().encodedPath()
            val innerUrl = url.replace("%2F", "")
            return chain.proceed(
                requestBuilder.url(
                    request.url().newBuilder().encodedPath(innerUrl).build()
                ).build()
            )
        }

    }

    companion object {
        @JvmStatic
        val service: ZsgsApiService by lazy { initService() }

        private fun initService(): ZsgsApiService {
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { LogUtil.e(it) })
            logging.level = HttpLoggingInterceptor.Level.BODY
            // Interceptors run in the order they were added, so the logger records the URL before
            // RootNameIntercept rewrites it.
            val client = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(logging).addInterceptor(RootNameIntercept()).build()
            // The base URL is read only once, when the service is first built, so a later change
            // to GsConfig.AREA does not reach it.
            return Retrofit.Builder().client(client).baseUrl(
                AppUtils.getInstance().getAppserver(GsConfig.AREA)
            ).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ZsgsApiService::class.java)
        }

        /**
         * 获取请求参数
         */
        fun getRequestMap(api: String): HashMap<String, String> {
            val map = HashMap<String, String>(4)
            map["api"] = api
            map["version"] = "1"
            map["time"] = System.currentTimeMillis().toString()
            //排序
            val keys = map.keys
            // Keys are sorted by name, giving api, time, version. sign is added afterwards and is
            // not part of the signed string.
            val keyList = ArrayList(keys)
            keyList.sort()
            val builder = StringBuilder()
            keyList.forEachIndexed { index, key ->
                run {
                    builder.append(key).append("=").append(map[key]!!)
                    // No & follows the last key. Comparing with map.size works because sign is not
                    // yet in the map. For api=config and time=123 the string is
                    // api=config&time=123&version=1.
                    if (index != map.size - 1) {
                        builder.append("&")
                    }
                }
            }
            // The stored detailInfoPassKey value is appended with no separator before hashing.
            val sign: String = EncodeUtil.md5Encryption(
                builder.toString() + SystemUtil.getSharedString(
                    "detailInfoPassKey", "YOUR_SIGN_KEY"
                )
            )
            map["sign"] = sign
            return map
        }
    }
}
