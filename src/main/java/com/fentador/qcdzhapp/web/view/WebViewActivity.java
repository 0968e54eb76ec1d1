/*
 * Hosts one web page in a WebView inside the app. initView configures the view, attaches a chrome
 * client that drives the progress bar and title, attaches a page client that routes links through
 * dispatchUrl, then loads the address built by getPageUrl. The tag extra, kept in a field, decides
 * whether the add icon shows and is also sent to the page. The back and close icons, the back key
 * and lifecycle calls are passed on to the WebView, and onDestroy detaches and destroys it.
 */
package com.fentador.qcdzhapp.web.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 业务页面：opens the business page (the "url" extra, /wechatApp/tohtml.action) for the business type
 * "busiType", the page "tag" and the business "busiId", signed in with the stored token. Title bar:
 * back (page history, then close), close, and add (company list page only).
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Result handed to the opener when the page logs the user out.
     */
    public static final int LOGIN_OUT_CODE = 90;
    /**
     * Marker searched for anywhere in a link. Such links are commands to the app and are never
     * loaded.
     */
    private static final String APP_METHOD = "http://app.method";
    private static final String EXIT = "exit";
    private static final String LOGIN_OUT = "loginOut";
    /**
     * Prefix of links to open in another app; the text after it is the address.
     */
    private static final String NEW_WEB_TAG = "newtab:";
    private static final String COMPANY_LIST_TAG = "companyList";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.rl_bg)
    LinearLayout title;

    /**
     * Page tag from the intent. getPageUrl reads it, so it must be set before that call.
     */
    private String tag;

    @Override
    protected int setViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        ivClose.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(TextUtils.equals(COMPANY_LIST_TAG, tag) ? View.VISIBLE : View.GONE);
        initSettings(webView.getSettings());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                setProgressBar(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                tvTitle.setText(pageTitle);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("访问的Url: " + EncodeUtil.decodeUrl(url));
                // true keeps the WebView from loading the link; false lets it load in place.
                return dispatchUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                tvTitle.setText(view.getTitle());
            }
        });
        String url = getPageUrl(intent.getStringExtra("url"), intent.getStringExtra("busiType"),
                intent.getStringExtra("busiId"));
        LogUtil.e("业务页面：" + url);
        webView.loadUrl(url);
    }

    /**
     * The business page address: the given url plus the page tag, business type, business id, the
     * user's token and the area, each only when it has a value.
     */
    private String getPageUrl(String url, String busiType, String busiId) {
        // LinkedHashMap keeps insertion order, so parameters are appended as tag, busiType,
        // busiId, token, areaCode.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tag", tag);
        params.put("busiType", busiType);
        params.put("busiId", busiId);
        params.put("token", SystemUtil.getSharedString("token"));
        params.put("areaCode", GsConfig.AREA);
        // A null url is treated as empty, which gives a bare query such as "?tag=x".
        StringBuilder builder = new StringBuilder(url == null ? "" : url);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.append(builder.indexOf("?") < 0 ? "?" : "&")
                        .append(entry.getKey()).append('=').append(Uri.encode(entry.getValue()));
            }
        }
        return builder.toString();
    }

    private void initSettings(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Every load goes to the network, never the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Prefixes the default user agent, so the page can tell it runs inside this app.
        webSettings.setUserAgentString("zsgs " + webSettings.getUserAgentString());
    }

    /**
     * In-page links: app.method calls close the page (exit) or log out (loginOut, result 90);
     * "newtab:" links open outside; any other link loads here.
     */
    private boolean dispatchUrl(String url) {
        if (url.contains(APP_METHOD)) {
            // loginOut is checked first and case-sensitively, so a link naming both commands logs
            // out; exit matches in any case. A command link naming neither is still consumed and
            // does nothing.
            if (url.contains(LOGIN_OUT)) {
                setResult(LOGIN_OUT_CODE);
                finish();
            } else if (url.toLowerCase().contains(EXIT)) {
                finish();
            }
            return true;
        } else if (url.startsWith(NEW_WEB_TAG)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url.substring(NEW_WEB_TAG.length())));
            startActivity(intent);
            return true;
        }
        return false;
    }

    private void setProgressBar(int newProgress) {
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        // Multiplies before dividing so integer math keeps precision: a 1080 px root at 45% gives
        // 486 px.
        layoutParams.width = rootView.getWidth() * newProgress / 100;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.iv_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Back walks the page history first and closes the screen only when none is left.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_add) {
            // The company list page adds a company through its own add() function.
            webView.evaluateJavascript("javascript:add()", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no page history the key falls through to the superclass handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming and pausing the WebView along with the screen lets it suspend page activity
        // while hidden.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from the layout before destroy, which should be called on a view
        // no longer attached.
        rootView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
