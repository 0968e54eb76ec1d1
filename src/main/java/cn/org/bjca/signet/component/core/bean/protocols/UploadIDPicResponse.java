package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/uploadfile's answer: the stored file's id.
 */
public class UploadIDPicResponse extends MsspResponseBase {
    /**
     * The id of a file sent through ApiClient.uploadFile's multipart post.
     */
    private String fileId;

    public String getFileId() {
        return fileId;
    }
}
