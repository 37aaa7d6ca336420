package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A searched place: latitude, longitude and its name or address. toString gives the Gson JSON
 * ({"lat":..,"lon":..,"address":".."}) because the search history is stored as the joined
 * toString of its entries and read back with Gson.
 */
public class LocBean implements Serializable {

    private double lat;
    private double lon;
    private String address;

    public LocBean(double lat, double lon, String address) {
        this.lat = lat;
        this.lon = lon;
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
