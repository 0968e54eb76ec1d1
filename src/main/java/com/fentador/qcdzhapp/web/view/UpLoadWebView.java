/*
 * Takes a scanned or passed-in string from the "content" extra and either shows it in a WebView or
 * hands it to a native screen: real-name certification, several signing methods, ID-card and photo
 * upload, OCR upload, or video verification. The path is initView, then the phone-state
 * permission, then initQrcode, which picks a branch by substring tests on content. Branches fill
 * shared fields such as areaCode, server, signWay and sendMsgId, then start a child screen under a
 * request code. onActivityResult sends each code to a handler, and most handlers end in
 * sendMessageToClient, which toasts, sets a result and finishes. File picking for pages parks the
 * WebView callback in mUploadCallbackAbovel until a result handler answers it.
 */
package com.fentador.qcdzhapp.web.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.bean.SignPersonBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.certification.bank.BankCertActivity;
import com.fentador.qcdzhapp.certification.police.PoliceCertActivity;
import com.fentador.qcdzhapp.certification.silent.SilentLiveStartActivity;
import com.fentador.qcdzhapp.certification.srrz.SrrzActivity;
import com.fentador.qcdzhapp.certification.tencent.TencentCertActivity;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.newsign.bjca.BjcaSignActivity;
import com.fentador.qcdzhapp.newsign.hand.HandWriteSignActivity;
import com.fentador.qcdzhapp.sign.view.TempActivity;
import com.fentador.qcdzhapp.upload.OcrUploadActivity;
import com.fentador.qcdzhapp.upload.TakeIDCardActivity;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.BjcaUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.NewCommonUtil;
import com.fentador.qcdzhapp.utils.QrCodeUtil;
import com.fentador.qcdzhapp.utils.SoftKeyBoardListener;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.utils.WeiXinSignUtil;
import com.fentador.qcdzhapp.web.UploadUtil;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadWebView extends BaseActivity {

    private static final String PAGENUM_STR = "pageNum";
    private static final String BUSIID_STR = "busiId";
    private static final String AREA_FLAG = "areaCode";
    private static final String SIGN_FLAG3 = "signWay";
    private static final String MOBILEUPLOAD = "mobileUpload";
    /**
     * ZZLX1 and IDCARD_KEY hold the same text; one marks an in-page upload link, the other an
     * ID-card upload QR.
     */
    private static final String ZZLX1 = "zzlx=10";
    private static final String PAPERNUMBER = "paperNumber";
    private static final String RANDOM_CODE = "randomCode";
    /**
     * Content holding this marker is routed to orcUpload, unless an earlier branch in initQrcode
     * matched first.
     */
    private static final String OCR = "flag=imgUploadPlugin";
    private static final String FLAG = "flag";
    private static final String ONLY_FACE = "onlyFace";
    public static final String SIGN_TYPE = "signVideo";
    /**
     * With SIGN_TYPE this is "qrType=signVideo". It pairs with randomCode to select
     * dispatchQrcodeTask.
     */
    private static final String SIGN_VIDEO = "qrType=" + SIGN_TYPE;
    private static final String IDCARD_KEY = "zzlx=10";
    private static final String CERTYPE1 = "certype=1";
    private static final String SENDMSGID_FLAG = "sendMsgId";
    /**
     * A web URL containing this path goes to dealFddSign instead of being loaded directly.
     */
    private static final String DFF_SIGN_FLAG = "newFadadaSign.action?sendMsgId=";
    /**
     * When the page navigates to a URL containing this name, the activity finishes with RESULT_OK.
     */
    private static final String FDD_SIGN_FINISH_FLAG = "signBackMiddle.html";
    private static final String EXIT = "exit";
    private static final String UPLOAD_URL = "/reg/ruleUploadPersonAjax.action";
    /**
     * Passed as the request code to startToRealCertifyCheck by the "g" branch of sign(); the
     * result is read by dealWithFddAuthResult.
     */
    private static final int FDD_SIGN_REQUEST = 21;
    private static final String FDD_SUCCESS_CODE = "100";
    /**
     * This is a request code, not a result code. recordVideo and openFileChooser both use it, so
     * both results go through dealWithVideo.
     */
    private static final int VIDEOCHOOSER_RESULTCODE = 10;  //Android视频选择  器
    private static final String SENDMSGID_STR = "sendMsgId";
    private static final String RANDOMCODE = "randomCode";
    private static final String MSG_STR = "msg";
    /**
     * Links with this prefix have it removed, and the rest is opened by an external ACTION_VIEW
     * intent.
     */
    private static final String NEW_WEB_TAG = "newtab:";
    /**
     * Page links containing either host string are handed to TempActivity, and this activity
     * closes.
     */
    private static final String HOST_STR = "obrilio://sign";
    private static final String OLD_HOST_STR = "scheme://host";
    private static final String PHONE_STR = "phone";
    private static final String NULL_STR = "null";
    private static final String UNDEFINED_STR = "undefined";
    private static final String AUTH = "qrType=001";
    /**
     * In the "g" sign flow, native certification runs only if the stored "support_auth_types"
     * string contains this code.
     */
    private static final String AUTH_CODE_SILENT = "5";
    private static final String UPLOADIDCARD = "upLoadIdCard";
    private static final String ONLY_SCAN_FACE = "qrType=onlyScanFace";


    /**
     * Request code for the certification that qrCodeHandSign starts when the signer's status
     * lookup fails. handSignCallback handles its result.
     */
    private static final int NEW_SIGN_AUTH_REQUEST = 22;
    //android5.0版本以上的回调标志
    public static final int OPENCHOOSER_REQUEST_CODE = 200;
    /**
     * dealWithMobileHandWriteSignResult treats this result code, or 899, as a completed signature.
     */
    private static final int SIGN_SUCCESS = 66;

    /**
     * Working state shared across the async flows. newScanSign, dealFddSign, qrCodeSign and
     * goToCertReal fill it, and later methods read it when building intents; onDestroy clears part
     * of it.
     */
    private String phone, data, applyType, content, cerNo, name, randomCode, signCerNo, signName, signWay,
            paper, oldPhone, areaCode, auth, busiId, sendMsgId, pdfSign, encryptedPhone,
            signPersonId, pdfId, cerType, encrTranFlag;
    /**
     * The whole status response from qrCodeSign, kept so sign() can pass it to the "3" way.
     */
    private SignPersonBean personBean;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Output file for camera captures started by openImageChooser. It is returned to the page when
     * the chooser succeeds without a data intent.
     */
    private Uri imageUri;
    /**
     * The page's pending file-chooser callback. It is stored by onShowFileChooser, and each result
     * path answers it once and then sets it to null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAbovel;
    /**
     * Parameters of an in-page upload link. The map is cleared and refilled each time, then passed
     * to uploadFile.
     */
    private final HashMap<String, String> baseMap = new HashMap<>();
    /**
     * One loading-dialog field reused by every flow. Each flow replaces it, and closeDialog,
     * sendMessageToClient and onKeyDown only touch the current one.
     */
    private LoadingDialog dialog;
    private BjcaUtil bjcaUtil;
    /**
     * Read from the intent. When true, sendMessageToClient returns a result to the caller instead
     * of opening MainActivity.
     */
    private boolean webFlag = false;
    private boolean reloadWeb = false;
    /**
     * Limits the main-frame error retry in onReceivedError to one per activity instance.
     */
    private boolean errorReloaded = false;
    /**
     * Set just before the license signing hand-off. When the user comes back, onRestart sees it
     * and closes the activity.
     */
    private boolean weiXinFlag = false;
    /**
     * -1 until a certification result arrives, then 1 for success, 2 for failure and 3 for cancel;
     * sendMessageToClient maps 1 and 3 to a result code.
     */
    private int authStatus = -1;
    /**
     * Built from SIGN_TYPE, so it reads "flag=signVideo". initQrcode uses it to pick scanHeYan.
     */
    private String signVideoFlag = "flag=" + SIGN_TYPE;
    /**
     * App server base plus the area's name from Api.getName. newScanSign and dealFddSign set it,
     * and the signing requests are sent to it.
     */
    private String server;
    private int minLength = 3;

    @Override
    protected int setViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause. The WebView and its JavaScript timers are paused while the activity
        // is hidden.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        webView.onResume();
        webView.resumeTimers();
        // Coming back after the license signing hand-off (weiXinFlag) closes the activity instead
        // of showing the page again.
        if (weiXinFlag) {
            finish();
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
    protected void initView() {
        // The bar stays visible until the first progress callback; setProgressBar hides it on
        // every call.
        progressBar.setVisibility(View.VISIBLE);
        dialog = new LoadingDialog(this, "加载中...");
        // If the user dismisses the loading dialog by cancelling it, the operation counts as
        // cancelled and the screen exits through sendMessageToClient.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                sendMessageToClient("操作取消");
            }
        });
        content = getIntent().getStringExtra("content");
        webFlag = getIntent().getBooleanExtra("webFlag", false);
        WebSettings webSettings = webView.getSettings();
        initSettings(webSettings);
        // A caller-supplied error is handed back to the caller with result code 100 and the error
        // text.
        String error = getIntent().getStringExtra("error");
        if (error != null) {
            Intent intent = new Intent();
            intent.putExtra("error", error);
            setResult(100, intent);
            finish();
        }
        initChromeClient();
        initWebClient();
        // All content processing waits for READ_PHONE_STATE. If it is denied, a toast is shown and
        // the activity stays open with a blank page.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_PHONE_STATE)
                        .build()
                , new AcpListener() {
                    @Override
                    public void onGranted() {
                        try {
                            if (content != null) {
                                initQrcode();
                            } else {
                                ToastUtil.getInstance().showMsg("内容为空");
                            }
                        } catch (Exception e) {
                            // Any exception thrown while dispatching content becomes a
                            // system-error message, which also closes the activity.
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
            public void keyBoardHide(int height) {
                // When the soft keyboard hides, the WebView is reset to full width and height.
                if (webView != null) {
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    webView.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void keyBoardShow(int height) {

            }
        });
        websetDownLond();
    }

    /**
     * Downloads started by the page go through AppUtils.downLoadFile, named by the current
     * millisecond time. The handler reads message 1 as progress, 0 as done with a "path" in its
     * data, and 2 as failure.
     */
    private void websetDownLond() {
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtil.e(url);
                // This replaces the shared dialog field, so closeDialog in this handler dismisses
                // the download dialog.
                dialog = new LoadingDialog(UpLoadWebView.this, "下载中");
                dialog.show();
                AppUtils.getInstance().downLoadFile(System.currentTimeMillis() + "", url, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        switch (msg.what) {
                            case 1://下载进度
                                String progress = msg.getData().getString("progress");
                                LogUtil.e("下载进度:" + progress);
                                break;
                            case 0://下载完成
                                Bundle bundle = msg.getData();
                                closeDialog();
                                try {
                                    // The path is lowercased only for the toast. If "path" is
                                    // missing, the exception is caught and no success toast
                                    // appears.
                                    String path = bundle.getString("path").toLowerCase();
                                    ToastUtil.getInstance().showMsg("下载成功：文件路径" + path);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2://下载失败
                                closeDialog();
                                ToastUtil.getInstance().showMsg("文件下载失败");
                                break;
                        }
                        return true;
                    }
                }));
            }
        });
    }


    /**
     * JavaScript, DOM storage and file and content access are enabled, and caching is off so every
     * load comes from the network.
     */
    private void initSettings(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); //设置自动加载图片
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // The "zsgs " prefix goes into the User-Agent header of every request this WebView makes.
        String userAgent = "zsgs " + webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent);
        LogUtil.e("ua", webSettings.getUserAgentString());

    }

    /**
     * 初始化二维码
     */
    private void initQrcode() {
        boolean updateFlag = false;
        if ((content.contains("http://") || content.contains("https://") || content.contains("file"))
                && !content.contains(PAPERNUMBER) && !content.contains("pId")
                && (!content.contains(MOBILEUPLOAD) || !content.contains(IDCARD_KEY) || content.contains(CERTYPE1))) {
            updateFlag = true;
        }
        // A stored flag that, alongside GsConfig.isApp, lets the auth and paper-number branches
        // run.
        boolean appInstalled = SystemUtil.getSharedBoolean("esp_app", false);
        if (updateFlag) {//是网页
            if (content.contains(DFF_SIGN_FLAG)) {
                dealFddSign();
            } else {
                LogUtil.e(content);
                webView.loadUrl(content);
            }
        } else {//不是网页
            // The checks run in order and the first match wins. For example, content with both
            // "qrType=001" and paperNumber goes to qrCodeAuth.
            if (content.contains(AUTH)) {
                if (!GsConfig.isApp && !appInstalled) {
                    sendMessageToClient("请下载海南e登记App扫码");
                } else {
                    qrCodeAuth();
                }
            } else if (content.contains(ONLY_SCAN_FACE)) {
                if (!GsConfig.isApp && !appInstalled) {
                    sendMessageToClient("请下载海南e登记App扫码");
                } else {
                    qrCodeOnScanFaceAuth();
                }
            } else if (content.contains(MOBILEUPLOAD) && content.contains(IDCARD_KEY) && !content.contains(CERTYPE1) && !content.contains(OCR)) {
                // Only the query after "?" is parsed. If there is no "?", indexOf gives -1 and the
                // whole string is parsed.
                String substring = content.substring(content.indexOf("?") + 1);
                try {
                    HashMap<String, String> resultMap = AppUtils.getInstance().contentToMap(substring);
                    // Request code 119 sends the result to the upload-success/cancel message in
                    // onActivityResult.
                    uploadFile(resultMap, 119);
                } catch (Exception e) {
                    sendMessageToClient("业务处理出错");
                }
            } else if (content.contains(signVideoFlag)) {
                scanHeYan();
            } else if (content.contains(OCR)) {
                // Unlike the upload branch above, the full content string is parsed here, not just
                // the part after "?".
                HashMap<String, String> resultMap = AppUtils.getInstance().contentToMap(content);
                orcUpload(resultMap);
            } else if (content.contains(PAPERNUMBER) && content.contains(FLAG)) {
                if (!GsConfig.isApp && !appInstalled) {
                    sendMessageToClient("请下载海南e登记App扫码");
                } else {
                    if (content.contains(ONLY_FACE)) {
                        goToCertReal(true, null);
                    } else {
                        goToCertReal(false, null);
                    }
                }
            } else if (content.contains(SENDMSGID_STR) && content.contains(SIGN_FLAG3)) {
                newScanSign();
            } else if (content.contains(BUSIID_STR) && content.contains(PAGENUM_STR)) {
                scanUploadSignPicture();
            } else if (content.contains(RANDOM_CODE) && content.contains(SIGN_VIDEO)) {
                dispatchQrcodeTask();
            } else {
                sendMessageToClient("未知业务类型");
            }
        }
    }

    /**
     * 分发二维码
     */
    private void dispatchQrcodeTask() {
        // The area and random code are sent to the server for the stored record. Only a qrType
        // equal to SIGN_TYPE is acted on, and any other type gets no response on success.
        HashMap<String, String> stringStringHashMap = AppUtils.getInstance().contentToMap(content);
        String areaCode = stringStringHashMap.get(AREA_FLAG);
        String randomCode = stringStringHashMap.get(RANDOM_CODE);
        String qrType = stringStringHashMap.get("qrType");
        CommonUtil.getInstance().getRandomCodeInfo(areaCode, randomCode, new MessageCallback<String, String>() {
            @Override
            public void success(String s) {
                if (TextUtils.equals(SIGN_TYPE, qrType)) {//视频确认
                    decodeSignVideo(s, areaCode);
                }
            }

            @Override
            public void fail(String s) {
                ToastUtil.getInstance().showMsg(s);
            }
        });
    }

    /**
     * 解码视频核验二维码
     *
     * @param s
     * @param areaCode
     */
    private void decodeSignVideo(String s, String areaCode) {
        try {
            // busiId and cerNo must be present in the server JSON. A parse failure or a missing
            // value shows a toast and keeps the activity open.
            JSONObject jsonObject = new JSONObject(s);
            String busiId = jsonObject.optString(BUSIID_STR);
            String cerNo = jsonObject.optString("cerNo");
            String cerType = jsonObject.optString("cerType");
            if (TextUtils.isEmpty(busiId) || TextUtils.isEmpty(cerNo)) {
                ToastUtil.getInstance().showMsg("数据缺失");
                return;
            }
            uploadSignVideo(cerNo, busiId, areaCode);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.getInstance().showMsg("数据异常");
        }
    }

    /**
     * 上传视频核验
     *
     * @param cerNo
     * @param busiId
     * @param areaCode
     */
    public void uploadSignVideo(String cerNo, String busiId, String areaCode) {
        // Request code 29 sends the outcome to resultCodeUploadSignVideo.
        Intent intent = new Intent(this, UploadSignVideoActivity.class);
        intent.putExtra("cerNo", cerNo);
        intent.putExtra(BUSIID_STR, busiId);
        intent.putExtra(AREA_FLAG, areaCode);
        startActivityForResult(intent, 29);
    }

    /**
     * 扫码视频核验
     */
    private void scanHeYan() {
        // Video verification fields come straight from the QR content, not from a server lookup.
        // onlineType is forwarded only when present.
        HashMap<String, String> resultMap = AppUtils.getInstance().contentToMap(content);
        String cerNo = resultMap.get("cerNo");
        String busiId = resultMap.get(BUSIID_STR);
        String area = resultMap.get("area");
        String type = resultMap.get("type");
        String onlineType = resultMap.get("onlineType");
        Intent intent = new Intent(this, UploadSignVideoActivity.class);
        intent.putExtra("cerNo", cerNo);
        intent.putExtra("type", type);
        intent.putExtra(BUSIID_STR, busiId);
        intent.putExtra(AREA_FLAG, area);
        if (!TextUtils.isEmpty(onlineType)) {
            intent.putExtra("onlineType", onlineType);
        }
        startActivityForResult(intent, 29);
    }

    /**
     * 新扫码事物类型
     */
    private void newScanSign() {
        // A null map means the content could not be parsed, so the flow ends with an error.
        HashMap<String, String> maps = AppUtils.getInstance().contentToMap(content);
        if (maps == null) {
            sendMessageToClient("内容识别出错，请稍后再试");
            return;
        }
        // The area code comes from "AreaCodePT". It selects the server that checkSignStatus and
        // later signing requests use.
        areaCode = maps.get("AreaCodePT");
        String appServer = AppUtils.getInstance().getAppserver(areaCode);
        String name = Api.getName(areaCode);
        server = appServer + name;
        // "singWay" is read first and "signWay" is the fallback, so either spelling in the QR
        // works.
        signWay = maps.get("singWay");
        if (TextUtils.isEmpty(signWay)) {
            signWay = maps.get(SIGN_FLAG3);
        }
        sendMsgId = maps.get(SENDMSGID_FLAG);
        randomCode = maps.get(RANDOMCODE);
        pdfSign = maps.get("pdfSign");
        // Sign way "3" closes the activity without contacting the server.
        if (TextUtils.equals("3", signWay)) {
            finish();
        } else {
            qrCodeSign(sendMsgId, randomCode);
        }
    }

    /**
     * 扫码业务之拍照上传
     */
    private void scanUploadSignPicture() {
        // Request code 19 sends the result to the same success/cancel message as the ID-card
        // upload.
        HashMap<String, String> maps = AppUtils.getInstance().contentToMap(content);
        String busId = maps.get(BUSIID_STR);
        String pageNum = maps.get(PAGENUM_STR);
        String area = maps.get("area");
        Intent intent = new Intent(this, UploadPhotoActivity.class);
        intent.putExtra(BUSIID_STR, busId);
        intent.putExtra(PAGENUM_STR, pageNum);
        intent.putExtra(AREA_FLAG, area);
        startActivityForResult(intent, 19);
    }

    /**
     * 二维码授权（仅人脸方式）
     */
    private void qrCodeOnScanFaceAuth() {
        // The area code is read from "areaCode" or, failing that, "area", and "realNameRandomId"
        // is required. The auth info fetched with them replaces content.
        HashMap<String, String> resultMap = AppUtils.getInstance().contentToMap(content);
        if (resultMap.isEmpty()) {
            sendMessageToClient(getString(R.string.auth_info_empty));
        }
        areaCode = resultMap.get(AREA_FLAG);
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = resultMap.get("area");
        }
        if (TextUtils.isEmpty(areaCode)) {
            sendMessageToClient(getString(R.string.area_empty));
            return;
        }
        final String realNameRandomId = resultMap.get("realNameRandomId");
        if (TextUtils.isEmpty(realNameRandomId)) {
            sendMessageToClient(getString(R.string.random_id_empty));
            return;
        }
        dialog = new LoadingDialog(this, "加载中");
        dialog.show();
        UploadUtil.getUtil().getAuthInfo(areaCode, realNameRandomId, new MessageCallback<String, String>() {
            @Override
            public void success(String s) {
                closeDialog();
                // The server reply becomes content, with the date characters 年, 月 and 日 removed,
                // so "2020年01月02日" becomes "20200102". If the reply has no areaCode, GsConfig.AREA
                // is appended as one.
                content = s;
                content = content.replace("年", "").replace("月", "").replace("日", "");
                if (!content.contains(AREA_FLAG)) {
                    content = content + "&" + AREA_FLAG + "=" + GsConfig.AREA;
                }
                goToCertReal(true, realNameRandomId);
            }

            @Override
            public void fail(String s) {
                sendMessageToClient(s);
            }
        });
    }

    /**
     * 二维码授权（所有方式）1
     */
    private void qrCodeAuth() {
        // Same steps as qrCodeOnScanFaceAuth, except the final goToCertReal runs in full mode
        // (onlyFace false), which also passes phone and encryption fields.
        HashMap<String, String> resultMap = AppUtils.getInstance().contentToMap(content);
        if (resultMap.isEmpty()) {
            sendMessageToClient(getString(R.string.auth_info_empty));
        }
        areaCode = resultMap.get(AREA_FLAG);
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = resultMap.get("area");
        }
        if (TextUtils.isEmpty(areaCode)) {
            sendMessageToClient(getString(R.string.area_empty));
            return;
        }
        final String realNameRandomId = resultMap.get("realNameRandomId");
        if (TextUtils.isEmpty(realNameRandomId)) {
            sendMessageToClient(getString(R.string.random_id_empty));
            return;
        }
        dialog = new LoadingDialog(this, "加载中");
        dialog.show();
        UploadUtil.getUtil().getAuthInfo(areaCode, realNameRandomId, new MessageCallback<String, String>() {
            @Override
            public void success(String s) {
                closeDialog();
                content = s;
                content = content.replace("年", "").replace("月", "").replace("日", "");
                if (!content.contains(AREA_FLAG)) {
                    content = content + "&" + AREA_FLAG + "=" + GsConfig.AREA;
                }
                goToCertReal(false, realNameRandomId);
            }

            @Override
            public void fail(String s) {
                sendMessageToClient(s);
            }
        });
    }


    /**
     * 二维码签名2
     *
     * @param sendMsgId
     * @param randomCode
     */
    private void qrCodeSign(String sendMsgId, String randomCode) {
        // The server's signer record fills phone, busiId, encryption fields, signPersonId and
        // pdfId. The signer identity comes either from the person or from the entity
        // representative.
        dialog = new LoadingDialog(this, "处理中");
        dialog.show();
        QrCodeUtil.getInstance(UpLoadWebView.this).checkSignStatus(server, sendMsgId, randomCode, new MessageCallback<SignPersonBean, String>() {

            @Override
            public void success(SignPersonBean signPersonBean) {
                closeDialog();
                phone = signPersonBean.getMobtel();
                busiId = signPersonBean.getBusId();
                encrTranFlag = signPersonBean.getEncrTranFlag();
                encryptedPhone = signPersonBean.getEncryptedPhone();
                signPersonId = signPersonBean.getId();
                pdfId = signPersonBean.getPdfId();
                personBean = signPersonBean;
                // Info type "0" means the record names the signer directly. Otherwise the
                // representative's name, number and type are used.
                if (TextUtils.equals("0", signPersonBean.getSignInfoType())) {
                    signName = signPersonBean.getName();
                    signCerNo = signPersonBean.getCerno();
                    cerType = signPersonBean.getCerType();
                } else {
                    SignPersonBean.EntRepresentativeBean entRepresentative = signPersonBean.getEntRepresentative();
                    if (entRepresentative == null) {
                        // A missing representative is allowed only for sign way "b", which then
                        // continues with no signer name.
                        if (!TextUtils.equals("b", signWay)) {//获取签名人信息失败
                            sendMessageToClient("获取签名人信息失败");
                            return;
                        }
                    } else {
                        signName = entRepresentative.getEntRepName();
                        signCerNo = entRepresentative.getEntRepCerNo();
                        cerType = entRepresentative.getEntRepType();
                    }
                }
                sign(randomCode);
            }

            @Override
            public void fail(String s) {
                sendMessageToClient(s);
            }
        });
    }


    /**
     * 签名，所有参数已经获取完成
     * 根据方式进行签名
     * 签名方式：3：暗签,4：手写签名,8：CA签名,b：电子营业执照,g：法大大实名认证
     */
    private void sign(String randomCode) {
        // Dispatches on signWay. The fields it reads must already be filled by qrCodeSign, or, for
        // "g", by dealFddSign before qrCodeSign.
        if (TextUtils.equals("3", signWay)) {//暗签
            qrCodeXiaAnSign(personBean, randomCode);
        } else if (TextUtils.equals("4", signWay)) {//手写
            qrCodeHandSign();
        } else if (TextUtils.equals("8", signWay)) {//CA
            qrCodeBjcaSign(randomCode);
        } else if (TextUtils.equals("g", signWay)) {//法大大实名认证
            // For "g", certificate type "10" or a non-app build only load content in the WebView.
            // Otherwise native certification with request code 21 is required, and
            // dealWithFddAuthResult loads the page after it succeeds.
            if (!TextUtils.equals("10", cerType)) {
                if (!GsConfig.isApp) {
                    runOnUiThread(() -> {
                        webView.loadUrl(content);
                    });
                } else if (SystemUtil.getSharedString("support_auth_types").contains(AUTH_CODE_SILENT)) {
                    CommonUtil.getInstance().startToRealCertifyCheck(this, signCerNo, signName, phone,
                            areaCode, cerType, data, 21, "",
                            "", "", null, null, randomCode, encryptedPhone, encrTranFlag);
                } else {
                    sendMessageToClient(getString(R.string.zsgs_offline_notify));
                }
            } else {
                runOnUiThread(() -> {
                    webView.loadUrl(content);
                });
            }

        } else if (TextUtils.equals("b", signWay)) {//电子营业执照签名
            qrCodeYyzzSign();

        } else {
            sendMessageToClient("暂不支持签名方式");
        }
    }

    /**
     * 电子营业执照签名
     */
    private void qrCodeYyzzSign() {
        // Posts sign way "b", sendMsgId, appFlag "1" and, if present, randomCode to
        // licenseSignQR.action on the current server.
        dialog = new LoadingDialog(this, "处理中");
        dialog.show();
        String url = server + "/licenseSignQR.action";
        HashMap<String, String> map = new HashMap<>(3);
        map.put("signWay", "b");
        map.put("sendMsgId", sendMsgId);
        map.put("appFlag", "1");
        if (!TextUtils.isEmpty(randomCode)) {
            map.put(RANDOM_CODE, randomCode);
        }
        AppUtils.getInstance().doVolley(url, map, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                closeDialog();
                Bundle data = message.getData();
                String value = data.getString("value");
                LogUtil.e("电子营业执照签名参数：" + value);
                try {
                    JSONObject object = new JSONObject(value);
                    // The JSON "success" field must equal the text "true". The "parm" query value
                    // of "contentApp" is then handed off for license signing.
                    boolean success = TextUtils.equals("true", object.optString("success"));
                    if (success) {
                        String contentApp = object.optString("contentApp");
                        HashMap<String, String> stringStringHashMap = AppUtils.getInstance().parseUrl(contentApp);
                        String parm = stringStringHashMap.get("parm");
                        if (TextUtils.isEmpty(parm)) {
                            sendMessageToClient("获取电子营业执照签名信息失败");
                        } else {
                            // Set before the hand-off so that onRestart closes this activity when
                            // the user returns.
                            weiXinFlag = true;
                            WeiXinSignUtil.licSign(parm);
                        }
                    } else {
                        String msg = object.optString("msg", "获取电子营业执照签名信息失败");
                        sendMessageToClient(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sendMessageToClient("获取电子营业执照签名信息失败");
                }
                return true;
            }
        }));
    }

    /**
     * CA签名
     *
     * @param randomCode 随机码
     */
    private void qrCodeBjcaSign(String randomCode) {
        // Passes the signer fields and server to the signing screen. Request code 1099 sends the
        // result to resultCodeBjcaSignCode.
        Intent intent = new Intent(this, BjcaSignActivity.class);
        intent.putExtra(SENDMSGID_STR, sendMsgId);
        intent.putExtra("server", server);
        intent.putExtra("cerNo", signCerNo);
        intent.putExtra("name", signName);
        intent.putExtra("cerType", cerType);
        intent.putExtra(AREA_FLAG, areaCode);
        intent.putExtra("phone", phone);
        if (!TextUtils.isEmpty(randomCode)) {
            intent.putExtra(RANDOMCODE, randomCode);
        }
        startActivityForResult(intent, 1099);
    }

    /**
     * 手写签名
     */
    private void qrCodeHandSign() {
        // If the stored "handSignAuth" flag is set, the status check is skipped and the signer's
        // phone is used directly.
        boolean handSignAuth = SystemUtil.getSharedBoolean("handSignAuth", false);
        if (handSignAuth) {
            newHandSign(phone, false);
        } else {
            NewCommonUtil.getInstance().authStatus(server, signName, signCerNo, new MessageCallback<String, String>() {
                @Override
                public void success(String s) {
                    closeDialog();
                    // The status lookup returns either an empty string, so the record's phone is
                    // used, or a phone to sign with.
                    if (TextUtils.isEmpty(s)) {
                        newHandSign(phone, false);
                    } else {
                        newHandSign(s, false);
                    }
                }

                @Override
                public void fail(String s) {
                    closeDialog();
                    // If the status lookup fails, the user must be certified first. The encryption
                    // flag from getEncrTranFlag is passed along, or an empty one if that call
                    // fails too; both paths use request code 22.
                    CommonUtil.getInstance().getEncrTranFlag("stc", "signThreeCertification"
                            , new MessageCallback<String, String>() {
                                @Override
                                public void success(String s) {
                                    CommonUtil.getInstance().startToRealCertifyCheck(UpLoadWebView.this, signCerNo,
                                            signName, phone, areaCode, cerType, 22, "auth",
                                            "", busiId, signPersonId, pdfId, randomCode, "", s);

                                }

                                @Override
                                public void fail(String s) {
                                    CommonUtil.getInstance().startToRealCertifyCheck(UpLoadWebView.this, signCerNo,
                                            signName, phone, areaCode, cerType, 22, "auth",
                                            "", busiId, signPersonId, pdfId, randomCode, "", "");
                                }
                            });
                }
            });
        }
    }

    /**
     * Starts the handwriting signature screen with every signer field collected so far. The server
     * is rebuilt from areaCode, and request code 899 sends the result to
     * dealWithMobileHandWriteSignResult.
     */
    private void newHandSign(String phone, boolean authed) {
        Intent intent = new Intent(this, HandWriteSignActivity.class);
        intent.putExtra(SENDMSGID_STR, sendMsgId);
        if (!TextUtils.isEmpty(randomCode)) {
            intent.putExtra(RANDOMCODE, randomCode);
        }
        intent.putExtra(PHONE_STR, phone);
        intent.putExtra("authed", authed);
        intent.putExtra("name", signName);
        intent.putExtra("cerNo", signCerNo);
        intent.putExtra("cerType", cerType);
        intent.putExtra("busId", busiId);
        intent.putExtra("signPersonId", signPersonId);
        intent.putExtra("pdfId", pdfId);
        intent.putExtra("server", AppUtils.getInstance().getAppserver(areaCode) + Api.getName(areaCode));
        startActivityForResult(intent, 899);
    }

    /**
     * ocr识别
     *
     * @param resultMap
     */
    private void orcUpload(HashMap<String, String> resultMap) {
        // A missing areaCode falls back to GsConfig.AREA, and the field is overwritten. Request
        // code 89 sends the result to resultCodeOcrIdentily.
        areaCode = resultMap.get("areaCode");
        String zzlx = resultMap.get("zzlx");
        String uuid = resultMap.get("uuid");
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = GsConfig.AREA;
        }
        Intent intent = new Intent(this, OcrUploadActivity.class);
        intent.putExtra("zzlx", zzlx);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("uuid", uuid);
        startActivityForResult(intent, 89);
    }

    /**
     * 初始化Client
     */
    private void initWebClient() {
        // Every navigation returns true, so the WebView never loads a link by itself.
        // shouldOverrideerMothed decides, and for ordinary links it calls loadUrl itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("访问的Url: " + EncodeUtil.decodeUrl(url));
                shouldOverrideerMothed(view, url);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                LogUtil.e(request.getUrl().toString());
                // Only main-frame failures are retried, and only once per activity because
                // errorReloaded is never reset; subresource errors are ignored.
                if (request.isForMainFrame() && !errorReloaded) {
                    errorReloaded = true;
                    webView.loadUrl(request.getUrl().toString());
                }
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
                super.onPageFinished(view, url);
                LogUtil.e(url);
                // Passing 0 hides the progress bar once the page is done, and the title is
                // refreshed from the loaded page.
                setProgressBar(0);
                tvTitle.setText(view.getTitle());
            }
        });
    }

    /**
     * 处理页面内跳转的Url
     *
     * @param webView
     * @param url
     */
    private void shouldOverrideerMothed(WebView webView, String url) {
        // Tests run in order. An ID-card upload link becomes a native upload with request code
        // 120, and that result reloads the page.
        if (url.contains(ZZLX1)) {
            String decodeurl = EncodeUtil.decodeUrl(url);
            baseMap.clear();
            baseMap.putAll(AppUtils.getInstance().parseUrl(decodeurl));
            if (baseMap.size() > 0) {
                uploadFile(baseMap, 120);
            }
        } else if (url.contains("http://app.method")) {
            // An app.method link without "exit" is dropped: it is neither loaded nor acted on.
            if (url.toLowerCase().contains(EXIT)) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (url.contains(FDD_SIGN_FINISH_FLAG)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (url.contains(OLD_HOST_STR) || url.contains(HOST_STR)) {
            Intent intent = new Intent(UpLoadWebView.this, TempActivity.class);
            // The full URL is carried as a path segment of an otherwise empty Uri for TempActivity
            // to read.
            intent.setData(new Uri.Builder().appendPath(url).build());
            startActivity(intent);
            finish();
        } else if (url.startsWith(NEW_WEB_TAG)) {
            String substring = url.substring(NEW_WEB_TAG.length(), url.length());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(substring));
            startActivity(intent);
        } else {
            webView.loadUrl(url);
        }
    }


    /**
     * 初始化ChromeClient
     */
    private void initChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The raw 0–100 progress is passed to setProgressBar, which hides the bar on each
                // call.
                setProgressBar(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtil.e(title);
                tvTitle.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallbackAbovel = filePathCallback;
                if ("video/*".equals(fileChooserParams.getAcceptTypes()[0])) {
                    recordVideo();
                } else if ("image/*".equals(fileChooserParams.getAcceptTypes()[0])) {
                    openImageChooser();
                } else {
                    UpLoadWebView.this.openFileChooser();
                }
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Alerts become toasts. Cancelling the result at once lets the page script carry
                // on without a dialog.
                if (message != null) {
                    ToastUtil.getInstance().showMsg(message);
                }
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                // A confirm() call is answered only when the user taps a button, so the page waits
                // until then.
                new AlertDialog.Builder(UpLoadWebView.this)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
     * 录视频
     */
    private void recordVideo() {
        Intent i = new Intent(
                MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high-quality video, and the recording is capped at 10 seconds.
        i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 指定视频最长录制10s
        i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(i, VIDEOCHOOSER_RESULTCODE);
    }

    private void dealFddSign() {
        // Only app builds sign natively; other builds just load the URL. Exceptions from URI
        // parsing are printed and nothing else happens.
        if (GsConfig.isApp) {
            try {
                URI uri = new URI(content);
                URL url = uri.toURL();
                String fullHost = url.getProtocol() + "://" + url.getHost() + (url.getPort() > 0 && url.getPort() != 443 && url.getPort() != 80 ? ":" + url.getPort() : "");
                this.areaCode = CommonUtil.getInstance().getAreaCodeByUrl(fullHost);
                if (this.areaCode == null) {
                    this.areaCode = GsConfig.AREA;
                }
                String appserver = AppUtils.getInstance().getAppserver(this.areaCode);
                String name = Api.getName(this.areaCode);
                server = appserver + name;
                LogUtil.e(String.format("获取到的areaCode:%s", this.areaCode));
                HashMap<String, String> resultHashMap = AppUtils.getInstance().parseUrl(content);
                if (resultHashMap == null) {
                    sendMessageToClient("签名信息缺少");
                    return;
                }
                String sendMsgId = resultHashMap.get(SENDMSGID_FLAG);
                String randomCode = resultHashMap.get(RANDOMCODE);
                if (TextUtils.isEmpty(sendMsgId) || TextUtils.isEmpty(randomCode)) {
                    sendMessageToClient("签名信息标识不存在");
                    return;
                }
                LogUtil.e(SENDMSGID_STR + ":" + sendMsgId);
                // Fixing the sign way to "g" makes sign() take the certification-then-page route
                // after qrCodeSign succeeds.
                this.signWay="g";
                runOnUiThread(() -> {
                    qrCodeSign(sendMsgId, randomCode);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            webView.loadUrl(content);
        }
    }

    /**
     * 进入认证
     *
     * @param onlyFace
     * @param realNameRandomId
     */
    private void goToCertReal(boolean onlyFace, String realNameRandomId) {
        // The content (or the auth info that replaced it) is parsed into name, paperNumber, phone,
        // area and data, and these fields are overwritten. A flag or authType and both name and
        // number are required.
        HashMap<String, String> resultMap = AppUtils.getInstance().contentToMap(content);
        if (resultMap == null) {
            sendMessageToClient("内容识别出错，请稍后再试");
            return;
        }
        auth = resultMap.get("auth");
        name = resultMap.get("name");
        cerNo = resultMap.get("paperNumber");
        phone = resultMap.get("phone");
        areaCode = resultMap.get("area");
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = resultMap.get("areaCode");
        }
        data = resultMap.get("data");
        paper = resultMap.get("paper");
        oldPhone = resultMap.get("oldPhone");
        String flag = resultMap.get("flag");
        if (TextUtils.isEmpty(flag)) {
            flag = resultMap.get("authType");
        }
        if (TextUtils.isEmpty(flag)) {
            sendMessageToClient("认证方式为空");
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cerNo)) {
            sendMessageToClient("认证数据不完整");
            return;
        }
        applyType = resultMap.get("applyType");
        // A missing or "undefined" applyType defaults to "1".
        if (TextUtils.isEmpty(applyType) || UNDEFINED_STR.equals(applyType)) {
            applyType = "1";
        }
        String oldPhone = resultMap.get("oldPhone");
        String validEndTime = resultMap.get("validEndTime");
        String encryptedPhone = resultMap.get("encryptedPhone");
        String encrTranFlag = resultMap.get("encrTranFlag");

        // Both calls use request code 199, which sends the result to
        // dealWithQrCodeRealCertifyResult. cerType, busiId and randomCode come from fields filled
        // by the signing flows, not from this content.
        if (onlyFace) {
            // Face-only mode passes an empty phone and empty encryption fields and tags the flow
            // "onlyScanFace".
            CommonUtil.getInstance().startToRealCertifyCheck(this, cerNo,
                    name, "", areaCode, cerType, data, 199, "onlyScanFace", realNameRandomId,
                    busiId, null, null, randomCode, "", "");
        } else {
            CommonUtil.getInstance().startToRealCertifyCheck(UpLoadWebView.this, cerNo,
                    name, phone, areaCode, cerType, data, 199, "register", realNameRandomId,
                    busiId, null, null, randomCode, encryptedPhone, encrTranFlag);
        }
    }

    /**
     * The flag is matched case-insensitively as a name or a digit, for example "BANK" or "2". Each
     * case starts its screen with request code 199 and tags it "register".
     */
    private void startToCertWithApplyCa(HashMap<String, String> resultMap, String flag, String validEndTime) {
        switch (flag.toLowerCase()) {
            case "bank":
            case "2":
                Intent bankIntent = new Intent(this, BankCertActivity.class);
                bankIntent.putExtra("userName", name);
                bankIntent.putExtra("idCardNumber", cerNo);
                bankIntent.putExtra("phone", phone);
                bankIntent.putExtra("areaCode", areaCode);
                bankIntent.putExtra("certType", paper);
                bankIntent.putExtra("flag", "register");
                startActivityForResult(bankIntent, 199);
                break;
            case "gajgrz":
            case "3":
                Intent gaIntent = new Intent(this, PoliceCertActivity.class);
                gaIntent.putExtra("userName", name);
                gaIntent.putExtra("idCardNumber", cerNo);
                gaIntent.putExtra("phone", phone);
                gaIntent.putExtra("areaCode", areaCode);
                gaIntent.putExtra("data", data);
                gaIntent.putExtra("flag", "register");
                if (!TextUtils.isEmpty(oldPhone)) {
                    gaIntent.putExtra("oldPhone", oldPhone);
                }
                gaIntent.putExtra("validEndTime", validEndTime);
                startActivityForResult(gaIntent, 199);
                break;
            case "txhy":
            case "5":
                Intent tencentIntent = new Intent(this, TencentCertActivity.class);
                tencentIntent.putExtra("userName", name);
                tencentIntent.putExtra("idCardNumber", cerNo);
                tencentIntent.putExtra("phone", phone);
                tencentIntent.putExtra("areaCode", areaCode);
                tencentIntent.putExtra("data", data);
                if (!TextUtils.isEmpty(oldPhone)) {
                    tencentIntent.putExtra("oldPhone", oldPhone);
                }
                tencentIntent.putExtra("flag", "register");
                tencentIntent.putExtra("validEndTime", validEndTime);
                startActivityForResult(tencentIntent, 199);
                break;
            case "saic":
            case "7":
                //工商认证
                zongJuRenZheng(resultMap, validEndTime);
                break;
            case "srrz":
            case "6":
                // This method is allowed only when the area is "450100" or in a test build, and
                // only if a password is stored under "nnpwd".
                if (TextUtils.equals("450100", GsConfig.AREA) || CommonUtil.getInstance().isTest()) {
                    String nnpwd = SystemUtil.getSharedString("nnpwd");
                    if (TextUtils.isEmpty(nnpwd)) {
                        sendMessageToClient("获取验证失败");
                    } else {
                        Intent srrzIntent = new Intent(this, SrrzActivity.class);
                        srrzIntent.putExtra("userName", name);
                        srrzIntent.putExtra("idCardNumber", cerNo);
                        srrzIntent.putExtra("phone", phone);
                        srrzIntent.putExtra("areaCode", areaCode);
                        srrzIntent.putExtra("password", nnpwd);
                        srrzIntent.putExtra("data", data);
                        if (!TextUtils.isEmpty(oldPhone)) {
                            srrzIntent.putExtra("oldPhone", oldPhone);
                        }
                        srrzIntent.putExtra("flag", "register");
                        srrzIntent.putExtra("validEndTime", validEndTime);
                        startActivityForResult(srrzIntent, 199);
                    }
                } else {
                    sendMessageToClient("当前地区暂不支持该认证方式");
                }
                break;
            default:
                sendMessageToClient("未知认证方式");
                break;
        }
    }

    /**
     * Builds the same intent as zongJuRenZheng but tags it "onlyScanFace". See that method for the
     * date rules.
     */
    private void zongJuRenZhengOnlyScanFace(HashMap<String, String> resultMap, String validEndTime) {
        String effTime = resultMap.get("effDate");//营业期限开始
        if (TextUtils.isEmpty(effTime)) {
            effTime = resultMap.get("saicStartTime");
        }
        String expTime = resultMap.get("expDate");//营业期限结束
        if (TextUtils.isEmpty(expTime)) {
            expTime = resultMap.get("saicEndTime");
        }
        if (areaCode == null) {
            areaCode = GsConfig.AREA;
        }
        if (effTime == null) {
            effTime = "";
        }
        if (expTime == null) {
            expTime = "";
        }
        // A start date without an end date gets the end marker "00000000", which is forwarded as
        // it is, without reformatting.
        if (!TextUtils.isEmpty(effTime) && TextUtils.isEmpty(expTime)) {
            expTime = "00000000";
        }
        Intent intent = new Intent(this, SilentLiveStartActivity.class);
        intent.putExtra("userName", name);
        intent.putExtra("idCardNumber", cerNo);
        intent.putExtra(RANDOMCODE, resultMap.get(RANDOMCODE));
        if (!TextUtils.isEmpty(effTime)) {
            effTime = effTime.replace("年", "").replace("月", "").replace("日", "");
            intent.putExtra("effDate", AppUtils.getInstance().getNewStyleDate(effTime, "yyyyMMdd", "yyyy年MM月dd日"));
        }
        if (!TextUtils.isEmpty(expTime)) {
            if (!TextUtils.equals("00000000", expTime)) {
                expTime = expTime.replace("年", "").replace("月", "").replace("日", "");
                expTime = AppUtils.getInstance().getNewStyleDate(expTime, "yyyyMMdd", "yyyy年MM月dd日");
            }
            intent.putExtra("expDate", expTime);
        }
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("phone", phone);
        intent.putExtra("data", data);
        intent.putExtra("certType", paper);
        intent.putExtra("flag", "onlyScanFace");
        if (!TextUtils.isEmpty(oldPhone)) {
            intent.putExtra("oldPhone", oldPhone);
        }
        intent.putExtra("validEndTime", validEndTime);
        intent.putExtra("tmPhone", resultMap.get("tmPhone"));
        intent.putExtra("encrTranFlag", resultMap.get("encrTranFlag"));
        intent.putExtra("encryptedPhone", resultMap.get("encryptedPhone"));
        startActivityForResult(intent, 199);
    }

    /**
     * Business-term dates come from effDate/expDate, with saicStartTime/saicEndTime as fallbacks.
     * Example: "2020年01月02日" has its date characters removed to "20200102", which is reformatted
     * from yyyyMMdd to "2020年01月02日".
     */
    private void zongJuRenZheng(HashMap<String, String> resultMap, String validEndTime) {
        String effTime = resultMap.get("effDate");//营业期限开始
        if (TextUtils.isEmpty(effTime)) {
            effTime = resultMap.get("saicStartTime");
        }
        String expTime = resultMap.get("expDate");//营业期限结束
        if (TextUtils.isEmpty(expTime)) {
            expTime = resultMap.get("saicEndTime");
        }
        // A null areaCode field is filled with GsConfig.AREA before the intent is built.
        if (areaCode == null) {
            areaCode = GsConfig.AREA;
        }
        if (effTime == null) {
            effTime = "";
        }
        if (expTime == null) {
            expTime = "";
        }
        if (!TextUtils.isEmpty(effTime) && TextUtils.isEmpty(expTime)) {
            expTime = "00000000";
        }
        Intent intent = new Intent(this, SilentLiveStartActivity.class);
        intent.putExtra("userName", name);
        intent.putExtra("idCardNumber", cerNo);
        intent.putExtra(RANDOMCODE, resultMap.get(RANDOMCODE));
        if (!TextUtils.isEmpty(effTime)) {
            effTime = effTime.replace("年", "").replace("月", "").replace("日", "");
            intent.putExtra("effDate", AppUtils.getInstance().getNewStyleDate(effTime, "yyyyMMdd", "yyyy年MM月dd日"));
        }
        if (!TextUtils.isEmpty(expTime)) {
            if (!TextUtils.equals("00000000", expTime)) {
                expTime = expTime.replace("年", "").replace("月", "").replace("日", "");
                expTime = AppUtils.getInstance().getNewStyleDate(expTime, "yyyyMMdd", "yyyy年MM月dd日");
            }
            intent.putExtra("expDate", expTime);
        }
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("phone", phone);
        intent.putExtra("data", data);
        intent.putExtra("certType", paper);
        intent.putExtra("flag", "register");
        if (!TextUtils.isEmpty(oldPhone)) {
            intent.putExtra("oldPhone", oldPhone);
        }
        intent.putExtra("validEndTime", validEndTime);
        intent.putExtra("tmPhone", resultMap.get("tmPhone"));
        intent.putExtra("encrTranFlag", resultMap.get("encrTranFlag"));
        intent.putExtra("encryptedPhone", resultMap.get("encryptedPhone"));
        startActivityForResult(intent, 199);
    }

    /**
     * 上传文件
     *
     * @param resultMap
     */
    private void uploadFile(HashMap<String, String> resultMap, int requestCode) {
        // The caller's map is changed in place: the fixed upload path is added, and "clname" is
        // copied to "idcardName".
        LogUtil.e("上传文件的参数：" + resultMap.toString());
        resultMap.put("uploadUrl", UPLOAD_URL);
        resultMap.put("idcardName", resultMap.get("clname"));
        Intent intent = new Intent(UpLoadWebView.this, TakeIDCardActivity.class);
        // The whole HashMap goes in as a Serializable extra. requestCode 119 (QR) or 120 (in-page)
        // decides what onActivityResult does afterwards.
        intent.putExtra("map", resultMap);
        startActivityForResult(intent, requestCode);
    }

    // 文件选择
    private void openFileChooser() {
        // Shares VIDEOCHOOSER_RESULTCODE with recordVideo, so its result also goes through
        // dealWithVideo.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, VIDEOCHOOSER_RESULTCODE);
    }


    public void openImageChooser() {
        // If the save folder cannot be created, the page's callback is answered with null right
        // away so the page is not left waiting.
        File mediaStorageDir = new File(Constant.SDPATH);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                if (mUploadCallbackAbovel != null) {
                    mUploadCallbackAbovel.onReceiveValue(null);
                    mUploadCallbackAbovel = null;
                }
                return;
            }
        }
        String timeStamp = String.valueOf(System.currentTimeMillis());
        File mediaFile = new File(Constant.SDPATH + "IMG_" + timeStamp + ".jpg");
        // The capture target is chosen before the chooser opens. It is kept in imageUri because a
        // camera result may come back with no data.
        imageUri = Uri.fromFile(mediaFile);
        // Create a chooser
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One capture intent is made per installed camera app, each with the same EXTRA_OUTPUT,
        // and offered next to the gallery picker.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent newIntent = new Intent(captureIntent);
            newIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            newIntent.setPackage(packageName);
            newIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            allIntents.add(newIntent);
        }
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
        startActivityForResult(chooserIntent, OPENCHOOSER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each request code to its handler. Codes not listed are ignored, and 399 simply
        // closes the activity.
        switch (requestCode) {

            case 899://手机一码通电子签章
                dealWithMobileHandWriteSignResult(resultCode, data);
                break;
            case 199://实名认证
                dealWithQrCodeRealCertifyResult(resultCode, data);
                break;
            case VIDEOCHOOSER_RESULTCODE://视频选择
                dealWithVideo(resultCode, data);
                break;
            case 119://上传文件
            case 19://拍照上传
                sendMessageToClient(resultCode == RESULT_OK ? "上传成功" : "取消上传");
                break;
            case 120://网页内上传文件
                webView.reload();
                break;
            case 399:
                finish();
                break;

            case FDD_SIGN_REQUEST://认证
                dealWithFddAuthResult(resultCode, data);
                break;
            case 1099://CA签名
            case 999:
                resultCodeBjcaSignCode(resultCode, data);
                break;
            case 29://视频核验
                resultCodeUploadSignVideo(resultCode, data);
                break;
            case 89://ocr识别
                resultCodeOcrIdentily(resultCode, data);
                break;
            case NEW_SIGN_AUTH_REQUEST:
                handSignCallback(resultCode, data);
                break;
            case OPENCHOOSER_REQUEST_CODE://系统文件选择器回退
                systemChooseCallback(requestCode, resultCode, data);
                break;

        }
    }

    /**
     * OCR screen result codes: 8 is cancel, 10 is success, and 9 is failure with an optional
     * message. Any other code produces no message and the activity stays open.
     */
    private void resultCodeOcrIdentily(int resultCode, Intent data) {
        switch (resultCode) {
            case 8://取消
                sendMessageToClient("上传取消");
                break;
            case 10://成功
                sendMessageToClient("上传成功");
                break;
            case 9://失败
                String msg = null;
                if (data != null) {
                    msg = data.getStringExtra(MSG_STR);
                }
                if (msg == null) {
                    msg = "上传失败";
                }
                sendMessageToClient(msg);
                break;
        }
    }

    /**
     * CA签名结果
     *
     * @param resultCode
     * @param data
     */
    private void resultCodeBjcaSignCode(int resultCode, @Nullable Intent data) {
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Any other code counts as a failure
        // and shows the returned message or a default.
        switch (resultCode) {
            case -1:
                sendMessageToClient("签名成功");
                break;
            case 0:
                sendMessageToClient("签名取消");
                break;
            default:
                String msg = null;
                if (data != null) {
                    msg = data.getStringExtra(MSG_STR);
                }
                if (TextUtils.isEmpty(msg)) {
                    msg = "签名失败";
                }
                sendMessageToClient(msg);
                break;
        }
    }

    private void resultCodeUploadSignVideo(int resultCode, @Nullable Intent data) {
        // Only -1, 0 and 34 produce a message. Any other code leaves the activity open.
        switch (resultCode) {
            case -1:
                sendMessageToClient("核验视频上传成功");
                break;
            case 0:
                sendMessageToClient("核验取消");
                break;
            case 34:
                String msg = null;
                if (data != null) {
                    msg = data.getStringExtra(MSG_STR);
                }
                if (msg == null) {
                    msg = "核验视频上传失败";
                }
                sendMessageToClient(msg);
                break;
        }
    }

    /**
     * 法大大认证结果
     *
     * @param resultCode
     * @param data
     */
    private void dealWithFddAuthResult(int resultCode, @Nullable Intent data) {
        // Unlike the other handlers, success (199) keeps the activity and loads content into the
        // WebView instead of finishing.
        switch (resultCode) {
            case 198:
                sendMessageToClient(data.getStringExtra(MSG_STR));
                break;
            case 197:
                sendMessageToClient("认证取消");
                break;
            case 199:
                ToastUtil.getInstance().showMsg("认证成功");
                webView.loadUrl(content);
                break;
            default:
                sendMessageToClient("政务认证,认证取消");
                break;
        }
    }

    /**
     * 录视频回调
     *
     * @param resultCode
     * @param data
     */
    private void dealWithVideo(int resultCode, @Nullable Intent data) {
        // Nothing is done unless a page file chooser is waiting for an answer.
        if (mUploadCallbackAbovel != null) {
            onActivityResultAbove(resultCode, data);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void onActivityResultAbove(int resultCode, Intent intent) {
        // On success with data, a ClipData list gives all URIs, but a single data string, when
        // present, replaces that list. Cancel or missing data answers with null.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        mUploadCallbackAbovel.onReceiveValue(results);
        mUploadCallbackAbovel = null;
    }

    /**
     * 新版手写认证回调
     *
     * @param resultCode
     * @param data
     */
    private void handSignCallback(int resultCode, Intent data) {
        // 199 means certification passed. A returned phone replaces the field, and the signing
        // screen reopens with authed=true if the phone passes the isPhone check.
        switch (resultCode) {
            case 199:
                String phone = null;
                if (data != null) {
                    phone = data.getStringExtra(PHONE_STR);
                }
                if (!TextUtils.isEmpty(phone)) {
                    this.phone = phone;
                }
                if (BaseUtil.getInstance().isPhone(this.phone)) {
                    newHandSign(this.phone, true);
                } else {
                    sendMessageToClient("获取认证数据失败，请稍后再试");
                }

                break;
            case 198:
                String msg = null;
                if (data != null) {
                    msg = data.getStringExtra(MSG_STR);
                }
                if (msg == null) {
                    msg = "认证失败";
                }
                sendMessageToClient(msg);
                break;
            default:
                sendMessageToClient("认证取消");
                break;
        }
    }

    /**
     * 系统文件回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void systemChooseCallback(int requestCode, int resultCode, Intent data) {
        // Forwards the chooser result only while a page callback is waiting.
        if (mUploadCallbackAbovel != null) {
            onActivityResultAbovel(requestCode, resultCode, data);
        }
    }

    /**
     * 处理一码通电子签名结果
     *
     * @param resultCode
     * @param data
     */
    private void dealWithMobileHandWriteSignResult(int resultCode, @Nullable Intent data) {
        String msg = "电子签名未成功请稍后重试!";
        // 899 or SIGN_SUCCESS means a signature was made. Any other code shows the returned
        // message, or the default one, and also records a sign error for busiId.
        if (resultCode == 899 || resultCode == SIGN_SUCCESS) {
            setResult(Activity.RESULT_OK);
            msg = "您已成功完成电子签名";
        } else if (data != null) {
            msg = data.getStringExtra(MSG_STR);
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "电子签名未成功请稍后重试!";
        }
        if (resultCode != 899 && resultCode != SIGN_SUCCESS) {
            //增加签名失败信息
            CommonUtil.getInstance().addSignErrorInfo(busiId, "4", name, cerNo, "签名失败");
        }
        sendMessageToClient(msg);
    }

    /**
     * 处理二维码实名认证的结果
     *
     * @param resultCode
     * @param data
     */
    private void dealWithQrCodeRealCertifyResult(int resultCode, @Nullable Intent data) {
        // 199 and 299 count as success, 198 as failure and anything else as cancel. For example,
        // with webFlag set, a cancel makes authStatus 3, and sendMessageToClient then returns
        // RESULT_CANCELED.
        switch (resultCode) {
            case 199:
            case 299:
                authStatus = 1;
                sendMessageToClient("实名认证已成功");
                break;
            case 198:
                authStatus = 2;
                String msg = data.getStringExtra(MSG_STR);
                if (msg == null) {
                    msg = "认证失败";
                }
                sendMessageToClient(msg);
                break;
            default:
                authStatus = 3;
                sendMessageToClient("认证取消");
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void onActivityResultAbovel(int requestCode, int resultCode, Intent data) {
        // Handles the camera/gallery chooser. A successful result with no data intent is taken as
        // a camera capture written to imageUri.
        if (requestCode != OPENCHOOSER_REQUEST_CODE || mUploadCallbackAbovel == null)
            return;

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Both branches answer the callback and clear it, so the page can open another chooser.
        if (results != null) {
            mUploadCallbackAbovel.onReceiveValue(results);
            mUploadCallbackAbovel = null;
        } else {
            mUploadCallbackAbovel.onReceiveValue(null);
            mUploadCallbackAbovel = null;
        }
    }

    /**
     * This is the shared exit point. It cancels the loading dialog, shows the message, and closes
     * the activity.
     */
    private void sendMessageToClient(String result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // An app build with no pdfSign, no auth and no webFlag returns to MainActivity. Otherwise,
        // with webFlag, authStatus 1 gives RESULT_OK and 3 gives RESULT_CANCELED, and other cases
        // finish without setting a result here.
        if (GsConfig.isApp && TextUtils.isEmpty(pdfSign) && TextUtils.isEmpty(this.auth) && !webFlag) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            if (webFlag && reloadWeb) {
                setResult(RESULT_OK);
                finish();
            } else if (webFlag && authStatus > 0) {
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
    }

    private void setProgressBar(float progress) {
        // The width is scaled by the progress value and applied, but the bar is hidden on every
        // call.
        float width = webView.getWidth() * progress;
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.width = (int) width;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setVisibility(View.GONE);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The QR helper is released, and the WebView is detached from the layout before it is
        // destroyed.
        QrCodeUtil.getInstance(this).release();
        rootView.removeAllViews();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        if (bjcaUtil != null) {
            bjcaUtil = null;
        }
        name = null;
        cerNo = null;
        phone = null;
        areaCode = null;
        data = null;
        applyType = null;
        content = null;
        // If the stored account area differs from GsConfig.AREA, the config is reinitialised for
        // that area; its callback result is ignored.
        if (!TextUtils.equals(SystemUtil.getSharedString("areaCode"), GsConfig.AREA)) {
            //给默认的第一个地区 账号地区切换
            CommonUtil.getInstance().initConfig(new MessageCallback<String, String>() {
                @Override
                public void success(String s) {

                }

                @Override
                public void fail(String s) {

                }
            });
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean showTipFlag = false;
        // Back while a loading dialog (this one or the QR helper's) is showing cancels the
        // operation and exits through sendMessageToClient.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((dialog != null && dialog.isShowing())
                    || QrCodeUtil.getInstance(this).dialog != null
                    && QrCodeUtil.getInstance(this).dialog.isShowing()) {
                showTipFlag = true;
            }

        }
        if (showTipFlag) {
            sendMessageToClient("操作取消");
            return true;
        }
        // Otherwise back steps through WebView history first. It releases the QR helper and closes
        // only when there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            QrCodeUtil.getInstance(this).release();
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 关闭进度条
     */
    private void closeDialog() {
        // Uses dismiss rather than cancel, so the cancel listener set in initView does not fire
        // and the flow continues.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 根据Uri获取文件路径
     *
     * @param context
     * @param uri
     * @return 文件路径，获取不到时为null
     */
    public static String getPath(Context context, Uri uri) {
        // Document URIs are turned into file paths by provider. Example: external-storage id
        // "primary:DCIM/a.jpg" gives the external storage root plus "/DCIM/a.jpg"; a non-primary
        // volume returns null.
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id must be numeric, because Long.valueOf is applied to
                // it.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // For a media id such as "image:42", the type picks the media table and "42" is
                // matched against _id.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content URIs are looked up through their _data column, and file URIs return
            // their path unchanged.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 查询Uri对应的_data列
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Only the first row's _data value is returned, or null if there are no rows. The cursor
        // is closed in finally whether or not the query succeeds.
        String column = "_data";
        String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // Each of these three checks matches the URI authority exactly against a system documents
        // provider.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 选择暗签
     *
     * @param signPersonBean
     * @param randomCode
     */
    private void qrCodeXiaAnSign(SignPersonBean signPersonBean, String randomCode) {
    }

}
