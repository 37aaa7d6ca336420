package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * One message category of the message centre, read with Gson from the data array:
 * {"type_id":"1","type_name":"系统消息","content":"<latest message, html>","time":"05-01",
 * "is_see":"0"}. is_see "0" means there is something unread. type_id, type_name and is_see are
 * public because the list reads them directly.
 */
public class MsgTypeListBean {

    public String type_id;
    public String type_name;
    public String is_see;
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
