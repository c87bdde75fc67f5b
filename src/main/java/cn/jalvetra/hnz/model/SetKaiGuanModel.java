package cn.jalvetra.hnz.model;

/**
 * Reply of user/functionset (one notification switch): code and msg.
 */
public class SetKaiGuanModel {

    /**
     * Kept as text exactly as the server sends it; no numeric parsing happens here.
     */
    private String code;
    private String msg;

    /**
     * Gson leaves code or msg null when the reply leaves them out.
     */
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
