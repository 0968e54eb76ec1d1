/*
 * Encrypts and decrypts request text with one fixed AES key built into the class. Both directions
 * use UTF-8 text and single-line Base64.
 */
package com.example.authlibrary.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口报文加解密：AES/ECB/PKCS5Padding，密文以 Base64 传输
 */
public class DigestUtils {

    /**
     * The key is 16 bytes, so the cipher runs as AES-128.
     */
    private static final byte[] KEY = "AuthLibrary@2019".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure gives the empty string rather than an exception.
            return "";
        }
    }

    /**
     * 解密失败时返回空串
     */
    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // Expects Base64 made the way encrypt makes it. Bad Base64, bad padding or a different
            // key all end in the catch.
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
