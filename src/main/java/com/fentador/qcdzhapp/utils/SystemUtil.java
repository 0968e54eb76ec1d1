/*
 * Static helpers for an Android app. A context stored by setContext backs key-value preferences,
 * Java-serialized objects in the cache directory, package queries, and intents that install,
 * uninstall or launch apps. Storage paths fall back from external storage to the data directory.
 * The APK install flow keeps its path in a static field, so install can run later, after the user
 * has granted the install permission on Android 8.0 and above. setContext must run before any
 * method that reaches the stored context.
 */
package com.fentador.qcdzhapp.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SystemUtil {

    /**
     * Compared with the external storage state string, so only the mounted state counts as usable
     * external storage.
     */
    private static final String ROOT_NAME = Environment.MEDIA_MOUNTED;
    /**
     * Nearly every method below uses this field. It stays null until setContext runs, so
     * preference, cache and package calls fail before then.
     */
    private static Context mContext;

    /**
     * 设置APP基Context
     */
    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * 获取SD卡文件夹
     */
    public static String getRoot() {
        return getSdCardFolder().getAbsolutePath();
    }

    /**
     * 获取根文件夹
     */
    public static File getSdCardFolder() {
        // When external storage is mounted, its root is used; otherwise the device data directory
        // is used, so callers always get some path.
        if (ROOT_NAME.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory();
        }
        return Environment.getDataDirectory();
    }

    /**
     * 获取隐藏文件夹
     */
    public static String getHideFolder() {
        // The leading dot hides the folder from ordinary listings, and mkdir creates only this one
        // level under the root.
        String folder = getRoot() + File.separator + ".hidefolder";
        File f = new File(folder);
        if (!f.exists()) {
            f.mkdir();
        }
        return folder;
    }

    public static SharedPreferences getSharedPreferences(String fileName) {
        // A null name selects the app's default preference file. Every one-key getter and setter
        // below passes null, so they all share that file.
        if (fileName != null) {
            return mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    public static String getSharedString(String key) {
        String fileName = null;
        // The same null serves as both file name and default value, so a missing key yields null.
        return getSharedString(fileName, key, fileName);
    }

    public static String getSharedString(String fileName, String key, String defValue) {
        return getSharedPreferences(fileName).getString(key, defValue);
    }

    public static int getSharedInt(String key, int defValue) {
        String fileName = null;
        return getSharedInt(fileName, key, defValue);
    }

    public static long getSharedLong(String key, long defValue) {
        String fileName = null;
        return getSharedPreferences(fileName).getLong(key, defValue);
    }

    public static boolean getSharedBoolean(String key, boolean defValue) {
        String fileName = null;
        return getSharedPreferences(fileName).getBoolean(key, defValue);
    }

    public static String getSharedString(String key, String defValue) {
        String fileName = null;
        return getSharedPreferences(fileName).getString(key, defValue);
    }

    public static Set<String> getSharedSet(String key) {
        String fileName = null;
        HashSet<String> hashSet = new HashSet<>();
        // An empty set is the default, so a missing key yields an empty set rather than null.
        return getSharedPreferences(fileName).getStringSet(key, hashSet);
    }

    public static int getSharedInt(String fileName, String key, int defValue) {
        fileName = null;
        return getSharedPreferences(fileName).getInt(key, defValue);
    }

    public static long getSharedLong(String fileName, String key, int defValue) {
        fileName = null;
        return getSharedPreferences(fileName).getLong(key, defValue);
    }

    public static void setSharedInt(String key, int value) {
        String fileName = null;
        SharedPreferences.Editor editor = getSharedPreferences(fileName).edit();
        editor.putInt(key, value);
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value, but a crash before the write may lose it.
        editor.apply();
    }

    public static void setSharedLong(String key, long value) {
        String fileName = null;
        SharedPreferences.Editor editor = getSharedPreferences(fileName).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setSharedBoolean(String key, boolean value) {
        String fileName = null;
        SharedPreferences.Editor editor = getSharedPreferences(fileName).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setSharedString(String key, String value) {
        String fileName = null;
        SharedPreferences.Editor editor = getSharedPreferences(fileName).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setSharedSet(String key, Set<String> value) {
        String fileName = null;
        SharedPreferences.Editor editor = getSharedPreferences(fileName).edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * 将Serializable对象存储到缓存文件
     *
     * @param key         存储的key值
     * @param serializable 存储Serializable
     */
    public static void setSharedSerializable(String key, Serializable serializable) throws IOException {
        // The key becomes a file name in the cache directory, so it must be a valid file name.
        // Writing again with the same key replaces the file, and the system may clear cached
        // files.
        File file = new File(getAppCacheFile(), key);
        setSerializableObject(file, serializable);
    }

    /**
     * 获取Serializable
     *
     * @param key 读取的key值
     */
    public static Object getSharedSerializable(String key) throws IOException, ClassNotFoundException {
        File file = new File(getAppCacheFile(), key);
        return getSerializableObject(file);
    }

    public static File getAppCacheFile() {
        return mContext.getCacheDir();
    }

    /**
     * 获取一个Serializable数据，反序列话
     *
     * @param filePath 所读取的文件地址
     */
    public static Object getSerializableObject(String filePath) throws IOException, ClassNotFoundException {
        // Reads exactly one object, which the caller must cast to the type that was written.
        ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(filePath));
        Object object = objectInputStream.readObject();
        objectInputStream.close();
        return object;
    }

    public static Object getSerializableObject(File f) throws IOException, ClassNotFoundException {
        return getSerializableObject(f.getAbsolutePath());
    }

    /**
     * 写入一个Serializable对象
     *
     * @param exportObject 即将通过序列化写入文件的Java对象
     * @param file         对象要写入的文件
     */
    public static void setSerializableObject(File file, Object exportObject) throws IOException {
        // FileOutputStream truncates any existing file, so each file holds a single object. The
        // object and everything it references must be Serializable, or writeObject throws
        // NotSerializableException.
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
        objectOutputStream.writeObject(exportObject);
        objectOutputStream.flush();
        objectOutputStream.close();
    }

    public static void setSerializableObject(String filePath, Object exportObject) throws IOException {
        setSerializableObject(new File(filePath), exportObject);
    }

    /**
     * Set by installApk(Context, String) and read later by install(), which takes no parameter, so
     * install only works after that method has stored a path.
     */
    private static String apkPath;

    /**
     * 安装APK，Android 8.0及以上未授权安装权限时先引导授权
     * @param context 上下文
     * @param apkPath 安装包路径
     */
    public static void installApk(Context context, String apkPath) {
        File apkFile = new File(apkPath);
        //如果文件不存在，进行提示。也可以做强制的下载然后再做出提示
        if (!apkFile.exists() || !apkPath.endsWith(".apk")) {
            ToastUtil.getInstance().showMsg("安装包不存在");
            return;
        }
        SystemUtil.apkPath = apkPath;
        try {
            // From API 24, file URIs can no longer be handed to other apps, so those versions go
            // through install(), which uses a FileProvider content URI.
            if (Build.VERSION.SDK_INT >= 24) {// 大于7.0使用此方法
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    // From Android 8.0 the app needs the user's permission to install packages.
                    // Without it, a dialog sends the user to this app's settings screen.
                    boolean b = mContext.getPackageManager().canRequestPackageInstalls();
                    if(b){
                        install();
                    }else{
                        new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("您还没有授权软件安装权限，马上去授权")
                                .setNegativeButton("确定", (dialog, which) -> {
                                    dialog.cancel();
                                    Uri packageUri = Uri.parse("package:" + context.getPackageName());
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                    ((Activity)context).startActivityForResult(intent, 10086);
                                }).create().show();
                    }
                }else{
                    install();
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Below API 24, a plain file URI is allowed and no read grant is needed.
                intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            ToastUtil.getInstance().showMsg("自动安装失败，请到SD卡中的Download目录下手动安装");
            e.printStackTrace();
        }

    }

    public static void install(){
        File apkFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        // The authority must match the FileProvider declared for this package, and the file must
        // lie under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * 检测某个应用程序是否安装到本地
     *
     * @param pkgName 包名
     * @return 应用是否存在
     */
    public static boolean checkApp(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }

        try {
            // MATCH_UNINSTALLED_PACKAGES also matches packages that were removed with their data
            // kept. Any lookup failure counts as not installed.
            mContext.getPackageManager().getApplicationInfo(pkgName,
                    PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            /*捕获异常*/
        }

        return false;
    }

    /**
     * 检测老版APP是否安装到本地
     *
     * @return 应用是否存在
     */
    public static boolean checkOld() {
        return checkApp("com.fentador.qcdzhapp");
    }

    /**
     * 检测新版APP是否安装到本地
     *
     * @return 应用是否存在
     */
    public static boolean checkNew() {
        // Stops at the first installed package, so at most fourteen lookups are made.
        return checkApp("com.fentador.qcdzhapp.ha")
                || checkApp("com.fentador.qcdzhapp.hi")
                || checkApp("com.fentador.qcdzhapp.ah")
                || checkApp("com.fentador.qcdzhapp.gx")
                || checkApp("com.fentador.qcdzhapp.nn")
                || checkApp("com.fentador.qcdzhapp.gz")
                || checkApp("com.fentador.qcdzhapp.hb")
                || checkApp("com.fentador.qcdzhapp.hef")
                || checkApp("com.fentador.qcdzhapp.hlj")
                || checkApp("com.fentador.qcdzhapp.nx")
                || checkApp("com.fentador.qcdzhapp.qh")
                || checkApp("com.fentador.qcdzhapp.sx")
                || checkApp("com.fentador.qcdzhapp.obrilio")
                || checkApp("com.fentador.qcdzhapp.xz");
    }

    /**
     * 卸载老版APP
     */
    public static void unInstallOld() {
        // removeApp only opens the uninstall prompt, so the process exits as soon as the prompt is
        // requested, not after the uninstall finishes. Nothing happens if the package is absent.
        if (removeApp("com.fentador.qcdzhapp")) {
            System.exit(0);
        }
    }

    /**
     * 安装APK
     * @param filePath  文件路径
     * @param apk   FileProvider的authority前缀
     * @return  安装包是否有效
     */
    public static boolean installApk(String filePath, String apk) {
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            return false;
        }
        // Unlike installApk(Context, String), this variant skips the permission check and signals
        // rejection by returning false instead of showing a toast.
        if (!filePath.endsWith(".apk")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (Build.VERSION.SDK_INT >= 24) { // 大于7.0使用此方法
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Here the authority prefix comes from the caller and must equal the declared
                // FileProvider authority without its .fileprovider suffix.
                Uri contentUri = FileProvider.getUriForFile(mContext, apk + ".fileprovider", apkFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

            } else {
                intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            }
            mContext.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // True means only that the file passed both checks. A failure to start the installer is
        // printed and not reflected in the result.
        return true;
    }

    /**
     * 获取当前应用的版本信息
     *
     */
    public static String getSystemVersion() {

        PackageInfo packageInfo = getSystemPackageInfo();

        // Null signals that the lookup of this app's own package failed; getSystemVersionCode uses
        // -1 for the same case.
        return packageInfo != null ? packageInfo.versionName : null;
    }

    /**
     * 返回当前应用的版本号
     *
     * @return versionCode
     */
    public static int getSystemVersionCode() {
        PackageInfo packageInfo = getSystemPackageInfo();
        return packageInfo != null ? packageInfo.versionCode : -1;
    }

    /**
     * 获取应用包信息
     */
    public static PackageInfo getSystemPackageInfo() {
        PackageInfo packageInfo = null;

        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo;
    }


    /**
     * 卸载某个应用
     *
     * @param packageName 目标应用包名
     * @return 是否发起卸载
     */
    public static boolean removeApp(String packageName) {
        // Starting ACTION_DELETE shows the system uninstall prompt, so true means the prompt was
        // requested, not that the user confirmed it.
        if (!isApkInstalled(packageName)) {
            return false;
        } else {
            Uri uri = Uri.parse("package:" + packageName);
            Intent intent = new Intent(Intent.ACTION_DELETE, uri);
            mContext.startActivity(intent);
            return true;
        }
    }

    /**
     * 开启某个应用
     * @param packageName   应用包名
     */
    public static void openApp(String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if the package is absent, before any intent is built.
        PackageInfo pi = mContext.getPackageManager().getPackageInfo(packageName, 0);
        PackageManager pm = mContext.getPackageManager();
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(pi.packageName);
        List<ResolveInfo> apps = pm.queryIntentActivities(resolveIntent, 0);

        // The first launcher activity returned for the package is started by explicit component.
        // NEW_TASK is needed because mContext need not be an Activity.
        ResolveInfo resolveinfo = apps.iterator().next();
        if (resolveinfo != null) {
            String className = resolveinfo.activityInfo.name;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * 根据包名判断是否安装了应用
     *
     * @param packageName 包名
     * @return 是否安装了某个应用
     */
    public static boolean isApkInstalled(String packageName) {
        PackageManager pkgManager = mContext.getPackageManager();
        try {
            // Flag 0 is used without MATCH_UNINSTALLED_PACKAGES, so unlike checkApp, a package
            // removed with its data kept counts as absent.
            pkgManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) { // 防止系统中不存在该包名异常
            e.printStackTrace();
            return false;
        }
    }


    public static boolean isContains(String s1, String s) {
        // A null or empty value in either argument gives false. For example, isContains("abc", "")
        // returns false even though "abc".contains("") is true.
        if (!TextUtils.isEmpty(s1)&&!TextUtils.isEmpty(s)) {
            return s1.contains(s);
        }
        return false;
    }

}
