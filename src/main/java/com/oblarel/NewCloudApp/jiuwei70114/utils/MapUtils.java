package com.oblarel.NewCloudApp.jiuwei70114.utils;

import java.util.Iterator;
import java.util.Map;

/**
 * Request parameter map helpers.
 */
public class MapUtils {

    private MapUtils() {
    }

    /**
     * Removes, in place, every entry whose value is null or an empty string, and returns the same
     * map, so it can be used both as a statement and in an assignment. A null map is returned as
     * null.
     */
    public static <K, V> Map<K, V> removeNullValue(Map<K, V> map) {
        if (map == null) {
            return null;
        }
        Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            V value = it.next().getValue();
            if (value == null || "".equals(value.toString())) {
                it.remove();
            }
        }
        return map;
    }
}
