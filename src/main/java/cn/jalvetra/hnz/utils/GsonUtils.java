package cn.jalvetra.hnz.utils;

import cn.jalvetra.hnz.http.Result;
import cn.jalvetra.hnz.model.AppImageModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Parses server replies {code, msg, data} with Gson.
 */
public class GsonUtils {

    /**
     * The reply as a Result whose data is of the given type.
     */
    public static <T> Result<T> fromJson(String json, Class<T> clazz) {
        // getParameterized builds Result<clazz> at run time, so data is parsed as clazz rather
        // than as a generic map.
        return new Gson().fromJson(json, TypeToken.getParameterized(Result.class, clazz).getType());
    }

    /**
     * An app/pageimg reply, whose data is a list of images.
     */
    public static AppImageModel parseComplexJArrayByCommon(String json) {
        return new Gson().fromJson(json, AppImageModel.class);
    }
}
