/*
 * Holds an app-version response: a success flag and one nested object of string fields for the
 * Android and iOS builds, such as download URLs, version codes, minimum version codes, need flags
 * and messages. Every accessor passes its value through unchanged with no defaults, so any field
 * absent from the input stays null. Version codes are strings, so a numeric comparison has to
 * parse them first.
 */
package com.fentador.qcdzhapp.bean;

public class VersionBean {

    /**
     * Null when the response has no appVersion object, so a caller that reads it must check for
     * null even when success is true.
     */
    private AppVersionBean appVersion;
    private boolean success;

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Fields come in matching Android and iOS groups. Each field is read and written only through
     * its own getter and setter, and none of them applies defaults or validation.
     */
    public static class AppVersionBean {

        private String androidDownLoadUrl;
        private String androidIfNeed;
        /**
         * Kept as text, so comparing it with an installed version code needs a parse such as
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String androidMinVersionCode;
        private String androidMsg;
        private String androidVersionCode;
        private String androidVersionName;
        private String id;
        private String iosDownLoadUrl;
        private String iosIfNeed;
        private String iosMinVersionCode;
        private String iosMsg;
        private String iosVersionCode;
        private String iosVersionName;

        public String getAndroidDownLoadUrl() {
            return androidDownLoadUrl;
        }

        public void setAndroidDownLoadUrl(String androidDownLoadUrl) {
            this.androidDownLoadUrl = androidDownLoadUrl;
        }

        public String getAndroidIfNeed() {
            return androidIfNeed;
        }

        public void setAndroidIfNeed(String androidIfNeed) {
            this.androidIfNeed = androidIfNeed;
        }

        public String getAndroidMinVersionCode() {
            return androidMinVersionCode;
        }

        public void setAndroidMinVersionCode(String androidMinVersionCode) {
            this.androidMinVersionCode = androidMinVersionCode;
        }

        public String getAndroidMsg() {
            return androidMsg;
        }

        public void setAndroidMsg(String androidMsg) {
            this.androidMsg = androidMsg;
        }

        public String getAndroidVersionCode() {
            return androidVersionCode;
        }

        public void setAndroidVersionCode(String androidVersionCode) {
            this.androidVersionCode = androidVersionCode;
        }

        public String getAndroidVersionName() {
            return androidVersionName;
        }

        public void setAndroidVersionName(String androidVersionName) {
            this.androidVersionName = androidVersionName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * This accessor pair is the only route to the iosIfNeed field; its names differ from the
         * field name, so code that derives accessor names from field names will not match it.
         */
        public String getIodIfNeed() {
            return iosIfNeed;
        }

        public void setIodIfNeed(String iosIfNeed) {
            this.iosIfNeed = iosIfNeed;
        }

        public String getIosDownLoadUrl() {
            return iosDownLoadUrl;
        }

        public void setIosDownLoadUrl(String iosDownLoadUrl) {
            this.iosDownLoadUrl = iosDownLoadUrl;
        }

        public String getIosMinVersionCode() {
            return iosMinVersionCode;
        }

        public void setIosMinVersionCode(String iosMinVersionCode) {
            this.iosMinVersionCode = iosMinVersionCode;
        }

        public String getIosMsg() {
            return iosMsg;
        }

        public void setIosMsg(String iosMsg) {
            this.iosMsg = iosMsg;
        }

        public String getIosVersionCode() {
            return iosVersionCode;
        }

        public void setIosVersionCode(String iosVersionCode) {
            this.iosVersionCode = iosVersionCode;
        }

        public String getIosVersionName() {
            return iosVersionName;
        }

        public void setIosVersionName(String iosVersionName) {
            this.iosVersionName = iosVersionName;
        }


        /**
         * Prints every field with its value in quotes; a null field prints as null, so keys
         * missing from the input show up in the output. iosIfNeed is listed before iosDownLoadUrl,
         * which is not the order in which the fields are declared.
         */
        @Override
        public String toString() {
            return "AppVersionBean{" +
                    "androidDownLoadUrl='" + androidDownLoadUrl + '\'' +
                    ", androidIfNeed='" + androidIfNeed + '\'' +
                    ", androidMinVersionCode='" + androidMinVersionCode + '\'' +
                    ", androidMsg='" + androidMsg + '\'' +
                    ", androidVersionCode='" + androidVersionCode + '\'' +
                    ", androidVersionName='" + androidVersionName + '\'' +
                    ", id='" + id + '\'' +
                    ", iosIfNeed='" + iosIfNeed + '\'' +
                    ", iosDownLoadUrl='" + iosDownLoadUrl + '\'' +
                    ", iosMinVersionCode='" + iosMinVersionCode + '\'' +
                    ", iosMsg='" + iosMsg + '\'' +
                    ", iosVersionCode='" + iosVersionCode + '\'' +
                    ", iosVersionName='" + iosVersionName + '\'' +
                    '}';
        }
    }
}
