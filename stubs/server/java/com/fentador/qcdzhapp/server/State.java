// Replacement server for the module's own server (stubs/server): everything the server keeps, in
// memory: configuration, users, SMS codes, tokens, businesses, law titles, pending and signed
// records, uploads. The server's RSA key pair lets it read the values the app encodes with the
// public key it hands out in the configuration.
package com.fentador.qcdzhapp.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;

public final class State {
    /** A registered user; password is kept as the app's encoder leaves it once read (decode). */
    public static final class User {
        public String id, username, password, phone, name, cerNo, cerType = "10", email = "", gender = "";
        public String userType = "1", userFrom = "app", alipayId = "", regType = "";
        /** Real-name check: when, how (authType) and the phone it was done with. */
        public String certTime, authType, certPhone, validEndTime;
        public boolean destroyed;
        /** Companies the user bound on the user tab's company list. */
        public final Set<String> companies = new LinkedHashSet<>();

        /** The "entUser" record the app stores after a login. */
        public Map<String, Object> entUser() {
            return Json.map("id", id, "username", username, "elename", name, "elepaper", cerType,
                    "elepapernumber", cerNo, "tel", phone, "email", email, "gender", gender,
                    "userType", userType, "userFrom", userFrom, "alipayId", alipayId, "weiXinId", "",
                    "isRead", "1", "newEnt", "0");
        }
    }

    /** A pending job of a signer: a document to sign, a real-name check or a video to record. */
    public static final class Task {
        public String sendMsgId, busiId, busiType, entName, name, cerNo, cerType = "10", phone, kind = "sign";
        public String signWay = "4", randomCode, contentUuid, createTime = now(), signGroupId;
        public int pdfVersion = 1;
        public boolean done;
        /** What the signer handed in (file names, sign data), by field. */
        public final Map<String, Object> result = new LinkedHashMap<>();
    }

    public final Map<String, String> config = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    /** phone -> {code, issued at ms} */
    final Map<String, Object[]> sms = new LinkedHashMap<>();
    /** token -> {username, valid until ms} */
    final Map<String, Object[]> tokens = new LinkedHashMap<>();
    /** busiType code -> name, in the order the business tab shows them */
    public final Map<String, String> businesses = new LinkedHashMap<>();
    /** The entity types laws are grouped by (flfgqy): entTypeCode -> entTypeName. */
    public final Map<String, String> lawTitles = new LinkedHashMap<>();
    /** Laws: {id, name, entTypeCodes (comma list, "*" all), types (registration kinds, "*" all), text}. */
    public final List<Map<String, Object>> laws = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    /** Files the app uploaded: {field, filename, size, what} */
    public final List<Map<String, Object>> uploads = new ArrayList<>();
    /** Version the server offers the app (appUpdate): code, name, lowest allowed code, forced. */
    public int versionCode = 1, minVersionCode = 1;
    public String versionName = "1.0", versionMsg = "";
    public boolean forceUpdate;
    /** The phone-number encryption the app is told to use (getEncrTranFlag: "1"/"2" = RSA). */
    public String encrTranFlag = "0";
    /** Alipay's side, which cannot be had: auth code -> {alipay user id, name, ID number}. */
    public final Map<String, String[]> alipay = new LinkedHashMap<>();
    /** Real-name checks by realNameRandomId: name, paperNumber, paper, phone, authType, passed. */
    public final Map<String, Map<String, Object>> checks = new LinkedHashMap<>();
    /** Real-name certifications by ID number: name, phone, timestamp, authType, validEndTime, offline grant. */
    public final Map<String, Map<String, Object>> certs = new LinkedHashMap<>();
    /** Alipay accounts waiting to be bound by registration: ID number -> alipay user id. */
    final Map<String, String> pendingAlipay = new LinkedHashMap<>();
    /** Usernames a third party (Alipay) has just vouched for: hqtoken logs them in once. */
    final java.util.Set<String> vouched = new java.util.HashSet<>();
    /** The CA's records, which cannot be had: ID number -> BJCA account {userQrCode, phone, msspId}. */
    public final Map<String, Map<String, Object>> bjcaAccounts = new LinkedHashMap<>();
    /** The CA's device records: msspId -> [{id, date}] (seeded: the CA's service cannot be had). */
    public final Map<String, List<Map<String, Object>>> bjcaDevices = new LinkedHashMap<>();
    /** Login signatures issued for the Tencent auth SDK: signature -> issue time (ms). */
    public final Map<String, Long> tencentSignatures = new LinkedHashMap<>();
    /** The Tencent auth SDK's sessions (appauth): token -> app id. */
    public final Map<String, String> tencentSessions = new LinkedHashMap<>();
    /** PC logins confirmed by scanning (smLogin): QR id -> username. */
    public final Map<String, String> pcLogins = new LinkedHashMap<>();
    /** Phones whose SMS code was checked (qmdxjy), with when. */
    final Map<String, Long> verified = new LinkedHashMap<>();
    /** Minutes a token lasts without use. */
    public long tokenMinutes = 240;
    public final SecureRandom random = new SecureRandom();
    private final KeyPair keys;
    private int nextId = 1;

