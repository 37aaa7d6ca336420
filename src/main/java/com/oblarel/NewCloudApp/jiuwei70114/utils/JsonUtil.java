/*
 * Reads string lists out of org.json objects, joins and splits string lists with fixed separators,
 * and packs Gson-parsed objects into one string with a triple-comma delimiter. The array readers
 * call isNull first as a guard, so an absent, empty, "[]" or "{}" value gives an empty result. A
 * JSONException while reading is printed and swallowed. listToJson and jsonToList form a pair: one
 * joins element strings with ",,,", the other splits on it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Returns true only when the key exists and its string form is non-empty and is not the
     * literal "[]" or "{}"; e.g. {"a":[]} with key "a" gives false.
     */
    public static boolean isNull(JSONObject json, String value) {
        if (json.has(value)) {
            try {
                String v = json.optString(value);
                if (!TextUtils.isEmpty(v) && !"[]".equals(v) && !"{}".equals(v)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * If the value is present but is not an array, getJSONArray throws and the empty list is
     * returned.
     */
    public static List<String> parseList(JSONObject json, String value) {
        List<String> list = new ArrayList<>();
        if (isNull(json, value)) {
            try {
                JSONArray array = json.getJSONArray(value);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    list.add(array.get(i).toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static String parseStr(JSONObject json, String value) {
        StringBuffer sb = new StringBuffer();
        if (isNull(json, value)) {
            try {
                JSONArray array = json.getJSONArray(value);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // A space follows each element, so [1,2] becomes "1 2 " with a trailing
                    // separator.
                    sb.append(array.get(i).toString() + " ");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static String parseStr(JSONObject json, String value, String fuHao) {
        StringBuffer sb = new StringBuffer();
        if (isNull(json, value)) {
            try {
                JSONArray array = json.getJSONArray(value);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // The separator follows every element, including the last: ["a","b"] with "/"
                    // yields "a/b/".
                    sb.append(array.get(i).toString() + fuHao);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Collects each value's string form in key iteration order; a key whose getString call throws
     * is skipped; null input gives an empty list.
     */
    public static List<String> freakJSON(JSONObject json) {
        List<String> list = new ArrayList<>();
        if (json != null) {
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String e = names.next();
                try {
                    String value = json.getString(e);
                    list.add(value);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return list;
    }

    public static List<String> freakJSON2key(JSONObject json) {
        List<String> list = new ArrayList<>();
        if (json != null) {
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String e = names.next();
                list.add(e);
            }
        }
        return list;
    }

    /**
     * 拼接list
     */
    public static String jointStrs(List<String> params) {
        // Puts two spaces between items and none after the last: ["a","b","c"] gives "a  b  c".
        int size = params.size();
        if (size > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    sb.append(params.get(i));
                } else {
                    sb.append(params.get(i) + "  ");
                }
            }
            return "" + sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Concatenates with no separator, so ["a","b"] gives "ab".
     */
    public static String listToStr(List<String> params) {
        StringBuffer sb = new StringBuffer();
        for (String str : params) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 拼接list
     */
    public static String jointStr(List<String> params) {
        // Works like jointStrs but with a comma: ["a","b"] gives "a,b", which parseList(String)
        // splits back apart.
        int size = params.size();
        if (size > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    sb.append(params.get(i));
                } else {
                    sb.append(params.get(i) + ",");
                }
            }
            return "" + sb.toString();
        } else {
            return "";
        }
    }

    /**
     * 解析参数集
     */
    public static List<String> parseList(final String list) {
        List<String> res = new ArrayList<>();
        if (!TextUtils.isEmpty(list)) {
            // String.split drops trailing empty pieces, so "a,b," yields [a, b], while "a,,b"
            // keeps an empty middle entry.
            if (list.contains(",")) {
                res.addAll(Arrays.asList(list.split(",")));
            } else {
                res.add(list);
            }
        }
        return res;
    }

    /**
     * 验证是否纯数字
     */
    public static boolean isNumeric(final String str) {
        // The pattern allows zero digits, so an empty string counts as numeric; signs and decimal
        // points do not match.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public static List jsonToList(String json, Class clazz) {
        List list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return list;
        // Pieces not wrapped in braces are dropped, e.g. "{...},,,x" keeps only the first; each
        // kept piece is parsed into clazz with a new Gson.
        String[] jsons = json.split(",,,");
        for (int i = 0; i < jsons.length; i++) {
            if (jsons[i].startsWith("{") && jsons[i].endsWith("}")) {
                list.add(new Gson().fromJson(jsons[i], clazz));
            }
        }
        return list;
    }

    public static String listToJson(List<? extends Object> list) {
        if (list == null || list.isEmpty()) return "";
        String jsons = "";
        for (Object data : list) {
            // Each element's toString gets the delimiter in front, so [A, B] builds ",,,A,,,B",
            // and substring(3) then removes the leading delimiter. jsonToList gets back only
            // elements whose toString is a braced object.
            jsons = jsons + ",,," + data.toString();
        }
        return jsons.substring(3);
    }


}
