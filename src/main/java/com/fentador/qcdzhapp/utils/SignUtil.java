/*
 * Turns a set of CheckClassUtil checks into lists of code strings, one for identity-verification
 * ways and one for signing ways. Each check that returns true appends its fixed code. Both lists
 * are built fresh on every call and are empty when no check passes.
 */
package com.fentador.qcdzhapp.utils;

import java.util.ArrayList;

public class SignUtil {
    /**
     * 获取适配的身份验证方式
     *
     * @return 支持的验证方式列表
     */
    public ArrayList<String> getSupportAuthWays() {
        ArrayList<String> authWays = new ArrayList<>();
        boolean isBank = CheckClassUtil.checkBankAuth();
        boolean isPolice = CheckClassUtil.checkPoliceAuth();
        boolean isQcQIni = CheckClassUtil.checkTencentAuth();
        boolean isSRRZ = CheckClassUtil.checkSrrzAuth();
        boolean isSilent = CheckClassUtil.checkSilentAuth();
        // Codes are appended in check order, not numeric order: with every check true the list is
        // 1, 3, 2, 4, 5.
        if (isBank) {
            authWays.add("1");
        }
        if (isPolice) {
            authWays.add("3");
        }
        if (isQcQIni) {
            authWays.add("2");
        }
        if (isSRRZ) {
            authWays.add("4");
        }
        if (isSilent) {
            authWays.add("5");
        }
        return authWays;
    }

    /**
     * 获取签名方式
     *
     * @return 支持的签名方式列表
     */
    public ArrayList<String> getSupportSignWays() {
        ArrayList<String> signWays = new ArrayList<>();
        boolean isHand = CheckClassUtil.checkHandSign();//手写签名
        boolean isBj1 = CheckClassUtil.checkbjcaSign();//北京CA签名
        boolean isXinaoTime = CheckClassUtil.checkXinanSign();//信安签名
        boolean isFddca = CheckClassUtil.checkFddSign();//法大大签名
        boolean isXjcaSign = CheckClassUtil.checkXjcaSign();
        boolean isWechatSign = CheckClassUtil.checkWechatSign();
        // With every check true the order is 4, 8, 3, g, k, 10. The codes mix digits and letters,
        // so they are kept as strings.
        if (isHand) {
            signWays.add("4");
        }
        if (isBj1) {
            signWays.add("8");
        }
        if (isXinaoTime) {
            signWays.add("3");
        }
        if (isFddca) {
            signWays.add("g");
        }
        if (isXjcaSign) {
            signWays.add("k");
        }
        if (isWechatSign) {
            signWays.add("10");
        }
        return signWays;
    }
}
