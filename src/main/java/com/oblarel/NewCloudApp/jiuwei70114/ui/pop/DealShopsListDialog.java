/*
 * Shows a bottom-anchored dialog with a single, horizontally scrolling row of shop cards built
 * from the list given to the constructor. Tapping a card logs an analytics event and opens the
 * shop detail screen with that shop's id. The arrow icon toggles the dialog. When it is expanded,
 * a tap hides the list, dismisses the dialog and notifies the inherited listener with 1. When it
 * is collapsed, a tap shows the list, scrolls it and notifies with 0. isOpen tracks the state and
 * starts true.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShopsAdapterSmaller;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;

import java.util.List;

public class DealShopsListDialog extends BaseDialog implements ShopsAdapter.OnPositionListener {
    @BindView(R.id.rv_shop)
    LoadMoreRecyclerSubView rvShop;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /**
     * True while the list is visible; only the icon handler flips it.
     */
    boolean isOpen = true;
    private GridLayoutManager gridLayoutManager;
    private ShopsAdapter shopsAdapter;
    private Window dialogWindow;
    private final List<FineShopsBean> fineShopsBeans;

    public DealShopsListDialog(@NonNull BaseActivity context, List<FineShopsBean> fineShopsBeans) {
        super(context);
        this.fineShopsBeans = fineShopsBeans;
        this.context = context;
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.BOTTOM;// 显示在底部
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.popwin_anim_botton);
        setCancelable(true);
        // Runs last because it uses rvShop, which must be non-null by this point.
        initView();
    }

    @Override
    protected int contentViewID() {
        return R.layout.deal_shops_dialog;
    }

    private void initView() {
        shopsAdapter = new ShopsAdapterSmaller(context);
        // The dialog itself receives card taps through onPostion.
        shopsAdapter.setListener(this);
        rvShop.setAdapter(shopsAdapter);
        // A span count of 1 with horizontal orientation gives one row that scrolls sideways.
        gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        rvShop.switchLayoutManager(gridLayoutManager);
        shopsAdapter.switchMode(false);
        shopsAdapter.update(fineShopsBeans, true);

    }

    @Override
    public void onPostion(Object obj) {
        // Taps that carry no shop object are ignored; any non-null object must be a FineShopsBean,
        // or the cast throws.
        if (obj == null) {
            return;
        }
        MobclickAgent.onEvent(context, "SHOP_DETAIL_CLICK");
        Bundle bundle = new Bundle();
        // The shop id travels to the detail screen in the bundle under the key SHOP_ID.
        bundle.putString("SHOP_ID", ((FineShopsBean) obj).getId());
        IntentUtil.startIntent(context, ShopDetailActivity.class, bundle);
    }

    @OnClick(R.id.iv_icon)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon:
                if (!isOpen) {
                    ivIcon.setImageResource(R.mipmap.shop_arrow_down);
                    rvShop.setVisibility(View.VISIBLE);
                    // Brings item 1 into view, placed 65 pixels from the start edge.
                    gridLayoutManager.scrollToPositionWithOffset(1, 65);
                    listener.onClickType(0, null);
                    isOpen = true;
                } else {
                    ivIcon.setImageResource(R.mipmap.shop_arrow_up);
                    rvShop.setVisibility(View.GONE);
                    isOpen = false;
                    // Dismisses first, then reports 1 to the listener.
                    dismiss();
                    listener.onClickType(1, null);

                }
                break;
        }
    }
}
