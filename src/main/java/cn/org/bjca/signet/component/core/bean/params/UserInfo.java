/*
 * Setter-only name, ID card number and ID card type; ActiveDeviceRequest carries it through
 * setUserInfo.
 */
package cn.org.bjca.signet.component.core.bean.params;

/**
 * The user a device activation names.
 */
public class UserInfo {
    private String name;
    private String idCard;
    private String idCardType;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }
}
