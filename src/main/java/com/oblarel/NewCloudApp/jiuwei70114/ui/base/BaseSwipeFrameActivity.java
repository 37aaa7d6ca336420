/*
 * Activity base that adds pull-to-refresh and an empty/failure placeholder. Besides the toolbar,
 * setTitleBar finds base_swipe_layout and base_frame_layout, inserts the hidden placeholder and
 * registers this activity as the refresh listener. Load outcomes then stop the spinner and show or
 * hide the placeholder. setTitleBar must run before any placeholder method, since baseNoContent is
 * null until then.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * 添加了背景空布局的activity
 */
public abstract class BaseSwipeFrameActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    protected BaseSwipeLayout baseSwipeLayout;
    private FrameLayout baseFrameLayout;
    protected View baseNoContent;
    protected ImageView ivNoContent;
    protected TextView tvNoContent;
    protected TextView btNoContent;

    @Override
    public void setTitleBar(String title) {
        super.setTitleBar(title);
        baseSwipeLayout = (BaseSwipeLayout) findViewById(R.id.base_swipe_layout);
        baseFrameLayout = (FrameLayout) findViewById(R.id.base_frame_layout);
        // Inflated with a null parent and added to the frame below; as the last child it stacks
        // over the frame's other children.
        baseNoContent = LayoutInflater.from(this).inflate(R.layout.base_no_content, null);
        ivNoContent = (ImageView) baseNoContent.findViewById(R.id.base_no_content_img_face);
        tvNoContent = (TextView) baseNoContent.findViewById(R.id.base_no_content_tv_msg);
        btNoContent = (TextView) baseNoContent.findViewById(R.id.base_no_content_tv_bt);
        baseNoContent.setVisibility(View.GONE);
        if (baseSwipeLayout != null) {
            baseSwipeLayout.setOnRefreshListener(this);
            // Subclasses override isRefreshEnable to turn off the swipe gesture while keeping the
            // listener.
            baseSwipeLayout.setEnabled(isRefreshEnable());

        }
        if (baseFrameLayout != null) {
            baseFrameLayout.addView(baseNoContent);
        }
    }


    protected boolean isRefreshEnable() {
        return true;
    }

    @Override
    protected boolean isSetSystemBar() {
        // Returning false lets BaseActivity.setStatusBar apply a colour; with isTranparent also
        // false it picks R.color.font_black.
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    public void onError(ErrorBean errorBean) {
        // Every outcome stops the spinner first, so a pull-to-refresh never stays spinning after a
        // reply.
        if (baseSwipeLayout != null) {
            baseSwipeLayout.setRefreshing(false);
        }
        //不提示, 显示空
        if (errorBean.getData() != null && errorBean.getData().getCode() == ErrorBean.NODATA) {
            // The no-data code is read from errorBean.getData(), unlike BaseFrameFragment, which
            // checks the top-level code against 999.
            setNoContent();
        } else {
            setError(errorBean);
        }

    }

    protected void setError(ErrorBean errorBean) {
        ToastUtil.show(this, errorBean.getNote());
    }

    @Override
    public void onFialure(String msg, boolean isContent) {
        onFialure(msg);
        // Always toasts; the failure placeholder appears only when isContent is true.
        if (isContent) {
            setFailContent();
        }

    }

    @Override
    public void onFialure(String msg) {
        if (baseSwipeLayout != null) {
            baseSwipeLayout.setRefreshing(false);
        }
        ToastUtil.show(this, msg);
    }

    /**
     * 网络失败
     */
    public void setFailContent() {
        // Uses the network image bg_null_net, where setNoContent uses bg_null; both hide the
        // button.
        ivNoContent.setImageResource(R.mipmap.bg_null_net);
        baseNoContent.setVisibility(View.VISIBLE);
        btNoContent.setVisibility(View.INVISIBLE);
        tvNoContent.setText("网络异常，请下拉刷新页面");
    }

    /**
     * 数据为空
     */
    public void setNoContent() {
        ivNoContent.setImageResource(R.mipmap.bg_null);
        baseNoContent.setVisibility(View.VISIBLE);
        btNoContent.setVisibility(View.INVISIBLE);
        tvNoContent.setText("此类数据为空");

    }

    /**
     * 加载成功的时候
     */
    @Override
    public void onSuccess(boolean hideNoContent) {
        if (baseSwipeLayout != null) {
            baseSwipeLayout.setRefreshing(false);
        }
        // BaseFrameFragment passes false here, so a fragment's result stops this spinner without
        // hiding the activity's placeholder.
        if (hideNoContent) {
            baseNoContent.setVisibility(View.GONE);
        }
    }

    /**
     * 显示弹出框
     *
     * @param popMenu
     */
    public void showPop(PopupWindow popMenu, int shareLocation) {
        if (popMenu.isShowing()) return;
        // Anchored at the swipe layout rather than at the frame, unlike BaseFrameFragment.showPop.
        popMenu.showAtLocation(baseSwipeLayout, shareLocation, 0, 0);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
