/*
 * Shows a banner's web page and, depending on the banner's bottom code, a call-to-action button
 * that opens a shop-selling or shop-buying form. getExtraEvent copies the URL, title, share text
 * and bottom code from the banner in the extras. initialize then runs the base setup and sets up
 * the button from that code.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.BuyShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.SellShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;

public class EventActivity extends BaseWebViewActivity {

    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private int bottom;

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // Without a banner extra, url keeps the value the base class set and bottom stays 0,
        // hiding the button; nowUrl is still synced to url.
        BannerBean bannerBean = (BannerBean) extras.getSerializable("FIRST_BANNAER_BEAN");
        if (bannerBean!=null){
            url = bannerBean.getUrl();
            title = bannerBean.getTitle();
            bottom = bannerBean.getBottom();
            shareTitle = bannerBean.getTitle();
            shareContent = bannerBean.getContent();
        }
        nowUrl = url;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_event;
    }

    @Override
    protected void initialize() {
        super.initialize();
        isShow(bottom);
    }

    private void isShow(int bottom) {
        // Code 1 shows the transfer label and 2 the find-shop label; 0 and any other value hide
        // the button.
        switch (bottom){
            case 0:
                showBottom(View.GONE,"");
                break;
            case 1:
                showBottom(View.VISIBLE,"现在就帮我转铺");
                break;
            case 2:
                showBottom(View.VISIBLE,"现在就帮我找铺");
                break;
                default:
                    showBottom(View.GONE,"");
                    break;
        }
    }

    private void showBottom(int visible,String text) {
        tvCommit.setVisibility(visible);
        // Text is set only when the button is shown, so a hidden button keeps its earlier text.
        if (visible==View.VISIBLE){
            tvCommit.setText(text);
        }
    }

    @Override
    protected void showPop(PopupWindow popupWindow,int gravity){
        if (popupWindow.isShowing()) return;
        popupWindow.showAtLocation(root, gravity, 0, 0);
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit) {
            // After opening the matching form the screen closes; for any other code it only
            // closes.
            if (bottom==2) {
                startIntent(BuyShopActivity.class);
            }else if (bottom==1){
                startIntent(SellShopActivity.class);
            }
            finish();
        }
    }
}
