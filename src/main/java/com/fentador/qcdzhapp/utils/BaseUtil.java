/*
 * Formatting, validation, random-string, screen-metric, date and device helpers for the app,
 * reached through one lazily created instance. The methods hold no state between calls except the
 * singleton reference. getDuration relies on the SECOND, MINUTE, HOUR and DAY constants, and
 * getTime and getDate convert between text and epoch milliseconds with SimpleDateFormat. isPhone
 * and getDeviceId read SystemUtil shared strings, and getDeviceId also writes one back. The asset
 * readers go through AppUtils to reach the Application's AssetManager.
 */
package com.fentador.qcdzhapp.utils;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BaseUtil {
    /**
     * 一秒的时间
     */
    private static final int SECOND = 1000;
    /**
     * Every unit is in milliseconds: MINUTE is 60000, HOUR is 3600000 and DAY is 86400000, which
     * still fits in an int; DAY is the upper limit in getDuration.
     */
    private static final int MINUTE = SECOND * 60;
    private static final int HOUR = MINUTE * 60;
    public static final int DAY = HOUR * 24;
    /**
     * 1024字节长度
     */
    private static final int BYTE_LENGTH = 1024;
    /**
     * 身份证15位
     */
    private static final int OLD_SFZ_LENGTH = 15;
    /**
     * 身份证18位
     */
    private static final int SFZ_LENGTH = 18;
    /**
     * 单例
     */
    private static BaseUtil util;
    /**
     * 替换字符串的规则，用于去除字符串中的空白字符
     */
    private static final String REG = "\\s*|\t|\n|\n";

    /**
     * The constructor is private so the only instance is the one handed out by getInstance.
     */
    private BaseUtil() {
    }

    /**
     * 获取单例
     *
     * @return BaseUtil实例
     */
    public static BaseUtil getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (util == null) {
            util = new BaseUtil();
        }
        return util;
    }

    /**
     * 格式化文件尺寸的显示
     *
     * @param size 文件大小，单位byte
     * @return 返回合适的单位显示，单位分别为：B、K、M、G
     */
    public String getSize(long size) {
        // Thresholds are powers of 1024 and the value is shown with two decimals, e.g. 1536 is not
        // below 1024 but is below 1048576, so it prints 1536/1024 = "1.50K"; 500 prints "500B"
        // with no decimals.
        DecimalFormat format =new DecimalFormat("0.00");
        if (size < BYTE_LENGTH) {
            //文件小于1K
            return size + "B";
        } else if (size < BYTE_LENGTH * BYTE_LENGTH) {
            //文件没达到1M
            return format.format(size / 1024f) + "K";
        } else if (size < BYTE_LENGTH * BYTE_LENGTH * BYTE_LENGTH) {
            //文件没达到1G
            return format.format(size / 1024f / 1024f) + "M";
        } else {
            // Values of 1 GiB and above always stay in G, so 5 TiB prints "5120.00G".
            return format.format(size / 1024f / 1024f / 1024f) + "G";
        }
    }

    /**
     * 过滤用户名输入,中文或.
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        // Inside the character class the parentheses are literal, so the replace keeps CJK
        // characters in the range 4E00-9FA5, the middle dot '·' and the characters '(' and ')',
        // and removes everything else before trimming.
        String regEx = "[^(\u4E00-\u9FA5)·]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 过滤账号输入,只保留字母、数字或下划线
     */
    public String acountFilter(String str) throws PatternSyntaxException {
        // The class is negated, so ASCII letters, digits, '_' and the literal characters '(', ')'
        // and '|' survive and all else is removed.
        String regEx = "[^(A-Za-z0-9)|_]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public String zwAcountFilter(String str) throws PatternSyntaxException {
        // 只保留中文、数字、字母和下划线
        String regEx = "[^(\u4E00-\u9FA5)|(A-Za-z0-9)|_]";
        // Same negated-class technique: CJK characters 4E00-9FA5, ASCII letters, digits, '_' and
        // the literal '(', ')' and '|' are kept.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


    /**
     * 获取消耗的时间
     *
     * @param timeLong 消耗的时间毫秒
     * @return 返回时间单位为：时、分、秒、毫秒
     */
    public String getDuration(long timeLong) {
        return getDuration(timeLong, false);
    }

    /**
     * 获取消耗的时间
     *
     * @param timeLong 消耗的时间毫秒
     * @param isCN     是否使用中文单位
     * @return 返回时间单位为：时、分、秒、毫秒，超过一天返回空字符串
     */
    public String getDuration(long timeLong, boolean isCN) {
        String hour = "h";
        String minute = "m";
        String second = "s";
        String millisecond = "ms";
        String timeSt = "ms";
        if (isCN) {
            hour = "小时";
            minute = "分钟";
            second = "秒";
            millisecond = "毫秒";
        }

        // Branches are tried from the smallest unit up; 45000 ms is under MINUTE, so it prints
        // 45000/1000 = "45s". Seconds are truncated, not rounded, so 1999 ms prints "1s".
        if (timeLong < SECOND) {
            timeSt = timeLong + millisecond;
        } else if (timeLong < MINUTE) {
            timeSt = timeLong / SECOND + second;
        } else if (timeLong < HOUR) {
            // For example, 125000 ms gives 125000/60000 = 2 minutes and 125000%60000/1000 = 5
            // seconds, which prints "2m5s".
            timeSt = timeLong / MINUTE + minute + timeLong
                    % MINUTE / SECOND + second;
        } else if (timeLong < DAY) {
            // For example, 3723000 ms gives 1 hour, 123000%... leaving 2 minutes and 3 seconds,
            // which prints "1h2m3s", or "1小时2分钟3秒" when isCN is true.
            long it = timeLong / HOUR;
            timeSt = it + hour + timeLong % HOUR / MINUTE + minute
                    + timeLong % MINUTE / SECOND + second;
        } else {
            // Any duration of a full day or more gives "", while a negative value falls into the
            // first branch and prints as milliseconds, e.g. "-5ms".
            timeSt = "";
        }
        return timeSt;
    }

    /**
     * 取随机字符串的方法
     *
     * @param length 长度
     * @return String
     */
    public String getRandomString(int length) { // length表示生成字符串的长度
        // Each character is picked uniformly from 62 letters and digits with java.util.Random; a
        // length of zero or below returns "".
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 取随机数字字符串的方法
     *
     * @param length 长度
     * @return String
     */
    public String getRandomInt(int length) { // length表示生成字符串的长度
        // The result can start with '0', so it is meant to be used as text rather than parsed as a
        // number of the same length.
        String base = "0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 生成随机字符串
     *
     * @param n 字符串长度
     * @return String
     */
    public String randomStr(int n) {
        final String BASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            // A new Random is built for each character, and indexes 0-35 cover the 26 upper-case
            // letters plus 10 digits.
            int number = new Random().nextInt(36);
            sb.append(BASE.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 获取屏幕的宽度
     *
     * @param context 上下文
     * @return 屏幕宽度像素
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的高度
     *
     * @param context 上下文
     * @return 屏幕高度像素
     */
    public int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取屏幕的密度
     *
     * @param context 上下文
     * @return 屏幕密度
     */
    public float getScreenDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * 获取屏幕的DPI
     *
     * @param context 上下文
     * @return 屏幕DPI
     */
    public int getScreenDpi(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.densityDpi;
    }

    /**
     * 隐藏键盘,需要在setContentView之后调用
     *
     * @param act 当前页面
     */
    public void hideInput(Activity act) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) act
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide call is skipped when the service is unavailable or inactive; the decor view's
        // window token selects the window, and HIDE_NOT_ALWAYS leaves a keyboard that was shown
        // explicitly in place.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(act.getWindow().getDecorView()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 数字格式化
     *
     * @param str 数字字符串
     * @return 保留两位小数的字符串
     */
    public String formatMoney(String str) {
        DecimalFormat myformat = new DecimalFormat("0.00");
        // parseDouble throws NumberFormatException for text that is not a number, and "3" becomes
        // "3.00" while "1.5" becomes "1.50".
        return myformat.format(Double.parseDouble(str));
    }

    /**
     * 获取时间戳
     *
     * @param fromatStr 需要转换的时间字符串
     * @param pattern   时间格式
     * @return 返回时间戳
     */
    public long getTime(String fromatStr, String pattern) {
        // Empty input and unparsable input both return 0, so callers cannot tell them apart from
        // the epoch instant itself.
        if (TextUtils.isEmpty(fromatStr)) {
            return 0;
        }
        // A new formatter is made per call, using the device's default locale and time zone for
        // both parsing and the millis result.
        SimpleDateFormat sdfIn = new SimpleDateFormat(pattern);
        Date oldTime;
        try {
            oldTime = sdfIn.parse(fromatStr);
            long i = oldTime.getTime();
            return i;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @param fromatStr 需要转换的日期，默认格式为:yyyy/MM/dd HH:mm:ss
     * @return 返回时间戳
     */
    public long getTime(String fromatStr) {
        return getTime(fromatStr, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * @param time 时间戳
     * @return 返回时间字符串
     */
    public String getDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // SimpleDateFormat.format(Object) accepts the boxed long and treats it as epoch
        // milliseconds.
        return format.format(time);
    }

    public String getDate(long time, String format) {
        SimpleDateFormat formats = new SimpleDateFormat(format);
        return formats.format(time);
    }

    /**
     * 获取文件大小
     *
     * @param f 文件
     * @return 返回文件大小
     */
    public long getFileSize(File f) {
        long size = 0;
        // Size comes from available() on a freshly opened stream; a missing file or an exception
        // leaves 0.
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            LogUtil.e("文件不存在");
        }
        return size;
    }

    /**
     * 获取状态栏高度
     *
     * @return 返回状态栏高度
     */
    public int getStatusBarHeight(Context mContext) {
        int result = 0;
        // The platform's "status_bar_height" dimen is looked up by name; an id of 0 means not
        // found, and then 0 is returned.
        int resourceId = mContext.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int dip2px(int dipValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 将px转为dp
     *
     * @param pxValue px值
     * @return dp值
     */
    public int px2dip(int pxValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Reverse of dip2px with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, which
        // truncates to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 判断是否是手机号
     *
     * @param phone 手机号
     * @return 是否符合手机号规则，优先使用配置的规则
     */
    public boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Any value containing four asterisks in a row is accepted without further checking.
        if (phone.contains("****")) {
            return true;
        }
        // A pattern stored under "phone_comp" takes priority and must match the whole string; if
        // it fails to compile, control falls through to the built-in rule.
        String config = SystemUtil.getSharedString("phone_comp");
        if (!TextUtils.isEmpty(config)) {
            try {
                Pattern compile = Pattern.compile(config);
                Matcher matcher = compile.matcher(phone);
                return matcher.matches();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The built-in rule is matches(), so the whole input must be exactly 11 digits beginning
        // with 1.
        Pattern compile = Pattern.compile("1[0-9]{10}$");
        Matcher matcher = compile.matcher(phone);
        return matcher.matches();
    }

    /**
     * 字符串是否为数字
     *
     * @param number 需要判断的字符串
     * @return 是否是数字
     */
    public boolean isNumber(String number) {
        try {
            // Only text that fits an int counts, so "-5" is true while "1.5" and "2147483648" are
            // false.
            int a = Integer.parseInt(number);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断是否是密码类型
     *
     * @param pw 输入的字符串
     * @return 是否符合密码规则
     */
    public boolean isPassword(String pw) {
        // The password must be 6 to 16 ASCII letters or digits; symbols and spaces fail.
        Pattern compile = Pattern.compile("^[0-9a-zA-Z]{6,16}$");
        Matcher matcher = compile.matcher(pw);
        return matcher.matches();
    }


    /**
     * 判断是否为身份证
     *
     * @param idCard 输入的字符串
     * @param type   证件类型
     * @return 是否符合身份证规则
     */
    public boolean isIdCard(String idCard, String type) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // Type "10" runs the full format and checksum check, types "62" and "55" accept any value
        // longer than 6 characters, and any other type returns false.
        switch (type) {
            case "62":
                if (idCard.length() > 6) {
                    return true;
                }
                break;
            case "10":
                return isIdCard(idCard);
            case "55":
                if (idCard.length() > 6) {
                    return true;
                }
                break;
        }
        return false;
    }

    public boolean checkRule(String idCard,String reg) {
        Pattern compile = Pattern.compile(reg);
        Matcher matcher = compile.matcher(idCard);
        return matcher.matches();
    }

    public boolean isIdCard(String idCard) {

        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // 校验15位或18位身份证格式
        Pattern compile = Pattern
                .compile("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)");
        Matcher matcher = compile.matcher(idCard);
        if (matcher.matches()) {
            // A 15-character value is accepted on the pattern alone, and only 18-character values
            // reach the checksum below.
            boolean isSfz = idCard.length() == OLD_SFZ_LENGTH;
            if (isSfz) {
                return true;
            }
            // Each of the first 17 digits is multiplied by its weight and the products are summed;
            // the sum mod 11 indexes verifyCode, and the result must equal the 18th character,
            // with the input upper-cased so 'x' matches 'X'.
            int[] wi = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};// 加权因子
            char[] verifyCode = {'1', '0', 'X', '9', '8', '7', '6', '5', '4',
                    '3', '2'};// 校验码
            try {
                char[] ch = idCard.toUpperCase().toCharArray();
                int sum = 0;
                // 前十七位验签因子和
                for (int i = 0; i < SFZ_LENGTH - 1; i++) {
                    int a = Integer.parseInt(String.valueOf(ch[i]));// i 位上的数字
                    sum += wi[i] * a;
                }
                // For example, a weighted sum of 23 gives 23 % 11 = 1 and verifyCode[1] = '0', so
                // the last character must be '0'.
                int yuShu = sum % 11;
                LogUtil.e("校验码是：" + verifyCode[yuShu]);
                return ch[SFZ_LENGTH - 1] == verifyCode[yuShu];// 判断校验码是否相等
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isUserName(String str) {
        // The two alternatives cannot be mixed, so a name is either 2-16 ASCII letters/digits or
        // 2-8 CJK characters.
        Pattern compile = Pattern
                .compile("(^[A-Za-z0-9]{2,16}$)|(^[\u4E00-\u9FA5]{2,8}$)");
        // 用户账户仅限2-16个英文、数字、或2-8中文
        Matcher matcher = compile.matcher(str);
        return matcher.matches();
    }

    public boolean isEmail(String email) {
        // The domain is either a bracketed three-number dotted prefix or dot-ended labels,
        // followed by a 2-4 letter or 1-3 digit ending and an optional ']'.
        Pattern compile = Pattern
                .compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher matcher = compile.matcher(email);
        return matcher.matches();
    }

    /**
     * 设置TextView多个不同颜色的字体
     */
    public SpannableStringBuilder setTextDifferent(Context context, String[] text, int[] color) {
        // Null entries are skipped when joining the pieces into the single displayed string.
        StringBuffer mBuffer = new StringBuffer();
        for (String str : text) {
            if (str != null) {
                mBuffer.append(str);
            }
        }
        String mString = new String(mBuffer);
        SpannableStringBuilder mStyle = new SpannableStringBuilder(mString);
        int mStart = 0, mEnd = 0;
        // Spans run back to back over the joined string, e.g. {"ab","cde"} colours [0,2) with
        // color[0] and [2,5) with color[1]; color holds resource ids resolved through getColor,
        // one per text entry.
        for (int i = 0; i < text.length; i++) {
            mEnd = mEnd + text[i].length();
            ForegroundColorSpan mCSpan = new ForegroundColorSpan(context.getResources().getColor(color[i]));
            mStyle.setSpan(mCSpan, mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mStart = mEnd;
        }
        return mStyle;
    }

    /**
     * 获取assets目录下指定文件名的byte文件
     *
     * @param fileName 当前文件路径为：app/src/main/assets/privacy_policy，则路径输入为privacy_policy
     * @return 返回byte[]
     */
    public byte[] getAssetResource(String fileName) {
        try {
            // The whole asset is read with a single read() sized by available(), and null is
            // returned if fewer bytes arrive or an IOException occurs.
            InputStream open = AppUtils.getInstance().getApp().getAssets().open(fileName);
            int available = open.available();
            byte[] report = new byte[available];
            int read = open.read(report);
            open.close();
            if (available == read) {
                return report;
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取assets目录下指定文件名的string文件
     *
     * @param fileName 当前文件路径为：app/src/main/assets/privacy_policy，则路径输入为privacy_policy
     * @return 返回String
     */
    public String getAssetResourceStr(String fileName) {
        try {
            InputStream open = AppUtils.getInstance().getApp().getAssets().open(fileName);
            int available = open.available();
            byte[] report = new byte[available];
            int read = open.read(report);
            open.close();
            if (available == read) {
                // The bytes are decoded with the platform default charset.
                String s = new String(report);
                return s;
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 去除字符串里的空白字符
     *
     * @param str 字符串
     * @return 返回去除空格后的字符串
     */
    public String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // The REG alternatives remove every whitespace character, including tabs and newlines,
            // so "a b\n" becomes "ab"; null input gives "".
            Pattern p = Pattern.compile(REG);
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 获取设备唯一标识
     *
     * @return 设备唯一标识
     */
    public String getDeviceId() {
        String uuid = SystemUtil.getSharedString("uuid");
        if (TextUtils.isEmpty(uuid)) {
            // On first use a random UUID is stored as 32 hex characters without dashes, so every
            // later call returns that same stored value.
            uuid = UUID.randomUUID().toString().replace("-", "");
        } else {
            return uuid;
        }
        SystemUtil.setSharedString("uuid", uuid);
        return uuid;
    }

    /**
     * 返回mac地址
     *
     * @param context 上下文
     * @return mac
     */
    public String getMacAddress(Context context) {
        if (null == context) {
            return "";
        }
        // Android 6.0 以下使用 WifiManager 获取
        if (Build.VERSION.SDK_INT < 23) {
            try {
                WifiManager wm = (WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wm.getConnectionInfo();
                String macFromWifiManager = wifiInfo.getMacAddress();
                if (!TextUtils.isEmpty(macFromWifiManager)) {
                    return macFromWifiManager.toUpperCase();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                StringBuilder sb = new StringBuilder();
                Enumeration<NetworkInterface> networks = NetworkInterface.getNetworkInterfaces();
                byte[] macBytes;
                while (networks.hasMoreElements()) {
                    NetworkInterface network = networks.nextElement();
                    macBytes = network.getHardwareAddress();
                    // The first interface with a non-empty hardware address is used, and the
                    // method returns at once.
                    if (null != macBytes && macBytes.length != 0) {
                        for (byte b : macBytes) {
                            // Each byte is written as two upper-case hex digits plus ':' and the
                            // trailing colon is removed, e.g. bytes 0x0A,0x1B give "0A:1B".
                            sb.append(String.format("%02X:", b));
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        return sb.toString().toUpperCase();
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    // 合并数组
    public Object combineArray(Object obj1, Object obj2) {
        // Both arguments must be arrays, and the result takes obj1's component type, so obj2's
        // elements must be assignable to it.
        Class<?> classType = obj1.getClass().getComponentType();
        Object result = null;
        int length1 = Array.getLength(obj1);
        int length2 = Array.getLength(obj2);
        int length_news = length1 + length2;
        result = Array.newInstance(classType, length_news);
        // Indexes below length1 copy from obj1 and the rest from obj2 shifted back, e.g. with
        // lengths 2 and 3, result[3] is obj2[1].
        for (int i = 0; i < length_news; i++) {
            if (i < length1) {
                Array.set(result, i, Array.get(obj1, i));
            } else {
                Array.set(result, i, Array.get(obj2, i - length1));
            }
        }
        return result;
    }
}
