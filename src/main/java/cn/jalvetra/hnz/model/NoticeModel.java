/*
 * Shapes one page of messages: code and msg, then a data object with the page count and rows, and
 * each row with its text and send time. A pager can read totalPage to decide whether another page
 * exists and then walk the rows. Every value is stored as set.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of notice/list: one page of messages.
 */
public class NoticeModel {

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
     * Page count and rows.
     */
    public static class DataBean {

        /**
         * An int that reads 0 when unset, so a page with no count looks like zero pages.
         */
        private int totalPage;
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
         * One message: text and send time.
         */
        public static class RowsBean {

            private String notcontent;
            /**
             * The send time is kept as text, with no format fixed here.
             */
            private String notsendtime;

            public String getNotcontent() {
                return notcontent;
            }

            public void setNotcontent(String notcontent) {
                this.notcontent = notcontent;
            }

            public String getNotsendtime() {
                return notsendtime;
            }

            public void setNotsendtime(String notsendtime) {
                this.notsendtime = notsendtime;
            }
        }
    }
}
