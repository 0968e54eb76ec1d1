package com.fentador.qcdzhapp.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The replacement server's own rules: the request sign, and passwords sent RSA-encoded. */
public class ServerRulesTest {
    private String base;

    @Before
    public void start() {
        base = Server.start(0);
    }

    @After
    public void stop() {
        Server.stop();
    }

    /** Posts a form to <base>/ICPSP//wechat/index.action signed as AppUtils.getUrl signs it. */
    private String call(String api, String key, String form) throws Exception {
        String q = "api=" + api + "&time=" + System.currentTimeMillis() + "&version=1";
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/ICPSP//wechat/index.action?" + q + "&sign=" + Server.md5(q + key)).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    @Test
    public void signMustUseTheConfiguredKeyExceptForTheConfigurationItself() throws Exception {
        assertTrue(call("hqpzxkey", "SIGN_KEY_PLACEHOLDER", "keys=appLoginWay").contains("\"appLoginWay\":\"1\""));
        String key = "&" + Server.state().signKey();
        assertTrue(call("yhmcc", key, "username=free").contains("\"success\":true"));
        assertTrue(call("yhmcc", "SIGN_KEY_PLACEHOLDER", "username=free").contains("签名错误"));
    }

    @Test
    public void passwordEncodedWithTheHandedOutKeyLogsIn() throws Exception {
        Server.seedUser("li", "Pass1234", "13800000001", "李四", "11010519491231002X");
        byte[] pub = Base64.getDecoder().decode(Server.state().config.get("pswdEncryptionGY"));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(pub)));
        String key = "&" + Server.state().signKey();
        String good = URLEncoder.encode(Base64.getEncoder().encodeToString(rsa.doFinal("Pass1234".getBytes(StandardCharsets.UTF_8))), "UTF-8");
        String bad = URLEncoder.encode(Base64.getEncoder().encodeToString(rsa.doFinal("Wrong999".getBytes(StandardCharsets.UTF_8))), "UTF-8");
        assertTrue(call("yhdl", key, "username=li&encode=1&password=" + good).contains("\"token\""));
        assertEquals(true, call("yhdl", key, "username=li&encode=1&password=" + bad).contains("用户名或密码错误"));
    }
}
