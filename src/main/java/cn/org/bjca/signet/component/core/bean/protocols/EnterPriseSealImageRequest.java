/*
 * Request body naming one seal image by id; the token comes from MsspRequestBase.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getenterprisesealimage: one seal image.
 */
public class EnterPriseSealImageRequest extends MsspRequestBase {
    private String imageID;

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }
}
