package cn.org.bjca.signet.component.core.bean.params;

/**
 * The enterprise a device activation names.
 */
public class EnterpriseInfo {
    /**
     * Null until setORG is called.
     */
    private String ORG;

    public void setORG(String ORG) {
        this.ORG = ORG;
    }
}
