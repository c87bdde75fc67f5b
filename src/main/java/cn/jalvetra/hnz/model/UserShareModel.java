/*
 * Carries the shared-user count reply: code and msg, and in data the verified, unverified and
 * total counts. The counts are kept as strings, so a caller doing arithmetic must parse them
 * first. Any count that is never set reads as null.
 */
package cn.jalvetra.hnz.model;

/**
 * Reply of merchant/getCountMer: how many shared users are verified, not verified and in all.
 */
public class UserShareModel {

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
     * The three counts.
     */
    public static class DataBean {

        /**
         * Text counts; countAll is set on its own and is not computed here from hasReal and
         * notReal.
         */
        private String hasReal;
        private String notReal;
        private String countAll;

        public String getHasReal() {
            return hasReal;
        }

        public void setHasReal(String hasReal) {
            this.hasReal = hasReal;
        }

        public String getNotReal() {
            return notReal;
        }

        public void setNotReal(String notReal) {
            this.notReal = notReal;
        }

        public String getCountAll() {
            return countAll;
        }

        public void setCountAll(String countAll) {
            this.countAll = countAll;
        }
    }
}
