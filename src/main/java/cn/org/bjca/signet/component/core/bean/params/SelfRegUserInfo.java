/*
 * Carries a self-registering user's name, phone, ID card type and number, and the two ID card
 * pictures. It has setters only, and the back picture's field is spelled idCardNegtivePicture.
 */
package cn.org.bjca.signet.component.core.bean.params;

/**
 * The user a self-registration names.
 */
public class SelfRegUserInfo {
    private String name;
    private String mobile;
    private String idCardType;
    private String idCard;
    /**
     * The front picture is a String, so the image travels as text.
     */
    private String idCardPositivePicture;
    private String idCardNegtivePicture;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardPositivePicture(String idCardPositivePicture) {
        this.idCardPositivePicture = idCardPositivePicture;
    }

    public void setIdCardNegtivePicture(String idCardNegtivePicture) {
        this.idCardNegtivePicture = idCardNegtivePicture;
    }
}
