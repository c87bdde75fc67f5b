/*
 * Stores a set of application detail values in the private SharedPreferences file "AppDetails",
 * one key per property, with the key equal to the property name. Each setter copies its value into
 * the matching field, then writes the same value to the file and commits it immediately. Each
 * getter reads the file, not the field, so a value written once survives process restarts and is
 * visible through any instance. Callers normally go through getInsatance, which builds one object
 * and then keeps returning it. The preferences handle and the editor are static, so every instance
 * shares them.
 */
package cn.jalvetra.hnz.model;

import android.content.Context;
import android.content.SharedPreferences;

public class SpAppDetailsModel {
    /**
     * Static, so each constructor call replaces the handle through which every instance reads and
     * writes.
     */
    private static SharedPreferences spAppDetails;
    /**
     * A shared scratch slot: each setter assigns it a fresh edit() before its put, so no pending
     * edits carry over from one setter call to the next.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Opens or creates the "AppDetails" file in private mode; nothing is read until a getter runs.
     */
    public SpAppDetailsModel(Context context) {
        spAppDetails = context.getSharedPreferences("AppDetails", Context.MODE_PRIVATE);

    }

    private static SpAppDetailsModel instance;

    /**
     * Lazy singleton: only the context from the first call is used, and later calls ignore their
     * argument and return the cached object.
     */
    public static SpAppDetailsModel getInsatance(Context context) {
        if (instance == null) {
            instance = new SpAppDetailsModel(context);
        }
        return instance;
    }

    /**
     * 备案号
     */
    private String appagree;

    /**
     * 是否强制更新安卓地址，0不是，1是
     */
    private int appandforce;

    /**
     * 安卓下载地址
     */
    private String appandurl;

    /**
     * 安卓版本号
     */
    private String appandversion;

    /**
     * 联系电话
     */
    private String appcontact;

    /**
     * 授信网址
     */
    private String appcrediturl;

    /**
     * 客户密钥
     */
    private String appcuskey;

    /**
     * 认证查询时间
     */
    private String appcustime;

    /**
     * 是否强制更新b版安卓地址，0不是，1是
     */
    private int appforce;

    /**
     * 下载引导地址
     */
    private String appguide;

    /**
     * 编号
     */
    private int appid;

    /**
     * 是否强制更新ios地址，0不是，1是
     */
    private int appiosforce;

    /**
     * Ios下载地址
     */
    private String appiosurl;

    /**
     * Ios版本号
     */
    private String appiosversion;

    /**
     * app的logo地址
     */
    private String applogo;

    /**
     * 使用手册
     */
    private String appmanual;

    /**
     * 应用名称
     */
    private String appname;

    /**
     * Persisted under "appstatus" and read back with a default of 0, like the other int properties
     * here.
     */
    private int appstatus;

    /**
     * 联系2
     */
    private String apptelephone;

    /**
     * 渠道用户id
     */
    private int plaid;


    /**
     * Returns the stored string, or "" when the key has never been written; the appagree field set
     * by the setter is not consulted.
     */
    public String getAppagree() {
        return spAppDetails.getString("appagree", "");
    }

    /**
     * Per the SharedPreferences editor contract, passing null removes the "appagree" key, after
     * which the getter returns "".
     */
    public void setAppagree(String appagree) {
        this.appagree = appagree;
        // Every setter follows this pattern: a new editor, one put, then commit(). commit() writes
        // to disk on the calling thread before it returns.
        editor = spAppDetails.edit();
        editor.putString("appagree", appagree);
        editor.commit();
    }

    /**
     * Int getters fall back to 0 when the key is absent, so an unset flag reads the same as an
     * explicitly stored 0 ("not forced" per the field note).
     */
    public int getAppandforce() {
        return spAppDetails.getInt("appandforce", 0);
    }

    /**
     * Any int is accepted and stored; nothing here limits it to the 0 or 1 the field note
     * describes.
     */
    public void setAppandforce(int appandforce) {
        this.appandforce = appandforce;
        editor = spAppDetails.edit();
        editor.putInt("appandforce", appandforce);
        editor.commit();
    }

    public String getAppandurl() {
        return spAppDetails.getString("appandurl", "");
    }

    public void setAppandurl(String appandurl) {
        this.appandurl = appandurl;
        editor = spAppDetails.edit();
        editor.putString("appandurl", appandurl);
        editor.commit();
    }

    public String getAppandversion() {
        return spAppDetails.getString("appandversion", "");
    }

    public void setAppandversion(String appandversion) {
        this.appandversion = appandversion;
        editor = spAppDetails.edit();
        editor.putString("appandversion", appandversion);
        editor.commit();
    }

    public String getAppcontact() {
        return spAppDetails.getString("appcontact", "");
    }

    public void setAppcontact(String appcontact) {
        this.appcontact = appcontact;
        editor = spAppDetails.edit();
        editor.putString("appcontact", appcontact);
        editor.commit();
    }

