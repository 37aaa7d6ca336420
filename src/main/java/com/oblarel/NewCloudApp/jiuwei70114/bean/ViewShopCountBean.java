package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the "shop viewing times" page: the views left today and the tasks that earn more,
 * in two groups of fixed order (group 0: sign, to_vip; group 1: wrong, pipei_feedback, day_share
 * and an optional down_app):
 * {"status":"1","data":{"remain":"3","tip":"...","list":[{"events":[{"action":"sign","title":"...",
 * "desc":"...","done":0}, ...]},{"events":[..., {"action":"day_share","title":"...","desc":"...",
 * "done":0,"data":{"title":"...","content":"...","icon":"http://..."}}]}]}}.
 * An event's "data" must be an object or absent.
 */
public class ViewShopCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Views left today.
         */
        private String remain;
        private String tip;
        private List<ListBean> list;

        public String getRemain() {
            return remain;
        }

        public String getTip() {
            return tip;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private List<EventsBean> events;

            public List<EventsBean> getEvents() {
                return events;
            }

            public static class EventsBean {

                /**
                 * Task name, such as "to_vip", "pipei_feedback", "day_share", "down_app".
                 */
                private String action;
                private String title;
                private String desc;
                /**
                 * 1 once the task's reward was claimed.
                 */
                private int done;
                /**
                 * Share content; only the share task carries it.
                 */
                private ShareData data;

                public String getAction() {
                    return action;
                }

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public int getDone() {
                    return done;
                }

                public ShareData getData() {
                    return data;
                }

                public static class ShareData {

                    private String title;
                    private String content;
                    /**
                     * Picture URL.
                     */
                    private String icon;

                    public String getTitle() {
                        return title;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getIcon() {
                        return icon;
                    }
                }
            }
        }
    }
}
