/*
 * Answer opening a sign group: the items to sign, plus algoPolicy, signType and dataType, which
 * say how to sign them. signDataGroupId is the field that UserSignInitDataFinishRequest carries
 * back with the signatures.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import java.util.List;

/**
 * m2/signinit's answer: the data to sign and how.
 */
public class UserSignInitResponse extends MsspResponseBase {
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
