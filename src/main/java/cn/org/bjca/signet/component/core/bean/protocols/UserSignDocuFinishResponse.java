package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/signdocufinish's answer.
 */
public class UserSignDocuFinishResponse extends MsspResponseBase {
}
