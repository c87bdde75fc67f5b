package cn.jalvetra.hnz.model;

/**
 * Plain reply: code ("0000" on success) and msg; also the data type of Result<CodeAndMsg>.
 */
public class CodeAndMsg {

    /**
     * Test success with "0000".equals(code). That way a null code reads as failure and throws
     * nothing.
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
