/*
 * Models one area of a city, built from a JSON object, and holds that area's districts. The JSON
 * constructor copies id, letter, name and ename, and mirrors id and name into the KeyValue key and
 * value. It tags the entry with type "area" and clsName "districts", and turns the optional "sub"
 * array into DistrictBean children. clone copies the district list item by item, so selection
 * changes on a copy do not reach the original's districts. CityBean builds these objects from its
 * own JSON and clones them in turn.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaBean extends KeyValue implements Serializable {
    /**
     * The JSON constructor writes this static value as the entry's KeyValue type.
     */
    public static final String clsName = "area";
    private String id;
    private String letter;//: "A",
    private String name;//: "安溪",
    private String ename;//": "anxi",
    /**
     * The selection flag lives in this class and backs the isSelect and setSelect overrides.
     */
    private boolean isSelect;//判断是否选中
    /**
     * Only the getter and setter below touch this field; the five-argument constructor passes its
     * isAllState to KeyValue instead.
     */
    private int isAllState;
    private List<DistrictBean> districtBeen;

    public int getIsAllState() {
        return isAllState;
    }

    public void setIsAllState(int isAllState) {
        this.isAllState = isAllState;
    }

    public List<DistrictBean> getDistrictBeen() {
        return districtBeen;
    }

    public void setDistrictBeen(List<DistrictBean> districtBeen) {
        this.districtBeen = districtBeen;
    }

    /**
     * This constructor starts with an empty district list. The JSON and five-argument constructors
     * leave the list null when no "sub" array is set.
     */
    public AreaBean(String id, String name, String type, String clsName) {
        super(id, name, type, type);
        this.id = id;
        this.name = name;
        districtBeen = new ArrayList<>();
    }

    public AreaBean(String key, String value, String type, String clsName, int isAllState) {
        super(key, value, type, clsName, isAllState);
    }

    public AreaBean(JSONObject jb) {
        // A null object leaves every field at its default, including a null district list.
        if (jb == null) {
            return;
        }
        // optString returns an empty string for a missing key, so absent fields become "" rather
        // than null.
        this.setId(jb.optString("id"));
        this.setLetter(jb.optString("letter"));
        this.setName(jb.optString("name"));
        this.setEname(jb.optString("ename"));
        setKey(this.getId());
        setValue(this.getName());
        setClsName("districts");
        setType(clsName);
        if (jb.has("sub")) {
            // A malformed element stops the loop, and the exception is only printed. The list is
            // assigned only after the loop, so no partial list is kept.
            try {
                JSONArray districtArray = jb.getJSONArray("sub");
                int size = districtArray.length();
                List<DistrictBean> districtBeanList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    DistrictBean districtBean = new DistrictBean(districtArray.getJSONObject(i));
                    districtBeanList.add(districtBean);
                }
                setDistrictBeen(districtBeanList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public AreaBean clone() {
        AreaBean value = (AreaBean) super.clone();
        // A null list stays null on the copy; otherwise each district is cloned into a new list.
        if (districtBeen != null) {
            value.districtBeen = new ArrayList<>();
            for (DistrictBean item : this.districtBeen) {
                value.districtBeen.add(item.clone());
            }
        }
        return value;
    }

}
