package cn.org.bjca.mssp.clientalg.util;

import org.bouncycastle.crypto.digests.SM3Digest;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the CA client library's symmetric-key helper: the PIN backup sent to the CA (SM3 of
 * the PIN, BouncyCastle) and the device's key protection under the PIN (AES-GCM with a
 * PBKDF2 key; a wrong PIN fails the tag check).
 */
public class SymKeyUtil {
    private static final int SALT = 16;
    private static final int IV = 12;

    /** The PIN as the CA keeps it for checks: SM3, Base64. */
    public static String encPin(String pin) {
        SM3Digest digest = new SM3Digest();
        byte[] in = pin.getBytes(StandardCharsets.UTF_8);
        digest.update(in, 0, in.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return Base64.getEncoder().encodeToString(out);
    }

    /** salt | iv | AES-GCM(data), under a key made from the PIN. */
    public static byte[] encrypt(byte[] data, String pin) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT];
        byte[] iv = new byte[IV];
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(pin, salt), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(data);
        byte[] out = new byte[SALT + IV + sealed.length];
        System.arraycopy(salt, 0, out, 0, SALT);
        System.arraycopy(iv, 0, out, SALT, IV);
        System.arraycopy(sealed, 0, out, SALT + IV, sealed.length);
        return out;
    }

    /** Opens what encrypt sealed; a wrong PIN throws. */
    public static byte[] decrypt(byte[] sealed, String pin) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(pin, Arrays.copyOfRange(sealed, 0, SALT)),
                new GCMParameterSpec(128, Arrays.copyOfRange(sealed, SALT, SALT + IV)));
        return cipher.doFinal(sealed, SALT + IV, sealed.length - SALT - IV);
    }

    private static SecretKeySpec key(String pin, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(pin.toCharArray(), salt, 10000, 256);
        return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded(), "AES");
    }
}
