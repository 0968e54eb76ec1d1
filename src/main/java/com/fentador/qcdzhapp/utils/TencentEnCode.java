/*
 * Builds a signed, time-stamped token for a file id. It forms the query text
 * a=fileId&m=appauth&t=now-in-seconds&e=600, computes an HMAC-SHA1 of that text through
 * getSignature, and puts the 20-byte MAC in front of the text's UTF-8 bytes. The combined bytes
 * are then Base64-encoded. If getSignature throws, the error is printed and getSignature1 returns
 * null instead of a token.
 */
package com.fentador.qcdzhapp.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TencentEnCode {
    /**
     * 用于计算签名的参数
     */
    private static final String HMAC_SHA1 = "HmacSHA1";

    /**
     * 获取签名
     *
     * @return
     */
    public static String getSignature1(String fileId) {

        String secretKey = "YOUR_SECRET_KEY";

        // Whole seconds since the epoch, truncated by integer division: for example, 5999 ms gives
        // t=5.
        long currentTime = System.currentTimeMillis() / 1000;

        String str = "a=" + fileId + "&m=appauth&t=" + (currentTime + "") + "&e=" + (600 + "");
        //原字符串用utf-8编码
        byte[] originalStr = str.getBytes(Charset.forName("utf-8"));
        // Stays null when getSignature throws, and that null is what the null check below turns
        // into a null return.
        byte[] encryByte = null;
        //生成HmacSHA1签名


            try {
                encryByte = getSignature(str, secretKey);
            } catch (Exception e) {
                e.printStackTrace();
            }



        if (encryByte == null) {
            return null;
        }
        // The buffer length is MAC length plus text length; a 40-byte query gives 20 + 40 = 60
        // bytes.
        byte[] orginalAndEncry = new byte[encryByte.length + originalStr.length];
        // 签名在前，原字符串在后合并
        for (int i = 0; i < orginalAndEncry.length; i++) {
            // Indices below the MAC length copy the MAC; later indices copy the text shifted back
            // by the MAC length, so index 20 takes originalStr[0].
            if (i < encryByte.length) {
                orginalAndEncry[i] = encryByte[i];
            } else {
                orginalAndEncry[i] = originalStr[i - encryByte.length];
            }
        }
        //转换为base64
        byte[] encode = Base64.encode(orginalAndEncry, Base64.DEFAULT);
        //签名结果
        String signanure = new String(encode, Charset.forName("utf-8"));
        return signanure;
    }


    /**
     * 使用 HMAC-SHA1 签名方法对对encryptText进行签名
     *
     * @param encryptText 被签名的字符串
     * @param encryptKey  密钥
     * @return
     * @throws Exception
     */
    public static byte[] getSignature(String encryptText, String encryptKey) throws Exception {
        // The key string's UTF-8 bytes are the raw HMAC key; the charset-name overload of getBytes
        // declares a checked exception, which is why the method throws Exception.
        byte[] data = encryptKey.getBytes("utf-8");
        // 根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKeySpec secretKey = new SecretKeySpec(data, HMAC_SHA1);
        // 生成一个指定 Mac 算法 的 Mac 对象
        Mac mac = Mac.getInstance(HMAC_SHA1);
        // 用给定密钥初始化 Mac 对象
        mac.init(secretKey);

        byte[] text = encryptText.getBytes("utf-8");
        // 完成 Mac 操作
        return mac.doFinal(text);
    }


}
