package cn.org.bjca.signet.component.ocr.constant;

/**
 * Which side of the ID card the capture screen reads: the side with the person's details and
 * photo, the side with the national emblem (issuer and period), or the first and then the second.
 */
public class CardSide {
  public static final String INFO_SIDE = "INFO_SIDE";
  public static final String FLAG_SIDE = "FLAG_SIDE";
  /**
   * BOTH_SIDE starts on the info side, and the capture button reads "next".
   */
  public static final String BOTH_SIDE = "BOTH_SIDE";
}