    public String getAppcrediturl() {
        return spAppDetails.getString("appcrediturl", "");
    }

    public void setAppcrediturl(String appcrediturl) {
        this.appcrediturl = appcrediturl;
        editor = spAppDetails.edit();
        editor.putString("appcrediturl", appcrediturl);
        editor.commit();
    }

    /**
     * Returns "" until setAppcuskey has stored a value.
     */
    public String getAppcuskey() {
        return spAppDetails.getString("appcuskey", "");
    }

    public void setAppcuskey(String appcuskey) {
        this.appcuskey = appcuskey;
        editor = spAppDetails.edit();
        editor.putString("appcuskey", appcuskey);
        editor.commit();
    }

    public String getAppcustime() {
        return spAppDetails.getString("appcustime", "");
    }

    public void setAppcustime(String appcustime) {
        this.appcustime = appcustime;
        editor = spAppDetails.edit();
        editor.putString("appcustime", appcustime);
        editor.commit();
    }

    public int getAppforce() {
        return spAppDetails.getInt("appforce", 0);
    }

    public void setAppforce(int appforce) {
        this.appforce = appforce;
        editor = spAppDetails.edit();
        editor.putInt("appforce", appforce);
        editor.commit();
    }

    public String getAppguide() {
        return spAppDetails.getString("appguide", "");
    }

    public void setAppguide(String appguide) {
        this.appguide = appguide;
        editor = spAppDetails.edit();
        editor.putString("appguide", appguide);
        editor.commit();
    }

    /**
     * Returns 0 both when no id has been stored and when 0 was stored, so callers cannot tell the
     * two apart.
     */
    public int getAppid() {
        return spAppDetails.getInt("appid", 0);
    }

    public void setAppid(int appid) {
        this.appid = appid;
        editor = spAppDetails.edit();
        editor.putInt("appid", appid);
        editor.commit();
    }

    /**
     * Reads the flag under its own "appiosforce" key, which is independent of "appforce" and
     * "appandforce".
     */
    public int getAppiosforce() {
        return spAppDetails.getInt("appiosforce", 0);
    }

    public void setAppiosforce(int appiosforce) {
        this.appiosforce = appiosforce;
        editor = spAppDetails.edit();
        editor.putInt("appiosforce", appiosforce);
        editor.commit();
    }

    public String getAppiosurl() {
        return spAppDetails.getString("appiosurl", "");
    }

    public void setAppiosurl(String appiosurl) {
        this.appiosurl = appiosurl;
        editor = spAppDetails.edit();
        editor.putString("appiosurl", appiosurl);
        editor.commit();
    }

    public String getAppiosversion() {
        return spAppDetails.getString("appiosversion", "");
    }

    public void setAppiosversion(String appiosversion) {
        this.appiosversion = appiosversion;
        editor = spAppDetails.edit();
        editor.putString("appiosversion", appiosversion);
        editor.commit();
    }

    /**
     * Returns the stored text as it was given; nothing here checks that it is a usable address.
     */
    public String getApplogo() {
        return spAppDetails.getString("applogo", "");
    }

    public void setApplogo(String applogo) {
        this.applogo = applogo;
        editor = spAppDetails.edit();
        editor.putString("applogo", applogo);
        editor.commit();
    }

    public String getAppmanual() {
        return spAppDetails.getString("appmanual", "");
    }

    public void setAppmanual(String appmanual) {
        this.appmanual = appmanual;
        editor = spAppDetails.edit();
        editor.putString("appmanual", appmanual);
        editor.commit();
    }

    public String getAppname() {
        return spAppDetails.getString("appname", "");
    }

    public void setAppname(String appname) {
        this.appname = appname;
        editor = spAppDetails.edit();
        editor.putString("appname", appname);
        editor.commit();
    }

    /**
     * Defaults to 0 when the status has never been written.
     */
    public int getAppstatus() {
        return spAppDetails.getInt("appstatus", 0);
    }

    public void setAppstatus(int appstatus) {
        this.appstatus = appstatus;
        editor = spAppDetails.edit();
        editor.putInt("appstatus", appstatus);
        editor.commit();
    }

    public String getApptelephone() {
        return spAppDetails.getString("apptelephone", "");
    }

    public void setApptelephone(String apptelephone) {
        this.apptelephone = apptelephone;
        editor = spAppDetails.edit();
        editor.putString("apptelephone", apptelephone);
        editor.commit();
    }

    public int getPlaid() {
        return spAppDetails.getInt("plaid", 0);
    }

    /**
     * Stored as an int under "plaid" and committed at once; getPlaid returns 0 until this has run.
     */
    public void setPlaid(int plaid) {
        this.plaid = plaid;
        editor = spAppDetails.edit();
        editor.putInt("plaid", plaid);
        editor.commit();
    }
}
