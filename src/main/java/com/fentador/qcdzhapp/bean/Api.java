/*
 * Holds the server endpoint names and paths the app calls, as string constants. Entries built with
 * PROJECT_NAME get a context-path prefix that is computed once, when the class is first loaded, by
 * getName(). getName() prefers a stored project_name value and otherwise picks the prefix from the
 * configured area code and the build type. Short codes and paths that start with "/" carry no
 * prefix here. The constants are fixed after class loading, so a project_name stored later does
 * not change them; only new calls to getName() see it.
 */
package com.fentador.qcdzhapp.bean;

import android.text.TextUtils;

import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.SystemUtil;

/**
 * API
 */

public class Api {
    // 项目名
    public static final String PROJECT_NAME = getName();
    // 配置文件
    public static final String CONFIG = "hqpzxkey";
    // 获取扣费接口地址
    public static final String GET_ENCRTRAN_FLAG = "getEncrTranFlag";
    // 获取pdf最新版本
    public static final String PDF_VERSION = "hqpdfbbh";
    // 获取业务列表
    public static final String BUSITYPES = "getBusiTypeIsEnableNew";
    // 获取pdf签名
    public static final String PDF_LIST = "hqqmblywxx";
    // 获取签名人信息
    public static final String SIGN_LIST = "qmryxx";
    // 获取登录token
    public static final String GET_LOGIN_INFO = "hqtoken";
    // 密码
    public static final String PASSWORD = "&obrilio";
    // 版本
    public static final String API_VERSION = "1";
    // 注册返回真实姓名接口
    public static final String APPLY_CER_CALLBACK = PROJECT_NAME + "/login/realNameAuthUpdate.action";
    // URL
    public static final String URL = PROJECT_NAME + Api.BASE_URL;
    // 静默认证 宽松 视频结果查询接口
    public static final String SILENT_LIVE_EASY = PROJECT_NAME + "/saic/primaryAuthCheck.action";
    // 静默认证 中等 视频结果查询接口
    public static final String SILENT_LIVE_MIDDLE = PROJECT_NAME + "/saic/middleAuthCheck.action";
    // 静默认证 中等 短信认证
    public static final String SAIC_MIDDLE_AUTH_CHECK = PROJECT_NAME + "/saic/saicMiddleAuthCheck.action";
    // 签名上传
    public static final String GET_SIGN_PIC = PROJECT_NAME + "/wechat/genSignPic.action";
    // 一网认证 视频结果查询
    public static final String CER_REAL_NAME = PROJECT_NAME + "/wechat/realCertifyCheck.action";
    // 高安视频查询结果接口
    public static final String GA_REALNAME = PROJECT_NAME + "/gaRealName.action";
    // 高安流程认证改变认证结果接口
    public static final String GET_REALNAME_RANDOMID = PROJECT_NAME + "/getRealNameRandomIdByCertification.action";
    // 获取视频认证签名信息（腾讯）
    public static final String GET_SIGNATURE = PROJECT_NAME + "/wechat/getTencentRealCertifyLoginSignature.action";
    // 获取视频认证结果（腾讯）
    public static final String TENCETN_CER_INFO = PROJECT_NAME + "/wechat/getTencentRealCertifyDetailInfo.action";
    // 证件认证上传接口
    public static final String CER_DISCERN = PROJECT_NAME + "/ocr/uploadFileBase64.action";
    // ocr身份证识别接口
    public static final String OCR_ACTION = PROJECT_NAME + "/ocr/appSMOCR.action";
    // 获取认证结果
    public static final String AUTH_INFO = PROJECT_NAME + "/getCertificationByRealNameRandomId.action";
    // 离线认证提交
    public static final String SEND_OFFLINE = PROJECT_NAME + "/login/saveOfflineRegAutReqFromApp.action";
    // 图形验证码
    public static final String CREATE_IMAGE_CODE = PROJECT_NAME + "/wechat/codeImg.action?picCode=";
    // 发送第三方短信接口
    public static final String SAIC_SEND_MSG = PROJECT_NAME + "/login/saicAppLoginPhoVerCode.action";
    // 金电CA获取服务器时间
    public static final String CLIENT_TIME = PROJECT_NAME + "/wechat/getCurrentTime.action";
    // 获取随机码接口
    public static final String GET_RANDOM_CODE = PROJECT_NAME + "/wechat/getRandomCode.action";
    // OCR上传
    public static final String OCR = PROJECT_NAME + "/app/plugin/uploadImgApp.action";
    // 更新token
    public static final String UPDATE_TOKEN = PROJECT_NAME + "/wechat/updateToken.action";
    // 登录检查手机号重复接口
    public static final String CHECK_ACCOUNT = PROJECT_NAME + "/login/checkUserPhoneOnly.action";
    // BJCA云资源申请
    public static final String BJCA = "getBeiJinCA";
    // 登录
    public static final String LOGIN = "yhdl";
    // 一键登录（HN）
    public static final String HI_LOGIN = "oneClickLoginForHN";
    // 实名认证查询
    public static final String REAL_NAME = "smrzcx";
    // 人脸登录
    public static final String SM_LOGIN = "smLogin";
    // 获取人脸图片
    public static final String GET_USER = "menHuUserFace";
    // 修改密码
    public static final String RESET_PASSWORD = "forgetPWD";
    // 注册
    public static final String REGISTER = "yhzc";
    // 获取pdf最新版本2
    public static final String PDF_VERSION_NEW = "/getUpLoadDatumItemBySendMsgId.action";
    // 获取pdf下载地址
    public static final String PDF_SIGN_INFO = "/getSendMsgBySendMsgId.action";
    // 获取pdf url地址
    public static final String PDF_HAND_SIGN_URL = "/wechat/toHandleSign.action";
    // 注册验证邮箱
    public static final String CHECK_CODE = "qmdxjy";
    // 获取手机验证码(设置修改支付密码里)
    public static final String PHONE_CODE = "fsdx";
    // 重置支付密码等接口验证外网用户
    public static final String CHECK_NAME = "yhmcc";
    // pdf签名上传图片
    public static final String PDF_IMG_UPLOAD = "uploadSignFile";
    // 北京CA签名保存接口（签名成功上传pdf时）
    public static final String PDF_BJCA_SAVE = "/bjcaSignSave.action";
    // 重入新安扣费接口（签名成功上传pdf时）
    public static final String PDF_XINAN_SAVE = "/xaSignSave.action";
    // 获取北京CA云设备信息
    public static final String BJCA_DEVICE = "/queryMssgUserMobile.action";
    // 更换北京ca手机号后修改接口
    public static final String BJCA_PHONE_CHANGE = "xgsjhm_bj";
    // 支付宝登录拿认证信息
    public static final String ALIPAY_LOGIN = "zfbdl";
    // 支付宝登录签名信息
    public static final String ALIPAY_SIGN_INFO = "alipayLogin";
    // 根据token获取用户
    public static final String NX_LOGIN = "getUserByNxToken";
    // 授权登录
    public static final String AUTH_LOGIN = "auth_login";
    // 视频人脸接口
    public static final String HY_VIDEO_UPLOAD = "bchysp";
    // 检查服务器验证码
    public static final String VIDEO_CHECK = "checkVerification";
    // 修改个人信息
    public static final String CHANGE_USER_INFO = "yhxxwh";
    // 紧急注销用户
    public static final String DESTROY_USER = "destroyUser";
    //    修改密码
    public static final String CHANGE_PWD = "resetPWD";
    //保存实名认证
    public static final String SAVE_REAL_INFO = "smrzbc";
    // 查询定责
    public static final String SIGN_AUTH = "dbsx";
    // 保存签名失败日志
    public static final String SIGN_ERROR = "saveSignFailLog";
    // 根据随机码获取信息
    public static final String DECODE_RANDOM_CODE = "getInfoByRandomCode";
    // 离线信息查询
    public static final String VALID_DATE = "getOfflineRegAuth";
    // 根据手机号码查询用户信息
    public static final String GET_USER_BY_PHONE = "selectUsername";
    // 检验签名发送数据?
    public static final String CHECK_SEND_BY_UNAME = "checkSendByUName";
    // 签章页数上传次数接口
    public static final String UPLOAD_ENABLE = "pdsftj";
    // 查询签名证明信息pdf
    public static final String GZS_STATE = "czzzflpdf";
    // 北京CA注册用户
    public static final String BJCA_REGISTER = "/addUserForBjca.action";
    // 查询北京用户状态
    public static final String BJCA_REQUEST_TASK = "/findSignGroupId.action";
    // 北京ca修改手机号
    public static final String BJCA_MODIFY_PHONE = "/changeMobileByBjca.action";
    // 获取北京CA签名二维码接口，存在为增加签名二维码地址，不存在为增加无效的地址
    public static final String DZYYZZ = "/licenseSignQR.action";
    // 获取北京ca云的deviceid
    public static final String GET_BJCA_CLOUD_DEVICEID = "sbxx";
    // 北京ca云校验deviceid是否存在
    public static final String CHECK_BJCA_DEVICEID = "checkBjca";
    // 查询当天是否为休息日登录
    public static final String RESTDAY_CEHCK = getName() + "/login/getIsRestDayLogin.action";
    // 证件检测信息，是否本人
    public static final String CHECK_FOREIGNER = "crjCernoInfo";
    // 网页认证
    public static final String WEB_REAL_NAME = PROJECT_NAME + "/plugin/realName.action";
    //    app版本查询
    public static final String CHECK_VERSION = "appUpdate";
    // 法律法规
    public static final String LAW = "flfgqy";
    /**
     * Like the other bare codes in this class, these carry no PROJECT_NAME prefix and no leading
     * slash, unlike the path constants that end in .action.
     */
    public static final String LAW_ICON = "flfgtb";
    public static final String LAW_CHILD = "flfgcl";
    public static final String BANK_PROMISE = "yhsphs";
    // 银行卡四要素认证
    public static final String BANK_CERT = "yhkrz";
    public static final String BCDQR = "bcdqr";
    public static final String CHECK_REGISTER_INFO = "checkCerNo";
    public static final String QUERY_USER = "query_user";
    public static final String QUERY_USER_BY_NAME_OR_TEL = "queryUserByNameOrTel";

