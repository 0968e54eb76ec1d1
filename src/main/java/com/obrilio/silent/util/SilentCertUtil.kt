/*
 * Launches the silent verification screen through one lazily created shared instance. One entry
 * sends a person record and request identifiers as intent extras. The other sends only the url and
 * random id, and keeps the two Base64 images on the instance fields. Each entry stores the
 * caller's callback on that shared instance before starting the activity, replacing any earlier
 * one.
 */
package com.obrilio.silent.util

import android.app.Activity
import android.content.Intent
import com.obrilio.silent.view.SilentCertActivity

class SilentCertUtil {
    /**
     * These start as empty strings and only the second entry assigns them, so the first entry
     * leaves any images from an earlier call in place.
     */
    var frontBase64: String? = ""
    var backBase64: String? = ""

    companion object {
        val instance: SilentCertUtil by lazy {
            SilentCertUtil()
        }
    }

    //入口1，携带人员信息启动认证
    fun startToCert(activity: Activity, name: String, cerNo: String, phone: String?, startDate: String?, endDate: String?,
                    url: String, flag: String?, realNameRandomId: String?, certType: String, busId: String?,
                    signPersonId: String?, pdfId: String?, randomCode: String?,
                    encryptedPhone: String?, encrTranFlag: String?, call: ActivityCall) {
        val intent = Intent(activity, SilentCertActivity::class.java)
        // certType is passed explicitly, so the class default is not applied here.
        intent.putExtra("person", Person(name, cerNo, phone, startDate, endDate, certType))
        intent.putExtra("url", url)
        intent.putExtra("flag", flag)
        intent.putExtra("realNameRandomId", realNameRandomId)
        intent.putExtra("busId", busId)
        intent.putExtra("signPersonId", signPersonId)
        intent.putExtra("pdfId", pdfId)
        intent.putExtra("randomCode", randomCode)
        intent.putExtra("encryptedPhone", encryptedPhone)
        intent.putExtra("encrTranFlag", encrTranFlag)
        callback = call
        activity.startActivity(intent)
    }


    //入口2，携带证件正反面Base64启动认证
    fun startToCert(activity: Activity, url: String, realNameRandomId: String?, frontBase64: String?, backBase64: String?, call: ActivityCall) {
        val intent = Intent(activity, SilentCertActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("realNameRandomId", realNameRandomId)
        this.backBase64 = backBase64
        this.frontBase64 = frontBase64
        callback = call
        activity.startActivity(intent)
    }


    var callback: ActivityCall? = null

}
