package com.fentador.qcdzhapp.web.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.obrilio.commlib.utils.StringUtils;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.sign.preview.PreviewActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SoftKeyBoardListener;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.utils.filechooseutil.utils.FileUtil;
import com.fentador.qcdzhapp.web.bean.FunctionBean;
import com.fentador.qcdzhapp.web.bean.HtmlObject;
import com.fentador.qcdzhapp.web.bean.UpFilesBean;
import com.fentador.qcdzhapp.web.callback.HtmlCallBack;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements HtmlCallBack so that the HtmlObject registered in initSettings can forward page calls
 * to openGovAuth, recordCheckVideo and openFile.
 */
public class AuthWebV4Activity extends BaseActivity implements HtmlCallBack {
    public static final int OPENCHOOSER_REQUEST_CODE = 200;
    /**
     * Reused for every intercepted app.method URL; it is cleared before each parse so keys from an
     * earlier URL cannot reach lanJieFenFa.
     */
    private final HashMap<String, String> baseMap = new HashMap<>();
    /**
     * 是否发起认证
     */
    private boolean auth = false;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tl_layout)
    LinearLayout tlLayout;
    /**
     * Filled from the "url" intent extra in initView and loaded by initWebUrl; it stays null if
     * the extra is missing.
     */
    private String url = "";
    /**
     * 文件选择回调
     */
    private ValueCallback<Uri[]> mUploadCallbackAbovel;
    /**
     * Shared by recordVideo and openFileChooser, so both results reach dealWithVideo in
     * onActivityResult.
     */
    private static final int VIDEOCHOOSER_RESULTCODE = 10;
    private static final String NEW_WEB_TAG = "newtab:";
    private static final String QR_AUTH_V4 = "authVersion=2";
    // 系统提示关闭WEB
    private static final String EXIT = "exit";
    private static final String LOGIN_OUT = "loginOut";
    // 长沙CTID认证返回校验错误码
    private static final String CTID_MSG1 = "检查输入信息";
    private static final String CTID_MSG2 = "人像对比未通过";
    /**
     * Request code handled in onActivityResult: RESULT_OK runs getFaceImage on the UI thread, any
     * other result closes the screen through sendMessageToClient.
     */
    private static final int NOTIFY_CODE = 1128;
    private static final String PT_WEIXIN = "weixin://";
    private static final String PT_ALIPAYS = "alipays://";
    // 认证状态 1=成功 3=取消
    private int authStatus = -1;
    private static final String AUTH_CODE_SILENT = "5";
    // 认证方式
    private static final String AUTHTYPE_BANK = "2";
    private static final String AUTHTYPE_GONGAN = "3";
    private static final String AUTHTYPE_TENGXUN = "5";
    private static final String AUTHTYPE_SHIREN = "6";
    private static final String AUTHTYPE_ZONGJU = "7";
    private static final String MSG_STR = "msg";
    private static final String UNDEFINED_STR = "undefined";
    private static final String SUCCESS_STR = "success";
    private static final int SIGN_SUCCESS = 66;
    // 实名认证继续的方法名
    private String realNameContinue = "realNameContinue";
    private static final int FDD_SIGN_REQUEST = 17 + 4;
    /**
     * Created in initView; cancelling it runs sendMessageToClient, which always finishes the
     * activity.
     */
    private LoadingDialog dialog;

    @Override
    protected int setViewId() {
        setSecure();
        return R.layout.activity_web;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers acts on every WebView in the process, so it is paired with pauseTimers in
        // onPause.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    protected void onDestroy() {
        // The views are detached from the layout before the base class tears the activity down.
        rootView.removeAllViews();
        webView.removeAllViews();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        url = getIntent().getStringExtra("url");
        progressBar.setVisibility(View.VISIBLE);
        dialog = new LoadingDialog(this, "加载中...");
        // A user cancel (back key or outside touch, as the dialog allows) closes the screen with
        // the toast "操作取消".
        dialog.setOnCancelListener(dialog -> {
            sendMessageToClient("操作取消");
        });
        initSettings(webView.getSettings());
        // An "error" extra returns result 100 with the error text. finish() only schedules
        // closing, so the setup below still runs on this call.
        String error = getIntent().getStringExtra("error");
        if (error != null) {
            Intent intent = new Intent();
            intent.putExtra("error", error);
            setResult(100, intent);
            finish();
        }

        initChromeClient();
        initWebClient();
        initRequest();
        tlLayout.setVisibility(View.GONE);
    }

    private void initRequest() {
        // The page is loaded only after READ_PHONE_STATE is granted; on denial only a toast is
        // shown and the WebView stays empty.
        Acp.getInstance(this).request(
                new AcpOptions.Builder().setPermissions(Manifest.permission.READ_PHONE_STATE).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        try {
                            // A Handler created here on the UI thread makes loadUrl run on the
                            // main thread, 800 ms after the grant.
                            new Handler().postDelayed(() -> {
                                initWebUrl();
                            }, 800);
                        } catch (Exception e) {
                            e.printStackTrace();
                            sendMessageToClient("系统错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.getInstance().showMsg("申请必要权限被拒绝，请在权限管理中开启后再试");
                    }
                });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // When the soft keyboard hides, the WebView is reset to fill its parent in both
                // directions.
                if (webView != null) {
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    webView.setLayoutParams(params);
                }
            }
        });
    }

    private void initWebUrl() {
        try {
            LogUtil.e(url);
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息到客户端
     *
     * @param msg 发送的消息
     */
    private void sendMessageToClient(String msg) {
        // Uses cancel, not dismiss, so the dialog's cancel listener also fires. Either way the
        // activity finishes. authStatus 1 sets RESULT_OK, 3 sets RESULT_CANCELED, and any other
        // value, for example 2 or -1, leaves the result unset.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        if (authStatus > 0) {
            if (authStatus == 1) {
                setResult(RESULT_OK);
            } else if (authStatus == 3) {
                setResult(RESULT_CANCELED);
            }
            finish();
        } else {
            finish();
        }
    }

    /**
     * WeViews初始化
     *
     * @param settings webViews设置
     */
    private void initSettings(WebSettings settings) {
        // 启用JS脚本功能
        settings.setJavaScriptEnabled(true);
        // Exposes HtmlObject to page scripts as window.AndroidTPJSBridge. The activity is passed
        // as context and as the HtmlCallBack, so page calls come back into the methods at the end
        // of this class.
        webView.addJavascriptInterface(new HtmlObject(this, webView, AuthWebV4Activity.this, this), "AndroidTPJSBridge");
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setDefaultTextEncodingName("UTF-8");
        // 允许访问内容
        settings.setAllowContentAccess(true);
        // 应用程序缓存API
        settings.setAppCacheEnabled(false);
        // 启动或禁用缩放
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // app 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // File and content access plus DOM storage stay enabled, and caching is off, so every
        // visit fetches fresh content.
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        String userAgent = settings.getUserAgentString();
        // Prepends the token "zsgs " to the default user agent; the resulting string is logged.
        settings.setUserAgentString("zsgs " + userAgent);
        LogUtil.e("ua", settings.getUserAgentString());
    }

    /**
     * Only scripts that start with this word are run by loadJsAdroidToWeb.
     */
    String javascriptType = "javascript";
    /**
     * Callback names follow plugin + "_" + method + suffix, as in the literal
     * "TPJSCoreBridge_recordCheckVideo_SuccessCallBack" used by goVideoRecord.
     */
    public String plugin = "TPJSCoreBridge";
    public String callback = "_SuccessCallBack";
    public String failCallback = "_FailCallBack";


    private void initWebClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("访问的Url: " + EncodeUtil.decodeUrl(url));
                // If no app handles the scheme, the exception is only logged, and true is still
                // returned so the WebView never tries to load the scheme.
                if (url.startsWith(PT_ALIPAYS) || url.startsWith(PT_WEIXIN)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // contains, not startsWith, so the marker can appear anywhere in the URL.
                    if (url.contains("http://app.method")) {
                        // 本地分发
                        if (url.toLowerCase().contains(EXIT) || url.contains(LOGIN_OUT)) {
                            finish();
                        } else {
                            // 解析Url，本地分发处理
                            String de = EncodeUtil.decodeUrl(url);
                            baseMap.clear();
                            // The decoded URL is turned into key/value pairs; an empty result
                            // skips dispatch.
                            baseMap.putAll(AppUtils.getInstance().parseUrl(de));
                            if (baseMap.size() > 0) {
                                lanJieFenFa(baseMap);
                            }
                        }
                    } else {
                        if (url.startsWith(NEW_WEB_TAG)) {
                            String urlNew = url.substring(NEW_WEB_TAG.length(), url.length());
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(urlNew));
                            startActivity(intent);
                        } else return false;
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtil.e(request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs setProgressBar(0), which also hides the bar, then shows the final page
                // title.
                super.onPageFinished(view, url);
                setProgressBar(0);
                tvTitle.setText(view.getTitle());
            }
        });
    }

    /**
     * 拦截Url中的方法调用
     *
     * @param pathVar Url解析出的参数
     */
    private void lanJieFenFa(HashMap<String, String> pathVar) {
        LogUtil.e(pathVar.toString());
        // Both realNameRandomId and method must be non-empty, and method must equal
        // realNameContinue. A null authType is mapped to "" because a switch on a null String
        // throws NullPointerException.
        String method = pathVar.get("method");
        String tag = pathVar.get("realNameRandomId");
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(method) && realNameContinue.equals(method)) {
            String authType = pathVar.get("authType");
            // 认证方式，暂无处理
            switch (authType == null ? "" : authType) {
                case AUTHTYPE_BANK:
                    break;
                case AUTHTYPE_GONGAN:
                    break;
                case AUTHTYPE_TENGXUN:
                    break;
                case AUTHTYPE_SHIREN:
                    break;
                case AUTHTYPE_ZONGJU:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 动态设置ProgressBar显示的长度并隐藏
     *
     * @param f 网页加载进度
     */
    private void setProgressBar(float f) {
        // onProgressChanged passes the raw 0–100 value, so 50 on a 1080 px WebView gives a width
        // of 54000, and 0 gives a width of 0. The bar is set to GONE on every call, so it
        // disappears at the first progress update.
        int width = webView.getWidth();
        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        params.width = (int) (f * width);
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 初始化WebChromeClient
     */
    private void initChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                setProgressBar(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTitle.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                mUploadCallbackAbovel = filePathCallback;
                if ("video/*".equals(fileChooserParams.getAcceptTypes()[0])) {
                    //录像
                    recordVideo();
                } else if ("image/*".equals(fileChooserParams.getAcceptTypes()[0])) {
                    openImageChooser();
                } else {
                    AuthWebV4Activity.this.openFileChooser();
                }
                // Returning true commits the app to answering filePathCallback later, through
                // onActivityResultAbovel or onActivityResultAbove.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Alerts become toasts, and the result is cancelled at once so the page's alert()
                // returns without waiting.
                if (message != null) {
                    ToastUtil.getInstance().showMsg(message);
                }
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                // The buttons resolve the page's confirm() call: "确定" makes it return true and
                // "取消" makes it return false.
                new AlertDialog.Builder(AuthWebV4Activity.this)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .create()
                        .show();

                return true;
            }
        });
    }

    /**
     * 系统文件选择
     */

    private void openFileChooser() {
        // Accepts any MIME type; the result comes back under VIDEOCHOOSER_RESULTCODE and goes
        // through dealWithVideo.
        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
        intentFromGallery.addCategory(Intent.CATEGORY_OPENABLE);
        intentFromGallery.setType("*/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, VIDEOCHOOSER_RESULTCODE);
    }

    /**
     * 相机拍照的输出地址
     */
    private Uri imageUri;

    public void openImageChooser() {
        //用于保存调用相机拍照后所生成的文件
        File path = new File(Constant.SDPATH);
        if (!path.exists()) {
            path.mkdirs();
        }
        // The photo target is Constant.SDPATH + "IMG_<millis>.jpg". It is kept in a field because
        // a camera result can come back with no intent, and onActivityResultAbovel then returns
        // this URI.
        imageUri = Uri.fromFile(new File(Constant.SDPATH + "IMG_" +
                String.valueOf(System.currentTimeMillis()) + ".jpg"));

        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = this.getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit intent is built per installed camera app, each carrying EXTRA_OUTPUT, so
        // every camera appears as its own chooser entry beside the gallery picker.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName; // 拿到启动包名
            final Intent iWantThis = new Intent(captureIntent);
            iWantThis.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            iWantThis.setPackage(packageName);
            iWantThis.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(iWantThis);
        }

        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
        intentFromGallery.addCategory(Intent.CATEGORY_OPENABLE);
        intentFromGallery.setType("image/*"); // 设置文件类型
        Intent intentChooser = Intent.createChooser(intentFromGallery, "Image Chooser");
        // EXTRA_INITIAL_INTENTS adds the camera entries to the chooser built around the gallery
        // intent.
        intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(intentChooser, OPENCHOOSER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case VIDEOCHOOSER_RESULTCODE:
                //录像回调
                dealWithVideo(resultCode, data);
                break;
            case OPENCHOOSER_REQUEST_CODE:
                //选择图片
                systemChooseCallback(requestCode, resultCode, data);
                break;
            // Result of the UploadSignVideoActivity started by recordCheckVideo. -1 and 0 are
            // RESULT_OK and RESULT_CANCELED, and 34 carries an optional "msg". The screen finishes
            // in every case.
            case 29:
                // 核验视频录制回调
                if (resultCode == -1) {
                    goVideoRecord(data.getStringExtra("path"));
                } else if (resultCode == 0) {
                    ToastUtil.getInstance().showMsg("核验取消");
                } else if (resultCode == 34) {
                    String msg = null;
                    if (data != null)
                        msg = data.getStringExtra("msg");
                    ToastUtil.getInstance().showMsg(msg != null ? msg : "核验视频上传失败");
                }
                finish();
                break;
            case NOTIFY_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    runOnUiThread(this::getFaceImage);
                } else {
                    sendMessageToClient("");
                }
                break;
            default:
                break;
        }
    }

    private void goVideoRecord(String path) {
        try {
            // Reads the recorded file as base64, wraps it in an UpFilesBean typed "video" and
            // serializes it with Gson. The JSON is placed inside a single-quoted JS string
            // argument. On any exception the page gets no callback.
            String s = FileUtil.encodeBase64File(path);
            String args = new Gson().toJson(new UpFilesBean(s, "video", ""));
            loadJsAdroidToWeb("javascript:TPJSBridge.callBack('TPJSCoreBridge_recordCheckVideo_SuccessCallBack','" + args + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 直接调用js代码
     *
     * @param callback 以javascript开头的脚本
     */
    private void loadJsAdroidToWeb(final String callback) {
        LogUtil.e(callback);
        if (webView != null) {
            // Only non-empty scripts starting with "javascript" run. On KitKat and later,
            // evaluateJavascript ignores the returned value, and the "javascript:" prefix is
            // parsed by JS as a statement label, so the call still executes.
            if (!StringUtils.isEmpty(callback) && callback.startsWith(javascriptType)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    webView.loadUrl(callback);
                } else {
                    webView.evaluateJavascript(callback,
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                }
                            });
                }
            }
        }
    }

    private void getFaceImage() {
       // getFaceImage simply delegates to goCert.
       goCert();
    }

    private void goCert() {
    }

    private void closeDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // dismiss, unlike cancel in sendMessageToClient, does not fire the cancel
                // listener, so closing the dialog here does not finish the activity.
                dialog.dismiss();
            }
        }
    }

    /**
     * 长沙 失败 特殊CTID处理
     *
     * @param msg 失败信息
     */
    private void silentAuthFail(String msg) {
        closeDialog();
        // Example: "上流服务返回信息：人像对比未通过" contains CTID_MSG2, so the prefix is stripped and the dialog
        // opens 300 ms later. Other messages either end the screen with result 198 when auth is
        // true, or are shown as a toast.
        if (msg.contains(CTID_MSG1) || msg.contains(CTID_MSG2)) {
            new Handler().postDelayed(() -> {
                String path = Constant.ASSET_PATH + File.separator + "CTID.pdf";
                String msgInfo = msg.replace("上流服务返回信息：", "");
                showSilentError(msgInfo, path, new MessageCallback<String, String>() {
                    @Override
                    public void success(String content) {
                    }

                    @Override
                    public void fail(String content) {
                    }
                });
            }, 300);
        } else if (auth) {
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            setResult(198, intent);
            finish();
        } else {
            ToastUtil.getInstance().showMsg(msg);
        }
    }

    /**
     * 长沙CTID签约码签约
     *
     * @param msg    提示消息
     * @param path   &签约pdf路径
     * @param result &签约回调
     */
    private void showSilentError(String msg, String path, MessageCallback<String, String> result) {
        // Builds the dialog text from two paragraphs, each indented with full-width spaces.
        // Confirming opens PreviewActivity on the asset PDF under request code 39, which
        // onActivityResult handles in its default case. Cancelling calls result.fail("").
        String msgInfo = "　　" + msg + "\n"
                + "　　如果您更新过证件信息，可使用CTID开通网证后再进行认证操作，点击确定可查看CTID认证流程";
        NotifyDialog notifyDialog = new NotifyDialog(this, false, msgInfo);
        notifyDialog.show();
        notifyDialog.setLister(new NotifyDialog.OnLister() {
            @Override
            public void cancel() {
                result.fail("");
            }

            @Override
            public void affirm() {
                Intent intent = new Intent(AuthWebV4Activity.this, PreviewActivity.class);
                intent.putExtra("path", path);
                startActivityForResult(intent, 39);
            }
        });
    }

    /**
     * notify 跳转开启操作
     */
    private void startToCert() {
        // The custom notice is shown only when both stored strings are non-empty; it cannot be
        // dismissed by back or outside touch. Confirming it, or skipping it, leads to the same
        // "not supported" toast.
        String title = SystemUtil.getSharedString("notify_title");
        String content =
                SystemUtil.getSharedString("notify_content_auth");
        boolean showNotify = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        if (showNotify) {
            NotifyDialog notifyDialog = new NotifyDialog(this, false, title, content);
            notifyDialog.show();
            notifyDialog.setCancelable(false);
            notifyDialog.setLister(new NotifyDialog.OnLister() {
                @Override
                public void cancel() {
                }

                @Override
                public void affirm() {
                    showNofityMsg();
                }
            });
        } else {
            showNofityMsg();
        }
    }

    private void showNofityMsg() {
        ToastUtil.getInstance().showMsg("暂不支持该认证方式，请选择其他方式进行认证");
    }

    /**
     * 图片选择（返回结果）
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param intent      intent
     */
    private void systemChooseCallback(int requestCode, int resultCode, Intent intent) {
        // A null callback means no chooser is pending, so a late or repeated result is ignored.
        if (mUploadCallbackAbovel != null) {
            onActivityResultAbovel(requestCode, resultCode, intent);
        }
    }

    /**
     * 图片选择结果处理
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param intent      intent
     */
    @TargetApi(21)
    private void onActivityResultAbovel(int requestCode, int resultCode, Intent intent) {
        // A RESULT_OK with no intent is treated as a camera capture and returns imageUri. If an
        // intent has both ClipData and a data string, the single data URI replaces the ClipData
        // list. A cancel sends null. The callback is cleared in every case so the next chooser can
        // open.
        if (requestCode == OPENCHOOSER_REQUEST_CODE
                && mUploadCallbackAbovel != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    results = new Uri[]{imageUri};
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            results[i] = uri;
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            if (results != null) {
                mUploadCallbackAbovel.onReceiveValue(results);
                mUploadCallbackAbovel = null;
            } else {
                mUploadCallbackAbovel.onReceiveValue(null);
                mUploadCallbackAbovel = null;
            }
        }
    }

    /**
     * 录像及文件选择回调
     *
     * @param resultCode resultCode
     * @param intent     intent
     */
    private void dealWithVideo(int resultCode, Intent intent) {
        if (mUploadCallbackAbovel != null) {
            onActivityResultAbove(resultCode, intent);
        }
    }

    /**
     * 录像及文件选择结果处理
     *
     * @param resultCode resultCode
     * @param intent     intent
     */
    @TargetApi(21)
    private void onActivityResultAbove(int resultCode, Intent intent) {
        // Unlike the image handler there is no camera fallback: a null intent or a non-OK result
        // sends null. The caller has already checked that the callback is non-null.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {

            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    results[i] = uri;
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        mUploadCallbackAbovel.onReceiveValue(results);
        mUploadCallbackAbovel = null;
    }

    /**
     * 录像
     */
    private void recordVideo() {
        //转向录像界面
        Intent intent_video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_DURATION_LIMIT is in seconds, so recordings stop at 10 seconds.
        intent_video.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//1表示高质量
        intent_video.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);//设置时长
        startActivityForResult(intent_video, VIDEOCHOOSER_RESULTCODE);
    }

    @Override
    public void openGovAuth(FunctionBean functionBean) {
        LogUtil.e(functionBean.toString());
        // The FunctionBean is logged only; startToCert does not use it.
        startToCert();
    }

    @Override
    public void recordCheckVideo(FunctionBean functionBean) {
        // Passes the certificate number, business id, type and configured area code; the outcome
        // returns under request code 29.
        if (functionBean != null && functionBean.getParams() != null) {
            Intent intent = new Intent(this, UploadSignVideoActivity.class);
            intent.putExtra("cerNo", functionBean.getParams().getCerNo());
            intent.putExtra("busiId", functionBean.getParams().getBusiId());
            intent.putExtra("areaCode", GsConfig.AREA);
            intent.putExtra("type", functionBean.getParams().getType());
            intent.putExtra("flag", 1);
            startActivityForResult(intent, 29);
        }
    }

    @Override
    public void openFile(FunctionBean functionBean) {
        String saveFilePath;
        String saveFileName;
        if (functionBean != null && functionBean.getParams() != null) {
            saveFilePath = Environment.getExternalStorageDirectory().getPath() + "/zsgs";
            // The file name is fileName + "_" + millis + "." + fileType under external storage
            // "/zsgs", for example "doc_1234.pdf".
            saveFileName = functionBean.getParams().getFileName() + "_" + System.currentTimeMillis() + "." + functionBean.getParams().getFileType();
            try {
                // A data URL such as "data:application/pdf;base64,AAAA" splits into the header and
                // the payload "AAAA", which is then decoded.
                String[] url = functionBean.getParams().getFile().split("base64,");
                // 验证base64字符串的头部是否对
                String base64 = url[1];
                // isInsideFolder must accept the name before decoding; any exception, including
                // one from the split or a canonical-path lookup, ends in the same failure toast.
                if (url.length > 1 && isInsideFolder(saveFilePath, saveFileName)) {
                    // 解析Base64字符串，生成文件
                    FileUtil.decoderBase64File(url[1], saveFilePath, saveFileName);
                    ToastUtil.getInstance().showMsg("下载成功！路径：" + saveFilePath + "/" + saveFileName);
                } else {
                    ToastUtil.getInstance().showMsg("下载失败，请稍后重试");
                }
            } catch (Exception e) {
                ToastUtil.getInstance().showMsg("下载失败，请稍后重试");
                e.printStackTrace();
            }
        }
    }

    private static boolean isInsideFolder(String folder, String name) throws IOException {
        // Canonical paths resolve ".." and symbolic links. For "/sdcard/zsgs" with "../a.pdf" the
        // target becomes "/sdcard/a.pdf", which lacks the "/sdcard/zsgs/" prefix, so false is
        // returned. Adding the separator stops a sibling such as "/sdcard/zsgsX" from passing.
        String base = new File(folder).getCanonicalPath();
        String target = new File(folder, name).getCanonicalPath();
        return target.startsWith(base + File.separator);
    }
}
