/*
 * Holds a response made of an int status, a note and a DataBean, whose list of ListBean entries
 * each carry a shop area, districts, rent text, push fields, an update time, edit and select
 * flags, and a nested ShopConditionBean of filter values. Every class here is a plain holder: each
 * accessor stores or returns its field unchanged, with no parsing, checks or defaults beyond
 * Java's own. Unset objects and strings read as null, ints as 0 and booleans as false. Callers
 * walk it from getData() to getList() to getShop_condition(), and each step can return null.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.List;

public class SaveSXBean {

    /**
     * Plain int with no range check; it reads as 0 until set, so a zero status cannot be told
     * apart from one never filled in.
     */
    private int status;

    /**
     * Null until setData is called; nothing here creates an empty DataBean, so getData().getList()
     * throws when data was never set.
     */
    private DataBean data;
    /**
     * Free text stored as given, with no link to status or to the inner code.
     */
    private String note;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Wraps the entry list with its own int code, separate from the outer status; both default to
     * 0 and neither is checked against the other.
     */
    public static class DataBean {
        private int code;
        /**
         * Stored by reference exactly as passed to setList, so later changes the caller makes to
         * that list show up here; it stays null until set and is never replaced by an empty list.
         */
        private List<ListBean> list;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry; its own shop_area, districts and money are separate from the same-named
         * fields inside shop_condition, so setting one copy leaves the other unchanged.
         */
        public static class ListBean {
            /**
             * 区域——商圈
             */
            private String shop_area;
            /**
             * 区域-所属区
             */
            private String districts;
            /**
             * money : 操作月租金
             */
            private String money;

            /**
             * Kept as a String with no numeric form, so "012" and "12" are stored as different
             * values.
             */
            private String id;
            private String push_type;
            private String push_title;
            /**
             * The only numeric count in the entry; it defaults to 0 when never set, and nothing
             * stops a negative value.
             */
            private int inc_shopcount;
            /**
             * Raw text with no date parsing, so its format is whatever the setter was given.
             */
            private String updated_at;
            /**
             * Null until set; getShop_condition returns it as is, so filter values must be read
             * only after checking it.
             */
            private ShopConditionBean shop_condition;
            /**
             * true  是进入编辑状态
             */
            private boolean isEdit;
            /**
             * true 默认选中进入的
             */
            private boolean isSelect;


            public String getShop_area() {
                return shop_area;
            }

            public void setShop_area(String shop_area) {
                this.shop_area = shop_area;
            }

            public String getDistricts() {
                return districts;
            }

            public void setDistricts(String districts) {
                this.districts = districts;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * The accessors drop the field's is prefix: isEdit() reads the flag and setEdit writes
             * it, so JavaBeans-style access sees a boolean property named edit, starting false.
             */
            public boolean isEdit() {
                return isEdit;
            }

            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            /**
             * Same naming as the edit flag: isSelect() and setSelect, starting false until set.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * The qualified return type ListBean.ShopConditionBean is the same nested type that
             * the setter takes.
             */
            public ListBean.ShopConditionBean getShop_condition() {
                return shop_condition;
            }

            public void setShop_condition(ShopConditionBean shop_condition) {
                this.shop_condition = shop_condition;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getPush_type() {
                return push_type;
            }

            public void setPush_type(String push_type) {
                this.push_type = push_type;
            }

            public String getPush_title() {
                return push_title;
            }

            public void setPush_title(String push_title) {
                this.push_title = push_title;
            }

            public int getInc_shopcount() {
                return inc_shopcount;
            }

            public void setInc_shopcount(int inc_shopcount) {
                this.inc_shopcount = inc_shopcount;
            }

            public String getId() {
                return id;
            }

            /**
             * Filter values for an entry, all held as strings with no parsing or validation. As a
             * KeyValue it also carries that base class's state, which exposes getValue and
             * getResId, as ShopTypeBean's use of KeyValue shows.
             */
            public static class ShopConditionBean extends KeyValue{

                private String city;
                private String shop_type;
                private String business_type;
                private String equipment;
                private String property_type;
                private String floor_num;
                private String wide;
                private String loop;
                /**
                 * sort, hb, no_see, license and naked_light are free strings; nothing here limits
                 * them to a fixed set of values.
                 */
                private String sort;
                private String hb;
                private String no_see;
                private String license;
                private String naked_light;
                /**
                 * districts, money and shop_area repeat field names of the enclosing ListBean but
                 * are independent copies; updating one does not touch the other.
                 */
                private String districts;
                /**
                 * cost_range sits beside start_cost and end_cost with nothing tying them, so a
                 * caller that changes one must update the others itself if they are meant to
                 * agree.
                 */
                private String cost_range;
                private String money;
                private String shop_area;
                /**
                 * Range bounds come in start/end pairs for area, money and cost, held as text. No
                 * code here checks that start is not above end, so a pair such as "100" and "50"
                 * is stored as given. Comparing them as strings would also misorder values: "9"
                 * sorts after "10".
                 */
                private String start_area;
                private String end_area;
                private String start_money;
                private String end_money;
                private String start_cost;
                private String end_cost;
                private String same_business;

                /**
                 * same_business has its accessors first, apart from the rest, but it behaves like
                 * every other field here.
                 */
                public String getSame_business() {
                    return same_business;
                }

                public void setSame_business(String same_business) {
                    this.same_business = same_business;
                }

                public String getHb() {
                    return hb;
                }

                public void setHb(String hb) {
                    this.hb = hb;
                }

                public String getNo_see() {
                    return no_see;
                }

                public void setNo_see(String no_see) {
                    this.no_see = no_see;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getNaked_light() {
                    return naked_light;
                }

                public void setNaked_light(String naked_light) {
                    this.naked_light = naked_light;
                }

                public String getLicense() {
                    return license;
                }

                public void setLicense(String license) {
                    this.license = license;
                }

                public String getDistricts() {
                    return districts;
                }

                public void setDistricts(String districts) {
                    this.districts = districts;
                }

                public String getCost_range() {
                    return cost_range;
                }

                public void setCost_range(String cost_range) {
                    this.cost_range = cost_range;
                }

                public String getStart_area() {
                    return start_area;
                }

                public void setStart_area(String start_area) {
                    this.start_area = start_area;
                }

                public String getEnd_area() {
                    return end_area;
                }

                public void setEnd_area(String end_area) {
                    this.end_area = end_area;
                }

                public String getStart_money() {
                    return start_money;
                }

                public void setStart_money(String start_money) {
                    this.start_money = start_money;
                }

                public String getEnd_money() {
                    return end_money;
                }

                public void setEnd_money(String end_money) {
                    this.end_money = end_money;
                }

                public String getStart_cost() {
                    return start_cost;
                }

                public void setStart_cost(String start_cost) {
                    this.start_cost = start_cost;
                }

                public String getEnd_cost() {
                    return end_cost;
                }

                public void setEnd_cost(String end_cost) {
                    this.end_cost = end_cost;
                }

                public String getBusiness_type() {
                    return business_type;
                }

                public void setBusiness_type(String business_type) {
                    this.business_type = business_type;
                }

                public String getEquipment() {
                    return equipment;
                }

                public void setEquipment(String equipment) {
                    this.equipment = equipment;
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

                public String getWide() {
                    return wide;
                }

                public void setWide(String wide) {
                    this.wide = wide;
                }

                public String getLoop() {
                    return loop;
                }

                public void setLoop(String loop) {
                    this.loop = loop;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getShop_type() {
                    return shop_type;
                }

                public void setShop_type(String shop_type) {
                    this.shop_type = shop_type;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getShop_area() {
                    return shop_area;
                }

                public void setShop_area(String shop_area) {
                    this.shop_area = shop_area;
                }
            }
        }
    }
}
