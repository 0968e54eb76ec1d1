/*
 * A setter-only pair; EnterpriseResultInfo holds a list of these as its value field.
 */
package cn.org.bjca.signet.component.core.bean.params;

/**
 * A seal's name with its image.
 */
public class EnterPriseImage {
    private String name;
    private String imgurl;

    public void setName(String name) {
        this.name = name;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
