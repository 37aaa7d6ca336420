package com.oblarel.NewCloudApp.jiuwei70114.utils;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds bean lists from server JSON by reflection.
 */
public class KeyValueUtil {

    private KeyValueUtil() {
    }

    /**
     * Turns an object of options such as {"1":"餐饮","2":"零售"} into one bean per entry, in the
     * object's order, built with the bean's (String key, String value) constructor (or its no-arg
     * constructor plus setKey/setValue for KeyValue beans). Entries that cannot be built are
     * skipped. A null object gives an empty list. The list returned is an ArrayList.
     */
    public static <T> List<T> parseKeyValue(JSONObject jsonObject, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (jsonObject == null || clazz == null) {
            return list;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = jsonObject.optString(key);
            T bean = newKeyValueBean(clazz, key, value);
            if (bean != null) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Turns an array into beans, one per element, in order. A bean with a (JSONObject) constructor
     * gets the element object; a KeyValue bean without one gets the element's "key" (or "field")
     * and "value", or a plain string element as both; anything else is read with Gson. Elements
     * that cannot be built are skipped. A null array gives an empty list.
     */
    public static <T> List<T> parseArray(JSONArray jsonArray, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (jsonArray == null || clazz == null) {
            return list;
        }
        Constructor<T> jsonConstructor = findConstructor(clazz, JSONObject.class);
        Gson gson = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            Object element = jsonArray.opt(i);
            T bean = null;
            try {
                if (element instanceof JSONObject) {
                    JSONObject object = (JSONObject) element;
                    if (jsonConstructor != null) {
                        bean = jsonConstructor.newInstance(object);
                    } else if (KeyValue.class.isAssignableFrom(clazz)) {
                        String key = object.has("key") ? object.optString("key") : object.optString("field");
                        bean = newKeyValueBean(clazz, key, object.optString("value"));
                    } else {
                        if (gson == null) gson = new Gson();
                        bean = gson.fromJson(object.toString(), clazz);
                    }
                } else if (element != null && element != JSONObject.NULL
                        && KeyValue.class.isAssignableFrom(clazz)) {
                    bean = newKeyValueBean(clazz, element.toString(), element.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean != null) {
                list.add(bean);
            }
        }
        return list;
    }

    private static <T> T newKeyValueBean(Class<T> clazz, String key, String value) {
        try {
            Constructor<T> constructor = findConstructor(clazz, String.class, String.class);
            if (constructor != null) {
                return constructor.newInstance(key, value);
            }
            Constructor<T> empty = findConstructor(clazz);
            if (empty != null) {
                T bean = empty.newInstance();
                if (bean instanceof KeyValue) {
                    ((KeyValue) bean).setKey(key);
                    ((KeyValue) bean).setValue(value);
                }
                return bean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static <T> Constructor<T> findConstructor(Class<T> clazz, Class<?>... parameterTypes) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
