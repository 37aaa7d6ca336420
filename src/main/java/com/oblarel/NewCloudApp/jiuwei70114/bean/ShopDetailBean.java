/*
 * Turns one JSON object into a serializable record of a listing, filling all of its fields in a
 * single constructor pass. Plain keys are copied with optString and optInt, so an absent key
 * leaves an empty string or a zero. Each optional section has its own presence check and its own
 * try/catch, so a malformed section prints its stack trace and leaves its field null while the
 * rest of the record still fills. Several lists are stored twice: once as parsed, and once as a
 * single string joined from that list just after it is set. Non-static inner classes either parse
 * a small sub-object or, in three helper cases, write straight back into the enclosing record from
 * their constructors.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BuildBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BusiBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.CommentDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.EquipmentBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.FoundationBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.HotShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.JichuBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.LeaseBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.LocationBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PayBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.ProfitBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.RolloutBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.TimeLineBeen;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.TransBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.VipDesBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ImageBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.QuesBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON constructor is the only one declared, so instances come from a JSONObject or from Java
 * deserialization. Setters are plain assignments. Calling one later replaces the parsed value but
 * does not re-derive the joined strings, such as licenseType, that were built from it.
 */
public class ShopDetailBean implements Serializable {

    /**
     * Most of these text fields are copied with optString from the JSON key of the same name.
     * optString returns an empty string, never null, so after construction they can be empty but
     * not null.
     */
    private String id;
    private String title;
    private String ctitle;
    private CityBean city;
    private AreaBean area;
    private DistrictBean district;
    private String street;
    private String districts;
    private String desc;
    private String transfer_content;
    private String info_type;
    private String contact;
    private String tel;
    private String tel_other;
    private String main_img;
    private String steward_pic;
    private String shop_type;
    private String property_type;
    private String floor_num;
    private String block;
    private String address;
    private String reportIsshow;
    private String vip_address;
    private String cbusiness;
    private String current_business;
    /**
     * Filled with optInt, which falls back to 0 when the key is absent or its value is not
     * numeric.
     */
    private int status;
    private int lasted_shop;
    private String created_at;
    private String updated_at;
    private String sex;
    private String introduce;
    private String shop_area;
    private String usage_area;
    private String wide;
    private String floor_height;
    private String money_addition;
    private String money_stream;
    private String state;
    private String sale_state;
    private String agreement;
    private String long_agreement;
    private String lease_surplus;
    private String naked_light;
    private String deposit;
    private String property_right;
    private String shop_review_avatar;
    private String shop_review;
    private String bussiness_range;
    private String can_food;
    private String license;
    private String loop;
    private String source_id;
    private PanoramaBean panorama;
    private String sign_date;
    private String cost_before_value;
    private String green_belt;
    private String cost_fenqi;
    private String checksee;
    private String see_state;
    private String see_leave;
    private String level;
    private String iscollect;
    /**
     * moneyType, isAgreement, licenseType and superior are not read from keys of their own. Each
     * is JsonUtil.jointStrs applied to the matching list (money_type, is_agreement, license_type,
     * superiority) right after that list is stored. They reflect the list only as it stood during
     * construction.
     */
    private String moneyType;
    private String isAgreement;
    private String licenseType;
    private String superior;
    private ReportBean report;
    /**
     * String lists built from JSON arrays. Most come from JsonUtil.parseList on the key of the
     * same name. money_type and superiority are built inside MoneyTypeBean and SuperiorityBean,
     * license_type is built through JsonUtil.freakJSON on an object, and equipment comes from the
     * first element of xinxi.peitao.
     */
    private List<String> business_type;
    private List<String> money_type;
    private List<String> equipment;
    private List<String> superiority;
    private List<String> is_agreement;
    private List<String> license_imgs;
    private List<String> license_type;
    private List<String> money;
    private List<String> shading;
    private List<String> shop_usage_area;
    private List<String> pay_by;
    private List<String> day_money;
    private List<String> cost;
    /**
     * images, question and the later vip_desc are each built by KeyValueUtil.parseArray from a
     * top-level array, and only when its guard passes. Otherwise they stay null.
     */
    private List<ImageBean> images;
    private List<QuesBean> question;
    private List<AutoTagBean> autotag;
    /**
     * Set from the entries of xinxi.linpu, chosen by the text of each entry's field value, not by
     * a key of their own.
     */
    private HotShopBean hotShopBean;
    /**
     * Filled by Gson from the every_data value through a TypeToken, so its elements are
     * EveryDataBean objects built by reflection.
     */
    private List<EveryDataBean> everyDataList;
    /**
     * Parsed by Gson from the text of the lock_info sub-object. It has a getter but no setter, so
     * the constructor is what fills it.
     */
    private LockInfo lock_info;
    /**
     * These section lists map the server's grouping onto fields. From feiyong: jichu goes to
     * jichuBeen, zuyue to leaseBeen, zhuanrang to transBeen. From xinxi: jingying goes to
     * busiBeen, weizhi to locationBeen, wuye to buildBeen. At top level: dianping goes to
     * commentDetailBeen, timeline to timeLineBeen, rollout to rolloutBeen, rollout_shop to
     * fineShopsBeen.
     */
    private List<BuildBean> buildBeen;
    private List<BusiBean> busiBeen;
    private List<JichuBean> jichuBeen;
    private List<LocationBean> locationBeen;
    private List<PayBean> payBeen;
    private List<LeaseBean> leaseBeen;
    private List<TransBean> transBeen;
    private List<NearShopBean> nearShopBeen;
    private List<CommentDetailBean> commentDetailBeen;
    private List<FoundationBean> foundationBeen;
    private List<TimeLineBeen> timeLineBeen;
    private List<ProfitBean> profitBeen;
    private List<FineShopsBean> fineShopsBeen;
    private List<RolloutBean> rolloutBeen;
    /**
     * Built from the loc object without a presence check. When the key is missing, getJSONObject
     * throws, the exception is caught, and loc stays null.
     */
    private LocBean loc;

