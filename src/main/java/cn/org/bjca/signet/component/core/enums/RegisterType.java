package cn.org.bjca.signet.component.core.enums;

/**
 * How a registered user's keys are made: COORDINATE, shared between the device and the CA server.
 */
public enum RegisterType {
    /**
     * The only mode defined; SignetSDKInstance.register passes it.
     */
    COORDINATE
}
