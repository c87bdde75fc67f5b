/*
 * Models the reply behind the bill screen. Data nests the two totals, an object holding one page
 * of bill rows with the page count, and two lists of monthly sums. The repayment sums carry a
 * month label and a text amount, while the consumption sums carry only an int amount. So a
 * consumption sum can be tied to a month only by its place in its list. It is plain data with
 * getters and setters.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of bill/billtotalandlist: totals, one page of bill rows and the monthly sums for the charts.
 * Also posted on EventBus to the chart fragments.
 */
public class BillingListDataModel {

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
     * Totals, the paged rows and the monthly repayment/consumption sums.
     */
    public static class DataBean {

        /**
         * Both totals are kept as received text, not parsed, so no rounding or number format is
         * applied here.
         */
        private String totalPay;
        private String totalconsume;
        /**
         * Despite its name, this is an object, not a java.util list: it wraps the page's rows
         * together with totalPage.
         */
        private ArrayListBean arrayList;
        /**
         * One entry per month, each with its month label and a text amount.
         */
        private List<BilltotalpayBean> billtotalpay;
        /**
         * These entries hold only an int amount with no month label, so their order in the list is
         * the only link to a month.
         */
        private List<BilltotalconsumBean> billtotalconsum;

        public String getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public String getTotalconsume() {
            return totalconsume;
        }

        public void setTotalconsume(String totalconsume) {
            this.totalconsume = totalconsume;
        }

        public ArrayListBean getArrayList() {
            return arrayList;
        }

        public void setArrayList(ArrayListBean arrayList) {
            this.arrayList = arrayList;
        }

        public List<BilltotalpayBean> getBilltotalpay() {
            return billtotalpay;
        }

        public void setBilltotalpay(List<BilltotalpayBean> billtotalpay) {
            this.billtotalpay = billtotalpay;
        }

        public List<BilltotalconsumBean> getBilltotalconsum() {
            return billtotalconsum;
        }

        public void setBilltotalconsum(List<BilltotalconsumBean> billtotalconsum) {
            this.billtotalconsum = billtotalconsum;
        }

        /**
         * One page of bills and the page count.
         */
        public static class ArrayListBean {

            /**
             * An int that reads 0 when the reply omits it.
             */
            private int totalPage;
            /**
             * Only the rows of the current page, not the whole history.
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
             * One bill: time, amount, status (0 failed, 1 waiting, 2 running, 3 done),
             * plan type (0 consumption, 1 repayment) and the card number.
             */
            public static class RowsBean {

                /**
                 * The time is kept as the reply's text and not parsed.
                 */
                private String pchdactualtime;
                /**
                 * The amount is text, so it is shown exactly as sent, with no rounding.
                 */
                private String pchdamount;
                /**
                 * Per the mapping above, 0 means failed, and 0 is also the int default, so a row
                 * whose status was never set reads as failed.
                 */
                private int pchdstatus;
                /**
                 * Likewise, a plan type that was never set reads as 0, which is consumption.
                 */
                private int plantype;
                /**
                 * The card number is text, which keeps leading zeros and digit counts that would
                 * not fit an int or long.
                 */
                private String cardAcctId;

                public String getPchdactualtime() {
                    return pchdactualtime;
                }

                public void setPchdactualtime(String pchdactualtime) {
                    this.pchdactualtime = pchdactualtime;
                }

                public String getPchdamount() {
                    return pchdamount;
                }

                public void setPchdamount(String pchdamount) {
                    this.pchdamount = pchdamount;
                }

                public int getPchdstatus() {
                    return pchdstatus;
                }

                public void setPchdstatus(int pchdstatus) {
                    this.pchdstatus = pchdstatus;
                }

                public int getPlantype() {
                    return plantype;
                }

                public void setPlantype(int plantype) {
                    this.plantype = plantype;
                }

                public String getCardAcctId() {
                    return cardAcctId;
                }

                public void setCardAcctId(String cardAcctId) {
                    this.cardAcctId = cardAcctId;
                }
            }
        }

        /**
         * Repayment sum of one month.
         */
        public static class BilltotalpayBean {

            /**
             * The month label is kept as text exactly as sent.
             */
            private String montimen;
            /**
             * Text here, while the consumption sum below is an int; readers parse the two
             * differently.
             */
            private String totalamount;

            public String getMontimen() {
                return montimen;
            }

            public void setMontimen(String montimen) {
                this.montimen = montimen;
            }

            public String getTotalamount() {
                return totalamount;
            }

            public void setTotalamount(String totalamount) {
                this.totalamount = totalamount;
            }
        }

        /**
         * Consumption sum of one month.
         */
        public static class BilltotalconsumBean {

            /**
             * An int, so it holds whole amounts only; it reads 0 when never set.
             */
            private int totalamount;

            public int getTotalamount() {
                return totalamount;
            }

            public void setTotalamount(int totalamount) {
                this.totalamount = totalamount;
            }
        }
    }
}
