/*
 * Holds a response envelope of a string code, a message and one DataBean record, as plain mutable
 * fields with getters and setters. Nothing is validated or derived: each getter returns whatever
 * was last set. Every field starts at Java's default, which is null for objects and 0 for the int
 * fields, until something assigns it. The nested DataBean carries strings, ints and one boxed
 * Boolean for a single record keyed by appid and plaid.
 */
package cn.jalvetra.hnz.model;

public class AppDetailsModel {

    /**
     * The code is a String, so a status check must compare it with equals against a string, not
     * test it as an int.
     */
    private String code;
    private String msg;
    /**
     * This stays null until set, so callers chaining getData().getX() must check it first when the
     * envelope carries no data.
     */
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
     * It is static nested, so it can be created on its own without an outer AppDetailsModel
     * instance.
     */
    public static class DataBean {

        private String appagree;
        /**
         * The int fields here cannot hold null. An unset value reads as 0, which looks the same as
         * an explicit 0.
         */
        private int appandforce;
        private String appandurl;
        private String appandversion;
        private String appcontact;
        private String appcrediturl;
        private String appcuskey;
        private String appcustime;
        private int appforce;
        private String appguide;
        private int appid;
        private int appiosforce;
        private String appiosurl;
        private String appiosversion;
        private String applogo;
        private String appmanual;
        private String appname;
        private int appstatus;
        private String apptelephone;
        private int plaid;
        /**
         * This is a boxed Boolean, unlike the primitive ints, so it has three states: true, false,
         * and null when never set.
         */
        private Boolean effectiveDate;

        /**
         * This may return null. Unboxing it directly, as in if (getEffectiveDate()), throws
         * NullPointerException, so use Boolean.TRUE.equals(getEffectiveDate()) for a null-safe
         * test.
         */
        public Boolean getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(Boolean effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        /**
         * The String setters store the reference given, null included, with no trimming or checks.
         */
        public String getAppagree() {
            return appagree;
        }

        public void setAppagree(String appagree) {
            this.appagree = appagree;
        }

        public int getAppandforce() {
            return appandforce;
        }

        public void setAppandforce(int appandforce) {
            this.appandforce = appandforce;
        }

        public String getAppandurl() {
            return appandurl;
        }

        public void setAppandurl(String appandurl) {
            this.appandurl = appandurl;
        }

        public String getAppandversion() {
            return appandversion;
        }

        public void setAppandversion(String appandversion) {
            this.appandversion = appandversion;
        }

        public String getAppcontact() {
            return appcontact;
        }

        public void setAppcontact(String appcontact) {
            this.appcontact = appcontact;
        }

        public String getAppcrediturl() {
            return appcrediturl;
        }

        public void setAppcrediturl(String appcrediturl) {
            this.appcrediturl = appcrediturl;
        }

        public String getAppcuskey() {
            return appcuskey;
        }

        public void setAppcuskey(String appcuskey) {
            this.appcuskey = appcuskey;
        }

        public String getAppcustime() {
            return appcustime;
        }

        public void setAppcustime(String appcustime) {
            this.appcustime = appcustime;
        }

        public int getAppforce() {
            return appforce;
        }

        public void setAppforce(int appforce) {
            this.appforce = appforce;
        }

        public String getAppguide() {
            return appguide;
        }

        public void setAppguide(String appguide) {
            this.appguide = appguide;
        }

        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public int getAppiosforce() {
            return appiosforce;
        }

        public void setAppiosforce(int appiosforce) {
            this.appiosforce = appiosforce;
        }

        public String getAppiosurl() {
            return appiosurl;
        }

        public void setAppiosurl(String appiosurl) {
            this.appiosurl = appiosurl;
        }

        public String getAppiosversion() {
            return appiosversion;
        }

        public void setAppiosversion(String appiosversion) {
            this.appiosversion = appiosversion;
        }

        public String getApplogo() {
            return applogo;
        }

        public void setApplogo(String applogo) {
            this.applogo = applogo;
        }

        public String getAppmanual() {
            return appmanual;
        }

        public void setAppmanual(String appmanual) {
            this.appmanual = appmanual;
        }

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public int getAppstatus() {
            return appstatus;
        }

        public void setAppstatus(int appstatus) {
            this.appstatus = appstatus;
        }

        public String getApptelephone() {
            return apptelephone;
        }

        public void setApptelephone(String apptelephone) {
            this.apptelephone = apptelephone;
        }

        /**
         * plaid is an int here, but LtCardRecognitionInquire.mCardRecognitionInquire takes it as a
         * String, so passing it there needs a conversion such as String.valueOf(getPlaid()).
         */
        public int getPlaid() {
            return plaid;
        }

        public void setPlaid(int plaid) {
            this.plaid = plaid;
        }
    }
}
