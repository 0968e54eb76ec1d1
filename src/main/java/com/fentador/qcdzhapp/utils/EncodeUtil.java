package com.fentador.qcdzhapp.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The module's encodings: the md5 request sign, RSA for passwords and for phone / ID numbers with
 * the public keys the area's configuration hands out (pwd_public_key, numberEncryptPublicKey), and
 * URL decoding.
 */
public class EncodeUtil {

    /** Lower-case hex md5 of the UTF-8 text. */
    public static String md5Encryption(String text) {
        try {
            // Every Java platform must provide MD5, so the catch below is not expected to run.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // & 0xF strips sign extension: (byte)0xAB >> 4 is -6, & 0xF makes it 10, 'a'.
                // Leading zeros stay, so output is 32 characters.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A password (or user name) RSA-encoded with the configuration's password key. */
    public static String pwdRsaEncode(String text) {
        return rsaEncode(text, SystemUtil.getSharedString("pwd_public_key"));
    }

    /** A phone or ID number RSA-encoded with the configuration's number key. */
    public static String numberRsaEncode(String text) {
        return rsaEncode(text, SystemUtil.getSharedString("numberEncryptPublicKey"));
    }

    /**
     * RSA/ECB/PKCS1 with the Base64 X.509 public key, as Base64 without line breaks. Without a key
     * (no configuration yet) or on a bad key the text goes as it is.
     */
    private static String rsaEncode(String text, String publicKey) {
        // A null text stays null.
        if (text == null || TextUtils.isEmpty(publicKey)) {
            return text;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            // PKCS#1 padding limits the text to the key length minus 11 bytes, 245 for a 2048-bit
            // key; longer text lands in the catch.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e("RSA加密失败：" + e.getMessage());
            return text;
        }
    }

    /** The URL-decoded text (UTF-8); text that does not decode is returned as it is. */
    public static String decodeUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            // A "+" decodes to a space.
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
