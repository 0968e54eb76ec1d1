/*
 * Wraps a certificate workflow around the signet SDK: applyBjcaCert asks the server for a
 * registration code and then registers it through SignetCoreApi, the two findbackBjca overloads
 * update the phone number on the server before running the SDK find-back flow, queryBjca looks up
 * a local user by name and checks its key state, and compareDeviceId matches the server's newest
 * device id against this device. Every public method reports through a MessageCallback<String,
 * String>, passing an msspID or a message to success and a readable message to fail. Server calls
 * go through NetUtil or AppUtils.doVolley, SDK calls through useCoreFunc with callback objects,
 * and setResult funnels many outcomes into the caller's callback.
 */
package com.fentador.qcdzhapp.bjca

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import cn.org.bjca.signet.component.core.activity.SignetCoreApi
import cn.org.bjca.signet.component.core.activity.SignetToolApi
import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult
import cn.org.bjca.signet.component.core.bean.results.RegisterResult
import cn.org.bjca.signet.component.core.bean.results.UserStateResult
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack
import cn.org.bjca.signet.component.core.callback.FindBackUserCallBack
import cn.org.bjca.signet.component.core.callback.RegisterCallBack
import cn.org.bjca.signet.component.core.enums.IdCardType
import cn.org.bjca.signet.component.core.enums.RegisterType

import com.google.gson.Gson
import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.bean.BjcaRegistBean
import com.fentador.qcdzhapp.bean.NewBjcaDeviceBean
import com.fentador.qcdzhapp.callback.MessageCallback
import com.fentador.qcdzhapp.net.NetUtil
import com.fentador.qcdzhapp.net.NetUtil.NetworkError
import com.fentador.qcdzhapp.utils.AppUtils
import com.fentador.qcdzhapp.utils.BaseUtil
import com.fentador.qcdzhapp.utils.LogUtil
import com.fentador.qcdzhapp.utils.ThreadPoolUtil

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Desc：这个是和北京CA有关的工具类
 */
