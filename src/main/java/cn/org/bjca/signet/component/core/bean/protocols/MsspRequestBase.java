package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * What most CA requests carry: the user's access token and the protocol version.
 */
public class MsspRequestBase {
    /**
     * Subclasses set the token with setAccessToken. UserSignDocuInitRequest does this in its
     * constructor.
     */
    private String accessToken;
    /**
     * Has no default. Each caller must set it.
     */
    private String version;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
