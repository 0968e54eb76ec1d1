// Replacement server (stubs/server) for the Tencent real-name auth service the tencent authsdk's
// HttpRequestClient posts to (<tencent_auth_url setting><path>.php), and the app server's path that
// hands out the login signature for it (Api.GET_SIGNATURE). A signature is good for one "appauth"
// within ten minutes of its issue; appauth answers a session token, or a non-zero errorcode.
package com.fentador.qcdzhapp.server;

import java.util.Base64;

final class TencentApi {
    static final long SIGNATURE_MILLIS = 10 * 60 * 1000L;

    private TencentApi() {
    }

    static void register(Server.Routes r, State s) {
        r.path("/wechat/getTencentRealCertifyLoginSignature.action", q -> signature(s));
        r.path("/appauth.php", q -> appAuth(q, s));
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
}
