/*
 * Stores the current city's id, two name strings and a coordinate string in a Serializable holder
 * with plain getters and setters; city_id defaults to 0 and the strings to null until they are
 * set.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

/**
 * ClassName: NowCityBean
 * Description: 用于存储当前城市的城市信息
 */
public class NowCityBean implements Serializable{
    private int city_id;
    private String city_zh;
    private String city_en;
    private String coord;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_zh() {
        return city_zh;
    }

    public void setCity_zh(String city_zh) {
        this.city_zh = city_zh;
    }

    public String getCity_en() {
        return city_en;
    }

    public void setCity_en(String city_en) {
        this.city_en = city_en;
    }

    public String getCoord() {
        return coord;
    }

    public void setCoord(String coord) {
        this.coord = coord;
    }
}
