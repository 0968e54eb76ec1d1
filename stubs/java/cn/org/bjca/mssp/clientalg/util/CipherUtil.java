package cn.org.bjca.mssp.clientalg.util;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * Stand-in for the CA client library's digests, handing on to BouncyCastle (SHA-1/SHA-256/SM3 …).
 */
public class CipherUtil {
    public static byte[] hash(String algorithm, byte[] data) throws GeneralSecurityException {
        String name = algorithm.toUpperCase().replace("SHA", "SHA-").replace("SHA--", "SHA-");
        return MessageDigest.getInstance(name.equals("SM3") ? "SM3" : name, new BouncyCastleProvider()).digest(data);
    }
}
