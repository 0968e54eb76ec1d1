// Replacement server for the module's own server (stubs/server): the user tab and the host
// entries: yhxxwh (profile), resetPWD, destroyUser, the help video (wechat/appInstructions),
// smLogin (PC login by QR), oneClickLoginForHN and menHuUserFace (users a host portal vouches for).
package com.fentador.qcdzhapp.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class UserApi {
    private UserApi() {
    }

    static void register(Server.Routes r, State s) {
        r.api("yhxxwh", q -> profile(q, s));
        r.api("resetPWD", q -> changePassword(q, s));
        r.api("destroyUser", q -> destroy(q, s));
        r.path("/wechat/appInstructions.action", q -> helpVideo(q, s));
        r.api("smLogin", q -> pcLogin(q, s));
        r.api("oneClickLoginForHN", q -> portalLogin(q, s));
        r.api("menHuUserFace", q -> portalUser(q, s));
    }

    /**
     * yhxxwh: email, a new phone (with its SMS code in "code"), and, while the user is not
     * certified, the real name (personName) and ID number (cerNo). A code sent with the user's own
     * phone (or none) is checked against that phone.
     */
    static Object profile(Req r, State s) {
        State.User u = s.login(r);
        if (!r.blank("name") && !r.p("name").equals(u.username)) throw new Server.Refused("用户信息不匹配");
        String phone = r.p("phone", "").trim();
        boolean newPhone = !phone.isEmpty() && !phone.equals(u.phone);
        if (newPhone && !phone.matches("1\\d{10}")) throw new Server.Refused("手机号格式不正确");
        if (newPhone || !r.blank("code")) {
            String bad = s.checkCode(newPhone ? phone : u.phone, r.p("code"));
            if (bad != null) throw new Server.Refused(bad);
        }
        boolean certified = s.certs.containsKey(u.cerNo == null ? "" : u.cerNo.toUpperCase());
        String person = r.p("personName", ""), cerNo = r.p("cerNo", "").toUpperCase();
        if (certified && (!person.isEmpty() && !person.equals(u.name) || !cerNo.isEmpty() && !cerNo.equalsIgnoreCase(u.cerNo))) {
            throw new Server.Refused("已实名认证，姓名和证件号不可修改");
        }
        if (!phone.isEmpty()) u.phone = phone;
        if (!r.blank("email")) u.email = r.p("email").trim();
        if (!person.isEmpty()) u.name = person;
        if (!cerNo.isEmpty()) u.cerNo = cerNo;
        return Json.map("success", true, "msg", "修改成功", "entUser", u.entUser());
    }

    /** resetPWD: the old password (RSA) must match; the new one (password1) replaces it. */
    static Object changePassword(Req r, State s) {
        State.User u = s.login(r);
        if (!r.blank("loginname") && !r.p("loginname").equals(u.username)) throw new Server.Refused("用户信息不匹配");
        String old = s.decode(r.p("password")), now = s.decode(r.p("password1"));
        if (old == null || !old.equals(u.password)) throw new Server.Refused("原密码错误");
        if (now == null || now.isEmpty()) throw new Server.Refused("新密码不能为空");
        if (now.equals(old)) throw new Server.Refused("新密码不能与原密码相同");
        if (!r.blank("phoneCode")) {
            String bad = s.checkCode(u.phone, r.p("phoneCode"));
            if (bad != null) throw new Server.Refused(bad);
        }
        u.password = now;
        return Json.map("success", true, "msg", "修改密码成功");
    }

    static Object destroy(Req r, State s) {
        State.User u = s.login(r);
        u.destroyed = true;
        s.dropTokens(u);
        System.out.println("[destroyUser] " + u.username);
        return Json.map("success", true, "msg", "账号已注销");
    }

    /** The help video: an MP4 header naming it (no real video can be had here). */
    static Object helpVideo(Req r, State s) throws Exception {
        if (!"helpVideo".equals(r.p("appInstructionsType"))) return new Server.Resp(404, "text/plain", new byte[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] name = s.config.getOrDefault("helpVideoFileName", "helpVideo.mp4").getBytes(StandardCharsets.UTF_8);
        out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        int size = 8 + name.length;
        out.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size, 'f', 'r', 'e', 'e'});
        out.write(name);
        return new Server.Resp(200, "video/mp4", out.toByteArray());
    }

    /** smLogin: the logged-in user confirms the PC login of the scanned QR (its login id "uId"; "bu" names this server). */
    static Object pcLogin(Req r, State s) {
        State.User u = s.login(r);
        if (!r.blank("paperNumber") && !r.p("paperNumber").equalsIgnoreCase(u.cerNo)) throw new Server.Refused("扫码用户与登录用户不一致");
        String qr = r.p("uId", "");
        if (qr.isEmpty()) throw new Server.Refused("二维码无效");
        s.pcLogins.put(qr, u.username);
        System.out.println("[smLogin] PC login " + qr + " by " + u.username);
        return Json.map("success", true, "msg", "扫码登录成功");
    }

    /** The portal user in userRSA (JSON, Base64 JSON or RSA of either): name, cerNo, phone[, username]. */
    static Object portalLogin(Req r, State s) {
        String raw = s.decode(r.p("userRSA", ""));
        Map<?, ?> info = null;
        for (String text : new String[]{raw, b64text(raw)}) {
            try {
                Object o = text == null ? null : Json.parse(text);
                if (o instanceof Map) info = (Map<?, ?>) o;
            } catch (RuntimeException ignored) {
                // not this form
            }
        }
        String cerNo = info == null ? null : first(info, "cerNo", "elepapernumber", "idCard", "paperNumber");
        String name = info == null ? null : first(info, "name", "elename", "userName");
        if (cerNo == null || name == null || !AuthApi.validId("10", cerNo.toUpperCase())) throw new Server.Refused("用户信息无效，一键登录失败");
        State.User u = portal(s, first(info, "username", "loginName"), name, cerNo.toUpperCase(), first(info, "phone", "tel", "mobile"));
        Map<String, Object> m = LoginApi.loggedIn(s, u);
        m.put("entUser", Base64.getEncoder().encodeToString(Json.write(u.entUser()).getBytes(StandardCharsets.UTF_8)));
        m.put("oneClickLogin", "1");
        return m;
    }

    /** menHuUserFace: the portal's user (userName, elename, elepapernumber, elepaper, tel) gets a token. */
    static Object portalUser(Req r, State s) {
        if (r.blank("userName")) throw new Server.Refused("用户名不能为空");
        State.User u = portal(s, r.p("userName"), r.p("elename", r.p("userName")), r.p("elepapernumber", "").toUpperCase(), r.p("tel"));
        if (!r.blank("elepaper")) u.cerType = r.p("elepaper");
        return LoginApi.loggedIn(s, u);
    }

    /** The user a portal vouches for: the existing account of that username or ID number, else a new one. */
    static State.User portal(State s, String username, String name, String cerNo, String phone) {
        State.User u = username == null ? null : s.user(username);
        if (u == null && !cerNo.isEmpty()) {
            for (State.User x : s.byPhoneOrCerNo(cerNo)) if (cerNo.equalsIgnoreCase(x.cerNo)) u = x;
        }
        if (u == null) {
            u = s.addUser(username != null ? username : "hn_" + cerNo, null, phone, name, cerNo);
            u.userFrom = "portal";
        }
        return u;
    }

    static String first(Map<?, ?> m, String... keys) {
        for (String k : keys) if (m.get(k) != null && !String.valueOf(m.get(k)).isEmpty()) return String.valueOf(m.get(k));
        return null;
    }

    static String b64text(String v) {
        try {
            return new String(Base64.getMimeDecoder().decode(v), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
