/*
 * Fetches, posts and likes comments for an item through HttpManager, and turns each response into
 * calls on the three listeners given to the constructor. Paged lists go to commentListener
 * together with a has-more flag. A newly posted comment goes to commentBeanListener, and the like
 * call's raw response body goes to dataListener. A posted comment gets its mobile from the MOBILE
 * preference, which LoginModel.login writes, so that value is filled in only after a login has
 * stored one.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CommentBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentModel {

    /**
     * Receives a parsed page and, as its second value, whether more pages follow.
     */
    private MulDataListener<List<CommentBean>, Boolean> commentListener = null;
    private DataListener<String> dataListener = null;
    private DataListener<CommentBean> commentBeanListener = null;

    public CommentModel(MulDataListener<List<CommentBean>, Boolean> commentListener, DataListener<String> dataListener, DataListener<CommentBean> commentBeanListener) {
        this.commentListener = commentListener;
        this.dataListener = dataListener;
        this.commentBeanListener = commentBeanListener;
    }

    public void getComments(Context context, String infoId, final String page) {
        HttpManager.getInstance(context).getCommentList(infoId, page, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    // Any hasmore value other than the string "0" counts as more pages, and a
                    // missing key defaults to "0": "1" gives true, while an absent key or "0"
                    // gives false.
                    boolean hasmore = !jsonObject.optString("hasmore", "0").equals("0") ? true : false;
                    // When "list" is missing or empty, no listener is called, so the caller gets
                    // no callback for an empty page.
                    if (jsonObject.has("list")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        if (jsonArray.length() > 0) {
                            commentListener.onSuccess(CommentBean.parseJSON(jsonArray), hasmore);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body is reported through dataListener with an empty message.
                    dataListener.onFailure("");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                commentListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                commentListener.onFailure(errorInfo);
            }
        });
    }

    public void postComments(Context context, String infoId, String info) {
        HttpManager.getInstance(context).postComment(infoId, info, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    CommentBean bean=new CommentBean(jsonObject);
                    // The server's comment object is completed with the mobile stored at login;
                    // when none is stored it is set to the empty string.
                    String mobile= PrefrenceUtil.getInstance(context.getApplicationContext()).getString("MOBILE","");
                    bean.setMobile(mobile);
                    commentBeanListener.onSuccess(bean);
                } catch (JSONException e) {
                    commentBeanListener.onFailure("");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                commentBeanListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                commentBeanListener.onFailure(errorInfo);

            }
        });
    }


    public void getCommentLike(Context context, String infoId, String commentId, String userId) {
        HttpManager.getInstance(context).getCommentLike(infoId, commentId, userId, new HttpHandler() {
            @Override
            public void onSuccess(String result) {
                // The body is passed on unparsed, so the caller must read any status from the raw
                // string.
                dataListener.onSuccess(result);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                dataListener.onError(errorBean);
            }

            @Override
            public void onFailure(String errorInfo) {
                dataListener.onFailure(errorInfo);
            }
        });
    }
}
