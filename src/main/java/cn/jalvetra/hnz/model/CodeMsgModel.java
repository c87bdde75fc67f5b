package cn.jalvetra.hnz.model;

/**
 * Reply of user/loginout read by StorageService: code and msg.
 */
public class CodeMsgModel {

    /**
     * Both fields stay null until set, so callers must allow for a null code.
     */
    private String code;
    private String msg;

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
}
