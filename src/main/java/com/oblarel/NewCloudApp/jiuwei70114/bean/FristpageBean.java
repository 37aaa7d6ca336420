/*
 * Turns the home-page response into one object: the constructor takes the raw JSON text, opens its
 * "data" object and copies counters, texts and lists into fields that callers read through
 * getters. Lists arrive by three routes: the parse helpers on FineShopsBean, BannerBean and
 * MediaStoryBean, Gson for the brand, icon and staff arrays, and the local parseJSON for the
 * self-run shop descriptions. All parsing runs inside one try block, so a JSONException stops it
 * at that point, keeping fields already set and leaving later ones at their defaults. The static
 * fineShopsBeen list is shared by every instance and is not touched by the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页bean
 */
public class FristpageBean implements Serializable {

    /**
     * Key of the object that wraps every home-page field; the constructor reads it with
     * getJSONObject, so a missing or non-object "data" throws at once and leaves the whole bean at
     * its defaults.
     */
    public static final String DATA = "data";
    /**
     * Static, so one list is shared by all instances and outlives each of them; only
     * setFineShopsBeen writes it.
     */
    public static List<FineShopsBean> fineShopsBeen;

    /**
     * Returns null when the response had no "icons" key or Gson produced null for it.
     */
    public List<IconBean> getIconBeanList() {
        return iconBeanList;
    }

    /**
     * 自营店铺编辑的文本详情
     */
    private ArrayList<Desc> self_shop_des;

    /**
     * Null unless the response carried "self_shop_des"; once that key is present the list exists,
     * and it is empty when the array is empty.
     */
    public ArrayList<Desc> getSelf_shop_des() {
        return self_shop_des;
    }

    /**
     * 自营店铺数量
     */
    private int shopcount;
    /**
     * 服务电话
     */
    private String service_tel;
    /**
     * 店铺趋势标题
     */
    private String trendWeek;
    /**
     * 店铺趋势文本
     */
    private String trendWeekText;
    /**
     * 转出店铺
     */
    private int zhuanchu_num;
    private int zhaopu_num;
    /**
     * 开店人数
     */
    private int kaidianren_num;
    /**
     * 新品店铺数量
     */
    private int nshop_count;
    private int shop_total;
    /**
     * 签约商铺的数量
     */
    private int shopqianyue;
    /**
     * 用户数量
     */
    private int usercount;
    /**
     * 所有店铺的总数量
     */
    private int shop_sum;
    /**
     * 品牌信息
     */
    List<CobrandBean> cobrandBeanList;
    /**
     * icon宫格信息
     */
    List<IconBean> iconBeanList;
    /**
     * 员工信息
     */
    List<StaffFristBean> staffBeanList;
    /**
     * 轮播图数据
     */
    List<BannerBean> bannerBeen;
    /**
     * 自营店铺
     */
    private List<FineShopsBean> zyShops;
    /**
     * 优选商铺数据
     */
    List<FineShopsBean> qualityBeen;
    /**
     * 视频故事数据
     */
    List<MediaStoryBean> storyBeen;

