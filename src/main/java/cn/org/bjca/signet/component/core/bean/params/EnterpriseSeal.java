/*
 * A read-only bean: only getters for the seal's name and image id are declared.
 */
package cn.org.bjca.signet.component.core.bean.params;

/**
 * One of the enterprise's seals.
 */
public class EnterpriseSeal {
    private String name;
    private String imageID;

    public String getName() {
        return name;
    }

    public String getImageID() {
        return imageID;
    }
}
