/*
 * Wraps a recommendation response. The constructor hands the whole JSON object to RecommendData,
 * which reads "list" into RecommendPojo items and "feedback_list" into NoLikeBean items through
 * KeyValueUtil.parseArray.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendBean implements Serializable {
    public int status;
    public String note;
    public RecommendData data;

    /**
     * Only data is built here; status and note keep 0 and null unless assigned directly. The given
     * object itself is treated as the data level, not read from a nested key.
     */
    public RecommendBean(JSONObject object) {
        data = new RecommendData(object);
    }

    public static class RecommendData implements Serializable {

        public List<RecommendPojo> list;
        private List<NoLikeBean> feedback_list;

        /**
         * Each array is read in its own try, so a failure on one leaves that list null while the
         * other can still be set. A key that fails the JsonUtil.isNull check also leaves its list
         * null.
         */
        public RecommendData(JSONObject object){
            if (JsonUtil.isNull(object, "list")) {
                try {
                    JSONArray array = object.getJSONArray("list");
                    setList(KeyValueUtil.parseArray(array, RecommendPojo.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (JsonUtil.isNull(object, "feedback_list")) {
                try {
                    JSONArray array = object.getJSONArray("feedback_list");
                    setFeedback_list(KeyValueUtil.parseArray(array, NoLikeBean.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        public List<RecommendPojo> getList() {
            return list;
        }

        public void setList(List<RecommendPojo> list) {
            this.list = list;
        }

        public List<NoLikeBean> getFeedback_list() {
            return feedback_list;
        }

        public void setFeedback_list(List<NoLikeBean> feedback_list) {
            this.feedback_list = feedback_list;
        }
    }
}
