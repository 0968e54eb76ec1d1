/*
 * Validates a name, ID number and phone number, then either reports the first failure or opens the
 * auth screen. A failure comes back synchronously through the given callback as an Intent with
 * success false and a message. On success, the callback is kept on the shared instance and the
 * person record goes to the activity as an extra.
 */
package com.obrilio.srrz

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.obrilio.silent.util.ActivityCall
import java.util.regex.Pattern

class NNCertUtil {
    companion object {
        val instance: NNCertUtil by lazy {
            NNCertUtil()
        }
    }


    fun startToCert(activity: Activity, name: String, cerNo: String, phone: String, call: ActivityCall) {
        var tip = ""
        if (TextUtils.isEmpty(name)) {
            tip = "用户名不可为空"
        } else if (!isIdCard(cerNo)) {
            tip = "身份证号格式不正确"
        } else if (!isPhone(phone)) {
            tip = "手机号格式不正确"
        }
        // Only the first failing check sets tip, and on failure no activity starts and the stored
        // callback is left unchanged.
        if (!TextUtils.isEmpty(tip)) {
            val intent = Intent()
            intent.putExtra("success", false)
            intent.putExtra("msg", tip)
            call.callBack(intent)
            return
        }
        val intent = Intent(activity, SrrzAuthActivity::class.java)
        intent.putExtra("person", Person(name, cerNo, phone))
        callback = call
        activity.startActivity(intent)

    }

    var callback: ActivityCall? = null
    /**
     * 判断是否是电话号码
     *
     * @param phoneNumber
     */
    private fun isPhone(phoneNumber: String): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false
        } else {
            // matches() must cover the whole string, so only exactly 11 digits starting with 1
            // pass, and 12 digits fail.
            val p = Pattern.compile("1[0-9]{10}")
            val m = p.matcher(phoneNumber)
            return m.matches()
        }
    }

    /**
     * 判断是身份证号
     *
     * @param idNumber
     */
    private fun isIdCard(idNumber: String): Boolean {
        if (TextUtils.isEmpty(idNumber)) {
            return false
        }
        // There are two alternatives: an 18-character form whose year begins 18, 19, 2 or 3, and a
        // 15-character form. In both, the last character may be X or x.
        val p = Pattern.compile("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)")
        val m = p.matcher(idNumber)
        val pd = m.matches()
        if (pd) {
            //15位的直接证明
            if (idNumber.length == 15) {
                return true
            }

            val factor = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            val parity = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
            try {
                var sum = 0
                val ai = idNumber.uppercase().toCharArray()
                // The weighted sum of the first 17 digits, taken mod 11, indexes the expected last
                // character; for example, a remainder of 2 selects 'X'.
                for (i in 0..16) {
                    sum += factor[i] * Integer.parseInt(ai[i].toString())
                }
                val finalParity = sum % 11
                Log.e("南宁认证", "校验码是：" + parity[finalParity])
                return ai[17] == parity[finalParity]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

}
