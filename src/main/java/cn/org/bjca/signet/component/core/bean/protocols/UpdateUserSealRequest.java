/*
 * Request body carrying the user's handwritten seal image, sent with the access token from
 * MsspRequestBase.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m/updatepersonalseal: the user's handwritten seal.
 */
public class UpdateUserSealRequest extends MsspRequestBase {
    private String image;

    public void setImage(String image) {
        this.image = image;
    }
}
