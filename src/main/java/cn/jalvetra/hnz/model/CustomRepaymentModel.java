package cn.jalvetra.hnz.model;

/**
 * One row of the custom repayment list; type 0 or 1 picks the row layout. Not parsed from JSON.
 */
public class CustomRepaymentModel {

    /**
     * An unset type reads as 0, so a row that never calls setType uses the type 0 layout.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
