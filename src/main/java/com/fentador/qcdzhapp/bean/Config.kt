/*
 * Holds a flat set of application settings as mutable strings, each with a default, so an instance
 * can be built empty and then filled or overwritten one field at a time.
 */
package com.fentador.qcdzhapp.bean

/**
 * Every property is a String var, so switches are kept as text like "Y" or "N", and numeric
 * settings like cutImgSize "500", signVideoDuration "10" or loginValidTime "240" stay text until a
 * caller parses them. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor on the JVM. As a data class, equals, hashCode, toString and copy cover all
 * constructor properties, so two instances are equal only when every field matches. Changing any
 * field changes the hashCode, so an instance used as a hash key should not be mutated.
 */
data class Config(
    var isNoUserNameRegister: String = "N",
    var detailInfoPassKey: String = "PASS_KEY_PLACEHOLDER",
    var registApply: String = "0",
    var notifyMc: String = "",
    var notifySl: String = "",
    var notifyBg: String = "",
    var notifyQsz: String = "",
    var notifyBm: String = "",
    var notifyZx: String = "",
    var notifyGtksky: String = "",
    var zfbLogin: String = "N",
    var saicAppLogin: String = "N",
    var appTxId: String = "",
    var BJCASendMsg: String = "N",
    var nnpwd: String = "",
    var appId_BJ: String = "",
    var validiteTime: String = "0",
    var registerRealName: String = "N",
    var silentGetPhoto: String = "N",
    var forbidRegister: String = "",
    var forbidRegisterUrl: String = "",
    var smartAgentUrl: String = "",
    var authValidEntTime: String = "N",
    var showOfflineRegAuReq: String = "N",
    var offlineRegAutReq: String = "N",
    var loginToIfly: String = "N",
    var cutImgSize: String = "500",
    var appSmrzfs: String = "",
    var signerNeedHaveUser: String = "N",
    var appLoginWay: String = "1",
    var appVersion: String = "2",
    var signVideoDuration: String = "10",
    var bankVideoDuration: String = "10",
    var hainanSystem: String = "N",
    var topiimsCheck: String = "N",
    var isComplexPwd: String = "N",
    var isAllowInputZW: String = "N",
    var saicSimpleMiddleAuth: String = "N",
    var notifytitle: String = "",
    var notifycontentapp: String = "",
    var notifycontentauth: String = ""
    , var isShowOcr: String = "N"
    , var videoPromiseMsg: String = ""
    , var handSignAuth: String = "N"
    , var offlineAuth: String = "N"
    , var authLogin: String = "N"
    , var scanLocalQrCode: String = "N",
    var loginValidTime: String="240",
    var loginIsComplexPwdTips: String="",
    var loginIsComplexPwdType: String="",
    var forgetPswOldFlag: String="N",
    var pswdEncryptionGY: String="",
    var isComplexPwdRegular: String="",//密码复杂性校验正则表达式
    var isComplexPwdRegularTips:String="",
    var mobilePhoneExpression: String="",
    var onlyPhoneCheck: String="Y",
    var appSysPolicyDesc: String="",
    var userCenterCanUseModel: String="",
    var passwordLogin: String="Y",
    var paramsEncodeForApi: String="",
    var isUploadSFZSizeTipsHN: String="",
    var loginByNameOrTel: String="",
    var isUsingMobileCode: String="N",
     var helpVideoFileName: String="", /** 帮助视频文件名称*/
     var numberEncryptPublicKey: String=""//号码加密公钥
)
