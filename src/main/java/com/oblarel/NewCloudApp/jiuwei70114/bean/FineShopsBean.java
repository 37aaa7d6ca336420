/*
 * Holds one shop listing built from a server JSON object: the constructor reads plain fields
 * straight into the setters, parses nested objects and arrays in their own guarded blocks, and
 * leaves a field at its default when that part is missing or malformed. The static parseJSON turns
 * a JSON array into a list of these beans. After construction the object is a plain Serializable
 * holder read through getters, with a few getters reshaping values (the dianping tag, the rollout
 * flag). The nested AdConfigBean is filled by Gson from the "ad_config" text.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field keeps its Java default (null or 0) unless the constructor or a setter writes it, so
 * callers must allow for null strings and lists.
 */
public class FineShopsBean implements Serializable {
    private String id;
    private String title;
    private String info_type;
    private String shop_area;
    private String main_img;
    private String shop_type;
    /**
     * Filled only from a "money" JSON array; each element is kept as its string form, so a number
     * 3000 becomes "3000".
     */
    private List<String> money;
    private String property_type;
    private String current_business;
    private String staff_id;
    private String staff_name;
    private String staff_phone;
    private String staff_photo;
    private String hepu_name;
    private String push_time;
    private String hepu_last_time;

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getHepu_last_time() {
        return hepu_last_time;
    }

    /**
     * Read from the JSON by parseZyField; like the other fields read there, it is "" when the key
     * is absent.
     */
    public String getShop_bright_spot() {
        return shop_bright_spot;
    }

    public String getHepu_name() {
        return hepu_name;
    }

