package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One entry of a shop detail's "question" array. The app only keeps the list; no entry field is
 * read anywhere yet.
 */
public class QuesBean implements Serializable {

    public QuesBean(JSONObject jsonObject) {
    }
}
