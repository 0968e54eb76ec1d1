package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getuserkeystate: the key state of the token's user.
 */
public class GetKeyStateRequest extends MsspRequestBase {
}
