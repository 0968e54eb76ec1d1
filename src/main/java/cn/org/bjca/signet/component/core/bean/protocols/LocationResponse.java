/*
 * Answer to the sign location request: document status, view URL, location and image. All are
 * strings exactly as the server sent them, readable only through getters.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getsignlocation's answer.
 */
public class LocationResponse extends MsspResponseBase {
    private String docuStatus;
    private String viewURL;
    private String location;
    private String image;

    public String getDocuStatus() {
        return docuStatus;
    }

    public String getViewURL() {
        return viewURL;
    }

    public String getLocation() {
        return location;
    }

    public String getImage() {
        return image;
    }
}
