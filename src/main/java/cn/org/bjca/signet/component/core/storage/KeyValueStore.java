/*
 * Keeps a set of known MSSP ids and, per id, string values in one private preferences file, opened
 * from the application context. Each value is stored under the id and its key joined with no
 * separator.
 */
package cn.org.bjca.signet.component.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The SDK's per-user store on the device: for each MSSP id the token, phone, name, certificates
 * and key material, kept in private preferences.
 */
public class KeyValueStore {
    private static final String USERS = "USER_LIST";
    private final SharedPreferences prefs;

    private KeyValueStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("SIGNET_USER_STORE", Context.MODE_PRIVATE);
    }

    public static KeyValueStore getInstance(Context context) {
        return new KeyValueStore(context);
    }

    /**
     * Returns a copy, because the set that getStringSet hands back must not be edited. Gives an
     * empty set when no user was added.
     */
    public synchronized Set<String> getUsers() {
        return new LinkedHashSet<>(prefs.getStringSet(USERS, new LinkedHashSet<String>()));
    }

    /**
     * Reads, adds and writes back under the lock, so two adds cannot drop each other. An id
     * already present changes nothing, and commit writes before it returns.
     */
    public synchronized void initUser(String msspId) {
        Set<String> users = getUsers();
        users.add(msspId);
        prefs.edit().putStringSet(USERS, users).commit();
    }

    public void addUser(String msspId) {
        initUser(msspId);
    }

    public boolean containsUser(String msspId) {
        return msspId != null && getUsers().contains(msspId);
    }

    /**
     * Gives the empty string, not null, for a key never stored.
     */
    public String getValue(String msspId, String key) {
        return prefs.getString(msspId + key, "");
    }

    public String get(String msspId, String key) {
        return getValue(msspId, key);
    }

    public void putValue(String msspId, String key, String value) {
        prefs.edit().putString(msspId + key, value).commit();
    }

    public void put(String msspId, String key, String value) {
        putValue(msspId, key, value);
    }
}
