/*
 * Holds a parsed server configuration response: a success flag, a message, and a nested
 * SysConstantsBean of string switches, sizes, durations and addresses, with JSON keys mapped onto
 * fields by Gson's @SerializedName where the names differ. Gson writes fields directly, not
 * through setters, so setter normalisation only applies when code calls the setters itself. The
 * null checks in the getters apply either way. Each SysConstantsBean getter that has a fallback
 * returns it when the field is null, most often "N", "" or "0". Callers can then compare strings
 * without null checks, but must know each getter's own fallback.
 */
package com.fentador.qcdzhapp.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * success and msg have no fallbacks: msg may be null. sysConstants stays null when the response
 * has no sysConstants object, so getSysConstants() needs a null check before any of its getters
 * are called.
 */
public class ConfigBean {
    private SysConstantsBean sysConstants;
    private boolean success;
    private String msg;
    public SysConstantsBean getSysConstants() {
        return sysConstants;
    }

    public void setSysConstants(SysConstantsBean sysConstants) {
        this.sysConstants = sysConstants;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Every field is a String, including flags and numbers. Getters differ in what a missing value
     * turns into, and so do setters in whether they normalise, so check the specific pair before
     * relying on a value.
     */
    public static class SysConstantsBean {
        /**
         * Maps the JSON key "appId_BJ" onto this field. If the key string here stops matching the
         * response, the field stays null and getAppidBj() quietly returns its built-in fallback
         * instead.
         */
        @SerializedName("appId_BJ")
        private String appidBj;
        private String oneXinAnCert;
        private String xinanSendMsg;
        @SerializedName("BJCASendMsg")
        private String bjcasendmsg;
        private String appTxId;
        private String nnpwd;
        private String certSignUrlApp;
        private String registApply;
        private String notifyMc;
        private String notifySl;
        private String notifyBg;
        private String notifyQsz;
        private String notifyBm;
        private String notifyZx;
        private String notifyGtksky;
        @SerializedName("CAHandWrite")
        private String cahandwrite;
        @SerializedName("parentLeg_yc")
        private String parentLegYc;

        /**
         * Unlike most flags here, a null value reads as "Y", not "N", so an absent parentLeg_yc
         * key behaves the same as an explicit "Y".
         */
        public String getParentLegYc() {
            return parentLegYc == null ? "Y" : parentLegYc;
        }
        public void setParentLegYc(String parentLegYc) {
            this.parentLegYc = parentLegYc;
        }
        public String getCahandwrite() {
            return cahandwrite == null ? "N" : cahandwrite;
        }
        /**
         * Null becomes "N" to match the getter, but an empty string is stored and returned as "".
         */
        public void setCahandwrite(String cahandwrite) {
            this.cahandwrite = cahandwrite == null ? "N" : cahandwrite;
        }
        /**
         * For the notify* pairs the getter maps only null to "". The setter maps both null and ""
         * to "", so either path yields a non-null string.
         */
        public String getNotifyGtksky() {return notifyGtksky == null ? "" : notifyGtksky;}

        /**
         * TextUtils.isEmpty is true for null and for "", so this setter never stores null.
         */
        public void setNotifyGtksky(String notifyGtksky) {
            this.notifyGtksky = TextUtils.isEmpty(notifyGtksky) ? "" : notifyGtksky;
        }
        public String getNotifyZx() {
            return notifyZx == null ? "" : notifyZx;
        }
        public void setNotifyZx(String notifyZx) {
            this.notifyZx = TextUtils.isEmpty(notifyZx) ? "" : notifyZx;
        }
        public String getNotifyBm() {
            return notifyBm == null ? "" : notifyBm;
        }
        public void setNotifyBm(String notifyBm) {
            this.notifyBm = TextUtils.isEmpty(notifyBm) ? "" : notifyBm;
        }
        public String getNotifyQsz() {
            return notifyQsz == null ? "" : notifyQsz;
        }
        public void setNotifyQsz(String notifyQsz) {
            this.notifyQsz = TextUtils.isEmpty(notifyQsz) ? "" : notifyQsz;
        }
        public String getNotifyBg() {
            return notifyBg == null ? "" : notifyBg;
        }
        public void setNotifyBg(String notifyBg) {
            this.notifyBg = TextUtils.isEmpty(notifyBg) ?  "" : notifyBg;
        }
        public String getNotifySl() {
            return notifySl == null ? "" : notifySl;
        }
        public void setNotifySl(String notifySl) {
            this.notifySl = TextUtils.isEmpty(notifySl) ? "" : notifySl;
        }
        public String getNotifyMc() {
            return notifyMc == null ? "" : notifyMc;
        }
        public void setNotifyMc(String notifyMc) {
            this.notifyMc = TextUtils.isEmpty(notifyMc) ? "" : notifyMc;
        }
        public String getRegistApply() {
            return registApply == null ? "" : registApply;
        }
        public void setRegistApply(String registApply) {
            this.registApply = TextUtils.isEmpty(registApply) ? "" : registApply;
        }
        public String getCertSignUrlApp() {
            return certSignUrlApp == null ? "" : certSignUrlApp;
        }
        public void setCertSignUrlApp(String certSignUrlApp) {
            this.certSignUrlApp = TextUtils.isEmpty(certSignUrlApp) ? "" : certSignUrlApp;
        }
        /**
         * A null field returns a fixed built-in string. The setter, however, stores "" for null or
         * empty input, so after setNnpwd(null) this getter returns "" and not the built-in string.
         * Only a field never set, or left null by parsing, gets that fallback.
         */
        public String getNnpwd() {
            return nnpwd == null ? "YOUR_NN_PASSWORD" : nnpwd;
        }
        public void setNnpwd(String nnpwd) {
            this.nnpwd = TextUtils.isEmpty(nnpwd) ? "" : nnpwd;
        }
        public String getAppTxId() {
            return appTxId == null ? "" : appTxId;
        }
        public void setAppTxId(String appTxId) {
            this.appTxId = TextUtils.isEmpty(appTxId) ? "" : appTxId;
        }
        /**
         * The getter's "N" fallback applies only to null. The setter turns null or "" into "", so
         * setBjcasendmsg(null) followed by getBjcasendmsg() returns "", not "N".
         */
        public String getBjcasendmsg() {
            return bjcasendmsg == null ? "N" : bjcasendmsg;
        }
        public void setBjcasendmsg(String bjcasendmsg) {
            this.bjcasendmsg = TextUtils.isEmpty(bjcasendmsg) ? "" : bjcasendmsg;
        }
        private String detailInfoPassKey;
        private String cutImgSize;
        private String appSmrzfs;
        private String zfbLogin;
        private String validiteTime;
        private String signVideoDuration;
        private String isDdLicenseAutograph;
        private String silentGetPhoto;
        private String smartAgentUrl;
        private String forbidRegisterUrl;
        private String forbidRegister;
        private String signerNeedHaveUser;
        private String offlineRegAutReq;
        private String showOfflineRegAuReq;
        private String authValidEntTime;
        private String appLoginWay;
        private String saicAppLogin;
        private String userCenterCanUseModel;
        private String zzhmCanDelay;
        private String appNxLogin;
        private String bankVideoDuration;
        private String videoPromiseMsg;
        private String appVersion;
        private String oneSignToMorePlace;
        private String isNoUserNameRegister;
        private String registerRealName;

        /**
         * No fallback: returns null when the key is missing, as getIsNoUserNameRegister() does
         * too.
         */
        public String getRegisterRealName() {
            return registerRealName;
        }
        public void setRegisterRealName(String registerRealName) {
            this.registerRealName = registerRealName;
        }
        public String getIsNoUserNameRegister() {
            return isNoUserNameRegister;
        }
        public void setIsNoUserNameRegister(String isNoUserNameRegister) {
            this.isNoUserNameRegister = isNoUserNameRegister;
        }
        /**
         * Null reads as "N". The setter stores input unchanged, so an explicit "" is returned as
         * "".
         */
        public String getOneSignToMorePlace() {
            return oneSignToMorePlace == null ? "N" : oneSignToMorePlace;
        }
        public void setOneSignToMorePlace(String oneSignToMorePlace) {
            this.oneSignToMorePlace = oneSignToMorePlace;
        }
        private String hainanSystem;
        private String loginToIfly;
        /**
         * Maps the JSON key "hztzsShowGDJLB"; this field has no accessor in this class and is only
         * filled by parsing.
         */
        @SerializedName("hztzsShowGDJLB")
        private String hztzsShowGdjlb;
        private String isShowOcr;
        private String isComplexPwd;

        public String getLoginToIfly() {
            return loginToIfly == null ? "N" : loginToIfly;
        }

        public void setLoginToIfly(String loginToIfly) {
            this.loginToIfly = loginToIfly;
        }

        public String getIsComplexPwd() {
            return isComplexPwd == null ? "N" : isComplexPwd;
        }

        public void setIsComplexPwd(String isComplexPwd) {
            this.isComplexPwd = isComplexPwd;
        }

        /**
         * Maps JSON key "isAllowInputZW". A null value reads as "N".
         */
        @SerializedName("isAllowInputZW")
        private String isAllowInputzw;

        public String getIsAllowInputzw() {
            return isAllowInputzw == null ? "N" : isAllowInputzw;
        }

        public void setIsAllowInputzw(String isAllowInputzw) {
            this.isAllowInputzw = isAllowInputzw;
        }

        private String wsaicSimpleMiddleAuth;

        public String getWsaicSimpleMiddleAuth() {
            return wsaicSimpleMiddleAuth == null ? "N" : wsaicSimpleMiddleAuth;
        }

        public void setWsaicSimpleMiddleAuth(String wsaicSimpleMiddleAuth) {
            this.wsaicSimpleMiddleAuth = wsaicSimpleMiddleAuth;
        }

        /**
         * These three notify fields have no fallback and their getters may return null.
         */
        private String notifycontentapp;
        private String notifycontentauth;
        private String notifytitle;

        public String getNotifytitle() {
            return notifytitle;
        }

        public void setNotifytitle(String notifytitle) {
            this.notifytitle = notifytitle;
        }

        public String getNotifycontentapp() {
            return notifycontentapp;
        }

        public void setNotifycontentapp(String notifycontentapp) {
            this.notifycontentapp = notifycontentapp;
        }

        public String getNotifycontentauth() {
            return notifycontentauth;
        }

        public void setNotifycontentauth(String notifycontentauth) {
            this.notifycontentauth = notifycontentauth;
        }

        private String useSaicTestModel;

        /**
         * Null reads as "N"; any other value, including "", is returned unchanged.
         */
        public String getUseSaicTestModel() {
            return useSaicTestModel == null ? "N" : useSaicTestModel;
        }

        public void setUseSaicTestModel(String useSaicTestModel) {
            this.useSaicTestModel = useSaicTestModel;
        }

        public String getIsShowOcr() {
            return isShowOcr == null ? "N" : isShowOcr;
        }

        public void setIsShowOcr(String isShowOcr) {
            this.isShowOcr = isShowOcr;
        }

        private String nxUnifyLoginClientId;

        /**
         * No fallback, so this can return null.
         */
        public String getNxUnifyLoginClientId() {
            return nxUnifyLoginClientId;
        }

        public void setNxUnifyLoginClientId(String nxUnifyLoginClientId) {
            this.nxUnifyLoginClientId = nxUnifyLoginClientId;
        }

        /**
         * Uses isEmpty rather than a null check, so both null and "" read as "N". For example,
         * "hainanSystem": "" yields "N", while "isShowOcr": "" makes getIsShowOcr() return "".
         */
        public String getHainanSystem() {
            return TextUtils.isEmpty(hainanSystem) ? "N" : hainanSystem;
        }

        public void setHainanSystem(String hainanSystem) {
            this.hainanSystem = hainanSystem;
        }

        /**
         * Falls back to "10" for null or empty. The value stays a string, so callers that parse it
         * as a number get 10 when the key is missing or blank.
         */
        public String getBankVideoDuration() {
            return TextUtils.isEmpty(bankVideoDuration) ? "10" : bankVideoDuration;
        }

        public void setBankVideoDuration(String bankVideoDuration) {
            this.bankVideoDuration = bankVideoDuration;
        }

        public String getVideoPromiseMsg() {
            return videoPromiseMsg;
        }

        public void setVideoPromiseMsg(String videoPromiseMsg) {
            this.videoPromiseMsg = videoPromiseMsg;
        }

        /**
         * Null reads as "0"; an empty string passes through and would not parse as a number.
         */
        public String getAppVersion() {
            return appVersion == null ? "0" : appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        private String newAppBusiType;
        private String isUseEntRepSignature;
        private String freeForSmsVer;
        private String topiimsCheck;
        private String mustUseCollectTel;
        private String uploadBusiFileImgSize;

        /**
         * Like getHainanSystem(), both null and "" read as "N".
         */
        public String getAppNxLogin() {
            return TextUtils.isEmpty(appNxLogin) ? "N" : appNxLogin;
        }

        public void setAppNxLogin(String appNxLogin) {
            this.appNxLogin = appNxLogin;
        }

        /**
         * Same rule as getBankVideoDuration(): null or "" gives "10".
         */
        public String getSignVideoDuration() {
            return TextUtils.isEmpty(signVideoDuration) ? "10" : signVideoDuration;
        }

        public void setSignVideoDuration(String signVideoDuration) {
            this.signVideoDuration = signVideoDuration;
        }

        public void setNewAppBusiType(String newAppBusiType) {
            this.newAppBusiType = newAppBusiType;
        }

        public String getTopiimsCheck() {
            return topiimsCheck == null ? "N" : topiimsCheck;
        }

        public void setTopiimsCheck(String topiimsCheck) {
            this.topiimsCheck = topiimsCheck;
        }

        public String getMustUseCollectTel() {
            return mustUseCollectTel == null ? "N" : mustUseCollectTel;
        }

        public void setMustUseCollectTel(String mustUseCollectTel) {
            this.mustUseCollectTel = mustUseCollectTel;
        }

        /**
         * Null reads as "0".
         */
        public String getFreeForSmsVer() {
            return freeForSmsVer == null ? "0" : freeForSmsVer;
        }

        public void setFreeForSmsVer(String freeForSmsVer) {
            this.freeForSmsVer = freeForSmsVer;
        }

        /**
         * Null reads as "500", but "" is returned as is. A caller that parses this as a size must
         * handle the empty case itself.
         */
        public String getUploadBusiFileImgSize() {
            return uploadBusiFileImgSize == null ? "500" : uploadBusiFileImgSize;
        }

        public void setUploadBusiFileImgSize(String uploadBusiFileImgSize) {
            this.uploadBusiFileImgSize = uploadBusiFileImgSize;
        }

        public String getSaicAppLogin() {
            return saicAppLogin == null ? "N" : saicAppLogin;
        }

        public void setSaicAppLogin(String saicAppLogin) {
            this.saicAppLogin = saicAppLogin;
        }

        /**
         * Null reads as "1", the one login-way fallback here that is neither "N" nor "".
         */
        public String getAppLoginWay() {
            return appLoginWay == null ? "1" : appLoginWay;
        }

        public void setAppLoginWay(String appLoginWay) {
            this.appLoginWay = appLoginWay;
        }

        public String getAuthValidEntTime() {
            return authValidEntTime == null ? "N" : authValidEntTime;
        }

        public void setAuthValidEntTime(String authValidEntTime) {
            this.authValidEntTime = authValidEntTime;
        }

        public String getShowOfflineRegAuReq() {
            return showOfflineRegAuReq == null ? "N" : showOfflineRegAuReq;
        }

        public void setShowOfflineRegAuReq(String showOfflineRegAuReq) {
            this.showOfflineRegAuReq = showOfflineRegAuReq;
        }

        public String getOfflineRegAutReq() {
            return offlineRegAutReq == null ? "N" : offlineRegAutReq;
        }

        public void setOfflineRegAutReq(String offlineRegAutReq) {
            this.offlineRegAutReq = offlineRegAutReq;
        }

        public String getSignerNeedHaveUser() {
            return signerNeedHaveUser == null ? "N" : signerNeedHaveUser;
        }

        public void setSignerNeedHaveUser(String signerNeedHaveUser) {
            this.signerNeedHaveUser = signerNeedHaveUser;
        }

        /**
         * forbidRegisterUrl and forbidRegister both fall back to "", not "N".
         */
        public String getForbidRegisterUrl() {
            return forbidRegisterUrl == null ? "" : forbidRegisterUrl;
        }

        public void setForbidRegisterUrl(String forbidRegisterUrl) {
            this.forbidRegisterUrl = forbidRegisterUrl;
        }

        public String getForbidRegister() {
            return forbidRegister == null ? "" : forbidRegister;
        }

        public void setForbidRegister(String forbidRegister) {
            this.forbidRegister = forbidRegister;
        }

        public String getSmartAgentUrl() {
            return smartAgentUrl == null ? "" : smartAgentUrl;
        }

        public void setSmartAgentUrl(String smartAgentUrl) {
            this.smartAgentUrl = smartAgentUrl;
        }

        public String getSilentGetPhoto() {
            return silentGetPhoto == null ? "N" : silentGetPhoto;
        }

        public void setSilentGetPhoto(String silentGetPhoto) {
            this.silentGetPhoto = silentGetPhoto;
        }

        public String getIsDdLicenseAutograph() {
            return isDdLicenseAutograph == null ? "N" : isDdLicenseAutograph;
        }

        public void setIsDdLicenseAutograph(String isDdLicenseAutograph) {
            this.isDdLicenseAutograph = isDdLicenseAutograph;
        }

        /**
         * A null field returns a fixed built-in string rather than "", so callers always get a
         * non-empty id even when the key is absent.
         */
        public String getAppidBj() {
            return appidBj == null ? "YOUR_BJ_APP_ID" : appidBj;
        }

        public void setAppidBj(String appidBj) {
            this.appidBj = appidBj;
        }

        /**
         * Has no setter, so this field is filled only by parsing. Null reads as "N".
         */
        public String getOneXinAnCert() {
            return oneXinAnCert == null ? "N" : oneXinAnCert;
        }

        public String getXinanSendMsg() {
            return xinanSendMsg == null ? "N" : xinanSendMsg;
        }

        /**
         * Same mismatch as the BJCASendMsg pair: the setter stores "" for null or empty, so the
         * getter's "N" fallback is reached only when the field was never set.
         */
        public void setXinanSendMsg(String xinanSendMsg) {
            this.xinanSendMsg = TextUtils.isEmpty(xinanSendMsg) ? "" : xinanSendMsg;
        }

        /**
         * detailInfoPassKey, cutImgSize and zfbLogin have no fallbacks; their getters may return
         * null.
         */
        public String getDetailInfoPassKey() {
            return detailInfoPassKey;
        }

        public void setDetailInfoPassKey(String detailInfoPassKey) {
            this.detailInfoPassKey = detailInfoPassKey;
        }

        public String getCutImgSize() {
            return cutImgSize;
        }

        public void setCutImgSize(String cutImgSize) {
            this.cutImgSize = cutImgSize;
        }

        /**
         * Null reads as "", unlike its neighbours, which return raw values.
         */
        public String getAppSmrzfs() {
            return appSmrzfs == null ? "" : appSmrzfs;
        }

        public void setAppSmrzfs(String appSmrzfs) {
            this.appSmrzfs = appSmrzfs;
        }

        public String getZfbLogin() {
            return zfbLogin;
        }

        public void setZfbLogin(String zfbLogin) {
            this.zfbLogin = zfbLogin;
        }

        /**
         * Null reads as "0"; "" is returned unchanged.
         */
        public String getValiditeTime() {
            return validiteTime == null ? "0" : validiteTime;
        }

        public void setValiditeTime(String validiteTime) {
            this.validiteTime = validiteTime;
        }
    }
}
