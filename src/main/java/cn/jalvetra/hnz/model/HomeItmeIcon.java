/*
 * Holds one item record with four String fields and an int pagesort, exposed through plain getters
 * and setters.
 */
package cn.jalvetra.hnz.model;

public class HomeItmeIcon {

    private String pagecode;
    private String pagecontent;
    private String pageimg;
    private String pagejump;
    /**
     * This is a primitive int, so an unset sort value reads as 0.
     */
    private int pagesort;

    public String getPagecode() {
        return pagecode;
    }

    public void setPagecode(String pagecode) {
        this.pagecode = pagecode;
    }

    public String getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(String pagecontent) {
        this.pagecontent = pagecontent;
    }

    public String getPageimg() {
        return pageimg;
    }

    public void setPageimg(String pageimg) {
        this.pageimg = pageimg;
    }

    public String getPagejump() {
        return pagejump;
    }

    public void setPagejump(String pagejump) {
        this.pagejump = pagejump;
    }

    public int getPagesort() {
        return pagesort;
    }

    public void setPagesort(int pagesort) {
        this.pagesort = pagesort;
    }

    /**
     * Each String field is wrapped in single quotes, but pagesort is left bare, and a null field
     * prints as 'null'. For pagecode "a", pagesort 2 and the rest unset, it gives
     * HomeItmeIcon{pagecode='a', pagecontent='null', pageimg='null', pagejump='null', pagesort=2}.
     */
    @Override
    public String toString() {
        return "HomeItmeIcon{" +
                "pagecode='" + pagecode + '\'' +
                ", pagecontent='" + pagecontent + '\'' +
                ", pageimg='" + pageimg + '\'' +
                ", pagejump='" + pagejump + '\'' +
                ", pagesort=" + pagesort +
                '}';
    }
}