class BjcaUtil {
    companion object {
        /**
         * Created once on first access; SYNCHRONIZED mode makes concurrent first accesses share
         * the same instance.
         */
        val util: BjcaUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BjcaUtil()
        }
    }

    /**
     * 获取注册码
     */
    fun applyBjcaCert(
        server: String, context: Context, name: String, cerNo: String, phone: String,
        tag: String, callback: MessageCallback<String, String>
    ) {
        val url = "$server/addUserForBjca.action"
        val map = HashMap<String, String>(3)
        map["name"] = name
        map["paperNumber"] = cerNo
        map["phone"] = phone
        LogUtil.e("请求地址：$url，参数：$map")
        NetUtil.util.post(context, url, map, tag, object : MessageCallback<String, NetworkError> {
            override fun success(result: String) {
                LogUtil.e("获取注册码返回：$result")
                // Any exception thrown while parsing ends in callback.fail with a fixed message,
                // including the !! below when Gson yields null for obj.
                try {
                    JSONObject(result).let {
                        // Accepts the reply when either the boolean key succss is true or the
                        // string value of success equals "true"; e.g. {"success":"true"} and
                        // {"succss":true} both pass, while {"success":false} falls to the msg
                        // branch.
                        if (it?.optBoolean("succss", false) == true || TextUtils.equals(
                                "true",
                                it?.optString("success", "false")
                            )
                        ) {
                            Gson().fromJson(
                                it?.optString("obj"),
                                BjcaRegistBean::class.java
                            )!!.let {
                                // Only the success code with a non-blank userQrCode continues to
                                // SDK registration; either repeat code fails with the literal
                                // "找回".
                                if (it.returnCode == BjcaConatnt.APPLY_SUCCESS_CODE) {
                                    if (it.userQrCode.isNotBlank()) {
                                        apply(context, it.userQrCode, callback)
                                    } else callback.fail("获取注册码为空")
                                } else if (it.returnCode == BjcaConatnt.APPLY_REPEAT1 || it.returnCode == BjcaConatnt.APPLY_REPEAT2) callback.fail(
                                    "找回"
                                )
                                else {
                                    // Other codes look up a message in bjca_status_code.json keyed
                                    // by returnCode; a missing key keeps this default text, while
                                    // a JSON parse error replaces it with the data-error text.
                                    var msg = "未定义错误，证书申请失败"
                                    try {
                                        JSONObject(
                                            BaseUtil.getInstance().getAssetResourceStr("bjca_status_code.json")
                                        ).let { obj -> msg = obj.optString(it.returnCode, msg) }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                        msg = "数据异常，证书申请失败"
                                    }
                                    callback.fail(msg)
                                }
                            }
                        } else callback.fail(it?.optString("msg", "获取注册信息失败，请稍后再试"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.fail("获取注册码失败")
                }
            }

            // Network failures pass the error's own msg straight to the caller.
            override fun fail(error: NetworkError) {
                LogUtil.e("获取注册码失败返回：${error.msg}")
                callback.fail(error.msg)
            }
        })
    }

    /**
     * Registers userQrCode with the SDK in COORDINATE mode; success needs errCode equal to
     * SUCCESS_CODE and a non-blank msspID, which becomes the success value. A failing code yields
     * errMsg, or the code appended to a default text when errMsg is blank.
     */
    private fun apply(context: Context, userQrCode: String, callback: MessageCallback<String, String>) =
        SignetCoreApi.useCoreFunc(object : RegisterCallBack(context, userQrCode, RegisterType.COORDINATE) {
            override fun onRegisterResult(result: RegisterResult?) {
                if (result == null) callback.fail("bjca证书申请失败")
                else {
                    if (result.errCode == BjcaConatnt.SUCCESS_CODE) {
                        if (result.msspID.isNotBlank()) callback.success(result.msspID)
                        else callback.fail("bjca证书申请失败，获取msspID失败")
                    } else callback.fail(
                        if (result.errMsg.isNotBlank()) result.errMsg else "bjca证书申请失败 ${result.errCode}"
                    )
                }
            }
        })

    /**
     * 找回北京CA证书
     */
    fun findbackBjca(
        mContext: Context, name: String, cerNo: String,
        type: IdCardType, phone: String, callback: MessageCallback<String, String>
    ) {
        // The URL comes from the xgsjhm_bj key of AppUtils instead of a server argument, and the
        // phone is sent as mobile rather than phone; the rest of the flow is the same as in the
        // other overload.
        val url = AppUtils.getInstance().getUrl("xgsjhm_bj")
        val map = HashMap<String, String>(3)
        map["name"] = name
        map["mobile"] = phone
        map["paperNumber"] = cerNo
        LogUtil.e("请求ur：:$url，参数：$map")
        AppUtils.getInstance()
            .doVolley(url, map, object : Handler() {
                override fun handleMessage(msg: Message?) {
                    // A null message or an empty "value" is reported as failure before any
                    // parsing. A non-JSON body is also reported as failure through the callback.
                    if (msg == null || TextUtils.isEmpty(msg.data.getString("value"))) {
                        setResult(false, "修改认证信息失败", callback)
                        return
                    }
                    msg?.let {
                        val result = msg.data.getString("value")
                        LogUtil.e("修改手机结果：$result")
                        // Only a reply whose success is true starts the SDK find-back; a body that
                        // does not parse as JSON counts as false.
                        if (runCatching { JSONObject(result) }.getOrNull()?.optBoolean(
                                "success", false
                            ) == true
                        ) {
                            // The SDK find-back passes msspID to success when errCode is
                            // SUCCESS_CODE; otherwise errMsg goes to fail.
                            SignetCoreApi.useCoreFunc(object : FindBackUserCallBack(mContext, name, cerNo, type) {
                                override fun onFindBackResult(result: FindBackUserResult?) {
                                    if (result == null) setResult(false, "找回证书失败", callback)
                                    else if (BjcaConatnt.SUCCESS_CODE == result.errCode) setResult(
                                        true,
                                        result.msspID,
                                        callback
                                    )
                                    else setResult(false, result.errMsg, callback)
                                }
                            })
                        } else setResult(false, "修改认证机信息失败", callback)
                    }
                }
            })
    }

    /*找回北京ca证书*/
    fun findbackBjca(
        mContext: Context, server: String, name: String, cerNo: String,
        type: IdCardType, phone: String, callback: MessageCallback<String, String>
    ) {
        // Same flow as the overload above, but the URL is built from server and the new number is
        // sent under the phone key.
        val url = "$server/changeMobileByBjca.action"
        val map = HashMap<String, String>(3)
        map["name"] = name
        map["phone"] = phone//新手机号码
        map["paperNumber"] = cerNo
        LogUtil.e("请求ur：:$url，参数：$map")
        AppUtils.getInstance()
            .doVolley(url, map, object : Handler() {
                override fun handleMessage(msg: Message?) {
                    if (msg == null || TextUtils.isEmpty(msg.data.getString("value"))) {
                        setResult(false, "修改认证信息失败", callback)
                        return
                    }
                    msg?.let {
                        val result = msg.data.getString("value")
                        LogUtil.e("修改手机结果：$result")
                        if (runCatching { JSONObject(result) }.getOrNull()?.optBoolean(
                                "success", false
                            ) == true
                        ) {
                            SignetCoreApi.useCoreFunc(object : FindBackUserCallBack(mContext, name, cerNo, type) {
                                override fun onFindBackResult(result: FindBackUserResult?) {
                                    if (result == null) setResult(false, "找回证书失败", callback)
                                    else if (BjcaConatnt.SUCCESS_CODE == result.errCode) setResult(
                                        true,
                                        result.msspID,
                                        callback
                                    )
                                    else setResult(false, result.errMsg, callback)
                                }
                            })
                        } else setResult(false, "修改认证机信息失败", callback)
                    }
                }

            })
    }

    fun queryBjca(context: Context, name: String, callback: MessageCallback<String, String>) {
        // The user list is read on the calling thread at once; the name match and state check run
        // on ThreadPoolUtil's scheduled pool after 2 seconds, so the callback is not invoked on
        // the caller's thread.
        val users = SignetToolApi.getUserList(context)
        ThreadPoolUtil.newScheduledThreadPool().schedule(Runnable {
            if (users == null) callback.fail(BjcaConatnt.NO_CERT)
            else {
                if (!users.userListMap.isNullOrEmpty()) {
                    var msspID: String? = null
                    // userListMap is keyed by msspID with user names as values; the first entry
                    // whose value equals name, ignoring case, is taken.
                    for ((key, value) in users.userListMap) {
                        LogUtil.e("key：$key，value：$value")
                        if (name.equals(value, true)) {
                            msspID = key
                            break
                        }
                    }
                    // No matching name gives NO_CERT, the same result as an empty map.
                    if (msspID == null) setResult(false, BjcaConatnt.NO_CERT, callback)
                    else checkUseful(context, msspID, callback)
                } else setResult(false, BjcaConatnt.NO_CERT, callback)
            }
        }, 2, TimeUnit.SECONDS)
    }

    /**
     * Asks the SDK for the key state of msspId; only errCode SUCCESS_CODE together with
     * userStateCode SDK_HAVE_USEFUL succeeds with msspId. Other state codes are passed to fail
     * as-is, a failing errCode passes errMsg, and a null result reports HAVE_CERT_NOTUSEFUL.
     */
    private fun checkUseful(context: Context, msspId: String, callback: MessageCallback<String, String>) =
        SignetCoreApi.useCoreFunc(object : CheckStateCallBack(context, msspId) {
            override fun onCheckKeyStateResult(result: UserStateResult?) {
                if (result == null) setResult(false, BjcaConatnt.HAVE_CERT_NOTUSEFUL, callback)
                else {
                    if (BjcaConatnt.SUCCESS_CODE == result.errCode) {
                        if (BjcaConatnt.SDK_HAVE_USEFUL == result.userStateCode) setResult(true, msspId, callback)
                        else setResult(false, result.userStateCode, callback)
                    } else setResult(false, result.errMsg, callback)
                }
            }
        })

    /*比对设备id,确认证书是否有效*/
    fun compareDeviceId(server: String, context: Context, msspId: String, tag: String,
        callback: MessageCallback<String, String>) {
        // Posts msspId to the server, whose reply holds the device records for that user.
        val url = "$server/queryMssgUserMobile.action"
        val map = HashMap<String, String>()
        map["msspId"] = msspId
        LogUtil.e("对比北京CA请求url:$url，参数：$map")
        NetUtil.util.post(context, url, map, tag, object : MessageCallback<String, NetworkError> {
            override fun success(obj: String?) {
                LogUtil.e("北京CA设备信息:$obj")
                // A null or malformed body is reported through callback.fail.
                runCatching { Gson().fromJson(obj, NewBjcaDeviceBean::class.java) }.getOrNull()?.let {
                    // A false isScueess or a null obj list both fail with the same compare-failure
                    // string.
                    if (it.isScueess) {
                        if (it.obj == null) callback.fail(context.getString(R.string.zsgs_bjca_compare_fail))
                        else {
                            val builder = StringBuilder()
                            // With one record its id is used directly, without reading its date.
                            if (it.obj.size == 1) builder.append(it.obj[0].id)
                            else {
                                // Keeps the id of the record with the largest parsed time; a
                                // record replaces it only when strictly newer, so equal times keep
                                // the earlier one. E.g. times 100, 300, 300 keep the second
                                // record's id.
                                var maxDate = 0L
                                for (i in 0 until it.obj.size) {
                                    val get = it.obj[i]
                                    val time = BaseUtil.getInstance().getTime(get.date, "yyyy-MM-dd HH:mm:ss")
                                    if (time > maxDate) {
                                        // Clears the previous id so the builder only ever holds
                                        // one.
                                        if (builder.isNotEmpty()) builder.delete(0, builder.length)
                                        builder.append(get.id)
                                        maxDate = time
                                    }
                                }
                            }
                            val deviceIdId = builder.toString()
                            LogUtil.e("服务端最新id：$deviceIdId")
                            // Local device id from the SDK; a null result or a non-success errCode
                            // fails the comparison.
                            val get = SignetToolApi.getDeviceId(context)
                            if (get == null || BjcaConatnt.SUCCESS_CODE != get.errCode)
                                callback.fail(context.getString(R.string.zsgs_bjca_compare_fail))
                            else {
                                val deviceId = get.deviceId
                                LogUtil.e("本地设备Id:$deviceId")
                                // The check is contains, not equality: it passes when the local id
                                // occurs anywhere within the chosen server id.
                                if (deviceIdId.contains(deviceId)) callback.success("证书有效")
                                else callback.fail(context.getString(R.string.zsgs_bjca_compare_fail))
                            }
                        }
                    } else callback.fail(context.getString(R.string.zsgs_bjca_compare_fail))
                } ?: callback.fail(context.getString(R.string.zsgs_bjca_compare_fail))
            }

            // Forwards the network error's msg, falling back to the compare-failure string when
            // the error is null.
            override fun fail(obj: NetworkError?) =
                callback.fail(obj?.msg ?: context.getString(R.string.zsgs_bjca_compare_fail))
        })
    }

    /**
     * Routes msg to success or fail by the flag, so each outcome above is a single call.
     */
    private fun setResult(success: Boolean, msg: String, callback: MessageCallback<String, String>) =
        if (success) callback.success(msg) else callback.fail(msg)
}
