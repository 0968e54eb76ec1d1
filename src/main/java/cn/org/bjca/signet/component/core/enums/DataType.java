package cn.org.bjca.signet.component.core.enums;

/**
 * What a sign job's data is: the digest to sign, or the data itself (Base64).
 */
public enum DataType {
    /**
     * CLEAR_DATA carries Base64 of the data, not raw bytes.
     */
    HASH, CLEAR_DATA
}
