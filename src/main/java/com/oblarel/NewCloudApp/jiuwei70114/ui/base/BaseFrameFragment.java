/*
 * Base fragment that adds a hidden empty/failure placeholder to the layout's base_frame_layout and
 * routes load outcomes to it. Errors with code 999 show the empty state, other errors and failures
 * toast, and failures marked as content also show the failure state. Each outcome also calls
 * onSuccess(false) on a BaseSwipeFrameActivity host, which stops its refresh spinner without
 * touching the host's own placeholder.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public abstract class BaseFrameFragment extends BaseFragment {
    protected View baseNoContent;
    protected ImageView ivNoContent;
    protected TextView tvNoContent;
    protected TextView btNoContent;
    private FrameLayout baseFrameLayout;

    @Override
    protected void initContent() {
        // Needs getView to be non-null, so this can only run once the fragment's view exists.
        baseFrameLayout = (FrameLayout) getView().findViewById(R.id.base_frame_layout);
        baseNoContent = LayoutInflater.from(getContext()).inflate(R.layout.base_no_content, null);
        ivNoContent = (ImageView) baseNoContent.findViewById(R.id.base_no_content_img_face);
        tvNoContent = (TextView) baseNoContent.findViewById(R.id.base_no_content_tv_msg);
        btNoContent = (TextView) baseNoContent.findViewById(R.id.base_no_content_tv_bt);
        baseNoContent.setVisibility(View.GONE);
        // Without the frame the placeholder is still built, so setNoContent and setFailContent
        // change a view that is never shown.
        if (baseFrameLayout != null) {
            baseFrameLayout.addView(baseNoContent);
        }
    }


    @Override
    public void onError(ErrorBean errorBean) {
        if (getActivity() instanceof BaseSwipeFrameActivity) {
            ((BaseSwipeFrameActivity) getActivity()).onSuccess(false);
        }
        // Code 999 leads to the empty placeholder; any other code is toasted through the
        // overridable setError.
        if (errorBean.getCode() == 999) {
            setNoContent();
        } else {
            setError(errorBean);
        }
    }

    protected void setError(ErrorBean errorBean) {
        ToastUtil.show(getContext(), errorBean.getNote());
    }

    @Override
    public void onFialure(String msg, boolean isContent) {
        // Always toasts; the failure placeholder appears only when isContent is true.
        onFialure(msg);
        if (isContent) {
            setFailContent();
        }
    }

    /**
     * 刷新框架
     */
    @Override
    public void onRefreshFrm() {

    }

    /**
     * 加载错误的时候
     */
    @Override
    public void onFialure(String msg) {
        if (getActivity() instanceof BaseSwipeFrameActivity) {
            ((BaseSwipeFrameActivity) getActivity()).onSuccess(false);
        }
        ToastUtil.show(getContext(), msg);
    }

    /**
     * 网络失败
     */
    public void setFailContent() {
        baseNoContent.setVisibility(View.VISIBLE);
        btNoContent.setVisibility(View.INVISIBLE);
        tvNoContent.setText("网络异常，请下拉刷新页面");
    }

    /**
     * 数据为空
     */
    public void setNoContent() {
        baseNoContent.setVisibility(View.VISIBLE);
        tvNoContent.setText("此类数据为空");
        btNoContent.setVisibility(View.INVISIBLE);

    }

    /**
     * 加载成功的时候
     */
    @Override
    public void onSuccess(boolean hideNoContent) {
        if (getActivity() instanceof BaseSwipeFrameActivity) {
            ((BaseSwipeFrameActivity) getActivity()).onSuccess(false);
        }

        // Passing false leaves the placeholder as it is; the host's spinner is stopped either way.
        if (hideNoContent) {
            baseNoContent.setVisibility(View.GONE);
        }
    }

    /**
     * 显示弹出框
     *
     * @param popMenu
     */
    protected void showPop(PopupWindow popMenu, int shareLocation) {
        // Ignores the call while the popup is already showing. The popup is anchored at
        // base_frame_layout, so initContent must have found it.
        if (popMenu.isShowing()) return;
        popMenu.showAtLocation(baseFrameLayout, shareLocation, 0, 0);
    }
}
