// Replacement server for the module's own server (stubs/server): the ways in and out of an
// account: fsdx (SMS codes), the picture code image, yhdl, queryUserByNameOrTel, query_user,
// checkSendByUName, auth_login, the SAIC SMS path, alipayLogin / zfbdl / hqtoken, qmdxjy,
// selectUsername, forgetPWD.
package com.fentador.qcdzhapp.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class LoginApi {
    private LoginApi() {
    }

    static void register(Server.Routes r, State s) {
        r.api("fsdx", q -> sendCode(q, s));
        r.path("/wechat/codeImg.action", q -> pictureCode(q));
        r.api("yhdl", q -> login(q, s));
        r.api("queryUserByNameOrTel", q -> usersByNameOrTel(q, s));
        r.api("query_user", q -> usersByCerNo(q, s));
        r.api("checkSendByUName", q -> checkByUserName(q, s));
        r.api("auth_login", q -> authLogin(q, s));
        r.path("/login/saicAppLoginPhoVerCode.action", q -> saicCode(q, s));
        r.api("alipayLogin", q -> alipayOrder(s));
        r.api("zfbdl", q -> alipayLogin(q, s));
        r.api("hqtoken", q -> tokenFor(q, s));
        r.api("qmdxjy", q -> checkCode(q, s));
        r.api("selectUsername", q -> usersForReset(q, s));
        r.api("forgetPWD", q -> resetPassword(q, s));
    }

    /** The answer of a successful login: token, the user record and the sealed phone. */
    static Map<String, Object> loggedIn(State s, State.User u) {
        return Json.map("success", true, "msg", "登录成功", "token", s.newToken(u), "entUser", u.entUser(),
                "encryptedPhone", u.phone == null ? "" : s.seal(u.phone), "userFrom", u.userFrom, "entName", "",
                "regNo", "", "uniScId", "");
    }

    static List<Object> list(List<State.User> users) {
        List<Object> l = new ArrayList<>();
        for (State.User u : users) l.add(u.entUser());
        return l;
    }

    /** The phone the request names: tel / phone (plain or RSA), else the sealed encryptedPhone. */
    static String phoneOf(Req r, State s, String field) {
        String p = s.decode(r.p(field));
        if ((p == null || p.isEmpty()) && r.p("encryptedPhone") != null) p = s.decode(r.p("encryptedPhone"));
        return p == null ? null : p.trim();
    }

    /**
     * fsdx, in the forms the app sends: tel (a phone to text, e.g. for registering); username +
     * isTelOrNumber ("1": a phone or ID number, "2": a username); username + password (the login
     * screen: the password is checked before the code goes to the user's phone).
     */
    static Object sendCode(Req r, State s) {
        String tel = phoneOf(r, s, "tel");
        if (tel != null && !tel.isEmpty()) {
            if (!tel.matches("1\\d{10}")) throw new Server.Refused(tel + "不是有效的手机号");
            s.issueCode(tel, "验证码");
            return Json.map("success", true, "msg", "短信发送成功", "phone", State.mask(tel));
        }
        String name = s.decode(r.p("username"));
        if (name == null || name.trim().isEmpty()) throw new Server.Refused("用户名不可为空");
        name = name.trim();
        State.User u;
        if ("1".equals(r.p("isTelOrNumber"))) {
            List<State.User> users = s.byPhoneOrCerNo(name);
            if (users.isEmpty()) throw new Server.Refused("该手机号或证件号未注册");
            if (users.size() > 1) {
                return Json.map("success", true, "msg", "请选择用户登录", "entuserList", list(users));
            }
            u = users.get(0);
        } else {
            u = s.user(name);
            if (u == null) throw new Server.Refused("用户名不存在");
            String pw = s.decode(r.p("password"));
            if (pw != null && !pw.isEmpty() && !pw.equals(u.password)) throw new Server.Refused("用户名或密码错误");
        }
        if (u.phone == null) throw new Server.Refused("该用户未绑定手机号");
        s.issueCode(u.phone, "登录 " + u.username);
        return Json.map("success", true, "msg", "短信发送成功", "phone", State.mask(u.phone));
    }

    /** The picture code: the app makes the text (picCode) and checks it itself; this draws it. */
    static Object pictureCode(Req r) throws Exception {
        String code = r.p("picCode", "").toUpperCase();
        System.out.println("[picture code] " + code);
        return new Server.Resp(200, "image/png", CodeImage.png(code));
    }

    /** yhdl: username (or a phone / ID number with isTelOrNumber=1) with its password and/or SMS code. */
    static Object login(Req r, State s) {
        String name = s.decode(r.p("username"));
        if (name == null || name.trim().isEmpty()) throw new Server.Refused("请输入用户名");
        name = name.trim();
        State.User u;
        if ("1".equals(r.p("isTelOrNumber"))) {
            List<State.User> users = s.byPhoneOrCerNo(name);
            if (users.isEmpty()) throw new Server.Refused("该手机号或证件号未注册");
            if (users.size() > 1) throw new Server.Refused("该号码有多个用户，请选择用户后重新获取验证码");
            u = users.get(0);
        } else {
            u = s.user(name);
        }
        String pw = s.decode(r.p("password"));
        String code = r.p("phoneCode");
        boolean hasPw = pw != null && !pw.isEmpty(), hasCode = code != null && !code.trim().isEmpty();
        if (u == null) throw new Server.Refused("用户名或密码错误");
        if (!hasPw && !hasCode) throw new Server.Refused("请输入密码或验证码");
        if (hasPw && !pw.equals(u.password)) throw new Server.Refused("用户名或密码错误");
        if (hasCode) {
            String bad = s.checkCode(u.phone, code);
            if (bad != null) throw new Server.Refused(bad);
        }
        return loggedIn(s, u);
    }

    /** queryUserByNameOrTel: the users a username or a bound phone stands for. */
    static Object usersByNameOrTel(Req r, State s) {
        String v = s.decode(r.p("userName"));
        List<State.User> users = new ArrayList<>();
        State.User u = s.user(v);
        if (u != null) users.add(u);
        else users.addAll(s.byPhoneOrCerNo(v));
        if (users.isEmpty()) throw new Server.Refused("未查询到该用户");
        return Json.map("success", true, "msg", "查询成功", "entUserList", list(users));
    }

    /** query_user: a person by ID number, with the usernames registered to it. */
    static Object usersByCerNo(Req r, State s) {
        String cerNo = s.decode(r.p("cerNo"));
        List<State.User> users = new ArrayList<>();
        for (State.User u : s.byPhoneOrCerNo(cerNo)) if (cerNo.equalsIgnoreCase(u.cerNo)) users.add(u);
        if (users.isEmpty()) throw new Server.Refused("该证件号未注册");
        List<String> names = new ArrayList<>();
        for (State.User u : users) names.add(u.username);
        State.User u = users.get(0);
        return Json.map("success", true, "name", u.name, "cerNo", u.cerNo, "phone", State.mask(u.phone),
                "cerType", u.cerType, "userName", names);
    }

    static Object checkByUserName(Req r, State s) {
        State.User u = s.user(r.p("userName"));
        if (u == null) throw new Server.Refused("用户名不存在");
        String bad = s.checkCode(u.phone, r.p("captchaCode"));
        if (bad != null) throw new Server.Refused(bad);
        s.markVerified(u.phone);
        return Json.map("success", true, "msg", "短信校验成功");
    }

    /** auth_login: after a passed real-name check (randomId) of the same person, with the SMS checked. */
    static Object authLogin(Req r, State s) {
        State.User u = s.user(r.p("userName"));
        if (u == null || !u.cerNo.equalsIgnoreCase(r.p("cerNo", ""))) throw new Server.Refused("用户信息不匹配");
        if (!s.verifiedOrCode(u.phone, r.p("phoneCode"))) throw new Server.Refused("短信验证码错误");
        Map<String, Object> check = s.checks.get(r.p("randomId", ""));
        if (check == null || !Boolean.TRUE.equals(check.get("passed")) || !u.cerNo.equalsIgnoreCase(String.valueOf(check.get("paperNumber")))) {
            throw new Server.Refused("实名认证未通过，无法登录");
        }
        return loggedIn(s, u);
    }

    /** The SAIC (一网通办) account's SMS: the account is a phone, ID number or username here. */
    static Object saicCode(Req r, State s) {
        String name = r.p("username", "").trim();
        List<State.User> users = s.byPhoneOrCerNo(name);
        State.User u = s.user(name);
        if (u == null && users.size() == 1) u = users.get(0);
        if (u == null) throw new Server.Refused("该账号未注册");
        s.issueCode(u.phone, "一网通办登录 " + u.username);
        return Json.map("success", true, "msg", "短信发送成功");
    }

    /** The order string the Alipay SDK's AuthTask is started with. */
    static Object alipayOrder(State s) {
        String target = s.newId("T") + System.currentTimeMillis();
        String info = "apiname=com.alipay.account.auth&app_id=" + s.config.getOrDefault("alipayAppId", "2021000000000000")
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&pid=2088000000000000&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + target;
        return Json.map("success", true, "orderInfo", info + "&sign=" + Server.md5(info));
    }

    /**
     * zfbdl: the Alipay auth code stands for an Alipay account (State.alipay, Alipay's side).
     * Users bound to it log in (one) or are offered (several); an unbound account answers its
     * name and ID number so that the app registers it (yhzc regType=aliPay binds it).
     */
    static Object alipayLogin(Req r, State s) {
        String[] acc = s.alipay.get(r.p("auth_code", ""));
        if (acc == null) throw new Server.Refused("支付宝授权失败，请重新授权");
        List<State.User> users = new ArrayList<>();
        for (State.User u : s.users.values()) if (!u.destroyed && acc[0].equals(u.alipayId)) users.add(u);
        if (users.isEmpty()) {
            s.pendingAlipay.put(acc[2].toUpperCase(), acc[0]);
            return Json.map("success", true, "name", acc[1], "cerno", acc[2]);
        }
        for (State.User u : users) s.vouched.add(u.username);
        if (users.size() == 1) return Json.map("success", true, "entUser", users.get(0).entUser());
        return Json.map("success", false, "msg", "该支付宝账号绑定了多个用户，请选择", "entUserList", list(users),
                "entUser", Json.map("entuserList", list(users)));
    }

    /** hqtoken: logs in a user Alipay has just vouched for. */
    static Object tokenFor(Req r, State s) {
        String name = r.p("userName");
        State.User u = s.user(name);
        if (u == null || !s.vouched.remove(name)) throw new Server.Refused("登录失败，请重新授权");
        return loggedIn(s, u);
    }

    /** qmdxjy: checks the SMS code of a phone (plain, RSA or the sealed encryptedPhone). */
    static Object checkCode(Req r, State s) {
        String phone = phoneOf(r, s, "phone");
        String bad = s.checkCode(phone, r.p("captchaCode"));
        if (bad != null) throw new Server.Refused(bad);
        s.markVerified(phone);
        return Json.map("success", true, "msg", "短信校验成功");
    }

    static List<State.User> matching(State s, String phone, String cerNo) {
        List<State.User> l = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (!u.destroyed && phone.equals(u.phone) && cerNo.equalsIgnoreCase(u.cerNo)) l.add(u);
        }
        return l;
    }

    /** selectUsername: the accounts of this phone and ID number, once the phone's code was checked. */
    static Object usersForReset(Req r, State s) {
        String phone = r.p("mobilePhone", ""), cerNo = r.p("elepapernumber", "");
        if (!s.verifiedOrCode(phone, null)) throw new Server.Refused("请先校验短信验证码");
        List<Object> l = new ArrayList<>();
        for (State.User u : matching(s, phone, cerNo)) l.add(Json.map("id", u.id, "username", u.username));
        if (l.isEmpty()) throw new Server.Refused("手机号与证件号不匹配，未查询到用户");
        return Json.map("success", true, "msg", "查询成功", "usernameList", l);
    }

    /** forgetPWD: sets the chosen password (password2), or makes one and texts it to the phone. */
    static Object resetPassword(Req r, State s) {
        String phone = r.p("mobilePhone", ""), cerNo = r.p("elepapernumber", "");
        if (!s.verifiedOrCode(phone, null)) throw new Server.Refused("请先校验短信验证码");
        State.User u = null;
        for (State.User x : matching(s, phone, cerNo)) if (x.id.equals(r.p("username"))) u = x;
        if (u == null) throw new Server.Refused("用户信息不匹配，密码重置失败");
        if (!r.blank("elename") && !r.p("elename").equals(u.name)) throw new Server.Refused("姓名与证件信息不符");
        String pw = s.decode(r.p("password2"));
        if (pw == null || pw.isEmpty()) {
            pw = "Qc" + String.format("%06d", s.random.nextInt(1000000));
            System.out.println("[SMS] to " + phone + " (新密码 " + u.username + "): " + pw);
        }
        u.password = pw;
        s.dropTokens(u);
        return Json.map("success", true, "msg", "密码重置成功");
    }

    /** Draws a picture code as a PNG with a 5x7 dot font (no fonts needed). */
    static final class CodeImage {
        private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // 7 rows of 5 bits per character, as 35 bits in hex
        private static final String[] FONT = {
                "3a31fc631", "7a31f463e", "3a308422e", "7a318c63e", "7e10f421f", "7e10f4210", "3a30bc62f",
                "4631fc631", "38842108e", "1c4210a4c", "4654c5251", "42108421f", "4775ac631", "4639ace31",
                "3a318c62e", "7a31f4210", "3a318d64d", "7a31f5251", "3e107043e", "7c8421084", "46318c62e",
                "46318c544", "4631ad6aa", "462a22a31", "462a21084", "7c222221f", "3a33ae62e", "11842108e",
                "3a211111f", "7c441062e", "08ca97c42", "7e1e0862e", "1910f462e", "7c2222108", "3a317462e",
                "3a317844c"};

        static byte[] png(String text) throws Exception {
            int scale = 4, w = Math.max(1, text.length()) * 6 * scale + scale * 2, h = 9 * scale;
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    boolean ink = false;
                    int cx = (x - scale) / scale, cy = y / scale - 1;
                    int ci = cx / 6, col = cx % 6;
                    if (x >= scale && ci < text.length() && col < 5 && cy >= 0 && cy < 7) {
                        int idx = CHARS.indexOf(text.charAt(ci));
                        if (idx >= 0) {
                            long bits = Long.parseLong(FONT[idx], 16);
                            ink = ((bits >> (34 - (cy * 5 + col))) & 1) == 1;
                        }
                    }
                    image.setRGB(x, y, ink ? 0x203090 : 0xf0f0e0);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
    }
}
