package com.fentador.qcdzhapp.enums;

/**
 * The ways of a real-name certification whose result is saved (CommonUtil.saveRealCert, api smrzbc).
 */
public enum CertRealType {
    /**
     * Passed to CertScreenUtil.save by each certification screen to say which way was used.
     */
    SILENT_LIVE_CERT, TENCENT_CERT, POLICE_CERT, BANK_CERT, ALIPAY_CERT, NN_SRRZ
}
