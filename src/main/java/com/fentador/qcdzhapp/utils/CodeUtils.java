/*
 * Holds a shared string constant used as a code for login QR handling.
 */
package com.fentador.qcdzhapp.utils;

public class CodeUtils {

    /**
     * 登陆二维码
     */
    public static final String CODE_QR_LOGIN = "0001";
}
