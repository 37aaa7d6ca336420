package com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean;

/**
 * Gson bean of the virtual number response: {"status":1,"data":{"vir_tel":"17000000000"}}.
 * An empty vir_tel means no virtual number could be assigned.
 */
public class NewConsumeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String vir_tel;

        public String getVir_tel() {
            return vir_tel;
        }
    }
}
