/*
 * Holds one billing list entry as five plain fields with getters and setters. The two ints,
 * imgtpye and tpye, read 0 until set, and the three Strings, time, jine and name, read null until
 * set.
 */
package cn.jalvetra.hnz.model;

public class BillingListModel {

    private int imgtpye;
    private String time;
    private String jine;
    private int tpye;
    private String name;

    public int getImgtpye() {
        return imgtpye;
    }

    public void setImgtpye(int imgtpye) {
        this.imgtpye = imgtpye;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public int getTpye() {
        return tpye;
    }

    public void setTpye(int tpye) {
        this.tpye = tpye;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