    /**
     * Expects the whole response text, not the inner "data" object. Each optInt call yields 0 for
     * a missing or non-numeric key and each optString yields an empty string for a missing key, so
     * absent scalars never abort the parse.
     */
    public FristpageBean(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject(DATA);
            if (TextUtils.isEmpty(jsonObject.toString())) {
                return;
            }
            this.setShopcount(jsonObject.optInt("shopcount"));
            this.setService_tel(jsonObject.optString("service_tel"));
            this.setTrendWeek(jsonObject.optString("trendWeek"));
            this.setTrendWeekText(jsonObject.optString("trendWeekText"));
            this.setNshop_count(jsonObject.optInt("nshop_count", 0));
            this.setShop_sum(jsonObject.optInt("shop_sum", 0));
            this.setZhaopu_num(jsonObject.optInt("zhaopu_num", 0));
            this.setZhuanchu_num(jsonObject.optInt("zhuanchu_num", 0));
            this.setKaidianren_num(jsonObject.optInt("kaidianren_num", 0));
            this.setShop_total(jsonObject.optInt("shop_total", 0));
            this.setUserCount(jsonObject.optInt("usercount", 0));
            this.setShopQianYue(jsonObject.optInt("shopqianyue", 0));

            //自营
            JSONObject self_jsonobject = jsonObject.optJSONObject("self_shop");
            // The nested self_shop.list is read first; a top-level "list" handled further down
            // replaces it.
            if (self_jsonobject != null) {
                // If self_shop exists but has no list array, zyShops is left unset here.
                JSONArray tmpArray1 = self_jsonobject.optJSONArray("list");
                if (tmpArray1 != null) {
                    this.setZyShops(FineShopsBean.parseJSON(tmpArray1));
                }
            }

            // has() only checks that the key exists; getJSONArray then throws if "focus" is not an
            // array, and that exception skips every later section, including cobrand, icons,
            // staff, video and the shop lists.
            if (jsonObject.has("focus")) {
                JSONArray banners = jsonObject.getJSONArray("focus");
                if (banners != null) {
                    this.setBannerBeen(BannerBean.parseJSON(banners));
                }
            }
            if (jsonObject.has("cobrand")) {
                // optString returns the array's JSON text, which Gson parses again into typed
                // objects; a null result leaves the field unchanged.
                List<CobrandBean> cobrandBeanList1 = new Gson().fromJson(jsonObject.optString("cobrand"),
                        new TypeToken<List<CobrandBean>>() {
                        }.getType());
                if (cobrandBeanList1 != null) {
                    this.setCobrandBeanList(cobrandBeanList1);
                }
            }

            // Same Gson route as cobrand; the local variable shadows the field, so the value is
            // stored through seIconBeanList.
            if (jsonObject.has("icons")) {
                List<IconBean> iconBeanList = new Gson().fromJson(jsonObject.optString("icons"),
                        new TypeToken<List<IconBean>>() {
                        }.getType());
                if (iconBeanList != null) {
                    this.seIconBeanList(iconBeanList);
                }
            }

            if (jsonObject.has("staff")) {
                List<StaffFristBean> staff = new Gson().fromJson(jsonObject.optString("staff"),
                        new TypeToken<List<StaffFristBean>>() {
                        }.getType());
                if (staff != null) {
                    this.setStaffBeanList(staff);
                }
            }
            // Story and university items are merged into one list, story first; university is read
            // only inside the story branch, so without "story" neither is kept. Example: 3 story
            // items and 2 university items give a five-item list whose first three entries are
            // stories.
            if (jsonObject.has("video")) {
                JSONObject video = jsonObject.getJSONObject("video");
                if (video.has("story")) {
                    JSONArray square = video.getJSONArray("story");
                    List<MediaStoryBean> list = new ArrayList<MediaStoryBean>();
                    list.addAll(MediaStoryBean.parseJSON(square));

                    if (video.has("university")) {
                        JSONArray university = video.getJSONArray("university");
                        list.addAll(MediaStoryBean.parseJSON(university));
                    }
                    this.setStoryBeen(list);
                }
            }

            // Runs after the self_shop block, so when both arrays arrive zyShops ends up holding
            // this top-level one.
            if (jsonObject.has("list")) {
                JSONArray tmpArray1 = jsonObject.getJSONArray("list");
                if (tmpArray1 != null) {
                    this.setZyShops(FineShopsBean.parseJSON(tmpArray1));
                }
            }
            // Fills self_shop_des through parseJSON, which replaces any earlier list.
            if (jsonObject.has("self_shop_des")) {
                JSONArray desc_jsonarray = jsonObject.getJSONArray("self_shop_des");
                if (desc_jsonarray != null) {
                    parseJSON(desc_jsonarray);
                }
            }
            //优选商铺
            if (jsonObject.has("youxuan")) {
                // getJSONArray throws if "youxuan" is not an array; since this is the last
                // section, such a failure only loses qualityBeen.
                JSONArray youxuanArray = jsonObject.getJSONArray("youxuan");
                this.setQualityBeen(FineShopsBean.parseJSON(youxuanArray));
            }
        } catch (JSONException e) {
            // The failure is only logged, so the caller gets a partly filled object with no sign
            // that parsing stopped early.
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds self_shop_des from the array. The list is reset first, so an empty array leaves an
     * empty, non-null list, and an element that is not an object stops the loop while keeping the
     * entries before it. Example: [{"title":"a"},{"title":"b"}] gives two Desc items, each with
     * desc read as an empty string.
     */
    public void parseJSON(JSONArray jsonArray) {
        self_shop_des = new ArrayList<>();
        try {
            int size = jsonArray.length();
            if (size <= 0)
                return;
            for (int i = 0; i < size; i++) {
                Desc desc = new Desc(jsonArray.getJSONObject(i));
                self_shop_des.add(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<CobrandBean> getCobrandBeanList() {
        return cobrandBeanList;
    }

    public void setCobrandBeanList(List<CobrandBean> cobrandBeanList) {
        this.cobrandBeanList = cobrandBeanList;
    }

    public void seIconBeanList(List<IconBean> iconBeanList) {
        this.iconBeanList = iconBeanList;
    }

    public List<StaffFristBean> getStaffBeanList() {
        return staffBeanList;
    }

    public void setStaffBeanList(List<StaffFristBean> staffBeanList) {
        this.staffBeanList = staffBeanList;
    }

    public List<BannerBean> getBannerBeen() {
        return bannerBeen;
    }

    public void setBannerBeen(List<BannerBean> bannerBeen) {
        this.bannerBeen = bannerBeen;
    }

    /**
     * Reads the static list, so every instance returns the same value, which stays null until
     * setFineShopsBeen is called.
     */
    public List<FineShopsBean> getFineShopsBeen() {
        return fineShopsBeen;
    }

    /**
     * Writes the class-wide list; the change shows through every instance at once.
     */
    public void setFineShopsBeen(List<FineShopsBean> fineShopsBeen) {
        FristpageBean.fineShopsBeen = fineShopsBeen;
    }

    public int getShopcount() {
        return shopcount;
    }

    public void setShopcount(int shopcount) {
        this.shopcount = shopcount;
    }

    public String getService_tel() {
        return service_tel;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }


    public int getZhuanchu_num() {
        return zhuanchu_num;
    }

    public void setZhuanchu_num(int zhuanchu_num) {
        this.zhuanchu_num = zhuanchu_num;
    }

    public int getZhaopu_num() {
        return zhaopu_num;
    }

    public String getTrendWeek() {
        return trendWeek;
    }

    public void setTrendWeek(String trendWeek) {
        this.trendWeek = trendWeek;
    }

    public String getTrendWeekText() {
        return trendWeekText;
    }

    public void setTrendWeekText(String trendWeekText) {
        this.trendWeekText = trendWeekText;
    }

    public void setZhaopu_num(int zhaopu_num) {
        this.zhaopu_num = zhaopu_num;
    }

    public int getKaidianren_num() {
        return kaidianren_num;
    }

    public void setKaidianren_num(int kaidianren_num) {
        this.kaidianren_num = kaidianren_num;
    }

    public int getShop_total() {
        return shop_total;
    }

    public void setShop_total(int shop_total) {
        this.shop_total = shop_total;
    }


    /**
     * Never returns null: when "youxuan" was absent, an empty list is created and stored, so items
     * a caller adds to it persist in the bean.
     */
    public List<FineShopsBean> getQualityBeen() {
        if (qualityBeen == null) {
            qualityBeen = new ArrayList<>();
        }
        return qualityBeen;
    }

    public void setQualityBeen(List<FineShopsBean> qualityBeen) {
        this.qualityBeen = qualityBeen;
    }


    /**
     * Lazily stores an empty list in the same way as getQualityBeen, so callers can iterate even
     * when "video.story" was absent.
     */
    public List<MediaStoryBean> getStoryBeen() {
        if (storyBeen == null) {
            storyBeen = new ArrayList<>();
        }
        return storyBeen;
    }

    public void setStoryBeen(List<MediaStoryBean> storyBeen) {
        this.storyBeen = storyBeen;
    }

    public int getNshop_count() {
        return nshop_count;
    }

    public void setNshop_count(int nshop_count) {
        this.nshop_count = nshop_count;
    }

    public int getShop_sum() {
        return shop_sum;
    }

    public void setShop_sum(int shop_sum) {
        this.shop_sum = shop_sum;
    }

    public int getUserCount() {
        return usercount;
    }

    public void setUserCount(int userCount) {
        this.usercount = userCount;
    }

    public int getShopQianYue() {
        return shopqianyue;
    }

    public void setShopQianYue(int shopQianYue) {
        this.shopqianyue = shopQianYue;
    }

    /**
     * Returns null when neither self_shop.list nor a top-level "list" array was present.
     */
    public List<FineShopsBean> getZyShops() {
        return zyShops;
    }

    public void setZyShops(List<FineShopsBean> zyShops) {
        this.zyShops = zyShops;
    }

    /**
     * 自营店铺--描述信息
     */
    public class Desc implements Serializable {

        private String title;
        private String desc;

        /**
         * Desc is an inner class, so it is created through the enclosing bean, as parseJSON does;
         * missing title or desc keys become empty strings.
         */
        public Desc(JSONObject jsonObject) {
            title = jsonObject.optString("title");
            desc = jsonObject.optString("desc");
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 品牌数据
     */
    public class CobrandBean implements Serializable {
        /**
         * Gson fills these by field name, so renaming a field stops it from receiving the matching
         * JSON key.
         */
        public String brand_logo;
        public String brand_name;

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }


        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }

    /**
     * icons数据
     */
    public class IconBean implements Serializable {
        /**
         * Filled by Gson by field name, like CobrandBean, so the names must keep matching the
         * "icons" keys.
         */
        public String action;
        public String title;
        public int index;
        public String tips;
        public String url;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * 员工数据
     */
    public class StaffFristBean implements Serializable {
        /**
         * Filled by Gson by field name from the "staff" array; renaming a field breaks that
         * mapping.
         */
        public String staff_id;
        public String staff_name;
        public String staff_photo;
        public String staff_good_industry;
        public String serve_sum;

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getStaff_photo() {
            return staff_photo;
        }

        public void setStaff_photo(String staff_photo) {
            this.staff_photo = staff_photo;
        }

        public String getStaff_good_industry() {
            return staff_good_industry;
        }

        public void setStaff_good_industry(String staff_good_industry) {
            this.staff_good_industry = staff_good_industry;
        }

        public String getServe_sum() {
            return serve_sum;
        }

        public void setServe_sum(String serve_sum) {
            this.serve_sum = serve_sum;
        }
    }
}
