/*
 * Request body carrying one captured face image, sent with the access token from MsspRequestBase.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/uploadliveimage: the captured face image.
 */
public class UploadLiveImgRequest extends MsspRequestBase {
    private String image;

    public void setImage(String image) {
        this.image = image;
    }
}
