/*
 * Scans a QR code either live through the ScannerView or from one gallery image, then routes the
 * text. initView reads views from the binding that setView inflated, so setView must run first.
 * initData shows the gallery button only when the "scanLocalQrCode" preference is true, and it
 * sets up the beep and the completion listener. Both paths end in onScannerCompletion.
 */
package com.fentador.qcdzhapp.kotlin.zxing

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.ImageView

import com.ixnodor.agent.app.mobile.events.MobileDispatcher
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResult
import com.google.zxing.client.result.ParsedResultType
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.mylhyl.zxing.scanner.OnScannerCompletionListener
import com.mylhyl.zxing.scanner.ScannerOptions
import com.mylhyl.zxing.scanner.ScannerView
import com.mylhyl.zxing.scanner.decode.QRDecode
import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.databinding.ActivityZxingBinding
import com.fentador.qcdzhapp.databinding.TitleLayoutBinding
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt
import com.fentador.qcdzhapp.utils.GlideEngine
import com.fentador.qcdzhapp.utils.SystemUtil
import com.fentador.qcdzhapp.utils.ToastUtil
import com.fentador.qcdzhapp.web.view.UpLoadWebView

import java.util.ArrayList

open class GsZxingActivityKt : BaseActivityKt(), View.OnClickListener, OnScannerCompletionListener {
    private lateinit var ivRight: ImageView
    private lateinit var scanView: ScannerView
    private lateinit var titleView: TitleLayoutBinding
    private lateinit var binding: ActivityZxingBinding


    override fun setView(): View {
        binding = ActivityZxingBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView() {
        titleView = binding.title
        titleView.tvTitle.text = getString(R.string.zsgs_scan)
        // The title's close icon serves as the gallery button, so its clicks reach the iv_close
        // branch of onClick.
        ivRight = titleView.ivClose
        scanView = binding.scannerView
    }

    override fun initData() {
        val open = SystemUtil.getSharedBoolean("scanLocalQrCode", false)
        if (open) {
            ivRight.setVisibility(View.VISIBLE)
            ivRight.setImageResource(R.drawable.icon_image)
        } else {
            ivRight.setVisibility(View.INVISIBLE)
        }
        ivRight.setOnClickListener(this)
        titleView.ivBack.setOnClickListener(this)
        val options =
            ScannerOptions.Builder().setMediaResId(R.raw.beep)
                .build()
        scanView.setScannerOptions(options)
        scanView.setOnScannerCompletionListener(this)
    }

    override fun onClick(v: View) {
        val arr: MutableList<Any> = ArrayList()
        arr.add(v)
        // Reports each click, with its view, to MobileDispatcher before handling it.
        MobileDispatcher.monitorListener(
            arr,
            "com/fentador/qcdzhapp/kotlin/zxing/GsZxingActivityKt",
            "onClick",
            "onClick(Landroid/view/View;)V"
        ) //封装监控
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_close -> {
                // Lets the user pick a single image with the camera option off; the choice comes
                // back in onActivityResult under CHOOSE_PHOTO_CODE.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isPreviewImage(true).isCamera(false)
                    .isAndroidQTransform(true) // fills androidQToPath, which onActivityResult reads above Android P
                    .forResult(CHOOSE_PHOTO_CODE)
            }
        }
    }

    override fun onScannerCompletion(result: Result?, parsedResult: ParsedResult?, barcode: Bitmap?) {
        // Either value being missing means nothing was decoded, so the user gets an error toast
        // and the screen stays open.
        if (result == null || parsedResult == null) {
            ToastUtil.getInstance().showMsg(getString(R.string.error_qrcode_image))
            return
        }
        val type = parsedResult.type
        // Strips every U+FEFF byte-order mark so it cannot end up in the opened URL or the
        // returned value.
        val content = result.toString().replace("\uFEFF", "")
        // URIs open UpLoadWebView and leave this screen on the back stack. Any other type is sent
        // back to the caller as the "value" extra with RESULT_OK, and the screen closes.
        if (type === ParsedResultType.URI) {
            val intent = Intent(this, UpLoadWebView::class.java)
            intent.putExtra("content", content)
            startActivity(intent)
        } else {
            val intent = Intent()
            intent.putExtra("value", content)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the activity lifecycle on to the scanner view so it follows this screen's resume
        // and pause.
        scanView.onResume()
    }

    override fun onPause() {
        super.onPause()
        scanView.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHOOSE_PHOTO_CODE) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            var path: String? = ""
            if (selectList != null && selectList.size > 0) {
                // 只取第一张图片解析
                for (m in selectList) {
                    // SDK_INT above P means API 29 or newer: on API 29 the path comes from
                    // androidQToPath, on API 28 from m.path.
                    val is29 = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    path = if (is29) {
                        m.androidQToPath
                    } else {
                        m.path
                    }
                    // Passes this activity as the completion listener, so a decoded gallery image
                    // ends in onScannerCompletion just like a camera scan.
                    QRDecode.decodeQR(path, this)
                    break
                }
            } else {
                // An empty or null selection decodes nothing and only shows a toast.
                ToastUtil.getInstance().showMsg("取消选择")
            }
        }
    }

    companion object {
        /**
         * Request code that matches the gallery result in onActivityResult to the picker started
         * in onClick.
         */
        const val CHOOSE_PHOTO_CODE = 3
    }
}
