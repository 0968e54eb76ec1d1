package cn.org.bjca.mssp.clientalg.util;

import java.util.Arrays;

/**
 * Stand-in for the CA client library's byte-array helper.
 */
public class ByteArrayUtil {
    public static boolean equalValue(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }
}
