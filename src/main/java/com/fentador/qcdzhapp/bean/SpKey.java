/*
 * Collects string constants used as keys, so that code writing a value and code reading it refer
 * to the same literal. The class has only public static final String fields and no methods. Every
 * value in it is distinct; if two constants shared a value, their entries would overwrite each
 * other.
 */
package com.fentador.qcdzhapp.bean;

public class SpKey {

    /**
     * The values mix snake_case and camelCase and are case sensitive, so a lookup must use the
     * constant or copy the literal exactly: "helpVideoFileName" and "helpvideofilename_status" are
     * separate keys.
     */
    public static final String ZONGJU_LOGIN = "zongju_login";
    public static final String IS_UPLOAD_SFZ_SIZE_TIPS_HN = "isUploadSFZSizeTipsHN";
    public static final String IS_USING_MOBILE_CODE = "isUsingMobileCode";

    /*
     * 接口参数是否需要加密的key
     * */
    public static final String PARAMS_ENCODE_FOR_API = "paramsEncodeForApi";

    /**
     * A key's literal need not match its constant name: FORGET_PWD_FLAG matches its name, but
     * SIMPLE_AUTH below holds "wsaicSimpleMiddleAuth".
     */
    public static final String FORGET_PWD_FLAG = "forget_pwd_flag";
    public static final String SIMPLE_AUTH = "wsaicSimpleMiddleAuth";

    public static final String TOPIIMSCHECK = "topiimsCheck";
    public static final String ISLOGIN = "isLogin";
    public static final String TOKEN = "token";
    public static final String USER_ID = "userId";
    public static final String USER_NUMBER = "userNumber";
    /**
     * The value is "cerType", not "user_cer_type"; code that reads this entry by literal has to
     * use that exact text.
     */
    public static final String USER_CER_TYPE = "cerType";
    public static final String USER = "user";
    public static final String VERSION_CODE = "versionCode";
    public static final String SERVER_URL = "serverUrl";
    public static final String SMART_AGENT_URL = "smart_agent_url";
    public static final String AREA_CODE = "areaCode";
    public static final String PROJECT_NAME = "project_name";
    public static final String OPEN_BUSITYPE = "open_busiType";
    public static final String POLICY_DESC_MSG_SHOW = "policy_desc_msg_show";
    public static final String CERT_TEST = "cert_test";
    public static final String BJCA_MSG = "bj_msg";
    public static final String VIDEO_MSG = "video_promise_msg";
    public static final String XINAN_MSG = "xinAn_msg";
    public static final String COMPLEX_PWS = "complex_pwd";
    public static final String PWD_COMP_TIPS = "pwd_comp_tips";
    public static final String APP_VERSION = "app_version";
    public static final String XINAN_YET = "xinAn_yet";
    public static final String SJ_AGENT_ENTS = "sj_agent_ents";
    /**
     * KEY holds "detailInfoPassKey", and the constant name gives no hint of that value, so check
     * the literal before reading such an entry by its string.
     */
    public static final String KEY = "detailInfoPassKey";
    public static final String CONFIG = "config";
    public static final String NN_PWD = "nnpwd";
    public static final String OFFLINE_AUTH = "offlineAuth";

    /**
     * These two values differ only by the "and_" part, so a typo between them would quietly
     * address the other entry.
     */
    public static final String CERT_SEND_OFFLINE = "cert_send_offline";
    public static final String CERT_AND_SEND_OFFLINE = "cert_and_send_offline";

    /**
     * The NOTIFY_ group shares the "notify" prefix followed by a short suffix. Each suffix is
     * distinct, so each constant names its own entry.
     */
    public static final String NOTIFY_ZX = "notifyZx";
    public static final String NOTIFY_MC = "notifyMc";
    public static final String NOTIFY_SL = "notifySl";
    public static final String NOTIFY_BM = "notifyBm";
    public static final String NOTIFY_BG = "notifyBg";
    public static final String NOTIFY_QSZ = "notifyQsz";
    public static final String NOTIFY_GTKSKY = "notifyGtksky";

    public static final String REG_ZW = "register_zw";

    //密码公钥
    public static final String PWD_PUBLIC_KEY = "pwd_public_key";

    //手机号加密公钥
    public static final String NUMBER_ENCRYPT_PUBLIC_KEY = "numberEncryptPublicKey";

    //是否需要显示 公告
    public static final String CERT_MSG_NO_SHOW = "cert_msg_show";

    //视频录制时间 限制
    public static final String SIGN_VIDEO_DURATION = "sign_video_duration";
    /**
     * This key is separate from SIGN_VIDEO_DURATION above, so writing one leaves the other
     * unchanged.
     */
    public static final String BANK_VIDEO_DURATION = "bank_video_duration";

    /* 使用帮助视频文件名 */
    public static final String HELP_VIDEO_FILE_NAME = "helpVideoFileName";
    /* 使用帮助视频文件名更新状态 */
    public static final String HELP_VIDEO_FILE_NAME_STATUS = "helpvideofilename_status";

