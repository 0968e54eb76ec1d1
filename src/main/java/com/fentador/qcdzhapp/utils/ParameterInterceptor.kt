/*
 * Rewrites each outgoing request's form body so that its "api" field is replaced by a signed group
 * of fields. intercept copies every other form field in its original order and holds back the api
 * value. It then appends the time, version, api and sign fields built by apiEncode. The rebuilt
 * request is always sent as a POST.
 */
package com.fentador.qcdzhapp.utils

import android.text.TextUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ParameterInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val oldForm: FormBody = request.body() as FormBody
        val newForm = FormBody.Builder()
        var api: String? = null
        if (oldForm.size() > 0) {
            for (i in 0 until oldForm.size()) {
                val name: String = oldForm.name(i)
                val value: String = oldForm.value(i)
                // The api field is held back and not copied. If the field appears more than once,
                // only its last value is kept.
                if (TextUtils.equals("api", name)) {
                    api = value
                } else {
                    newForm.add(name, value)
                }
            }
        }
        // With no api field, the request goes on with just the copied fields and no signature.
        if (api != null) {
            for ((key, value) in apiEncode(api)) {
                newForm.add(key, value)
            }
        }
        return chain.proceed(builder.post(newForm.build()).build())
    }

    private fun apiEncode(api: String): Map<String, String> {
        // A LinkedHashMap keeps insertion order, so the fields go out as api, time, version, then
        // sign.
        val params: MutableMap<String, String> = LinkedHashMap()
        val encrypt = StringBuilder()
        val hash = HashMap<String, String>(3)
        hash["time"] = "" + System.currentTimeMillis()
        hash["version"] = "1"
        hash["api"] = api
        // The keys are sorted so the signed text has a fixed order. For example, api "login" at
        // time 123 gives "api=login&time=123&version=1".
        var keys = ArrayList(hash.keys)
        keys.sort()
        for (i in 0 until hash.size) {
            val key = keys[i]
            val value = hash[key]
            params[key] = value!!
            encrypt.append(key).append("=").append(value)
            if (i != hash.size - 1) encrypt.append("&")
        }
        // The secret comes from the shared string "detailInfoPassKey" and is appended straight
        // after the joined text, with no separator, before hashing.
        val sign: String = EncodeUtil.md5Encryption(
            encrypt.toString() + SystemUtil.getSharedString(
                "detailInfoPassKey",
                "YOUR_SIGN_KEY"
            )
        )//签名
        params["sign"] = sign
        return params
    }
}
