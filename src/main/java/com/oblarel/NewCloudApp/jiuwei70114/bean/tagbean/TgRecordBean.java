package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.util.List;

/**
 * Gson bean of a promotion record page (the "data" object):
 * {"hasmore":"1","list":[{"customer":"张先生","telphone":"138****0000","time":"2018-05-01"}]}.
 * Fields are public because the screens read them directly.
 */
public class TgRecordBean {

    /**
     * "1" when another page follows.
     */
    public String hasmore;
    public List<RecordBean> list;

    public static class RecordBean {
        public String customer;
        public String telphone;
        public String time;
    }
}
