/*
 * Reads a balance reply into code, msg and a data object with one amount. It matches the incentive
 * balance model in shape but stays a separate type, so each can change on its own.
 */
package cn.jalvetra.hnz.model;

/**
 * Reply of payback/paymoney read as the repayment money balance.
 */
public class RepaymentModel {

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
     * Account balance.
     */
    public static class DataBean {

        /**
         * Kept as text and null until set.
         */
        private String accamount;

        public String getAccamount() {
            return accamount;
        }

        public void setAccamount(String accamount) {
            this.accamount = accamount;
        }
    }
}
