/*
 * Declares settings requests for checking and changing the mobile number, posting profile and
 * feedback, reporting errors and loading the feedback list, with three shared callbacks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;

import java.util.List;

public class SettingContract {

    public interface ISetPresenter{
        void checkMobile(String mobile);
        void changeMobile(String mobile,String newMobile,String code);
        void postUserInfo(String name,String headPic);
        void postFeedBack(String content);
        /**
         * The two error report overloads differ only in the url argument.
         */
        void postError(String id,String content,String url);
        void postError(String id,String content);
        void postFeedBacks();
    }

    public interface ISetView extends BaseView{
        /**
         * Seven requests share three callbacks; only the feedback list has a callback with a typed
         * result.
         */
        void setResult(String result);
        void getErrorMsg(String result);
        void getFeedBacks(List<FeedBackBean> feedBackBeans);
    }
}
