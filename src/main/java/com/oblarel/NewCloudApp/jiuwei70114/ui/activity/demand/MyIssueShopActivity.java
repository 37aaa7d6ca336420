/*
 * Shows the user's own published shop listings in a paged list loaded through NeedSellPresenter,
 * with a status filter popup and per-item edit, show, hide, delete and report actions. askList
 * requests the current status and page, then merges the checkstate and season maps from the raw
 * JSON into the Gson-parsed bean before handing the list to the adapter. The adapter calls back
 * through onPosition with a type code; for row actions it stores the row's holder in a shared
 * field that the season popup and delete dialog read later. Refresh resets the page to 1,
 * load-more increments it, and finishing posts MINE_CODE on EventBus.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MyIssueShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyIssueShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.push.PushBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BasePop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueSeasonPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueStatusPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedSellPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.PushMsgStation;
import com.oblarel.NewCloudApp.jiuwei70114.widget.AndroidWorkaround;
import com.oblarel.NewCloudApp.jiuwei70114.widget.EnableLinearLayoutmanger;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我发布的商铺列表
 */
public class MyIssueShopActivity extends BaseSwipeFrameActivity implements PositionListener, LoadMoreRecyclerView.LoadMoreListener {

    /**
     * First page number; onRefresh resets page to it, and askList passes page == 1 to the adapter.
     */
    private final int DEF_PAGE = 1;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.img_clear)
    ImageView iv;
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    @BindView(R.id.base_frame_layout)
    FrameLayout flRoot;
    /**
     * Both lists are filled from the checkstate and season maps of each response. The status popup
     * reads the first two checkStates entries and the season popup the first two seasons entries.
     */
    private List<KeyValue> checkStates, seasons;
    private IssueStatusPop issueStatusPop, statusPop;
    private NeedSellPresenter presenter;
    private MyIssueShopAdapter adapter;
    /**
     * Current page, incremented by onLoadMore, reset by onRefresh and sent with every request.
     */
    int page = DEF_PAGE;
    private SecNoimgDialog dialog;
    /**
     * Filter key sent with each request; empty means no filter, and the filter icon is shown
     * selected whenever it is non-empty.
     */
    String status = "";
    private IssueSeasonPop seasonsPop;
    /**
     * Holder of the row last acted on through type 12 in onPosition; the season popup's clicks
     * read it, so it must be set before that popup is shown.
     */
    private MyIssueShopAdapter.MyHolder holder;

    @Override
    protected int contentViewID() {
        return R.layout.act_myissue_shop;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent delivered to the running activity reloads the list from the first page.
        super.onNewIntent(intent);
        onRefresh();
    }

    @Override
    protected void initialize() {
        /*
        筛选逻辑
         */
        iv.setVisibility(View.INVISIBLE);
        // The filter icon stays invisible until a response brings a non-empty checkstate list.
        iv.setImageResource(R.drawable.sel_map_sx);
        setTitleBar("我发布的商铺");
        rv.switchLayoutManager(new EnableLinearLayoutmanger(this, 1, false));
        adapter = new MyIssueShopAdapter(rv ,this, flRoot);
        adapter.setPositionListener(this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);

        // One reusable confirmation dialog, shown by showShop after a successful request; its left
        // button only closes it.
        dialog = new SecNoimgDialog(this, "", "已为您提交上架申请\n请耐心等待", "我知道了",
                new SecNoimgDialog.DialogListener() {
                    @Override
                    public void onLeft(int type) {
                        dialog.close();
                    }

                    @Override
                    public void onRight(int type) {

                    }
                });

        // The presenter must exist before askList runs, because askList sends its request through
        // it.
        presenter = new NeedSellPresenter(this, this);

        askList();

        /*
        适配虚拟导航栏
         */
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
    }

    private void askList() {
        // Requests one page for the current status filter. The typed list comes from Gson, but
        // checkstate and season are JSON objects whose key/value pairs are parsed separately with
        // KeyValueUtil and set on the bean. A JSONException is printed, and the remaining steps
        // still run with whatever the bean already holds.
        presenter.getIssueShopsList(status, page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                MyIssueShopBean bean = gson.fromJson(result, MyIssueShopBean.class);

                JSONObject data2 = null;

                try {
                    JSONObject data = new JSONObject(result);
                    data2 = data.getJSONObject("data");
                    if (data2.has("checkstate")) {

                        JSONObject states = data2.getJSONObject("checkstate");
                        bean.getData().setCheckStateList(KeyValueUtil.parseKeyValue(states, KeyValue.class));
                    }
                    if (data2.has("season")) {
                        JSONObject state = data2.getJSONObject("season");
                        bean.getData().setSeasonList(KeyValueUtil.parseKeyValue(state, KeyValue.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only a non-empty state list reveals the filter icon; nothing here hides it
                // again.
                checkStates = bean.getData().getCheckStateList();
                if(checkStates != null && !checkStates.isEmpty()) {
                    iv.setVisibility(View.VISIBLE);
                }
                seasons = bean.getData().getSeasonList();
                // initSeasonsPop builds the popup only once, from the first response that carries
                // a season list.
                initSeasonsPop();
                // A hasmore of 0 becomes false and any other value becomes true; page == 1 tells
                // the adapter this is the first page.
                adapter.update(bean.getData().getList(), page == 1, bean.getData().getHasmore() == 0?false:true);
            }
        });
    }

    @OnClick({R.id.tv_publish, R.id.img_clear})
    public void onViewClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_publish:
                /*
                发布求售
                 */
                startActivityForResult(new Intent(this, NeedSellActivity.class), 103);
                break;
            case R.id.img_clear:
                /*
                筛选弹窗
                 */
                initStatusPop();
                break;
        }
    }

    /**
     * The popup is built once, from the first two checkStates entries, on the first click after
     * data has arrived. Later clicks reuse it even if later responses change checkStates. Choice 0
     * clears the filter and choices 1 and 2 use the key of the matching entry, and each choice
     * reloads from page 1.
     */
    private void initStatusPop() {
        if (checkStates != null) {
            if (statusPop == null) {

                KeyValue des1 = checkStates.get(0);
                KeyValue des2 = checkStates.get(1);

                statusPop = new IssueStatusPop(this, des1.getValue(), des2.getValue());
                statusPop.setPopClickListener(new BasePop.PopClickListener() {
                    @Override
                    public void onClickType(int type) {
                        switch (type) {
                            case 0:
                                status = "";
                                onRefresh();
                                break;
                            case 1:
                                status = des1.getKey();
                                onRefresh();
                                break;
                            case 2:
                                status = des2.getKey();
                                onRefresh();
                                break;
                        }
                        statusPop.dismiss();
                        // Marks the icon selected only while a filter is active; for example it is
                        // selected after choice 1 and not after choice 0.
                        iv.setSelected(!TextUtils.isEmpty(status));
                    }
                });
            }
            statusPop.showAtLocation(flRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Season choices 1 and 2 hide the shop of the current holder field using the matching season
     * key; any other type only dismisses the popup.
     */
    private void initSeasonsPop() {
        //只初始化一次
        if (seasons != null && seasonsPop == null) {

            final KeyValue des1 = seasons.get(0);
            final KeyValue des2 = seasons.get(1);

            seasonsPop = new IssueSeasonPop(this, des1.getValue(), des2.getValue());
            seasonsPop.setPopClickListener(new BasePop.PopClickListener() {
                @Override
                public void onClickType(int type) {
                    switch (type) {
                        case 1:
                            hideShop(des1.getKey(), holder.getBean().getShop_id());
                            break;
                        case 2:
                            hideShop(des2.getKey(), holder.getBean().getShop_id());
                            break;
                    }
                    seasonsPop.dismiss();
                }
            });
        }
    }

    //隐藏商铺
    private void hideShop(String season, String shopId) {
        // Captures the holder at request time, so a later row action that changes the shared field
        // does not redirect this response's UI updates.
        final MyIssueShopAdapter.MyHolder hideHolder = holder;
        presenter.hideShop(season, shopId, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                // On success the row is switched locally to status 3 and its toggle text to show,
                // so the next tap on it goes through showShop without reloading the list.
                hideHolder.getBean().setStatus(3);
                hideHolder.itemMyissueshopHide.setText("• 显示");
                hideHolder.itemMyissueshopStatu.setText("已下线");
                new ZFDialog(MyIssueShopActivity.this)
                        .setTitle("已为您提交下架申请\n请耐心等待")
                        .setLeftBtn("我知道了").show().setCancelable(true);
            }
        });
    }

    //显示商铺
    private void showShop(String shopId) {
        // Unlike hideShop, success here only shows the reusable dialog and leaves the row's text
        // and status unchanged.
        presenter.showShop(shopId, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                dialog.show();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page, so askList passes page == 1 as false to the adapter.
        page ++;
        askList();
    }

    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        askList();
    }

    @Override
    public void onPosition(Object position, int type) {
        // Type 3 carries a shop id String, type 12 a row holder and type 21 a report URL String;
        // other types are ignored.
        switch (type) {
            case 3:
                /*
                编辑
                 */
                Intent intent = new Intent(this, NeedSellActivity.class);
                intent.putExtra("shop_id", (String) position);
                // onActivityResult does not look at this request code and decides on the result
                // code alone.
                startActivityForResult(intent, 101);
                break;
            case 12:
                /*
                显示、隐藏或者删除商铺
                 */
                holder = (MyIssueShopAdapter.MyHolder) position;
                if (holder.itemMyissueshopHide.getText().toString().contains("显示")) {
                    showShop(holder.getBean().getShop_id());
                } else if (holder.itemMyissueshopHide.getText().toString().contains("隐藏")) {
                    // The season popup exists only after a response with a season list, so before
                    // that a hide tap does nothing.
                    if (seasonsPop != null) {
                        seasonsPop.showAtLocation(flRoot, Gravity.BOTTOM, 0, 0);
                    }
                } else if (holder.itemMyissueshopHide.getText().toString().contains("删除")) {
                    showDelDialog();
                }
                break;
            case 21:
                /*
                查看推广报告
                 */
                String open_url = (String) position;
                // Wraps the URL in a PushBean with open_type "7" and passes it through the same
                // ISPUSH and BUSHBAN extras used for notifications, then hands the intent to
                // PushMsgStation.dispatchSth.
                PushBean pushBean = new PushBean("7", open_url, "推广报告");
                Intent intentMsg = new Intent();
                intentMsg.putExtra(BundleContants.ISPUSH, true);
                intentMsg.putExtra(BundleContants.BUSHBAN, pushBean);
                PushMsgStation.getInstance().dispatchSth(this, intentMsg);
                break;
        }
    }

    private void showDelDialog(){
        // Delete waits for confirmation. The left button closes the dialog and sends the delete
        // request, and only on success removes the row at the holder's stored position; the right
        // button only closes. The dialog is not cancelable, so one of the two buttons must be
        // chosen.
        final ZFDialog delDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        // Captured so the success callback removes the row that was chosen when the dialog opened.
        final MyIssueShopAdapter.MyHolder delHolder = holder;
        delDialog.setTitle("温馨提示").setMsg("您确定要删除吗？")
                .setCancelable(false)
                .setLeftBtn("删除").setRightBtn("点错了")
                .setDialogListener(new ZFDialog.DialogListener() {
                    @Override
                    public void onLeft(int type) {
                        delDialog.close();
                        presenter.delIssueShop(delHolder.getBean().getShop_id(), new BasePresenter.BaseHttpListener() {
                            @Override
                            public void onSuccess(String result) {
                                adapter.remove(delHolder.getHoldPosition());
                            }
                        });
                    }

                    @Override
                    public void onRight(int type) {
                        delDialog.close();
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: 113 or 114 from any started activity reloads
        // from page 1, and any other result leaves the list as it is.
        switch (resultCode) {
            case 113:
            case 114:
                onRefresh();
                break;
        }
    }

    @Override
    public void setNoContent() {
        baseNoContent.setVisibility(View.VISIBLE);
        ivNoContent.setImageResource(R.mipmap.bg_null_need);
        btNoContent.setText("发布铺源");
        btNoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MyIssueShopActivity.this, NeedSellActivity.class), 103);
            }
        });
        if(TextUtils.isEmpty(status)){
            tvNoContent.setText("您还没有发布过铺源");
            btNoContent.setVisibility(View.VISIBLE);
        }else {
            tvNoContent.setText("暂无数据");
            btNoContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void finish() {
        // The MINE_CODE event is posted after super.finish, so every call to finish notifies
        // EventBus subscribers.
        super.finish();
        EventBus.getDefault().post(new BaseMsgEvent<>(null, EventBusSetting.MINE_CODE));
    }
}
