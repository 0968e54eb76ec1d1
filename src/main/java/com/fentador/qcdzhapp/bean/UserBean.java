/*
 * Holds a response mapped by Gson: a success flag, a token, an entity name, identifiers and a
 * nested EntUserBean with detailed string fields. Two fields use @SerializedName to fix their JSON
 * keys, and those keys differ in case between the outer and inner classes. Getters return stored
 * values as they are, except for alipayId and weiXinId, whose getters and setters turn null into
 * an empty string.
 */
package com.fentador.qcdzhapp.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {

    /**
     * This is a primitive, so a response without this key leaves it false.
     */
    private boolean success;
    /**
     * This is filled from the "entUser" object and is null when the response has none, so check it
     * before calling its getters.
     */
    private EntUserBean entUser;
    /**
     * The token is returned exactly as received; no trimming or checking happens here.
     */
    private String token;
    private String encryptedPhone;
    private String flowTypeSign;
    private String entName;
    /**
     * userFrom and regNo exist both here and in EntUserBean. They are separate fields, and neither
     * getter falls back to the other copy.
     */
    private String userFrom;
    private String regNo;
    /**
     * This pins the JSON key to "uniScId", the same as the field name, and Gson keeps that key
     * even if a field naming policy is set.
     */
    @SerializedName("uniScId")
    private String uniScId;

    public String getEncryptedPhone() {
        return encryptedPhone;
    }

    public void setEncryptedPhone(String encryptedPhone) {
        this.encryptedPhone = encryptedPhone;
    }

    public String getFlowTypeSign() {
        return flowTypeSign;
    }

    public void setFlowTypeSign(String flowTypeSign) {
        this.flowTypeSign = flowTypeSign;
    }

    public EntUserBean getEntUser() {
        return entUser;
    }

    public void setEntUser(EntUserBean entUser) {
        this.entUser = entUser;
    }

    public String getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(String userFrom) {
        this.userFrom = userFrom;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * entName here is separate from EntUserBean's incname and elename; nothing in this class
     * copies one into another.
     */
    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getUniScId() {
        return uniScId;
    }

    public void setUniScId(String uniScId) {
        this.uniScId = uniScId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class mapped from the "entUser" object. Apart from alipayId and weiXinId, its
     * getters return null for any key the response lacks.
     */
    public static class EntUserBean {
        private String newEnt;
        /**
         * This reads the key "uniScID" with a capital D, while the outer UserBean reads "uniScId".
         * A response that spells either key another way leaves that field null.
         */
        @SerializedName("uniScID")
        private String uniScId;
        private String userFrom;
        private String marpid;
        private String legCerNo;
        private String regNo;
        /**
         * EntUserBean's id is its own field; the outer class has no id.
         */
        private String id;
        private String userType;
        private String itemcode;
        private String elepapernumber;
        private String leRep;
        private String username;
        private String ageaddr;
        private String agepostcode;
        private String gender;
        private String elename;
        private String tel;
        private String incname;
        /**
         * The JSON key is "cerDN" while the Java name is cerDn. Gson matches keys case
         * sensitively, so a response that sends "cerDn" leaves this field null.
         */
        @SerializedName("cerDN")
        private String cerDn;
        private String bsnum;
        private String inctype;
        private String legCerType;
        /**
         * isRead is a String field, so getIsRead returns text that callers must compare rather
         * than test as a boolean.
         */
        private String isRead;
        private String incaddr;
        private String email;
        private String elepaper;
        private String incemail;
        private String password;
        private String alipayId;
        private String weiXinId;



        /**
         * This returns "" for null, so callers always get a non-null string; an empty string
         * cannot be told apart from an unset id.
         */
        public String getAlipayId() {
            return alipayId == null ? "" : alipayId;
        }

        /**
         * This stores "" instead of null, so the field is non-null after any setter call. The
         * getter's guard still matters, because a new instance starts with null and Gson writes
         * fields by reflection without calling setters.
         */
        public void setAlipayId(String alipayId) {
            this.alipayId = alipayId == null ? "" : alipayId;
        }

        public String getWeiXinId() {
            return weiXinId == null ? "" : weiXinId;
        }

        /**
         * This applies the same null-to-empty rule as setAlipayId, here to weiXinId.
         */
        public void setWeiXinId(String weiXinId) {
            this.weiXinId = weiXinId == null ? "" : weiXinId;
        }

        public String getNewEnt() {
            return newEnt;
        }

        public void setNewEnt(String newEnt) {
            this.newEnt = newEnt;
        }

        public String getUniScId() {
            return uniScId;
        }

        public void setUniScId(String uniScId) {
            this.uniScId = uniScId;
        }

        public String getUserFrom() {
            return userFrom;
        }

        public void setUserFrom(String userFrom) {
            this.userFrom = userFrom;
        }

        public String getMarpid() {
            return marpid;
        }

        public void setMarpid(String marpid) {
            this.marpid = marpid;
        }

        public String getLegCerNo() {
            return legCerNo;
        }

        public void setLegCerNo(String legCerNo) {
            this.legCerNo = legCerNo;
        }

        public String getRegNo() {
            return regNo;
        }

        public void setRegNo(String regNo) {
            this.regNo = regNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getItemcode() {
            return itemcode;
        }

        public void setItemcode(String itemcode) {
            this.itemcode = itemcode;
        }

        public String getElepapernumber() {
            return elepapernumber;
        }

        public void setElepapernumber(String elepapernumber) {
            this.elepapernumber = elepapernumber;
        }

        public String getLeRep() {
            return leRep;
        }

        public void setLeRep(String leRep) {
            this.leRep = leRep;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAgeaddr() {
            return ageaddr;
        }

        public void setAgeaddr(String ageaddr) {
            this.ageaddr = ageaddr;
        }

        public String getAgepostcode() {
            return agepostcode;
        }

        public void setAgepostcode(String agepostcode) {
            this.agepostcode = agepostcode;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getElename() {
            return elename;
        }

        public void setElename(String elename) {
            this.elename = elename;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getIncname() {
            return incname;
        }

        public void setIncname(String incname) {
            this.incname = incname;
        }

        public String getCerDn() {
            return cerDn;
        }

        public void setCerDn(String cerDn) {
            this.cerDn = cerDn;
        }

        public String getBsnum() {
            return bsnum;
        }

        public void setBsnum(String bsnum) {
            this.bsnum = bsnum;
        }

        public String getInctype() {
            return inctype;
        }

        public void setInctype(String inctype) {
            this.inctype = inctype;
        }

        public String getLegCerType() {
            return legCerType;
        }

        public void setLegCerType(String legCerType) {
            this.legCerType = legCerType;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getIncaddr() {
            return incaddr;
        }

        public void setIncaddr(String incaddr) {
            this.incaddr = incaddr;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getElepaper() {
            return elepaper;
        }

        public void setElepaper(String elepaper) {
            this.elepaper = elepaper;
        }

        public String getIncemail() {
            return incemail;
        }

        public void setIncemail(String incemail) {
            this.incemail = incemail;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
