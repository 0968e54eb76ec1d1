/*
 * Handles the main screen's startup steps and incoming data for GsMainActivityKt. The bundled
 * CTID.pdf is copied to local storage on a worker thread. checkVersion and showNotify each end by
 * calling NextCallback.doNext(null), so the activity can chain them. Shared text is parsed into a
 * map and sent to one private handler, while QR parameters are only checked for recognised keys.
 */
package com.fentador.qcdzhapp.kotlin.main

import android.text.TextUtils
import com.fentador.qcdzhapp.bean.Constant
import com.fentador.qcdzhapp.config.GsConfig
import com.fentador.qcdzhapp.kotlin.i.NextCallback
import com.fentador.qcdzhapp.kotlin.version.VersionCallback
import com.fentador.qcdzhapp.utils.AppUtils
import com.fentador.qcdzhapp.utils.LogUtil
import com.fentador.qcdzhapp.utils.SystemUtil
import com.fentador.qcdzhapp.utils.ThreadPoolUtil
import com.fentador.qcdzhapp.utils.ToastUtil
import com.fentador.qcdzhapp.utils.VersionUtil
import com.fentador.qcdzhapp.weigt.NotifyDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class GsMainController(private var activityKt: GsMainActivityKt) {
    //拷贝pdf，单独开个线程
    fun copyCTID() {
        // The copy runs off the caller's thread and IOExceptions are only logged, so the file may
        // not exist yet when this returns.
        ThreadPoolUtil.getWorkThread().execute {
            val path = Constant.ASSET_PATH + File.separator + "CTID.pdf"
            val file = File(path)
            val assets = GsConfig.application.assets
            try {
                val `is` = assets.open("CTID.pdf")
                if (file.exists()) {
                    LogUtil.e("pdf资源大小：" + `is`.available())
                    LogUtil.e("已经保存pdf大小：" + file.length())
                }
                // The file is rewritten when it is missing or when its length differs from the
                // asset's available() count, so a partial copy gets replaced.
                if (!file.exists() || file.length() != `is`.available().toLong()) {
                    if (file.exists()) file.delete()
                    val outputStream = FileOutputStream(file)
                    val cache = ByteArray(1024)
                    var len: Int
                    // Copies in 1024-byte chunks until read returns -1. A 2500-byte asset takes
                    // reads of 1024, 1024 and 452 bytes.
                    while (`is`.read(cache).also { len = it } > 0) {
                        outputStream.write(cache, 0, len)
                    }
                    outputStream.flush()
                    outputStream.close()
                    `is`.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtil.e("CTID.pdf不存在")
            }
        }
    }

    /**
     * 检查更新
     */
    fun checkVersion(callback: NextCallback<String?>) {
        if (GsConfig.isApp) {
            VersionUtil.getInstance().checkUpload(activityKt, object : VersionCallback {
                override fun notUpdate() {
                    // The callback is moved to the UI thread so the next step may touch views, and
                    // only notUpdate continues the chain here.
                    activityKt.runOnUiThread {
                        callback.doNext(null)
                    }
                }
            })
        } else callback.doNext(null)
    }

    /**
     * 获取弹窗公告信息，并显示
     */
    fun showNotify(callback: NextCallback<String?>) {
        val notifyTitle = SystemUtil.getSharedString("notify_title")
        val notifyContentMain = SystemUtil.getSharedString("notify_content_main")
        val notifyContentAuth = SystemUtil.getSharedString("notify_content_auth")
        // The notice needs a title and at least one content part. Otherwise, or once the user has
        // opted out, the chain continues with no dialog.
        if (!TextUtils.isEmpty(notifyTitle) && (!TextUtils.isEmpty(notifyContentAuth) || !TextUtils.isEmpty(notifyContentMain))) {
            if (!SystemUtil.getSharedBoolean("cert_msg_show", false)) {
                val notifyContentHtml = notifyContentMain + notifyContentAuth
                val dialog = NotifyDialog(activityKt, false, notifyTitle, notifyContentHtml)
                // The OK button is the opt-out: affirm stores cert_msg_show, while cancel only
                // continues the chain.
                dialog.setOkText("不再提示")
                dialog.setCancelText("确定")
                dialog.show()
                dialog.setLister(object : NotifyDialog.OnLister {
                    override fun cancel() {
                        callback.doNext(null)
                    }

                    override fun affirm() {
                        SystemUtil.setSharedBoolean("cert_msg_show", true)
                        callback.doNext(null)
                    }
                })
            } else {
                callback.doNext(null)
            }
        } else {
            callback.doNext(null)
        }
    }

    /**
     * 接收分发传递过来的数据
     *
     * @param shareContent 数据
     */
    fun disPatchShare(shareContent: String) {
        LogUtil.e("转发的参数：$shareContent")
        // The stored key value is cleared before parsing, whatever the shared content holds.
        SystemUtil.setSharedString("key", null)
        val parameterMap = AppUtils.getInstance().contentToMap(shareContent)
        // Branch order sets precedence: flag=signVideo beats tag=realNameAuth, and the sign branch
        // tests the raw text for sendMsgId rather than a map key. An empty map does nothing.
        if (parameterMap.size > 0) {
            if (TextUtils.equals("signVideo", parameterMap["flag"])) {
                //视频核验
                disPatchVideo(parameterMap)
            } else if (TextUtils.equals("realNameAuth", parameterMap["tag"])) {
                //认证
                disPatchAuth(parameterMap)
            } else if (shareContent.contains("sendMsgId")) {
                //签名
                disPatchSign(parameterMap)
            }
        }

    }

    /**
     * 接收分发二维码内容
     *
     * @param parameter 二维码内容
     */
    fun disPatchQrContent(parameter: Map<String, String>) {
        // && binds tighter than ||, so busiId counts only together with paheNum. {busiId=1} alone
        // gets the toast, while {busiId=1, paheNum=2} passes.
        if (TextUtils.equals("001", parameter["qrType"]) || TextUtils.equals(
                "002", parameter["qrType"]
            ) || TextUtils.equals("signVideo", parameter["qrType"]) || TextUtils.equals(
                "003",
                parameter["qrType"]
            ) || parameter["sendMsgId"] != null || parameter["busiId"] != null && parameter["paheNum"] != null || parameter["uid"] != null
        ) {
        } else {
            ToastUtil.getInstance().showMsg("不是有效果二维码")
        }
    }


    private fun disPatchAuth(parameter: Map<String, String>) {
        val signName = parameter["signName"]
        val signCerNo = parameter["signCerNo"]
        val phone = parameter["phone"]
    }

    /**
     * 分发签名
     */
    private fun disPatchSign(parameter: Map<String, String>) {
        // An empty or absent sendMsgId ends the sign flow with a toast.
        if (TextUtils.isEmpty(parameter["sendMsgId"])) {
            ToastUtil.getInstance().showMsg("转发签名失败，签名id为空")
            return
        }
        val signWay = parameter["signWay"]
    }

    /**
     * 分发视频验证
     */
    private fun disPatchVideo(parameter: Map<String, String>) {
        // An empty or absent randomCode ends the video check with a toast.
        if (TextUtils.isEmpty(parameter["randomCode"])) {
            ToastUtil.getInstance().showMsg("转发核验失败，核验id为空")
            return
        }
        val areaCode = parameter["areaCode"]
    }


}
