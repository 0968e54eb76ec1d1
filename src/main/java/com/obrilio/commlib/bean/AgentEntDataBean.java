package com.obrilio.commlib.bean;

/**
 * The enterprises a person acts for, as the select dialog lists them: name, unified social credit
 * code, legal representative and entity type.
 */
public class AgentEntDataBean {

    /**
     * One listed enterprise. It has no setters, so every getter returns null unless the fields are
     * filled some other way.
     */
    public static class AgentEntBean {
        private String entName;
        private String uniscId;
        private String name;
        private String entType;

        public String getEntName() {
            return entName;
        }

        public String getUniscId() {
            return uniscId;
        }

        public String getName() {
            return name;
        }

        public String getEntType() {
            return entType;
        }
    }
}
