/*
 * Wraps one shared Gson instance, set to a minute-precision date pattern, that converts objects to
 * and from JSON; toJson and objectToJson give the same output.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtils {

    private static Gson gson = new GsonBuilder().setDateFormat(
            "yyyy-MM-dd'T'HH:mm").create();

    public static String toJson(Object src) {

        return gson.toJson(src);
    }

    /**
     * Returns null instead of throwing when the JSON is malformed, so callers must check for null.
     */
    public static <O> O fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            System.out.println("数据转换异常");
            return null;
        }
    }

    public static String objectToJson(Object src) {

        return gson.toJson(src);
    }

}
