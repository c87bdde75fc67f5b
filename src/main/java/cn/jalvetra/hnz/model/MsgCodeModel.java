package cn.jalvetra.hnz.model;

/**
 * Reply whose data is a bare string, e.g. smscode/send where data is the sms key (verfKey).
 */
public class MsgCodeModel {

    private String code;
    private String msg;
    /**
     * A plain string rather than an object. It is null when the reply has none, so check it before
     * passing it on.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
