/*
 * Declares requests for paging, posting and liking comments, together with their view callbacks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CommentBean;

import java.util.List;

public class CommentContract {

    public interface ICommentPresenter{
        /**
         * Takes the page number and refresh flag; the getComments callback returns the refresh
         * flag together with a hasMore flag.
         */
        void getCommentList(String id,int currPage,boolean isRefresh);
        void postComment(String shopId,String content);
        void getCommentLike(String commentId,String type,String id);
    }

    public interface ICommentView extends BaseView {

        void getComments(List<CommentBean> commentBeans,Boolean hasMore,Boolean isRefresh);

        /**
         * Posting returns the created CommentBean rather than a status string.
         */
        void postComment(CommentBean sucess);

        void getCommentLike(String result);

    }
}
