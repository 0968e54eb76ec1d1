// Replacement server for the module's own server (stubs/server): configuration and the main
// screen's data: hqpzxkey (the settings CommonUtil.initConfig stores), getBusiTypeIsEnableNew,
// dbsx, flfgqy, appUpdate and the update's APK, updateToken.
package com.fentador.qcdzhapp.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ConfigApi {
    static final String CONFIG = "hqpzxkey";

    private ConfigApi() {
    }

    static void register(Server.Routes r, State s) {
        r.api(CONFIG, q -> config(q, s));
        r.api("getBusiTypeIsEnableNew", q -> businesses(s));
        r.api("dbsx", q -> pending(q, s));
        r.api("flfgqy", q -> laws(s));
        r.api("appUpdate", q -> version(q, s));
        r.path("/apk/update.apk", q -> apk(s));
        r.api("updateToken", q -> updateToken(q, s));
        r.path("/wechat/updateToken.action", q -> updateToken(q, s));
    }

    /** The settings a fresh server starts with (names are the fields of the app's bean.Config). */
    static void defaults(State s) {
        String[] kv = {
                "isNoUserNameRegister", "N", "detailInfoPassKey", "qcdzh-local-sign-key", "registApply", "0",
                "notifyMc", "", "notifySl", "", "notifyBg", "", "notifyQsz", "", "notifyBm", "", "notifyZx", "",
                "notifyGtksky", "", "zfbLogin", "Y", "saicAppLogin", "Y", "appTxId", "", "BJCASendMsg", "N",
                "nnpwd", "", "appId_BJ", "local-bjca-app", "validiteTime", "0", "registerRealName", "Y",
                "silentGetPhoto", "N", "forbidRegister", "", "forbidRegisterUrl", "", "smartAgentUrl", "",
                "authValidEntTime", "N", "showOfflineRegAuReq", "Y", "offlineRegAutReq", "N", "loginToIfly", "N",
                "cutImgSize", "500", "appSmrzfs", "5", "signerNeedHaveUser", "N", "appLoginWay", "1",
                "appVersion", "1", "signVideoDuration", "10", "bankVideoDuration", "10", "hainanSystem", "N",
                "topiimsCheck", "N", "isComplexPwd", "N", "isAllowInputZW", "N", "saicSimpleMiddleAuth", "N",
                "notifytitle", "温馨提示",
                "notifycontentapp", "本应用用于企业登记业务的实名认证与电子签名，请使用本人身份信息办理。",
                "notifycontentauth", "实名认证需要采集您的人脸信息，仅用于本次身份核验。",
                "isShowOcr", "N", "videoPromiseMsg", "", "handSignAuth", "N", "offlineAuth", "N",
                "authLogin", "N", "scanLocalQrCode", "Y", "loginValidTime", "240", "loginIsComplexPwdTips", "",
                "loginIsComplexPwdType", "", "forgetPswOldFlag", "N", "isComplexPwdRegular", "",
                "isComplexPwdRegularTips", "", "mobilePhoneExpression", "", "onlyPhoneCheck", "Y",
                "appSysPolicyDesc", "", "userCenterCanUseModel", "", "passwordLogin", "Y", "paramsEncodeForApi", "",
                "isUploadSFZSizeTipsHN", "", "loginByNameOrTel", "N", "isUsingMobileCode", "N",
                "helpVideoFileName", "helpVideo.mp4"};
        for (int i = 0; i < kv.length; i += 2) s.config.put(kv[i], kv[i + 1]);
        s.config.put("pswdEncryptionGY", s.publicKey());
        s.config.put("numberEncryptPublicKey", s.publicKey());
        String[] busi = {"01", "企业名称预先核准", "21", "企业名称自主申报", "02", "设立登记", "03", "变更登记",
                "04", "注销登记", "08", "变名登记", "12", "简易注销", "11", "清算组备案", "34", "债权人公告",
                "23", "个体户简易登记"};
        for (int i = 0; i < busi.length; i += 2) s.businesses.put(busi[i], busi[i + 1]);
        String[] law = {"01", "名称登记", "02", "设立登记", "03", "变更登记", "04", "注销登记", "08", "名称变更",
                "11", "备案登记", "13", "股权出质设立", "14", "股权出质变更", "15", "股权出质注销", "99", "其他材料"};
        for (int i = 0; i < law.length; i += 2) s.laws.put(law[i], law[i + 1]);
    }

    /** The values of the asked keys ("keys": a comma list of names); a key the server lacks is left out. */
    static Object config(Req r, State s) {
        Map<String, Object> data = Json.map();
        String keys = r.p("keys");
        if (keys == null || keys.trim().isEmpty()) {
            data.putAll(s.config);
        } else {
            for (String k : keys.split(",")) {
                k = k.trim();
                if (s.config.containsKey(k)) data.put(k, s.config.get(k));
            }
        }
        return Json.map("success", true, "msg", "获取配置成功", "data", data);
    }

    static Object businesses(State s) {
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, String> e : s.businesses.entrySet()) l.add(Json.map("code", e.getKey(), "name", e.getValue()));
        return Json.map("success", true, "busiTypeIsEnable", l);
    }

    /** The logged-in user's pending jobs, by kind: real-name checks, signatures, videos. */
    static Object pending(Req r, State s) {
        State.User u = s.login(r);
        List<Object> auth = new ArrayList<>(), sign = new ArrayList<>(), video = new ArrayList<>();
        for (State.Task t : s.tasks) {
            if (t.done || t.cerNo == null || !t.cerNo.equalsIgnoreCase(u.cerNo)) continue;
            Map<String, Object> m = Json.map("name", t.name, "cerNo", t.cerNo, "cerType", t.cerType, "phone", t.phone,
                    "sign", "sign".equals(t.kind), "auth", "auth".equals(t.kind), "video", "video".equals(t.kind),
                    "sendMsgId", t.sendMsgId, "busiId", t.busiId, "busiType", t.busiType, "entName", t.entName,
                    "createTime", t.createTime, "randomCode", t.randomCode, "person", true, "contentUuid", t.contentUuid);
            ("auth".equals(t.kind) ? auth : "video".equals(t.kind) ? video : sign).add(m);
        }
        return Json.map("success", true, "msg", "查询成功", "authData", auth, "signData", sign, "videoData", video);
    }

    static Object laws(State s) {
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, String> e : s.laws.entrySet()) {
            l.add(Json.map("entTypeCode", e.getKey(), "entTypeName", e.getValue(), "id", "LAW" + e.getKey()));
        }
        return Json.map("success", true, "msg", "查询成功", "entlist", l);
    }

    static Object version(Req r, State s) {
        Map<String, Object> v = Json.map("id", "android", "androidVersionCode", s.versionCode,
                "androidVersionName", s.versionName, "androidMinVersionCode", s.minVersionCode,
                "androidIfNeed", s.forceUpdate, "androidMsg", s.versionMsg,
                "androidDownLoadUrl", r.url("apk/update.apk"));
        return Json.map("success", true, "msg", "查询成功", "appVersion", v);
    }

    /** The update package: a zip naming the version it carries (no real build can be had here). */
    static Object apk(State s) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("META-INF/VERSION"));
            z.write(("versionCode=" + s.versionCode + "\nversionName=" + s.versionName + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return new Server.Resp(200, "application/vnd.android.package-archive", out.toByteArray());
    }

    /** A live token is renewed (code 1); a dead one answers code -1, which logs the app out. */
    static Object updateToken(Req r, State s) {
        State.User u = s.byToken(r.p("token"));
        if (u == null) return Json.map("success", false, "code", -1, "msg", "登录信息已过期");
        return Json.map("success", true, "code", 1, "msg", "登录信息有效", "token", r.p("token"));
    }
}
