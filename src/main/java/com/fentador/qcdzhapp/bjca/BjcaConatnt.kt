package com.fentador.qcdzhapp.bjca

/**
 * Result codes are compared as strings, so hex codes must match the SDK's exact spelling,
 * including the "0x" prefix and case. "0" and "0x00000000" are distinct values and are not
 * interchangeable.
 */
object BjcaConatnt {
    /**
     * BJCASDK结果码常量值
     */

    /**
     * 申请证书返回码，成功时为200，失败时则为其他
     */
    val APPLY_SUCCESS_CODE = "200"

    /**
     * 申请证书返回码，700：用户第一次操作申请的证书，正在制证
     */
    val APPLY_REPEAT1 = "700"

    /**
     * 申请证书返回码，705：用户二次操作申请，与第一次申请时信息不一致（证件号 手机号）不一致
     */
    val APPLY_REPEAT2 = "705"

    /**
     * SDK判断本地是否有证书
     */
    //在BJCASDK本地，未创建用户
    val SDK_NO_USER = "0x8120000A"

    //SDK本地，已创建用户，无证书
    val SDK_NO_CERT = "0x14300001"

    //SDK本地，已创建用户，有证书
    val SDK_HAVE_USEFUL = "0"

    //SDK本地，已创建用户，证书未激活
    val SDK_UNUSEFUL1 = "0x81200006"

    //SDK本地，已创建用户，证书已过期
    val SDK_UNUSEFUL2 = "0x8120000B"

    /**
     * SDK业务操作返回码常量值
     */
    //返回码常量值 - 成功(0x00000000)
    val SUCCESS_CODE = "0x00000000"

    //返回码常量值 - SDK本地未激活证书 0x81200003
    val SDK_NO_ACTIVATION = "0x81200003"


    /**
     * 日志常量值
     */
    //本地没有证书
    val NO_CERT = "本地没有证书"

    //本地有有效证书
    val HAVE_CERT_USEFUL = "本地有有效证书"

    //本地证书已失效
    val HAVE_CERT_NOTUSEFUL = "本地证书已失效"
}
