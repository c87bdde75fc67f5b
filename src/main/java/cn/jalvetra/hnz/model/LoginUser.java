/*
 * Models the login reply: code and msg, plus a data object holding the session token, permission
 * list, agent and real-name flags, avatar, name and user type. Three of these values are ints and
 * the rest are Strings. Nothing is validated or derived, so a reader gets back exactly what was
 * set; unset ints read 0 and unset Strings read null.
 */
package cn.jalvetra.hnz.model;

/**
 * Reply of user/login: the session token and the user's profile flags.
 */
public class LoginUser {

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
     * Permissions (comma list), agent flag, avatar, name, real-name state, token and user type.
     */
    public static class DataBean {

        /**
         * One String holds all permissions, and splitting on commas is left to the reader; for
         * example, "a,b" gives two names.
         */
        private String jurisdiction;
        /**
         * An int flag: when unset it reads 0, so a real 0 cannot be told apart from a missing
         * value.
         */
        private int merAgent;
        private String merImg;
        private String merName;
        private int merReal;
        /**
         * The token is kept as given; this class does not store it anywhere else.
         */
        private String tokenId;
        /**
         * typeId and typeName are set separately, and nothing keeps them consistent.
         */
        private int typeId;
        private String typeName;

        public String getJurisdiction() {
            return jurisdiction;
        }

        public void setJurisdiction(String jurisdiction) {
            this.jurisdiction = jurisdiction;
        }

        public int getMerAgent() {
            return merAgent;
        }

        public void setMerAgent(int merAgent) {
            this.merAgent = merAgent;
        }

        public String getMerImg() {
            return merImg;
        }

        public void setMerImg(String merImg) {
            this.merImg = merImg;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public int getMerReal() {
            return merReal;
        }

        public void setMerReal(int merReal) {
            this.merReal = merReal;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
