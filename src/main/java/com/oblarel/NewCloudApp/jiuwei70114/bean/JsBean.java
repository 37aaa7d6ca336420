package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * Message posted by web pages through the JS bridge, read with Gson, for example
 * {"act":"share","title":"...","content":"...","icon":"http://..."} or
 * {"act":"login","mobile":"13800000000","afterAction":"lookForShop"}. act picks the action; the
 * other keys are read only by the actions that need them.
 */
public class JsBean {

    private String act;
    private String mobile;
    private String id;
    private String afterAction;
    private String title;
    private String content;
    private String icon;
    private String order_id;
    private String order_price;
    private String order_type;

    public String getAct() {
        return act;
    }

    public String getMobile() {
        return mobile;
    }

    public String getId() {
        return id;
    }

    public String getAfterAction() {
        return afterAction;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getOrder_type() {
        return order_type;
    }
}
