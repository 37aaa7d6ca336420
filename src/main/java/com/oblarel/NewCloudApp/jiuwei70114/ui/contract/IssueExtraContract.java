/*
 * Declares requests for uploading images, publishing a shop from a string map and fetching tip
 * shops by id, with callbacks for success, error and tips.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueTipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueUpImgBean;

import java.util.List;
import java.util.Map;

public class IssueExtraContract {

    public interface IssueExtraPresenter{
        void upImg(List<String> url);
        void issueShop(Map<String,String> datas);
        void getTipShops(String id);
    }

    public interface IssueExtraView extends BaseView{
        void upImgSucess(IssueUpImgBean imgBean);
        /**
         * Upload failure has its own callback with no argument; publishing has only a success
         * callback.
         */
        void upImgError();
        void hasTipInfo(IssueTipBean issueTipBean);
        void issueSucess();
    }

}
