/*
 * Shows the user's posted shop-seeking demands as a paged list that can be filtered by status,
 * edited, or deleted with a reason. `initialize` builds the adapter and presenter and then calls
 * `askList`. `askList` fetches one page using the shared `page` and `status` fields. `onRefresh`
 * resets `page` to 1 and `onLoadMore` advances it. Deleting goes `onPosition` → `showDelPop` (pick
 * a reason) → an optional confirmation for signed customers → `delNeedShop`, which removes the
 * row. Returning from the editor with result code 115 reloads the list, and every `finish` posts a
 * `MINE_CODE` event.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.NeedShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NeedShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BasePop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DownReasonPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.NeedStatusPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedBuyPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NeedShopsActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView.LoadMoreListener, PositionListener {
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    @BindView(R.id.base_frame_layout)
    FrameLayout flRoot;
    @BindView(R.id.img_clear)
    ImageView iv;
    private NeedShopsAdapter adapter;
    /**
     * First page number (1); every refresh starts again from it.
     */
    private int DEF_PAGE = 1;
    int page = DEF_PAGE;
    /**
     * Sent with every request and kept across load-more pages, so paging stays inside the chosen
     * filter; `setNoContent` also reads it.
     */
    String status = "";//状态,""表示全部
    private NeedBuyPresenter needBuyPresenter;
    private NeedStatusPop needUndoPop;
    /**
     * Last parsed response; `showDelPop` takes its reason list from here, so the reasons come from
     * the most recent page fetched.
     */
    private NeedShopsBean bean;
    private List<KeyValue> checkStates;//筛选条件的数据
    private ZFDialog signup_dialog;

    /**
     * Resetting `page` makes `askList` pass true as the adapter's first-page flag.
     */
    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        askList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onRefresh();
    }

    @Override
    protected void initialize() {
        // The filter icon stays invisible until a response carries a non-empty `checkstate` list.
        iv.setVisibility(View.INVISIBLE);
        iv.setImageResource(R.drawable.sel_map_sx);
        setTitleBar("管理我的需求");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NeedShopsAdapter(rv, this);
        adapter.setPositionListener(this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);
        needBuyPresenter = new NeedBuyPresenter(this, this);
        askList();
    }


    /**
     * Requests the current `page` with the current `status` and hands the parsed rows to the
     * adapter.
     */
    private void askList() {
        needBuyPresenter.getNeedShopsList(status, page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String respondStr) {

                // Gson parses the whole body first; the second JSONObject pass converts the
                // optional `checkstate` and `season` maps into KeyValue lists on that bean, and a
                // JSONException there is only printed, leaving the Gson result in place.
                bean = new Gson().fromJson(respondStr, NeedShopsBean.class);
                //checkstate 和 season 不一定返回，需单独解析
                try {
                    JSONObject object = new JSONObject(respondStr);
                    JSONObject dataJson = object.getJSONObject("data");
                    if (dataJson.has("checkstate")) {
                        bean.getData().setCheckStateList(KeyValueUtil.parseKeyValue(dataJson.getJSONObject("checkstate"), KeyValue.class));
                    }
                    if (dataJson.has("season")) {
                        bean.getData().setSeasonList(KeyValueUtil.parseKeyValue(dataJson.getJSONObject("season"), KeyValue.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reassigned on every response, so the filter options follow the latest page.
                checkStates = bean.getData().getCheckStateList();
                if (checkStates != null && !checkStates.isEmpty()) {
                    // The icon is only ever made visible here, never hidden again.
                    iv.setVisibility(View.VISIBLE);
                }
                // The second argument is true only for page 1, i.e. after a refresh; the third is
                // true when `hasmore` is nonzero, so `hasmore` 0 tells the adapter no further page
                // exists.
                adapter.update(bean.getData().getList(),
                        page == 1,
                        bean.getData().getHasmore() != 0);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before fetching, so after the first page the next request asks for page 2.
        page++;
        askList();
    }

    /**
     * 列表项点击
     *
     * @param object 点击项的位置
     * @param type   点击类型：1 删除，2 编辑
     */
    @Override
    public void onPosition(Object object, int type) {
        // The adapter reports the row position as the object; the row bean is then read from the
        // adapter's current data at that position.
        final int position = (int) object;
        //点击事件position
        NeedShopsBean.DataBean.ListBean bean = adapter.getDataSource().get(position);
        switch (type) {
            case 1://删除按钮
                showDelPop(position, bean);
                break;
            case 2://编辑需求
                // Opens the editor with the row's customer id as `editId` and its signup flag; the
                // list reloads only if result code 115 comes back.
                Intent intent = new Intent(this, NeedBuyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("editId", bean.getCustomer_id());
                bundle.putInt("signup", bean.getSignup());
                intent.putExtras(bundle);
                startActivityForResult(intent, 102);
                break;
        }

    }

    /**
     * Nothing is shown when the last response had no season list, so deletion needs the reasons to
     * have loaded. `clickBean` and `position` are captured for the callback.
     */
    private void showDelPop(final int position, final NeedShopsBean.DataBean.ListBean clickBean) {
        if (bean == null || bean.getData() == null || bean.getData().getSeasonList() == null) {
            return;
        }
        final DownReasonPop reasonPop = new DownReasonPop(this, "您为什么要删除您的选址需求呢？", bean.getData().getSeasonList());
        reasonPop.setPopClickListener(new BasePop.PopClickBeanListener() {
            @Override
            public void onClick(int clickPosition, Object selected) {
                reasonPop.dismiss();
                KeyValue keyValue = (KeyValue) selected;
                //签约客户需先确认
                if (clickBean.getSignup() == 1) {
                    showSignupDelDialog(clickBean.getCustomer_id(), keyValue.getKey(), position);
                } else {
                    delNeedShop(clickBean.getCustomer_id(), keyValue.getKey(), position);
                }
            }

            @Override
            public void onClickType(int type) {

            }
        });
        showPop(reasonPop, Gravity.BOTTOM);
    }

    /**
     * Kept in a field so its own listener can close it; a new dialog is built on each call.
     */
    private ZFDialog signup_del_dialog;

    /**
     * 签约客户删除需求前的确认弹框
     *
     * @param customerId 客户id
     * @param season     删除原因
     * @param position   列表中的位置
     */
    private void showSignupDelDialog(final String customerId, final String season, final int position) {
        signup_del_dialog = new ZFDialog(this, R.layout.dialog_new_continue);
        // The left button deletes and the right cancels; both close the dialog first.
        signup_del_dialog.setTitle("温馨提醒").setMsg("老板，您是我们的签约客户\n删除需求须提交至您的顾问\n您真的要狠心删除吗？").setLeftBtn("删除").setRightBtn("不删了").setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int which) {
                signup_del_dialog.close();
                delNeedShop(customerId, season, position);
            }

            @Override
            public void onRight(int which) {
                signup_del_dialog.close();
            }
        }).show();
    }


    /**
     * 删除需求
     *
     * @param customerId
     * @param season
     * @param position
     */
    private void delNeedShop(String customerId, String season, final int position) {
        // Removes by the position captured when the row was clicked; the server call uses the
        // customer id and the chosen reason key.
        needBuyPresenter.delNeedShop(customerId, season, new BasePresenter.BaseHttpAllListener() {
            @Override
            public void onSuccess(String result) {
                adapter.remove(position);
                // Once the last visible row is gone, page 1 is reloaded, which either brings in
                // further rows or shows the empty state.
                if (adapter.getItemCount() == 0) {
                    //数据全部被删除就刷新
                    onRefresh();
                }
            }

            @Override
            public void onError(ErrorBean bean) {
                // The row stays in the list on any error; only code 30015 shows a notice dialog,
                // and other codes show nothing.
                if (bean.getCode() == 30015) {
                    //已提交至顾问
                    new ZFDialog(NeedShopsActivity.this, R.layout.dialog_new_simple1).setTitle("温馨提醒").setMsg("已为您提交至您的顾问\n请耐心等待，谢谢 ！").setLeftBtn("<font color=#de4b4f>我知道了</font>").show();
                }
            }

            @Override
            public void onFail(String msg) {

            }

        });
    }

    @OnClick({R.id.img_clear, R.id.tv_publish})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.img_clear://选址状态
                // Filtering needs the status list from a response; the first two entries become
                // the popup's two options.
                if (checkStates == null) return;
                // The popup is built once and reused, so `des1` and `des2` stay as they were on
                // the first open.
                if (needUndoPop == null) {
                    final KeyValue des1 = checkStates.get(0);
                    final KeyValue des2 = checkStates.get(1);
                    needUndoPop = new NeedStatusPop(this, des1.getValue(), des2.getValue());
                    needUndoPop.setPopClickListener(new BasePop.PopClickListener() {
                        @Override
                        public void onClickType(int type) {
                            // Type 0 clears the filter, 1 and 2 pick the matching key, and -9
                            // closes without change; each changing case reloads from page 1.
                            switch (type) {
                                case -9://关闭
                                    break;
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
                            needUndoPop.dismiss();
                            // The icon's selected state marks an active filter, i.e. a non-empty
                            // `status`.
                            view.setSelected(!TextUtils.isEmpty(status));
                        }
                    });
                }
                needUndoPop.showAtLocation(flRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_publish://无数据时发布
                startActivityForResult(new Intent(this, NeedBuyActivity.class), 102);
                break;
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Posted after `super.finish()` with a null payload on the default EventBus.
        EventBus.getDefault().post(new BaseMsgEvent<>(null, EventBusSetting.MINE_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 115 reloads; any other result, including a cancel, leaves the list as it is.
        if (resultCode == 115) {
            onRefresh();
        }
    }

    @Override
    public void setNoContent() {
        baseNoContent.setVisibility(View.VISIBLE);
        ivNoContent.setImageResource(R.mipmap.bg_null_need);
        btNoContent.setText("发布求租信息");
        btNoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(NeedShopsActivity.this, NeedBuyActivity.class), 102);
            }
        });
        if (TextUtils.isEmpty(status)) {
            tvNoContent.setText("您还没有发布过求租信息");
            btNoContent.setVisibility(View.VISIBLE);
        } else {
            tvNoContent.setText("暂无数据");
            btNoContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_shops;
    }
}
