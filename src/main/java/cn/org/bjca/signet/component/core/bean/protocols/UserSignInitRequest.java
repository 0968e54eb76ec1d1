package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/signinit: opens a sign job group.
 */
public class UserSignInitRequest extends MsspRequestBase {
    /**
     * The group to open. The answer lists its items.
     */
    private String signDataGroupId;

    public void setSignDataGroupId(String signDataGroupId) {
        this.signDataGroupId = signDataGroupId;
    }
}
