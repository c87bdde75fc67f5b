/*
 * Endpoint address constants for the HTTP layer, each built at class initialization by joining a
 * path to a base address. Most paths hang off API_BASE_URL. A few pages hang off the direct host
 * address instead. The constants hold no state and need no call order.
 */
package cn.jalvetra.hnz.http;

public interface API {
   /**
    * Every constant that starts with API_BASE_URL keeps this exact prefix, so a change here moves
    * all of those endpoints together.
    */
   public final static String API_BASE_URL = " https://api.service.example/v1/";
    /**
     * Base for the page addresses below; the plain-http twin under the next comment has the same
     * host.
     */
    public final static String API_BAIC_URL = "https://203.0.113.10/";
    //非https
    public final static String API_BAIC_NOS_URL = "http://203.0.113.10/";
    /**
     * API_BAIC_URL already ends in "/", and the path here starts with "/", so the joined string
     * contains "//" before "page".
     */
    public final static String KAFENXIAO = API_BAIC_URL+"/page/loans/gokafenxiao.html";
    /**
     * Ends in "?" so a query can be added directly; appendParams in OkGoUtils sees the trailing
     * "?" and adds no extra "&" before the first pair.
     */
    public final static String UPGRADEMONEY= API_BAIC_URL+"/page/upgrade/chooseArea.html?";
   public final static String APP_NOTICE = API_BASE_URL+"app/appnotice";
   public final static String GETAPPIMAGE_CODE_URL = API_BASE_URL+"app/pageimg";
   // 获取验证码
   public final static String VERIFICATION_CODE_URL = API_BASE_URL+"verify/img";
   //app详细信息
   public final static String APP_DETAILS_URL = API_BASE_URL+"app/details";
    //登录
    public final static String LOGIN_URL = API_BASE_URL+"user/login";
    //退出
    public final static String EXIT_URL = API_BASE_URL+"user/loginout";
    //验证码短信
    public final static String VERIFICATION_CODE_MSG_URL = API_BASE_URL+"smscode/send";
    //检查手机号
    public final static String CHECK_PHONE_URL = API_BASE_URL+"user/checkphone";
    /**
     * Same "smscode" path group as the send address above it, differing only in the last segment.
     */
    public final static String VERIFICATION_URL = API_BASE_URL+"smscode/verification";
    //添加注册用户
    public final static String ADDUSER_URL = API_BASE_URL+"user/adduser";
    public final static String UPDAT_EPAYPASS_URL = API_BASE_URL+"user/updatepaypass";
    /**
     * Resolves to the same string as AUTH_AUTHENTICATIONN further down, so either name reaches the
     * same endpoint.
     */
    public final static String AUTH_AUTHENTICTION_URL = API_BASE_URL+"auth/authentication";
    public final static String UPDATEPASS_URL = API_BASE_URL+"user/updatepass";
/**
 * Interface fields without modifiers are still implicitly public, static and final, like the fully
 * declared ones around them.
 */
String USEEXT = API_BASE_URL+"extension/useext";
  String GOUPMODEL_URL = API_BASE_URL+"upgrade/goupmodel";
   public final static String UPLOAD_FILE_URL = API_BASE_URL+"upload/file";
    public final static String AUTH_AUTHENTICATIONN = API_BASE_URL+"auth/authentication";
   public final static String AUTH_QUERYAUTHENTICATION = API_BASE_URL+"auth/queryauthentication";
    /**
     * This and the next constant share the "merchant" prefix; only the final segment picks the
     * lookup key.
     */
    public final static String GETSHAREUSERLIST_URL = API_BASE_URL+"merchant/getMerchantByMerReal";
    public final static String GETSHAREUSERLISTMERID_URL = API_BASE_URL+"merchant/getMerchantByMerId";
    public final static String BANKINFO_GETBANKINFO_URL = API_BASE_URL+"bankinfo/getbankinfo";
    //添加银行卡
    public final static String CARDINFO_ADDCARDINFO_URL = API_BASE_URL+"cardinfo/addcardinfo";
    public final static String GETINCOMEDETAILLIST_URL = API_BASE_URL+"merchant/getmerreb";
    // 分享人数统计
    public final static String GETUSEROFSHARE_URL = API_BASE_URL+"merchant/getCountMer";
    //设置开关
    public final static String SET_URL = API_BASE_URL+"user/functionopen";
    //设置开关界面
    public final static String SETKAIGUAN_URL = API_BASE_URL+"user/functionset";
    /**
     * Circle list address; its update sibling below shares the "circleFriends" prefix.
     */
    public static final String CIRCLEFRIENDS=API_BASE_URL+"circleFriends/list";
    /*
    点赞、评论
     */
    public static final String CIRCLEFRIENDS_UPDATE=API_BASE_URL+"circleFriends/update";
    // mcc码
    public static final String MCC_LIST_URL=API_BASE_URL+"mcc/list";

    public static final String APP_NOTIC_Message=API_BASE_URL+"notice/list";
    public static final String SHOUYI_LIST_URL=API_BASE_URL+"commissioncash/getlist";
    public static final String HUANKUANJIN_URL=API_BASE_URL+"payback/paymoney";
    public static final String HUANKUANJIN_LIEBIAO_URL=API_BASE_URL+"payback/paybacklist";
    public static final String BILL_BILLLIST=API_BASE_URL+"bill/billtotalandlist";
    // 账单总额
    public static final String BILL_BILLTOTAL=API_BASE_URL+"bill/billtotal";
    public static final String GET_MERCHANT_INFO_URL=API_BASE_URL+"merchant/getmerchantinfo";
    /*
    提交佣金提现
     */
    public static final String YONGJIN_URL=API_BASE_URL+"withdrawal/save";
    public final static String GETUPLIST_URL = API_BASE_URL+"upgrade/getuplist";
    /**
     * Same string as SPEEDrEPAY_CARDLIST_URL two lines down.
     */
    public final static String YINHANGKA_URL= API_BASE_URL+"speedRepay/cardList";
    public final static String SPEEDREPAY_DEFCARD_URL= API_BASE_URL+"speedRepay/defcard";
    public final static String SPEEDrEPAY_CARDLIST_URL= API_BASE_URL+"speedRepay/cardList";
    public final static String SPEEDREPAY_DELCARDINFO_URL= API_BASE_URL+"speedRepay/delCardInfo";
    /**
     * Last constant; new endpoints follow the same base-plus-path pattern.
     */
    public final static String TOUXIANG_URL= API_BASE_URL+"user/userlogo";

}
