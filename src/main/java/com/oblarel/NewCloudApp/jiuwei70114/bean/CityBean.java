/*
 * City parsed from JSON: its name plus the areas listed under "city". Each area is built as an
 * AreaBean, which in turn parses its own districts. clone gives the copy a fresh list of cloned
 * areas, and those clone their districts, so the whole city, area and district tree can be edited
 * on a copy without touching the original.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityBean  implements Serializable, Cloneable {

    private String name;
    private List<AreaBean> areaBeen;
    private List<Object> objects;

    public List<AreaBean> getAreaBeen() {
        return areaBeen;
    }

    public void setAreaBeen(List<AreaBean> areaBeen) {
        this.areaBeen = areaBeen;
    }

    public CityBean(JSONObject jb) {
        if (jb == null) {
            return;
        }
        this.setName(jb.optString("name"));
        // A missing "city" key leaves areaBeen null. A malformed element prints its exception and
        // also leaves areaBeen unset, since the list is assigned only after the loop.
        if (jb.has("city")) {
            try {
                JSONArray districtArray = jb.getJSONArray("city");
                int size = districtArray.length();
                List<AreaBean> areaBeanList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    AreaBean areaBean = new AreaBean(districtArray.getJSONObject(i));
                    areaBeanList.add(areaBean);
                }
                setAreaBeen(areaBeanList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public CityBean clone() {
        CityBean value = null;
        try {
            // CityBean implements Cloneable, so super.clone returns a field-by-field copy instead
            // of throwing.
            value = (CityBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The copy gets its own list in place of the one it shares with the original after
        // super.clone.
        value.areaBeen = new ArrayList<>();
        for (AreaBean item : this.areaBeen) {
            value.areaBeen.add(item.clone());
        }
        return value;
    }

}
