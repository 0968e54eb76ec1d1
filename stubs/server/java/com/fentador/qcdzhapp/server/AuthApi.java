// Replacement server for the module's own server (stubs/server): real-name checks and records:
// getEncrTranFlag, getRealNameRandomIdByCertification, the real-name page (plugin/realName.action)
// and its bank-card form (plugin/realNameBank.action),
// the face check (saic/saicMiddleAuthCheck), the police photo check (gaRealName),
// getCertificationByRealNameRandomId, smrzbc, smrzcx, getOfflineRegAuth, the offline grant
// (login/saveOfflineRegAutReqFromApp), getCurrentTime. The identity services behind a real check
// (CTID face comparison, police records) cannot be had: a check passes when the person's ID number
// is well-formed and the captured images are real images.
package com.fentador.qcdzhapp.server;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class AuthApi {
    private AuthApi() {
    }

    static void register(Server.Routes r, State s) {
        r.api("getEncrTranFlag", q -> Json.map("success", true, "encrTranFlag", s.encrTranFlag));
        r.path("/getRealNameRandomIdByCertification.action", q -> newCheck(q, s));
        r.path("/plugin/realName.action", q -> page(q, s));
        r.path("/plugin/realNameBank.action", q -> bankStep(q, s));
        r.path("/saic/saicMiddleAuthCheck.action", q -> faceCheck(q, s));
        r.path("/gaRealName.action", q -> photoCheck(q, s));
        r.path("/getCertificationByRealNameRandomId.action", q -> checkResult(q, s));
        r.api("smrzbc", q -> saveCert(q, s));
        r.api("smrzcx", q -> findCert(q, s));
        r.api("getOfflineRegAuth", q -> validity(q, s));
        r.path("/login/saveOfflineRegAutReqFromApp.action", q -> offlineGrant(q, s));
        r.path("/wechat/getCurrentTime.action", q -> Json.map("success", true, "currentTime", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    static Map<String, Object> addCheck(State s, String name, String paperNumber, String paper, String phone, String authType, String randomCode) {
        String id = s.newId("RN") + Long.toHexString(s.random.nextLong());
        Map<String, Object> c = Json.map("id", id, "name", name, "paperNumber", paperNumber == null ? "" : paperNumber.toUpperCase(),
                "paper", paper == null || paper.isEmpty() ? "10" : paper, "phone", phone, "authType", authType,
                "randomCode", randomCode, "passed", false);
        s.checks.put(id, c);
        return c;
    }

    /** data: "name=..&paperNumber=..&phone=..&paper=..&authType=..&randomCode=.." */
    static Object newCheck(Req r, State s) {
        Map<String, String> d = new LinkedHashMap<>();
        for (String kv : r.p("data", "").split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) d.put(kv.substring(0, eq), kv.substring(eq + 1));
        }
        if (d.getOrDefault("name", "").isEmpty() || d.getOrDefault("paperNumber", "").isEmpty()) {
            throw new Server.Refused("姓名和证件号不能为空");
        }
        Map<String, Object> c = addCheck(s, d.get("name"), d.get("paperNumber"), d.get("paper"), s.decode(d.get("phone")), d.get("authType"), d.get("randomCode"));
        return Json.map("success", true, "realNameRandomId", c.get("id"));
    }

    /**
     * The real-name page AuthWebActivity loads: the person to check and one link per way of
     * checking the server can do ("http://app.method?method=realNameContinue&authType=..."), which
     * the screen's URL routing picks up.
     */
    static Object page(Req r, State s) throws Exception {
        Map<String, Object> c = s.checks.get(r.p("realNameRandomId", ""));
        if (c == null) {
            String phone = s.decode(r.p("phone"));
            if ((phone == null || phone.isEmpty()) && !r.blank("encryptedPhone")) phone = s.decode(r.p("encryptedPhone"));
            c = addCheck(s, r.p("name", ""), r.p("paperNumber", ""), r.p("paper"), phone, null, r.p("randomCode"));
        }
        String ways = s.config.getOrDefault("appSmrzfs", "5");
        StringBuilder links = new StringBuilder();
        String base = "http://app.method?method=realNameContinue&realNameRandomId=" + c.get("id") + "&paper=" + c.get("paper")
                + "&phone=" + URLEncoder.encode(String.valueOf(c.get("phone") == null ? "" : c.get("phone")), "UTF-8");
        if (ways.contains("5")) links.append("<p><a id=\"auth7\" href=\"").append(base).append("&authType=7\">国家政务认证（人脸识别）</a></p>\n");
        if (ways.contains("3")) links.append("<p><a id=\"auth3\" href=\"").append(base).append("&authType=3\">公安认证（上传证件照片）</a></p>\n");
        if (ways.contains("1")) {
            links.append("<form id=\"bank\" method=\"get\" action=\"").append(r.url("plugin/realNameBank.action"))
                    .append("\"><p>银行卡认证</p><input type=\"hidden\" id=\"rid\" name=\"realNameRandomId\" value=\"").append(c.get("id"))
                    .append("\"><p>银行卡号：<input name=\"bankCard\"></p><p>银行预留手机号：<input name=\"phone\" value=\"")
                    .append(esc(c.get("phone"))).append("\"></p><button type=\"submit\">提交</button></form>\n");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>实名认证</title></head><body>\n"
                + "<h3>实名认证</h3><p>姓名：" + esc(c.get("name")) + "</p><p>证件号码：" + esc(maskId(String.valueOf(c.get("paperNumber")))) + "</p>\n"
                + "<p>" + esc(s.config.getOrDefault("notifycontentauth", "")) + "</p>\n" + links
                + "<p><a id=\"exit\" href=\"http://app.method?method=exit\">退出</a></p></body></html>";
    }

    /**
     * The page's bank-card way (form of the real-name page): the card and the bank's phone of the
     * check's person are checked as BankApi does; a pass continues in the app (authType 2, the phone).
     */
    static Object bankStep(Req r, State s) throws Exception {
        Map<String, Object> c = s.checks.get(r.p("realNameRandomId", ""));
        if (c == null) throw new Server.Refused("认证流水号无效");
        String phone = r.p("phone", ""), result;
        if (!validId(String.valueOf(c.get("paper")), String.valueOf(c.get("paperNumber")))) result = "证件信息核验未通过";
        else if (!BankApi.luhn(r.p("bankCard", "").replace(" ", ""))) result = "银行卡号有误，请核对后重新输入";
        else if (!phone.matches("1\\d{10}")) result = "银行预留手机号有误";
        else {
            c.put("phone", phone);
            pass(s, c, "2");
            String next = "http://app.method?method=realNameContinue&realNameRandomId=" + c.get("id") + "&authType=2&phone=" + phone;
            return WebPages.page("银行卡认证", "<p>银行卡认证通过</p><p><a id=\"continue\" href=\"" + next + "\">继续</a></p>\n"
                    + "<script>location.href='" + next + "';</script>");
        }
        return WebPages.page("银行卡认证", "<p id=\"error\">" + esc(result) + "</p><p><a id=\"back\" href=\"javascript:history.back()\">返回</a></p>");
    }

    /** The face check: randomId, picFile (the face, Base64), sfzZm / sfzFm (the card sides). */
    static Object faceCheck(Req r, State s) {
        Map<String, Object> c = s.checks.get(r.p("randomId", r.p("realNameRandomId", "")));
        if (c == null) throw new Server.Refused("认证流水号无效");
        if (!validId(String.valueOf(c.get("paper")), String.valueOf(c.get("paperNumber")))) {
            throw new Server.Refused("上流服务返回信息：请检查输入信息是否正确");
        }
        if (!isImage(base64(r.p("picFile")))) throw new Server.Refused("上流服务返回信息：人像对比未通过");
        pass(s, c, "7");
        return Json.map("success", true, "msg", "认证成功");
    }

    /** The police check: three photos (card front, back, in hand) as multipart "uploadIdCard". */
    static Object photoCheck(Req r, State s) {
        Map<String, Object> c = s.checks.get(r.p("realNameRandomId", ""));
        if (c == null) throw new Server.Refused("认证流水号无效");
        int images = 0;
        for (Req.Part f : r.files) if (isImage(f.bytes)) images++;
        if (images < 3) throw new Server.Refused("认证照片不完整，请重新拍摄");
        if (!validId(String.valueOf(c.get("paper")), String.valueOf(c.get("paperNumber")))) throw new Server.Refused("证件信息核验未通过");
        pass(s, c, "3");
        return Json.map("success", true, "msg", "认证成功");
    }

    /** A passed check also stands as the person's certification. */
    static void pass(State s, Map<String, Object> c, String authType) {
        c.put("passed", true);
        c.put("authType", authType);
        record(s, String.valueOf(c.get("name")), String.valueOf(c.get("paperNumber")), (String) c.get("phone"), authType, null);
    }

    static Map<String, Object> record(State s, String name, String cerNo, String phone, String authType, String validEndTime) {
        cerNo = cerNo.toUpperCase();
        Map<String, Object> cert = s.certs.computeIfAbsent(cerNo, k -> Json.map("goongTag", "0", "goongEndDate", ""));
        long end = System.currentTimeMillis() + 365L * 24 * 3600 * 1000;
        if (validEndTime != null && validEndTime.matches("\\d{8}")) {
            try {
                end = new SimpleDateFormat("yyyyMMdd").parse(validEndTime).getTime();
            } catch (Exception ignored) {
                // keeps the default year
            }
        }
        cert.put("name", name);
        cert.put("cerNo", cerNo);
        cert.put("phone", phone);
        cert.put("authType", authType);
        cert.put("timestamp", State.now());
        cert.put("validEndTime", String.valueOf(end));
        return cert;
    }

    /**
     * A check by its id, as "parameter" (k=v pairs): the person and way to check (the QR of a check
     * the app scans) and, once passed, until when it holds (read after the face check).
     */
    static Object checkResult(Req r, State s) {
        Map<String, Object> c = s.checks.get(r.p("realNameRandomId", ""));
        if (c == null) throw new Server.Refused("认证流水号无效");
        Map<String, Object> cert = Boolean.TRUE.equals(c.get("passed")) ? s.certs.get(String.valueOf(c.get("paperNumber"))) : null;
        String phone = c.get("phone") == null ? "" : (String) c.get("phone");
        String parameter = "name=" + c.get("name") + "&paperNumber=" + c.get("paperNumber") + "&paper=" + c.get("paper")
                + "&phone=" + phone + (c.get("authType") == null ? "" : "&authType=" + c.get("authType"));
        if (cert != null) {
            parameter += "&validEndTime=" + new SimpleDateFormat("yyyyMMdd").format(new Date(Long.parseLong(String.valueOf(cert.get("validEndTime")))));
        }
        return Json.map("success", true, "parameter", parameter, "phone", phone, "encryptedPhone", phone.isEmpty() ? "" : s.seal(phone));
    }

    /**
     * smrzbc: keeps a certification the app reports. Alipay (authType 4) vouches for a person it
     * just authorised; any other way needs a check this server passed for that ID number.
     */
    static Object saveCert(Req r, State s) {
        String name = r.p("name", ""), cerNo = r.p("paperNumber", "").toUpperCase(), authType = r.p("authType", "");
        if (name.isEmpty() || cerNo.isEmpty()) throw new Server.Refused("姓名和证件号不能为空");
        boolean vouched;
        if ("4".equals(authType)) {
            vouched = s.pendingAlipay.containsKey(cerNo);
            for (State.User u : s.users.values()) if (cerNo.equalsIgnoreCase(u.cerNo) && !u.alipayId.isEmpty()) vouched = true;
        } else {
            vouched = false;
            for (Map<String, Object> c : s.checks.values()) {
                if (cerNo.equals(c.get("paperNumber")) && Boolean.TRUE.equals(c.get("passed"))) vouched = true;
            }
        }
        if (!vouched) throw new Server.Refused("未查询到有效的认证记录，实名认证保存失败");
        record(s, name, cerNo, s.decode(r.p("phone")), authType, r.p("validEndTime"));
        for (State.User u : s.users.values()) {
            if (cerNo.equalsIgnoreCase(u.cerNo)) {
                u.certTime = State.now();
                u.authType = authType;
            }
        }
        return Json.map("success", true, "msg", "实名认证信息保存成功");
    }

    /** smrzcx: a person's certification by ID number and name (or the phone it was made with). */
    static Object findCert(Req r, State s) {
        Map<String, Object> cert = s.certs.get(r.p("paperNumber", "").toUpperCase());
        String who = r.p("name", "");
        if (cert == null || !(who.equals(cert.get("name")) || who.equals(cert.get("phone")))) {
            return Json.map("success", false, "msg", "无实名认证信息");
        }
        if ("1".equals(r.p("validite")) && Long.parseLong(String.valueOf(cert.get("validEndTime"))) < System.currentTimeMillis()) {
            return Json.map("success", false, "msg", "实名认证已过期");
        }
        return Json.map("success", true, "certification", Json.map("name", cert.get("name"), "phone", cert.get("phone"),
                "timestamp", cert.get("timestamp"), "authType", cert.get("authType")));
    }

    /** getOfflineRegAuth: until when the certification holds, and the offline grant. */
    static Object validity(Req r, State s) {
        Map<String, Object> cert = s.certs.get(r.p("cerNo", "").toUpperCase());
        if (cert == null) throw new Server.Refused("未查询到实名认证信息");
        return Json.map("success", true, "data", Json.map("cerNo", cert.get("cerNo"), "name", cert.get("name"),
                "validEndTime", cert.get("validEndTime"), "goongTag", cert.get("goongTag"), "goongEndDate", cert.get("goongEndDate")));
    }

    /** The offline grant: certNo, goongTag ("1" grant / "0" withdraw), goongEndDate. */
    static Object offlineGrant(Req r, State s) {
        Map<String, Object> cert = s.certs.get(r.p("certNo", "").toUpperCase());
        if (cert == null) throw new Server.Refused("请先完成实名认证");
        String tag = r.p("goongTag", "0");
        cert.put("goongTag", tag);
        cert.put("goongEndDate", "1".equals(tag) ? r.p("goongEndDate", "") : "");
        return Json.map("success", true, "msg", "1".equals(tag) ? "提交成功" : "清除成功");
    }

    /** An ID number of the given paper type: for "10" (resident ID) 18 characters with the check digit. */
    static boolean validId(String paper, String id) {
        if (id == null || id.isEmpty()) return false;
        if (!"10".equals(paper)) return id.length() >= 5;
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    static byte[] base64(String v) {
        try {
            return v == null ? null : Base64.getMimeDecoder().decode(v.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** JPEG or PNG bytes. */
    static boolean isImage(byte[] b) {
        return b != null && b.length > 8 && ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8
                || (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
    }

    static String maskId(String id) {
        return id.length() > 10 ? id.substring(0, 6) + "********" + id.substring(id.length() - 4) : id;
    }

    static String esc(Object o) {
        return String.valueOf(o == null ? "" : o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
