// Replacement server for the module's own server (stubs/server): registration: checkCerNo (is the
// phone free), yhmcc (is the username free), yhzc (stores the user; the login keys then find it).
package com.fentador.qcdzhapp.server;

final class RegisterApi {
    private RegisterApi() {
    }

    static void register(Server.Routes r, State s) {
        r.api("checkCerNo", q -> checkPhone(q, s));
        r.api("yhmcc", q -> checkName(q, s));
        r.api("yhzc", q -> registerUser(q, s));
    }

    /** With onlyPhoneCheck "Y" a phone belongs to one account only. */
    static boolean phoneTaken(State s, String phone) {
        if (!"Y".equals(s.config.get("onlyPhoneCheck"))) return false;
        for (State.User u : s.users.values()) if (!u.destroyed && phone.equals(u.phone)) return true;
        return false;
    }

    static Object checkPhone(Req r, State s) {
        String phone = LoginApi.phoneOf(r, s, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Server.Refused("手机号格式不正确");
        if (phoneTaken(s, phone)) throw new Server.Refused("该手机号已注册，请直接登录");
        String cerNo = r.p("cerNo", "");
        if (!cerNo.isEmpty() && !AuthApi.validId("10", cerNo.toUpperCase()) && cerNo.matches("\\d{17}[\\dXx]")) {
            throw new Server.Refused("证件号码不正确");
        }
        return Json.map("success", true, "msg", "校验通过");
    }

    static Object checkName(Req r, State s) {
        String name = r.p("username", "").trim();
        if (name.isEmpty()) throw new Server.Refused("用户名不能为空");
        if (s.users.containsKey(name)) throw new Server.Refused("该用户名已存在");
        return Json.map("success", true, "msg", "用户名可用");
    }

    /**
     * yhzc: username + password (RSA) or, in the no-username mode and for Alipay sign-ups, none:
     * the phone then names the account. The SMS code is checked here unless nocheckMsg=1 and the
     * phone's code was checked just before (qmdxjy).
     */
    static Object registerUser(Req r, State s) {
        String username = s.decode(r.p("username", "")).trim();
        String password = s.decode(r.p("password", ""));
        String phone = LoginApi.phoneOf(r, s, "phone");
        String name = r.p("agentName", "").trim(), cerNo = r.p("agentCerNo", "").trim().toUpperCase();
        if (name.isEmpty() || cerNo.isEmpty()) throw new Server.Refused("姓名和证件号不能为空");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Server.Refused("手机号格式不正确");
        boolean ok = "1".equals(r.p("nocheckMsg")) ? s.verifiedOrCode(phone, r.p("phoneCode")) : s.checkCode(phone, r.p("phoneCode")) == null;
        if (!ok) throw new Server.Refused(s.checkCode(phone, r.p("phoneCode")));
        if (username.isEmpty()) {
            username = phone;
            for (int i = 2; s.users.containsKey(username); i++) username = phone + "_" + i;
        } else {
            if (s.users.containsKey(username)) throw new Server.Refused("该用户名已存在");
            if (password == null || password.isEmpty()) throw new Server.Refused("密码不能为空");
        }
        if (phoneTaken(s, phone)) throw new Server.Refused("该手机号已注册，请直接登录");
        String alipayId = null;
        if ("aliPay".equals(r.p("regType"))) {
            alipayId = s.pendingAlipay.remove(cerNo);
            if (alipayId == null) throw new Server.Refused("支付宝授权已失效，请重新授权");
        }
        State.User u = s.addUser(username, password, phone, name, cerNo);
        u.cerType = r.p("agentCerType", "10");
        u.email = r.p("email", "");
        u.regType = r.p("regType", "");
        if (alipayId != null) u.alipayId = alipayId;
        if (s.certs.containsKey(cerNo)) u.certTime = String.valueOf(s.certs.get(cerNo).get("timestamp"));
        System.out.println("[register] " + username + " (" + name + ", " + phone + ")");
        return Json.map("success", true, "msg", "注册成功", "username", username);
    }
}
