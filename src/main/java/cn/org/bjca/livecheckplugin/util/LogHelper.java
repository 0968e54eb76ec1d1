/*
 * Builds log tags that carry the "cw_" prefix and fit within 23 characters. It also exposes one
 * static method per log level, each taking a tag and a message.
 */
package cn.org.bjca.livecheckplugin.util;

public class LogHelper {

    private static final boolean verboseEnabled = false;
    private static final boolean debugEnabled = false;
    private static final boolean infoEnabled = false;
    private static final boolean warnEnabled = false;
    private static final boolean errorEnabled = false;

    private static final String TAG_PREFIX = "cw_";
    private static final int reservedLength = TAG_PREFIX.length();
    private static final int MAX_TAG_LENGTH = 23;

    private LogHelper() {
    }

    public static String buildTag(String tag) {
        // Tags longer than 20 characters are cut to their first 19 and prefixed; a 25-character
        // name becomes 22 characters in all. Shorter tags are kept whole, so a result is at most
        // 23 characters.
        if (tag.length() > MAX_TAG_LENGTH - reservedLength) {
            return TAG_PREFIX + tag.substring(0, MAX_TAG_LENGTH - reservedLength - 1);
        }
        return TAG_PREFIX + tag;
    }

    public static String buildTag(Class<?> cls) {
        return buildTag(cls.getSimpleName());
    }

    public static void verbose(String tag, String msg) {
    }

    public static void debug(String tag, String msg) {
    }

    public static void info(String tag, String msg) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void error(String tag, String msg) {
    }

}
