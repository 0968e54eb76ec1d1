package cn.org.bjca.signet.component.core.bean.params;

import java.util.List;

/**
 * The enterprise's name with all its seal images.
 */
public class EnterpriseResultInfo {
    private String gongsiname;
    /**
     * One entry per seal image; null, not empty, until setValue runs.
     */
    private List<EnterPriseImage> value;

    public void setGongsiname(String gongsiname) {
        this.gongsiname = gongsiname;
    }

    public void setValue(List<EnterPriseImage> value) {
        this.value = value;
    }
}
