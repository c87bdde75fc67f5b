/*
 * Holds the reply to the switch query: code and msg at the top level and, in data, five int flags,
 * one per notification type. Each flag reads as on when non-zero. A flag that is never set keeps
 * Java's default of 0, so it reads as off.
 */
package cn.jalvetra.hnz.model;

/**
 * Reply of user/functionopen: the notification switches (non-zero means on).
 */
public class SetModel {

    private String code;
    private String msg;
    /**
     * Null until set; a reply without a data object leaves it null, so check it before reading any
     * switch.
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
     * Repayment date, plan failure, transaction, withdrawal and repayment switches.
     */
    public static class DataBean {

        /**
         * Each flag below is 0 for off and any other value for on, so code that tests it must
         * compare against 0 rather than 1.
         */
        private int repaymentdate;
        private int planfail;
        private int transaction;
        private int withdrawals;
        private int repayment;

        public int getRepaymentdate() {
            return repaymentdate;
        }

        public void setRepaymentdate(int repaymentdate) {
            this.repaymentdate = repaymentdate;
        }

        public int getPlanfail() {
            return planfail;
        }

        public void setPlanfail(int planfail) {
            this.planfail = planfail;
        }

        public int getTransaction() {
            return transaction;
        }

        public void setTransaction(int transaction) {
            this.transaction = transaction;
        }

        public int getWithdrawals() {
            return withdrawals;
        }

        public void setWithdrawals(int withdrawals) {
            this.withdrawals = withdrawals;
        }

        public int getRepayment() {
            return repayment;
        }

        public void setRepayment(int repayment) {
            this.repayment = repayment;
        }
    }
}
