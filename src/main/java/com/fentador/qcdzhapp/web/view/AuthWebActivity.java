/*
 * Hosts a WebView that runs a real-name verification page and turns its special navigations into
 * native flows: ID photo capture and upload, a face check through SilentCertUtil, and camera or
 * file picking for page uploads. initView reads the launch extras and sets up the WebView. Once
 * READ_PHONE_STATE is granted, initWebUrl either loads the page or, for silent-login auth flags,
 * goes straight to startToCert. Intercepted URLs are dispatched by lanJieFenFa, and each native
 * step comes back through onActivityResult. Results go back to the caller as 199 (success with
 * phone), 198 (failure with msg) or 197 (cancel), or through sendMessageToClient.
 */
package com.fentador.qcdzhapp.web.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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
import com.obrilio.silent.util.SilentCertUtil;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.idcardcertify.TakeIDPhotoActivity;
import com.fentador.qcdzhapp.kotlin.auth.SilentNotifyActivity;
import com.fentador.qcdzhapp.sign.preview.PreviewActivity;
import com.fentador.qcdzhapp.upload.IDCardUploadActivity2;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SoftKeyBoardListener;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.web.UploadUtil;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A caller reads the outcome from the result code and extras. certSucc sets 199 with "phone",
 * certFail and silentAuthFail set 198 with "msg", certCancel sets 197, and the "error" extra path
 * sets 100 with "error". sendMessageToClient sets RESULT_OK or RESULT_CANCELED only when
 * authStatus is 1 or 3.
 */
public class AuthWebActivity extends BaseActivity {


    /**
     * Request code for IDCardUploadActivity2, started in goZongJuCret; its result is handled by
     * photoRequest.
     */
    private static final int PHOTO_REQUEST = 1129;
    /**
     * onActivityResult routes results with this request code to dealWithFddAuthResult.
     */
    private static final int FDD_SIGN_REQUEST = 21;
    /**
     * Request code for SilentNotifyActivity. On RESULT_OK the face check in getFaceImage starts;
     * any other result just closes this activity.
     */
    private static final int NOTIFY_CODE = 1128;
    /**
     * Key of the boolean extra that SilentCertUtil's result intent uses to report success.
     */
    private static final String SUCCESS_STR = "success";
    /**
     * Extra key used both to read failure text from child results and to return failure text in
     * 198 results.
     */
    private static final String MSG_STR = "msg";
    /**
     * silentAuthFail looks for this substring and the next one in a failure message; either match
     * shows the explanatory dialog instead of a plain toast.
     */
    private static final String CTID_MSG1 = "检查输入信息";
    private static final String CTID_MSG2 = "人像对比未通过";
    /**
     * Matched against the lower-cased intercepted URL, so any casing of the word anywhere in the
     * URL finishes the activity.
     */
    private static final String EXIT = "exit";
    /**
     * flag value for the phone-number change flow. It changes the URL type, skips photo capture,
     * and makes success and failure toast instead of returning a result when the user is not
     * logged in.
     */
    private static final String MODIFY_PHONE_TAG = "modifyPhone";
    /**
     * URL prefix for links the page wants opened outside this WebView; the prefix is stripped
     * before the VIEW intent.
     */
    private static final String NEW_WEB_TAG = "newtab:";
    private static final String UNDEFINED_STR = "undefined";
    private static final String LONG_TIME_STYLE1 = "00000000";
    /**
     * dealWithMobileHandWriteSignResult treats this result code, and 899, as a completed
     * signature.
     */
    private static final int SIGN_SUCCESS = 66;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Launch extras, read once in initView. realNameRandomId can later be replaced by the id
     * carried in an intercepted URL, and certType by its "paper" value.
     */
    private String appId;
    private String password;
    private String signName;
    private String signCerNo;
    private String phone;
    private String data;
    private String realNameRandomId;
    private String busId;
    private String signPersonId;
    private String certType = "";
    private String randomCode;
    /**
     * Caller-supplied mode. initView turns null into "", because isAuth switches on it and a
     * switch on a null String throws NullPointerException.
     */
    private String flag;
    private String encryptedPhone;
    private String encrTranFlag;
    /**
     * Loading dialog. It starts as the one from initView, whose cancel listener closes the
     * activity, and ganSubmit replaces it with a new one that has no such listener.
     */
    private LoadingDialog dialog;
    /**
     * Outcome of the QR-code verification result: -1 until dealWithQrCodeRealCertifyResult sets 1
     * (success), 2 (failure) or 3 (cancel).
     */
    private int authStatus = -1;
    /**
     * The "method" value in an intercepted URL that lanJieFenFa acts on; any other method is
     * ignored.
     */
    private String realNameContinue = "realNameContinue";


    // 拦截的Url中解析出的参数
    private final HashMap<String, String> baseMap = new HashMap<>();

    @Override
    protected int setViewId() {
        return R.layout.activity_web;
    }

