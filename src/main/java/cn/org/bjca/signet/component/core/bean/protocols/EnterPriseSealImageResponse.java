/*
 * Answer carrying one seal image as a Base64 string, filled in by deserialization.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getenterprisesealimage's answer (Base64 image).
 */
public class EnterPriseSealImageResponse extends MsspResponseBase {
    private String image;

    public String getImage() {
        return image;
    }
}
