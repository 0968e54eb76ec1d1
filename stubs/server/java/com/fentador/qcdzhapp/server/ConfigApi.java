// Replacement server for the module's own server (stubs/server): configuration and the main
// screen's data: hqpzxkey (the settings CommonUtil.initConfig stores), getBusiTypeIsEnableNew,
// dbsx, flfgqy / flfgcl (law titles, lists and pages), appUpdate and the update's APK, updateToken.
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
        r.api("flfgcl", q -> lawList(q, s));
        r.path("/wechatApp/law.action", q -> lawPage(q, s));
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
        String[] ent = {"1000", "内资公司", "2000", "内资非公司企业", "3000", "外商投资企业", "4000", "合伙企业",
                "9100", "农民专业合作社", "9600", "个体工商户"};
        for (int i = 0; i < ent.length; i += 2) s.lawTitles.put(ent[i], ent[i + 1]);
        // name, entity types, registration kinds (Constant.LAW_ITEM codes), what it governs
        String[] law = {
                "中华人民共和国市场主体登记管理条例", "*", "*", "市场主体的设立、变更、注销登记及备案。",
                "中华人民共和国市场主体登记管理条例实施细则", "*", "*", "登记管理条例的具体实施规定。",
                "企业名称登记管理规定", "1000,2000,3000,4000,9100", "01,08", "企业名称的申报、核准与变更。",
                "中华人民共和国公司法", "1000,3000", "02,03,04,11", "公司的设立、组织机构、变更、解散与清算。",
                "中华人民共和国外商投资法", "3000", "02,03,04", "外商投资的准入、促进、保护与管理。",
                "中华人民共和国合伙企业法", "4000", "02,03,04", "合伙企业的设立、入伙退伙、解散与清算。",
                "中华人民共和国农民专业合作社法", "9100", "02,03,04", "农民专业合作社的设立、成员与登记。",
                "促进个体工商户发展条例", "9600", "02,03,04", "个体工商户的登记与扶持。",
                "股权出质登记办法", "1000,3000", "13,14,15", "股权出质的设立、变更、注销登记。"};
        for (int i = 0; i < law.length; i += 4) {
            s.laws.add(Json.map("id", "L" + (i / 4 + 1), "name", law[i], "entTypeCodes", law[i + 1], "types", law[i + 2], "text", law[i + 3]));
        }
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
        for (Map.Entry<String, String> e : s.lawTitles.entrySet()) {
            l.add(Json.map("entTypeCode", e.getKey(), "entTypeName", e.getValue(), "id", "E" + e.getKey()));
        }
        return Json.map("success", true, "msg", "查询成功", "entlist", l);
    }

    static boolean listed(Object list, String v) {
        return "*".equals(list) || ("," + list + ",").contains("," + v + ",");
    }

    /** flfgcl: the laws for an entity type (entTypeCode) and registration kind (type), each with its page. */
    static Object lawList(Req r, State s) {
        String ent = r.p("entTypeCode", ""), type = r.p("type", "");
        if (!s.lawTitles.containsKey(ent)) throw new Server.Refused("未知的主体类型");
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> law : s.laws) {
            if (listed(law.get("entTypeCodes"), ent) && listed(law.get("types"), type)) {
                l.add(Json.map("id", law.get("id"), "name", law.get("name"), "url", r.url("wechatApp/law.action?id=" + law.get("id"))));
            }
        }
        return Json.map("success", true, "msg", "查询成功", "list", l);
    }

    static Object lawPage(Req r, State s) {
        for (Map<String, Object> law : s.laws) {
            if (law.get("id").equals(r.p("id"))) return WebPages.page(String.valueOf(law.get("name")), "<p>" + AuthApi.esc(law.get("text")) + "</p>");
        }
        return new Server.Resp(404, "text/plain; charset=utf-8", "no such law".getBytes(StandardCharsets.UTF_8));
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
