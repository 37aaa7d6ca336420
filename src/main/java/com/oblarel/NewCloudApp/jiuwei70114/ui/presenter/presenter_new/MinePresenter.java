/*
 * Requests user-center data, with or without an id. Both calls use a non-content handler that
 * shows the loading dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class MinePresenter extends BasePresenter {
    public MinePresenter(Context context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * 获取用户中心信息
     */
    public void getUserCenter(BaseHttpListener httpListener) {
        // Passes an empty string where the other overload passes an id.
        HttpManager.getInstance(context).getUserCenter("", new BaseHttpHandler(httpListener, false));

    }
    
    public void getUserCenter(String id, BaseHttpListener httpListener) {
        HttpManager.getInstance(context).getUserCenter(id, new BaseHttpHandler(httpListener, false));

    }
}
