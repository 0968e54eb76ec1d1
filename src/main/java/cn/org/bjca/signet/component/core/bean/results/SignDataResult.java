package cn.org.bjca.signet.component.core.bean.results;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;

import java.util.List;

/**
 * The result of a sign job: each item with its signature.
 */
public class SignDataResult extends SignetResultBase {
    /**
     * Null on error. On success it holds whatever sessionData had under SIGN_DATA_LIST, which may
     * itself be null.
     */
    private List<SignDataInfos> signDataInfos;

    public List<SignDataInfos> getSignDataInfos() {
        return signDataInfos;
    }

    public void setSignDataInfos(List<SignDataInfos> signDataInfos) {
        this.signDataInfos = signDataInfos;
    }
}
