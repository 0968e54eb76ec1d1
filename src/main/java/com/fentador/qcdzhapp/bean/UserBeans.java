/*
 * Holds a response made of a text message, a success flag and a list of user records, where each
 * record is a flat set of string fields. The outer class passes its values through unchanged, so
 * its list can be null. The nested record class turns null into an empty string both when a value
 * is stored and when one is read, so callers can use its strings without null checks. Two fields
 * carry Gson SerializedName annotations so that their JSON keys can differ from the Java field
 * names.
 */
package com.fentador.qcdzhapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The outer accessors do no null handling, unlike the nested record class; msg and entuserList
 * come back exactly as stored.
 */
public class UserBeans {

    private String msg;
    private boolean success;
    /**
     * Stays null when the input has no entuserList key or sets it to null, because neither the
     * field nor its accessors supply a default.
     */
    private List<EntuserListBean> entuserList;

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
     * Returns the stored list itself, not a copy or an empty default, so callers must check for
     * null before iterating.
     */
    public List<EntuserListBean> getEntuserList() {
        return entuserList;
    }

    public void setEntuserList(List<EntuserListBean> entuserList) {
        this.entuserList = entuserList;
    }

    /**
     * One user record. Every getter here maps a null field to an empty string, and every setter
     * does the same before storing, so no getter of this class returns null. The getter check is
     * still needed because a field can be filled without its setter, for example when Gson writes
     * fields directly by reflection, or can be left unset after construction.
     */
    public static class EntuserListBean {

        private String ageaddr;
        private String agepostcode;
        private String bsnum;
        /**
         * Gson reads and writes this field under the JSON key cerDN rather than the field name, so
         * renaming the field keeps the mapping, while changing the annotation value changes which
         * key is parsed.
         */
        @SerializedName("cerDN")
        private String cerDn;
        private String creatDate;
        private String elename;
        private String elepaper;
        private String elepapernumber;
        private String email;
        private String gender;
        private String id;
        private String incaddr;
        private String incemail;
        private String incname;
        private String incphone;
        private String inctype;
        private String isRead;
        private String itemcode;
        /**
         * Kept as raw text, as are the other time and date fields; nothing in this class parses,
         * compares or orders them.
         */
        private String lastTime;
        private String leRep;
        private String legCerNo;
        private String legCerType;
        private String marpid;
        private String newEnt;
        private String password;
        private String regNo;
        private String tel;
        private String thisTime;
        private String timestamp;
        /**
         * Mapped to the JSON key uniScID; without the annotation Gson would look for the key
         * uniScId and leave this field null.
         */
        @SerializedName("uniScID")
        private String uniScId;
        private String userFrom;
        private String userType;
        private String username;

        /**
         * Shows the pattern every getter below follows: if ageaddr was never set, this returns an
         * empty string, and if it was set to a value, that value comes back unchanged.
         */
        public String getAgeaddr() {
            return ageaddr == null ? "" : ageaddr;
        }

        /**
         * Setters normalize too, so setAgeaddr(null) stores an empty string and direct reads of
         * the field also see no null afterwards.
         */
        public void setAgeaddr(String ageaddr) {
            this.ageaddr = ageaddr == null ? "" : ageaddr;
        }

        public String getAgepostcode() {
            return agepostcode == null ? "" : agepostcode;
        }

        public void setAgepostcode(String agepostcode) {
            this.agepostcode = agepostcode == null ? "" : agepostcode;
        }

        public String getBsnum() {
            return bsnum == null ? "" : bsnum;
        }

        public void setBsnum(String bsnum) {
            this.bsnum = bsnum == null ? "" : bsnum;
        }

        public String getCerDn() {
            return cerDn == null ? "" : cerDn;
        }

        public void setCerDn(String cerDn) {
            this.cerDn = cerDn == null ? "" : cerDn;
        }

        public String getCreatDate() {
            return creatDate == null ? "" : creatDate;
        }

        public void setCreatDate(String creatDate) {
            this.creatDate = creatDate == null ? "" : creatDate;
        }

        public String getElename() {
            return elename == null ? "" : elename;
        }

        public void setElename(String elename) {
            this.elename = elename == null ? "" : elename;
        }

        public String getElepaper() {
            return elepaper == null ? "" : elepaper;
        }

        public void setElepaper(String elepaper) {
            this.elepaper = elepaper == null ? "" : elepaper;
        }

        public String getElepapernumber() {
            return elepapernumber == null ? "" : elepapernumber;
        }

