/*
 * Checks the server for a newer app build and runs the update UI. checkUpload sends a request to
 * the appUpdate URL through AppUtils.doVolley; the Handler callback parses the reply into a
 * VersionBean and passes it to showVersionInfo. showVersionInfo compares version codes and shows
 * either an optional or a mandatory prompt. Accepting calls getNewVersion, which downloads the APK
 * with OkDownload, shows progress through MyDownLoadListener and starts the install when the
 * download finishes. mContext and apkPath are shared between these steps and are overwritten by
 * each new check and download.
 */
package com.fentador.qcdzhapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.VersionBean;
import com.fentador.qcdzhapp.kotlin.version.VersionCallback;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：检测是否更新版本
 */

public class VersionUtil {

    /**
     * Context from the most recent checkUpload call; the install and finish actions in the
     * download dialog use it, so it has to still be alive, and it must be an Activity when a
     * mandatory update is cancelled.
     */
    private Context mContext;
    private static VersionUtil util;

    /**
     * Path of the last finished download; it is static, so it belongs to the class rather than an
     * instance, and the install button reads it.
     */
    private static String apkPath;

    private VersionUtil() {
    }

    public static synchronized VersionUtil getInstance() {
        if (util == null) {
            util = new VersionUtil();
        }
        return util;
    }

    public void checkUpload(Context context) {
        checkUpload(context, false);
    }

    public void checkUpload(Context context, VersionCallback callback) {
        checkUpload(context, false, callback);
    }

    public void checkUpload(Context context, boolean isDelete) {
        checkUpload(context, isDelete, null);
    }

