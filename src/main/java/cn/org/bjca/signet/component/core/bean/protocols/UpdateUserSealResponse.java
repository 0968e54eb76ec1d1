package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m/updatepersonalseal's answer.
 */
public class UpdateUserSealResponse extends MsspResponseBase {
}
