// Replacement server for the module's own server and the services behind the liveness modules
// (stubs/server): the SAIC form of the silent face check (saic/middleAuthCheck.action, code
// TOPIIMS200 on a pass), and the Nanning real-person service the authlibrary posts to (the
// "api_url" setting, path /JMT_API/api/Auth): each request is a PostBean JSON sealed as
// DigestUtils seals it (AES, Base64), its SBH naming the service. OtherAuthRequest hands out a
// request token for a well-formed applicant; OtherFacePairVerification unpacks the liveness
// frames (JPEG lists) and compares the frame of the last action with the latest face frame: the
// similarity is 100 less their mean grey difference in percent, a match from 70 up.
package com.fentador.qcdzhapp.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class LivenessApi {
    /** The key of the authlibrary's DigestUtils. */
    private static final byte[] KEY = "AuthLibrary@2019".getBytes(StandardCharsets.UTF_8);

    private LivenessApi() {
    }

    static void register(Server.Routes r, State s) {
        r.path("/saic/middleAuthCheck.action", q -> saicCheck(q, s));
        r.path("/JMT_API/api/Auth", q -> nanning(q, s));
    }

    /** perName, certNo, certType, pictureFile (the face, Base64), realNameRandomId (optional). */
    static Object saicCheck(Req r, State s) {
        String name = r.p("perName", ""), certNo = r.p("certNo", "").toUpperCase(), certType = r.p("certType", "10");
        if (name.isEmpty()) return Json.map("code", "TOPIIMS401", "msg", "姓名不能为空");
        if (!AuthApi.validId(certType, certNo)) return Json.map("code", "TOPIIMS402", "msg", "证件号码有误");
        if (!AuthApi.isImage(AuthApi.base64(r.p("pictureFile")))) return Json.map("code", "TOPIIMS403", "msg", "人像照片无效");
        Map<String, Object> c = s.checks.get(r.p("realNameRandomId", ""));
        if (c == null || !certNo.equals(c.get("paperNumber"))) c = AuthApi.addCheck(s, name, certNo, certType, null, "7", null);
        AuthApi.pass(s, c, "7");
        return Json.map("code", "TOPIIMS200", "msg", "认证成功");
    }

    @SuppressWarnings("unchecked")
    static Object nanning(Req r, State s) throws Exception {
        Map<String, Object> info = (Map<String, Object>) ((Map<String, Object>) Json.parse(seal(Cipher.DECRYPT_MODE,
                new String(r.body, StandardCharsets.UTF_8).trim()))).get("ParasInfo");
        Map<String, Object> p = (Map<String, Object>) Json.parse(String.valueOf(info.get("PARAMETER")));
        Object sbh = info.get("SBH");
        Map<String, Object> out = "OtherAuthRequest".equals(sbh) ? authRequest(p, s)
                : "OtherFacePairVerification".equals(sbh) ? facePair(p, s)
                : Json.map("State", 0, "Message", "未知服务：" + sbh);
        return seal(Cipher.ENCRYPT_MODE, Json.write(out));
    }

    static Map<String, Object> authRequest(Map<String, Object> p, State s) {
        String name = str(p.get("Name")), id = str(p.get("IDCard")).toUpperCase(), mobile = str(p.get("Mobile"));
        if (str(p.get("Account")).isEmpty() || str(p.get("PWD")).isEmpty()) return Json.map("State", 0, "Message", "应用帐号无效");
        if (name.isEmpty() || !AuthApi.validId("10", id)) return Json.map("State", 0, "Message", "姓名或身份证号有误");
        if (!mobile.matches("1\\d{10}")) return Json.map("State", 0, "Message", "手机号有误");
        Map<String, Object> c = AuthApi.addCheck(s, name, id, "10", mobile, "6", null);
        return Json.map("State", 1, "Message", "成功", "Value", c.get("id"), "Content", "");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> facePair(Map<String, Object> p, State s) throws Exception {
        Map<String, Object> person = (Map<String, Object>) Json.parse(str(p.get("ModuleStr")));
        Map<String, Object> c = s.checks.get(str(p.get("RequestToken")));
        if (c == null || !str(person.get("ID")).equalsIgnoreCase(str(c.get("paperNumber")))) {
            return Json.map("State", 0, "Message", "认证请求无效");
        }
        Map<String, Object> pack = (Map<String, Object>) Json.parse(new String(Base64.getDecoder().decode(
                new String(Base64.getDecoder().decode(str(p.get("query_image_package"))), StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
        List<Object> actions = (List<Object>) ((Map<String, Object>) pack.get("action")).get("jpeg_list");
        List<Object> faces = (List<Object>) ((Map<String, Object>) pack.get("fanpai")).get("jpeg_list");
        BufferedImage action = actions.isEmpty() ? null : image(actions.get(actions.size() - 1));
        BufferedImage face = faces.isEmpty() ? null : image(faces.get(faces.size() - 1));
        if (action == null || face == null) return Json.map("State", 0, "Message", "活体数据无效");
        int similarity = 100 - (int) (difference(action, face) * 100 / 255);
        boolean match = similarity >= 70;
        if (match) AuthApi.pass(s, c, "6");
        return Json.map("State", 1, "Message", "比对完成", "Value", Json.write(Json.map("Similarity", String.valueOf(similarity))),
                "Content", Json.write(Json.map("TID", c.get("id"), "LZZT", match ? "1" : "0")));
    }

    static BufferedImage image(Object base64) throws Exception {
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(str(base64))));
    }

    /** Mean grey difference of the two pictures on a 16 x 16 grid. */
    static double difference(BufferedImage a, BufferedImage b) {
        double sum = 0;
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                sum += Math.abs(grey(a, x, y) - grey(b, x, y));
            }
        }
        return sum / 256;
    }

    static int grey(BufferedImage img, int x, int y) {
        int rgb = img.getRGB(x * img.getWidth() / 16, y * img.getHeight() / 16);
        return (((rgb >> 16) & 0xff) * 3 + ((rgb >> 8) & 0xff) * 6 + (rgb & 0xff)) / 10;
    }

    static String seal(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }
}
