/*
 * Holds a card-list reply as plain mutable data: the top-level code and msg, plus a list of debit
 * card entries, each with an id, a default flag, the number, the holder and a bank abbreviation.
 * The class does no checking or conversion. Each getter hands back exactly what the matching
 * setter last stored, and unset fields stay null or 0.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of speedRepay/cardList for debit cards.
 */
public class CardInfoModel {

    private String code;
    private String msg;
    /**
     * The setter keeps the caller's list reference and the getter returns it without a copy, so
     * changes made to the list show up in the model. It is null until set.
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
     * One card: id, default flag (1 default), number, holder and bank abbreviation (e.g. "icbc").
     */
    public static class DataBean {

        private int cardid;
        /**
         * An int, so it reads 0 when never set; nothing here checks that the value is 0 or 1.
         */
        private int carddefault;
        private String cardacctid;
        private String cardacctname;
        private String bankAbbreviation;

        public int getCardid() {
            return cardid;
        }

        public void setCardid(int cardid) {
            this.cardid = cardid;
        }

        public int getCarddefault() {
            return carddefault;
        }

        public void setCarddefault(int carddefault) {
            this.carddefault = carddefault;
        }

        public String getCardacctid() {
            return cardacctid;
        }

        public void setCardacctid(String cardacctid) {
            this.cardacctid = cardacctid;
        }

        public String getCardacctname() {
            return cardacctname;
        }

        public void setCardacctname(String cardacctname) {
            this.cardacctname = cardacctname;
        }

        public String getBankAbbreviation() {
            return bankAbbreviation;
        }

        public void setBankAbbreviation(String bankAbbreviation) {
            this.bankAbbreviation = bankAbbreviation;
        }
    }
}
