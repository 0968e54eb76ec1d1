/*
 * Defines fixed integer key codes grouped in consecutive runs, three panel colors, and three maps
 * that turn key codes into the characters they type. The maps are created empty when the class
 * loads and stay empty until initKeyMaps fills them, so a lookup in LETTER_KEY_CHARS,
 * DIGIT_TOP_KEY_CHARS or NUMPAD_KEY_CHARS before that call returns null. initKeyMaps relies on
 * each run of codes being consecutive, because it computes every key as the run's first code plus
 * an index.
 */
package cn.org.bjca.signet.component.core.keyboard;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class KeyMap {
    public static final int ACTION_CODE_0 = 268501002;
    public static final int ACTION_CODE_1 = 268501003;
    public static final int ACTION_CODE_2 = 268501004;
    public static final int CAPTURE_FLAG_ALT = 536870916;
    public static final int CAPTURE_FLAG_BASE = 536870912;
    public static final int CAPTURE_MODE_0 = 553648128;
    public static final int CAPTURE_MODE_1 = 553648129;
    public static final int CAPTURE_MODE_2 = 553648130;
    public static final int CAPTURE_MODE_3 = 553648131;
    public static final int CAPTURE_MODE_4 = 553648132;
    public static final int CAPTURE_MODE_5 = 553648133;
    public static final int CODE_SET_A = 537067526;
    public static final int CODE_SET_B = 537067527;
    public static final int CODE_SET_C = 537067525;
    /**
     * Color.parseColor turns each hex string into a packed ARGB int once, at class load, and
     * six-digit strings get full opacity.
     */
    public static final int COLOR_DIVIDER_LIGHT = Color.parseColor("#E9E9E9");
    public static final int COLOR_PANEL_BACKGROUND = Color.parseColor("#EEEEEE");
    /**
     * The eight-digit form puts alpha first, so this shadow is the gray 7C7C7C with alpha 0x99.
     */
    public static final int COLOR_SHADOW = Color.parseColor("#997C7C7C");
    public static final int CONTROL_CODE_0 = 536879104;
    public static final int CONTROL_CODE_1 = 536879105;
    public static final int CONTROL_CODE_2 = 536879106;
    /**
     * The ten DIGIT_TOP codes run from 805371905 to 805371914 with no gaps, and initKeyMaps
     * reaches DIGIT_TOP_CODE_n as DIGIT_TOP_CODE_0 + n, so renumbering one of them breaks the map.
     */
    public static final int DIGIT_TOP_CODE_0 = 805371905;
    public static final int DIGIT_TOP_CODE_1 = 805371906;
    public static final int DIGIT_TOP_CODE_2 = 805371907;
    public static final int DIGIT_TOP_CODE_3 = 805371908;
    public static final int DIGIT_TOP_CODE_4 = 805371909;
    public static final int DIGIT_TOP_CODE_5 = 805371910;
    public static final int DIGIT_TOP_CODE_6 = 805371911;
    public static final int DIGIT_TOP_CODE_7 = 805371912;
    public static final int DIGIT_TOP_CODE_8 = 805371913;
    public static final int DIGIT_TOP_CODE_9 = 805371914;
    public static final Map<Integer, Character> DIGIT_TOP_KEY_CHARS;
    public static final int EVENT_CODE_0 = 805306371;
    public static final int EVENT_CODE_1 = 805306372;
    public static final int EVENT_CODE_2 = 805306373;
    public static final int EVENT_CODE_3 = 805306374;
    public static final int EVENT_CODE_4 = 805306375;
    public static final int EVENT_CODE_5 = 805306376;
    public static final int EVENT_CODE_BASE = 805306368;
    public static String FLAG_FALSE_TEXT = "false";
    public static final int FLAG_BIT_D = 1073741825;
    public static final int FLAG_BIT_E = 1073741826;
    public static final int FLAG_BIT_F = 805306370;
    public static final int FLAG_BIT_G = 268435456;
    public static String FLAG_TRUE_TEXT = "true";
    /**
     * The constants are listed in text order (0, 1, 10 ... 19, 2, 20 ...), but their values rise
     * by one from LETTER_CODE_0 = 805437440 to LETTER_CODE_25 = 805437465, and initKeyMaps depends
     * on that.
     */
    public static final int LETTER_CODE_0 = 805437440;
    public static final int LETTER_CODE_1 = 805437441;
    public static final int LETTER_CODE_10 = 805437450;
    public static final int LETTER_CODE_11 = 805437451;
    public static final int LETTER_CODE_12 = 805437452;
    public static final int LETTER_CODE_13 = 805437453;
    public static final int LETTER_CODE_14 = 805437454;
    public static final int LETTER_CODE_15 = 805437455;
    public static final int LETTER_CODE_16 = 805437456;
    public static final int LETTER_CODE_17 = 805437457;
    public static final int LETTER_CODE_18 = 805437458;
    public static final int LETTER_CODE_19 = 805437459;
    public static final int LETTER_CODE_2 = 805437442;
    public static final int LETTER_CODE_20 = 805437460;
    public static final int LETTER_CODE_21 = 805437461;
    public static final int LETTER_CODE_22 = 805437462;
    public static final int LETTER_CODE_23 = 805437463;
    public static final int LETTER_CODE_24 = 805437464;
    public static final int LETTER_CODE_25 = 805437465;
    public static final int LETTER_CODE_3 = 805437443;
    public static final int LETTER_CODE_4 = 805437444;
    public static final int LETTER_CODE_5 = 805437445;
    public static final int LETTER_CODE_6 = 805437446;
    public static final int LETTER_CODE_7 = 805437447;
    public static final int LETTER_CODE_8 = 805437448;
    public static final int LETTER_CODE_9 = 805437449;
    public static final Map<Integer, Character> LETTER_KEY_CHARS;
    public static boolean MAPS_ALT_FILLED = false;
    public static boolean MAPS_FILLED = false;
    public static final int NO_CODE = -1;
    /**
     * This run has the same layout as the DIGIT_TOP run: NUMPAD_CODE_0 to NUMPAD_CODE_9 are
     * 536875008 to 536875017 in steps of one.
     */
    public static final int NUMPAD_CODE_0 = 536875008;
    public static final int NUMPAD_CODE_1 = 536875009;
    public static final int NUMPAD_CODE_2 = 536875010;
    public static final int NUMPAD_CODE_3 = 536875011;
    public static final int NUMPAD_CODE_4 = 536875012;
    public static final int NUMPAD_CODE_5 = 536875013;
    public static final int NUMPAD_CODE_6 = 536875014;
    public static final int NUMPAD_CODE_7 = 536875015;
    public static final int NUMPAD_CODE_8 = 536875016;
    public static final int NUMPAD_CODE_9 = 536875017;
    public static final Map<Integer, Character> NUMPAD_KEY_CHARS;

    static {
        // The map fields are final but their contents can change. Only the empty instances are
        // made here, and all entries come from initKeyMaps.
        LETTER_KEY_CHARS = new HashMap();
        DIGIT_TOP_KEY_CHARS = new HashMap();
        NUMPAD_KEY_CHARS = new HashMap();
    }

    // Fills the key code to character maps for digits and letters.
    public static void initKeyMaps() {
        int letterIndex = 0;
        int digitIndex;
        // Index 0 holds '1' and index 9 holds '0', so the code ending in _0 types '1', not '0'.
        // For example, NUMPAD_CODE_3 (536875011) maps to '4' and NUMPAD_CODE_9 maps to '0'.
        char[] keyChars = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
        for (digitIndex = 0; digitIndex < 10; digitIndex++) {
            // The numpad map and the top-row map share one character table, so both runs type the
            // same digit at each index.
            NUMPAD_KEY_CHARS.put(Integer.valueOf(NUMPAD_CODE_0 + digitIndex), Character.valueOf(keyChars[digitIndex]));
            DIGIT_TOP_KEY_CHARS.put(Integer.valueOf(DIGIT_TOP_CODE_0 + digitIndex), Character.valueOf(keyChars[digitIndex]));
        }
        // The array is reused for the letters in keyboard row order, so LETTER_CODE_0 is 'q',
        // LETTER_CODE_10 is 'a' and LETTER_CODE_19 is 'z'.
        keyChars = new char[]{'q', 'w', 'e', 'r', 't', 'y', 'u', 'i', 'o', 'p', 'a', 's', 'd', 'f', 'g', 'h', 'j', 'k', 'l', 'z', 'x', 'c', 'v', 'b', 'n', 'm'};
        while (letterIndex < 26) {
            // put replaces any earlier entry for the same code, so calling initKeyMaps again
            // leaves the maps as they were rather than adding duplicates.
            LETTER_KEY_CHARS.put(Integer.valueOf(LETTER_CODE_0 + letterIndex), Character.valueOf(keyChars[letterIndex]));
            letterIndex++;
        }
    }
}
