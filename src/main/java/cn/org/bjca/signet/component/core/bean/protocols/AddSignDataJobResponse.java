/*
 * Server answer to creating a sign job: the group id, the items, and algoPolicy, signType and
 * dataType, all read through getters after deserialization. Check the errCode inherited from
 * MsspResponseBase before relying on them.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import java.util.List;

/**
 * m2/addsigndatajob's answer: the job as the server stored it.
 */
public class AddSignDataJobResponse extends MsspResponseBase {
    private String signDataGroupId;
    private List<SignDataInfos> signDataInfos;
    private String algoPolicy;
    private String signType;
    private String dataType;

    public String getSignDataGroupId() {
        return signDataGroupId;
    }

    public List<SignDataInfos> getSignDataInfos() {
        return signDataInfos;
    }

    public String getAlgoPolicy() {
        return algoPolicy;
    }

    public String getSignType() {
        return signType;
    }

    public String getDataType() {
        return dataType;
    }
}
