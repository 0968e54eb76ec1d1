// Replacement server (stubs/server) for the Tencent real-name auth service the tencent authsdk's
// HttpRequestClient posts to (<tencent_auth_url setting><path>.php), and the app server's path that
// hands out the login signature for it (Api.GET_SIGNATURE). A signature is good for one "appauth"
// within ten minutes of its issue; appauth answers a session token, or a non-zero errorcode.
// "idcardauth" checks a person for a session (TencentCertActivity): name, ID number and both sides
// of the ID card; a pass stands as a real-name check for smrzbc.
package com.fentador.qcdzhapp.server;

import java.util.Base64;

final class TencentApi {
    static final long SIGNATURE_MILLIS = 10 * 60 * 1000L;

    private TencentApi() {
    }

    static void register(Server.Routes r, State s) {
        r.path("/wechat/getTencentRealCertifyLoginSignature.action", q -> signature(s));
        r.path("/appauth.php", q -> appAuth(q, s));
        r.path("/idcardauth.php", q -> idCardAuth(q, s));
    }

    static Object signature(State s) {
        byte[] b = new byte[24];
        s.random.nextBytes(b);
        String sig = Base64.getEncoder().encodeToString(b);
        s.tencentSignatures.put(sig, System.currentTimeMillis());
        return Json.map("success", true, "msg", "", "signature", sig, "appId", s.config.getOrDefault("appTxId", ""));
    }

    /** The "signature" header must be one issued above and not yet used or expired. */
    static Object appAuth(Req r, State s) {
        String sig = r.header("signature");
        Long issued = sig == null ? null : s.tencentSignatures.remove(sig);
        if (issued == null || System.currentTimeMillis() - issued > SIGNATURE_MILLIS) {
            return Json.map("errorcode", 1001, "errormsg", "签名无效或已过期");
        }
        String token = s.newId("TX") + Long.toHexString(s.random.nextLong());
        s.tencentSessions.put(token, r.p("appid", s.config.getOrDefault("appTxId", "")));
        return Json.map("errorcode", 0, "errormsg", "", "token", token);
    }

    /** token (one session, one check), name, idcard, front / back (the card's sides, Base64 JPEG or PNG). */
    static Object idCardAuth(Req r, State s) {
        if (s.tencentSessions.remove(r.p("token", "")) == null) return Json.map("errorcode", 1002, "errormsg", "会话无效，请重新认证");
        String name = r.p("name", ""), idcard = r.p("idcard", "");
        if (name.isEmpty() || !AuthApi.validId("10", idcard.toUpperCase())) return Json.map("errorcode", 1003, "errormsg", "身份信息核验未通过");
        if (!AuthApi.isImage(AuthApi.base64(r.p("front"))) || !AuthApi.isImage(AuthApi.base64(r.p("back")))) {
            return Json.map("errorcode", 1004, "errormsg", "证件照片不完整，请重新拍摄");
        }
        AuthApi.pass(s, AuthApi.addCheck(s, name, idcard, "10", null, "5", null), "5");
        return Json.map("errorcode", 0, "errormsg", "", "name", name, "idcard", idcard.toUpperCase());
    }
}
