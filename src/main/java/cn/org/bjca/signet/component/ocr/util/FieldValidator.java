package cn.org.bjca.signet.component.ocr.util;

import cn.org.bjca.signet.component.core.dialog.Base64Codec;

/**
 * Checks of the fields read off an ID card.
 */
public class FieldValidator {
  private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
  private static final String CHECK_CODES = "10X98765432";

  /** The SDK's blank-string check. */
  public static boolean isBlank(String value) {
    return Base64Codec.isEmpty(value);
  }

  /** Only CJK ideographs, and the middle dot of a minority name. */
  public static boolean isChinese(String value) {
    // The empty string fails, because + needs at least one character.
    return value.matches("[\\u4e00-\\u9fa5·]+");
  }

  /** An 18-character resident ID number whose last character is the check code of the first 17 digits. */
  public static boolean isValidIdNumber(String value) {
    // Upper-cased so that a lowercase 'x' check character passes.
    String number = value.toUpperCase();
    if (!number.matches("\\d{17}[\\dX]")) {
      return false;
    }
    int sum = 0;
    for (int i = 0; i < 17; i++) {
      sum += (number.charAt(i) - '0') * WEIGHTS[i];
    }
    // For example, a sum of 189 gives 189 % 11 = 2, so the last character must be 'X'.
    return number.charAt(17) == CHECK_CODES.charAt(sum % 11);
  }
}
