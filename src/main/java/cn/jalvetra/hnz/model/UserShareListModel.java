/*
 * Maps one page of the shared-user list reply: code and msg, then data with the total page count
 * and the rows of that page. Each row describes one user by merchant id, name, mobile, real-name
 * state and registration time. All of these are kept as the reply's strings except the int state.
 * Getters return exactly what was set, so a missing object, list or text reads as null and a
 * missing number as 0.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of merchant/getMerchantByMerReal and merchant/getMerchantByMerId: one page of shared users.
 */
public class UserShareListModel {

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
     * Page count and rows.
     */
    public static class DataBean {

        /**
         * Number of pages in the whole list, not the number of rows on this one; 0 when never set.
         */
        private int totalPage;
        /**
         * Rows of this page only, in the order given; may be null or empty when the page has no
         * users.
         */
        private List<RowsBean> rows;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One user: merchant id, name, phone, real-name state (0 no, 1 yes, 2 pending) and registration time.
         */
        public static class RowsBean {

            private String merId;
            private String merName;
            private String merMobile;
            /**
             * Real-name state: 0 not verified, 1 verified, 2 pending. An unset value reads as 0,
             * which looks the same as not verified.
             */
            private int merReal;
            /**
             * Registration time as the server's text, never parsed here.
             */
            private String merTime;

            public String getMerId() {
                return merId;
            }

            public void setMerId(String merId) {
                this.merId = merId;
            }

            public String getMerName() {
                return merName;
            }

            public void setMerName(String merName) {
                this.merName = merName;
            }

            public String getMerMobile() {
                return merMobile;
            }

            public void setMerMobile(String merMobile) {
                this.merMobile = merMobile;
            }

            public int getMerReal() {
                return merReal;
            }

            public void setMerReal(int merReal) {
                this.merReal = merReal;
            }

            public String getMerTime() {
                return merTime;
            }

            public void setMerTime(String merTime) {
                this.merTime = merTime;
            }
        }
    }
}
