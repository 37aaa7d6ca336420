/*
 * Loads paged comments for an item, posts a new comment and sends likes, each through CommentModel
 * with its own listener. getCommentList records the caller's isclear flag before making the
 * request. CommentsListener hands that flag back with the comment list and a Boolean from the
 * model, so the view receives the flag together with the page it belongs to. Posting returns the
 * CommentBean from the model to the view. Like results of every kind stop at the presenter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.listener.MulDataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CommentBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.CommentContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.CommentModel;

import java.util.List;

public class CommentPresenter implements CommentContract.ICommentPresenter {

    private Context mContext;
    private CommentContract.ICommentView iCommentView;
    private CommentModel commentModel;
    private boolean isClear;

    public CommentPresenter(Context context, CommentContract.ICommentView iCommentView) {

        this.mContext = context;
        this.iCommentView = iCommentView;
        // The listeners are passed in list, like, post order, which is not the order in which the
        // request methods appear below.
        commentModel = new CommentModel(new CommentsListener(),
                new CommentLikeListener(), new CommentListener());
    }

    @Override
    public void getCommentList(String id, int page_num,boolean isclear) {

        // Set before the request so that CommentsListener can read it when the page arrives.
        // Because it is one field, overlapping loads share the latest flag.
        this.isClear = isclear;
        // page_num goes to the model as a string, so 2 becomes "2".
        commentModel.getComments(mContext, id, String.valueOf(page_num));
    }

    /**
     * The contract passes the video id first and the comment text second, as the model takes them.
     */
    @Override
    public void postComment(String repid, String content) {
        commentModel.postComments(mContext, repid, content);
    }

    @Override
    public void getCommentLike(String type, String repid,String position) {
        // position is a String passed straight through. Because CommentLikeListener ignores every
        // callback, the view gets no success, error or failure for likes.
        commentModel.getCommentLike(mContext, type, repid,position);
    }

    public class CommentsListener implements MulDataListener<List<CommentBean>,Boolean> {

        @Override
        public void onSuccess(List<CommentBean> commentBeans,Boolean ishave) {
            iCommentView.getComments(commentBeans, isClear,ishave);
        }

        @Override
        public void onError(ErrorBean err) {
            iCommentView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iCommentView.onFialure(msg);
        }
    }

    public class CommentListener implements DataListener<CommentBean> {

        @Override
        public void onSuccess(CommentBean beans) {
            iCommentView.postComment(beans);
        }

        @Override
        public void onError(ErrorBean err) {
            iCommentView.onError(err);
        }

        @Override
        public void onFailure(String msg) {
            iCommentView.onFialure(msg);
        }
    }

    // Like results are not passed on to the view.
    public class CommentLikeListener implements DataListener<String> {
        @Override
        public void onSuccess(String result) {
        }

        @Override
        public void onError(ErrorBean err) {
        }

        @Override
        public void onFailure(String msg) {
        }
    }
}
