/*
 * Holds code, msg and a list of notice entries with one text each; the entry to show is at index
 * size() - 1.
 */
package cn.jalvetra.hnz.model;

import java.util.List;

/**
 * Reply of app/appnotice: the notices of one type; the last one is shown.
 */
public class NotesModel {

    private String code;
    private String msg;
    /**
     * Null until set and possibly empty, so both cases need a check before the last entry is read.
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
     * One notice text.
     */
    public static class DataBean {

        private String notcontent;

        public String getNotcontent() {
            return notcontent;
        }

        public void setNotcontent(String notcontent) {
            this.notcontent = notcontent;
        }
    }
}
