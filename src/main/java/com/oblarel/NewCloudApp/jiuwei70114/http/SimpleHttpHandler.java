/*
 * Passes HttpHandler's error and failure callbacks straight to a BaseView, so subclasses only
 * implement the rest of HttpHandler.
 */
package com.oblarel.NewCloudApp.jiuwei70114.http;

import com.lp.library.base.BaseView;
import com.lp.library.bean.ErrorBean;

public abstract class SimpleHttpHandler extends HttpHandler{
    private BaseView view;

    public SimpleHttpHandler(BaseView view) {
        this.view = view;
    }

    @Override
    public void onError(ErrorBean errorBean) {
        view.onError(errorBean);
    }

    @Override
    public void onFailure(String failureString) {
        view.onFialure(failureString);
    }
}