        public void setElepapernumber(String elepapernumber) {
            this.elepapernumber = elepapernumber == null ? "" : elepapernumber;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setEmail(String email) {
            this.email = email == null ? "" : email;
        }

        public String getGender() {
            return gender == null ? "" : gender;
        }

        public void setGender(String gender) {
            this.gender = gender == null ? "" : gender;
        }

        /**
         * A missing id reads as an empty string, so any check for a missing id must test for
         * emptiness rather than for null.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getIncaddr() {
            return incaddr == null ? "" : incaddr;
        }

        public void setIncaddr(String incaddr) {
            this.incaddr = incaddr == null ? "" : incaddr;
        }

        public String getIncemail() {
            return incemail == null ? "" : incemail;
        }

        public void setIncemail(String incemail) {
            this.incemail = incemail == null ? "" : incemail;
        }

        public String getIncname() {
            return incname == null ? "" : incname;
        }

        public void setIncname(String incname) {
            this.incname = incname == null ? "" : incname;
        }

        public String getIncphone() {
            return incphone == null ? "" : incphone;
        }

        public void setIncphone(String incphone) {
            this.incphone = incphone == null ? "" : incphone;
        }

        public String getInctype() {
            return inctype == null ? "" : inctype;
        }

        public void setInctype(String inctype) {
            this.inctype = inctype == null ? "" : inctype;
        }

        /**
         * isRead is held as text, not as a boolean, so callers compare its string value, and an
         * absent value shows up as empty.
         */
        public String getIsRead() {
            return isRead == null ? "" : isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead == null ? "" : isRead;
        }

        public String getItemcode() {
            return itemcode == null ? "" : itemcode;
        }

        public void setItemcode(String itemcode) {
            this.itemcode = itemcode == null ? "" : itemcode;
        }

        public String getLastTime() {
            return lastTime == null ? "" : lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime == null ? "" : lastTime;
        }

        public String getLeRep() {
            return leRep == null ? "" : leRep;
        }

        public void setLeRep(String leRep) {
            this.leRep = leRep == null ? "" : leRep;
        }

        public String getLegCerNo() {
            return legCerNo == null ? "" : legCerNo;
        }

        public void setLegCerNo(String legCerNo) {
            this.legCerNo = legCerNo == null ? "" : legCerNo;
        }

        public String getLegCerType() {
            return legCerType == null ? "" : legCerType;
        }

        public void setLegCerType(String legCerType) {
            this.legCerType = legCerType == null ? "" : legCerType;
        }

        public String getMarpid() {
            return marpid == null ? "" : marpid;
        }

        public void setMarpid(String marpid) {
            this.marpid = marpid == null ? "" : marpid;
        }

        public String getNewEnt() {
            return newEnt == null ? "" : newEnt;
        }

        public void setNewEnt(String newEnt) {
            this.newEnt = newEnt == null ? "" : newEnt;
        }

        public String getPassword() {
            return password == null ? "" : password;
        }

        public void setPassword(String password) {
            this.password = password == null ? "" : password;
        }

        public String getRegNo() {
            return regNo == null ? "" : regNo;
        }

        public void setRegNo(String regNo) {
            this.regNo = regNo == null ? "" : regNo;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public void setTel(String tel) {
            this.tel = tel == null ? "" : tel;
        }

        public String getThisTime() {
            return thisTime == null ? "" : thisTime;
        }

        public void setThisTime(String thisTime) {
            this.thisTime = thisTime == null ? "" : thisTime;
        }

        public String getTimestamp() {
            return timestamp == null ? "" : timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp == null ? "" : timestamp;
        }

        /**
         * Returns the value read from the uniScID key, or an empty string when that key was absent
         * or null.
         */
        public String getUniScId() {
            return uniScId == null ? "" : uniScId;
        }

        public void setUniScId(String uniScId) {
            this.uniScId = uniScId == null ? "" : uniScId;
        }

        public String getUserFrom() {
            return userFrom == null ? "" : userFrom;
        }

        public void setUserFrom(String userFrom) {
            this.userFrom = userFrom == null ? "" : userFrom;
        }

        public String getUserType() {
            return userType == null ? "" : userType;
        }

        public void setUserType(String userType) {
            this.userType = userType == null ? "" : userType;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        /**
         * Setting null leaves an empty string, so an unset username and one cleared with null look
         * the same to every caller.
         */
        public void setUsername(String username) {
            this.username = username == null ? "" : username;
        }
    }
}