    /**
     * resumeTimers works process-wide on all WebViews, so it must pair with pauseTimers in onPause
     * or page JavaScript timers stay stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    protected void onRestart() {
        // onRestart comes before onResume, so after a restart the WebView is resumed twice; both
        // calls are idempotent.
        super.onRestart();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        // Pausing the timers stops JavaScript timers while the activity is hidden, for example
        // while a camera or chooser activity is in front.
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Every extra may be missing; most stay null, and initWebUrl turns them into empty URL
        // values.
        appId = getIntent().getStringExtra("appId");
        password = getIntent().getStringExtra("password");
        signName = getIntent().getStringExtra("signName");
        signCerNo = getIntent().getStringExtra("signCerNo");
        phone = getIntent().getStringExtra("phone");
        data = getIntent().getStringExtra("data");
        realNameRandomId = getIntent().getStringExtra("realNameRandomId");
        busId = getIntent().getStringExtra("busId");
        signPersonId = getIntent().getStringExtra("signPersonId");
        randomCode = getIntent().getStringExtra("randomCode");
        flag = getIntent().getStringExtra("flag");
        encryptedPhone = getIntent().getStringExtra("encryptedPhone");
        encrTranFlag = getIntent().getStringExtra("encrTranFlag");
        // Keeps flag non-null for the string switch in isAuth and the TextUtils.equals checks.
        if (TextUtils.isEmpty(flag)) {
            flag = "";
        }
        certType = getIntent().getStringExtra("certType");
        // Shown until the first onProgressChanged call, because setProgressBar hides the bar on
        // every call.
        progressBar.setVisibility(View.VISIBLE);
        //初始化设置
        dialog = new LoadingDialog(this, "加载中...");
        // Cancelling this dialog, for example with back, shows a cancel toast and finishes through
        // sendMessageToClient.
        dialog.setOnCancelListener(dialog -> sendMessageToClient("操作取消"));
        WebSettings settings = webView.getSettings();
        initSettings(settings);
        String error = getIntent().getStringExtra("error");
        // A caller-supplied "error" extra ends the screen at once, handing the text back with
        // result code 100.
        if (error != null) {
            Intent data = new Intent();
            data.putExtra("error", error);
            setResult(100, data);
            finish();
        }
        initChromeClient();

        initWebClient();
        // The page is loaded only after this permission is granted. On denial a toast is shown and
        // the WebView stays blank, with the activity still open.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.READ_PHONE_STATE).build(), new AcpListener() {
            @Override
            public void onGranted() {
                try {
                    // The 800 ms delay runs on the main looper, so initWebUrl runs on the UI
                    // thread as WebView.loadUrl requires.
                    new Handler().postDelayed(() -> initWebUrl(), 800);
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

        // Only keyboard hiding is handled: the WebView goes back to full width and height; showing
        // the keyboard changes nothing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (webView != null) {
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    webView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Builds the page URL from the fields read in initView and decides between loading the page
     * and jumping straight to the native certification.
     */
    private void initWebUrl() {
        boolean isModifyPhone = isModifyPhone();
        String authType = "";
        // For the phone-change flow the type value carries an extra parameter, so the query gets
        // "&type=2&authType=7"; otherwise it gets "&type=" with nothing after it.
        if (isModifyPhone) {
            authType = "2&authType=7";
        }
        String phoneUrl = phone;
        String encrTranFlagTag = "";
        // When encrTranFlag is non-empty and SystemUtil.isContains matches it against "1,2", the
        // phone goes out as EncodeUtil.numberRsaEncode output and the flag is echoed. Otherwise
        // the plain phone goes out with an empty encrTranFlag. phoneUrl is not defaulted like the
        // other values, so a null phone is appended as the text "null".
        if (!TextUtils.isEmpty(encrTranFlag) && SystemUtil.isContains("1,2", encrTranFlag)) {
            phoneUrl = EncodeUtil.numberRsaEncode(phone);
            encrTranFlagTag = encrTranFlag;
        }
        String webUrl;
        // Without a realNameRandomId the page gets the caller's name, document number, document
        // type, phone and options. With one, only the id is sent and all identity fields are
        // blank.
        if (TextUtils.isEmpty(realNameRandomId)) {
            webUrl = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.WEB_REAL_NAME +
                    "?name=" + (TextUtils.isEmpty(signName) ? "" : signName) +
                    "&paperNumber=" + (TextUtils.isEmpty(signCerNo) ? "" : signCerNo) +
                    "&paper=" + (TextUtils.isEmpty(certType) ? "" : certType) +
                    "&phone=" + (phoneUrl) +
                    "&realNameRandomId=" + (TextUtils.isEmpty(realNameRandomId) ? "" : realNameRandomId) +
                    "&type=" + authType +
                    "&encryptedPhone=" + (TextUtils.isEmpty(encryptedPhone) ? "" : encryptedPhone) +
                    "&encrTranFlag=" + encrTranFlagTag + "&randomCode=" + (TextUtils.isEmpty(randomCode) ? "" : randomCode);
        } else {
            webUrl = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.WEB_REAL_NAME +
                    "?name=&paperNumber=&paper=&phone=" +
                    "&realNameRandomId=" + (TextUtils.isEmpty(realNameRandomId) ? "" : realNameRandomId);
        }
        LogUtil.e(webUrl);
        // The silent path needs either the stored wsaicSimpleMiddleAuth preference or flag
        // "login", and also one of the five auth flags. With the preference set but flag
        // "modifyPhone" or "", the page still loads.
        boolean isSilentLogin = SystemUtil.getSharedBoolean("wsaicSimpleMiddleAuth", false);
        if (isSilentLogin || TextUtils.equals("login", flag)) {
            if (isAuth()) {
                // Marks the silent path so silentAuthFail returns a 198 result and finishes
                // instead of only showing a toast.
                auth = true;
                startToCert();
            } else {
                webView.loadUrl(webUrl);
            }
        } else {
            webView.loadUrl(webUrl);
        }
    }

