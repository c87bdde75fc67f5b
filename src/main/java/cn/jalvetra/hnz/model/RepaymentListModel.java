/*
 * Models one page of repayment money records, shaped like the withdrawal list: code and msg, data
 * with the page count and rows, and each row with time, order number, amount, bank and status. It
 * is its own class, so changing one list's fields does not touch the other. All row values are
 * Strings kept as set.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of payback/paybacklist: one page of repayment money records.
 */
public class RepaymentListModel {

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
     * Page count (pageNo) and rows.
     */
    public static class DataBean {

        /**
         * Holds the page count, not the current page; with pageNo 2, a request for page 3 is past
         * the end.
         */
        private int pageNo;
        private List<RowsBean> rows;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One record: time, order number, amount, bank and status ("0" running, "1" done, "2" failed).
         */
        public static class RowsBean {

            private String comtime;
            private String comorder;
            /**
             * A text amount, so any total over the rows must parse each value.
             */
            private String comamount;
            private String bankName;
            /**
             * A String status, so compare with "0", "1" or "2" as text; any other value passes
             * through unchecked.
             */
            private String comstatus;

            public String getComtime() {
                return comtime;
            }

            public void setComtime(String comtime) {
                this.comtime = comtime;
            }

            public String getComorder() {
                return comorder;
            }

            public void setComorder(String comorder) {
                this.comorder = comorder;
            }

            public String getComamount() {
                return comamount;
            }

            public void setComamount(String comamount) {
                this.comamount = comamount;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getComstatus() {
                return comstatus;
            }

            public void setComstatus(String comstatus) {
                this.comstatus = comstatus;
            }
        }
    }
}