    private VideoBean video;

    /**
     * Returns the value that setShop_video stored, which the constructor reads from the has_video
     * key.
     */
    public String getHas_video() {
        return has_video;
    }

    public List<String> getPay_by() {
        return pay_by;
    }

    public void setPay_by(List<String> pay_by) {
        this.pay_by = pay_by;
    }

    public LockInfo getLock_info() {
        return lock_info;
    }

    /**
     * Writes the has_video field despite its name. The constructor passes
     * json.optString("has_video") here, so an absent key stores an empty string.
     */
    public void setShop_video(String shop_video) {
        this.has_video=shop_video;
    }

    /**
     * Set by Gson only when the vip_info guard passes, and left null otherwise. There is no
     * setter.
     */
    private VipMyInfoBean vip_info;

    public VideoBean getVideo() {
        return video;
    }

    /**
     * Replaces video with a fresh Gson parse of the given text. The constructor passes
     * optString("video"), so an absent key yields an empty string, for which Gson returns null and
     * video stays null.
     */
    public void setVideoBean(String videoJson) {
        Gson gson = new Gson();
        VideoBean videoBean = gson.fromJson(videoJson, VideoBean.class);
        this.video = videoBean;
    }



    public int getSeed() {
        return seed;
    }

    public void setSeed(int seed) {
        this.seed = seed;
    }

    /**
     * Set only when the seed guard in the constructor passes; otherwise it keeps the default 0.
     */
    private int seed;

    /**
     * Read with optInt, so a missing key gives 0.
     */
    private int is_valid;

    public int getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    /**
     * top comes from the top-level top key. view_num, see_num and call_num come from the nested
     * hot object. All four stay 0 when their source is absent.
     */
    private int top;
    private int view_num;
    private int see_num;
    private int call_num;

    /**
     * Holds the has_video text; setShop_video fills it and getHas_video reads it.
     */
    private String has_video;

