/*
 * Serializable holder for the silent-liveness settings that travel as an Intent extra to the
 * detection screen; the base activity reads it under EXTRA_CONFIGURATION and creates an empty one
 * when the extra is absent. Each setter returns this so calls chain, e.g. new
 * LivenessDetectionConfiguration().setLivenessThreshold(0.5f).setMinDuration(1000). An instance
 * built without setters holds Java defaults, 0 for every number and false for every flag, which
 * differ from PreferenceUtil's defaults (0 here against 0.5 there for the liveness threshold).
 */
package com.obrilio.silent.type;

import java.io.Serializable;

/**
 * 静默活体检测参数，由 SilentCertActivity 以 extra 传给 SilentLivenessActivity
 */
public class LivenessDetectionConfiguration implements Serializable {

    /**
     * Stored without range checks; any float, including negatives or values above 1, is kept as
     * given.
     */
    private float livenessThreshold;
    /**
     * Same name as PreferenceUtil.getMinDuration, whose value is in milliseconds; nothing here
     * converts units, so the caller must keep them consistent.
     */
    private long minDuration;
    /**
     * 0 unless set; this class applies no minimum.
     */
    private int minFrames;
    private boolean occlusionEnable;
    private boolean brownEnable;
    private boolean qualityEnable;
    private boolean blurryEnable;
    /**
     * Kept even while blurryEnable is false; the two are independent fields and nothing here links
     * them.
     */
    private float blurryThreshold;
    private boolean illuminationEnable;
    /**
     * Low and high light thresholds are not checked against each other, so nothing here stops the
     * low one from exceeding the high one.
     */
    private float lowLightThreshold;
    private float highLightThreshold;
    /**
     * PreferenceUtil supplies its timeout in milliseconds (default 10000); this field holds
     * whatever number the setter receives.
     */
    private long detectTimeout;
    /**
     * The far and close rates are stored separately with no ordering check between them.
     */
    private float faceFarRate;
    private float faceCloseRate;
    private boolean eyeOpenEnable;
    /**
     * Stored even when eyeOpenEnable is false, like the other threshold and flag pairs.
     */
    private float eyeOpenThreshold;
    /**
     * Defaults to false when the extra is missing, because the fallback configuration is built
     * with no setters.
     */
    private boolean failToRebeginEnable;

    public float getLivenessThreshold() {
        return livenessThreshold;
    }

    /**
     * Returning this lets every setter chain onto the previous one; each setter only assigns its
     * field.
     */
    public LivenessDetectionConfiguration setLivenessThreshold(float livenessThreshold) {
        this.livenessThreshold = livenessThreshold;
        return this;
    }

    public long getMinDuration() {
        return minDuration;
    }

    public LivenessDetectionConfiguration setMinDuration(long minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    public int getMinFrames() {
        return minFrames;
    }

    public LivenessDetectionConfiguration setMinFrames(int minFrames) {
        this.minFrames = minFrames;
        return this;
    }

    public boolean isOcclusionEnable() {
        return occlusionEnable;
    }

    public LivenessDetectionConfiguration setOcclusionEnable(boolean occlusionEnable) {
        this.occlusionEnable = occlusionEnable;
        return this;
    }

    public boolean isBrownEnable() {
        return brownEnable;
    }

    public LivenessDetectionConfiguration setBrownEnable(boolean brownEnable) {
        this.brownEnable = brownEnable;
        return this;
    }

    public boolean isQualityEnable() {
        return qualityEnable;
    }

    public LivenessDetectionConfiguration setQualityEnable(boolean qualityEnable) {
        this.qualityEnable = qualityEnable;
        return this;
    }

    public boolean isBlurryEnable() {
        return blurryEnable;
    }

    public LivenessDetectionConfiguration setBlurryEnable(boolean blurryEnable) {
        this.blurryEnable = blurryEnable;
        return this;
    }

    public float getBlurryThreshold() {
        return blurryThreshold;
    }

    public LivenessDetectionConfiguration setBlurryThreshold(float blurryThreshold) {
        this.blurryThreshold = blurryThreshold;
        return this;
    }

    public boolean isIlluminationEnable() {
        return illuminationEnable;
    }

    public LivenessDetectionConfiguration setIlluminationEnable(boolean illuminationEnable) {
        this.illuminationEnable = illuminationEnable;
        return this;
    }

    public float getLowLightThreshold() {
        return lowLightThreshold;
    }

    public LivenessDetectionConfiguration setLowLightThreshold(float lowLightThreshold) {
        this.lowLightThreshold = lowLightThreshold;
        return this;
    }

    public float getHighLightThreshold() {
        return highLightThreshold;
    }

    public LivenessDetectionConfiguration setHighLightThreshold(float highLightThreshold) {
        this.highLightThreshold = highLightThreshold;
        return this;
    }

    public long getDetectTimeout() {
        return detectTimeout;
    }

    public LivenessDetectionConfiguration setDetectTimeout(long detectTimeout) {
        this.detectTimeout = detectTimeout;
        return this;
    }

    public float getFaceFarRate() {
        return faceFarRate;
    }

    public LivenessDetectionConfiguration setFaceFarRate(float faceFarRate) {
        this.faceFarRate = faceFarRate;
        return this;
    }

    public float getFaceCloseRate() {
        return faceCloseRate;
    }

    public LivenessDetectionConfiguration setFaceCloseRate(float faceCloseRate) {
        this.faceCloseRate = faceCloseRate;
        return this;
    }

    public boolean isEyeOpenEnable() {
        return eyeOpenEnable;
    }

    public LivenessDetectionConfiguration setEyeOpenEnable(boolean eyeOpenEnable) {
        this.eyeOpenEnable = eyeOpenEnable;
        return this;
    }

    public float getEyeOpenThreshold() {
        return eyeOpenThreshold;
    }

    public LivenessDetectionConfiguration setEyeOpenThreshold(float eyeOpenThreshold) {
        this.eyeOpenThreshold = eyeOpenThreshold;
        return this;
    }

    public boolean isFailToRebeginEnable() {
        return failToRebeginEnable;
    }

    public LivenessDetectionConfiguration setFailToRebeginEnable(boolean failToRebeginEnable) {
        this.failToRebeginEnable = failToRebeginEnable;
        return this;
    }
}
