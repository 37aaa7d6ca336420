package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the keyword suggestions for a partly typed search:
 * {"status":"1","data":{"key":["朝阳大悦城","朝阳门"]}}.
 */
public class SearchKWTipsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> key;

        public List<String> getKey() {
            return key;
        }
    }
}
