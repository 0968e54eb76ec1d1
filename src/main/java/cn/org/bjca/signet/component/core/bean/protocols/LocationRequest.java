package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getsignlocation: where a document is to be sealed.
 */
public class LocationRequest extends MsspRequestBase {
    /**
     * Same fields as UserSignDocuInitRequest, sent to m2/getsignlocation instead.
     */
    private String id;
    private String image;

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
