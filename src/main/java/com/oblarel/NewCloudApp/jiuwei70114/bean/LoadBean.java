/*
 * Carries a user-record response: an int status, a note and a DataBean with account values, all
 * reached through getters and setters with no parsing code here. DataBean has no constructor, so
 * its fields stay null or 0 until a setter or an outside mapping fills them. Several getters
 * return Object or add text, so a read does not always mirror the stored field.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

public class LoadBean implements Serializable {

    private int status;
    private String note;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns null until setData or an outside mapping assigns a value.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing LoadBean instance.
     */
    public static class DataBean implements Serializable {
        private String cookie_user_id;

        private String verifiycode;

        public String getHas_customer_d() {
            return has_customer_d;
        }

        public void setHas_customer_d(String has_customer_d) {
            this.has_customer_d = has_customer_d;
        }

        private String has_customer_d;

        public String getHas_shop_d() {
            return has_shop_d;
        }

        public void setHas_shop_d(String has_shop_d) {
            this.has_shop_d = has_shop_d;
        }

        private String has_shop_d;
        private String invite_code;
        private String user_id;
        private String truename;
        private String lastip;
        private String logininfo;
        private String mobile;
        private String jumpurl;
        private VipMyInfoBean user_info;
        /**
         * These counters and times are plain ints that default to 0 when never set, so a 0 cannot
         * be told apart from an absent value.
         */
        private int login_count;
        private int expire_time;
        private int active_time;
        private int level;
        private int updated_at;
        private int active_source;
        private int created_at;
        private int lasttime;
        private int is_tiyan;
        private int state;
        private int isnew;
        private int sex;
        private int source;
        private int account;

        /**
         * Declared to return Object although the field is a String, so callers must cast or call
         * toString; setJumpurl still takes a String.
         */
        public Object getJumpurl() {
            return jumpurl;
        }

        public VipMyInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(VipMyInfoBean user_info) {
            this.user_info = user_info;
        }

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        /**
         * Does not return the raw id: it adds the prefix "user_id=", so a stored "42" comes back
         * as "user_id=42", and an unset field gives "user_id=null" through string concatenation.
         * setCookie_user_id stores the bare value, so passing this result back in would give
         * "user_id=user_id=42".
         */
        public String getCookie_user_id() {
            return "user_id="+cookie_user_id;
        }

        public void setCookie_user_id(String cookie_user_id) {
            this.cookie_user_id = cookie_user_id;
        }

        /**
         * Typed as Object, so it holds whatever value is assigned, such as a string, a number or a
         * nested structure; callers must check its type before use.
         */
        private Object user_type;

        public Object getUser_type() {
            return user_type;
        }

        public void setUser_type(Object user_type) {
            this.user_type = user_type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getTruename() {
            return truename;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setVerifiycode(String verifiycode) {
            this.verifiycode = verifiycode;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public int getAccount() {
            return account;
        }

        public void setAccount(int account) {
            this.account = account;
        }

        public String getLogininfo() {
            return logininfo;
        }

        public void setLogininfo(String logininfo) {
            this.logininfo = logininfo;
        }


        public int getLasttime() {
            return lasttime;
        }

        public void setLasttime(int lasttime) {
            this.lasttime = lasttime;
        }

        public String getLastip() {
            return lastip;
        }

        public void setLastip(String lastip) {
            this.lastip = lastip;
        }

        public int getLogin_count() {
            return login_count;
        }

        public void setLogin_count(int login_count) {
            this.login_count = login_count;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getIs_tiyan() {
            return is_tiyan;
        }

        public void setIs_tiyan(int is_tiyan) {
            this.is_tiyan = is_tiyan;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(int expire_time) {
            this.expire_time = expire_time;
        }

        /**
         * Returns Object over a String field, like getJumpurl, while setInvite_code takes a
         * String.
         */
        public Object getInvite_code() {
            return invite_code;
        }

        public int getActive_time() {
            return active_time;
        }

        public void setActive_time(int active_time) {
            this.active_time = active_time;
        }

        public int getActive_source() {
            return active_source;
        }

        public void setActive_source(int active_source) {
            this.active_source = active_source;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }


        public String getVerifiycode() {
            return verifiycode;
        }
    }
}
