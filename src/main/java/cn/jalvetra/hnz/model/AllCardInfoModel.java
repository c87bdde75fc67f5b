/*
 * Models the reply listing the banks a card can be added for. The code and msg fields wrap a data
 * object whose bankInfo list gives each bank's numeric id and name. It is plain data with getters
 * and setters only.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of bankinfo/getbankinfo: the banks a card can be added for.
 */
public class AllCardInfoModel {

    /**
     * The status code is kept as a string, so readers compare it as text.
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
     * Bank list.
     */
    public static class DataBean {

        /**
         * Null until set, so readers check it before iterating.
         */
        private List<BankInfoBean> bankInfo;

        public List<BankInfoBean> getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(List<BankInfoBean> bankInfo) {
            this.bankInfo = bankInfo;
        }

        /**
         * One bank: its id and name.
         */
        public static class BankInfoBean {

            /**
             * An int that reads 0 when never set.
             */
            private int bankid;
            private String bankname;

            public int getBankid() {
                return bankid;
            }

            public void setBankid(int bankid) {
                this.bankid = bankid;
            }

            public String getBankname() {
                return bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }
        }
    }
}
