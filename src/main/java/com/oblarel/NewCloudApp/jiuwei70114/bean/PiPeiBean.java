package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson bean of one page of "my matched shops":
 * {"status":"1","data":{"tip":"","hasmore":1,"status_info":{"5":"待预约"},
 * "hate_reason_info":{"1":"面积不合适"},"info":[{"id":"12","pipei_id":"7","status":5,
 * "main_img":"http://...","money":["30","万"],"info_type":"1","is_rollout":false,"has_video":"0",
 * "districts":"朝阳","shop_area":"50㎡","desc":"...","cost_down":"","updated_at":"...","top":0,
 * "lasted_shop":1,"lock_uid":0,"lock_status":0,"unlock_con":"","pipei_time":"...","see_time":"...",
 * "hate_reson":"","autotag":{"1":"临街"}}]}}.
 * status_info, hate_reason_info and each entry's autotag are objects of key/value pairs that are
 * read from the raw JSON after Gson, into fields Gson leaves alone.
 */
public class PiPeiBean {

    private DataBean data;

    /**
     * Fills each info entry's tag list from its "autotag" object in the raw response. Entries
     * without one keep a null list. A response that is not readable JSON changes nothing.
     */
    public void parseAutoTag(String json) {
        if (data == null || data.getInfo() == null) {
            return;
        }
        try {
            JSONArray infoArray = new JSONObject(json).getJSONObject("data").optJSONArray("info");
            if (infoArray == null) {
                return;
            }
            int size = Math.min(infoArray.length(), data.getInfo().size());
            for (int i = 0; i < size; i++) {
                JSONObject item = infoArray.optJSONObject(i);
                if (item == null || item.optJSONObject("autotag") == null) {
                    continue;
                }
                List<AutoTagBean> tags = new ArrayList<>();
                tags.addAll(new AutoTagBean().parseJSON(item.getJSONObject("autotag")));
                data.getInfo().get(i).setAutoTagBeanList(tags);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Shown as a toast when not empty.
         */
        private String tip;
        /**
         * 0 when this is the last page.
         */
        private int hasmore;
        private List<InfoBean> info;
        /**
         * From "status_info".
         */
        private List<KeyValue> statusInfoList;
        /**
         * "Not interested" reasons, from "hate_reason_info".
         */
        private List<KeyValue> reasonInfoList;

        public String getTip() {
            return tip;
        }

        public int getHasmore() {
            return hasmore;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public List<KeyValue> getStatusInfoList() {
            return statusInfoList;
        }

        public void setStatusInfoList(List<KeyValue> statusInfoList) {
            this.statusInfoList = statusInfoList;
        }

        public List<KeyValue> getReasonInfoList() {
            return reasonInfoList;
        }

        public void setReasonInfoList(List<KeyValue> reasonInfoList) {
            this.reasonInfoList = reasonInfoList;
        }

        public static class InfoBean {

            /**
             * Shop id.
             */
            private String id;
            private String pipei_id;
            /**
             * Match state: 5 matched, 8 viewing booked, 10 viewed, 11 to confirm, 15 not interested.
             */
            private int status;
            private String main_img;
            /**
             * Amount first, unit second, for example ["30", "万"].
             */
            private List<String> money;
            private String info_type;
            private boolean is_rollout;
            /**
             * "1" when the shop has a video.
             */
            private String has_video;
            private String districts;
            private String shop_area;
            private String desc;
            private String cost_down;
            private String updated_at;
            /**
             * 1 for a hot shop.
             */
            private int top;
            /**
             * 1 for a newly listed shop.
             */
            private int lasted_shop;
            /**
             * Id of the user who locked the shop; 0 when unlocked.
             */
            private int lock_uid;
            /**
             * 1 while the shop is locked.
             */
            private int lock_status;
            /**
             * Unlock time text shown while locked.
             */
            private String unlock_con;
            private String pipei_time;
            private String see_time;
            private String hate_reson;
            /**
             * From "autotag", filled by parseAutoTag.
             */
            private List<AutoTagBean> autoTagBeanList;
            /**
             * Row index, set by the adapter when binding.
             */
            private int position;

            public String getId() {
                return id;
            }

            public String getPipei_id() {
                return pipei_id;
            }

            public int getStatus() {
                return status;
            }

            public String getMain_img() {
                return main_img;
            }

            public List<String> getMoney() {
                return money;
            }

            public String getInfo_type() {
                return info_type;
            }

            public boolean getIs_rollout() {
                return is_rollout;
            }

            public String getHas_video() {
                return has_video;
            }

            public String getDistricts() {
                return districts;
            }

            public String getShop_area() {
                return shop_area;
            }

            public String getDesc() {
                return desc;
            }

            public String getCost_down() {
                return cost_down;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getTop() {
                return top;
            }

            public int getLasted_shop() {
                return lasted_shop;
            }

            public int getlock_uid() {
                return lock_uid;
            }

            public int getLock_status() {
                return lock_status;
            }

            public String getUnlock_con() {
                return unlock_con;
            }

            public String getPipei_time() {
                return pipei_time;
            }

            public String getSee_time() {
                return see_time;
            }

            public String getHate_reson() {
                return hate_reson;
            }

            public List<AutoTagBean> getAutoTagBeanList() {
                return autoTagBeanList;
            }

            public void setAutoTagBeanList(List<AutoTagBean> autoTagBeanList) {
                this.autoTagBeanList = autoTagBeanList;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }
    }
}
