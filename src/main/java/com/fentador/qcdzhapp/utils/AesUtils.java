/*
 * Encrypts a string with AES in CBC mode, fills its UTF-8 bytes with zero bytes to a whole number
 * of blocks, and returns the ciphertext as Base64 text.
 */
package com.fentador.qcdzhapp.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * 使用秘钥进行AES加密，结果为Base64字符串
     */

    public static String encrypt(String sSrc, String sKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();
            byte[] plaintext = sSrc.getBytes("utf-8");
            int plaintextLength = plaintext.length;
            // 补零至块大小的整数倍
            int idx = plaintextLength % blockSize;
            // NoPadding accepts only whole blocks, so the length is rounded up here; with 16-byte
            // blocks, 20 bytes gives idx 4 and a length of 32.
            if (idx != 0) {
                int l = idx;
                plaintextLength = plaintextLength + (blockSize - l);
            }
            // The new array starts zeroed, so the bytes after the copied text are the padding.
            byte[] plaintextfinal = new byte[plaintextLength];
            System.arraycopy(plaintext, 0, plaintextfinal, 0, plaintext.length);
            // The key's UTF-8 bytes must be 16, 24 or 32 long, or init throws and the method
            // returns null.
            SecretKeySpec key_aes = new SecretKeySpec(sKey.getBytes("utf-8"), "AES");// 转化成JAVA的密钥格式
            IvParameterSpec iv_aes = new IvParameterSpec("0123456789abcdef".getBytes("utf-8"));// 使用CBC模式需要一个向量iv
            cipher.init(Cipher.ENCRYPT_MODE, key_aes, iv_aes);// 初始化
            byte[] encrypted = cipher.doFinal(plaintextfinal);// 加密
            // Base64.DEFAULT wraps long output and ends with a newline.
            return new String(Base64.encode(encrypted, Base64.DEFAULT), "utf-8");
        } catch (Exception e) {
            // Any failure, a null argument included, is printed and ends in the null return.
            e.printStackTrace();
        }
        return null;

    }
}