    public String getStaff_phone() {
        return staff_phone;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_photo() {
        return staff_photo;
    }

    public String getStaff_id() {
        return staff_id;
    }

    private String shop_bright_spot;

    /**
     * Reads the staff, hepu and video fields in one pass with optString, so a missing key gives ""
     * and never throws; the constructor calls it after the main flat fields.
     */
    private void parseZyField(JSONObject object) {
        hepu_last_time = object.optString("hepu_last_time");
        shop_bright_spot = object.optString("shop_bright_spot");
        hepu_name = object.optString("hepu_name");
        staff_phone = object.optString("staff_phone");
        staff_name = object.optString("staff_name");
        staff_photo = object.optString("staff_photo");
        staff_id = object.optString("staff_id");
        has_video = object.optString("has_video");
    }

    public String getHas_video() {
        return has_video;
    }

    private String has_video;
    private String info_title;
    private String longitude;
    private String latitude;
    private String districts;
    private String desc;
    private int see_status;
    private int advert_status;
    /**
     * Never read from the JSON; it stays 0 until setMapClickState is called.
     */
    public int getMapClickState() {
        return mapClickState;
    }

    public void setMapClickState(int mapClickState) {
        this.mapClickState = mapClickState;
    }

    private int mapClickState;

    public int getLock_status() {
        return lock_status;
    }

    public String getLook_time() {
        return look_time;
    }

    private int lock_status;
    private String look_time;

    /**
     * Builds the bean from one listing object; the optional shopTitle varargs supply info_title,
     * and only the first element is used.
     */
    public FineShopsBean(JSONObject js, String... shopTitle) {
        // When js is null or prints as empty, nothing is parsed and every field keeps its default.
        if (js != null && !TextUtils.isEmpty(js.toString())) {

            // An empty varargs call, as parseJSON makes, leaves info_title as "" rather than null.
            if (shopTitle != null && shopTitle.length > 0)
                setInfo_title(shopTitle[0]);
            else
                setInfo_title("");
            setIscollect(js.optInt("iscollect"));
            setTop(js.optInt("top"));
            setLongitude(js.optString("longitude"));
            setLatitude(js.optString("latitude"));
            setId(js.optString("id"));
            //是否出租，0=出租 ，！=转让
            setIs_rollout(js.optInt("is_rollout", 0));
            setTitle(js.optString("title"));
            setCtitle(js.optString("ctitle"));
            setInfo_type(js.optString("info_type"));
            setShop_area(js.optString("shop_area"));
            setMain_img(js.optString("main_img"));
            setAddress(js.optString("address"));

            setLockStatu(js.optInt("lock_status"));
            String lookTime = js.optString("look_time");
            setLookTime(lookTime);

            setDistricts(js.optString("districts"));
            setDesc(js.optString("desc"));
            setSee_status(js.optInt("see_status"));
            setAdvert_status(js.optInt("advert_status"));
            setShop_type(js.optString("shop_type"));

            setProperty_type(js.optString("property_type"));
            setCurrent_business(js.optString("current_business"));
            setCreated_at(js.optString("created_at"));
            setUpdated_at(js.optString("updated_at"));
            // This value is replaced later by the second vplevel read; both give 0 when the key is
            // absent or not numeric.
            setVplevel(js.optInt("vplevel", 0));
            setDujia(js.optInt("dujia", 0));
            setCost_down(js.optString("cost_down"));
            setComment(js.optString("comment"));
            setDianping_tag(js.optString("dianping_tag"));
            setIs_certified(js.optInt("is_certified", 0));
            setLasted_shop(js.optInt("lasted_shop", 0));
            setCbusiness_code(js.optString("cbusiness_code"));
            // parseZyField reads js directly and does not depend on any field set above, so its
            // place in the order only matters for fields it shares, and it shares none.
            parseZyField(js);
            // Guarded by has(), so push_time stays null instead of "" when the key is missing.
            if (js.has("push_time")) {
                setPush_time(js.optString("push_time"));
            }
            // If "money" exists but is not an array, getJSONArray throws, the catch logs it, and
            // money stays null.
            if (js.has("money")) {
                try {
                    List<String> moneyTemp = new ArrayList<>();
                    JSONArray money = js.getJSONArray("money");
                    int len = money.length();
                    for (int i = 0; i < len; i++) {
                        // toString keeps mixed element types as text; a JSON null element becomes
                        // "null".
                        moneyTemp.add(money.get(i).toString());
                    }
                    setMoney(moneyTemp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Gson parses the raw text of "ad_config"; this runs only when JsonUtil.isNull returns
            // true for that key, otherwise ad_config stays null.
            if (JsonUtil.isNull(js, "ad_config")) {
                ad_config = new Gson().fromJson(js.optString("ad_config"), AdConfigBean.class);
            }

            if (js.has("day_money")) {
                try {
                    List<String> moneyTemp = new ArrayList<>();
                    JSONArray day_money = js.getJSONArray("day_money");
                    int len = day_money.length();
                    for (int i = 0; i < len; i++) {
                        moneyTemp.add(day_money.get(i).toString());
                    }
                    setDay_money(moneyTemp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Only the size of "images" is kept; the image entries themselves are not stored. A
            // non-array value or a false isNull result gives a count of 0.
            if (JsonUtil.isNull(js, "images")) {
                JSONArray img = null;
                try {
                    img = js.getJSONArray("images");
                    setImgCount(img.length());
                } catch (JSONException e) {
                    e.printStackTrace();
                    setImgCount(0);
                }

            } else
                setImgCount(0);

            // Only the "name" of the nested district object is kept; if "district" is not an
            // object, districtName stays null.
            if (JsonUtil.isNull(js, "district")) {
                try {
                    JSONObject distict = js.getJSONObject("district");
                    setDistrictName(distict.optString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Same pattern as district: only the area object's "name" is stored.
            if (JsonUtil.isNull(js, "area")) {
                try {
                    JSONObject area = js.getJSONObject("area");
                    setAreaName(area.optString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Takes "type" and "desc" from the nested hongbao object, read back through geHBtype
            // and geHBdesc.
            if (JsonUtil.isNull(js, "hongbao")) {
                try {
                    JSONObject hbObj = js.getJSONObject("hongbao");
                    setHBtype(hbObj.optString("type"));
                    setHBdesc(hbObj.optString("desc"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (JsonUtil.isNull(js, "panorama")) {
                try {
                    JSONObject panorama = js.getJSONObject("panorama");
                    setPanorama(new PanoramaBean(panorama));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // "comment" can arrive as a plain string or as an object. The string form was already
            // stored by setComment above; the object form fills commend_img and info here.
            if (JsonUtil.isNull(js, "comment")) {
                try {
                    JSONObject comment = js.getJSONObject("comment");
                    setCommend_img(comment.optString("commend_img"));
                    setInfo(comment.optString("info"));
                } catch (JSONException e) {
                    // Reached when "comment" is not an object, so info falls back to the plain
                    // comment text and commend_img stays null.
                    setInfo(js.optString("comment"));
                    e.printStackTrace();
                }
            }

            // getJSONArray throws when "cost" is missing or not an array; the catch then leaves
            // cost null rather than an empty list.
            try {
                setCost(parseList(js.getJSONArray("cost"), "cost"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Same handling as cost: a missing "license_imgs" key leaves the list null.
                setLicense_imgs(parseList(js.getJSONArray("license_imgs"), "license_imgs"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Unlike cost, parseIntList checks for the key itself, so a missing "hot_flame" yields
            // an empty list, not null.
            try {
                setHot_flame(parseIntList(js, "hot_flame"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            setStreet(js.optString("street"));
            // Overwrites the vplevel set earlier with the same key, so this later read is the
            // value the bean keeps.
            setVplevel(js.optInt("vplevel"));

            // A missing or non-object "autotag" throws here and leaves autotag null;
            // AutoTagBean.parseJSON supplies the entries otherwise.
            try {
                List<AutoTagBean> tagBeenList = new ArrayList<>();
                JSONObject autoTag = js.getJSONObject("autotag");
                tagBeenList.addAll(new AutoTagBean().parseJSON(autoTag));
                setAutotag(tagBeenList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Builds one bean per element; an empty array returns an empty list. If an element is not an
     * object, getJSONObject throws, the loop stops, and only the beans built before it are
     * returned.
     */
    public static List<FineShopsBean> parseJSON(JSONArray ja) {
        List<FineShopsBean> returnValue = new ArrayList<>();
        try {
            int len = ja.length();
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    // No shopTitle is passed, so every bean from this path has info_title "".
                    returnValue.add(new FineShopsBean(ja.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * Converts each array element to its string form; if reading fails midway, the entries already
     * added are still returned.
     */
    private List<String> parseList(JSONArray array, String key) {
        List<String> returnValue = new ArrayList<>();
        try {
            int len = array.length();
            for (int n = 0; n < len; n++) {
                returnValue.add(array.get(n).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * Returns an empty list when the key is absent. On a failing element the loop stops and keeps
     * what came before, e.g. [3,"x",1] yields [3].
     */
    private List<Integer> parseIntList(JSONObject array, String key) {
        List<Integer> returnValue = new ArrayList<>();
        if (array.has(key)) {
            try {
                JSONArray jsonArray = array.getJSONArray(key);
                int len = jsonArray.length();
                for (int n = 0; n < len; n++) {
                    // getInt accepts numeric strings too, so "2" becomes 2.
                    returnValue.add(jsonArray.getInt(n));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return returnValue;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDistricts() {
        return districts;
    }

    public void setDistricts(String districts) {
        this.districts = districts;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getSee_status() {
        return see_status;
    }

    public void setSee_status(int see_status) {
        this.see_status = see_status;
    }

    public int getAdvert_status() {
        return advert_status;
    }

    public void setAdvert_status(int advert_status) {
        this.advert_status = advert_status;
    }


    public List<AutoTagBean> getAutotag() {
        return autotag;
    }

    public void setAutotag(List<AutoTagBean> autotag) {
        this.autotag = autotag;
    }

    private List<AutoTagBean> autotag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    private String ctitle;

    public String getInfo_type() {
        return info_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public String getShop_area() {
        return shop_area;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }

    public String getMain_img() {
        return main_img;
    }

    public void setMain_img(String main_img) {
        this.main_img = main_img;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public List<String> getMoney() {
        return money;
    }

    public void setMoney(List<String> money) {
        this.money = money;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getCurrent_business() {
        return current_business;
    }

    public void setCurrent_business(String current_business) {
        this.current_business = current_business;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    private int top;           //1=是否头版精选，0=不是
    private String created_at; //发铺时间


    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    private String street;    //街道攻略字段


    public String getContact() {
        return contact;
    }

    public int getDujia() {
        return dujia;
    }

    public void setDujia(int dujia) {
        this.dujia = dujia;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(String floor_num) {
        this.floor_num = floor_num;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCbusiness() {
        return cbusiness;
    }

    public void setCbusiness(String cbusiness) {
        this.cbusiness = cbusiness;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getVplevel() {
        return vplevel;
    }

    public void setVplevel(int vplevel) {
        this.vplevel = vplevel;
    }

    public String getCbusiness_code() {
        return cbusiness_code;
    }

    public void setCbusiness_code(String cbusiness_code) {
        this.cbusiness_code = cbusiness_code;
    }

    public String getCost_before_value() {
        return cost_before_value;
    }

    public void setCost_before_value(String cost_before_value) {
        this.cost_before_value = cost_before_value;
    }

    public String getCost_down() {
        return cost_down;
    }

    public void setCost_down(String cost_down) {
        this.cost_down = cost_down;
    }

    public List<String> getLicense_imgs() {
        return license_imgs;
    }

    public void setLicense_imgs(List<String> license_imgs) {
        this.license_imgs = license_imgs;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public List<String> getDay_money() {
        return day_money;
    }

    public void setDay_money(List<String> day_money) {
        this.day_money = day_money;
    }

    public List<String> getCost() {
        return cost;
    }

    public void setCost(List<String> cost) {
        this.cost = cost;
    }

    public List<Integer> getHot_flame() {
        return hot_flame;
    }

    public void setHot_flame(List<Integer> hot_flame) {
        this.hot_flame = hot_flame;
    }

    public AdConfigBean getAd_config() {
        return ad_config;
    }

    public void setAd_config(AdConfigBean ad_config) {
        this.ad_config = ad_config;
    }

    private int vplevel;      //是否精选1：是，2：否
    private int dujia;      // 是否独家 1：是，0：否 ,//2:是权证
    private String cost_before_value; // 已降低
    private String cost_down;
    private String comment;
    private String dianping_tag;
    private String contact;
    private String tel;
    private String tel_other;
    private String floor_num;
    private String block;
    private String address;
    private String cbusiness;
    private String status;
    private String updated_at;
    private String cbusiness_code;
    private List<String> license_imgs;
    private String license;
    private int loop; //0表示环铺,1表示独立铺
    /**
     * 日租金
     */
    private List<String> day_money;

    /**
     * 现在价格
     */
    private List<String> cost;
    /**
     * 热度值 3 :特别火 2：火 1：不火 0 ： 不显示
     */
    private List<Integer> hot_flame;

    private int lasted_shop; //1:最新铺

    public int getLasted_shop() {
        return lasted_shop;
    }

    public void setLasted_shop(int lasted_shop) {
        this.lasted_shop = lasted_shop;
    }

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public String getCommend_img() {
        return commend_img;
    }

    public String getComment() {
        return comment;
    }

    public String getDianping_tag() {
        // optString turns a JSON null into the text "null", which is mapped to "" here and written
        // back to the field. The separator is always appended: "null" returns " · " and a tag of
        // "餐饮" returns "餐饮 · ".
        if (dianping_tag.equals("null")) {
            dianping_tag = "";
        }
        return dianping_tag + " · ";
    }

    public void setDianping_tag(String dianping_tag) {
        this.dianping_tag = dianping_tag;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommend_img(String commend_img) {
        this.commend_img = commend_img;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    private String commend_img; //新评论字段
    private String info; //新评论字段

    public int getIs_certified() {
        return is_certified;
    }

    public void setIs_certified(int is_certified) {
        this.is_certified = is_certified;
    }

    private int is_certified;

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    private String districtName;
    private String areaName;

    /**
     * Returns the hongbao "type" text set by the constructor; null when no hongbao object was
     * parsed.
     */
    public String geHBtype() {
        return hbType;
    }

    public void setHBtype(String hbType) {
        this.hbType = hbType;
    }

    public String geHBdesc() {
        return hbDesc;
    }

    public void setHBdesc(String hbDesc) {
        this.hbDesc = hbDesc;
    }

    private String hbType;
    private String hbDesc;

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    /**
     * Any non-zero value counts as true: 0 gives false and 1 or 2 give true, matching the field's
     * note that non-zero means transfer.
     */
    public boolean getIs_rollout() {
        return is_rollout != 0;
    }

    public void setIs_rollout(int is_rollout) {
        this.is_rollout = is_rollout;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    private int imgCount;
    private int iscollect;       //是否收藏过此铺子 1：是 ，0：否
    private int is_rollout;//是否出租，0=出租 ，！=转让


    public PanoramaBean getPanorama() {
        return panorama;
    }

    public void setPanorama(PanoramaBean panorama) {
        this.panorama = panorama;
    }

    private PanoramaBean panorama;


    /**
     * Sets lock_status, which the constructor fills from "lock_status" and getLock_status returns.
     */
    public void setLockStatu(int staus) {
        this.lock_status = staus;
    }

    public void setLookTime(String look) {
        this.look_time = look;
    }

    /**
     * 广告语配置信息
     */
    private AdConfigBean ad_config;

    /**
     * Gson fills title, url and imgurl from the JSON keys of the same names; it is an inner class
     * tied to the enclosing bean.
     */
    public class AdConfigBean implements Serializable {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        private String imgurl;
    }
}
