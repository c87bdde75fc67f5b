package cn.jalvetra.hnz.model;

import java.io.Serializable;

/**
 * What the bill filter screen hands back: filter tab, card id, start and end date. Travels as a Serializable extra.
 */
public class FilterReturnData implements Serializable {

    /**
     * No serialVersionUID is declared, so a default is derived from the class shape, and adding or
     * removing a field changes it. An unset tag reads as 0.
     */
    private int tag;
    /**
     * Holds the card id as text, not a number.
     */
    private String bankType;
    private String startingTime;
    private String entTime;
    /**
     * Reads 0 unless setTest is called.
     */
    private int test;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getStartingTime() {
        return startingTime;
    }

    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime;
    }

    public String getEntTime() {
        return entTime;
    }

    public void setEntTime(String entTime) {
        this.entTime = entTime;
    }

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }
}
