package cn.org.bjca.mssp.clientalg.util;

import java.math.BigInteger;

/**
 * Stand-in for the CA client library's number encoding: unsigned big-endian bytes.
 */
public class EncodeUtil {
    public static BigInteger byteArray2BigInteger(byte[] data) {
        return new BigInteger(1, data);
    }

    /** The number as exactly length bytes, left-padded with zeros. */
    public static byte[] bigInteger2ByteArray(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[length];
        int copy = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - copy, out, length - copy, copy);
        return out;
    }
}
