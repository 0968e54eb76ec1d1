package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/userlogin's answer: a new token and the user's handwritten seal.
 */
public class UserAutoLoginResponse extends MsspResponseBase {
    private String accessToken;
    /**
     * The handwritten seal as text, not bytes.
     */
    private String signImage;

    public String getAccessToken() {
        return accessToken;
    }

    public String getSignImage() {
        return signImage;
    }
}
