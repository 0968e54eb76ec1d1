/*
 * Request body for creating a sign job on the device. It has setters only, so its fields reach the
 * server by serialization (for example JsonCodec in ApiClient.post), alongside the token and
 * version from MsspRequestBase.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import java.util.List;

/**
 * m2/addsigndatajob: a sign job made on the device.
 */
public class AddSignDataJobRequest extends MsspRequestBase {
    private String algoPolicy;
    private String dataType;
    private String memo;
    /**
     * The items to be signed, stored as the caller's own list reference.
     */
    private List<SignDataInfos> signDataInfos;
    private String signType;

    public void setAlgoPolicy(String algoPolicy) {
        this.algoPolicy = algoPolicy;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSignDataInfos(List<SignDataInfos> signDataInfos) {
        this.signDataInfos = signDataInfos;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
