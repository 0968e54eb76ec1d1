/*
 * Holds a response made of a message, a success flag and one nested data object of string fields,
 * including several end-date values kept as text.
 */
package com.fentador.qcdzhapp.bean;

public class ValidDateBean {

    private DataBean data;
    private String msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * goongTag, validEndTime and goongEndDate read as an empty string when null, while getName and
     * getCerNo return null as stored. Every setter stores its argument unchanged, null included.
     */
    public static class DataBean {

        private String cerNo;
        private String goongEndDate;
        private String goongTag;
        private String name;
        private String validEndTime;

        public String getGoongTag() {
            return goongTag == null ? "" : goongTag;
        }

        public void setGoongTag(String goongTag) {
            this.goongTag = goongTag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The end time is returned as received text; no date parsing or format check happens here.
         */
        public String getValidEndTime() {
            return validEndTime == null ? "" : validEndTime;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        public String getGoongEndDate() {
            return goongEndDate == null ? "" : goongEndDate;
        }

        public void setGoongEndDate(String goongEndDate) {
            this.goongEndDate = goongEndDate;
        }

        public String getCerNo() {
            return cerNo;
        }

        public void setCerNo(String cerNo) {
            this.cerNo = cerNo;
        }
    }
}
