/*
 * Request body returning the client's signatures for a sign group. The group is identified by
 * signDataGroupId, the same field that UserSignInitResponse returns.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import java.util.List;

/**
 * m2/signdatafinish: the client's signatures for the group.
 */
public class UserSignInitDataFinishRequest extends MsspRequestBase {
    private String signDataGroupId;
    private List<SignDataInfos> signDataInfos;

    public void setSignDataGroupId(String signDataGroupId) {
        this.signDataGroupId = signDataGroupId;
    }

    public void setSignDataInfos(List<SignDataInfos> signDataInfos) {
        this.signDataInfos = signDataInfos;
    }
}
