package com.oblarel.NewCloudApp.jiuwei70114.bean;

import org.json.JSONObject;

/**
 * Details of one order, read from the "data" object:
 * {"order_num":"201805010001","product_name":"VIP会员","total_fee":"99.00","pay_type":"微信",
 * "pay_time":"...","created_at":"...","service_expire":"2019-05-01","see_num":"30","shop_id":"12",
 * "address":"...","buyer":"张三"}. Optional rows (see_num, service_expire, shop_id, address, buyer) are
 * empty when they do not apply.
 */
public class OrderDetailBean {

    private String product_name;
    /**
     * Amount in yuan.
     */
    private String total_fee;
    private String pay_time;
    private String pay_type;
    private String created_at;
    private String order_num;
    /**
     * Service expiry date; empty when the product has none.
     */
    private String service_expire;
    /**
     * Number of shop views bought; empty when not applicable.
     */
    private String see_num;
    /**
     * Shop the order belongs to; empty for orders without a shop.
     */
    private String shop_id;
    private String address;
    /**
     * Consignee name.
     */
    private String buyer;

    /**
     * A null object leaves every field null; missing keys read as "".
     */
    public OrderDetailBean(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        setProduct_name(jsonObject.optString("product_name"));
        setTotal_fee(jsonObject.optString("total_fee"));
        setPay_time(jsonObject.optString("pay_time"));
        setPay_type(jsonObject.optString("pay_type"));
        setCreated_at(jsonObject.optString("created_at"));
        setOrder_num(jsonObject.optString("order_num"));
        setService_expire(jsonObject.optString("service_expire"));
        setSee_num(jsonObject.optString("see_num"));
        setShop_id(jsonObject.optString("shop_id"));
        setAddress(jsonObject.optString("address"));
        setBuyer(jsonObject.optString("buyer"));
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getService_expire() {
        return service_expire;
    }

    public void setService_expire(String service_expire) {
        this.service_expire = service_expire;
    }

    public String getSee_num() {
        return see_num;
    }

    public void setSee_num(String see_num) {
        this.see_num = see_num;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }
}
