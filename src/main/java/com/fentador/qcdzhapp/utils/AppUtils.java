/*
 * Builds signed request URLs for per-area app servers, sends form POSTs through a Volley queue,
 * uploads and downloads files through OkGo and OkDownload, and converts between maps, query
 * strings and flat JSON-like text. Most network methods report back by posting android.os.Message
 * objects to a caller's Handler. The value goes under "value", "path" or "progress", and the
 * meaning of the what code differs per method. The MessageCallback wrappers turn those messages
 * into success and fail calls. setContext must receive the Application context before any member
 * that reads mContext is used, since getApp, the request queue, the debug check and the clipboard
 * helpers all depend on it. Signed URLs add time and version, sort all keys, and append an MD5 of
 * the joined query plus a pass key kept in shared preferences.
 */
package com.fentador.qcdzhapp.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ClearCacheRequest;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.bean.ValidDateBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.user.dao.UserModel;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * The single instance, created by the first getInstance call and shared by every caller after
     * that.
     */
    private static AppUtils utils = null;
    /**
     * The Volley queue, created on the first getRequestQueue call and reused for every doVolley
     * request.
     */
    private RequestQueue mRequestQueue;
    /**
     * Static so getApp, the queue and the clipboard helpers can reach it without a caller passing
     * it; getApp casts it to Application, so it must hold the application context.
     */
    private static Context mContext;
    private static final String URL_PARAMETER_FLAG = "?";
    private static final String SUCCESS_STR = "success";
    /**
     * A response containing this text ("re-login") but not ERROR_STR ("error") is treated by
     * doVolley as an expired session.
     */
    private static final String RELOGIN_STR = "重新登录";
    private static final String ERROR_STR = "错误";

    private AppUtils() {
    }

    public static void setContext(Context mContext) {
        AppUtils.mContext = mContext;
    }

    public static AppUtils getInstance() {
        if (utils == null) {
            utils = new AppUtils();
        }
        return utils;
    }

    public Application getApp() {
        // Returns null if setContext has not been called; any non-Application context makes this
        // cast throw.
        return (Application) mContext;
    }

    public RequestQueue getRequestQueue() {
        // The queue itself is created only once, but the steps after this block run on every call.
        if (null == mRequestQueue) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        File sdCache = new File(mContext.getCacheDir(), "volley");
        DiskBasedCache diskBasedCache = new DiskBasedCache(sdCache);
        // Enqueues a ClearCacheRequest for the cache directory under cacheDir/volley on each call,
        // so every doVolley call clears that cache before adding its own request.
        mRequestQueue.add(new ClearCacheRequest(diskBasedCache, null));
        return mRequestQueue;
    }

    public String getUrl(String api) {
        // Each of these overloads wraps one api name under key "api" and ends in the
        // three-argument getUrl; area defaults to GsConfig.AREA and signing defaults to on.
        HashMap<String, String> map = new HashMap<>(5);
        map.put("api", api);
        return getUrl(map);
    }

    public String getUrl(String areaCode, String api) {
        HashMap<String, String> map = new HashMap<>(5);
        map.put("api", api);
        return getUrl(areaCode, map, true);
    }

    public String getUrl(String api, boolean isEncrypt) {
        HashMap<String, String> map = new HashMap<>(5);
        map.put("api", api);
        return getUrl(map, isEncrypt);
    }

    public String getUrl(HashMap<String, String> parameter) {
        return getUrl(parameter, true);
    }

    public String getUrl(HashMap<String, String> parameter, boolean isEncrypt) {
        return getUrl(GsConfig.AREA, parameter, isEncrypt);
    }

    /**
     * 生成接口访问的URL（增加签名）
     */
    public String getUrl(String areaCode, HashMap<String, String> parameter, boolean isEncrypt) {
        // Base is the area's server plus Api.URL; values are appended without URL encoding, so a
        // value containing '&' or '=' changes how the server splits the query.
        String url = getAppserver(areaCode) + Api.URL;
        int size = parameter.size();
        StringBuilder param = new StringBuilder();
        if (isEncrypt) {
            // The signing key comes from shared preferences under "detailInfoPassKey", with a
            // fixed default when nothing is stored.
            String passkey = SystemUtil.getSharedString("detailInfoPassKey", "SIGN_KEY_PLACEHOLDER");
            HashMap<String, String> map = new HashMap<>(5);
            map.put("time", System.currentTimeMillis() + "");
            map.put("version", "1");
            // putAll runs after time and version are set, so a caller key named "time" or
            // "version" replaces the generated value and is what gets signed.
            map.putAll(parameter);
            //排序
            Set<String> sets = map.keySet();
            List<String> keys = new ArrayList<>(sets);
            // Sorting gives the server one fixed order to rebuild the string in, e.g. api=getX,
            // time=T, version=1 joins as "api=getX&time=T&version=1", and sign is md5 of that text
            // with the pass key appended.
            Collections.sort(keys);
            for (int i = 0; i < map.size(); i++) {
                String key = keys.get(i);
                String value = map.get(key);
                param.append(key).append("=").append(value);
                if (i != (map.size() - 1)) {
                    param.append("&");
                }
            }
            // The signature covers only the joined pairs, not the base URL, the "?" or the sign
            // pair itself.
            return url + "?" + param + "&sign=" + EncodeUtil.md5Encryption(param + passkey);
        } else {
            // The unsigned branch keeps the HashMap's iteration order and adds no time or version;
            // an empty map yields the base URL followed by a bare "?".
            Set<String> sets = parameter.keySet();
            List<String> keys = new ArrayList<>(sets);
            for (int i = 0; i < size; i++) {
                String key = keys.get(i);
                String value = parameter.get(key);
                param.append(key).append("=").append(value);
                if (i != (size - 1)) {
                    param.append("&");
                }
            }
            return url + "?" + param;
        }
    }

    /**
     * Signs only time, version and api against a caller-supplied base URL; unlike getUrl it does
     * no area lookup and adds no Api.URL path.
     */
    public String getLoginUrl(String url, String api) {
        StringBuilder param = new StringBuilder();
        HashMap<String, String> map = new HashMap<>(5);
        map.put("time", System.currentTimeMillis() + "");
        map.put("version", "1");
        map.put("api", api);

        Set<String> sets = map.keySet();
        List<String> keys = new ArrayList<>(sets);
        Collections.sort(keys);

        for (int i = 0; i < map.size(); i++) {
            String key = keys.get(i);
            String value = map.get(key);
            param.append(key).append("=").append(value);
            if (i != (map.size() - 1)) {
                param.append("&");
            }
        }

        String passkey = SystemUtil.getSharedString("detailInfoPassKey", "SIGN_KEY_PLACEHOLDER");
        return url + "?" + param + "&sign=" + EncodeUtil.md5Encryption(param + passkey);
    }

    public String getFullUrl(String url, String api) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("api", api);
        return getFullUrl(url, map);
    }

    public String getFullUrl(String url, HashMap<String, String> parameter) {
        // The fixed "/wechat/index.action" path is appended before signing, and the rest matches
        // the signed branch of getUrl.
        url += "/wechat/index.action";
        StringBuilder param = new StringBuilder();
        String passkey = SystemUtil.getSharedString("detailInfoPassKey", "SIGN_KEY_PLACEHOLDER");
        HashMap<String, String> map = new HashMap<>(5);
        map.put("time", System.currentTimeMillis() + "");
        map.put("version", "1");
        map.putAll(parameter);
        //排序
        Set<String> sets = map.keySet();
        List<String> keys = new ArrayList<>(sets);
        Collections.sort(keys);
        for (int i = 0; i < map.size(); i++) {
            String key = keys.get(i);
            String value = map.get(key);
            param.append(key).append("=").append(value);
            if (i != (map.size() - 1)) {
                param.append("&");
            }
        }
        return url + "?" + param + "&sign=" + EncodeUtil.md5Encryption(param + passkey);
    }

    public HashMap<String, String> parseUrl(String url) {
        String paramstr = null;
        try {
            // With no "?" present, indexOf gives -1, so +1 starts at 0 and the whole string is
            // parsed as parameters.
            paramstr = url.substring((url.indexOf(URL_PARAMETER_FLAG) + 1));
            String[] paramsarr = paramstr.split("&");
            HashMap<String, String> map = new HashMap<>(5);
            for (String param : paramsarr) {
                try {
                    String[] keyvalue = param.split("=");
                    // Only pieces that split into exactly two parts are kept, e.g. "a=1&b=&c=x=y"
                    // yields just {a=1}; values are not URL-decoded.
                    if (keyvalue.length == 2) {
                        map.put(keyvalue[0], keyvalue[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the outer block throws, such as for a null url.
        return null;
    }

    public String getAppserver(String areaCode) {
        // areaCode must be a key of Constant.SERVER_URL_MAP, otherwise the get(...).get(...) chain
        // throws a NullPointerException.
        if (areaCode == null) {
            areaCode = GsConfig.AREA;
        }
        if (areaCode.equals("001")) {
            // For area "001", a serverUrl saved by saveAreaCode takes priority over the table, so
            // that saved URL decides between test and production rather than the debug flag.
            return TextUtils.isEmpty(SystemUtil.getSharedString("serverUrl")) ? Constant.SERVER_URL_MAP.get(areaCode).get("app_server") : SystemUtil.getSharedString("serverUrl");
        } else if (isApkInDebug()) {
            return Constant.SERVER_URL_MAP.get(areaCode).get("test_app_server");
        }
        return Constant.SERVER_URL_MAP.get(areaCode).get("app_server");
    }

    public void doVolley(String url, HashMap<String, String> parameter, Handler mHandler) {
        // An empty key means getHeaders sends no "key" header.
        doVolley(url, parameter, "", mHandler);
    }

    public void doVolley(String url, final HashMap<String, String> parameter, String key, final Handler mHandler) {
        RequestQueue queue = getRequestQueue();
        // On success the handler gets what=1 with the response under "value"; on a Volley error
        // volleyErrorInfo sends what=2 with a readable message.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            public void onResponse(String response) {
                // With no handler the response is dropped, and the expired-session check below is
                // skipped as well.
                if (mHandler == null) {
                    return;
                }
                // On an expired session the user is logged out and sent to login, and the handler
                // gets no message, so callers waiting on it are never answered.
                if (response.contains(RELOGIN_STR) && !response.contains(ERROR_STR)) {
                    new UserModel().quite(null);
                    ToastUtil.getInstance().showMsg("登录超时，请重新登录！");
                    CommonUtil.getInstance().login(mContext, null);
                } else {
                    Message msg = new Message();
                    Bundle b = new Bundle();
                    // "\\n" is a backslash followed by n, so a "<br/>" inside a JSON string value
                    // becomes a newline once the JSON is parsed.
                    b.putString("value", response.replace("<br/>", "\\n"));
                    msg.setData(b);
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                volleyErrorInfo(error, mHandler);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>(5);
                // The "key" header is sent only when the key is non-empty.
                if (!TextUtils.isEmpty(key)) {
                    map.put("key", key);
                }
                return map;
            }

            protected Map<String, String> getParams() throws AuthFailureError {
                return parameter;
            }
        };
        // 60-second timeout, one retry, backoff multiplier 1.0: the retry also waits 60 seconds,
        // so an error can take up to about two minutes to arrive.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000, 1, 1.0f));
        queue.add(stringRequest);
    }

    private void volleyErrorInfo(VolleyError error, Handler mHandler) {
        // A null handler means errors are silently dropped.
        if (mHandler == null) {
            return;
        }
        String info;
        if (error instanceof TimeoutError) {
            info = "访问超时";
        } else if (error instanceof NoConnectionError) {
            info = "无网络连接，请检查网络连接";
        } else if (error instanceof ServerError) {
            int s = 0;
            try {
                // networkResponse can be null for a ServerError; the status then stays 0 and is
                // left out of the text, e.g. a 500 gives "服务器异常：500" and an unknown status gives
                // just "服务器异常".
                s = error.networkResponse.statusCode;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            info = "服务器异常" + (s == 0 ? "" : "：" + s);
        } else if (error instanceof ParseError) {
            info = "数据格式异常";
        } else {
            info = "未知异常";
        }
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putString("value", info);
        msg.setData(b);
        msg.what = 2;
        mHandler.sendMessage(msg);
    }

    /**
     * Overriding getBody makes the raw bytes the whole POST body, so the map returned by getParams
     * is not sent as form data.
     */
    public void doVolley(String url, final HashMap<String, String> parameter, final byte[] bytes, final Handler mHandler) {
        RequestQueue queue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            public void onResponse(String response) {
                if (mHandler == null) {
                    return;
                }
                // Unlike the form overload, the response is passed on unchanged, and it is sent
                // before the expired-session check, so the handler is answered even when that
                // check triggers a login.
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("value", response);
                msg.setData(b);
                msg.what = 1;
                mHandler.sendMessage(msg);

                if (response.contains(RELOGIN_STR) && !response.contains(ERROR_STR)) {
                    new UserModel().quite(null);
                    ToastUtil.getInstance().showMsg("登录超时，请重新登录！");
                    CommonUtil.getInstance().login(getInstance().getApp(), null);
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                volleyErrorInfo(error, mHandler);
            }
        }) {
            protected Map<String, String> getParams() throws AuthFailureError {
                return parameter;
            }

            public byte[] getBody() throws AuthFailureError {
                return bytes;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000, 1, 1.0f));
        queue.add(stringRequest);
    }

    public void upLoadFile(Context context, String url, List<File> file, HashMap<String, String> map, final Handler handler) {
        // Sends the files under the multipart field name "file".
        upLoadFile(context, url, file, map, "file", handler);
    }

    /**
     * Handler codes: 1 with the response body under "value", 2 with the upload fraction (0 to 1)
     * under "progress", and 3 with the error body, which may be null.
     */
    public void upLoadFile(Context context, String url, List<File> file, HashMap<String, String> map, String fileKey, final Handler handler) {
        LogUtil.e("----------------" + url);
        if (file.size() > 0) {
            // Tagging the request with the context lets OkGo requests for that context be found
            // and cancelled by tag.
            OkGo.<String>post(url)
                    .tag(context)
                    .isMultipart(true).       //强制使用multipart/form-data表单上传
                    params(map).
                            addFileParams(fileKey, file)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            Message msg = new Message();
                            Bundle b = new Bundle();
                            b.putString("value", response.body());
                            msg.setData(b);
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return super.convertResponse(response);
                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                            Bundle b = new Bundle();
                            b.putString("value", response.body());
                            Message msg = new Message();
                            msg.what = 3;
                            msg.setData(b);
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            super.uploadProgress(progress);
                            Message msg = new Message();
                            Bundle b = new Bundle();
                            b.putFloat("progress", progress.fraction);
                            msg.setData(b);
                            msg.what = 2;
                            handler.sendMessage(msg);
                        }
                    });
        } else {
            // An empty list is answered synchronously with what=3 and "上传文件为空" ("upload file is
            // empty"), before any network call.
            Bundle b = new Bundle();
            b.putString("value", "上传文件为空");
            Message msg = new Message();
            msg.what = 3;
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    /**
     * upLoadFile under a loading dialog: an answer whose "success" is true goes to callback.success; its
     * "msg" (else failMsg), an unreadable answer or a failed upload go to callback.fail.
     */
    public void upLoadFile(Activity activity, String url, List<File> file, HashMap<String, String> map, String loading,
                           String failMsg, MessageCallback<String, String> callback) {
        // The dialog is closed on what 1 or 3 only; progress messages (what 2) are ignored. new
        // Handler(callback) binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        LoadingDialog dialog = new LoadingDialog(activity, loading);
        dialog.show();
        upLoadFile(activity, url, file, map, new Handler(msg -> {
            String value = msg.getData().getString("value");
            if (msg.what == 1) {
                dialog.dismiss();
                LogUtil.e("上传：" + value);
                try {
                    JSONObject object = new JSONObject(value);
                    // Only a boolean "success" that is true counts as success; a missing key
                    // counts as failure.
                    if (object.optBoolean("success", false)) {
                        callback.success(value);
                    } else {
                        callback.fail(object.optString("msg", failMsg));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.fail(failMsg + "，数据异常");
                }
            } else if (msg.what == 3) {
                dialog.dismiss();
                // An empty error body falls back to failMsg.
                callback.fail(TextUtils.isEmpty(value) ? failMsg : value);
            }
            return true;
        }));
    }

    public void getImageToBase64(Context context, String imgUrl, MessageCallback<String, String> callback) {
        // imgUrl is a path appended to a fixed host; the current time in milliseconds serves as
        // the download tag, so repeated calls get different tags.
        downLoadFile(System.currentTimeMillis() + "", "http://www.nngaj.gov.cn" + imgUrl, new Handler(msg -> {
            switch (msg.what) {
                // what 0 carries the saved file path, which is Base64-encoded here; progress
                // messages (what 1) fall through the switch untouched.
                case 0:
                    try {
                        String path = msg.getData().getString("path");
                        if (path == null) {
                            callback.fail("图片获取失败");
                        } else {
                            callback.success(imageToBase64(path));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.fail("图片获取失败");
                    }
                    break;
                case 2:
                    callback.fail("图片获取失败");
                    break;
            }
            return true;
        }));
    }

    /**
     * 是否是本地区号
     */
    public boolean isLocalAreaCode(String areaCode) {
        // True when the code matches the configured area, or whenever the configured area is
        // "001", whatever the argument is.
        return TextUtils.equals(GsConfig.AREA, areaCode) || TextUtils.equals("001", GsConfig.AREA);
    }

    public void downLoadFile(String tag, String url, final Handler handler) {
        // Files are saved in the zsgs folder at the root of external storage.
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/zsgs/";
        final DownloadListener downloadListener = new DownloadListener(tag) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                // Progress is sent as a percent string, e.g. a fraction of 0.25 becomes "25.0%".
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("progress", progress.fraction * 100 + "%");
                msg.setData(b);
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Progress progress) {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                Message msg = new Message();
                Bundle b = new Bundle();
                String fileName = file.getName();
                //后缀为.action的文件重命名成PDF格式
                if (fileName.endsWith(".action")) {
                    // The new name is everything before the first dot plus ".pdf", e.g.
                    // "index.action" becomes "index.pdf" and "a.b.action" becomes "a.pdf"; if the
                    // rename fails, the original path is reported.
                    String s = fileName.substring(0, fileName.indexOf("."));
                    File f = new File(file.getParent() + File.separator + s + ".pdf");
                    if (file.renameTo(f)) {
                        b.putString("path", f.getAbsolutePath());
                    } else {
                        b.putString("path", file.getAbsolutePath());
                    }
                } else {
                    b.putString("path", file.getAbsolutePath());
                }
                msg.setData(b);
                msg.what = 0;
                handler.sendMessage(msg);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        };
        // save() stores the task in OkDownload's task store, and the listener is registered before
        // start() so it receives the first progress events.
        OkDownload.request(tag, OkGo.get(url))
                .folder(filePath)
                .save()
                .register(downloadListener).start();
    }

    public void downLoadFile(String tag, String url, String newFileName, final Handler handler) {
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/zsgs/";
        final DownloadListener downloadListener = new DownloadListener(tag) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("progress", progress.fraction * 100 + "%");
                msg.setData(b);
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Progress progress) {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                Message msg = new Message();
                Bundle b = new Bundle();
                String fileName = file.getName();
                // The extension runs from the first dot, e.g. "report.tar.gz" saved with
                // newFileName "x" becomes "x.tar.gz".
                String endStr = fileName.substring(fileName.indexOf("."));
                File f = new File(file.getParent() + File.separator + newFileName + endStr);
                if (file.renameTo(f)) {
                    b.putString("path", f.getAbsolutePath());
                } else {
                    b.putString("path", file.getAbsolutePath());
                }
                msg.setData(b);
                msg.what = 0;
                handler.sendMessage(msg);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        };
        OkDownload.request(tag, OkGo.get(url))
                .folder(filePath)
                .save()
                .register(downloadListener).start();
    }

    public void downLoadFile(String tag, String url, HashMap<String, String> params, final Handler handler) {
        // POSTs the form params and always saves as "<current millis>.png"; error messages carry
        // progress.toString() under "error".
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/zsgs/";
        final DownloadListener downloadListener = new DownloadListener(tag) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("progress", progress.fraction * 100 + "%");
                msg.setData(b);
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Progress progress) {
                Message msg = new Message();
                msg.what = 2;
                Bundle b = new Bundle();
                b.putString("error", progress.toString());
                msg.setData(b);
                handler.sendMessage(msg);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("path", file.getAbsolutePath());
                msg.setData(b);
                msg.what = 0;
                handler.sendMessage(msg);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        };
        // The cast is needed because OkDownload.request takes a request type, and params(...)
        // returns the generic OkGo request type.
        OkDownload.request(tag, (PostRequest) OkGo.post(url).params(params))
                .folder(filePath)
                .save()
                .fileName(System.currentTimeMillis() + ".png")
                .register(downloadListener).start();
    }

    public void downLoadVidoeFile(String tag, String url, final Handler handler) {
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/zsgs/";
        final DownloadListener downloadListener = new DownloadListener(tag) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("progress", progress.fraction * 100 + "%");
                msg.setData(b);
                msg.what = 1;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Progress progress) {
                Message msg = new Message();
                msg.what = 2;
                Bundle b = new Bundle();
                b.putString("error", progress.toString());
                msg.setData(b);
                handler.sendMessage(msg);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("path", file.getAbsolutePath());
                msg.setData(b);
                msg.what = 0;
                handler.sendMessage(msg);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        };
        // A name stored under "helpVideoFileName" is reused, so later downloads target the same
        // file name; otherwise the name is "<current millis>.mp4".
        String helpVideoFileName = SystemUtil.getSharedString("helpVideoFileName");
        String newFileName = TextUtils.isEmpty(helpVideoFileName) ? System.currentTimeMillis() + ".mp4" : helpVideoFileName;
        OkDownload.request(tag, OkGo.post(url))
                .folder(filePath)
                .save()
                .fileName(newFileName)
                .register(downloadListener).start();
    }

    /**
     * 将图片转换成Base64编码的字符串
     */
    public String imageToBase64(String path) {
        // Returns null for an empty path or on an IOException; Base64.DEFAULT inserts line breaks
        // into long output.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字节数组
            data = new byte[is.available()];
            // The buffer is sized from available() and filled in one read call.
            is.read(data);
            result = Base64.encodeToString(data, Base64.DEFAULT);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据地区名称保存该地区区号及app服务器地址
     */
    public void saveAreaCode(Context mContext, String areaName) {
        String code = null;
        // If several areas share the name, the last match in map iteration order wins; no match
        // leaves both stored values unchanged, and a null areaName throws.
        for (Map.Entry<String, String> entry : Constant.AREA_CODE_MAP.entrySet()) {
            if (areaName.equals(entry.getValue())) {
                code = entry.getKey();
            }
        }
        if (code != null) {
            SystemUtil.setSharedString("areaCode", code);
            // Storing serverUrl is what makes getAppserver prefer it for area "001".
            SystemUtil.setSharedString("serverUrl", getAppServerByCode(mContext, code));
        }
    }

    /**
     * 根据地区区号拿到app服务器地址
     */
    private String getAppServerByCode(Context mContext, String areaCode) {
        boolean debug = isApkInDebug();
        // Unlike getAppserver, there is no special case for "001" here: debug builds always get
        // the test server.
        Map<String, String> map = Constant.SERVER_URL_MAP.get(areaCode);
        return debug ? map.get("test_app_server") : map.get("app_server");
    }

    /**
     * 判断当前是否是debug环境
     */
    public static boolean isApkInDebug() {
        try {
            // Any exception, such as setContext never having been called, is treated as a release
            // build.
            ApplicationInfo info = AppUtils.getInstance().getApp().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    //将map完整转换为json
    public static String mapToJson(HashMap<String, String> map) {
        // Keys and values are placed between quotes as they are, with no escaping, e.g. {a=1, b=2}
        // becomes {"a":"1","b":"2"}; a null value becomes "null" in quotes.
        StringBuilder sb = new StringBuilder();
        sb.append(JSONSTART);
        Set set = map.entrySet();
        Iterator iterator = set.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            count++;
            Map.Entry mapEntry = (Map.Entry) iterator.next();
            String key = (String) mapEntry.getKey();
            String val = (String) mapEntry.getValue();
            String s = "\"" + key + "\"" + ":" + "\"" + val + "\"";
            sb.append(s);
            // count tracks how many entries are written, so no comma follows the last one.
            if (count != map.size()) {
                sb.append(",");
            }
        }
        sb.append(JSONEND);
        return sb.toString();
    }

    private static final String JSONSTART = "{";
    private static final String JSONEND = "}";
    private static final String ACTION_STR = ".action";

    //将json转换为map对象
    public static HashMap<String, String> jsonToMap(String json) {
        HashMap<String, String> map = new HashMap<>(5);
        // Drops the first and last characters, assumed to be the braces, then splits on every
        // comma and colon and removes quotes, e.g. {"a":"1","b":"2"} gives {a=1, b=2}.
        json = json.substring(1, json.length() - 1);
        String[] split = json.split(",");
        for (String s : split) {
            String[] split1 = s.split(":");
            // Each comma-separated piece must contain a colon or split1[1] throws; a value
            // containing a colon keeps only the text before it.
            map.put(split1[0].replace("\"", ""), split1[1].replace("\"", ""));
        }
        return map;
    }

    //形式一：{cerNo:xxx}
    //形式二：appId=xxx&timestamp=xxx&bizContent={cerNo:xxx}&signType=MD5&sign=xxx
    public HashMap<String, String> contentToMap(String content) {
        HashMap<String, String> map = new HashMap<>(5);
        try {
            // Everything up to the first "?" is discarded, so a full URL can be passed in.
            if (content.contains("?")) {
                content = content.substring(content.indexOf("?") + 1);
            }

            // Used only as a test: if the text is valid JSON, the flat split below runs; otherwise
            // the JSONException branch parses it as "&"-joined pairs.
            new JSONObject(content);
            String[] split1 = content.substring(1, content.length() - 1).split(",");
            for (String s : split1) {
                String[] split2 = s.split(":");
                // Quotes and the byte-order mark character U+FEFF are removed, and surrounding
                // spaces are trimmed.
                map.put(split2[0].replace("\"", "").replace("\ufeff", "").trim(),
                        split2[1].replace("\"", "").replace("\ufeff", "").trim());
            }
        } catch (JSONException e) {
            if (content.startsWith("{")) {
                content = content.substring(1);
            }
            if (content.endsWith("}")) {
                content = content.substring(0, content.length() - 1);
            }
            String[] split1 = content.split("&");
            for (String s : split1) {
                // Pairs without "=" or with an empty value are skipped, e.g. "appId=1&sign=&x"
                // gives {appId=1}; in form two, bizContent={cerNo:xxx} is kept with its braces as
                // the value.
                if (s.contains("=") && !s.endsWith("=")) {
                    String[] split2 = s.split("=");
                    map.put(split2[0].replace("\ufeff", "").trim(), split2[1].replace("\ufeff", "").trim());
                }
            }
        }

        return map;
    }

    //将map派生对象转换为url格式的字符串
    public String map2Str(HashMap<String, String> map) {
        // Joins pairs in HashMap iteration order without encoding; the trailing '&' is removed,
        // and an empty map gives "".
        StringBuilder sb = new StringBuilder();
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                String value = map.get(key);
                sb.append(key).append("=").append(value).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 获取新格式日期
     */
    public String getNewStyleDate(String preDate, String fromStyle, String toStyle) {
        String ffdate;
        try {
            // The text is parsed with fromStyle into milliseconds and formatted again with
            // toStyle; if either step fails, the original text is returned.
            long mils = BaseUtil.getInstance().getTime(preDate, fromStyle);
            ffdate = BaseUtil.getInstance().getDate(mils, toStyle);
        } catch (Exception e) {
            e.printStackTrace();
            ffdate = preDate;
            LogUtil.e("名称延期，日期格式转换失败");
        }
        return ffdate;
    }

    public void getValidTerm(String areaCode, String certNo, MessageCallback<ValidDateBean, String> callback) {
        // Builds a signed URL for the given area and POSTs cerNo; the handler sees what=1 for a
        // response and what=2 with error text.
        String url = getUrl(areaCode, "getOfflineRegAuth");
        HashMap<String, String> map = new HashMap<>(1);
        map.put("cerNo", certNo);
        LogUtil.e("有效期地址：" + url);
        LogUtil.e("有效期参数：" + map.toString());
        doVolley(url, map, new Handler(msg -> {
            String content = msg.getData().getString("value");
            LogUtil.e("有效期限：" + content);
            if (msg.what == 1) {
                // The response must be JSON matching ValidDateBean; success with non-null data
                // goes to callback.success, success without data reports "数据丢失" ("data lost").
                ValidDateBean bean = new Gson().fromJson(content, ValidDateBean.class);
                if (bean.isSuccess()) {
                    if (bean.getData() != null) {
                        callback.success(bean);
                    } else {
                        callback.fail("数据丢失");
                    }
                } else {
                    String resultTips = bean.getMsg();
                    resultTips = resultTips == null ? "获取基本信息失败" : resultTips;
                    callback.fail(resultTips);
                }
            } else {
                // Network errors pass on the readable text from volleyErrorInfo.
                callback.fail(content);
            }
            return true;
        }));
    }

    public void certIsTerm(String areaCode, String certNo, MessageCallback<String, String> callback) {
        getValidTerm(areaCode, certNo, new MessageCallback<ValidDateBean, String>() {
            @Override
            public void success(ValidDateBean data) {
                // validEndTime is taken as milliseconds and compared against server time in
                // seconds.
                String validEndTimeStr = data.getData().getValidEndTime();
                if (TextUtils.isEmpty(validEndTimeStr)) {
                    callback.fail("获取认证信息失败");
                } else {
                    getCurrentTime(areaCode, new MessageCallback<String, String>() {
                        @Override
                        public void success(String data) {
                            LogUtil.e("实名认证有效期：" + validEndTimeStr + "，系统时间：" + data);
                            // One day is added, so the end day itself still counts as valid, e.g.
                            // end 1,000,000,000 ms gives 1,000,000 s plus 86,400 = 1,086,400; a
                            // server time of 1,080,000 leaves 6,400 > 0, which is valid.
                            long endLong = Long.valueOf(validEndTimeStr) / 1000 + 24 * 60 * 60 - Long.valueOf(data);
                            if (endLong > 0) {
                                callback.success("有效期内");
                            } else {
                                callback.fail("实名认证已失效");
                            }
                        }

                        @Override
                        public void fail(String failed) {
                            // When the server time can't be fetched, the device clock is used
                            // instead, and without the extra day.
                            long endLong = Long.valueOf(validEndTimeStr) / 1000 - System.currentTimeMillis() / 1000;
                            if (endLong > 0) {
                                callback.success("有效期内");
                            } else {
                                callback.fail("实名认证已失效");
                            }
                        }
                    });
                }
            }

            @Override
            public void fail(String failed) {
                callback.fail("获取认证信息失败");
            }
        });
    }

    /*
    判断栈顶activity是否为来电界面
     */
    public boolean activityIsShow(Activity mActivity) {
        boolean activityIsTopStack = false;
        // getRunningTasks(2).get(0) is the most recent task, and its top activity is compared with
        // the in-call screen class name.
        ActivityManager manager = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = manager.getRunningTasks(2).get(0).topActivity;
        if (cn != null) {
            if ("com.android.phone.InCallScreen".equals(cn.getClassName())) {
                // 电话
                activityIsTopStack = true;
            }
        }
        return activityIsTopStack;
    }

    private void getCurrentTime(String areaCode, MessageCallback<String, String> callback) {
        // Fetches server time from the area server's CLIENT_TIME path with no parameters.
        String currentTimeUrl = getAppserver(areaCode) + Api.CLIENT_TIME;
        doVolley(currentTimeUrl, new HashMap<>(1), new Handler(msg -> {
            String content = msg.getData().getString("value");
            if (msg.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    boolean success = jsonObject.optBoolean("success", false);
                    if (success) {
                        // A missing "currentTime" falls back to the device time in seconds, so
                        // success always delivers a number of seconds.
                        callback.success(jsonObject.optString("currentTime", System.currentTimeMillis() / 1000 + ""));
                    } else {
                        callback.fail(jsonObject.optString("msg", "获取系统时间失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.fail("获取系统时间失败，数据格式错误");
                }
            } else {
                callback.fail(content);
            }
            return true;
        }));
    }

    public void showDialog(Context context, String btnName, boolean isMust, MessageCallback<String, String> callback) {
        // cancel reports fail("取消") ("cancel") and affirm reports success("确定") ("confirm"); the
        // callback may be null.
        NotifyDialog dialog = new NotifyDialog(context, isMust, btnName);
        dialog.show();
        dialog.setLister(new NotifyDialog.OnLister() {

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.fail("取消");
                }
            }

            @Override
            public void affirm() {
                if (callback != null) {
                    callback.success("确定");
                }
            }
        });
    }

    /**
     * 将信息保存到剪切板中
     *
     * @param value 需要保存的信息
     */
    public void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stores the value as a plain-text clip, which replaces the current primary clip.
        ClipData clip = ClipData.newPlainText("Label", value);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 获取剪切板中的信息
     */
    public String getClipboardValue() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read; an empty or missing clip gives "".
        if (clipboard.hasPrimaryClip()) {
            if (clipboard.getPrimaryClip() != null) {
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                if (item != null) {
                    String value = item.getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        return value;
                    }
                }
            }
        }
        return "";
    }

    public boolean notMotherLand(String companyType) {
        // True only for company type codes "40", "55" and "57"; switching on a null String throws
        // a NullPointerException.
        switch (companyType) {
            case "40":
            case "55":
            case "57":
                return true;
            default:
                return false;
        }
    }

    public String getPolicyUrl() {
        // The area server, the area's name from Api.getName and a fixed consent page path ending
        // in "#".
        String userPolicyPath = getInstance().getAppserver(GsConfig.AREA) + Api.getName(GsConfig.AREA) + "/webapp/pages/consent/appConsentIndex.html#";
        return userPolicyPath;
    }

}
