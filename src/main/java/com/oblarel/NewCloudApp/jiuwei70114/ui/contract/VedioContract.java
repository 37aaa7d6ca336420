/*
 * Declares a paged list request filtered by type, category and cityid, all passed as strings, plus
 * a like request by video id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.contract;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VedioBean;

public class VedioContract {

    public interface IVedioPresenter {
        void getVedioList(String type, String page, String category, String cityid, boolean isRefresh);

        void getVedioLike(String videoId);
    }

    public interface IVedioView extends BaseView {
        /**
         * The callback adds hasMore and isInit flags beside the VedioBean.
         */
        void getVedioBean(VedioBean vedioBean, boolean hasMore, boolean isInit);

        void getVedioLike(String result);
    }
}