    /**
     * Works out the context-path prefix for the area in GsConfig.AREA. A non-empty stored
     * project_name always wins, whatever the area or build type. Otherwise a release build in
     * either of the two listed area codes gets "/", and every other case gets "/ICPSP/". For
     * example, with AREA "230000" a release build returns "/" and a debug build returns "/ICPSP/",
     * while any other area returns "/ICPSP/" in both builds.
     */
    public static String getName() {
        // TextUtils.isEmpty treats both null and "" as missing, so an absent key and an empty
        // stored value both fall through to the area rule. The stored value is read a second time
        // for the return.
        if (!TextUtils.isEmpty(SystemUtil.getSharedString("project_name"))) {
            return SystemUtil.getSharedString("project_name");
        }
        // TextUtils.equals is null-safe, so a null AREA simply fails both comparisons and leads to
        // "/ICPSP/".
        boolean isHeNanOrHeiLongJiang = TextUtils.equals(GsConfig.AREA, "410000") || TextUtils.equals(GsConfig.AREA, "230000");
        // Debug builds never get the short prefix, even for the two listed areas.
        if (isHeNanOrHeiLongJiang && !AppUtils.isApkInDebug()) {
            return "/";
        } else {
            return "/ICPSP/";
        }
    }

    /**
     * Applies the same rule as getName() to an area passed in by the caller instead of
     * GsConfig.AREA, so a prefix can be computed for another area. The stored project_name still
     * overrides the argument, and the class constants are not recomputed by this call.
     */
    public static String getName(String area) {
        String result;
        if (!TextUtils.isEmpty(SystemUtil.getSharedString("project_name"))) {
            return SystemUtil.getSharedString("project_name");
        } else {
            // A null area behaves like any unlisted area and yields "/ICPSP/".
            boolean isHeNanOrHeiLongJiang = TextUtils.equals(area, "410000") || TextUtils.equals(area, "230000");
            if (isHeNanOrHeiLongJiang && !AppUtils.isApkInDebug()) {
                result = "/";
            } else {
                result = "/ICPSP/";
            }
            return result;
        }
    }

    /**
     * Although it is declared last, this is a compile-time constant, so URL above already sees its
     * text rather than null. A non-constant initializer here would leave URL ending in "null",
     * because it would still be unset when URL is built.
     */
    public static final String BASE_URL = "/wechat/index.action";
}
