/*
 * Request body opening the signing of one document.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/signdocuinit: opens the signing of one document.
 */
public class UserSignDocuInitRequest extends MsspRequestBase {
    private String id;
    private String image;

    /**
     * Sets the inherited access token at construction; with no no-argument constructor, callers
     * must supply it here.
     */
    public UserSignDocuInitRequest(String accessToken) {
        setAccessToken(accessToken);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
