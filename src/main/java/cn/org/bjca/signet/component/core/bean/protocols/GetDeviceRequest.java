package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getdevicelist: the user's devices.
 */
public class GetDeviceRequest extends MsspRequestBase {
}
