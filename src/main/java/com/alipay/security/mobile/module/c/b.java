/*
 * Manages a directory of daily log files named by date. b() sorts the file names, skips today's
 * log, and reports the newest remaining log through the uploader. It wraps that log's content in a
 * small JSON object. It then deletes the older files, and deletes the reported one as well only if
 * the upload succeeded.
 */
package com.alipay.security.mobile.module.c;

import com.ixnodor.agent.app.mobile.g2.JSONObjectInjector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    private File a = null;
    private com.alipay.security.mobile.module.http.v2.a_2 b_3 = null;

    public b(String path, com.alipay.security.mobile.module.http.v2.a_2 uploader) {
        this.a = new File(path);
        this.b_3 = uploader;
    }

    /**
     * Builds an object with type "id" and str under "error". It returns an empty string if put
     * throws.
     */
    private static String a(String str) {
        JSONObject object = JSONObjectInjector.JSONObjectInjector("com/alipay/security/mobile/module/c/b", "a");
        try {
            object.put("type", "id");
            object.put("error", str);
        } catch (Exception e) {
            return "";
        }
        return object.toString();
    }

    // Uploads the newest finished log and deletes the older ones; the uploaded file is kept if the upload fails.
    final synchronized void b() throws JSONException {
        if (this.a != null) {
            if (this.a.exists() && this.a.isDirectory()) {
                if (this.a.list().length != 0) {
                    List arrayList = new ArrayList();
                    for (String fileName : this.a.list()) {
                        arrayList.add(fileName);
                    }
                    // Sorting names of the form yyyyMMdd.log puts them in date order, so the last
                    // entry is the newest log.
                    Collections.sort(arrayList);
                    String str = (String) arrayList.get(arrayList.size() - 1);
                    int size = arrayList.size();
                    Date time = Calendar.getInstance().getTime();
                    // Today's log is never reported or deleted. With only today's file present,
                    // nothing happens.
                    if (str.equals(new SimpleDateFormat("yyyyMMdd").format(time) + ".log")) {
                        if (arrayList.size() < 2) {
                            return;
                        }
                        // size counts how many entries, from index 0, get deleted. For example,
                        // with 4 files where the last is today's, size becomes 3 and index 2 is
                        // reported. Indices 0 to 2 are deleted on success, or only 0 and 1 on
                        // failure.
                        size--;
                        str = (String) arrayList.get(arrayList.size() - 2);
                    }
                    String report = a(com.alipay.security.mobile.module.a.b.a(this.a.getAbsolutePath(), str));
                    if (!this.b_3.a(report)) {
                        size--;
                    }
                    for (int i = 0; i < size; i++) {
                        new File(this.a, (String) arrayList.get(i)).delete();
                    }
                }
            }
        }
    }

    /**
     * Each call starts a new thread running c with this instance.
     */
    public final void a() {
        new Thread(new c(this)).start();
    }
}