    public State() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024, random);
            keys = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ConfigApi.defaults(this);
    }

    /** The sign key the configuration hands out (detailInfoPassKey), without the app's "&". */
    public String signKey() {
        String k = config.getOrDefault("detailInfoPassKey", "");
        return k.startsWith("&") ? k.substring(1) : k;
    }

    /** The public key the app encrypts passwords and numbers with (X.509, Base64). */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /**
     * A value as the app meant it: RSA with the public key above (hex or Base64) is decrypted;
     * anything this key cannot open (plain text, another encoding) is taken as it came.
     */
    public String decode(String v) {
        if (v == null || v.length() < 64) return v;
        byte[] c = null;
        try {
            if (v.matches("[0-9a-fA-F]+") && v.length() % 2 == 0) {
                c = new byte[v.length() / 2];
                for (int i = 0; i < c.length; i++) c[i] = (byte) Integer.parseInt(v.substring(2 * i, 2 * i + 2), 16);
            } else {
                c = Base64.getMimeDecoder().decode(v);
            }
            Cipher ci = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ci.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(ci.doFinal(c), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return v;
        }
    }

    /** A value only this server can read back (decode): the login's "encryptedPhone". */
    public String seal(String v) {
        try {
            Cipher ci = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ci.init(Cipher.ENCRYPT_MODE, keys.getPublic());
            return Base64.getEncoder().encodeToString(ci.doFinal(v.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public User addUser(String username, String password, String phone, String name, String cerNo) {
        User u = new User();
        u.id = "U" + (nextId++);
        u.username = username;
        u.password = password;
        u.phone = phone;
        u.name = name;
        u.cerNo = cerNo;
        users.put(username, u);
        return u;
    }

    public User user(String username) {
        User u = username == null ? null : users.get(username);
        return u == null || u.destroyed ? null : u;
    }

    /** Users whose phone is this number, or, failing that, whose ID number is this value. */
    public List<User> byPhoneOrCerNo(String v) {
        List<User> l = new ArrayList<>();
        for (User u : users.values()) if (!u.destroyed && v != null && v.equals(u.phone)) l.add(u);
        if (l.isEmpty()) {
            for (User u : users.values()) if (!u.destroyed && v != null && v.equalsIgnoreCase(u.cerNo)) l.add(u);
        }
        return l;
    }

    /** Issues a 6-digit SMS code for a phone and prints it on the console, as the SMS would. */
    public String issueCode(String phone, String why) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new Object[]{code, System.currentTimeMillis()});
        System.out.println("[SMS] to " + phone + " (" + why + "): code " + code);
        return code;
    }

    public String lastCode(String phone) {
        Object[] c = sms.get(phone);
        return c == null ? null : (String) c[0];
    }

    /** null when the code is right, else the message the screens show. */
    public String checkCode(String phone, String code) {
        Object[] c = phone == null ? null : sms.get(phone);
        if (c == null) return "请先获取短信验证码";
        if (System.currentTimeMillis() - (Long) c[1] > 5 * 60 * 1000L) return "短信验证码已过期，请重新获取";
        if (code == null || !code.trim().equals(c[0])) return "短信验证码错误";
        return null;
    }

    /** Records that a phone's code was checked, for the step that follows (register, reset). */
    public void markVerified(String phone) {
        verified.put(phone, System.currentTimeMillis());
    }

    /** True when the phone's code was checked in the last ten minutes, or this code is right. */
    public boolean verifiedOrCode(String phone, String code) {
        Long t = verified.get(phone);
        return t != null && System.currentTimeMillis() - t < 10 * 60 * 1000L || checkCode(phone, code) == null;
    }

    public String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), new Object[]{u.username, System.currentTimeMillis() + tokenMinutes * 60000L});
        return sb.toString();
    }

    /** The user a live token belongs to (its time is renewed), or null. */
    public User byToken(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if ((Long) t[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        t[1] = System.currentTimeMillis() + tokenMinutes * 60000L;
        return user((String) t[0]);
    }

    /** The user of the request's token; a missing or dead token gets the app's re-login answer. */
    public User login(Req r) {
        User u = byToken(r.p("token"));
        if (u == null) throw new Server.Refused("登录信息已失效，请重新登录");
        return u;
    }

    public void dropTokens(User u) {
        tokens.values().removeIf(t -> u.username.equals(t[0]));
    }

    /** The user's real-name certification, as a passed face check leaves it (smrzcx, getOfflineRegAuth read it). */
    public Map<String, Object> certify(User u) {
        return AuthApi.record(this, u.name, u.cerNo, u.phone, "7", null);
    }

    public Task addTask(String kind, String busiType, String entName, User signer) {
        Task t = new Task();
        t.kind = kind;
        t.sendMsgId = "M" + (nextId++);
        t.busiId = "B" + (nextId++);
        t.busiType = busiType;
        t.entName = entName;
        t.name = signer.name;
        t.cerNo = signer.cerNo;
        t.cerType = signer.cerType;
        t.phone = signer.phone;
        t.randomCode = Long.toHexString(random.nextLong());
        t.signGroupId = "G" + t.sendMsgId;
        tasks.add(t);
        return t;
    }

    public Task task(String sendMsgId) {
        for (Task t : tasks) if (t.sendMsgId.equals(sendMsgId)) return t;
        return null;
    }

    public String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String mask(String phone) {
        return phone == null || phone.length() != 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
