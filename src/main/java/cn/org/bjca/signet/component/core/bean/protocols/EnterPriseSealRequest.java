package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getenterpriseseal: the enterprise's seals.
 */
public class EnterPriseSealRequest extends MsspRequestBase {
}