    /**
     * NO_USERNAME holds "noUserName" and USER_NAME below holds "userName"; they are separate keys
     * despite the similar names.
     */
    public static final String NO_USERNAME = "noUserName";

    public static final String USER_NAME = "userName";


    public static final String HI_FLAG = "hi_flag";

    public static final String HI_AAR_TAG = "hi_aar";

    public static final String ESP_APP_TAG = "esp_app";

    public static final String TX_APPID = "appTxId";

    public static final String NX_APPID = "nx_appId";

    //北京ca AAR
    public static final String BJCA_APPID = "bjca_appId";
    public static final String NX_LOGIN = "nx_login";
    public static final String AUTH_LOGIN = "authLogin";
    public static final String RE_LOGIN = "relogin";
    public static final String HAND_WRITE = "handWrite";
    public static final String HAND_SIGN_AUTH = "handSignAuth";
    public static final String SCAN_LOCAL_QR_CODE = "scanLocalQrCode";

    //登录方式
    public static final String PASSWORD_LOGIN = "password_login";//密码登录
    public static final String LOGIN_BY_NAME_OR_TEL = "loginByNameOrTel";
    public static final String REGIST_APPLY = "registApply";//企业开户申请
    /**
     * Both values here differ from the constant names: AUTH_WAY holds "support_auth_types" and
     * REGISTER_AUTH holds "register_discern".
     */
    public static final String AUTH_WAY = "support_auth_types";//认证方式
    public static final String REGISTER_AUTH = "register_discern";//注册验证类型
    public static final String LOGIN_PWD_NOTIFY = "password_notify";
    public static final String LOGIN_PWD_TYPE = "password_type";
    public static final String LOGIN_VALID_TIME = "login_valid_time";//登录有效时长

    //公告 内容
    public static final String NOTIFY_TITLE = "notify_title";
    /**
     * These NOTIFY_ constants use snake_case values, unlike the camelCase NOTIFY_ group above, so
     * the two groups cannot be matched by one prefix.
     */
    public static final String NOTIFY_CONTENT_MAIN = "notify_content_main";

    public static final String NOTIFY_CONTENT_AUTH = "notify_content_auth";
    //新旧版本UI展示
    public static final String NEW_VERSION_TYPE = "no_title_type";
    /**
     * 不能使用注册功能
     */
    public static final String FORBID_REGISTER = "forbid_register";
    public static final String FORBID_REGISTER_URL = "forbid_register_url";

    /**
     * 禁止修改密码
     */
    public static final String FORBID_CHANGE_PASSWORD = "forbid_change_password";

    public static final String ID_FRONT_NOTIFY = "id_front_notify"; //身份证正面
    public static final String ID_BACK_NOTIFY = "id_back_notify"; //身份证反面
    public static final String GET_ID_PHOTO = "get_id_photo"; //获取居民身份证的正反面图片
    public static final String ONLY_ONE_PHONE = "one_phone";

    //二维码 登录
    public static final String QRCODE_LOGIN = "arCode_login";
    /**
     * QRCODE_LOGIN, just above, holds "arCode_login" rather than a spelling with "qrcode", so
     * match that literal when reading its entry.
     */
    public static final String SIGN_FAIL_TAG = "sign_fail_tag";

    //注册 功能 控制
    public static final String REGISTER_ENABLE = "register_enable";

    //pwd 组件配置
    public static final String PWD_COMP = "pwd_comp";
    public static final String PHONE_COMP = "phone_comp";

    /**
     * ALIPAY_LOGIN holds "zfbLogin", so a stored entry is filed under that literal, not under the
     * constant name.
     */
    public static final String ALIPAY_LOGIN = "zfbLogin";

    public static final String ENCRYPTED_PHONE = "encryptedPhone";

    /**
     * Despite the ENT_ prefix, the value is just "name".
     */
    public static final String ENT_NAME = "name";

    public static final String USE_OCR = "show_ocr";

    public static final String LOGIN_TIME = "login_time";
    public static final String SHOW_CERT_DATE = "show_cert_date";
    public static final String VALIDATE_TIME = "validate_time";

    public static final String FR_COMPANY_PHONE = "fr_company_phone";

    public static final String CERT_DATA_MSG = "cert_data_msg";

    public static final String USER_CENTER_CAN_USE_MODEL = "user_center_can_use_model";
    //用户选择登陆方式
    public static final String LOGIN_CODE_MODEL = "login_code_model";
    /**
     * This constant is only a key; nothing in this class sets or limits the size itself.
     */
    public static final String MAX_IMAGE_SIZE = "max_image_size";

    public static final String PARENTLEGYC = "parentLegYc";
    /**
     * Each entry is a compile-time constant, so its value is inlined into the classes that use it.
     * A changed literal reaches those classes only after they are recompiled.
     */
    public static final String APP_SYS_POLICY_DESC = "app_sys_policy_desc";

}
