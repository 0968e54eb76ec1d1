package cn.org.bjca.signet.component.core.bean.params;

import java.util.List;

/**
 * The application's policy: which certificates a user gets.
 */
public class AppPolicy {
    /**
     * One entry per certificate; null when never filled.
     */
    private List<CertPolicy> certPolicys;

    public List<CertPolicy> getCertPolicys() {
        return certPolicys;
    }
}
