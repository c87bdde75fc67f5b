/*
 * Models the incentive detail reply as three nested levels. The top holds code, msg and data; data
 * holds the total amount, the record count and a page object; the page holds the page count and
 * the list of records. Callers walk getData().getRebatelist().getRows() and must stop at any level
 * that is null. Every amount and the record count are stored unchanged as Strings.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of merchant/getmerreb: incentive total, record count and one page of incentive records.
 */
public class IncomeDetailItem {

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
     * Total amount, number of records and the page.
     */
    public static class DataBean {

        /**
         * The total across all records, held as text. It shares its name with the per-record
         * amount in RowsBean, so which value is read depends only on the level the getter is
         * called on.
         */
        private String rebamount;
        /**
         * The record count is a String, unlike totalPage below, which is an int; compare it as a
         * number only after parsing.
         */
        private String rebanuber;
        private RebatelistBean rebatelist;

        public String getRebamount() {
            return rebamount;
        }

        public void setRebamount(String rebamount) {
            this.rebamount = rebamount;
        }

        public String getRebanuber() {
            return rebanuber;
        }

        public void setRebanuber(String rebanuber) {
            this.rebanuber = rebanuber;
        }

        public RebatelistBean getRebatelist() {
            return rebatelist;
        }

        public void setRebatelist(RebatelistBean rebatelist) {
            this.rebatelist = rebatelist;
        }

        /**
         * One page and the page count.
         */
        public static class RebatelistBean {

            /**
             * An int, so a page object that was never given a count reads 0.
             */
            private int totalPage;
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
             * One record: source name and phone, time, reward, business type (0 upgrade) and the consumption amount.
             */
            public static class RowsBean {

                private String rebname;
                private String rebmobile;
                /**
                 * The time is stored as given; no format is fixed here.
                 */
                private String rebtime;
                /**
                 * The reward for this one record, distinct from the total held in DataBean.
                 */
                private String rebamount;
                /**
                 * A text code, not an int, so a check for the upgrade type must compare with the
                 * string "0".
                 */
                private String rebbustype;
                /**
                 * The consumption amount the reward came from, kept as text beside rebamount.
                 */
                private String rebconamount;

                public String getRebname() {
                    return rebname;
                }

                public void setRebname(String rebname) {
                    this.rebname = rebname;
                }

                public String getRebmobile() {
                    return rebmobile;
                }

                public void setRebmobile(String rebmobile) {
                    this.rebmobile = rebmobile;
                }

                public String getRebtime() {
                    return rebtime;
                }

                public void setRebtime(String rebtime) {
                    this.rebtime = rebtime;
                }

                public String getRebamount() {
                    return rebamount;
                }

                public void setRebamount(String rebamount) {
                    this.rebamount = rebamount;
                }

                public String getRebbustype() {
                    return rebbustype;
                }

                public void setRebbustype(String rebbustype) {
                    this.rebbustype = rebbustype;
                }

                public String getRebconamount() {
                    return rebconamount;
                }

                public void setRebconamount(String rebconamount) {
                    this.rebconamount = rebconamount;
                }
            }
        }
    }
}
