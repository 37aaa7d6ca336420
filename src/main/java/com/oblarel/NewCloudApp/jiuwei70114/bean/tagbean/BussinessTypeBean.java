package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two-level business categories of the config, built from its "business_type" array:
 * [{"id":"1","name":"餐饮","sub":[{"id":"11","name":"中餐"}]}].
 */
public class BussinessTypeBean implements Serializable {

    private List<BussOneBean> bussOneBeenList;

    /**
     * Takes the whole config object. Without "business_type", or when an element fails, the list
     * stays null because it is set only after the loop.
     */
    public BussinessTypeBean(JSONObject jb) {
        if (jb == null) {
            return;
        }
        if (jb.has("business_type")) {
            try {
                JSONArray array = jb.getJSONArray("business_type");
                int size = array.length();
                List<BussOneBean> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(new BussOneBean(array.getJSONObject(i)));
                }
                setBussOneBeenList(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public List<BussOneBean> getBussOneBeenList() {
        return bussOneBeenList;
    }

    public void setBussOneBeenList(List<BussOneBean> bussOneBeenList) {
        this.bussOneBeenList = bussOneBeenList;
    }
}
