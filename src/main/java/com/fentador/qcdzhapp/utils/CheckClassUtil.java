/*
 * Answers whether optional certification and signing modules are present by trying to load one
 * class from each. Every check except the two fixed false ones goes through hasClass with a fully
 * qualified name. Renaming or moving a checked class, or letting shrinking remove it, turns its
 * answer to false.
 */
package com.fentador.qcdzhapp.utils;

/**
 * 检查认证、签名模块是否打进了当前包：模块的入口类能加载到即支持该方式
 */
public class CheckClassUtil {

    private static boolean hasClass(String className) {
        try {
            // initialize is false, so the class is only looked up and its static initializer does
            // not run. It uses the loader that loaded this class.
            Class.forName(className, false, CheckClassUtil.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static boolean checkBankAuth() {
        return hasClass("com.fentador.qcdzhapp.certification.bank.BankCertActivity");
    }

    public static boolean checkPoliceAuth() {
        return hasClass("com.fentador.qcdzhapp.certification.police.PoliceCertActivity");
    }

    public static boolean checkTencentAuth() {
        return hasClass("com.tencent.authsdk.request.HttpRequestClient");
    }

    public static boolean checkSrrzAuth() {
        return hasClass("com.obrilio.srrz.NNCertUtil");
    }

    public static boolean checkSilentAuth() {
        return hasClass("com.obrilio.silent.util.SilentCertUtil");
    }

    public static boolean checkHandSign() {
        return hasClass("com.fentador.qcdzhapp.newsign.hand.HandWriteSignActivity");
    }

    public static boolean checkbjcaSign() {
        return hasClass("cn.org.bjca.signet.component.core.activity.SignetCoreApi");
    }

    /**
     * 信安暗签：本包没有信安签名模块（UpLoadWebView 的 qrCodeXiaAnSign 为空）
     */
    public static boolean checkXinanSign() {
        return false;
    }

    /**
     * 法大大签名在网页内完成（UpLoadWebView）
     */
    public static boolean checkFddSign() {
        return hasClass("com.fentador.qcdzhapp.web.view.UpLoadWebView");
    }

    /**
     * 新疆CA签名：本包没有该模块
     */
    public static boolean checkXjcaSign() {
        return false;
    }

    /**
     * 微信小程序签名（WeiXinSignUtil）需要微信 SDK
     */
    public static boolean checkWechatSign() {
        return hasClass("com.tencent.mm.opensdk.openapi.WXAPIFactory");
    }
}
