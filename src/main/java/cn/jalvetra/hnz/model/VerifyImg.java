/*
 * Maps the captcha reply: code and msg, plus data holding the picture as Base64 text and the key
 * that the user's answer is checked against.
 */
package cn.jalvetra.hnz.model;

/**
 * Reply of verify/img: the captcha image as Base64 and the key it is checked against.
 */
public class VerifyImg {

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
     * Captcha image and its key.
     */
    public static class DataBean {

        /**
         * Base64 image text; BitmapBase64Utils.base64ToBitmap turns it into a Bitmap for display.
         */
        private String imgBase64;
        /**
         * Keep this key with the image it arrived with, since the answer is checked against this
         * key.
         */
        private String imgKey;

        public String getImgBase64() {
            return imgBase64;
        }

        public void setImgBase64(String imgBase64) {
            this.imgBase64 = imgBase64;
        }

        public String getImgKey() {
            return imgKey;
        }

        public void setImgKey(String imgKey) {
            this.imgKey = imgKey;
        }
    }
}
