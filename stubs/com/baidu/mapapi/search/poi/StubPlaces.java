/* Part of the stand-in for the Baidu map SDK's place search (not served here): the small place list
 * PoiSearch answers from, read once from stubs/stub-places.json under the working directory (the
 * project directory, where the tests and the start command run). Each entry: name, address, city,
 * type (e.g. 商场, 地铁, 住宅, 写字楼), lat, lng. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class StubPlaces {

    static final class Place {
        final String name;
        final String address;
        final String city;
        final String type;
        final double lat;
        final double lng;

        Place(String name, String address, String city, String type, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.type = type;
            this.lat = lat;
            this.lng = lng;
        }

        PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.city = city;
            info.location = new LatLng(lat, lng);
            return info;
        }

        /** True when the keyword is empty or found in the name, address or type. */
        boolean matches(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) {
                return true;
            }
            String k = keyword.trim().toLowerCase();
            return contains(name, k) || contains(address, k) || contains(type, k);
        }

        /** Cities match when equal once a trailing "市" is dropped ("北京" and "北京市"). */
        boolean inCity(String wanted) {
            // A null or blank wanted city keeps every place, so searchInCity without a city
            // searches the whole list.
            if (wanted == null || wanted.trim().isEmpty()) {
                return true;
            }
            return normaliseCity(city).equals(normaliseCity(wanted));
        }

        private static boolean contains(String text, String k) {
            return text != null && text.toLowerCase().contains(k);
        }
    }

    private static List<Place> cached;

    private StubPlaces() {
    }

    static String normaliseCity(String city) {
        if (city == null) return "";
        String c = city.trim();
        if (c.endsWith("市")) {
            c = c.substring(0, c.length() - 1);
        }
        return c;
    }

    /** Great-circle distance in metres. */
    static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The first call fixes the list for as long as the class is loaded: a missing, unreadable or
     * bad file is cached as an empty list and is not read again.
     */
    static synchronized List<Place> all() {
        if (cached != null) {
            return cached;
        }
        List<Place> places = new ArrayList<>();
        String json = read();
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    places.add(new Place(o.optString("name"), o.optString("address"), o.optString("city"),
                            o.optString("type"), o.getDouble("lat"), o.getDouble("lng")));
                }
            } catch (Exception e) {
                // One entry without a numeric lat or lng makes getDouble throw, which drops every
                // entry, not only that one.
                places.clear();
            }
        }
        cached = Collections.unmodifiableList(places);
        return cached;
    }

    private static String read() {
        File file = new File(System.getProperty("user.dir", "."), "stubs/stub-places.json");
        try {
            return file.isFile() ? readStream(new FileInputStream(file)) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
