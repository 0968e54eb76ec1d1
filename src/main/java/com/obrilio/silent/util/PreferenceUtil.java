/*
 * Static getters over one SharedPreferences file. init must run first, with any Context; it keeps
 * the application context's preferences, so no activity is held. Any getter called before init
 * throws NullPointerException, because sPreferences is still null. Each getter returns the stored
 * value, or its built-in default when the key was never written. No writer is defined here, so the
 * values change only where other code writes the same keys.
 */
package com.obrilio.silent.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 静默活体检测参数的存储（SharedPreferences "silent_liveness"），未设置时取默认值
 */
public class PreferenceUtil {

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        // Calling init again just reassigns the same file's preferences.
        sPreferences = context.getApplicationContext().getSharedPreferences("silent_liveness", Context.MODE_PRIVATE);
    }

    /**
     * SharedPreferences.getFloat throws ClassCastException if the key was stored with another
     * type, such as an int; the same holds for each typed getter below.
     */
    public static float getLivenessThreshold() {
        return sPreferences.getFloat("liveness_threshold", 0.5f);
    }

    /** 最短检测时长，毫秒 */
    public static long getMinDuration() {
        // Read with getLong, so a value written with putInt under this key would throw rather than
        // convert.
        return sPreferences.getLong("min_duration", 1000);
    }

    public static int getMinFrameNumbers() {
        return sPreferences.getInt("min_frame_numbers", 3);
    }

    public static boolean isOcclusionEnable() {
        return sPreferences.getBoolean("occlusion_enable", true);
    }

    public static boolean isBrownOcclusionEnable() {
        // The key is spelled "brow_occlusion_enable"; a writer must use exactly this key for the
        // setting to be read.
        return sPreferences.getBoolean("brow_occlusion_enable", false);
    }

    public static boolean isQualityDetectEnable() {
        return sPreferences.getBoolean("quality_detect_enable", false);
    }

    public static boolean isBlurryFilterEnable() {
        return sPreferences.getBoolean("blurry_filter_enable", false);
    }

    public static float getBlurryFilterThreshold() {
        return sPreferences.getFloat("blurry_filter_threshold", 1.5f);
    }

    public static boolean isIlluminationFilter() {
        return sPreferences.getBoolean("illumination_filter", true);
    }

    public static float getLowLightThreshold() {
        // The low and high light defaults are 40 and 220; neither value is checked against the
        // other.
        return sPreferences.getFloat("low_light_threshold", 40f);
    }

    public static float getHighLightThreshold() {
        return sPreferences.getFloat("high_light_threshold", 220f);
    }

    /** 检测超时，毫秒 */
    public static long getDetectTimeoutLimit() {
        // Read with getLong like min_duration, so writers must use putLong.
        return sPreferences.getLong("detect_timeout", 10000);
    }

    public static float getFaceFarRate() {
        return sPreferences.getFloat("face_far_rate", 0.3f);
    }

    public static float getFaceCloseRate() {
        return sPreferences.getFloat("face_close_rate", 0.9f);
    }

    public static boolean isEyeOpenEnable() {
        return sPreferences.getBoolean("eye_open_enable", false);
    }

    public static float getEyeOpenThreshold() {
        return sPreferences.getFloat("eye_open_threshold", 0.5f);
    }

    public static boolean isRebeginEnable() {
        return sPreferences.getBoolean("rebegin_enable", false);
    }
}
