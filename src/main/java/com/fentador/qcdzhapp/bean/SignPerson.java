/*
 * Models a response that lists signers: a success flag, a raw message and a list of AllsignBean
 * entries. Each entry holds one signer's values as strings, with an optional nested ReplaceBean.
 * Most AllsignBean getters return the stored field unchanged, but three of them substitute a
 * default for null. toString dumps the raw fields, so it does not show those defaults.
 */
package com.fentador.qcdzhapp.bean;

import java.util.List;

public class SignPerson {

    /**
     * This is a primitive, so it reads false until set. Unlike the other response beans, getMsg
     * below adds no fallback text and can return null or an empty string.
     */
    private boolean success;
    private String msg;
    /**
     * The getter returns this same list reference, so changes made through it affect this object;
     * it is null when never set.
     */
    private List<AllsignBean> allsign;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<AllsignBean> getAllsign() {
        return allsign;
    }

    public void setAllsign(List<AllsignBean> allsign) {
        this.allsign = allsign;
    }

    /**
     * This is a static nested class, so entries can be created and filled without a SignPerson
     * instance. It has a setter for every field except realNameAuth.
     */
    public static class AllsignBean {

        private String keyWord;
        private String mobtel;
        private String realNameAuth;
        private String signInfoType;
        private String name;
        /**
         * The value is kept as text, so comparing two values as strings puts "10" before "9".
         */
        private String signOrder;
        private String cerno;
        private String id;
        private String signPeoNum;
        private String signed;
        private String cerType;
        private String cernoKey;
        private String email;
        private String busId;
        /**
         * This nested object may be absent, and then getEntRepresentative returns null, so check
         * it before reading its fields.
         */
        private ReplaceBean entRepresentative;
        private String pageOrderNum;
        private String timeKey;
        private String position;
        private String timestamp;
        private String positionName;


        /**
         * Only null maps to "0"; an empty string passes through unchanged. This class has no
         * setter for the field and never assigns it, so a freshly created entry reports "0".
         */
        public String getRealNameAuth() {
            return realNameAuth == null ? "0" : realNameAuth;
        }

        /**
         * This uses the same null-only default as getRealNameAuth, here "10": a null cerType reads
         * as "10", while "" is returned as "". Passing null to setCerType brings the default back.
         */
        public String getCerType() {
            return cerType == null ? "10" : cerType;
        }

        public void setCerType(String cerType) {
            this.cerType = cerType;
        }

        public String getBusId() {
            return busId;
        }

        public void setBusId(String busId) {
            this.busId = busId;
        }

        public String getCerno() {
            return cerno;
        }

        public void setCerno(String cerno) {
            this.cerno = cerno;
        }

        public String getCernoKey() {
            return cernoKey;
        }

        public void setCernoKey(String cernoKey) {
            this.cernoKey = cernoKey;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public ReplaceBean getEntRepresentative() {
            return entRepresentative;
        }

        public void setEntRepresentative(ReplaceBean entRepresentative) {
            this.entRepresentative = entRepresentative;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getMobtel() {
            return mobtel;
        }

        public void setMobtel(String mobtel) {
            this.mobtel = mobtel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPageOrderNum() {
            return pageOrderNum;
        }

        public void setPageOrderNum(String pageOrderNum) {
            this.pageOrderNum = pageOrderNum;
        }

        /**
         * Null becomes "", so callers can call string methods on the result without a null check;
         * getPositionName has no such guard.
         */
        public String getPosition() {
            return position == null ? "" : position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getSignInfoType() {
            return signInfoType;
        }

        public void setSignInfoType(String signInfoType) {
            this.signInfoType = signInfoType;
        }

        public String getSignOrder() {
            return signOrder;
        }

        public void setSignOrder(String signOrder) {
            this.signOrder = signOrder;
        }

        public String getSignPeoNum() {
            return signPeoNum;
        }

        public void setSignPeoNum(String signPeoNum) {
            this.signPeoNum = signPeoNum;
        }

        public String getSigned() {
            return signed;
        }

        public void setSigned(String signed) {
            this.signed = signed;
        }

        public String getTimeKey() {
            return timeKey;
        }

        public void setTimeKey(String timeKey) {
            this.timeKey = timeKey;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * This reads the fields directly rather than through the getters, so the defaults do not
         * show: with cerType and realNameAuth null it prints cerType='null' and
         * realNameAuth='null', not "10" and "0". entRepresentative prints through ReplaceBean's
         * inherited toString, which gives the class name and hash code.
         */
        @Override
        public String toString() {
            return "AllsignBean{" +
                    "busId='" + busId + '\'' +
                    ", cerno='" + cerno + '\'' +
                    ", cernoKey='" + cernoKey + '\'' +
                    ", email='" + email + '\'' +
                    ", entRepresentative=" + entRepresentative +
                    ", id='" + id + '\'' +
                    ", keyWord='" + keyWord + '\'' +
                    ", mobtel='" + mobtel + '\'' +
                    ", name='" + name + '\'' +
                    ", pageOrderNum='" + pageOrderNum + '\'' +
                    ", position='" + position + '\'' +
                    ", positionName='" + positionName + '\'' +
                    ", signInfoType='" + signInfoType + '\'' +
                    ", signOrder='" + signOrder + '\'' +
                    ", signPeoNum='" + signPeoNum + '\'' +
                    ", signed='" + signed + '\'' +
                    ", timeKey='" + timeKey + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", cerType='" + cerType + '\'' +
                    ", realNameAuth='" + realNameAuth + '\'' +
                    '}';
        }

        /**
         * Static nested holder for the entRepresentative object: plain fields with getters and
         * setters and no defaults, so every getter here can return null.
         */
        public static class ReplaceBean {

            private String entRepType;
            private String entRepCerNo;
            /**
             * busiId is spelled differently from AllsignBean's busId, so the two are separate keys
             * and separate values.
             */
            private String busiId;
            private String entRepName;
            private String sendMsgId;
            /**
             * This id is separate from AllsignBean's own id, and nothing here links the two
             * values.
             */
            private String id;

            public String getBusiId() {
                return busiId;
            }

            public void setBusiId(String busiId) {
                this.busiId = busiId;
            }

            public String getEntRepCerNo() {
                return entRepCerNo;
            }

            public void setEntRepCerNo(String entRepCerNo) {
                this.entRepCerNo = entRepCerNo;
            }

            public String getEntRepName() {
                return entRepName;
            }

            public void setEntRepName(String entRepName) {
                this.entRepName = entRepName;
            }

            public String getEntRepType() {
                return entRepType;
            }

            public void setEntRepType(String entRepType) {
                this.entRepType = entRepType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSendMsgId() {
                return sendMsgId;
            }

            public void setSendMsgId(String sendMsgId) {
                this.sendMsgId = sendMsgId;
            }
        }
    }
}
