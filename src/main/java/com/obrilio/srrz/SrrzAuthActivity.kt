/*
 * Runs a two-step identity check for the Person passed in the launching intent. First it posts an
 * encrypted OtherAuthRequest to the URL from YituSdkHelper. On State 1 it hands the returned
 * Value, along with name, cerNo and phone, to YituSdkHelper.startYituSdk. The SDK result's State
 * and the LZZT field inside its Content decide success. Every outcome goes through setResult,
 * which sends an Intent with "success" and "msg" extras to the callback held by
 * NNCertUtil.instance and then finishes the activity.
 */
package com.obrilio.srrz

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.example.authlibrary.bean.PostBean
import com.example.authlibrary.util.DialogUtils
import com.example.authlibrary.util.DigestUtils
import com.example.authlibrary.util.JSONUtils
import com.example.authlibrary.utils.AuthCallback
import com.example.authlibrary.utils.YituSdkHelper
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

class SrrzAuthActivity : AppCompatActivity() {

    private var person: Person? = null
    private val account = "YOUR_ACCOUNT"
    private val userAccount = "YOUR_USER_ACCOUNT"
    private val pwd = "YOUR_PASSWORD"


    var name = ""
    var cerNo = ""
    var phone = ""

    /**
     * Read once, when the activity is constructed. setResult checks it for null, so a missing
     * callback only skips the report and the activity still closes.
     */
    private val callback = NNCertUtil.instance.callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 接收申请人
        val intent = getIntent()
        if (intent != null) {
            person = intent.getSerializableExtra("person") as Person
        }
        if (person != null) {
            name = person!!.name
            cerNo = person!!.cerNo
            phone = person!!.phone
            OtherAuthRequest()
        }
        // Reached when no person was received, so failure is reported and no network request is
        // made.
        if (person == null) {
            setResult(false, "获取用户信息失败")
        }
    }

    /**
     * Shows a wait dialog that both network callbacks dismiss before reporting. The request body
     * is the JSON from getParamOtherAuthRequestJson encrypted with DigestUtils, and the response
     * is decrypted before State is read.
     */
    private fun OtherAuthRequest() {
        DialogUtils.showWaitDialog(this, getString(R.string.data_loading))
        val url = YituSdkHelper.getApiUrl(this)
        val json = getParamOtherAuthRequestJson()
        OkHttpUtils.postString().url(url).content(DigestUtils.encrypt(json)).build().execute(object : StringCallback() {
            override fun onError(call: Call, e: Exception) {
                DialogUtils.dissmissWaitDialog()
                setResult(false, getString(R.string.authentication_exception))
            }

            override fun onResponse(data: String) {
                DialogUtils.dissmissWaitDialog()
                // State 1 hands back the request token for the face check in Value.
                val result = DigestUtils.decrypt(data)
                // Any other State, including the default 0 when the key is absent, ends with the
                // response's Message, or "认证失败" if Message is missing.
                if (JSONUtils.get(result, "State", 0) as Int == 1) {
                    startAuth(JSONUtils.get(result, "Value", "") as String)
                } else {
                    setResult(false, JSONUtils.get(result, "Message", "认证失败") as String)
                }
            }
        })
    }

    private fun startAuth(dynamicid: String) {
        YituSdkHelper.startYituSdk(this, dynamicid, name, cerNo, phone, object : AuthCallback() {
            override fun getAuthCallback(result: String?) {

                Log.e("srrz", "实人认证返回值：" + result)
                // Content is itself a JSON string and is parsed a second time below for TID and
                // LZZT.
                val state = JSONUtils.get(result, "State", 0) as Int
                val message = JSONUtils.get(result, "Message", "认证失败") as String
                val jsonvalue = JSONUtils.get(result, "Value", "") as String
                val content = JSONUtils.get(result, "Content", "") as String
                if (state == 1) {
                    val tid = JSONUtils.get(content, "TID", "") as String
                    val lzzt = JSONUtils.get(content, "LZZT", -1) as Int
                    var similar = JSONUtils.get(jsonvalue, "Similarity", 0) as Int
                    // Only LZZT 1 counts as success. When Content has no LZZT, the default -1
                    // falls through to the portrait-mismatch failure.
                    if (lzzt == 1) {
                        setResult(true, "实人认证成功")
                    } else {
                        setResult(false, "实人认证失败，人像对比不匹配")
                    }
                } else {
                    setResult(false, message)
                }

            }

        })
    }

    /**
     * Every exit path calls this exactly once. Because finish() runs whether or not a callback
     * exists, any result closes the activity.
     */
    private fun setResult(data: Boolean, msg: String) {
        val intent = Intent()
        intent.putExtra("success", data)
        intent.putExtra("msg", msg)
        if (callback != null)
            callback.callBack(intent)
        finish()
    }

    /**
     * The credentials and applicant fields go into a map, with RedirectURL sent empty. That map is
     * serialized and set as PARAMETER on the PostBean's paras info, and SBH is set to
     * "OtherAuthRequest". The whole PostBean is then serialized and returned for encryption.
     */
    private fun getParamOtherAuthRequestJson(): String {
        val map = HashMap<String, String>()
        map.put("Account", account)
        map.put("PWD", pwd)
        map.put("IDCard", cerNo)
        map.put("Mobile", phone)
        map.put("Name", name)
        map.put("RedirectURL", "")
        val postbean: PostBean = PostBean()
        val info = postbean.getParasInfo()
        info.setSBH("OtherAuthRequest")
        info.setPARAMETER(JSONUtils.toJson(map))
        val json = JSONUtils.toJson(postbean)
        return json
    }
}
