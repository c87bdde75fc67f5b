/*
 * Holds a response envelope of a string code, a message and one DataBean account record, in the
 * same code/msg/data shape as AppDetailsModel. All members are plain mutable fields behind getters
 * and setters with no validation. Each getter returns the last value set or Java's default, which
 * is null for Strings and 0 for ints. The getters follow a different order from the field
 * declarations, which has no effect on behaviour.
 */
package cn.jalvetra.hnz.model;

public class PersonaMsgModel {

    /**
     * The code is kept as a String, like AppDetailsModel.code, so both envelopes can be checked
     * the same way.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This static nested holder for the account record needs no outer instance to be created.
     */
    public static class DataBean {

        /**
         * appId and plaId use a capital I, unlike appid and plaid in AppDetailsModel.DataBean, so
         * any field mapping by name must use this exact spelling.
         */
        private int appId;
        /**
         * hasPayPass is a String rather than a boolean, so a yes/no test must compare its text,
         * and null means it was never set.
         */
        private String hasPayPass;
        private String jurisdiction;
        /**
         * merAgent, merReal, plaId and typeId are primitive ints, so absent values read as 0, not
         * null.
         */
        private int merAgent;
        private String merCode;
        private String merId;
        private String merIdentity;
        private String merImg;
        private String merLevel;
        private String merMobile;
        private String merName;
        private String merParentId;
        private String merPayPass;
        private int merReal;
        private String merRealTime;
        private String merRegionId;
        private String merTime;
        private int plaId;
        /**
         * Both rate fields are Strings, so arithmetic on them needs parsing first. A null value
         * makes Double.parseDouble throw NullPointerException, and non-numeric text makes it throw
         * NumberFormatException.
         */
        private String typeFastRate;
        private int typeId;
        private String typeRate;
        /**
         * withdrawal is also stored as text and returned exactly as set.
         */
        private String withdrawal;
        private String typeName;

        public int getAppId() {
            return appId;
        }

        /**
         * setAppId takes an int, so a numeric string from elsewhere needs Integer.parseInt first.
         */
        public void setAppId(int appId) {
            this.appId = appId;
        }

        public int getMerAgent() {
            return merAgent;
        }

        public void setMerAgent(int merAgent) {
            this.merAgent = merAgent;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getHasPayPass() {
            return hasPayPass;
        }

        public void setHasPayPass(String hasPayPass) {
            this.hasPayPass = hasPayPass;
        }

        public String getJurisdiction() {
            return jurisdiction;
        }

        public void setJurisdiction(String jurisdiction) {
            this.jurisdiction = jurisdiction;
        }

        public String getMerCode() {
            return merCode;
        }

        public void setMerCode(String merCode) {
            this.merCode = merCode;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getMerIdentity() {
            return merIdentity;
        }

        public void setMerIdentity(String merIdentity) {
            this.merIdentity = merIdentity;
        }

        public String getMerImg() {
            return merImg;
        }

        public void setMerImg(String merImg) {
            this.merImg = merImg;
        }

        public String getMerLevel() {
            return merLevel;
        }

        public void setMerLevel(String merLevel) {
            this.merLevel = merLevel;
        }

        public String getMerMobile() {
            return merMobile;
        }

        public void setMerMobile(String merMobile) {
            this.merMobile = merMobile;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getMerParentId() {
            return merParentId;
        }

        public void setMerParentId(String merParentId) {
            this.merParentId = merParentId;
        }

        public String getMerPayPass() {
            return merPayPass;
        }

        /**
         * The value is stored exactly as given; the class never transforms or clears it.
         */
        public void setMerPayPass(String merPayPass) {
            this.merPayPass = merPayPass;
        }

        public int getMerReal() {
            return merReal;
        }

        /**
         * Any int is accepted, since no range is enforced for merReal.
         */
        public void setMerReal(int merReal) {
            this.merReal = merReal;
        }

        public String getMerRealTime() {
            return merRealTime;
        }

        public void setMerRealTime(String merRealTime) {
            this.merRealTime = merRealTime;
        }

        public String getMerRegionId() {
            return merRegionId;
        }

        public void setMerRegionId(String merRegionId) {
            this.merRegionId = merRegionId;
        }

        public String getMerTime() {
            return merTime;
        }

        public void setMerTime(String merTime) {
            this.merTime = merTime;
        }

        public int getPlaId() {
            return plaId;
        }

        public void setPlaId(int plaId) {
            this.plaId = plaId;
        }

        public String getTypeFastRate() {
            return typeFastRate;
        }

        public void setTypeFastRate(String typeFastRate) {
            this.typeFastRate = typeFastRate;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeRate() {
            return typeRate;
        }

        public void setTypeRate(String typeRate) {
            this.typeRate = typeRate;
        }

        public String getWithdrawal() {
            return withdrawal;
        }

        public void setWithdrawal(String withdrawal) {
            this.withdrawal = withdrawal;
        }
    }
}
