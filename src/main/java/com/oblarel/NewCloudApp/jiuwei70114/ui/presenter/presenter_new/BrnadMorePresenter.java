/*
 * Requests one page of the brand list, showing the loading dialog while a view is attached.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class BrnadMorePresenter extends BasePresenter {
    public BrnadMorePresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * The page goes out as its decimal string, e.g. 3 becomes "3".
     */
    public void getBrnadList(int page, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getBrnadList(String.valueOf(page), new BaseHttpHandler(httpListener));
    }
}
