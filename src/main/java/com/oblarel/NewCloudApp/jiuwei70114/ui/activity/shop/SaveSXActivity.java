/*
 * Screen listing the user's saved subscriptions, with paging, an edit mode for multi-delete and a
 * per-item push-type picker. `initialize` creates the presenters and fetches configuration. Only
 * when that succeeds is the adapter built and page 1 requested, so list calls depend on that
 * callback having run. Each page response is parsed with Gson and stamped with the current edit
 * and select-all state before being handed to the adapter. The fields `isEdit`, `page` and the
 * check state of `rbBox` are shared between the click handlers, the load callbacks and
 * `onPosition`, through which the adapter reports row events by numeric code.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.listener.PositionListener;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SaveSXAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SaveSXBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DYpushPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.SXPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.SubShopPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

public class SaveSXActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView.LoadMoreListener,PositionListener {
    @BindView(R.id.rb_box)
    RadioButton rbBox;
    @BindView(R.id.ll_box)
    LinearLayout llBox;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_add_dy)
    TextView tvAddDy;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    private SaveSXAdapter mSaveSXAdapter;
    /**
     * True while rows show selection boxes and the bottom delete bar is visible; each page load
     * copies it onto the new items.
     */
    boolean isEdit = false;
    @BindView(R.id.tv_rigth)
    TextView tvRight;
    /**
     * `page` holds the last page that loaded successfully, since it is only written in the list
     * success callback. After pages 1 and 2 load it is 2, and the next load-more asks for 3; a
     * failed request leaves it unchanged.
     */
    private int DEF_PAGE = 1;
    int page = DEF_PAGE;

    private SXPresenter mSXPresenter;
    private ConfigBean configBean;
    private ConfigPresent configP;
    private DYpushPop mDYpushPop;
    private SubShopPresenter subPresenter;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 根据订阅状态，动态更新我的订阅页面
        if (mSaveSXAdapter != null) {
            onRefresh();
        }
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Initial value from the launching extras; replaced by the configuration fetched in
        // `getConfig` once that succeeds.
        configBean = (ConfigBean) bundle.getSerializable("CONFIG_BEAN");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_save_sx;
    }

    @Override
    protected void initialize() {
        setTitleBar("我的订阅");
        configP = new ConfigPresent();
        mSXPresenter = new SXPresenter(this, this);
        subPresenter = new SubShopPresenter(this, this);
        getConfig();
    }

    private void getConfig() {
        configP.getConfig(this, new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                SaveSXActivity.this.configBean = configBean;
                rv.switchLayoutManager(new LinearLayoutManager(SaveSXActivity.this, LinearLayout.VERTICAL, false));
                mSaveSXAdapter = new SaveSXAdapter(rv,configBean,SaveSXActivity.this);
                mSaveSXAdapter.setPositionListener(SaveSXActivity.this);
                rv.setAdapter(mSaveSXAdapter);
                rv.setLoadMoreListener(SaveSXActivity.this);
                // Hidden until the first page reports whether any items exist.
                tvRight.setVisibility(View.INVISIBLE);
                getSaveSXList(page);
                initView();
            }

            @Override
            public void onFailure(String e) {
            }
        });
    }

    private void getSaveSXList(int page) {
        mSXPresenter.getSaveSXList(page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                SaveSXBean saveSXBean = new Gson().fromJson(response, SaveSXBean.class);
                List<SaveSXBean.DataBean.ListBean> list = saveSXBean.getData().getList();
                // New items take on the screen's current state, so with edit mode on and
                // select-all checked, items on a newly loaded page 2 arrive already editable and
                // selected.
                for (SaveSXBean.DataBean.ListBean bean : list) {
                    bean.setEdit(isEdit);
                    bean.setSelect(rbBox.isChecked());
                }
                // The parameter `page` shadows the field here. An empty page 1 hides the edit
                // button, while an empty later page keeps it visible because earlier items are
                // still listed.
                tvRight.setVisibility(page == DEF_PAGE && list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                tvRight.setText(isEdit ? "取消" : "删除");
                llEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                tvAddDy.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                SaveSXActivity.this.page = page;
                // The second argument is true only for the first page, which is how the adapter
                // tells a fresh load from an appended one.
                mSaveSXAdapter.update(list, page == DEF_PAGE, false);
            }
        });
    }

    private void delSX(String ids) {
        mSXPresenter.delSaveSXList(ids, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                // Selected rows are removed locally only after the server confirms; when none
                // remain, the list reloads from page 1, which also leaves edit mode and unchecks
                // select-all.
                mSaveSXAdapter.deleteSelects();
                if (mSaveSXAdapter.getDataSource().size() == 0) {
                    tvRight.setVisibility(View.INVISIBLE);
                    onRefresh();
                }
            }
        });
    }

    /**
     * The row's push type was already changed locally before this request; success only records an
     * analytics event.
     */
    private void saveDY(String id, final String pushType) {
        mSXPresenter.saveDYType(id, pushType, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                //友盟统计
                MobclickAgent.onEvent(SaveSXActivity.this, "SHOP_SUBSCRIBE_SUCCESS");
            }
        });
    }


    @Override
    public void onLoadMore() {
        getSaveSXList(page + 1);
    }

    @Override
    public void onRefresh() {
        // Resetting isEdit and the select-all box is enough here, because the reload rewrites the
        // button text and edit bar from isEdit.
        page = DEF_PAGE;
        isEdit = false;
        rbBox.setChecked(false);
        getSaveSXList(page);
    }


    /**
     * All four views share this handler; the edit button's label, the edit bar and the add button
     * are kept in step with `isEdit` here and again on every page load.
     */
    @OnClick({R.id.tv_rigth, R.id.ll_box, R.id.tv_delete, R.id.tv_add_dy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rigth:
                isEdit = !isEdit;
                tvRight.setText(isEdit ? "取消" : "删除");
                llEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                tvAddDy.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                mSaveSXAdapter.setEdit(isEdit);
                // Needed after `setEdit` so already visible rows redraw with or without their
                // selection boxes.
                rv.getAdapter().notifyDataSetChanged();
                break;
            case R.id.ll_box:
                // The radio button is toggled by hand through its row, and the new state is pushed
                // to the adapter to select or clear every item.
                rbBox.setChecked(!rbBox.isChecked());
                mSaveSXAdapter.setSelectAll(rbBox.isChecked());
                break;
            case R.id.tv_delete:
                // Selected ids are joined with commas: ids a and b build ",a,b", and the leading
                // comma is cut to give "a,b". With nothing selected the string stays empty and is
                // still sent.
                String ids = "";
                List<SaveSXBean.DataBean.ListBean> select = mSaveSXAdapter.getSelects();
                for (SaveSXBean.DataBean.ListBean bean : select) {
                    ids += "," + bean.getId();
                }
                ids = !TextUtils.isEmpty(ids) ? ids.substring(1) : ids;
                delSX(ids);
                break;
            case R.id.tv_add_dy:
                //友盟
                MobclickAgent.onEvent(this, "CENTRE_SUBSCRIPTION_CREATE");
                checkAddSub();
                break;

        }
    }

    /**
     * `SubscribeActivity` opens only from the success callback, so nothing happens if the server
     * rejects the check or the request fails.
     */
    private void checkAddSub() {
        subPresenter.getSubAddCheck(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                startIntent(SubscribeActivity.class);
            }
        });
    }

    /**
     * The adapter reports row events by code. 1 opens the push-type picker, 2 and 3 sync the
     * select-all box after every row has been selected or one is cleared, and 4 opens the shops of
     * that subscription.
     */
    @Override
    public void onPosition(Object bean, int position) {
        switch (position) {
            case 1:
                //友盟统计:
                MobclickAgent.onEvent(SaveSXActivity.this, "SHOP_SUBSCRIBE_CLICK");
                // The picker's options come from the configuration, so without it the tap is only
                // logged.
                if (configBean == null) {
                    return;
                }
                final SaveSXBean.DataBean.ListBean shopsBean = (SaveSXBean.DataBean.ListBean) bean;
                mDYpushPop = new DYpushPop(SaveSXActivity.this, configBean.getPushTypeBean(), shopsBean.getPush_type());
                mDYpushPop.setPopClickListener(new DYpushPop.PopClickListener() {
                    @Override
                    public void onClickType(String pushType, String pushTitle) {
                        // The model is updated and the list redrawn before the server call, so the
                        // new push type shows at once.
                        mDYpushPop.dismiss();
                        shopsBean.setPush_type(pushType);
                        shopsBean.setPush_title(pushTitle);
                        mSaveSXAdapter.notifyData();
                        saveDY(shopsBean.getId(), pushType);
                    }
                });
                showPop(mDYpushPop, Gravity.BOTTOM);
                break;
            case 2:
                rbBox.setChecked(true);
                break;
            case 3:
                rbBox.setChecked(false);
                break;
            case 4:
                Bundle bundle = new Bundle();
                bundle.putString("subId",((SaveSXBean.DataBean.ListBean) bean).getId());
                startIntent(SubscribeShopsActivity.class, bundle);
                break;
        }
    }

    /**
     * Custom empty state: the image is shown at its natural size, the default text is hidden, and
     * the button leads to the same add-subscription check as the add button.
     */
    @Override
    public void setNoContent() {
        ivNoContent.setImageResource(R.mipmap.bg_null_sub_list);
        ivNoContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        baseNoContent.setVisibility(View.VISIBLE);
        btNoContent.setVisibility(View.VISIBLE);
        tvNoContent.setVisibility(View.GONE);
        btNoContent.setText("添加订阅");

        btNoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAddSub();
            }
        });
    }

    private void initView() {
    }
}
