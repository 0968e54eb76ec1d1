// Replacement server for the BJCA CA's service (stubs/server), which cannot be had: the m2/* paths
// the signing SDK's tasks call (ApiClient, SERV_URL = <server>/MSSPServer/): activedevice,
// useractive, reqcert, getuserkeystate, signinit, signdatafinish. Its users are the BJCA accounts
// the app's server opened (State.bjcaAccounts, by registration code or name + ID number); a
// find-back's one-time code is printed here. It issues X.509 certificates (RSA, signed by its own
// key) for the device's certificate requests, and finishes a sign job by checking each signature
// with the user's certificate key. Plain JDK: the certificate's DER is written by hand.
package com.fentador.qcdzhapp.server;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class CaApi {
    static final String POLICY_ID = "RSA_SIGN";
    static final String APP_POLICY = "{\"certPolicys\":[{\"id\":\"" + POLICY_ID + "\",\"algoPolicy\":\"RSA\","
            + "\"signType\":\"SIGN\",\"certGenType\":\"COORDINATION\",\"keyLength\":2048}]}";
    static final String SIGN_ALGO = "SHA256withRSA";
    /** DER of AlgorithmIdentifier sha256WithRSAEncryption with NULL parameters. */
    static final byte[] SHA256_RSA = hex("300d06092a864886f70d01010b0500");

    private CaApi() {
    }

    static void register(Server.Routes r, State s) {
        KeyPair ca = caKey();
        r.path("/m2/activedevice", q -> activeDevice(q, s));
        r.path("/m2/useractive", q -> activeUser(q, s));
        r.path("/m2/reqcert", q -> issueCerts(q, s, ca));
        r.path("/m2/getuserkeystate", q -> keyState(q, s));
        r.path("/m2/signinit", q -> signInit(q, s));
        r.path("/m2/signdatafinish", q -> signFinish(q, s));
    }

    static Map<String, Object> fail(String code, String msg) {
        return Json.map("errCode", code, "errMsg", msg);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Req r, String field) {
        Object o = r.p(field) == null ? null : Json.parse(r.p(field));
        return o instanceof Map ? (Map<String, Object>) o : Json.map();
    }

    /** The account whose access token this is, or null. */
    static Map<String, Object> byToken(State s, String token) {
        for (Map<String, Object> acc : s.bjcaAccounts.values()) {
            if (token != null && token.equals(acc.get("accessToken"))) return acc;
        }
        return null;
    }

    /**
     * Activates a device for the account named by its registration code (whose one-time password is
     * that code), or by name and ID number (a find-back: a new code goes to the account's phone).
     */
    static Object activeDevice(Req r, State s) {
        Map<String, Object> acc = null;
        String otp;
        if (!r.blank("authCode")) {
            for (Map<String, Object> a : s.bjcaAccounts.values()) {
                if (r.p("authCode").equals(a.get("userQrCode"))) acc = a;
            }
            if (acc == null) return fail("0x81200003", "注册码无效");
            otp = r.p("authCode");
        } else {
            Map<String, Object> user = obj(r, "userInfo");
            String cerNo = String.valueOf(user.get("idCard")).toUpperCase();
            acc = s.bjcaAccounts.get(cerNo);
            if (acc == null || !String.valueOf(acc.get("name")).equals(user.get("name"))) {
                return fail("0x8120000A", "证书用户不存在");
            }
            otp = String.format("%06d", s.random.nextInt(1000000));
            System.out.println("[bjca] find-back code for " + acc.get("phone") + ": " + otp);
        }
        if (acc.get("msspID") == null) acc.put("msspID", "ENA_" + Long.toHexString(s.random.nextLong()));
        String token = "AT" + Long.toHexString(s.random.nextLong());
        acc.put("accessToken", token);
        acc.put("otp", otp);
        acc.put("device", String.valueOf(obj(r, "deviceInfo").get("imei")));
        return Json.map("errCode", "0", "errMsg", "", "msspID", acc.get("msspID"), "mobile", acc.get("phone"),
                "accessToken", token, "appPolicy", APP_POLICY);
    }

    /** Takes the device's public key once the one-time password is right; names the certificate's subject. */
    static Object activeUser(Req r, State s) {
        Map<String, Object> acc = byToken(s, r.p("accessToken"));
        if (acc == null) return fail("0x80001004", "登录已失效");
        Map<String, Object> params = obj(r, "certParams");
        if (!String.valueOf(acc.get("otp")).equals(params.get("OTP"))) return fail("0x81200005", "验证码错误");
        if (params.get(POLICY_ID) == null) return fail("0x81200006", "缺少密钥参数");
        acc.put("publicKey", params.get(POLICY_ID));
        acc.put("pinBackup", r.p("encPin4Back"));
        return Json.map("errCode", "0", "errMsg", "", "userActiveResult",
                Json.map(POLICY_ID, "CN=" + acc.get("name")));
    }

    /** Issues the certificate for a request signed by, and carrying, the key the device handed in. */
    static Object issueCerts(Req r, State s, KeyPair ca) throws Exception {
        Map<String, Object> acc = byToken(s, r.p("accessToken"));
        if (acc == null) return fail("0x80001004", "登录已失效");
        Object p10 = obj(r, "p10Map").get(POLICY_ID);
        if (p10 == null) return fail("0x81200007", "缺少证书请求");
        byte[] csr = Base64.getDecoder().decode(String.valueOf(p10));
        List<byte[]> outer = children(csr, 0);
        byte[] info = outer.get(0);
        List<byte[]> fields = children(info, 0);
        byte[] subject = fields.get(1);
        byte[] spki = fields.get(2);
        if (!Arrays.equals(spki, Base64.getDecoder().decode(String.valueOf(acc.get("publicKey"))))) {
            return fail("0x81200007", "证书请求与密钥不符");
        }
        Signature check = Signature.getInstance(SIGN_ALGO);
        check.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(spki)));
        check.update(info);
        if (!check.verify(Arrays.copyOfRange(content(outer.get(2)), 1, content(outer.get(2)).length))) {
            return fail("0x81200007", "证书请求签名错误");
        }
        String cert = Base64.getEncoder().encodeToString(certificate(ca, subject, spki, s));
        acc.put("cert", cert);
        List<Map<String, Object>> devices = s.bjcaDevices.computeIfAbsent(String.valueOf(acc.get("msspID")), k -> new ArrayList<>());
        devices.add(Json.map("id", acc.get("device"), "date", State.now()));
        return Json.map("errCode", "0", "errMsg", "", "certs", Json.map(POLICY_ID, cert));
    }

    static Object keyState(Req r, State s) {
        Map<String, Object> acc = byToken(s, r.p("accessToken"));
        if (acc == null || acc.get("cert") == null) return fail("0x80001004", "登录已失效");
        return Json.map("errCode", "0", "errMsg", "", "state", "NORMAL", "lockTime", "0");
    }

    /** The sign job of the group the app's server gave (findSignGroupId): the document to sign. */
    static Object signInit(Req r, State s) {
        Map<String, Object> acc = byToken(s, r.p("accessToken"));
        if (acc == null) return fail("0x80001004", "登录已失效");
        State.Task t = taskOf(s, r.p("signDataGroupId"));
        if (t == null) return fail("0x81300001", "签名任务不存在");
        return Json.map("errCode", "0", "errMsg", "", "signDataGroupId", t.signGroupId, "algoPolicy", SIGN_ALGO,
                "signType", "SIGN", "dataType", "CLEAR_DATA", "signDataInfos",
                Arrays.asList(Json.map("signDataJobID", t.signGroupId + "-1", "data", document(t))));
    }

    /** Checks each signature of the job with the user's key; the checked ones are the job's result. */
    @SuppressWarnings("unchecked")
    static Object signFinish(Req r, State s) throws Exception {
        Map<String, Object> acc = byToken(s, r.p("accessToken"));
        if (acc == null) return fail("0x80001004", "登录已失效");
        State.Task t = taskOf(s, r.p("signDataGroupId"));
        if (t == null) return fail("0x81300001", "签名任务不存在");
        Object items = r.p("signDataInfos") == null ? null : Json.parse(r.p("signDataInfos"));
        if (!(items instanceof List) || ((List<Object>) items).isEmpty()) return fail("0x81300002", "签名数据为空");
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(String.valueOf(acc.get("publicKey")))));
        List<Object> done = new ArrayList<>();
        for (Object o : (List<Object>) items) {
            Map<String, Object> item = (Map<String, Object>) o;
            Signature check = Signature.getInstance(SIGN_ALGO);
            check.initVerify(key);
            check.update(Base64.getDecoder().decode(document(t)));
            if (!check.verify(Base64.getDecoder().decode(String.valueOf(item.get("signature"))))) {
                return fail("0x81300002", "签名验证失败");
            }
            done.add(Json.map("signDataJobID", item.get("signDataJobID"), "signature", item.get("signature"),
                    "errCode", "0", "businessId", t.sendMsgId));
            t.result.put("caSignature", item.get("signature"));
            t.result.put("caSigner", acc.get("msspID"));
        }
        System.out.println("[bjca] sign group " + t.signGroupId + " signed by " + acc.get("msspID"));
        return Json.map("errCode", "0", "errMsg", "", "signDataGroupId", t.signGroupId, "signDataInfos", done);
    }

    static State.Task taskOf(State s, String groupId) {
        for (State.Task t : s.tasks) {
            if (t.signGroupId != null && t.signGroupId.equals(groupId)) return t;
        }
        return null;
    }

    /** What is signed for a job: its document and version, Base64. */
    static String document(State.Task t) {
        String text = "sendMsgId=" + t.sendMsgId + "&pdfVersion=" + t.pdfVersion + "&busiId=" + t.busiId;
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static KeyPair caKey() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An X.509 v3 certificate for subject and key, one year, signed by the CA key. */
    static byte[] certificate(KeyPair ca, byte[] subject, byte[] spki, State s) throws Exception {
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] issuer = tlv(0x30, tlv(0x31, tlv(0x30, cat(hex("0603550403"),
                tlv(0x0c, "Local BJCA replacement CA".getBytes(StandardCharsets.UTF_8))))));
        byte[] validity = tlv(0x30, cat(tlv(0x17, utc.format(new Date(now)).getBytes(StandardCharsets.US_ASCII)),
                tlv(0x17, utc.format(new Date(now + 365L * 86400000)).getBytes(StandardCharsets.US_ASCII))));
        byte[] tbs = tlv(0x30, cat(hex("a003020102"), tlv(0x02, new BigInteger(63, s.random).add(BigInteger.ONE).toByteArray()),
                SHA256_RSA, issuer, validity, subject, spki));
        Signature signer = Signature.getInstance(SIGN_ALGO);
        signer.initSign(ca.getPrivate());
        signer.update(tbs);
        return tlv(0x30, cat(tbs, SHA256_RSA, tlv(0x03, cat(new byte[]{0}, signer.sign()))));
    }

    static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = value.length;
        if (n < 0x80) {
            out.write(n);
        } else {
            byte[] len = BigInteger.valueOf(n).toByteArray();
            int skip = len[0] == 0 ? 1 : 0;
            out.write(0x80 | (len.length - skip));
            out.write(len, skip, len.length - skip);
        }
        out.write(value, 0, n);
        return out.toByteArray();
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    /** The value bytes of one DER element. */
    static byte[] content(byte[] der) {
        int[] h = header(der, 0);
        return Arrays.copyOfRange(der, h[0], h[0] + h[1]);
    }

    /** The elements (whole TLVs) inside the constructed element at offset. */
    static List<byte[]> children(byte[] der, int offset) {
        int[] h = header(der, offset);
        List<byte[]> list = new ArrayList<>();
        int p = h[0];
        while (p < h[0] + h[1]) {
            int[] c = header(der, p);
            list.add(Arrays.copyOfRange(der, p, c[0] + c[1]));
            p = c[0] + c[1];
        }
        return list;
    }

    /** {offset of the value, length of the value} of the element at offset. */
    static int[] header(byte[] der, int offset) {
        int len = der[offset + 1] & 0xff;
        int p = offset + 2;
        if (len >= 0x80) {
            int n = len & 0x7f;
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | (der[p++] & 0xff);
        }
        return new int[]{p, len};
    }

    static byte[] hex(String h) {
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
