/*
 * Base class for presenters that send HTTP requests through HttpManager. Subclasses wrap the
 * caller's listener in a BaseHttpHandler. The handler shows the view's loading dialog when it is
 * built, unless told not to. It then routes success, error and failure callbacks to the view and
 * the listener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new;

import android.content.Context;

import com.lp.library.base.BaseView;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;

public class BasePresenter {
    /**
     * May be null; every handler step checks it first, so a presenter without a view skips all
     * dialog and view calls.
     */
    protected BaseView baseView;
    protected Context context;

    public BasePresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    public interface BaseHttpListener {
        void onSuccess(String s);
    }

    /**
     * A listener of this type takes over error and failure reporting from the view; the view then
     * only has its dialog dismissed.
     */
    public interface BaseHttpAllListener extends BaseHttpListener {
        void onError(ErrorBean e);

        void onFail(String e);
    }

    protected class BaseHttpHandler extends HttpHandler {
        private BaseHttpListener httpListener;
        /**
         * Handed to the view on success and, on the fallback path, on failure; defaults to true.
         */
        private boolean isContent = true;

        BaseHttpHandler(BaseHttpListener httpListener) {
            this.httpListener = httpListener;
            if (baseView != null) {
                baseView.showDialogLoading("");
            }
        }

        /**
         * The only constructor that can skip the loading dialog.
         */
        BaseHttpHandler(BaseHttpListener httpListener, boolean isContent, boolean showLoading) {
            this.httpListener = httpListener;
            this.isContent = isContent;
            if (baseView != null && showLoading) {
                baseView.showDialogLoading("");
            }
        }

        BaseHttpHandler(BaseHttpListener httpListener, boolean isContent) {
            this.httpListener = httpListener;
            this.isContent = isContent;
            if (baseView != null) {
                baseView.showDialogLoading("");
            }
        }

        @Override
        public void onSuccess(String content) {
            if (baseView != null) {
                baseView.onSuccess(isContent);
                baseView.dismissDialogLoading();
            }
            // Runs even when no view is attached.
            httpListener.onSuccess(content);
        }

        @Override
        public void onError(ErrorBean error) {
            // With a null view the error reaches neither the view nor the listener.
            if (baseView != null) {
                baseView.dismissDialogLoading();
                if (httpListener instanceof BaseHttpAllListener) {
                    ((BaseHttpAllListener) httpListener).onError(error);
                } else {
                    baseView.onError(error);
                }
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            if (baseView != null) {
                baseView.dismissDialogLoading();
                if (httpListener instanceof BaseHttpAllListener) {
                    ((BaseHttpAllListener) httpListener).onFail(errorMsg);
                } else {
                    // Falls back to the view only when the listener cannot take failures itself.
                    baseView.onFialure(errorMsg, isContent);
                }
            }
        }

    }
}
