/*
 * Shows a screen of selected shops: a grid of title and description entries above a vertical list
 * of shops that open a detail screen when chosen. initialize sets up the list layout and a
 * JxShopsAdapter, registers this activity as the adapter's position listener, and calls
 * getShopList. getShopList shows a loading dialog, fetches the data, and on success fills the grid
 * and the list from one parsed ZyShopsBean. Every callback path shown dismisses the dialog.
 * onPostion receives the chosen item and passes its id to ShopDetailActivity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.JxShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ZyShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MyGridView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class ZiyouShopActivity extends BaseActivity implements JxShopsAdapter.OnPositionListener {

    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.comment_toolbar)
    Toolbar commentToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.zy_shop)
    LoadMoreRecyclerSubView zyShop;
    @BindView(R.id.iv_jingxuan)
    ImageView ivJingxuan;
    @BindView(R.id.gridView)
    MyGridView gridView;
    /**
     * Created in initialize but attached to zyShop only after a successful load, so the shop list
     * stays empty until then or after any failure.
     */
    private JxShopsAdapter jxShopsAdapter;

    @Override
    protected int contentViewID() {
        return R.layout.ziyou_shop_layout;
    }

    @Override
    protected void initialize() {
        setTitleBar(getResources().getString(R.string.jingxuan_shop));
        zyShop.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        zyShop.setNestedScrollingEnabled(false);
        jxShopsAdapter = new JxShopsAdapter(context);
        jxShopsAdapter.setListener(this);
        getShopList();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onError(ErrorBean error) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    /**
     * Sends an empty string argument to getZyShops and builds both adapters from one ZyShopsBean
     * constructed from the raw reply string.
     */
    public void getShopList() {
        showDialogLoading("");
        HttpManager.getInstance(context).getZyShops("", new HttpHandler() {
            @Override
            public void onSuccess(String data) {
                ZyShopsBean zyShopsBean = new ZyShopsBean(data);
                // Without descriptions nothing is shown: neither the grid nor the shop list gets
                // an adapter, even if shops were present in the reply.
                if (zyShopsBean.getSelf_shop_des() == null) {
                    dismissDialogLoading();
                    return;
                }

                gridView.setAdapter(new CommonAdapter<FristpageBean.Desc>(context, R.layout.zy_intro_layout, zyShopsBean.getSelf_shop_des()) {
                    @Override
                    protected void convert(ViewHolder viewHolder, FristpageBean.Desc item, int position) {
                        viewHolder.setText(R.id.tv_title, item.getTitle());
                        viewHolder.setText(R.id.tv_desc, item.getDesc());
                    }
                });
                dismissDialogLoading();
                // Attached here rather than in initialize, then filled with the parsed shops,
                // passing true as update's flag.
                zyShop.setAdapter(jxShopsAdapter);
                jxShopsAdapter.update(zyShopsBean.getZyShops(), true);

            }

            @Override
            public void onError(ErrorBean error) {
                dismissDialogLoading();
            }

            @Override
            public void onFailure(String msg) {
                dismissDialogLoading();
            }
        });
    }

    @Override
    public void onPostion(Object t) {
        Bundle bundle = new Bundle();
        // The cast expects the adapter to report FineShopsBean items; any other type throws
        // ClassCastException. The shop id travels in the bundle under the key SHOP_ID.
        FineShopsBean bean = (FineShopsBean) t;
        bundle.putString("SHOP_ID", bean.getId());
        startIntent(ShopDetailActivity.class, bundle);
    }
}
