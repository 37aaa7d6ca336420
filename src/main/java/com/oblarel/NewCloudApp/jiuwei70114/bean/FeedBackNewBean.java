/*
 * One Gson class covers both help responses: the FAQ reply fills data.list_faq and leaves note
 * null, and the feedback reply fills note and leaves data null. Callers must check which part is
 * set for the request they made.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.util.List;

/**
 * Gson bean of the help page responses. The FAQ request answers
 * {"status":1,"data":{"list_faq":[{"question":"...","answer":"..."}]}}; the feedback post answers
 * {"status":1,"note":"提交成功"}.
 */
public class FeedBackNewBean {

    private String note;
    private DataBean data;

    public String getNote() {
        return note;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListFaqBean> list_faq;

        public List<ListFaqBean> getList_faq() {
            return list_faq;
        }

        public static class ListFaqBean {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
