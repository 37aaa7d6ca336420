/*
 * Declares tag requests by type and from records, with callbacks for hot tags, record tags,
 * keyword tips and keyword tip errors.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SearchHotBean;

import java.util.List;

public class SearchContract {

    public interface ISearchPresenter{
        void getHotTag(String type);
        void getRecordTag();
    }

    public interface ISearchView extends BaseView{
       void getHotTag(List<SearchHotBean.DataBean.HotBean> hotTags);
       void getRecordTag(List<String> sp);
       /**
        * Keyword tips, refreshed hot tags and the tip error arrive through callbacks with no
        * matching request here.
        */
       void getKeyWordTips(List<String> strings);
       void getRefreshHotTag(List<SearchHotBean.DataBean.HotBean>strings);
       void onErrorKeyWordTips(ErrorBean errorBean);
    }
}
