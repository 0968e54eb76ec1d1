/*
 * Holds one page call as Gson fills it: the function name and a ParamsBean. There are no setters,
 * so the values come from JSON parsing, which binds each field by its name. Renaming a field
 * changes which JSON key fills it.
 */
package com.fentador.qcdzhapp.web.bean;

/**
 * A call from a web page through the JS bridge: the function name and its parameters.
 */
public class FunctionBean {
    private String function;
    private ParamsBean params;

    public String getFunction() {
        return function;
    }

    public ParamsBean getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "FunctionBean{function='" + function + "', params=" + params + "}";
    }

    /**
     * One flat set of parameters shared by every function. A function reads the ones it needs, and
     * keys absent from the JSON stay null.
     */
    public static class ParamsBean {
        private String cerNo;
        private String busiId;
        private String type;
        private String fileName;
        private String fileType;
        private String file;

        public String getCerNo() {
            return cerNo;
        }

        public String getBusiId() {
            return busiId;
        }

        public String getType() {
            return type;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFile() {
            return file;
        }

        @Override
        public String toString() {
            // file is left out of this text, so logging a bean does not print the file content.
            return "{cerNo='" + cerNo + "', busiId='" + busiId + "', type='" + type + "', fileName='" + fileName
                    + "', fileType='" + fileType + "'}";
        }
    }
}
