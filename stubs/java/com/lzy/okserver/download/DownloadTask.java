// Stand-in for com.lzy.okserver.download.DownloadTask (the OkServer download library, not served here):
// runs one request on OkHttp and writes the body into folder/fileName, reporting progress.
package com.lzy.okserver.download;

import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadTask {
    public final Progress progress = new Progress();
    private final Request<?, ?> request;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private String fileName;
    private Call call;
    private File target;

    public DownloadTask(String tag, Request<?, ?> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
    }

    public DownloadTask folder(String folder) {
        progress.filePath = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /** Keeps the task in OkDownload's list until it is removed. */
    public DownloadTask save() {
        OkDownload.getInstance().add(progress.tag, this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        post(l -> l.onStart(progress));
        call = OkGo.getInstance().getOkHttpClient().newCall(request.build(null));
        new Thread(this::run, "download-" + progress.tag).start();
    }

    private void run() {
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            String name = fileName;
            if (TextUtils.isEmpty(name)) {
                name = nameOf(response.header("Content-Disposition"));
            }
            if (TextUtils.isEmpty(name)) {
                name = Uri.parse(response.request().url().toString()).getLastPathSegment();
            }
            if (TextUtils.isEmpty(name)) {
                name = String.valueOf(System.currentTimeMillis());
            }
            File dir = new File(progress.filePath);
            dir.mkdirs();
            File file = new File(dir, name);
            target = file;
            progress.totalSize = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    progress.add(n);
                    post(l -> l.onProgress(progress));
                }
            }
            progress.fraction = 1f;
            progress.filePath = file.getAbsolutePath();
            post(l -> l.onFinish(file, progress));
        } catch (IOException e) {
            progress.exception = e;
            post(l -> l.onError(progress));
        }
    }

    private static String nameOf(String disposition) {
        if (disposition == null) {
            return null;
        }
        int i = disposition.indexOf("filename=");
        return i < 0 ? null : disposition.substring(i + 9).replace("\"", "").trim();
    }

    public void remove(boolean deleteFile) {
        if (call != null) {
            call.cancel();
        }
        if (deleteFile && target != null) {
            target.delete();
        }
        post(l -> l.onRemove(progress));
    }

    private interface Event {
        void send(DownloadListener listener);
    }

    private void post(Event event) {
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener listener : listeners) {
                event.send(listener);
            }
        });
    }
}
