/*
 * Models the reply with the images set up for one page code: code and msg around a list of
 * entries. Each entry carries the page code, caption text, image URL, jump target and an integer
 * sort key. Nothing here orders entries by pagesort, so a reader that needs that order sorts the
 * list itself.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of app/pageimg: the images (icons, posters, adverts) configured for one page code.
 */
public class AppImageModel {

    private String code;
    private String msg;
    /**
     * Unlike the single data object of the other replies, data here is a list; it is null until
     * set, and SimpleWgalleryAdapter treats null as empty.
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
     * One image entry: where it belongs, its caption, image url, link and sort key.
     */
    public static class DataBean {

        private String pagecode;
        private String pagecontent;
        /**
         * The URL that SimpleWgalleryAdapter loads for each poster.
         */
        private String pageimg;
        private String pagejump;
        /**
         * An int that reads 0 when never set, so unsorted entries tie at 0.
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
    }
}
