/*
 * Shows a web page in a WebView. initView looks up the back button, title and WebView, registers
 * the WebView with CWWebViewUtil and applies the settings from initWebView. initData then loads
 * the page from the "url" intent extra, so it depends on the WebView that initView found. If the
 * extra is missing, nothing is loaded.
 */
package com.fentador.qcdzhapp.kotlin.web

import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.ixnodor.agent.app.mobile.delegate.CWWebViewUtil
import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.base.BaseActivity
import com.fentador.qcdzhapp.utils.LogUtil

class SignWebViewActivity : BaseActivity() {
    var url: String? = null
    var ivBack: ImageView? = null
    var tvTitle: TextView? = null
    var webView: WebView? = null

    override fun setViewId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        webView = findViewById(R.id.webView)
        CWWebViewUtil.addJavascriptInterface(webView, "com/fentador/qcdzhapp/kotlin/web/SignWebViewActivity")
        //获取webview的设置
        val setting = webView!!.settings
        initWebView(setting)
    }

    override fun initData() {
        url = intent.getStringExtra("url")
        url?.let { webView?.loadUrl(it) }
    }

    private fun initWebView(setting: WebSettings) {
        //设置与js交互的权限
        setting.javaScriptEnabled = true
        //允许js自动打开窗口
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.setSupportZoom(true)
        setting.useWideViewPort = true
        //支持手势缩放
        setting.setBuiltInZoomControls(true)
        //禁用 缓存
        setting.setAppCacheEnabled(false)
        // LOAD_NO_CACHE sends every load to the network instead of using stored copies.
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
        //启用DOM存储
        setting.domStorageEnabled = true
        //设置自定义ua
        setting.userAgentString = "zsgs " + setting.userAgentString
        LogUtil.e("ua", setting.userAgentString)
    }
}
