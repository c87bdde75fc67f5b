/*
 * Response envelope; only the code "0000" counts as success, and a null code counts as failure.
 */
package cn.jalvetra.hnz.http;

public class Result<T> {
    public static final String OK = "0000";
    public String code;
    public String msg;
    public T data;

    public boolean isSuccess(){
        return OK.equals(code);
    }
}
