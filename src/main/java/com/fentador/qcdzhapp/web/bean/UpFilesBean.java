package com.fentador.qcdzhapp.web.bean;

/**
 * A file handed back to the web page through the JS bridge: its Base64 content, type and name.
 */
public class UpFilesBean {
    private String file;
    private String fileType;
    private String fileName;

    /**
     * Argument order is content, type, name, unlike the field order of FunctionBean.ParamsBean.
     */
    public UpFilesBean(String file, String fileType, String fileName) {
        this.file = file;
        this.fileType = fileType;
        this.fileName = fileName;
    }
}
