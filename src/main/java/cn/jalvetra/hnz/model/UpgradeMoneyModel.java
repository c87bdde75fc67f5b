/*
 * Mirrors a JSON response whose data is an array of records, as the sample below shows, together
 * with the usual code and msg strings. Each record field is a String with a getter and setter and
 * nothing else, so values come back exactly as they were set, and null where a key was absent.
 * Numeric-looking values such as "0.01" or "19999.00" stay as text, and parsing them is left to
 * callers.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

public class UpgradeMoneyModel {

    /**
     * code : 200
     * data : [{"goid":"","goupagent":"","goupago":"","goupcost":"","goupext":"","gouplastid":"","goupone":"0.01","goupremark":"","goupstatus":"","goupthree":"19999.00","gouptime":"","gouptow":"0.01","onlinepayment":2,"plaid":""}]
     * msg : 查询成功
     */

    private String code;
    private String msg;
    /**
     * A list because data arrives as a JSON array; the sample holds a single record, so callers
     * typically read element 0 after checking that the list is non-null and non-empty.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data array. Every field is a String, including ones that look numeric in
     * the sample.
     */
    public static class DataBean {
        /**
         * goid :
         * goupagent :
         * goupago :
         * goupcost :
         * goupext :
         * gouplastid :
         * goupone : 0.01
         * goupremark :
         * goupstatus :
         * goupthree : 19999.00
         * gouptime :
         * gouptow : 0.01
         * onlinepayment : 2
         * plaid :
         */

        private String goid;
        private String goupagent;
        private String goupago;
        private String goupcost;
        private String goupext;
        private String gouplastid;
        /**
         * Text such as "0.01"; keeping it as a string preserves the two decimal places shown in
         * the sample.
         */
        private String goupone;
        private String goupremark;
        private String goupstatus;
        /**
         * Sample value "19999.00"; converting it to a number is left to the caller.
         */
        private String goupthree;
        private String gouptime;
        private String gouptow;
        /**
         * Declared String although the sample shows the bare number 2, so callers compare text
         * such as "2".
         */
        private String onlinepayment;
        private String plaid;

        /**
         * Returns text; Integer.parseInt on this throws NumberFormatException for "" or null, so
         * test for those first.
         */
        public String getOnlinepayment() {
            return onlinepayment;
        }

        public void setOnlinepayment(String onlinepayment) {
            this.onlinepayment = onlinepayment;
        }

        public String getGoupext() {
            return goupext;
        }

        public void setGoupext(String goupext) {
            this.goupext = goupext;
        }

        public String getGoid() {
            return goid;
        }

        public void setGoid(String goid) {
            this.goid = goid;
        }

        public String getGoupagent() {
            return goupagent;
        }

        public void setGoupagent(String goupagent) {
            this.goupagent = goupagent;
        }

        public String getGoupago() {
            return goupago;
        }

        public void setGoupago(String goupago) {
            this.goupago = goupago;
        }

        public String getGoupcost() {
            return goupcost;
        }

        public void setGoupcost(String goupcost) {
            this.goupcost = goupcost;
        }

        public String getGouplastid() {
            return gouplastid;
        }

        public void setGouplastid(String gouplastid) {
            this.gouplastid = gouplastid;
        }

        public String getGoupone() {
            return goupone;
        }

        public void setGoupone(String goupone) {
            this.goupone = goupone;
        }

        public String getGoupremark() {
            return goupremark;
        }

        public void setGoupremark(String goupremark) {
            this.goupremark = goupremark;
        }

        public String getGoupstatus() {
            return goupstatus;
        }

        public void setGoupstatus(String goupstatus) {
            this.goupstatus = goupstatus;
        }

        public String getGoupthree() {
            return goupthree;
        }

        public void setGoupthree(String goupthree) {
            this.goupthree = goupthree;
        }

        public String getGouptime() {
            return gouptime;
        }

        public void setGouptime(String gouptime) {
            this.gouptime = gouptime;
        }

        public String getGouptow() {
            return gouptow;
        }

        public void setGouptow(String gouptow) {
            this.gouptow = gouptow;
        }

        /**
         * A String here, whereas UpgradeModel entries type plaid as Object and SpAppDetailsModel
         * stores it as an int.
         */
        public String getPlaid() {
            return plaid;
        }

        public void setPlaid(String plaid) {
            this.plaid = plaid;
        }
    }
}
