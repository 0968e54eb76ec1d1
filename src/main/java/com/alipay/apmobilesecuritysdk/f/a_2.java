/*
 * Stores and reads string values under a name and a key, through two separate stores. The
 * context-based pair goes through e.a, writing a one-entry map and reading the entry back with an
 * empty default. The context-free pair keeps every key for a name in one JSON object, loaded
 * through b.b.a(name). On write, that object is copied to a system property and, when b.c.a()
 * allows, to a file under external storage. Each value is passed through c.a before it is stored
 * and through c.b after it is read, with c.a() as the first argument both times. Each method
 * swallows every throwable.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import com.alipay.security.mobile.module.b.e;
import com.ixnodor.agent.app.mobile.g2.JSONObjectInjector;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a_2 {
    /**
     * Returns null when the context is null, when a_2.a accepts name or key, or when the stored
     * string is accepted by a_2.a. It also returns null when anything throws.
     */
    public static String a(Context context, String name, String key) {
        String result = null;
        if (context != null && !com.alipay.security.mobile.module.a.a_2.a(name) && !com.alipay.security.mobile.module.a.a_2.a(key)) {
            try {
                String stored = e.a(context, name, key, "");
                if (com.alipay.security.mobile.module.a.a_2.a(stored)) {
                    return null;
                }

                // Reverses the c.a(c.a(), value) call made by the four-argument writer below.
                result = com.alipay.security.mobile.module.a.a.c.b(com.alipay.security.mobile.module.a.a.c.a(), stored);
            } catch (Throwable ignored) {
            }
        }

        return result;
    }

    public static String a(String name, String key) {
        // Locks on the class so that a read cannot interleave with the read-modify-write of the
        // same JSON document in the three-argument writer.
        synchronized(a_2.class) {
            if (!com.alipay.security.mobile.module.a.a_2.a(name) && !com.alipay.security.mobile.module.a.a_2.a(key)) {
                try {
                    String stored = com.alipay.security.mobile.module.b.b.a(name);
                    if (com.alipay.security.mobile.module.a.a_2.a(stored)) {
                        return null;
                    }

                    // getString throws when the key is absent, and the catch below turns that into
                    // a null result.
                    String value = JSONObjectInjector.JSONObjectInjector(stored, "com/alipay/apmobilesecuritysdk/f/a", "a").getString(key);
                    if (com.alipay.security.mobile.module.a.a_2.a(value)) {
                        return null;
                    }

                    String decrypted = com.alipay.security.mobile.module.a.a.c.b(com.alipay.security.mobile.module.a.a.c.a(), value);
                    return decrypted;
                } catch (Throwable ignored) {
                }
            }

            return null;
        }
    }

    /**
     * Unlike the three-argument writer, this one takes no lock and keeps no JSON document: each
     * call hands e.a a map with only this key.
     */
    public static void a(Context context, String name, String key, String value) {
        if (!com.alipay.security.mobile.module.a.a_2.a(name) && !com.alipay.security.mobile.module.a.a_2.a(key) && context != null) {
            try {
                String encrypted = com.alipay.security.mobile.module.a.a.c.a(com.alipay.security.mobile.module.a.a.c.a(), value);
                Map<String, String> map = new HashMap<>();
                map.put(key, encrypted);
                e.a(context, name, map);
            } catch (Throwable ignored) {
            }
        }

    }

    public static void a(String name, String key, String value) {
        synchronized(a_2.class) {
            if (!com.alipay.security.mobile.module.a.a_2.a(name) && !com.alipay.security.mobile.module.a.a_2.a(key)) {
                try {
                    String stored = com.alipay.security.mobile.module.b.b.a(name);
                    // Starts from an empty object so that a missing or unparseable stored document
                    // is replaced rather than stopping the write.
                    JSONObject object = JSONObjectInjector.JSONObjectInjector("com/alipay/apmobilesecuritysdk/f/a", "a");
                    if (com.alipay.security.mobile.module.a.a_2.b(stored)) {
                        try {
                            object = JSONObjectInjector.JSONObjectInjector(stored, "com/alipay/apmobilesecuritysdk/f/a", "a");
                        } catch (Exception parseError) {
                            object = JSONObjectInjector.JSONObjectInjector("com/alipay/apmobilesecuritysdk/f/a", "a");
                        }
                    }

                    // Other keys already in the document are kept, and an existing entry for this
                    // key is replaced.
                    object.put(key, com.alipay.security.mobile.module.a.a.c.a(com.alipay.security.mobile.module.a.a.c.a(), value));
                    String serialized = object.toString();
                    try {
                        // Sets a system property with the same name; errors here must not stop
                        // the file write that follows.
                        System.setProperty(name, serialized);
                    } catch (Throwable ignored) {
                    }
                    // The file is written only when b.c.a() returns true; the same check is
                    // repeated inside the try.
                    if (com.alipay.security.mobile.module.b.c.a()) {
                        // For a name "cfg", the file is ".SystemConfig/cfg" under the external
                        // storage directory.
                        String relativePath = ".SystemConfig" + File.separator + name;

                        try {
                            if (com.alipay.security.mobile.module.b.c.a()) {
                                File file = new File(Environment.getExternalStorageDirectory(), relativePath);
                                // The file is overwritten with the serialized object; missing
                                // parent directories are created first.
                                if (!file.exists()) {
                                    file.getParentFile().mkdirs();
                                }
                                // The false flag truncates the file, so it always holds the whole
                                // current document.
                                FileWriter writer = new FileWriter(file, false);
                                try {
                                    writer.write(serialized);
                                } finally {
                                    // Closes the writer even if write throws, so the file handle
                                    // is not left open.
                                    writer.close();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

        }
    }
}
