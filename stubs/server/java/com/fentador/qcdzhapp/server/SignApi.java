// Replacement server for the module's own server (stubs/server): signing jobs and the BJCA
// certificate: getInfoByRandomCode, getSendMsgBySendMsgId, getUpLoadDatumItemBySendMsgId,
// findSignGroupId, bjcaSignSave, licenseSignQR (the business licence sign), the hand signature upload (wechat/toHandleSign),
// getBeiJinCA / addUserForBjca (registration code), changeMobileByBjca / xgsjhm_bj (find back),
// queryMssgUserMobile / sbxx / checkBjca (the CA's device records). The CA's service cannot be had:
// its accounts and devices are kept in State (bjcaAccounts, bjcaDevices).
package com.fentador.qcdzhapp.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SignApi {
    private SignApi() {
    }

    static void register(Server.Routes r, State s) {
        r.api("getInfoByRandomCode", q -> byRandomCode(q, s));
        r.path("/getSendMsgBySendMsgId.action", q -> signer(q, s));
        r.path("/getUpLoadDatumItemBySendMsgId.action", q -> document(q, s));
        r.path("/findSignGroupId.action", q -> signGroup(q, s));
        r.path("/bjcaSignSave.action", q -> saveCaSign(q, s));
        r.path("/licenseSignQR.action", q -> licenceSign(q, s));
        r.path("/wechat/toHandleSign.action", q -> handSign(q, s));
        r.api("getBeiJinCA", q -> caCode(q, s));
        r.path("/addUserForBjca.action", q -> Json.map("success", "true", "obj", caCode(q, s)));
        r.path("/changeMobileByBjca.action", q -> caPhone(q, s, "phone"));
        r.api("xgsjhm_bj", q -> caPhone(q, s, "mobile"));
        r.path("/queryMssgUserMobile.action", q -> devices(q, s, "msspId"));
        r.api("sbxx", q -> devices(q, s, "msspID"));
        r.api("checkBjca", q -> devices(q, s, "msspId"));
    }

    /** The open job of a sendMsgId; a randomCode, when sent, must be the job's. */
    static State.Task task(Req r, State s) {
        State.Task t = s.task(r.p("sendMsgId", ""));
        if (t == null) throw new Server.Refused("未查询到签名任务");
        if (!r.blank("randomCode") && t.randomCode != null && !t.randomCode.equals(r.p("randomCode"))) {
            throw new Server.Refused("二维码已失效，请重新获取");
        }
        return t;
    }

    static Object byRandomCode(Req r, State s) {
        for (State.Task t : s.tasks) {
            if (t.randomCode != null && t.randomCode.equals(r.p("randomCode"))) {
                if (t.done) throw new Server.Refused("该任务已完成");
                return Json.map("success", true, "busiId", t.busiId, "cerNo", t.cerNo, "cerType", t.cerType, "name", t.name,
                        "sendMsgId", t.sendMsgId, "busiType", t.busiType, "entName", t.entName, "qrType", "video".equals(t.kind) ? "signVideo" : t.kind);
            }
        }
        throw new Server.Refused("二维码已失效");
    }

    static Object signer(Req r, State s) {
        State.Task t = task(r, s);
        return Json.map("success", true, "object", Json.map("id", "P" + t.sendMsgId, "signed", t.done ? "1" : "0",
                "name", t.name, "cerno", t.cerNo, "cerType", t.cerType, "mobtel", t.phone, "busId", t.busiId,
                "pdfId", "PDF" + t.sendMsgId, "signInfoType", "0", "signWay", t.signWay, "encrTranFlag", s.encrTranFlag,
                "encryptedPhone", t.phone == null ? "" : s.seal(t.phone), "entName", t.entName,
                "entRepresentative", Json.map("entRepName", t.name, "entRepCerNo", t.cerNo, "entRepType", t.cerType)));
    }

    static Object document(Req r, State s) {
        State.Task t = task(r, s);
        return Json.map("success", true, "object", Json.map("version", t.pdfVersion, "sendMsgId", t.sendMsgId,
                "busiId", t.busiId, "busiType", t.busiType, "entName", t.entName));
    }

    static Object signGroup(Req r, State s) {
        State.Task t = task(r, s);
        if (t.done) throw new Server.Refused("当前用户已签名");
        return Json.map("success", true, "obj", Json.map("signGroupId", t.signGroupId));
    }

    /** The CA signature: its docId must be the job's sign group and its pdfVersion the current one. */
    static Object saveCaSign(Req r, State s) {
        State.Task t = task(r, s);
        if (r.blank("msspId") || !t.signGroupId.equals(r.p("docId"))) throw new Server.Refused("签名数据不完整，签名失败");
        if (!String.valueOf(t.pdfVersion).equals(r.p("pdfVersion"))) throw new Server.Refused("文件已更新，请重新签名");
        t.done = true;
        t.result.put("way", "CA");
        t.result.put("msspId", r.p("msspId"));
        System.out.println("[sign] " + t.sendMsgId + " signed by CA " + r.p("msspId"));
        return Json.map("success", true, "msg", "签名成功");
    }

    /**
     * The electronic business licence sign (signWay b), done in the licence's WeChat mini program,
     * which cannot be had: contentApp is the mini program's address with the job's parm.
     */
    static Object licenceSign(Req r, State s) {
        State.Task t = task(r, s);
        if (t.done) throw new Server.Refused("当前用户已签名");
        if (!"b".equals(r.p("signWay"))) throw new Server.Refused("签名方式有误");
        String parm = "LIC" + t.sendMsgId + "_" + Server.md5(t.sendMsgId + t.randomCode).substring(0, 8);
        t.result.put("licenceParm", parm);
        return Json.map("success", true, "contentApp", "pages/main-company/company/company?parm=" + parm);
    }

    /** The hand signature: an image, as a multipart file or Base64 in a field. */
    static Object handSign(Req r, State s) {
        State.Task t = task(r, s);
        if (t.done) throw new Server.Refused("当前用户已签名");
        byte[] img = null;
        for (Req.Part f : r.files) if (AuthApi.isImage(f.bytes)) img = f.bytes;
        for (String k : new String[]{"file", "img", "signImg", "imgBase64", "base64"}) {
            if (img == null && AuthApi.isImage(AuthApi.base64(r.p(k)))) img = AuthApi.base64(r.p(k));
        }
        if (img == null) throw new Server.Refused("签名图片为空，请重新签名");
        t.done = true;
        t.result.put("way", "hand");
        t.result.put("imageSize", UploadApi.size(img));
        System.out.println("[sign] " + t.sendMsgId + " hand-signed (" + img.length + " bytes)");
        return Json.map("success", true, "msg", "签名成功");
    }

    /**
     * A BJCA registration code for a person (name, paperNumber, phone): returnCode 200 with the
     * code the SDK registers with (userQRCode, as BjcaRegistBean reads it); 700 when the person already has a BJCA account (find it back).
     */
    static Map<String, Object> caCode(Req r, State s) {
        String cerNo = r.p("paperNumber", "").toUpperCase();
        if (r.blank("name") || cerNo.isEmpty() || r.blank("phone")) throw new Server.Refused("申请证书信息不完整");
        if (s.bjcaAccounts.containsKey(cerNo)) return Json.map("returnCode", "700", "msg", "用户已存在");
        String code = "QR" + Long.toHexString(s.random.nextLong());
        s.bjcaAccounts.put(cerNo, Json.map("name", r.p("name"), "phone", r.p("phone"), "userQrCode", code));
        System.out.println("[bjca] registration code for " + cerNo + ": " + code);
        return Json.map("returnCode", "200", "userQRCode", code, "msg", "申请成功");
    }

    static Object caPhone(Req r, State s, String field) {
        Map<String, Object> acc = s.bjcaAccounts.get(r.p("paperNumber", "").toUpperCase());
        if (acc == null || !String.valueOf(acc.get("name")).equals(r.p("name"))) throw new Server.Refused("未查询到证书用户");
        if (r.blank(field)) throw new Server.Refused("手机号不能为空");
        acc.put("phone", r.p(field));
        return Json.map("success", true, "msg", "修改成功");
    }

    static Object devices(Req r, State s, String field) {
        List<Map<String, Object>> l = s.bjcaDevices.get(r.p(field, ""));
        boolean ok = l != null && !l.isEmpty();
        return Json.map("success", ok, "isScueess", ok, "scueess", ok, "msg", ok ? "查询成功" : "未查询到设备信息",
                "obj", ok ? l : null, "data", ok ? new ArrayList<>(l) : null);
    }
}
