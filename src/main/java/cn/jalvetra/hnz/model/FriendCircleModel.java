/*
 * Shapes one page of the posts feed as nested data: code and msg, a data object, and inside that
 * the list of post rows. A reader goes getData().getRows() and then reads each post's text, time,
 * download count and media links. Any level may be null if it was never set, so each step needs a
 * check. No field is parsed or converted here.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of circleFriends/list: one page of posts.
 */
public class FriendCircleModel {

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
     * Rows of the page.
     */
    public static class DataBean {

        /**
         * Kept and returned by reference; an empty page and an unset one differ only as an empty
         * list versus null.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One post: id, text, time "yyyy-MM-dd HH:mm:ss", download count, image url, image list and video url.
         */
        public static class RowsBean {

            private String uuid;
            private String content;
            /**
             * Kept as text in the stated format, so any date arithmetic must parse it first.
             */
            private String createtime;
            /**
             * A count held as a String, so incrementing it or sorting by it needs a parse first.
             */
            private String downloads;
            private String imgurl;
            /**
             * Besides the single imgurl, a post may carry several image links here; the two fields
             * are independent and nothing keeps them in step.
             */
            private List<String> imgArr;
            private String videourl;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDownloads() {
                return downloads;
            }

            public void setDownloads(String downloads) {
                this.downloads = downloads;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public List<String> getImgArr() {
                return imgArr;
            }

            public void setImgArr(List<String> imgArr) {
                this.imgArr = imgArr;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }
        }
    }
}