    /**
     * Runs three kinds of step in a fixed order: plain key copies, then guarded optional sections,
     * then objects read with getJSONObject, whose absence is caught. Most try blocks catch
     * JSONException; a few catch any Exception. In every case the catch only prints the trace, so
     * the caller receives a partly filled record rather than an error. Where a joined string is
     * derived from a list, the list setter must run first, because the joined value is read back
     * through the list getter.
     */
    public ShopDetailBean(JSONObject json) {
        setId(json.optString("id"));
        setCost_fenqi(json.optString("cost_fenqi"));
        setTitle(json.optString("title"));
        setCtitle(json.optString("ctitle"));
        setStreet(json.optString("street"));
        setTransfer_content(json.optString("transfer_content"));
        setInfo_type(json.optString("info_type"));
        setContact(json.optString("contact"));
        setDistricts(json.optString("districts"));
        setDesc(json.optString("desc"));
        setTel(json.optString("tel"));
        // optInt yields 0 when is_valid is missing or not a number.
        setIs_valid(json.optInt("is_valid"));
        setTel_other(json.optString("tel_other"));
        setShop_area(json.optString("shop_area"));
        // The has_video key is stored through setShop_video, not through a setter named after
        // has_video.
        setShop_video(json.optString("has_video"));
        setMain_img(json.optString("main_img"));
        setSteward_pic(json.optString("steward_pic"));
        setShop_type(json.optString("shop_type"));
        setProperty_type(json.optString("property_type"));
        setFloor_num(json.optString("floor_num"));
        setBlock(json.optString("block"));
        setAddress(json.optString("address"));
        setReportIsshow(json.optString("reportIsshow"));
        setVip_address(json.optString("vip_address"));
        setCbusiness(json.optString("cbusiness"));
        setCurrent_business(json.optString("current_business"));
        setStatus(json.optInt("status"));
        setCreated_at(json.optString("created_at"));
        setUpdated_at(json.optString("updated_at"));
        setLasted_shop(json.optInt("lasted_shop"));
        // vplevel and is_rollout are ints declared near the end of the class. Field position does
        // not matter, since the setters run after all fields are initialised to defaults.
        setVplevel(json.optInt("vplevel"));
        setIs_rollout(json.optInt("is_rollout"));
        setIntroduce(json.optString("introduce"));
        setSex(json.optString("sex"));
        setUsage_area(json.optString("usage_area"));
        setWide(json.optString("wide"));
        setFloor_height(json.optString("floor_height"));
        setMoney_addition(json.optString("money_addition"));
        setMoney_stream(json.optString("money_stream"));
        setState(json.optString("state"));
        setSale_state(json.optString("sale_state"));
        setAgreement(json.optString("agreement"));
        setLease_surplus(json.optString("lease_surplus"));
        setLong_agreement(json.optString("long_agreement"));
        setNaked_light(json.optString("naked_light"));
        // pay_by is one of the lists produced by JsonUtil.parseList outside any try, like money,
        // shop_usage_area, day_money and cost below.
        setPay_by(JsonUtil.parseList(json, "pay_by"));
        setDeposit(json.optString("deposit"));
        setProperty_right(json.optString("property_right"));
        setShop_review(json.optString("shop_review"));
        setShop_review_avatar(json.optString("shop_review_avatar"));
        setTop(json.optInt("top"));
        setCan_food(json.optString("can_food"));
        setLicense(json.optString("license"));
        setLoop(json.optString("loop"));
        setSource_id(json.optString("source_id"));
        setSign_date(json.optString("sign_date"));
        setCost_before_value(json.optString("cost_before_value"));
        setGreen_belt(json.optString("green_belt"));
        setMoney(JsonUtil.parseList(json, "money"));
        setShop_usage_area(JsonUtil.parseList(json, "shop_usage_area"));
        setDay_money(JsonUtil.parseList(json, "day_money"));
        setCost(JsonUtil.parseList(json, "cost"));
        setChecksee(json.optString("checksee"));
        setSee_state(json.optString("see_state"));
        setLevel(json.optString("level"));
        setIscollect(json.optString("iscollect"));
        // A missing attentionCount key leaves 0.
        setAttentionCount(json.optInt("attentionCount"));
        // Unlike the other text fields, see_leave falls back to "0" rather than an empty string
        // when its key is absent.
        setSee_leave(json.optString("see_leave","0"));
        setVideoBean(json.optString("video"));
        // license_imgs is parsed inside a try that catches any Exception. A failure here leaves
        // license_imgs null and does not stop the rest of the constructor.
        try {
            setLicense_imgs(JsonUtil.parseList(json, "license_imgs"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each block of this form runs only when JsonUtil.isNull(json, key) returns true. Inside,
        // getJSONArray throws JSONException if the value is not an array; that is printed, and the
        // field stays null.
        if (JsonUtil.isNull(json, "vip_desc")) {
            try {
                setVip_desc(KeyValueUtil.parseArray(json.getJSONArray("vip_desc"), VipDesBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (JsonUtil.isNull(json, "images")) {
            try {
                setImages(KeyValueUtil.parseArray(json.getJSONArray("images"), ImageBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (JsonUtil.isNull(json, "question")) {
            try {
                setQuestion(KeyValueUtil.parseArray(json.getJSONArray("question"), QuesBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Gson reads the sub-object's text and fills LockInfo's status, lock_con and unlock_con by
        // field name. Keys it does not find leave 0 or null.
        if (JsonUtil.isNull(json, "lock_info")) {
            lock_info = new Gson().fromJson(json.optString("lock_info"), LockInfo.class);
        }
        if (JsonUtil.isNull(json, "vip_info")) {
            vip_info = new Gson().fromJson(json.optString("vip_info"), VipMyInfoBean.class);
        }
        if (JsonUtil.isNull(json, "every_data")) {
            // The anonymous TypeToken subclass carries the full List<EveryDataBean> type to Gson.
            // Erasure would otherwise hide the element type, and Gson would produce untyped maps
            // instead of EveryDataBean objects.
            everyDataList = new Gson().fromJson(json.optString("every_data"), new TypeToken<List<EveryDataBean>>() {
            }.getType());
        }
        // Unlike is_valid, seed is written only under the guard, so when the guard fails it keeps
        // its previous value, the default 0.
        if (JsonUtil.isNull(json, "seed")) {
            seed = json.optInt("seed");
        }
        // The hongbao sub-object is flattened into three fields: its type, url and desc keys go to
        // hbType, hbUrl and hbDesc. Sub-keys that are missing become empty strings.
        if (JsonUtil.isNull(json, "hongbao")) {//红包连接
            try {
                JSONObject object = json.getJSONObject("hongbao");
                setHBtype(object.optString("type"));
                setHbUrl(object.optString("url"));
                setHBdesc(object.optString("desc"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Maps the hepu_manager keys staff_name, staff_picture and serve_sum to hepu_name,
        // hepu_picture and hepu_sum.
        if (JsonUtil.isNull(json, "hepu_manager")) {//合铺
            try {
                JSONObject object = json.getJSONObject("hepu_manager");
                setHepu_name(object.optString("staff_name"));
                setHepu_picture(object.optString("staff_picture"));
                setHepu_sum(object.optString("serve_sum"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Copies counter_operate and counter_wane from the counter sub-object into counterOperate
        // and counterWane as text.
        if (JsonUtil.isNull(json, "counter")) {//计数数据
            try {
                JSONObject object = json.getJSONObject("counter");
                setCounterOperate(object.optString("counter_operate"));
                setCounterWane(object.optString("counter_wane"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // license_type arrives as an object, and JsonUtil.freakJSON turns it into a list. The next
        // line joins that list by reading it back through getLicense_type, so the order of the two
        // lines matters. If getJSONObject throws, both fields stay null.
        if (JsonUtil.isNull(json, "license_type")) {
            try {
                setLicense_type(JsonUtil.freakJSON(json.getJSONObject("license_type")));
                setLicenseType(JsonUtil.jointStrs(getLicense_type()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Each dianping element becomes one CommentDetailBean in commentDetailBeen.
        if (JsonUtil.isNull(json, "dianping")) {
            try {
                setCommentDetailBeen(KeyValueUtil.parseArray(json.getJSONArray("dianping"), CommentDetailBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (JsonUtil.isNull(json, "timeline")) {
            try {
                setTimeLineBeen(KeyValueUtil.parseArray(json.getJSONArray("timeline"), TimeLineBeen.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Same two-step pattern as license_type: is_agreement is stored as a list, then joined
        // into isAgreement. Here any Exception is caught.
        if (JsonUtil.isNull(json, "is_agreement")) {
            try {
                setIs_agreement(JsonUtil.parseList(json, "is_agreement"));
                setIsAgreement(JsonUtil.jointStrs(getIs_agreement()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Checked with json.has rather than JsonUtil.isNull. One try covers all three sub-arrays,
        // so an exception in an earlier one skips the later ones. For example, if jichu is a valid
        // array and zuyue is a string, jichuBeen is set while leaseBeen and transBeen stay null.
        if (json.has("feiyong")) {
            try {
                JSONObject object = json.getJSONObject("feiyong");

                if (JsonUtil.isNull(object, "jichu")) {
                    setJichuBeen(KeyValueUtil.parseArray(object.getJSONArray("jichu"), JichuBean.class));
                }
                if (JsonUtil.isNull(object, "zuyue")) {
                    setLeaseBeen(KeyValueUtil.parseArray(object.getJSONArray("zuyue"), LeaseBean.class));
                }
                if (JsonUtil.isNull(object, "zhuanrang")) {
                    setTransBeen(KeyValueUtil.parseArray(object.getJSONArray("zhuanrang"), TransBean.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Follows the same single-try pattern as feiyong. A JSONException in jingying, weizhi,
        // wuye, peitao or linpu skips every sub-key after it, in that order.
        if (json.has("xinxi")) {
            try {
                JSONObject object = json.getJSONObject("xinxi");

                if (JsonUtil.isNull(object, "jingying")) {
                    setBusiBeen(KeyValueUtil.parseArray(object.getJSONArray("jingying"), BusiBean.class));

                }
                if (JsonUtil.isNull(object, "weizhi")) {
                    setLocationBeen(KeyValueUtil.parseArray(object.getJSONArray("weizhi"), LocationBean.class));

                }
                if (JsonUtil.isNull(object, "wuye")) {
                    setBuildBeen(KeyValueUtil.parseArray(object.getJSONArray("wuye"), BuildBean.class));
                }
                if (JsonUtil.isNull(object, "peitao")) {
                    // Only the first EquipmentBean of the peitao array is used, and its getValue()
                    // list becomes equipment. Any later elements are dropped.
                    setEquipment(KeyValueUtil.parseArray(object.getJSONArray("peitao"), EquipmentBean.class).get(0).getValue());
                }

                // Each linpu entry is classified by a substring test on its field text, with
                // hot_shop checked before neighbor. An entry whose field contains both goes to the
                // hot-shop branch, and entries matching neither are ignored. A later matching
                // entry overwrites an earlier one of the same kind.
                if (JsonUtil.isNull(object, "linpu")) {
                    JSONArray array = object.getJSONArray("linpu");
                    int size = array.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String field = obj.optString("field");
                        if (field.contains("hot_shop")) {
                            setHotShopBean(new HotShopBean(obj));
                        } else if (field.contains("neighbor")) {
                            // A fresh list is built for each neighbor entry. If key is not an
                            // array, getJSONArray throws and the whole xinxi block ends. An empty
                            // key array still sets an empty list, not null.
                            List<NearShopBean> list = new ArrayList<>();
                            JSONArray key = obj.getJSONArray("key");
                            int size1 = key.length();
                            if (size1 > 0) {
                                for (int k = 0; k < size1; k++) {
                                    list.add(new NearShopBean(key.getJSONObject(k)));
                                }
                            }
                            setNearShopBeen(list);
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Unguarded. getJSONObject throws JSONException when panorama is missing or is not an
        // object, and the catch leaves panorama null.
        try {
            setPanorama(new PanoramaBean(json.getJSONObject("panorama")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The MoneyTypeBean object is created only for its side effect and then discarded.
            // Because it is a non-static inner class, its constructor calls this record's
            // setMoney_type and setMoneyType.
            new MoneyTypeBean(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Like MoneyTypeBean, this writes superiority and its joined form superior onto this
            // record; the helper object itself is not kept.
            new SuperiorityBean(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads the four counters from the hot sub-object with an explicit fallback of 0. The same
        // zero is what the fields hold if hot is absent.
        if (json.has("hot")) {
            try {
                JSONObject object = json.getJSONObject("hot");

                setView_num(object.optInt("view_num", 0));
                setSee_num(object.optInt("see_num", 0));
                setCall_num(object.optInt("call_num", 0));
                setPeipu_num(object.optInt("peipu_num", 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // json.has only checks that the key exists. If city is present but not an object,
        // getJSONObject throws and city stays null.
        if (json.has("city")) {
            try {
                setCity(new CityBean(json.getJSONObject("city")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (json.has("shading")) {
            // shading is parsed without a try, unlike license_imgs, so an exception thrown here is
            // not caught by this constructor.
            setShading(JsonUtil.parseList(json, "shading"));
        }
        if (json.has("area")) {
            try {
                setArea(new AreaBean(json.getJSONObject("area")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (json.has("district")) {
            try {
                setDistrict(new DistrictBean(json.getJSONObject("district")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Unguarded. The new AutoTagBean is used only to call parseJSON on the autotag object, and
        // the results are copied into a new list. A missing autotag key throws JSONException and
        // leaves autotag null.
        try {
            List<AutoTagBean> atlst = new ArrayList<>();
            atlst.addAll(new AutoTagBean().parseJSON(json.getJSONObject("autotag")));
            setAutotag(atlst);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // report is built as a ReportBean only when its guard passes and the value is an object.
        if (JsonUtil.isNull(json, "report")) {
            try {
                setReport(new ReportBean(json.getJSONObject("report")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (json.has("rollout_shop")) {
            try {
                // FineShopsBean.parseJSON turns the rollout_shop array into fineShopsBeen. It is
                // guarded only by key presence.
                setFineShopsBeen(FineShopsBean.parseJSON(json.getJSONArray("rollout_shop")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // rollout and rollout_shop fill separate fields: rolloutBeen holds RolloutBean elements
        // and fineShopsBeen holds FineShopsBean elements.
        if (JsonUtil.isNull(json, "rollout")) {
            try {
                setRolloutBeen(KeyValueUtil.parseArray(json.getJSONArray("rollout"), RolloutBean.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // A loc object present without lon or lat keys gives NaN coordinates, because
            // optDouble falls back to NaN.
            setLoc(new LocBean(json.getJSONObject("loc")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The final step. BusinessTypeBean joins the business_type array and stores the result
            // in bussiness_range on this record.
            new BusinessTypeBean(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the single joined string that BusinessTypeBean built from the business_type key, not
     * a list.
     */
    public String getBussiness_range() {
        return bussiness_range;
    }

    public void setBussiness_range(String bussiness_range) {
        this.bussiness_range = bussiness_range;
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

    /**
     * Null when the autotag object was missing or failed to parse; otherwise a list owned by this
     * record.
     */
    public List<AutoTagBean> getAutotag() {
        return autotag;
    }

    public List<QuesBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuesBean> question) {
        this.question = question;
    }

    public void setAutotag(List<AutoTagBean> autotag) {
        this.autotag = autotag;
    }

    /**
     * The list built by SuperiorityBean, which copies JsonUtil.parseList's result into a new
     * ArrayList before storing it.
     */
    public List<String> getSuperiority() {
        return superiority;
    }

    public void setSuperiority(List<String> superiority) {
        this.superiority = superiority;
    }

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

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public String getTransfer_content() {
        return transfer_content;
    }

    public void setTransfer_content(String transfer_content) {
        this.transfer_content = transfer_content;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public DistrictBean getDistrict() {
        return district;
    }

    public void setDistrict(DistrictBean district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public String getInfo_type() {
        return info_type;
    }

    public String getContact() {
        return contact;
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

    public String getTel_other() {
        return tel_other;
    }

    public void setTel_other(String tel_other) {
        this.tel_other = tel_other;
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

    public String getSteward_pic() {
        return steward_pic;
    }

    public void setSteward_pic(String steward_pic) {
        this.steward_pic = steward_pic;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(String floor_num) {
        this.floor_num = floor_num;
    }

    /**
     * Null unless the vip_info guard passed during construction.
     */
    public VipMyInfoBean getVip_info() {
        return vip_info;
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

    public String getReportIsshow() {
        return reportIsshow;
    }

    public void setReportIsshow(String reportIsshow) {
        this.reportIsshow = reportIsshow;
    }

    public String getCbusiness() {
        return cbusiness;
    }

    public void setCbusiness(String cbusiness) {
        this.cbusiness = cbusiness;
    }

    public String getCurrent_business() {
        return current_business;
    }

    public void setCurrent_business(String current_business) {
        this.current_business = current_business;
    }

    public String getVip_address() {
        return vip_address;
    }

    public void setVip_address(String vip_address) {
        this.vip_address = vip_address;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUsage_area() {
        return usage_area;
    }

    public void setUsage_area(String usage_area) {
        this.usage_area = usage_area;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    public String getCost_fenqi() {
        return cost_fenqi;
    }

    public void setCost_fenqi(String cost_fenqi) {
        this.cost_fenqi = cost_fenqi;
    }

    public String getFloor_height() {
        return floor_height;
    }

    public void setFloor_height(String floor_height) {
        this.floor_height = floor_height;
    }

    public String getMoney_addition() {
        return money_addition;
    }

    public void setMoney_addition(String money_addition) {
        this.money_addition = money_addition;
    }

    public String getMoney_stream() {
        return money_stream;
    }

    public void setMoney_stream(String money_stream) {
        this.money_stream = money_stream;
    }

    /**
     * Null when loc was missing; see LocBean for what happens when the object lacks coordinates.
     */
    public LocBean getLoc() {
        return loc;
    }

    public void setLoc(LocBean loc) {
        this.loc = loc;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSale_state() {
        return sale_state;
    }

    public void setSale_state(String sale_state) {
        this.sale_state = sale_state;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getLease_surplus() {
        return lease_surplus;
    }

    public void setLease_surplus(String lease_surplus) {
        this.lease_surplus = lease_surplus;
    }

    public String getLong_agreement() {
        return long_agreement;
    }

    public void setLong_agreement(String long_agreement) {
        this.long_agreement = long_agreement;
    }

    public String getNaked_light() {
        return naked_light;
    }

    public void setNaked_light(String naked_light) {
        this.naked_light = naked_light;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getCan_food() {
        return can_food;
    }

    public void setCan_food(String can_food) {
        this.can_food = can_food;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLoop() {
        return loop;
    }

    public void setLoop(String loop) {
        this.loop = loop;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public PanoramaBean getPanorama() {
        return panorama;
    }

    public void setPanorama(PanoramaBean panorama) {
        this.panorama = panorama;
    }

    public String getSign_date() {
        return sign_date;
    }

    public void setSign_date(String sign_date) {
        this.sign_date = sign_date;
    }

    public String getCost_before_value() {
        return cost_before_value;
    }

    public void setCost_before_value(String cost_before_value) {
        this.cost_before_value = cost_before_value;
    }

    public String getShop_review() {
        return shop_review;
    }

    public void setShop_review(String shop_review) {
        this.shop_review = shop_review;
    }

    public String getShop_review_avatar() {
        return shop_review_avatar;
    }

    public void setShop_review_avatar(String shop_review_avatar) {
        this.shop_review_avatar = shop_review_avatar;
    }

    public int getLasted_shop() {
        return lasted_shop;
    }

    public void setLasted_shop(int lasted_shop) {
        this.lasted_shop = lasted_shop;
    }

    public String getGreen_belt() {
        return green_belt;
    }

    public void setGreen_belt(String green_belt) {
        this.green_belt = green_belt;
    }

    public ReportBean getReport() {
        return report;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    public List<String> getMoney() {
        return money;
    }

    public void setMoney(List<String> money) {
        this.money = money;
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

    public List<String> getIs_agreement() {
        return is_agreement;
    }

    public void setIs_agreement(List<String> is_agreement) {
        this.is_agreement = is_agreement;
    }

    public List<String> getLicense_imgs() {
        return license_imgs;
    }

    public void setLicense_imgs(List<String> license_imgs) {
        this.license_imgs = license_imgs;
    }

    public List<String> getLicense_type() {
        return license_type;
    }

    public void setLicense_type(List<String> license_type) {
        this.license_type = license_type;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public List<String> getShading() {
        return shading;
    }

    public void setShading(List<String> shading) {
        this.shading = shading;
    }

    /**
     * Returns "0" rather than an empty string when the see_leave key was absent.
     */
    public String getSee_leave() {
        return see_leave;
    }

    public void setSee_leave(String see_leave) {
        this.see_leave = see_leave;
    }

    /**
     * Filled only from the hongbao sub-object. They stay null when that section is skipped, and
     * become empty strings when it is present but lacks a sub-key.
     */
    private String hbType;
    private String hbUrl;
    private String hbDesc;


    /**
     * The accessor names mix case: getHBtype and getHBdesc, but getHbUrl.
     */
    public String getHBtype() {
        return hbType;
    }


    public void setHBtype(String hbType) {
        this.hbType = hbType;
    }

    public String getHBdesc() {
        return hbDesc;
    }


    public void setHBdesc(String hbDesc) {
        this.hbDesc = hbDesc;
    }

    public String getHbUrl() {
        return hbUrl;
    }

    public void setHbUrl(String hbUrl) {
        this.hbUrl = hbUrl;
    }

    /**
     * Both are kept as text from the counter sub-object, not as numbers.
     */
    private String counterOperate;
    private String counterWane;

    public void setCounterWane(String counterWane) {
        this.counterWane = counterWane;
    }

    public String getCounterWane() {
        return counterWane;
    }

    /**
     * Kept as text from hepu_manager. hepu_sum comes from serve_sum and is not parsed as a number.
     */
    private String hepu_name;
    private String hepu_picture;
    private String hepu_sum;

    public String getHepu_name() {
        return hepu_name;
    }

    public void setHepu_name(String hepu_name) {
        this.hepu_name = hepu_name;
    }

    public String getHepu_picture() {
        return hepu_picture;
    }

    public void setHepu_picture(String hepu_picture) {
        this.hepu_picture = hepu_picture;
    }

    public String getHepu_sum() {
        return hepu_sum;
    }

    public void setHepu_sum(String hepu_sum) {
        this.hepu_sum = hepu_sum;
    }

    public void setCounterOperate(String counterOperate) {
        this.counterOperate = counterOperate;
    }

    public String getCounterOperate() {
        return counterOperate;
    }

    public void setTimeLineBeen(List<TimeLineBeen> timeLineBeen) {
        this.timeLineBeen = timeLineBeen;
    }

    public List<TimeLineBeen> getTimeLineBeen() {
        return timeLineBeen;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getTop() {
        return top;
    }

    /**
     * The list MoneyTypeBean stores, from which moneyType is joined.
     */
    public List<String> getMoney_type() {
        return money_type;
    }

    public void setMoney_type(List<String> money_type) {
        this.money_type = money_type;
    }

    /**
     * Holds only the value list of the first peitao element.
     */
    public List<String> getEquipment() {
        return equipment;
    }

    public void setEquipment(List<String> equipment) {
        this.equipment = equipment;
    }

    public List<String> getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(List<String> business_type) {
        this.business_type = business_type;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public int getSee_num() {
        return see_num;
    }

    public void setSee_num(int see_num) {
        this.see_num = see_num;
    }

    public int getCall_num() {
        return call_num;
    }

    public void setCall_num(int call_num) {
        this.call_num = call_num;
    }

    /**
     * Comes from hot.peipu_num, and is 0 when hot or the key is absent.
     */
    private int peipu_num;

    public int getPeipu_num() {
        return peipu_num;
    }

    public void setPeipu_num(int peipu_num) {
        this.peipu_num = peipu_num;
    }

    /**
     * A joined snapshot of license_type taken at construction. Later calls to setLicense_type do
     * not update it.
     */
    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getIsAgreement() {
        return isAgreement;
    }

    public void setIsAgreement(String isAgreement) {
        this.isAgreement = isAgreement;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getSuperior() {
        return superior;
    }

    public void setSuperior(String superior) {
        this.superior = superior;
    }

    public String getChecksee() {
        return checksee;
    }

    public void setChecksee(String checksee) {
        this.checksee = checksee;
    }

    public String getIscollect() {
        return iscollect;
    }

    public void setIscollect(String iscollect) {
        this.iscollect = iscollect;
    }

    /**
     * attentionCount is read with optInt, so a missing key leaves 0.
     */
    private int attentionCount;

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public List<LocationBean> getLocationBeen() {
        return locationBeen;
    }

    public void setLocationBeen(List<LocationBean> locationBeen) {
        this.locationBeen = locationBeen;
    }

    public String getSee_state() {
        return see_state;
    }

    public void setSee_state(String see_state) {
        this.see_state = see_state;
    }

    public List<BuildBean> getBuildBeen() {
        return buildBeen;
    }

    public void setBuildBeen(List<BuildBean> buildBeen) {
        this.buildBeen = buildBeen;
    }

    public List<BusiBean> getBusiBeen() {
        return busiBeen;
    }

    public void setBusiBeen(List<BusiBean> busiBeen) {
        this.busiBeen = busiBeen;
    }

    public List<JichuBean> getJichuBeen() {
        return jichuBeen;
    }

    public void setJichuBeen(List<JichuBean> jichuBeen) {
        this.jichuBeen = jichuBeen;
    }

    public List<PayBean> getPayBeen() {
        return payBeen;
    }

    public void setPayBeen(List<PayBean> payBeen) {
        this.payBeen = payBeen;
    }

    public List<LeaseBean> getLeaseBeen() {
        return leaseBeen;
    }

    public void setLeaseBeen(List<LeaseBean> leaseBeen) {
        this.leaseBeen = leaseBeen;
    }

    public List<TransBean> getTransBeen() {
        return transBeen;
    }

    public void setTransBeen(List<TransBean> transBeen) {
        this.transBeen = transBeen;
    }

    /**
     * Holds the list from the last linpu entry whose field contains neighbor, or null if there was
     * none.
     */
    public List<NearShopBean> getNearShopBeen() {
        return nearShopBeen;
    }

    public void setNearShopBeen(List<NearShopBean> nearShopBeen) {
        this.nearShopBeen = nearShopBeen;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Holds the bean from the last linpu entry whose field contains hot_shop, or null if there was
     * none.
     */
    public HotShopBean getHotShopBean() {
        return hotShopBean;
    }

    public void setHotShopBean(HotShopBean hotShopBean) {
        this.hotShopBean = hotShopBean;
    }

    public List<ProfitBean> getProfitBeen() {
        return profitBeen;
    }

    public void setProfitBeen(List<ProfitBean> profitBeen) {
        this.profitBeen = profitBeen;
    }

    public List<FoundationBean> getFoundationBeen() {
        return foundationBeen;
    }

    public void setFoundationBeen(List<FoundationBean> foundationBeen) {
        this.foundationBeen = foundationBeen;
    }

    public List<CommentDetailBean> getCommentDetailBeen() {
        return commentDetailBeen;
    }

    public void setCommentDetailBeen(List<CommentDetailBean> commentDetailBeen) {
        this.commentDetailBeen = commentDetailBeen;
    }

    public List<String> getShop_usage_area() {
        return shop_usage_area;
    }

    public void setShop_usage_area(List<String> shop_usage_area) {
        this.shop_usage_area = shop_usage_area;
    }

    public List<FineShopsBean> getFineShopsBeen() {
        return fineShopsBeen;
    }

    public void setFineShopsBeen(List<FineShopsBean> fineShopsBeen) {
        this.fineShopsBeen = fineShopsBeen;
    }

    /**
     * Null when every_data failed its guard; otherwise elements come from Gson reflection.
     */
    public List<EveryDataBean> getEveryDataList() {
        return everyDataList;
    }

    public void setEveryDataList(List<EveryDataBean> everyDataList) {
        this.everyDataList = everyDataList;
    }

    public List<RolloutBean> getRolloutBeen() {
        return rolloutBeen;
    }

    public void setRolloutBeen(List<RolloutBean> rolloutBeen) {
        this.rolloutBeen = rolloutBeen;
    }

    public List<VipDesBean> getVip_desc() {
        return vip_desc;
    }

    public void setVip_desc(List<VipDesBean> vip_desc) {
        this.vip_desc = vip_desc;
    }

    /**
     * Filled from the vip_desc array through KeyValueUtil.parseArray when that guard passes.
     */
    private List<VipDesBean> vip_desc;

    /**
     * Both are filled with optInt, so a missing or non-numeric key gives 0.
     */
    private int is_rollout;
    private int vplevel;

    public int getIs_rollout() {
        return is_rollout;
    }

    public void setIs_rollout(int is_rollout) {
        this.is_rollout = is_rollout;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to its enclosing record
     * and is created through one. Java serialization of an instance also serializes that record. A
     * null argument leaves id and name null.
     */
    public class CityBean implements Serializable {
        private String id;
        private String name;

        public CityBean(JSONObject json) {
            if (json == null) return;
            setName(json.optString("name"));
            setId(json.optString("id"));
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Has the same shape as CityBean and is built from the area object.
     */
    public class AreaBean implements Serializable {
        private String id;
        private String name;

        public AreaBean(JSONObject json) {
            if (json == null) return;
            setName(json.optString("name"));
            setId(json.optString("id"));
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    //商圈
    public class DistrictBean implements Serializable {
        private String id;
        private String name;

        /**
         * Reads the district object's name and id. A null argument returns at once with both
         * fields left null.
         */
        public DistrictBean(JSONObject json) {
            if (json == null) return;
            setName(json.optString("name"));
            setId(json.optString("id"));
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }


    /**
     * Keeps no state of its own. Its constructor copies the superiority list into a new ArrayList,
     * stores it on the enclosing record, and then joins it into superior through the getter, so it
     * must run after the list is set.
     */
    public class SuperiorityBean implements Serializable {
        public SuperiorityBean(JSONObject json) {
            List<String> list = new ArrayList<>();
            list.addAll(JsonUtil.parseList(json, "superiority"));
            setSuperiority(list);
            setSuperior(JsonUtil.jointStrs(getSuperiority()));
        }
    }

    /**
     * Works the same way as SuperiorityBean, for money_type and moneyType.
     */
    public class MoneyTypeBean implements Serializable {
        public MoneyTypeBean(JSONObject json) {
            List<String> list = new ArrayList<>();
            list.addAll(JsonUtil.parseList(json, "money_type"));
            setMoney_type(list);
            setMoneyType(JsonUtil.jointStrs(getMoney_type()));
        }
    }

    /**
     * Its package-private constructor joins business_type into bussiness_range on the enclosing
     * record and stores no list.
     */
    public class BusinessTypeBean implements Serializable {
        BusinessTypeBean(JSONObject json) {
            List<String> list = new ArrayList<>();
            list.addAll(JsonUtil.parseList(json, "business_type"));
            setBussiness_range(JsonUtil.jointStrs(list));
        }
    }

    /**
     * optDouble falls back to NaN for a missing key, while a null argument skips both setters and
     * leaves 0.0. For example, {"lon":121.5} gives lon 121.5 and lat NaN.
     */
    public class LocBean implements Serializable {
        public LocBean(JSONObject json) {
            if (json != null) {
                setLon(json.optDouble("lon"));
                setLat(json.optDouble("lat"));
            }
        }

        private double lon;
        private double lat;

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    /**
     * Has no constructor or setters. Gson fills these fields by reflection from lock_info keys of
     * the same names, and missing keys leave 0 or null.
     */
    public class LockInfo implements Serializable {
        //状态
        private int status;
        //锁定后提示
        private String lock_con;
        //解锁提示
        private String unlock_con;

        public int getStatus() {
            return status;
        }

        public String getLock_con() {
            return lock_con;
        }

        public String getUnlock_con() {
            return unlock_con;
        }
    }

    /**
     * Built only by Gson from the elements of every_data. count stays text, while index must be
     * numeric in the JSON for Gson to read it into an int.
     */
    public class EveryDataBean implements Serializable {
        private String count;
        private String title;
        private int index;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

}
