/*
 * Holds the app's shared fixed values: request and result codes, business and material type codes
 * with their labels, signing and authentication mode codes, password patterns, storage paths, and
 * a table of server base addresses for each region. Static fields are set up from top to bottom
 * the first time Constant is touched. At that moment ASSET_PATH, CACHEPATH, XINAN_APPKEY and
 * PROTOCOL are computed once from GsConfig, so GsConfig.application and GsConfig.AREA must already
 * be set. getBusiTypeByCode is the only method open to callers; it turns a business type code into
 * a label using the private label strings.
 */
package com.fentador.qcdzhapp.bean;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.config.GsConfig;

import java.util.HashMap;
import java.util.Map;

public class Constant {
    public static final int APP_VERSION = 2;
    /**
     * Built once, when the class loads, from the external storage root. It ends with a slash, so
     * callers can append a file name directly.
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory()
            .getPath() + "/zsgs/";
    /**
     * Calls the private getCacheDir below, not Context.getCacheDir, so this is the app-private
     * "asset" directory; CACHEPATH on the next line is the real cache directory plus a subfolder.
     * Both lines dereference GsConfig.application during class setup, so the first access to
     * Constant fails if that field is still null.
     */
    public static final String ASSET_PATH = getCacheDir();
    public static final String CACHEPATH = GsConfig.application.getCacheDir().getPath()
            + "/zsgs/";
    //type
    public static final String TYPE_MC = "01";
    /**
     * Like TYPE_MC above, these business type codes are matched as exact strings, so "1" does not
     * equal TYPE_MC's "01". getBusiTypeByCode maps both TYPE_QSZ and TYPE_QSZ2 to the same label.
     */
    public static final String TYPE_SL = "02";
    public static final String TYPE_BG = "03";
    public static final String TYPE_ZX = "04";
    public static final String TYPE_BM = "08";
    public static final String TYPE_ZZ = "21";
    public static final String TYPE_JY = "23";
    public static final String TYPE_JYZX = "12";
    public static final String TYPE_ZQR = "34";
    public static final String TYPE_QSZ = "11";
    public static final String TYPE_QSZ2 = "33";
    /**
     * Maps a material category code to a drawable resource id through an anonymous HashMap
     * subclass whose instance initializer runs the puts. Codes 01–04, 08 and 11 match TYPE_MC
     * through TYPE_QSZ, while 13–15 and 99 have no named constant. get returns null for any other
     * code. final fixes only the reference, so callers can still change the entries.
     */
    public static final Map<String, Integer> LAW_ICON = new HashMap<String, Integer>(10) {
        {
            put("01", R.drawable.law_mcdj);
            put("02", R.drawable.law_sldj);
            put("03", R.drawable.law_bgdj);
            put("04", R.drawable.law_zxdj);
            put("08", R.drawable.law_mcbgdj);
            put("11", R.drawable.law_badj);
            put("13", R.drawable.law_gqczsl);
            put("14", R.drawable.law_gqczbg);
            put("15", R.drawable.law_gqczzx);
            put("99", R.drawable.law_other);
        }
    };
    /**
     * Uses the same ten keys as LAW_ICON, so one code can look up both the icon and the label. Its
     * label for "08" differs from the one getBusiTypeByCode returns for TYPE_BM, so the two
     * lookups are not interchangeable.
     */
    public static final Map<String, String> LAW_ITEM = new HashMap<String, String>(10) {
        {
            put("01", "名称登记");
            put("02", "设立登记");
            put("03", "变更登记");
            put("04", "注销登记");
            put("08", "名称变更");
            put("11", "备案登记");
            put("13", "股权出质设立");
            put("14", "股权出质变更");
            put("15", "股权出质注销");
            put("99", "其他材料");
        }
    };
    /**
     * These are lowercase word keys rather than numeric codes. TYPE_QYKB is also a case in
     * getBusiTypeByCode, so changing its value changes what that method matches.
     */
    public static final String TYPE_HCP = "hcp";
    public static final String TYPE_DBSX = "dbsx";
    public static final String TYPE_QYKB = "qykb";
    public static final String TYPE_SPHY = "sphy";
    public static final String TYPE_YJS = "yjs";
    public static final String FORM_TYPE_USI = "UserSensitiveInfo";
    public static final String FORM_TYPE_PD = "DynamicPD";
    public static final String FORM_TYPE_SIGN = "signThreeCertification";
    public static final String BUSI_TYPE_SIGN = "stc";
    public static final String BUSI_TYPE_USI = "usi";
    public static final String BUSI_TYPE_PD = "pdm";
    public static final String MSG_CODE_SIGN_HAND = "0";
    public static final String MSG_CODE_SIGN_XINAN = "1";
    public static final String MSG_CODE_SIGN_BJCA = "2";
    public static final String ENABLE_TYPE = "Y";
    public static final String DISENABLE_TYPE = "N";
    public static final String DZYYZZ_MODEL = "b";
    public static final String YYZZ_MODEL = "10";
    public static final String XINAN_MODEL = "3";
    public static final String FDD_MODEL = "g";
    public static final String XJCA_MODEL = "k";
    public static final String BJCA_MODEL = "8";
    public static final String HAND_MODEL = "4";
    //证书类型码
    public static final String POLICE_CODE = "3";
    /**
     * These certificate type codes do not line up with the AUTH_*_TYPE codes further down.
     * POLICE_CODE and AUTH_POLICE_TYPE are both "3", but BANK_CODE is "2" while AUTH_BANK_TYPE is
     * "1", so one set cannot stand in for the other.
     */
    public static final String BANK_CODE = "2";
    public static final String ALIPAY_CODE = "4";
    public static final String TENCENT_CODE = "5";
    public static final String SRRZ_CODE = "6";
    public static final String SILENT_CODE = "7";
    public static final String NATURAL_PERSION_FLAG = "0";
    public static final String UNSIGNED_FLAG = "0";
    public static final String SIGN_TIP = "signTips";
    //证件号码长度
    public static final int SFZ_CODE_LENGTH = 18;
    /**
     * Has the same value, 200, as PHONE_CHECK further down. Java rejects duplicate case labels, so
     * one switch cannot list both.
     */
    public static final int TACK_FACEPIC_SUCC = 200;
    /**
     * Goes with FAIL_CODE (2) and CANCEL_CODE (3), which are declared near the end of the class.
     */
    public static final int SUCCESS_CODE = 1;
    public static final int IDENTITY_CANCEL = 8;
    public static final int IDENTIFY_SUCC = 10;
    public static final int IDENTIFY_FAIL = 9;
    public static final int OCR_IDENTILY = 89;
    // 图片尺寸
    public static final int PHOTO_WIDTH = 1080;
    /**
     * Uses decimal thousands: 512 * 1000 = 512000, not 512 * 1024 = 524288. Any size check against
     * this constant uses that exact figure.
     */
    public static final int PHOTO_SIZE = 512 * 1000;
    public static final String PWD_LOGIN_TYPE1 = "1";
    public static final String PWD_LOGIN_TYPE2 = "2";
    public static final String LOGIN_MODEL_3 = "3";
    /**
     * Four lookaheads require at least one digit, one lowercase letter, one uppercase letter and
     * one character that is neither a letter nor a digit; the whole string must be 12 to 20
     * characters long. For example, "Abcdefgh123!" (12 characters) matches, and "abcdefgh123!"
     * fails because it has no uppercase letter.
     */
    public static final String PWD_REX = "(^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{12,20}$)";
    /**
     * Allows only letters, digits and underscore, 6 to 20 characters long. The negative lookaheads
     * reject strings made only of digits or only of letters and underscores. For example, "abc123"
     * matches, while "123456" and "abc_de" both fail.
     */
    public static final String PWD_EASY_REX = "(^(?![0-9]+$)(?![_a-zA-Z]+$)[_0-9A-Za-z]{6,20}$)";
    public static final String XINAN_CODE_SUCC = "0";
    public static final String XINAN_TYPE = "1";
    public static final String XINAN_STR = "信安CA签名";
    public static final String BJCA_TYPE = "2";
    public static final String BJCA_STR = "北京CA签名";
    public static final String BJCA_FINDBACK_KEYWORD = "找回";
    public static final String HAND_STR = "手写签名";
    public static final String FDD_STR = "法大大签名";
    public static final String XJCA_STR = "新疆CA签名";
    /**
     * A date pattern of four-digit year, two-digit month and two-digit day separated by dots.
     */
    public static final String DATE_STYLE = "yyyy.MM.dd";
    /**
     * The literal text "null", which is what String.valueOf returns for a null object reference.
     * Comparing against it catches values that were stringified from null.
     */
    public static final String NULL_STR = "null";
    public static final String PDF_NAME = "CTID.pdf";
    public static final String PDF_LINK_BHTZS = "04";
    public static final String PDF_LINK_SQS = "01";
    public static final String PDF_LINK_HZTZS = "02";
    public static final String PDF_LINK_GZS = "03";
    public static final String PDF_TYPE_SQS = "sqs";
    public static final String PDF_TYPE_HZTZS = "hztzs";
    public static final String PDF_TYPE_GZS = "gzs";
    /**
     * PDF_TYPE_CNS is the only uppercase PDF type key, so case-sensitive comparisons must keep its
     * case.
     */
    public static final String PDF_TYPE_CNS = "CNS";
    /**
     * Read from GsConfig once, during class setup. Later changes to the GsConfig value are not
     * seen here.
     */
    public static final String XINAN_APPKEY = GsConfig.getXinAnKey();
    public static final int XINAN_SIGN_CODE = 999;
    public static final int BJCA_SIGN_CODE = 1099;
    public static final int HAND_SIGN_CODE = 899;
    /**
     * Has the same value, 899, as HAND_SIGN_CODE. A result carrying that number cannot be told
     * apart as a request or a success by value alone.
     */
    public static final int HAND_SIGN_SUCC = 899;
    public static final int FADADA_CODE = 1500;
    public static final int SHOW_CTID = 39;
    public static final int SHOW_VIDEO = 30;
    /**
     * Has the same value, 39, as SHOW_CTID, so the two cannot be separate case labels in one
     * switch.
     */
    public static final int RE_REGISTER_BJCA = 39;
    /**
     * The ID card results follow one layout: base value for success, +1 for fail, +2 for cancel.
     * Front uses 60–62 and back uses 70–72. The video codes below use GET_VIDEO (20) as the
     * request and 21–23 as the results.
     */
    public static final int GET_IDCARD_FRONT_SUCC = 60;
    public static final int GET_IDCARD_FRONT_FAIL = 61;
    public static final int GET_IDCARD_FRONT_CANCEL = 62;
    public static final int GET_IDCARD_BACK_SUCC = 70;
    public static final int GET_IDCARD_BACK_FAIL = 71;
    public static final int GET_IDCARD_BACK_CANCEL = 72;
    public static final int GET_VIDEO = 20;
    public static final int GET_VIDEO_SUCC = 21;
    public static final int GET_VIDEO_FAIL = 22;
    public static final int GET_VIDEO_CANCEL = 23;
    public static final int PDF_IMG_UPLOAD = 19;
    public static final int UPLOAD_SIGN_VIDEO = 29;
    public static final int SIGN_VIDEO_UPLOAD_FAIL = 34;
    public static final int OFFLINE_CODE = 69;
    // 线下上传档案
    public static final int PAPER_UPLOAD = 70;
    /**
     * PAPER_UPLOAD (70), PAPER_UPLOAD_SUCC (71) and PAPER_UPLOAD_FAIL (72) reuse the numbers of
     * the GET_IDCARD_BACK_* results, so a result handler cannot tell these apart by value. Only
     * PAPER_UPLOAD_CANCEL (73) is distinct.
     */
    public static final int PAPER_UPLOAD_SUCC = 71;
    public static final int PAPER_UPLOAD_FAIL = 72;
    public static final int PAPER_UPLOAD_CANCEL = 73;
    /**
     * Differs from CANCEL_CODE, which is 3, and from CERT_CANCEL; pick the one the receiving side
     * compares against.
     */
    public static final int CANCEL = 99;
    //上传视频状态值
    public static final int VIDEO_UPLOAD = 31;
    public static final int VIDEO_RESET = 32;
    public static final int VIDEO_PLAY_FAIL = 33;
    /**
     * Booleans carried as text. Comparisons against these are case-sensitive, so "True" matches
     * neither.
     */
    public static final String TRUE_STR = "true";
    public static final String FALSE_STR = "false";
    /**
     * Two-digit string codes; "2" does not equal SIGN_VIDEO_ONLINE.
     */
    public static final String SIGN_VIDEO_ONLINE = "02";
    public static final String SIGN_VIDEO_OFFLINE = "03";
    public static final String MSG_TYPE_REALAUTH = "relAuth";
    public static final String MSG_TYPE_LOGIN = "login";
    public static final String MSG_TYPE_SIGN = "sign";
    /**
     * GET_PHOTO is the request code. Its results, 80–82, follow the same success, fail, cancel
     * order as the ID card codes.
     */
    public static final int GET_PHOTO = 59;
    public static final int GET_PHOTO_SUCC = 80;
    public static final int GET_PHOTO_FAIL = 81;
    public static final int GET_PHOTO_CANCEL = 82;
    public static final String TENCENT_APP_ID_SX = "YOUR_TENCENT_APP_ID";
    /**
     * Each AUTH_*_TYPE code sits next to its display name in AUTH_*_NAME; keep the pairs together
     * when adding a method.
     */
    public static final String AUTH_BANK_TYPE = "1";
    public static final String AUTH_BANK_NAME = "银行卡认证";
    public static final String AUTH_TENCENT_TYPE = "2";
    public static final String AUTH_TENCENT_NAME = "腾讯认证";
    public static final String AUTH_POLICE_TYPE = "3";
    public static final String AUTH_POLICE_NAME = "公安认证";
    public static final String AUTH_SRRZ_TYPE = "4";
    public static final String AUTH_SRRZ_NAME = "实人认证";
    public static final String AUTH_SILENT_TYPE = "5";
    public static final String AUTH_SILENT_NAME = "国家政务认证";
    /**
     * Has no scheme or host, so it is a path and query to be joined with a server base address
     * such as one from SERVER_URL_MAP.
     */
    public static final String HELP_VIDEO_URL = "wechat/appInstructions.action?appInstructionsType=helpVideo";
    /**
     * These private labels are read only by getBusiTypeByCode.
     */
    private static final String TYPE_MC_STR = "企业名称预先核准";
    private static final String TYPE_SL_STR = "设立登记";
    private static final String TYPE_ZX_STR = "注销登记";
    private static final String TYPE_ZZ_STR = "企业名称自主申报";
    private static final String TYPE_JY_STR = "个体户简易登记";
    private static final String TYPE_JYZX_STR = "简易注销";
    private static final String TYPE_QYKB_STR = "企业开办";
    private static final String TYPE_ZQR_STR = "债权人公告";
    private static final String TYPE_BM_STR = "变名登记";
    private static final String TYPE_QSZ_STR = "清算组备案";
    private static final String TYPE_BG_STR = "变更登记";
    /**
     * 区域码
     */
    public static final String AREA_CODE_QQHE = "230200";    //齐齐哈尔
    /**
     * OBRILIO ("001") and JS ("002") are three-digit codes, unlike the six-digit region codes
     * around them. Both still have entries in SERVER_URL_MAP and AREA_CODE_MAP.
     */
    public static final String AREA_CODE_OBRILIO = "001";
    public static final String AREA_CODE_MDJ = "231000";    //牡丹江
    public static final String AREA_CODE_HEB = "230100";    //哈尔滨
    public static final String AREA_CODE_HEBPF = "230108";    //哈尔滨平房
    public static final String AREA_CODE_HLJ = "230000";    //黑龙江
    public static final String AREA_CODE_AH = "340000";    //安徽
    public static final String AREA_CODE_JS = "002";             //技术中心
    public static final String AREA_CODE_SUZHOU = "341300";    //宿州
    public static final String AREA_CODE_HEF = "340100";    //合肥
    public static final String AREA_CODE_HUAINAN = "340400";    //淮南
    public static final String AREA_CODE_HUANGSHAN = "341000";    //黄山
    public static final String AREA_CODE_MASHAN = "340500";    //马鞍山
    public static final String AREA_CODE_WHU = "340200";    //芜湖
    public static final String AREA_CODE_BZHOU = "341600";    //亳州
    public static final String AREA_CODE_HK = "460001";    //海口
    public static final String AREA_CODE_HA = "410000";    //河南
    public static final String AREA_CODE_GX = "450000";    //广西
    public static final String AREA_CODE_NN = "450100";    //南宁
    public static final String AREA_CODE_BEIHAI = "450500";    //北海
    public static final String AREA_CODE_QINZHOU = "450700";    //钦州
    public static final String AREA_CODE_BAISE = "451000";    //百色
    public static final String AREA_CODE_HB = "420000";    //湖北
    public static final String AREA_CODE_GZ = "520000";    //贵州
    public static final String AREA_CODE_XZ = "540000";    //西藏
    public static final String AREA_CODE_QH = "630000";    //青海
    public static final String AREA_CODE_NX = "640000";    //宁夏
    public static final String AREA_CODE_XJ = "650000";    //新疆
    public static final String AREA_CODE_SX = "140000";    //山西
    public static final String AREA_CODE_TY = "140100";    //太原
    public static final String AREA_CODE_HI = "460000";     //海南
    public static final String AREA_CODE_HKYJS = "460100";    //海南海口
    //服务器地址
    public static final String APP_SERVER = "app_server";
    /**
     * Every region map below uses exactly these two keys, APP_SERVER and TEST_APP_SERVER, so a
     * lookup in SERVER_URL_MAP can be followed by get with either one.
     */
    public static final String TEST_APP_SERVER = "test_app_server";
    /**
     * Each region map is a private two-entry table that gives a base address with scheme, and no
     * trailing slash, for each key. The maps are read only through SERVER_URL_MAP.
     */
    private static final Map<String, String> HA_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.1:9080");
            put(TEST_APP_SERVER, "http://203.0.113.2:9080");
        }
    };
    private static final Map<String, String> AH_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.3:7700");
            // The test entry here holds the same string as the test entries of HF, BZHOU, MASHAN,
            // WHU, HUANGSHAN and SUZHOU. Changing one does not change the others.
            put(TEST_APP_SERVER, "http://203.0.113.3:9083");
        }
    };
    private static final Map<String, String> HF_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.4:8081");
            put(TEST_APP_SERVER, "http://203.0.113.3:9083");
        }
    };
    private static final Map<String, String> BZHOU_MAP = new HashMap<String, String>() {
        {
            //安徽亳州
            put(APP_SERVER, "http://203.0.113.5:9080");
            put(TEST_APP_SERVER, "http://203.0.113.3:9083");
        }
    };
    private static final Map<String, String> MASHAN_MAP = new HashMap<String, String>() {
        {
            //安徽马鞍山
            put(APP_SERVER, "http://server-a.example:9080");
            put(TEST_APP_SERVER, "http://203.0.113.3:9083");
        }
    };
    private static final Map<String, String> WHU_MAP = new HashMap<String, String>() {
        {
            //安徽芜湖
            put(APP_SERVER, "http://203.0.113.6:9080");
            put(TEST_APP_SERVER, "http://203.0.113.3:9083");
        }
    };
    private static final Map<String, String> HUAINAN_MAP = new HashMap<String, String>() {
        {
            //安徽淮南
            put(APP_SERVER, "http://203.0.113.7:9080");
            put(TEST_APP_SERVER, "http://203.0.113.8:9080");
        }
    };
    private static final Map<String, String> HUANGSHAN_MAP = new HashMap<String, String>() {
        {
            //安徽黄山
            put(APP_SERVER, "http://203.0.113.9:9080");
            put(TEST_APP_SERVER, "http://203.0.113.3:9083");
        }
    };
    private static final Map<String, String> SUZHOU_MAP = new HashMap<String, String>() {
        {
            //安徽宿州
            put(APP_SERVER, "http://203.0.113.10:9080");
            put(TEST_APP_SERVER,
                    "http://203.0.113.3:9083");
        }
    };
    private static final Map<String, String> HI_MAP = new HashMap<String, String>() {
        {
            //海南
            put(APP_SERVER, "https://portal-a.example");
            // Both keys hold the same value here, so picking the test entry changes nothing for
            // this region. The MDJ, NN and JS maps are built the same way.
            put(TEST_APP_SERVER, "https://portal-a.example");
        }
    };
    private static final Map<String, String> HK_MAP = new HashMap<String, String>() {
        {
            //海口
            put(APP_SERVER, "http://203.0.113.11:7099");
            put(TEST_APP_SERVER, "http://203.0.113.12:8086");
        }
    };
    private static final Map<String, String> HKYJS_MAP = new HashMap<String, String>() {
        {
            //海口
            put(APP_SERVER, "https://portal-b.example");
            //测试
            put(TEST_APP_SERVER, "https://portal-c.example");
        }
    };

    //山西
    private static final Map<String, String> SX_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.13:9080");
            //测试
            put(TEST_APP_SERVER, "http://203.0.113.13:9088");
        }
    };

    //太原
    private static final Map<String, String> TY_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://portal-d.example:9080");
            //测试
            put(TEST_APP_SERVER, "http://203.0.113.13:9088");
        }
    };

    //宁夏
    private static final Map<String, String> NX_MAP = new HashMap<String, String>() {
        {
            //宁夏
            put(APP_SERVER, "http://203.0.113.14:9071");
            //测试
            put(TEST_APP_SERVER, "http://203.0.113.14:9074");
        }
    };

    //青海
    private static final Map<String, String> QH_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.15:9045");
            put(TEST_APP_SERVER, "http://203.0.113.16:9082");
        }
    };

    //贵州
    private static final Map<String, String> GZ_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.17:9080");
            put(TEST_APP_SERVER, "http://203.0.113.18:9080");
        }
    };

    //西藏
    private static final Map<String, String> XZ_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.19:8100");
            put(TEST_APP_SERVER, "http://203.0.113.19:9085");
        }
    };

    //黑龙江
    private static final Map<String, String> HLJ_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.20:80");
            put(TEST_APP_SERVER, "http://203.0.113.21:9080");
        }
    };

    //牡丹江
    private static final Map<String, String> MDJ_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.22:9088");
            put(TEST_APP_SERVER, "http://203.0.113.22:9088");
        }
    };
    //齐齐哈尔
    private static final Map<String, String> QQHE_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.23:9081");
            put(TEST_APP_SERVER, "http://203.0.113.22:9088");
        }
    };
    //哈尔滨
    private static final Map<String, String> HEB_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.23:9083");
            //哈尔滨测试
            put(TEST_APP_SERVER, "http://203.0.113.22:9088");
        }
    };
    //哈尔滨平房
    private static final Map<String, String> HEBPF_MAP = new HashMap<String, String>() {
        {
            //哈尔滨平房
            put(APP_SERVER, "http://203.0.113.24:9080");
            //哈尔滨测试
            put(TEST_APP_SERVER, "http://203.0.113.22:9088");
        }
    };
    //广西
    private static final Map<String, String> GX_MAP = new HashMap<String, String>() {
        {
            //广西
            put(APP_SERVER, "http://203.0.113.25:9080");
            //测试
            put(TEST_APP_SERVER, "http://172.26.130.187");
        }
    };

    //百色
    private static final Map<String, String> BAISE_MAP = new HashMap<String, String>() {
        {
            //百色
            put(APP_SERVER, "http://203.0.113.26:9080");
            //测试
            put(TEST_APP_SERVER, "http://172.26.130.187");
        }
    };
    //北海
    private static final Map<String, String> BEIHAI_MAP = new HashMap<String, String>() {
        {
            //北海
            put(APP_SERVER, "http://203.0.113.27:9080");
            //测试
            put(TEST_APP_SERVER, "http://172.26.130.187");
        }
    };
    //钦州
    private static final Map<String, String> QINZHOU_MAP = new HashMap<String, String>() {
        {
            //钦州
            put(APP_SERVER, "http://203.0.113.28:31990");
            //测试
            put(TEST_APP_SERVER, "http://172.26.130.187");
        }
    };

    //南宁
    private static final Map<String, String> NN_MAP = new HashMap<String, String>() {
        {
            put(APP_SERVER, "http://203.0.113.29:30189");
            //测试
            put(TEST_APP_SERVER, "http://203.0.113.29:30189");
        }
    };

    //湖北
    private static final Map<String, String> HB_MAP = new HashMap<String, String>() {
        {
            //湖北
            put(APP_SERVER, "http://portal-e.example");
            //测试
            put(TEST_APP_SERVER, "http://203.0.113.30:9082");
        }
    };

    //测试服
    private static final Map<String, String> OBRILIO_MAP = new HashMap<String, String>() {
        {
            //测试
            put(APP_SERVER, "http://203.0.113.31:9881");
            put(TEST_APP_SERVER, "http://203.0.113.31:10010");
        }
    };

    //技术中心
    private static final Map<String, String> JS_MAP = new HashMap<String, String>() {
        {
            //测试
            put(APP_SERVER, "http://203.0.113.31:8083");
            put(TEST_APP_SERVER, "http://203.0.113.31:8083");
        }
    };

    /**
     * Context.getDir returns a private directory under the given name. The mode flag is passed
     * through, and the absolute path is returned without a trailing slash, unlike SDPATH and
     * CACHEPATH.
     */
    private static String getCacheDir() {
        return GsConfig.application.getDir("asset", Context.MODE_APPEND).getAbsolutePath();
    }

    /**
     * 根据区域码获取区域协议
     */
    private static String getProtocol() {
        if (TextUtils.equals(Constant.AREA_CODE_SX, GsConfig.AREA)) {
            return "https://";
        }
        return "http://";
    }

    /**
     * Computed once, during class setup, from whatever GsConfig.AREA holds at that moment. Setting
     * the area afterwards does not update it.
     */
    public static final String PROTOCOL = getProtocol();
    /**
     * Look up by area code first, then call get with APP_SERVER or TEST_APP_SERVER on the result.
     * The outer get returns null for codes not put here, for example AREA_CODE_XJ. The region maps
     * are static fields set up in order, so a new map must be declared above this one; otherwise
     * its value is still null when it is put.
     */
    public static final Map<String, Map<String, String>> SERVER_URL_MAP = new HashMap<String, Map<String, String>>() {
        {
            put(Constant.AREA_CODE_HA, HA_MAP);
            put(Constant.AREA_CODE_AH, AH_MAP);
            put(Constant.AREA_CODE_HEF, HF_MAP);
            put(Constant.AREA_CODE_MASHAN, MASHAN_MAP);
            put(Constant.AREA_CODE_WHU, WHU_MAP);
            put(Constant.AREA_CODE_BZHOU, BZHOU_MAP);
            put(Constant.AREA_CODE_HUAINAN, HUAINAN_MAP);
            put(Constant.AREA_CODE_SUZHOU, SUZHOU_MAP);
            put(Constant.AREA_CODE_HUANGSHAN, HUANGSHAN_MAP);
            put(Constant.AREA_CODE_HI, HI_MAP);
            put(Constant.AREA_CODE_HK, HK_MAP);
            put(Constant.AREA_CODE_HKYJS, HKYJS_MAP);
            put(Constant.AREA_CODE_SX, SX_MAP);
            put(Constant.AREA_CODE_TY, TY_MAP);
            put(Constant.AREA_CODE_NX, NX_MAP);
            put(Constant.AREA_CODE_QH, QH_MAP);
            put(Constant.AREA_CODE_XZ, XZ_MAP);
            put(Constant.AREA_CODE_HLJ, HLJ_MAP);
            put(Constant.AREA_CODE_MDJ, MDJ_MAP);
            put(Constant.AREA_CODE_HEB, HEB_MAP);
            put(Constant.AREA_CODE_HEBPF, HEBPF_MAP);
            put(Constant.AREA_CODE_QQHE, QQHE_MAP);
            put(Constant.AREA_CODE_GZ, GZ_MAP);
            put(Constant.AREA_CODE_GX, GX_MAP);
            put(Constant.AREA_CODE_BAISE, BAISE_MAP);
            put(Constant.AREA_CODE_BEIHAI, BEIHAI_MAP);
            put(Constant.AREA_CODE_QINZHOU, QINZHOU_MAP);
            put(Constant.AREA_CODE_NN, NN_MAP);
            //湖北
            put(Constant.AREA_CODE_HB, HB_MAP);
            put(Constant.AREA_CODE_OBRILIO, OBRILIO_MAP);
            put(Constant.AREA_CODE_JS, JS_MAP);
        }
    };
    //区域对应Name
    public static final Map<String, String> AREA_CODE_MAP = new HashMap<String, String>() {
        {
            // Names every key of SERVER_URL_MAP, plus AREA_CODE_XJ. HK and HKYJS share one name,
            // so a name cannot be turned back into a unique code.
            put(Constant.AREA_CODE_HA, "河南");
            put(Constant.AREA_CODE_AH, "安徽");
            put(Constant.AREA_CODE_HEF, "合肥");
            put(Constant.AREA_CODE_MASHAN, "马鞍山");
            put(Constant.AREA_CODE_WHU, "芜湖");
            put(Constant.AREA_CODE_BZHOU, "亳州");
            put(Constant.AREA_CODE_SUZHOU, "宿州");
            put(Constant.AREA_CODE_HUAINAN, "淮南");
            put(Constant.AREA_CODE_HUANGSHAN, "黄山");
            put(Constant.AREA_CODE_HI, "海南");
            put(Constant.AREA_CODE_HK, "海口");
            put(Constant.AREA_CODE_HKYJS, "海口");
            put(Constant.AREA_CODE_SX, "山西");
            put(Constant.AREA_CODE_TY, "太原");
            put(Constant.AREA_CODE_NX, "宁夏");
            put(Constant.AREA_CODE_QH, "青海");
            put(Constant.AREA_CODE_XJ, "新疆");
            put(Constant.AREA_CODE_XZ, "西藏");
            put(Constant.AREA_CODE_HLJ, "黑龙江");
            put(Constant.AREA_CODE_MDJ, "牡丹江");
            put(Constant.AREA_CODE_QQHE, "齐齐哈尔");
            put(Constant.AREA_CODE_HEB, "哈尔滨");
            put(Constant.AREA_CODE_HEBPF, "哈尔滨平房");
            put(Constant.AREA_CODE_GZ, "贵州");
            put(Constant.AREA_CODE_GX, "广西");
            put(Constant.AREA_CODE_BAISE, "百色");
            put(Constant.AREA_CODE_NN, "南宁");
            put(Constant.AREA_CODE_BEIHAI, "北海");
            put(Constant.AREA_CODE_QINZHOU, "钦州");
            put(Constant.AREA_CODE_HB, "湖北");
            put(Constant.AREA_CODE_OBRILIO, "obrilio");
            put(Constant.AREA_CODE_JS, "技术中心");
        }
    };
    public static final String CONKEY = "http://app.method";
    public static final String SUCCESS_STR = "success";
    public static final String LAUCH = "lauch";
    //证件类型
    public static final String CARD_TYPE_SFZ = "中华人民共和国居民身份证";
    public static final String CARD_TYPE_SFZ_CODE = "10";
    public static final String CARD_TYPE_GA = "港澳居民来往大陆通行证";
    public static final String CARD_TYPE_GA_CODE = "55";
    public static final String CARD_TYPE_HQ = "华侨护照";
    public static final String CARD_TYPE_HQ_CODE = "62";
    public static final String CARD_TYPE_TW = "台湾居民来往大陆通行证";
    public static final String CARD_TYPE_TW_CODE = "57";
    public static final String CARD_TYPE_WGR = "外国护照";
    public static final String CARD_TYPE_WGR_CODE = "40";
    public static final int INSATLL_CODE = 10086;
    /**
     * Maps a certificate type code to its full name. Going from name to code requires scanning the
     * entries, and get returns null for any code not listed.
     */
    public static final HashMap<String, String> CARD_TYPE_MAP = new HashMap<String, String>() {
        {
            put(CARD_TYPE_SFZ_CODE, CARD_TYPE_SFZ);
            put(CARD_TYPE_GA_CODE, CARD_TYPE_GA);
            put(CARD_TYPE_HQ_CODE, CARD_TYPE_HQ);
            put(CARD_TYPE_TW_CODE, CARD_TYPE_TW);
            put(CARD_TYPE_WGR_CODE, CARD_TYPE_WGR);
        }
    };
    public static final String TENCENT_IDENTITY_SDK_URL_RELEASE = "https://iauth.wecity.qq.com/new/cgi-bin/";
    /**
     * Has the same value, 199, as CERT_SUSS (CERT_CANCEL + 2), so the two cannot be separate case
     * labels in one switch.
     */
    public static final int CHECK_REAL = 199;
    public static final int CHECK_REAL2 = 299;
    public static final String INDEX_URL = "/wechatApp/tohtml.action";
    public static final int SJ_EXIT_CODE = 90;
    /**
     * Has the same value, 200, as TACK_FACEPIC_SUCC. The success code is 203, and 202 is skipped.
     */
    public static final int PHONE_CHECK = 200;
    public static final int TENCENT_END_DATE_CODE = 79;
    public static final int PHONE_CHECK_CANCEL = 201;
    public static final int PHONE_CHECK_SUCCESS = 203;
    public static final String CERT_CANCEL_MSG = "验证取消";
    public static final int CERT_CANCEL = 197;
    /**
     * Derived from CERT_CANCEL: 197 + 1 = 198 for fail, and CERT_SUSS is 197 + 2 = 199. Moving
     * CERT_CANCEL shifts both, and can make CERT_SUSS stop colliding with CHECK_REAL or start
     * colliding with something else.
     */
    public static final int CERT_FAIL = CERT_CANCEL + 1;
    public static final int CERT_SUSS = CERT_CANCEL + 2;
    public static final int FAIL_CODE = 2;
    public static final int QRCODE_XINAN = 399;
    /**
     * Has the same value, 399, as QRCODE_XINAN above. The photo codes then step by 100: front 399,
     * back 499, face 599.
     */
    public static final int TAKE_PICTURE_FRONT = 399;
    public static final int TAKE_PICTURE_BACK = 499;
    public static final int TAKE_PICTURE_FACE = 599;
    public static final int CANCEL_CODE = 3;

    //认证类型
    public static final String AUTH_TYPE_SIGN = "sign";
    /**
     * Mode keys passed as plain strings. AUTH_TYPE_LOGIN and AUTH_TYPE_SIGN hold the same text as
     * MSG_TYPE_LOGIN and MSG_TYPE_SIGN, while AUTH_TYPE_AUTH and MSG_TYPE_REALAUTH differ.
     */
    public static final String AUTH_TYPE_AUTH = "auth";
    public static final String AUTH_TYPE_MODIFY = "modify";
    public static final String AUTH_TYPE_REGISTER = "register";
    public static final String AUTH_TYPE_LOGIN = "login";
    public static final String AUTH_TYPE_CERT = "cert";
    public static final String AUTH_TYPE_ONLY_SCAN_FACE = "onlyScanFace";
    public static final String AUTH_TYPE_OFFLINE = "offLine";

    /**
     * 根据业务类型码获取业务名称，未知类型返回空串
     */
    public static String getBusiTypeByCode(String s) {
        // A switch on a String calls hashCode on it, so a null s throws NullPointerException
        // instead of reaching default. For example, "33" returns the same label as "11", and "99"
        // falls to default.
        switch (s) {
            case TYPE_MC:
                return TYPE_MC_STR;
            case TYPE_ZZ:
                return TYPE_ZZ_STR;
            case TYPE_SL:
                return TYPE_SL_STR;
            case TYPE_JY:
                return TYPE_JY_STR;
            case TYPE_BM:
                return TYPE_BM_STR;
            case TYPE_BG:
                return TYPE_BG_STR;
            case TYPE_QSZ:
            case TYPE_QSZ2:
                return TYPE_QSZ_STR;
            case TYPE_ZQR:
                return TYPE_ZQR_STR;
            case TYPE_ZX:
                return TYPE_ZX_STR;
            case TYPE_JYZX:
                return TYPE_JYZX_STR;
            case TYPE_QYKB:
                return TYPE_QYKB_STR;
            default:
                return "";
        }
    }
}
