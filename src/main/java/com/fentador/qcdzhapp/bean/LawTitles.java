/*
 * Holds a server response with a message, a success flag and a list of entries that each carry a
 * type code, type name and id. Getters replace null with "" or an empty list so callers can read
 * and iterate without null checks.
 */
package com.fentador.qcdzhapp.bean;

import java.util.ArrayList;
import java.util.List;

public class LawTitles {
    private String msg;
    private boolean success;
    private List<EntlistBean> entlist;
    public String getMsg() {
        return  msg == null ? "" : msg;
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
     * When entlist is null a new empty ArrayList is built on every call and not stored. Anything
     * added to that returned list is lost; use setEntlist to keep entries.
     */
    public List<EntlistBean> getEntlist() {
        return entlist == null ? new ArrayList<EntlistBean>() : entlist;
    }
    public void setEntlist(List<EntlistBean> entlist) {
        this.entlist = entlist;
    }

    /**
     * Each getter returns "" for a missing key, so an entry without an id still reads as a
     * non-null string.
     */
    public static class EntlistBean {
        private String entTypeCode;
        private String entTypeName;
        private String id;
        public String getEntTypeCode() {
            return entTypeCode == null ? "" : entTypeCode;
        }
        public void setEntTypeCode(String entTypeCode) {
            this.entTypeCode = entTypeCode;
        }
        public String getEntTypeName() {
            return entTypeName == null ? "" : entTypeName;
        }
        public void setEntTypeName(String entTypeName) {
            this.entTypeName = entTypeName;
        }
        public String getId() {
            return id == null ? "" : id;
        }
        public void setId(String id) {
            this.id = id;
        }
    }
}
