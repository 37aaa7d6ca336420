/*
 * Holds a shop survey report parsed in the constructor from a JSON object. Scalar fields are
 * copied with optString, list fields come from JsonUtil.parseList, and two of the lists are also
 * joined into single strings by JsonUtil.jointStrs. The "neighbor" key is read twice: as text into
 * neighbor and, when the JsonUtil.isNull check passes, as an array of NearShopBean entries. Apart
 * from the constructor, the members are plain getters and setters with no checks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportBean implements Serializable {

    /**
     * Every string field is filled by optString, which yields "" for a missing key. After a
     * non-null object is parsed, these fields are never null.
     */
    private String has_report;
    private String avg_rent;
    /**
     * Text form of the "neighbor" value. The same key is also parsed into nearShopBeen when it
     * holds an array.
     */
    private String neighbor;
    private String avg_restaurants;
    private String thrive_time;
    private String voltage;      //	电压
    private String show_effect; //	外门效果
    private String village_num; //	小区
    private String village_people; //	小区人流量
    private String office_num;  //	写字楼个数
    private String office_people;  //	写字楼上班人数
    private String avg_estate;    //平均房价
    private String other;  //	其他

    private String depth; //	深度
    private String brand_situation;  //	品牌情况
    private String business_time;   //	营业时间
    private String empty_cost;    //	空置费
    private String last_cost;
    private String turnover;
    private String transfer_content; //	转让内容
    private String max_capacitance;  //	最大容量
    private String capacitance; //	特殊设备容量
    private String recommend_business;  //	推荐业态
    private String hot_shop;  //	周边热门商铺
    private String transfer_reason;  //	转让原因
    private String per_price; //	人均消费
    private String per_num;  //	日人流量
    private String profit;  //	盈利情况
    private String people_source; //	主力人群

    /**
     * Raw lists from JsonUtil.parseList, with no guarantee here about null or empty results.
     */
    private List<String> positions;
    private List<String> facia;
    private List<String> transfers;
    /**
     * Joined form of transfers, computed once in the constructor. A later setTransfers call does
     * not update it.
     */
    private String transfer;

    private List<String> main_crowd;      //客源构成
    /**
     * Joined form of main_crowd, computed once in the constructor. A later setMain_crowd call does
     * not update it.
     */
    private String maincrowd;

    /**
     * Stays null when "neighbor" is skipped by the check, is not an array of objects, or is an
     * empty array.
     */
    private List<NearShopBean> nearShopBeen;

    /**
     * A null object returns at once, leaving every field null instead of "".
     */
    public ReportBean(JSONObject object) {
        if (null == object) return;

        // The scalar reads are independent of each other; each reads only its own key.
        setHas_report(object.optString("has_report"));
        setAvg_rent(object.optString("avg_rent"));
        setNeighbor(object.optString("neighbor"));
        setThrive_time(object.optString("thrive_time"));
        setVoltage(object.optString("voltage"));
        setShow_effect(object.optString("show_effect"));
        setVillage_num(object.optString("village_num"));
        setVillage_people(object.optString("village_people"));
        setOffice_num(object.optString("office_num"));
        setOffice_people(object.optString("office_people"));
        setAvg_restaurants(object.optString("avg_restaurants"));
        setAvg_estate(object.optString("avg_estate"));
        setOther(object.optString("other"));
        setDepth(object.optString("depth"));
        setBrand_situation(object.optString("brand_situation"));
        setBusiness_time(object.optString("business_time"));
        setEmpty_cost(object.optString("empty_cost"));
        setLast_cost(object.optString("last_cost"));
        setTurnover(object.optString("turnover"));
        setTransfer_content(object.optString("transfer_content"));
        setMax_capacitance(object.optString("max_capacitance"));
        setCapacitance(object.optString("capacitance"));
        setRecommend_business(object.optString("recommend_business"));
        setHot_shop(object.optString("hot_shop"));
        setTransfer_reason(object.optString("transfer_reason"));
        setPer_price(object.optString("per_price"));
        setPer_num(object.optString("per_num"));
        setProfit(object.optString("profit"));
        setPeople_source(object.optString("people_source"));

        // The JSON key "position" fills positions, and "transfer" fills transfers, whose joined
        // form goes into the transfer field.
        setPositions(JsonUtil.parseList(object, "position"));
        setFacia(JsonUtil.parseList(object, "facia"));
        setTransfers(JsonUtil.parseList(object, "transfer"));
        // Must run after setTransfers, since it joins the list just stored through getTransfers;
        // reversing the order would join the old, null value.
        setTransfer(JsonUtil.jointStrs(getTransfers()));

        setMain_crowd(JsonUtil.parseList(object, "main_crowd"));
        // Must run after setMain_crowd for the same reason as the transfer pair above.
        setMaincrowd(JsonUtil.jointStrs(getMain_crowd()));

        // neighbor already holds this key's value as text. This block also parses it as an array
        // of objects.
        if (JsonUtil.isNull(object, "neighbor")) {
            try {
                JSONArray jNeighbor = object.getJSONArray("neighbor");
                List<NearShopBean> nearShopBeen = new ArrayList<>();
                int len = jNeighbor.length();
                // The setter is called only for a non-empty array, so an empty array leaves the
                // field null rather than an empty list.
                if (len > 0) {
                    for (int i = 0; i < len; i++) {
                        nearShopBeen.add(new NearShopBean(jNeighbor.getJSONObject(i)));
                    }
                    setNearShopBeen(nearShopBeen);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getHas_report() {
        return has_report;
    }

    public void setHas_report(String has_report) {
        this.has_report = has_report;
    }

    public String getAvg_rent() {
        return avg_rent;
    }

    public void setAvg_rent(String avg_rent) {
        this.avg_rent = avg_rent;
    }

    /**
     * Returns the optString text. When the key holds an array, this is the array's JSON text, not
     * the parsed list.
     */
    public String getNeighbor() {
        return neighbor;
    }

    public void setNeighbor(String neighbor) {
        this.neighbor = neighbor;
    }

    public String getThrive_time() {
        return thrive_time;
    }

    public void setThrive_time(String thrive_time) {
        this.thrive_time = thrive_time;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getShow_effect() {
        return show_effect;
    }

    public void setShow_effect(String show_effect) {
        this.show_effect = show_effect;
    }

    public String getVillage_num() {
        return village_num;
    }

    public void setVillage_num(String village_num) {
        this.village_num = village_num;
    }

    public String getVillage_people() {
        return village_people;
    }

    public void setVillage_people(String village_people) {
        this.village_people = village_people;
    }

    public String getOffice_num() {
        return office_num;
    }

    public void setOffice_num(String office_num) {
        this.office_num = office_num;
    }

    public String getOffice_people() {
        return office_people;
    }

    public void setOffice_people(String office_people) {
        this.office_people = office_people;
    }

    public String getAvg_restaurants() {
        return avg_restaurants;
    }

    public void setAvg_restaurants(String avg_restaurants) {
        this.avg_restaurants = avg_restaurants;
    }

    public String getAvg_estate() {
        return avg_estate;
    }

    public void setAvg_estate(String avg_estate) {
        this.avg_estate = avg_estate;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getBrand_situation() {
        return brand_situation;
    }

    public void setBrand_situation(String brand_situation) {
        this.brand_situation = brand_situation;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public String getEmpty_cost() {
        return empty_cost;
    }

    public void setEmpty_cost(String empty_cost) {
        this.empty_cost = empty_cost;
    }

    public String getLast_cost() {
        return last_cost;
    }

    public void setLast_cost(String last_cost) {
        this.last_cost = last_cost;
    }

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    public String getTransfer_content() {
        return transfer_content;
    }

    public void setTransfer_content(String transfer_content) {
        this.transfer_content = transfer_content;
    }

    public String getMax_capacitance() {
        return max_capacitance;
    }

    public void setMax_capacitance(String max_capacitance) {
        this.max_capacitance = max_capacitance;
    }

    public String getCapacitance() {
        return capacitance;
    }

    public void setCapacitance(String capacitance) {
        this.capacitance = capacitance;
    }

    public String getRecommend_business() {
        return recommend_business;
    }

    public void setRecommend_business(String recommend_business) {
        this.recommend_business = recommend_business;
    }

    public String getHot_shop() {
        return hot_shop;
    }

    public void setHot_shop(String hot_shop) {
        this.hot_shop = hot_shop;
    }

    public String getTransfer_reason() {
        return transfer_reason;
    }

    public void setTransfer_reason(String transfer_reason) {
        this.transfer_reason = transfer_reason;
    }

    public String getPer_price() {
        return per_price;
    }

    public void setPer_price(String per_price) {
        this.per_price = per_price;
    }

    public String getPer_num() {
        return per_num;
    }

    public void setPer_num(String per_num) {
        this.per_num = per_num;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public List<String> getPositions() {
        return positions;
    }

    public void setPositions(List<String> positions) {
        this.positions = positions;
    }

    public List<String> getFacia() {
        return facia;
    }

    public void setFacia(List<String> facia) {
        this.facia = facia;
    }

    public List<String> getTransfers() {
        return transfers;
    }

    /**
     * Plain setter; it does not recompute the joined transfer string.
     */
    public void setTransfers(List<String> transfers) {
        this.transfers = transfers;
    }

    /**
     * Joined form of transfers as computed in the constructor.
     */
    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public List<String> getMain_crowd() {
        return main_crowd;
    }

    /**
     * Plain setter; it does not recompute maincrowd.
     */
    public void setMain_crowd(List<String> main_crowd) {
        this.main_crowd = main_crowd;
    }

    public String getMaincrowd() {
        return maincrowd;
    }

    public void setMaincrowd(String maincrowd) {
        this.maincrowd = maincrowd;
    }

    /**
     * May be null; see the constructor for the cases.
     */
    public List<NearShopBean> getNearShopBeen() {
        return nearShopBeen;
    }

    public void setNearShopBeen(List<NearShopBean> nearShopBeen) {
        this.nearShopBeen = nearShopBeen;
    }

    public String getPeople_source() {
        return people_source;
    }

    public void setPeople_source(String people_source) {
        this.people_source = people_source;
    }
}