    /**
     * isDelete shows the loading dialog and turns on the failure and up-to-date toasts; when it is
     * false the check runs silently and only callback.notUpdate reports that no update was
     * offered.
     */
    public void checkUpload(Context context, boolean isDelete, VersionCallback callback) {
        LoadingDialog dialog = new LoadingDialog(context, "检查更新中...");
        if (isDelete) {
            dialog.show();
        }
        this.mContext = context;
        // The installed version is read before the request, so the comparison uses the values from
        // the time of the call.
        int systemVersionCode = SystemUtil.getSystemVersionCode();
        String systemVersion = SystemUtil.getSystemVersion();
        String url = AppUtils.getInstance().getUrl("appUpdate");
        HashMap<String, String> params = new HashMap<>(1);
        LogUtil.e("版本更新地址：" + url);
        // A Handler built without a Looper binds to the calling thread's Looper, so checkUpload
        // must be called on a thread that has one, such as the main thread.
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
                LogUtil.e("版本更新的返回值：" + msg.getData().getString("value"));
                // Any what value other than 1 is handled as a failed request.
                if (msg.what != 1) {
                    if (isDelete) {
                        ToastUtil.getInstance().showMsg("检查更新失败");
                    }
                    return;
                }
                try {
                    String json = msg.getData().getString("value");
                    Gson gson = new Gson();
                    VersionBean info = gson.fromJson(json, VersionBean.class);
                    // A reply without success ends the check with no toast and no callback, even
                    // when isDelete is set.
                    if (!info.isSuccess()) {
                        return;
                    }
                    showVersionInfo(info, systemVersionCode, context, systemVersion, isDelete, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isDelete) {
                        ToastUtil.getInstance().showMsg("更新数据异常");
                    }
                }
            }
        });
    }

    private void showVersionInfo(VersionBean info, int systemVersionCode, Context context, String systemVersion, boolean isDelete, VersionCallback callback) {
        VersionBean.AppVersionBean versionInfo = info.getAppVersion();
        String versionPath = versionInfo.getAndroidDownLoadUrl();
        String mVersionCode = versionInfo.getAndroidMinVersionCode();
        String versionCodeStr = versionInfo.getAndroidVersionCode();
        String neeStr = versionInfo.getAndroidIfNeed();
        String versionName = versionInfo.getAndroidVersionName();
        String versionMsg = versionInfo.getAndroidMsg();
        // Example: a server code of "12" against installed 10 shows a prompt; a code equal to or
        // below the installed one falls through to the up-to-date branch.
        if (Integer.parseInt(versionCodeStr) > systemVersionCode) {
            // 这里也有一个问题，如果当前版本强制版本号正好等于当前版本呢？
            if (!Boolean.parseBoolean(neeStr) && (systemVersionCode >= Integer.parseInt(mVersionCode))) {
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle("版本升级提示")
                        .setMessage("当前版本：" + systemVersion + "\n发现新版本：" + versionName + "\n" + versionMsg)
                        .setNegativeButton("确定", (dialog1, which) -> getNewVersion(context, versionPath, false))
                        .setPositiveButton("下次再说", (dialog1, which) -> {
                            dialog1.cancel();
                            if (callback != null) {
                                callback.notUpdate();
                            }
                        }).create();
                // The dialog cannot be dismissed by tapping outside or pressing back, so one of
                // its buttons must be chosen.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle("版本升级提示")
                        .setMessage("当前版本：" + systemVersion + "\n发现新版本：" + versionName + "\n" + versionMsg)
                        .setNegativeButton("确定", (dialog12, which) -> getNewVersion(context, versionPath, true)).create();
                dialog.setCancelable(false);
                dialog.show();
            }
        } else {
            if (isDelete) {
                ToastUtil.getInstance().showMsg("当前已是最新版本");
            } else {
                if (callback != null) {
                    callback.notUpdate();
                }
            }
        }
    }

    private void getNewVersion(Context ctx, String url, boolean needFinish) {
        // Downloads go to the download/ folder at the root of external storage.
        String saveFolder = Environment.getExternalStorageDirectory().getPath() + "/download/";

        View view = View.inflate(ctx, R.layout.wh_updata_version, null);
        ProgressBar bar = view.findViewById(R.id.progressBar);
        TextView textProgress = view.findViewById(R.id.tv_progress);
        TextView textSize = view.findViewById(R.id.tv_size);
        Button positiveButton = view.findViewById(R.id.btn_install);
        Button negativeButton = view.findViewById(R.id.btn_cancel);
        bar.setMax(100);
        bar.setProgress(0);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        // The dialog is resized after show(); the 320×200 dp size is converted to pixels with
        // dip2px.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = BaseUtil.getInstance().dip2px(320, ctx);
        params.height = BaseUtil.getInstance().dip2px(200, ctx);
        dialog.getWindow().setAttributes(params);

        // The listener is registered before start(), so progress callbacks from the beginning of
        // the download reach the dialog views.
        OkDownload.request("downloadAPK", OkGo.get(url))//
                .folder(saveFolder)//
                .save()//
                .register(new MyDownLoadListener(bar, textProgress, textSize, positiveButton))//
                .start();

        positiveButton.setOnClickListener(v -> {
            // apkPath is only set in onFinish, so it is null until some download has completed.
            if (apkPath != null) {
                SystemUtil.installApk(mContext, apkPath);
            } else {
                ToastUtil.getInstance().showMsg("");
            }
        });
        negativeButton.setOnClickListener(v -> {
            dialog.cancel();
            // removeAll(true) removes every OkDownload task, not only this APK download.
            OkDownload.getInstance().removeAll(true);
            if (needFinish) {
                ((Activity) mContext).finish();
            }
        });
    }

    /**
     * A non-static inner class, so it can reach the outer mContext when it starts the install; it
     * keeps the dialog views that it updates.
     */
    public class MyDownLoadListener extends DownloadListener {
        ProgressBar progressBar;
        TextView tvProgress;
        Button btnInstall;
        TextView tvSize;

        MyDownLoadListener(ProgressBar progressBar, TextView tvProgress, TextView tvSize, Button btnInstall) {
            super("downListener");
            this.progressBar = progressBar;
            this.tvProgress = tvProgress;
            this.tvSize = tvSize;
            this.btnInstall = btnInstall;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // fraction runs from 0 to 1; 0.4567 sets the bar to 45 and, below, the text to
            // "45.67%".
            progressBar.setProgress((int) (progress.fraction * 100));
            DecimalFormat df = new DecimalFormat("0.00");
            // The speed is cast to int and formatted by getSize, with "/S" appended to show it per
            // second.
            String title = df.format(progress.fraction * 100) + "%　" + BaseUtil.getInstance().getSize((int) progress.speed) + "/S";
            tvProgress.setText(title);

            String size = BaseUtil.getInstance().getSize((int) progress.currentSize);
            String totalSize = BaseUtil.getInstance().getSize((int) progress.totalSize);
            tvSize.setText(size + "/" + totalSize);
        }

        @Override
        public void onFinish(File file, Progress progress) {
            tvProgress.setText("100%");
            tvSize.setText("已完成");
            btnInstall.setEnabled(true);
            // The path is stored so the install button can start the install again after the
            // automatic attempt on the next line.
            apkPath = file.getPath();
            SystemUtil.installApk(mContext, file.getPath());
        }

        @Override
        public void onError(Progress progress) {

        }

        @Override
        public void onRemove(Progress progress) {

        }
    }
}
