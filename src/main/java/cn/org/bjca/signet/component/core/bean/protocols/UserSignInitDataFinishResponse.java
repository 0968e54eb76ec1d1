/*
 * Answer to finishing a sign group: the group id and the finished items. SignDataResult later
 * hands the app a list of the same item type.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import java.util.List;

/**
 * m2/signdatafinish's answer: the finished signatures.
 */
public class UserSignInitDataFinishResponse extends MsspResponseBase {
    private String signDataGroupId;
    private List<SignDataInfos> signDataInfos;

    public String getSignDataGroupId() {
        return signDataGroupId;
    }

    public List<SignDataInfos> getSignDataInfos() {
        return signDataInfos;
    }
}
