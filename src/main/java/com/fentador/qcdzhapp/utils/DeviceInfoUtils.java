/*
 * Gathers device, build, locale and network details, each through a static method that reads
 * platform APIs directly and keeps no state. Most methods return a single Build field or display
 * metric. getImei, getMacAddress and getIpAddress choose among sources and swallow failures,
 * returning an empty string or null. getDeviceAllInfo calls several of these and appends their
 * results, plus more Build fields, into one numbered, labeled text report. getOperateFlag is a
 * separate lookup that maps an integer type to an operation name.
 */
package com.fentador.qcdzhapp.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.app.ActivityCompat;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfoUtils {
    public static final int NUM_2 = 2;
    public static final int NUM_3 = 3;
    public static final int NUM_4 = 4;

    /**
     * 获取手机宽度
     */
    public static int getDeviceWidth(final Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 获取手机高度
     */
    public static int getDeviceHeight(final Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 获得设备IMEI
     */
    public static String getImei(final Context context) {
        // Starts empty, so an exception thrown before any assignment makes the method return an
        // empty string.
        String imei = "";
        try {
            // Below Android Q the telephony device id is tried first, falling back to ANDROID_ID
            // when it is null or empty or when no TelephonyManager exists; from Q on, ANDROID_ID
            // is always used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
                    imei = !TextUtils.isEmpty(tm.getDeviceId()) ? tm.getDeviceId() : Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } else {
                imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            // Any failure, such as a SecurityException from the telephony call, is only printed,
            // and the value assigned so far is returned.
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * 获取设备厂商
     */
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取设备产品名
     */
    public static String getDeviceProduct() {
        return Build.PRODUCT;
    }

    /**
     * 获取设备品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 获取设备主板版本号
     */
    public static String getDeviceBoard() {
        return Build.BOARD;
    }

    /**
     * 获取设备名字
     */
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    /**
     * 获取设备fubgerprint 标识
     */
    public static String getDeviceFubgerprint() {
        return Build.FINGERPRINT;
    }

    /**
     * 获取设备硬件信息
     */
    public static String getDeviceHardware() {
        return Build.HARDWARE;
    }

    /**
     * 获取设备host
     */
    public static String getDeviceHost() {
        return Build.HOST;
    }

    /**
     * 获取设备显示
     */
    public static String getDeviceDisplay() {
        return Build.DISPLAY;
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId() {
        return Build.ID;
    }

    /**
     * 获取设备用户名
     */
    public static String getDeviceUser() {
        return Build.USER;
    }

    public static String getDeviceSerial() {
        return Build.SERIAL;
    }

    /**
     * 获取设备SDK版本号
     */
    public static int getDeviceSdk() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取Android 版本号
     */
    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取设备默认语言
     */
    public static String getDeviceDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取设备所有支持的语言
     */
    public static String getDeviceSupportLanguage() {
        // Lists every locale the runtime reports in the bracketed, comma-separated form produced
        // by Arrays.toString.
        return Arrays.toString(Locale.getAvailableLocales());
    }

    /**
     * 获取本机MAC
     */
    public static String getMacAddress() {
        try {
            // Any exception in this block is caught below and makes the method return null.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String interfaceName = null;
            // 遍历网络接口找到wlan0（Wi-Fi无线连接）
            for (NetworkInterface intf : interfaces) {
                // Only an interface named wlan0, compared case-insensitively, is used; without one
                // the method returns null.
                if (intf.getName().equalsIgnoreCase("wlan0")) {
                    interfaceName = intf.getName();
                    break;
                }
            }
            if (interfaceName == null) {
                return null;
            }
            // Looks the interface up again by name to read its hardware address, which is null
            // when unavailable.
            NetworkInterface intf = NetworkInterface.getByName(interfaceName);
            byte[] mac = intf.getHardwareAddress();
            if (mac == null) {
                return null;
            }

            StringBuilder buf = new StringBuilder();
            for (byte aMac : mac) {
                // Each byte becomes two uppercase hex digits plus a colon, and negative bytes
                // print unsigned; for example, bytes 0x0A and -1 give "0A:FF:".
                buf.append(String.format("%02X:", aMac));
            }
            // Drops the trailing colon, so that example returns "0A:FF"; an empty address array
            // returns an empty string.
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            return buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取本机IP地址
     */
    public static String getIpAddress() {
        // A null from the lookup becomes an empty string, so callers never get null here.
        InetAddress inetAddress = getLocalInetAddress();
        if (inetAddress != null) {
            return inetAddress.getHostAddress();
        } else {
            return "";
        }
    }

    /**
     * 获取本机InetAddress
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {
                NetworkInterface ni = en_netInterface.nextElement();
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    // Accepts the first non-loopback address whose text contains no colon, which
                    // rules out IPv6 literals.
                    if (!ip.isLoopbackAddress() && ip.getHostAddress()
                            .indexOf(":") == -1) {
                        break;
                    } else {
                        // Reset on rejection so the outer check can tell whether the inner loop
                        // found a match; after all interfaces are exhausted, ip stays null.
                        ip = null;
                    }
                }
                // Stops scanning once a match is held; interfaces are checked in enumeration
                // order.
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            // The only SocketException comes from listing the interfaces, before any address is
            // held, so this path returns null.
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * 获取设备全部信息
     */
    public static String getDeviceAllInfo(final Context context) {
        // Builds a report of 24 numbered sections, each a blank line, a label, a newline and two
        // tabs, then the value; section 1, for example, is this prefix followed by getImei's
        // result.
        StringBuilder app = new StringBuilder("\n\n1. IMEI:\n\t\t");

        //IMEI
        app.append(getImei(context));
        app.append("\n\n2. 设备宽度:\n\t\t");
        app.append(getDeviceWidth(context));
        app.append("\n\n3. 设备高度:\n\t\t");
        app.append(getDeviceHeight(context));
        app.append("\n\n4. 系统默认语言:\n\t\t");
        app.append(getDeviceDefaultLanguage());
        app.append("\n\n5. 硬件序列号(设备名):\n\t\t");
        // Several sections read Build fields directly instead of going through the matching
        // getters above; the values are the same.
        app.append(Build.SERIAL);
        // 手机型号
        app.append("\n\n6. 手机型号:\n\t\t");
        app.append(Build.MODEL);
        // 厂商
        app.append("\n\n7. 生产厂商:\n\t\t");
        app.append(Build.MANUFACTURER);
        // Fingerprint
        app.append("\n\n8. 手机Fingerprint标识:\n\t\t");
        app.append(Build.FINGERPRINT);
        // Android版本
        app.append("\n\n9. Android 版本:\n\t\t");
        app.append(Build.VERSION.RELEASE);
        app.append("\n\n10. Android SDK版本:\n\t\t");
        app.append(Build.VERSION.SDK_INT);
        //Android Security patch 时间
        app.append("\n\n11. 安全patch 时间:\n\t\t");
        app.append(Build.VERSION.SECURITY_PATCH);
        app.append("\n\n12. 语言支持:\n\t\t");
        app.append(getDeviceSupportLanguage());

        app.append("\n\n13. 版本类型:\n\t\t");
        app.append(Build.TYPE);
        app.append("\n\n14. 用户名:\n\t\t");
        app.append(Build.USER);
        app.append("\n\n15. 产品名:\n\t\t");
        app.append(Build.PRODUCT);
        app.append("\n\n16. ID:\n\t\t");
        app.append(Build.ID);
        app.append("\n\n17. 显示ID:\n\t\t");
        app.append(Build.DISPLAY);
        app.append("\n\n18. 硬件名:\n\t\t");
        app.append(Build.HARDWARE);
        app.append("\n\n19. 产品名:\n\t\t");
        app.append(Build.DEVICE);
        app.append("\n\n20. Bootloader:\n\t\t");
        app.append(Build.BOOTLOADER);
        app.append("\n\n21. 主板名:\n\t\t");
        app.append(Build.BOARD);
        app.append("\n\n22. CodeName:\n\t\t");
        app.append(Build.VERSION.CODENAME);

        app.append("\n\n23. MAC:\n\t\t");
        // A null MAC address is appended as the text "null", while a missing IP shows as an empty
        // string.
        app.append(getMacAddress());
        app.append("\n\n24. IP:\n\t\t");
        app.append(getIpAddress());
        return app.toString();
    }

    public static String getOperateFlag(int type) {
        // Types 0 to 4 map to fixed names in order, so 3 gives "iims_signature"; any other value,
        // such as 7 or -1, gives "iims_other".
        return type == 0 ? "user_login" : type == 1 ? "auth_login" : type == 2 ? "iims_login" : type == 3 ? "iims_signature" : type == 4 ? "iims_datum" : "iims_other";
    }
}
