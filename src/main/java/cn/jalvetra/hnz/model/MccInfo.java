/*
 * Holds a pair of Strings, valKey and valData, with plain getters and setters; both read null
 * until set.
 */
package cn.jalvetra.hnz.model;

public class MccInfo {
    private String valData;
    private String valKey;

    public String getValData() {
        return valData;
    }
    public void setValData(String valData) {
        this.valData = valData;
    }
    public String getValKey() {
        return valKey;
    }
    public void setValKey(String valKey) {
        this.valKey = valKey;
    }

}
