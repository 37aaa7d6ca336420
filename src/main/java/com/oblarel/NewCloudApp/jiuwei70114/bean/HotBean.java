/*
 * Holds heat-map data as plain public fields with no parsing code: a response status and note, a
 * Content wrapper with per-hour entries, and two HotPart groups that split per-hour entries by
 * workday or holiday and by walking or driving.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 热力图数据bean类
 */

public class HotBean implements Serializable{


    public Content data;
    /** Hourly totals (part) and hourly points (all) by day kind and way of travel, as MapShopsActivity reads them. */
    public HotPart part;
    public HotPart all;
    public int status;
    public String note;

    public Content getData() {
        return data;
    }

    public class Content implements Serializable {
        public ArrayList<HotData> data;
        private int code;
    }

    public class HotPart implements Serializable {
        public ArrayList<HotData> workday_walking;
        public ArrayList<HotData> workday_driving;
        public ArrayList<HotData> holiday_walking;
        public ArrayList<HotData> holiday_driving;
    }

    /**
     * Each per-hour entry pairs an hour and a total with its list of coordinate points.
     */
    public class HotData implements Serializable {
        public int hour;
        public int total;
        public ArrayList<HotLatLng> list;
    }

    public class HotLatLng implements Serializable {
        public float lat;
        public float lng;
        public int count;
        public int cnt;
    }
}
