/*
 * Request body with the ID card details read on the device. Unlike most requests it does not
 * extend MsspRequestBase, so it carries no access token or version, only the app id.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/uploadidcardimage: the ID card details read on the device.
 */
public class UploadIdCardInfoRequest {
    private String appId;
    private String idCard;
    private String idCardType;
    private String image;
    private String name;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
