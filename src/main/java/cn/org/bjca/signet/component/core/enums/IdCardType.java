package cn.org.bjca.signet.component.core.enums;

/**
 * The kind of ID a user is named by: SF, the resident ID card.
 */
public enum IdCardType {
    /**
     * The only kind defined; findBackUser in SignetSDKInstance passes it.
     */
    SF
}
