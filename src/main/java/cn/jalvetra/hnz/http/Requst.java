/*
 * Request envelope serialized to JSON: fixed app fields, a device id read when each instance is
 * built, and a generic payload.
 */
package cn.jalvetra.hnz.http;

import cn.jalvetra.hnz.utils.Utils;

public class Requst<T> {
    public String appType = "0";
   public  String appId = "1";
    public String appSign=Utils.getDeviceId();
    public String plaId = "49";
    public T data;

    public void setData(T data){
        this.data = data;
    }
}
