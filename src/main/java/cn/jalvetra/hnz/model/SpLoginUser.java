/*
 * Holds the logged-in user's details. Most of them persist in the private "LoginUser" preferences
 * file, but two response values live only in memory. Persisted properties are committed
 * immediately under a key equal to the property name and read back from the file, with "" or 0
 * when absent. code and msg are plain fields that are lost with the object. getInsatance returns
 * one shared object, built from the context passed on the first call.
 */
package cn.jalvetra.hnz.model;

import android.content.Context;
import android.content.SharedPreferences;

public class SpLoginUser {
    /**
     * Held per instance, unlike the static handle in SpAppDetailsModel, so separately constructed
     * objects each keep their own handle to the same file.
     */
    private SharedPreferences spLoginUser;
    private SharedPreferences.Editor editor;


    public SpLoginUser(Context context) {
        spLoginUser = context.getSharedPreferences("LoginUser", Context.MODE_PRIVATE);

    }

    private static SpLoginUser instance;

    /**
     * The first call's context wins; later calls return the cached object whatever context they
     * pass.
     */
    public static SpLoginUser getInsatance(Context context) {
        if (instance == null) {
            instance = new SpLoginUser(context);
        }
        return instance;
    }

    private String code;
    private String msg;
    private int typeId;
    private String typeName;
    private String jurisdiction;
    private String merImg;
    private String merName;
    private int merReal;
    private String tokenId;
    private int merAgent;

    /**
     * Returns only what setCode stored on this object; nothing goes to or comes from the
     * preferences file, so the value is null after a restart.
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

    /**
     * Returns 0 when no type id has been saved.
     */
    public int getTypeId() {
        return spLoginUser.getInt("typeId", 0);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        editor = spLoginUser.edit();
        editor.putInt("typeId", typeId);
        editor.commit();
    }

    public String getTypeName() {
        return spLoginUser.getString("typeName", "");
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        editor = spLoginUser.edit();
        editor.putString("typeName", typeName);
        editor.commit();
    }

    public String getJurisdiction() {
        return spLoginUser.getString("jurisdiction", "");
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
        editor = spLoginUser.edit();
        editor.putString("jurisdiction", jurisdiction);
        editor.commit();
    }

    public void setMerAgent(int merAgent) {
        this.merAgent = merAgent;
        editor = spLoginUser.edit();
        editor.putInt("merAgent", merAgent);
        editor.commit();
    }

    public int getMerAgent() {
        return spLoginUser.getInt("merAgent", 0);
    }

    public void setMerImg(String merImg) {
        this.merImg = merImg;
        editor = spLoginUser.edit();
        editor.putString("merImg", merImg);
        editor.commit();
    }

    public String getMerImg() {
        return spLoginUser.getString("merImg", "");
    }

    public void setMerName(String merName) {
        this.merName = merName;
        editor = spLoginUser.edit();
        editor.putString("merName", merName);
        editor.commit();
    }

    public String getMerName() {
        return spLoginUser.getString("merName", "");
    }

    public void setMerReal(int merReal) {
        this.merReal = merReal;
        editor = spLoginUser.edit();
        editor.putInt("merReal", merReal);
        editor.commit();
    }

    public int getMerReal() {
        return spLoginUser.getInt("merReal", 0);
    }

    /**
     * Commits at once; passing null removes the "tokenId" key, after which getTokenId returns "".
     */
    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
        editor = spLoginUser.edit();
        editor.putString("tokenId", tokenId);
        editor.commit();
    }

    /**
     * Returns "" when no token is stored, so an empty result means no saved login token.
     */
    public String getTokenId() {
        return spLoginUser.getString("tokenId", "");
    }
}