    /**
     * Ends the screen on every call: it closes any loading dialog, toasts a non-empty message, and
     * finishes. A result is set only for authStatus 1 (RESULT_OK) or 3 (RESULT_CANCELED); for -1
     * or 2 the caller gets whatever result was set before, which is RESULT_CANCELED by Android's
     * default.
     */
    private void sendMessageToClient(String msg) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        if (authStatus > 0) {
            if (authStatus == 1) { //认证成功
                setResult(RESULT_OK);
            } else if (authStatus == 3) { //认证取消
                setResult(RESULT_CANCELED);
            }
            finish();
        } else {
            finish();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // Leaves without setting a result, so the caller gets Android's default RESULT_CANCELED
        // unless an earlier step set one.
        finish();
    }


    /**
     * 初始化设置
     */
    private void initSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);//支持javascript
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);//设置默认缩放尺寸
        settings.setDefaultTextEncodingName("UTF-8");//设置网页编码
        settings.setAllowContentAccess(true);//允许访问
        settings.setAppCacheEnabled(false);//关闭缓存
        settings.setBuiltInZoomControls(false);//关闭缩放
        settings.setUseWideViewPort(true);//使用宽视区
        settings.setLoadWithOverviewMode(true);//完全适应屏幕尺寸
        // Together with app cache off, every load goes to the network, so the page always reflects
        // server state.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        // The prefix goes onto the default user agent, so every request from this WebView carries
        // it.
        settings.setUserAgentString("zsgs " + settings.getUserAgentString());
        LogUtil.e("ua", settings.getUserAgentString());
    }

    private void initWebClient() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("访问的Url: " + EncodeUtil.decodeUrl(url));
                // URLs containing this marker are native commands from the page and are never
                // loaded.
                if (url.contains("http://app.method")) {
                    // finish() does not stop this method; the URL is still parsed and dispatched
                    // below.
                    if (url.toLowerCase().contains(EXIT)) {
                        AuthWebActivity.this.finish();
                    }
                    // Decoding comes before parsing so that lanJieFenFa gets decoded parameter
                    // values.
                    url = EncodeUtil.decodeUrl(url);
                    baseMap.clear();
                    baseMap.putAll(AppUtils.getInstance().parseUrl(url));
                    if (baseMap.size() > 0) {
                        lanJieFenFa(baseMap);
                    }
                } else if (url.startsWith(NEW_WEB_TAG)) {
                    // Strips the 7-character prefix and hands the rest to whichever app handles
                    // ACTION_VIEW for it.
                    String link = url.substring(NEW_WEB_TAG.length(), url.length());
                    Intent intents = new Intent("android.intent.action.VIEW");
                    intents.setData(Uri.parse(link));
                    startActivity(intents);
                } else {
                    // Ordinary links are loaded in this same WebView.
                    view.loadUrl(url);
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
                if (Build.VERSION.SDK_INT >= 23) {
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
                super.onPageFinished(view, url);
                setProgressBar(0f);
                tvTitle.setText(view.getTitle());
            }
        });
    }

    /**
     * Acts only when the URL carries a non-empty realNameRandomId and method equals
     * realNameContinue. The id is stored first, so every later native call (ganSubmit,
     * getFaceImage, getAuthInfo) uses the id the page issued. The authType parameter then picks
     * the flow: "2" finishes as success with the URL's phone, "3" starts the three-photo capture
     * chain, "7" goes to goZongJuCret, and "5" and "6" do nothing.
     */
    private void lanJieFenFa(HashMap<String, String> baseMap) {
        LogUtil.e(baseMap.toString());
        String method = baseMap.get("method");
        String randomId = baseMap.get("realNameRandomId");
        if (!TextUtils.isEmpty(randomId)) {
            realNameRandomId = randomId;
            if (!TextUtils.isEmpty(method)) {
                if (realNameContinue.equals(method)) {
                    String authType = baseMap.get("authType");
                    // A missing authType parameter makes this String switch throw
                    // NullPointerException, because it calls hashCode on the value.
                    switch (authType) {
                        case AUTHTYPE_TENGXUN:

                            break;
                        case AUTHTYPE_BANK:
                            certSucc(baseMap.get("phone"));
                            break;
                        case AUTHTYPE_GONGAN:
                            // Index 0 is the first of three captures; picMethod moves on to
                            // indexes 1 and 2 through request codes 499 and 599.
                            Intent intent = new Intent(this, TakeIDPhotoActivity.class);
                            intent.putExtra("index", 0);
                            startActivityForResult(intent, 399);
                            break;
                        case AUTHTYPE_SHIREN:
                            break;
                        case AUTHTYPE_ZONGJU:
                            goZongJuCret(baseMap);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Chooses between capturing document photos first and going straight to the face
     * certification.
     */
    private void goZongJuCret(HashMap<String, String> baseMap) {
        String paper = baseMap.get("paper");
        if (!TextUtils.isEmpty(paper)) {
            // A "paper" value from the page overrides the caller's certType, and needCerPhoto sees
            // the new value.
            certType = paper;
        }
        if (needCerPhoto(certType)) {
            Intent intent = new Intent(this, IDCardUploadActivity2.class);
            // The stored show_ocr preference picks the upload screen's mode: "ocr" when true,
            // "getPhoto" otherwise.
            if (SystemUtil.getSharedBoolean("show_ocr", false)) {
                intent.putExtra("flag", "ocr");
            } else {
                intent.putExtra("flag", "getPhoto");
            }
            intent.putExtra("name", signName);
            intent.putExtra("cerNo", signCerNo);
            intent.putExtra("certType", certType);
            // The phone is passed on only when BaseUtil accepts it as a phone number.
            if (BaseUtil.getInstance().isPhone(phone)) {
                intent.putExtra("phone", phone);
            }
            startActivityForResult(intent, PHOTO_REQUEST);
        } else {
            // Without photos, frontBase64 and backBase64 keep their earlier values, which are null
            // unless photoRequest has run.
            startToCert();
        }
    }

    /**
     * @return 证件类型为身份证(10)，且不是认证流程、不是修改手机号时需要采集证件照片
     */
    private boolean needCerPhoto(String certType) {
        // The get_id_photo preference gates everything. For example, with it on, flag "" and
        // certType "10", the result is true; with flag "sign" or "modifyPhone" it is false, and
        // any certType other than "10" also gives false.
        boolean getIDPhoto = SystemUtil.getSharedBoolean("get_id_photo", false);
        if (!getIDPhoto) {
            return false;
        }
        if (isAuth()) {
            return false;
        } else if (isModifyPhone()) {
            return false;
        }
        return TextUtils.equals("10", certType);
    }

    private boolean isModifyPhone() {
        return TextUtils.equals(MODIFY_PHONE_TAG, flag);
    }

    /**
     * True only for flags login, offLine, sign, cert and onlyScanFace; "modifyPhone" and "" give
     * false.
     */
    private boolean isAuth() {
        int num = -1;
        switch (flag) {
            case "login":
                num = 0;
                break;
            case "offLine":
                num = 1;
                break;
            case "sign":
                num = 2;
                break;
            case "cert":
                num = 3;
                break;
            case "onlyScanFace":
                num = 4;
                break;
        }
        return num == 0 || num == 1 || num == 2 || num == 3 || num == 4;
    }

    /**
     * The bar width is the WebView's current width times the argument. Each call also hides the
     * bar, so it is visible only from initView until the first call.
     */
    private void setProgressBar(float newProgress) {
        //动态设置进度条宽度
        int progressWidth = webView.getWidth();
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.width = (int) (progressWidth * newProgress);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setVisibility(View.GONE);
    }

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
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadCallbackAbovel = filePathCallback;
                if ("video/*".equals(fileChooserParams.getAcceptTypes()[0])) {
                    recordVideo();
                } else if ("image/*".equals(fileChooserParams.getAcceptTypes()[0])) {
                    openImageChooser();
                } else {
                    AuthWebActivity.this.openFileChooser();
                }
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Shows the alert as a toast and cancels it at once, so page JavaScript continues
                // without waiting for the user.
                if (message != null) {
                    ToastUtil.getInstance().showMsg(message);
                }
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(AuthWebActivity.this)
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
     * Pending file-chooser callback from the page. dealWithVideo and systemChooseCallback deliver
     * to it and null it, so only one request is open at a time.
     */
    private ValueCallback<Uri[]> mUploadCallbackAbovel;

    public static final int OPENCHOOSER_REQUEST_CODE = 200;
    /**
     * The {@link Uri} for output used by taking photo from system camera.
     */
    private Uri imageUri;

    /**
     * Shared by recordVideo and openFileChooser, so both results go to dealWithVideo.
     */
    private static final int VIDEOCHOOSER_RESULTCODE = 10;

    /**
     * Compared as strings against the intercepted authType parameter in lanJieFenFa.
     */
    private static final String AUTHTYPE_TENGXUN = "5";
    /**
     * Same value as AUTHTYPE_TENGXUN.
     */
    private static final String AUTH_CODE_SILENT = "5";
    private static final String AUTHTYPE_BANK = "2";
    private static final String AUTHTYPE_GONGAN = "3";
    private static final String AUTHTYPE_ZONGJU = "7";
    private static final String AUTHTYPE_SHIREN = "6";
    /**
     * Base64 of the document photo paths returned to photoRequest, sent to SilentCertUtil by
     * getFaceImage.
     */
    private String frontBase64;
    private String backBase64;
    /**
     * Set only on the silent path in initWebUrl; it decides whether silentAuthFail returns a
     * result or only shows a toast.
     */
    private boolean auth = false;

    private void openFileChooser() {
        // Accepts any openable content of any MIME type.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        startActivityForResult(intent, VIDEOCHOOSER_RESULTCODE);
    }

    public void openImageChooser() {
        // Makes sure the target directory exists before the camera is asked to write into it.
        File imageStorageDir = new File(Constant.SDPATH);
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        // A millisecond timestamp keeps each capture file name new, and imageUri remembers it
        // because camera apps usually return no data intent.
        File file = new File(Constant.SDPATH +
                "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        imageUri = Uri.fromFile(file);
        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(captureIntent, 0);

        // Each installed camera app gets its own explicit copy of the capture intent pointing at
        // imageUri, so whichever one the user picks writes to the same file.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        fileIntent.setType("image/*");
        Intent choosersIntent = Intent.createChooser(fileIntent, "Image Chooser");
        // The camera intents show up in the chooser next to the gallery picker, so one chooser
        // offers both sources.
        choosersIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(choosersIntent, OPENCHOOSER_REQUEST_CODE);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on request code. Most handlers end the screen through sendMessageToClient.
        // Codes 399, 499 and 599 continue the photo chain, NOTIFY_CODE starts the face check, and
        // unknown codes such as 39 are ignored.
        switch (requestCode) {
            case 29:
                resultCodeUploadSignVideo(resultCode, data);
                break;
            case 89:
                resultCodeOcrIdentily(resultCode, data);
                break;
            case 99:
                ToastUtil.getInstance().showMsg("取消操作");
                break;
            case 119:
                sendMessageToClient(resultCode == RESULT_OK ? "上传成功" : "取消上传");
                break;
            case 120:
                webView.reload();
                break;
            case 199:
                dealWithQrCodeRealCertifyResult(resultCode, data);
                break;
            case FDD_SIGN_REQUEST:
                dealWithFddAuthResult(resultCode, data);
                break;
            case 899:
                dealWithMobileHandWriteSignResult(resultCode, data);
                break;
            case OPENCHOOSER_REQUEST_CODE:
                systemChooseCallback(requestCode, resultCode, data);
                break;
            case VIDEOCHOOSER_RESULTCODE:
                dealWithVideo(resultCode, data);
                break;
            case 399:
                picMethod(399, data);
                break;
            case 499:
                picMethod(499, data);
                break;
            case 599:
                picMethod(599, data);
                break;
            case 999:
            case 1099:
                resultCodeBjcaSignCode(resultCode, data);
                break;
            case NOTIFY_CODE:
                if (resultCode == RESULT_OK) {
                    runOnUiThread(() -> {
                        getFaceImage();
                    });
                } else {
                    // An empty message closes the activity without a toast.
                    sendMessageToClient("");
                }
                break;
            case PHOTO_REQUEST:
                photoRequest(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the three-capture chain. For example, on 399 with a path, the compressed file is added
     * (one file) and index 1 is started as 499; on 499 a second file is added and index 2 is
     * started as 599; on 599 a third file is added and ganSubmit uploads. The activity's own
     * launch intent is reused, so its extras travel along to TakeIDPhotoActivity.
     */
    private void picMethod(int requestCode, Intent data) {
        Intent intent = getIntent();
        if (intent != null && data != null) {
            switch (requestCode) {
                case 399:
                    picturez = data.getStringExtra("path");
                    // A null path stops the chain and leaves fileList as it is.
                    if (picturez != null) {
                        File file = CommonUtil.getInstance().compressFile(AuthWebActivity.this, picturez);
                        // A failed compression drops that photo but the chain goes on, so fewer
                        // than three files can be uploaded.
                        if (file != null) {
                            fileList.add(file);
                        }
                        intent.setClass(this, TakeIDPhotoActivity.class);
                        intent.putExtra("index", 1);
                        startActivityForResult(intent, 499);
                    }
                    break;
                case 499:
                    picturef = data.getStringExtra("path");
                    if (picturef != null) {
                        File file = CommonUtil.getInstance().compressFile(AuthWebActivity.this, picturef);
                        if (file != null) {
                            fileList.add(file);
                        }
                        intent.setClass(this, TakeIDPhotoActivity.class);
                        intent.putExtra("index", 2);
                        startActivityForResult(intent, 599);
                    }
                    break;
                case 599:
                    picturex = data.getStringExtra("path");
                    if (picturex != null) {
                        File file = CommonUtil.getInstance().compressFile(AuthWebActivity.this, picturex);
                        if (file != null) {
                            fileList.add(file);
                        }
                        ganSubmit();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Null data, for example after a cancelled capture, empties the list and ends the
            // chain with the activity still open.
            fileList.clear();
        }
    }

    /**
     * Compressed capture files in the order taken; 3 is only the initial capacity.
     */
    private List<File> fileList = new ArrayList<>(3);
    private String picturez, picturef, picturex;

    /**
     * Uploads fileList together with realNameRandomId and reports through the handler's message
     * codes: 2 is progress (only logged), 1 is a finished response, and any other code is treated
     * as failure with its "value" text. The Handler is created on the main thread, so its
     * callbacks can touch views and finish the activity.
     */
    private void ganSubmit() {
        // Replaces the dialog field, so later cancels no longer hit the listener set in initView.
        dialog = new LoadingDialog(this, "认证中");
        dialog.show();
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.GA_REALNAME;
        HashMap<String, String> baseMap = new HashMap<>(6);
        baseMap.put("realNameRandomId", realNameRandomId);
        AppUtils.getInstance().upLoadFile(this, url, fileList, baseMap, "uploadIdCard", new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String msgValue = msg.getData().getString("value");
                switch (msg.what) {
                    case 2:
                        float progress = msg.getData().getFloat("progress");
                        LogUtil.e("上传进度：" + progress);
                        break;
                    case 1:
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                        LogUtil.e("上传认证的成功回调：" + msgValue);
                        try {
                            JSONObject json = new JSONObject(msgValue);
                            // A JSON body with success true finishes as success with the caller's
                            // phone; false uses its "msg" or a default, and unparseable text also
                            // counts as failure.
                            boolean success = json.optBoolean("success");
                            if (success) {
                                closeDialog();
                                certSucc(phone);
                            } else {
                                String message = json.optString("msg", "认证失败");
                                certFail(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            certFail("数据异常");
                        }
                        break;
                    default:
                        certFail(msgValue == null ? "认证失败" : msgValue);
                        break;
                }

            }
        });
    }


    /**
     * Runs the face check with the server check URL, the current realNameRandomId and any document
     * images. On success it fetches the verified identity from the server, and on a null or
     * unsuccessful result it goes to silentAuthFail with the returned message or a default.
     */
    private void getFaceImage() {
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.SAIC_MIDDLE_AUTH_CHECK;
        Intent intent = new Intent();
        SilentCertUtil.Companion.getInstance().startToCert(this, url, realNameRandomId, frontBase64, backBase64, result -> {
            if (result != null) {
                if (result.getBooleanExtra(SUCCESS_STR, false)) { //认证成功
                    UploadUtil.getUtil().getAuthInfo(GsConfig.AREA, realNameRandomId, new MessageCallback<String, String>() {
                        @Override
                        public void fail(String msg) {
                            // A failed lookup closes the activity through sendMessageToClient,
                            // with the error text as a toast.
                            sendMessageToClient(msg);
                        }

                        @Override
                        public void success(String msg) {
                            closeDialog();
                            // Strips the year, month and day characters so that date values become
                            // plain digit runs before contentToMap parses the text.
                            msg = msg.replace("年", "");
                            msg = msg.replace("月", "");
                            msg = msg.replace("日", "");
                            HashMap<String, String> baseUserMap = AppUtils.getInstance().contentToMap(msg);
                            saveRealMethod(baseUserMap);
                        }
                    });
                } else { // 认证失败
                    String msg = result.getStringExtra(MSG_STR);
                    silentAuthFail(msg == null ? "认证失败" : msg);
                }
            } else {
                silentAuthFail("认证失败");
            }
        });
    }

    // 保存用户
    private void saveRealMethod(HashMap<String, String> baseUserMap) {
        LogUtil.e(baseUserMap.toString());
        // In the phone-change flow a returned tmPhone is written into the stored user JSON. Any
        // exception, such as no stored user, is swallowed so that success is still reported.
        if (isModifyPhone()) {
            try {
                if (!TextUtils.isEmpty(baseUserMap.get("tmPhone"))) {
                    String json = SystemUtil.getSharedString("user");
                    Gson gson = new Gson();
                    UserBean.EntUserBean user = gson.fromJson(json, UserBean.EntUserBean.class);
                    user.setTel(baseUserMap.get("tmPhone"));
                    SystemUtil.setSharedString("user", gson.toJson(user));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Auth flags report the caller's own phone; other flows report the phone the server
        // returned.
        if (isAuth()) {
            certSucc(phone);
        } else {
            String validEndTime = baseUserMap.get("validEndTime");
            certSucc(baseUserMap.get("phone"));
        }
    }

    /**
     * The phone parameter hides the field of the same name. Outside a logged-out phone change it
     * returns 199 with that phone; in that case only a toast is shown and no result is set. The
     * screen finishes either way.
     */
    private void certSucc(String phone) {
        closeDialog();
        if (isModifyPhone() && !SystemUtil.getSharedBoolean("isLogin", false)) {
            ToastUtil.getInstance().showMsg("手机号修改成功");
        } else {
            Intent data = new Intent();
            data.putExtra("phone", phone);
            setResult(199, data);
        }
        finish();
    }

    private void closeDialog() {
        // dismiss, unlike cancel, does not fire the cancel listener, so closing the dialog here
        // cannot call sendMessageToClient.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void silentAuthFail(String msg) {
        closeDialog();
        // Messages containing either marker get the explanatory dialog after 300 ms, with a fixed
        // prefix removed from the text; the activity stays open. Other failures return 198 on the
        // silent path, or only toast on the page path, where the user can retry.
        if (msg.contains(CTID_MSG1) || msg.contains(CTID_MSG2)) {
            new Handler().postDelayed(() -> {
                String desc = "上流服务返回信息：";
                String content = msg.replace(desc, "");
                showSilentError(content, Constant.ASSET_PATH + File.separator + "CTID.pdf", new MessageCallback<String, String>() {
                    @Override
                    public void fail(String msg) {

                    }

                    @Override
                    public void success(String msg) {

                    }
                });
            }, 300);
        } else {
            if (auth) {
                Intent data = new Intent();
                data.putExtra(MSG_STR, msg);
                setResult(198, data);
                finish();
            } else {
                ToastUtil.getInstance().showMsg(msg);
            }
        }

    }

    private void showSilentError(String content, String filePath, MessageCallback<String, String> callback) {
        // Full-width spaces indent both paragraphs. Confirming opens the bundled PDF in
        // PreviewActivity; request code 39 has no case in onActivityResult, so its result is
        // ignored. Only the cancel button reaches the callback.
        content = "　　" + content + "\n　　如果您更新过证件信息，可使用CTID开通网证后再进行认证操作，点击确定可查看CTID认证流程";
        NotifyDialog dialog = new NotifyDialog(this, false, content);
        dialog.show();
        dialog.setLister(new NotifyDialog.OnLister() {
            @Override
            public void cancel() {
                callback.fail("");
            }

            @Override
            public void affirm() {
                Intent intent = new Intent(AuthWebActivity.this, PreviewActivity.class);
                intent.putExtra("path", filePath);
                startActivityForResult(intent, 39);
            }
        });
    }


    private void certFail(String msg) {
        // A logged-out phone change only shows a toast and keeps the page open; otherwise the
        // failure goes back as 198 with the message and the activity finishes.
        if (TextUtils.equals(MODIFY_PHONE_TAG, flag) && !SystemUtil.getSharedBoolean("isLogin", false)) {
            ToastUtil.getInstance().showMsg("手机号修改失败，" + msg);
        } else {
            Intent data = new Intent();
            data.putExtra(MSG_STR, msg);
            setResult(198, data);
            finish();
        }
    }

    private void certCancel() {
        // Both branches finish. Only outside a logged-out phone change is 197 set for the caller.
        if (TextUtils.equals(MODIFY_PHONE_TAG, flag) && !SystemUtil.getSharedBoolean("isLogin", false)) {
            ToastUtil.getInstance().showMsg("取消修改手机号");
            finish();
        } else {
            setResult(197);
            finish();
        }
    }

    private void photoRequest(int resultCode, Intent data) {
        // RESULT_OK turns both returned image paths into Base64 and continues to certification;
        // result code 8 means cancel; anything else is failure.
        switch (resultCode) {
            case RESULT_OK:
                String frontPath = data.getStringExtra("frontPath");
                String backPath = data.getStringExtra("backPath");
                frontBase64 = AppUtils.getInstance().imageToBase64(frontPath);
                backBase64 = AppUtils.getInstance().imageToBase64(backPath);
                startToCert();
                break;
            case 8:
                certCancel();
                break;
            default:
                certFail("认证失败");
                break;
        }
    }


    /**
     * Shows a non-cancellable notice first when both stored texts are present. Only confirming
     * moves on to SilentNotifyActivity; choosing cancel leaves the flow stopped on the page.
     */
    private void startToCert() {
        String title = SystemUtil.getSharedString("notify_title");
        String msg = SystemUtil.getSharedString("notify_content_auth");
        boolean show = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(msg);
        if (show) {
            NotifyDialog dialog = new NotifyDialog(this, false, title, msg);
            dialog.show();
            dialog.setCancelable(false);
            dialog.setLister(new NotifyDialog.OnLister() {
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
        Intent intent = new Intent(this, SilentNotifyActivity.class);
        startActivityForResult(intent, NOTIFY_CODE);
    }


    private void resultCodeOcrIdentily(int resultCode, Intent data) {
        // Result codes 8, 10 and 9 close the activity with a cancel, success or failure message;
        // any other code leaves it open.
        switch (resultCode) {
            case 8:
                sendMessageToClient("上传取消");
                break;
            case 10:
                sendMessageToClient("上传成功");
                break;
            case 9:
                String msg = null;
                if (data != null) {
                    msg = data.getStringExtra("msg");
                }
                sendMessageToClient(msg == null ? "上传失败" : msg);
                break;
        }
    }

    private void resultCodeBjcaSignCode(int resultCode, Intent data) {
        // RESULT_OK is -1 and 0 equals RESULT_CANCELED; every other code is failure, with the
        // child's msg text if there is one. All branches finish.
        switch (resultCode) {
            case RESULT_OK:
                sendMessageToClient("签名成功");
                break;
            case 0:
                sendMessageToClient("签名取消");
                break;
            default:
                String msg = null;
                if (data != null) {
                    msg = data.getStringExtra("msg");
                }
                sendMessageToClient(TextUtils.isEmpty(msg) ? "签名失败" : msg);
                break;
        }
    }

    private void resultCodeUploadSignVideo(int resultCode, Intent data) {
        // OK and cancel end the screen; 34 ends it with the child's message; other codes are
        // ignored.
        switch (resultCode) {
            case RESULT_OK:
                sendMessageToClient("核验视频上传成功");
                break;
            case RESULT_CANCELED:
                sendMessageToClient("核验取消");
                break;
            case 34:
                String stringExtra = data.getStringExtra("msg");
                sendMessageToClient(stringExtra == null ? "核验视频上传失败" : stringExtra);
                break;
        }
    }

    /**
     * 法大大认证结果
     */
    private void dealWithFddAuthResult(int resultCode, Intent data) {
        // 199 only shows a toast and keeps the activity open; all other codes close it through
        // sendMessageToClient.
        switch (resultCode) {
            case 199:
                ToastUtil.getInstance().showMsg("认证成功");
                break;
            case 198:
                sendMessageToClient(data.getStringExtra("msg"));
                break;
            case 197:
                sendMessageToClient("认证取消");
                break;
            default:
                sendMessageToClient("政务认证,认证取消");
                break;
        }
    }

    /**
     * 处理扫码实名认证结果
     */
    private void dealWithQrCodeRealCertifyResult(int resultCode, Intent data) {
        // 199 and 299 lead to RESULT_OK, and the default leads to RESULT_CANCELED. 198 sets
        // authStatus 2, for which sendMessageToClient sets no result.
        switch (resultCode) {
            case 199:
            case 299:
                authStatus = 1;
                sendMessageToClient("实名认证已成功");
                break;
            case 198:
                authStatus = 2;
                String stringExtra = data.getStringExtra(MSG_STR);
                sendMessageToClient(stringExtra == null ? "认证失败" : stringExtra);
                break;
            default:
                authStatus = 3;
                sendMessageToClient("认证取消");
                break;
        }

    }

    private void dealWithMobileHandWriteSignResult(int resultCode, Intent data) {
        String msg = null;
        // Either success code gives a fixed message; otherwise the child's msg is used, with a
        // fallback when it is missing or empty.
        if (resultCode == 899 || resultCode == SIGN_SUCCESS) {
            msg = "您已成功完成电子签名";
        } else {
            if (data != null) {
                msg = data.getStringExtra(MSG_STR);
            }
            if (TextUtils.isEmpty(msg)) {
                msg = "电子签名未成功请稍后重试!";
            }
        }
        sendMessageToClient(msg);
    }

    private void dealWithVideo(int resultCode, Intent data) {
        // Results with no pending page request are dropped.
        if (mUploadCallbackAbovel != null) {
            onActivityResultAbove(resultCode, data);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAbove(int resultCode, Intent data) {
        // Non-OK results deliver null, which tells WebView the choice was cancelled. When data
        // carries both clip items and a data string, the data string wins and a single Uri is
        // sent.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Clearing the callback after delivery lets the page open the chooser again.
        mUploadCallbackAbovel.onReceiveValue(results);
        mUploadCallbackAbovel = null;
        return;
    }

    private void systemChooseCallback(int requestCode, int resultCode, Intent data) {
        if (mUploadCallbackAbovel != null) {
            onActivityResultAbovel(requestCode, resultCode, data);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAbovel(int requestCode, int resultCode, Intent intent) {
        // Returns early unless this is the image chooser's request and a page callback is pending.
        if (requestCode != OPENCHOOSER_REQUEST_CODE || mUploadCallbackAbovel == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            // Camera apps that wrote to EXTRA_OUTPUT usually return no intent, so the saved
            // imageUri is sent.
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // As in onActivityResultAbove, a data string replaces any clip list with one Uri.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Both branches deliver exactly once and clear the callback, null meaning cancelled.
        if (results != null) {
            mUploadCallbackAbovel.onReceiveValue(results);
            mUploadCallbackAbovel = null;
        } else {
            mUploadCallbackAbovel.onReceiveValue(null);
            mUploadCallbackAbovel = null;
        }
    }

    private void recordVideo() {
        // The captured video returns through VIDEOCHOOSER_RESULTCODE and dealWithVideo, which
        // passes its Uri to the page.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 0 低分辨率视频，1 高分辨率
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10); // 单位秒
        startActivityForResult(intent, VIDEOCHOOSER_RESULTCODE);
    }


}
