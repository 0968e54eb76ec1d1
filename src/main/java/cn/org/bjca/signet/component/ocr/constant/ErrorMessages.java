package cn.org.bjca.signet.component.ocr.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * The text the capture screen reports with an error code.
 */
public class ErrorMessages {
  public static final Map<String, String> messages = new HashMap<>();

  static {
    // Only the success code has text here; get() returns null for any other code.
    messages.put("0x00000000", "识别成功");
  }
}
