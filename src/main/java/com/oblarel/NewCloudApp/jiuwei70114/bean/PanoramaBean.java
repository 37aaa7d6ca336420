/*
 * Holds a panorama entry built from a JSONObject: the constructor copies fourteen text keys
 * through their setters, then splits the two lon,lat strings into double coordinates. The raw
 * strings and the parsed doubles are stored side by side, and the setters do not keep them in
 * step, so changing label_lonlat later leaves lable_lon and lable_lat unchanged. The getters serve
 * both forms.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class PanoramaBean implements Serializable{
    private String panid;
    private String shop_id;
    private String panorama_id;
    private String panorama_lonlat;
    private String heading;
    private String pitch;
    private String label_lonlat;
    private String title;
    private String altitude;
    private String creater_id;
    private String created_at;
    private String updated_at;
    private String state;

    /**
     * Parsed from panorama_lonlat; both stay 0.0 when that string is missing or unparsable.
     */
    private double p_lon;       //全景的经纬度
    private double p_lat;

    /**
     * Parsed from label_lonlat in the same way, with the same 0.0 fallback.
     */
    private double lable_lon;       //lable字符的经纬度
    private double lable_lat;

    private String static_img;

    /**
     * data must be non-null; heading, pitch and altitude are kept only as text and are never
     * parsed into numbers.
     */
    public PanoramaBean(JSONObject data) {
        setPanid(data.optString("panid"));
        setShop_id(data.optString("shop_id"));
        setPanorama_id(data.optString("panorama_id"));
        setPanorama_lonlat(data.optString("panorama_lonlat"));
        setHeading(data.optString("heading"));
        setPitch(data.optString("pitch"));
        setLabel_lonlat(data.optString("label_lonlat"));
        setTitle(data.optString("title"));
        setAltitude(data.optString("altitude"));
        setCreater_id(data.optString("creater_id"));
        setCreated_at(data.optString("created_at"));
        setUpdated_at(data.optString("updated_at"));
        setState(data.optString("state"));
        setStatic_img(data.optString("static_img"));

        // "lon,lat" 格式，解析失败时保留默认值
        try {
            // Reads the value stored a few lines above, so the text fields must be set before this
            // block runs.
            String str = getLabel_lonlat();
            // Trace: "120.5,30.2" splits into two parts, giving lon 120.5 and lat 30.2, and any
            // parts after the second are ignored. A missing key gives "", which splits into one
            // empty part, so parseDouble throws and both stay 0.0.
            String[] split = str.split(",");
            setLable_lon(Double.parseDouble(split[0]));
            // Lon is set before lat, so a string like "120.5" with no comma sets lon and then
            // fails on split[1], leaving lat at 0.0 while lon is non-zero.
            setLable_lat(Double.parseDouble(split[1]));
        } catch (Exception e) {
        }
        // A separate try, so a bad label string does not stop the panorama coordinates from being
        // parsed, and the reverse.
        try {
            String str = getPanorama_lonlat();
            String[] split = str.split(",");
            // The same partial case holds here: p_lon can be set while p_lat stays 0.0 when the
            // second part is missing or unparsable.
            setP_lon(Double.parseDouble(split[0]));
            setP_lat(Double.parseDouble(split[1]));
        } catch (Exception e) {
        }
    }

    public String getStatic_img() {
        return static_img;
    }

    public void setStatic_img(String static_img) {
        this.static_img = static_img;
    }

    public double getP_lon() {
        return p_lon;
    }

    public void setP_lon(double p_lon) {
        this.p_lon = p_lon;
    }

    public double getP_lat() {
        return p_lat;
    }

    public void setP_lat(double p_lat) {
        this.p_lat = p_lat;
    }

    public double getLable_lon() {
        return lable_lon;
    }

    public void setLable_lon(double lable_lon) {
        this.lable_lon = lable_lon;
    }

    public double getLable_lat() {
        return lable_lat;
    }

    public void setLable_lat(double lable_lat) {
        this.lable_lat = lable_lat;
    }

    public String getPanid() {
        return panid;
    }

    public void setPanid(String panid) {
        this.panid = panid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getPanorama_id() {
        return panorama_id;
    }

    public void setPanorama_id(String panorama_id) {
        this.panorama_id = panorama_id;
    }

    public String getPanorama_lonlat() {
        return panorama_lonlat;
    }

    public void setPanorama_lonlat(String panorama_lonlat) {
        this.panorama_lonlat = panorama_lonlat;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public String getLabel_lonlat() {
        return label_lonlat;
    }

    public void setLabel_lonlat(String label_lonlat) {
        this.label_lonlat = label_lonlat;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getCreater_id() {
        return creater_id;
    }

    public void setCreater_id(String creater_id) {
        this.creater_id = creater_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
