// Stand-in for com.lzy.okserver.OkDownload (the OkServer download library, not served here): makes
// download tasks and keeps the saved ones by tag.
package com.lzy.okserver;

import com.lzy.okgo.request.Request;
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final LinkedHashMap<String, DownloadTask> tasks = new LinkedHashMap<>();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public static DownloadTask request(String tag, Request<?, ?> request) {
        return new DownloadTask(tag, request);
    }

    public synchronized void add(String tag, DownloadTask task) {
        tasks.put(tag, task);
    }

    public void removeAll(boolean deleteFile) {
        ArrayList<DownloadTask> all;
        synchronized (this) {
            all = new ArrayList<>(tasks.values());
            tasks.clear();
        }
        for (DownloadTask task : all) {
            task.remove(deleteFile);
        }
    }
}
