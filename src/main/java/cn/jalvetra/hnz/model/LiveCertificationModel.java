/*
 * Carries what a live face check needs to start: code and msg, then a data object with the app id,
 * encrypted signature, licence, nonce, order id, system sequence id and user id. All seven values
 * are Strings passed through as received. Nothing here signs, decodes or checks them.
 */
package cn.jalvetra.hnz.model;

/**
 * Reply of auth/authentication for the live face check: the order and signature data the face SDK needs.
 */
public class LiveCertificationModel {

    private String code;
    private String msg;
    /**
     * Null until set, so a reply that comes without data needs a check before getData() is used.
     */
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
     * Face check order data.
     */
    public static class DataBean {

        private String appid;
        /**
         * Stored as an opaque String; no method here inspects or trims it.
         */
        private String encryptsign;
        private String licence;
        /**
         * Kept as a String like the rest; this class neither creates nor reuses the value.
         */
        private String noncestr;
        private String ordid;
        private String sysseqid;
        private String useid;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getEncryptsign() {
            return encryptsign;
        }

        public void setEncryptsign(String encryptsign) {
            this.encryptsign = encryptsign;
        }

        public String getLicence() {
            return licence;
        }

        public void setLicence(String licence) {
            this.licence = licence;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getOrdid() {
            return ordid;
        }

        public void setOrdid(String ordid) {
            this.ordid = ordid;
        }

        public String getSysseqid() {
            return sysseqid;
        }

        public void setSysseqid(String sysseqid) {
            this.sysseqid = sysseqid;
        }

        public String getUseid() {
            return useid;
        }

        public void setUseid(String useid) {
            this.useid = useid;
        }
    }
}
