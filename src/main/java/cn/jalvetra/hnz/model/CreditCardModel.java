/*
 * Models a card-list reply for credit cards: code and msg at the top, and a list of entries with
 * an id, card number and bank name. It differs from the debit card reply in two ways: it carries
 * the bank's full name instead of an abbreviation, and it has no default flag. Every member is a
 * plain stored value.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of speedRepay/cardList for credit cards.
 */
public class CreditCardModel {

    private String code;
    private String msg;
    /**
     * Stored and returned by reference with no copy; it stays null until set.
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
     * One card: id, number and bank name.
     */
    public static class DataBean {

        private int cardid;
        private String cardacctid;
        private String bankName;

        public int getCardid() {
            return cardid;
        }

        public void setCardid(int cardid) {
            this.cardid = cardid;
        }

        public String getCardacctid() {
            return cardacctid;
        }

        public void setCardacctid(String cardacctid) {
            this.cardacctid = cardacctid;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
