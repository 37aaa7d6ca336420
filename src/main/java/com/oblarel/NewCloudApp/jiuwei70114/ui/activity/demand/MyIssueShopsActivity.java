/*
 * Shows the user's published shops in a paged list filtered by status (1 for listed, 2 for taken
 * down) and runs per-shop actions picked from the list. initialize wires the adapter, presenter
 * and radio group, then onRefresh resets to page 1 and askList fetches; onLoadMore asks for the
 * next page, and the adapter replaces or appends by the page that was requested. A row action
 * arrives through onPosition, which stores the row holder that the delete, take-down, put-up,
 * refresh and failure-reason paths then read, so onPosition must run before any of them. Several
 * paths reload the list after success, as does returning from the publish screen with result 113
 * or 114.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MyIssueShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyIssueShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BasePop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DownReasonPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueSeasonPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueStatusPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedSellPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.EnableLinearLayoutmanger;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyIssueShopsActivity extends BaseSwipeFrameActivity implements PositionListener, LoadMoreRecyclerView.LoadMoreListener {
    private NeedSellPresenter sellPresenter;
    private DownReasonPop downPop;
    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rb_xj)
    RadioButton rbXj;
    @BindView(R.id.rb_zr)
    RadioButton rbZr;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    private MyIssueShopsAdapter adapter;
    private IssueStatusPop statusPop, issueStatusPop;
    private IssueSeasonPop seasonsPop;
    private String jumpTag;
    /**
     * Holder of the row from the latest onPosition call; every action method reads it, and a new
     * row action replaces it.
     */
    private MyIssueShopsAdapter.MyHolder holder;
    /**
     * First page number; a request for this page replaces the adapter's rows instead of appending.
     */
    private int DEF_PAGE = 1;
    /**
     * Latest list response; showDownPop needs its reason list and does nothing until the first
     * response has arrived.
     */
    private MyIssueShopsBean bean;
    int page = DEF_PAGE;
    /**
     * Raised by each onRefresh and captured by askList, so a response from before the latest
     * refresh is dropped; load-more requests keep the current value and are all applied.
     */
    private int listRequestId;
    int status = 1;//1 在租 2下架
    /**
     * Read from the launch extras; 1 opens the screen on the taken-down list (status 2), while any
     * other value or missing extras keeps status 1.
     */
    private int xiajia;

    @Override
    protected int contentViewID() {

        return R.layout.act_myissue_shop;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-delivering the activity only reloads; the new intent's extras are not read, so
        // jumpTag, xiajia and status stay as they were.
        super.onNewIntent(intent);
        onRefresh();
    }

    @Override
    protected void initialize() {
        setTitleBar("管理我的商铺");
        // Without extras both fields keep their defaults: jumpTag null and xiajia 0.
        if (getIntent().getExtras() != null) {
            jumpTag = getIntent().getExtras().getString("jump_tag");
            xiajia = getIntent().getExtras().getInt("xiajia", 0);
        }
        rv.switchLayoutManager(new EnableLinearLayoutmanger(this, LinearLayout.VERTICAL, false));
        adapter = new MyIssueShopsAdapter(rv, this);
        adapter.setPositionListener(this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);
        sellPresenter = new NeedSellPresenter(this, this);
        // status is set before the first load so that load already asks for taken-down shops.
        if (xiajia == 1) {
            rbZr.setSelected(false);
            rbXj.setSelected(true);
            status = 2;
        }
        //初次进入加载
        onRefresh();
        // Attached after the first load, so only later changes of the checked button reload; any
        // change, to either button, restarts at page 1 through onRefresh.
        rgState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_zr:
                        status = 1;

                        break;
                    case R.id.rb_xj:
                        status = 2;

                        break;
                }
                onRefresh();
            }
        });
    }

    private void askList() {
        // Id and page are captured at call time because both fields may have moved on when the
        // response arrives. Example: refresh (id 3, page 1) then load more (id 3, page 2) apply
        // both responses; a refresh in between raises the id to 4 and both old responses return
        // early.
        final int requestId = listRequestId;
        final int requestPage = page;
        sellPresenter.getIssueShopsList(String.valueOf(status), page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (requestId != listRequestId) {
                    return;
                }
                bean = new Gson().fromJson(result, MyIssueShopsBean.class);
                // A nonzero hasmore lets the list request further pages. The page that was
                // requested decides whether rows replace or append.
                adapter.update(bean.getData().getList(), requestPage == 1, bean.getData().getHasmore() != 0);
                // The down-reason list is parsed from the raw JSON and stored on bean after the
                // adapter update; a missing down_reason key leaves it unset, and a JSON error is
                // only printed.
                try {
                    JSONObject jb = new JSONObject(result);
                    JSONObject data = jb.getJSONObject("data");
                    if (data.has("down_reason")) {
                        bean.getData().setDown_reason_list(KeyValueUtil.parseKeyValue(data.getJSONObject("down_reason"), KeyValue.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void showDownPop() {
        if (bean == null) {
            return;
        }
        // Built once with the reason list of the bean present at first use, then reused on later
        // opens.
        if (downPop == null) {
            downPop = new DownReasonPop(this, "请选择下架商铺的原因", bean.getData().getDown_reason_list());
            downPop.setPopClickListener(new BasePop.PopClickBeanListener() {
                @Override
                public void onClick(int position, Object item) {
                    downPop.dismiss();
                    // The chosen reason's key goes to hideShop, which asks for confirmation before
                    // sending the request.
                    hideShop(((KeyValue) item).getKey());
                }

                @Override
                public void onClickType(int type) {

                }
            });
        }
        downPop.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.tv_publish)
    public void onViewClicks(View view) {
        // Only tv_publish is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_publish://发布
                Bundle issueBun = new Bundle();
                issueBun.putString("jump_tag", "issue_list");
                Intent issueInten = new Intent(this, NeedSellActivity.class);
                issueInten.putExtras(issueBun);
                // Request code 103 is not checked on return; onActivityResult acts on the result
                // code alone.
                startActivityForResult(issueInten, 103);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request; askList captures the new value, so any page above 1
        // appends.
        page++;
        askList();
    }

    @Override
    public void onRefresh() {
        // Back to page 1 and a new request id, so responses of the old list still in flight are
        // ignored.
        page = DEF_PAGE;
        listRequestId++;
        askList();
    }

    @Override
    public void onPosition(Object object, int pos) {//实现接口
        // Cast without a check, so the adapter must pass its MyHolder as object; codes 1 to 5 pick
        // the action, any other code does nothing but still replaces the stored holder.
        holder = (MyIssueShopsAdapter.MyHolder) object;
        switch (pos) {
            case 1://删除
                showDelDialog();
                break;
            case 2://下架
                showDownPop();
                break;
            case 3://上架
                showShop();
                break;
            case 4://刷新
                reShop();
                break;
            case 5://审核未通过的原因
                showFailReason();
                break;
        }

    }

    private void showFailReason() {
        ZFDialog dialog = new ZFDialog(this);
        dialog.setTitle("审核失败原因")
                .setMsg(holder.getBean().getReason())
                .setCancelable(true)
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, whatever the request code was; 113 and 114 both reload
        // from page 1.
        switch (resultCode) {
            case 113://刷新操作
            case 114:
                onRefresh();

                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after super.finish so subscribers for MINE_CODE learn this screen is closing.
        EventBus.getDefault().post(new BaseMsgEvent<>(null, EventBusSetting.MINE_CODE));
    }

    private void showDelDialog() {
        // Copied into a final local so the dialog and the delete callback act on the row chosen
        // now, even if another row action replaces holder meanwhile.
        final MyIssueShopsAdapter.MyHolder delHolder = holder;
        ZFDialog delDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        delDialog.setTitle("温馨提示")
                .setMsg("您确定要删除吗？")
                .setCancelable(false)
                .setLeftBtn("删除")
                .setRightBtn("点错了")
                .setDialogListener(new ZFDialog.DialogListener() {
                    @Override
                    public void onLeft(int position) {
                        delDialog.close();
                        sellPresenter.delIssueShop(delHolder.getBean().getShop_id(), new BasePresenter.BaseHttpListener() {
                            @Override
                            public void onSuccess(String result) {
                                // On success only that row is removed, by its position; the list
                                // is not reloaded.
                                adapter.remove(delHolder.getHoldPosition());
                            }
                        });
                    }

                    @Override
                    public void onRight(int position) {
                        delDialog.close();
                    }
                }).show();
    }

    private void hideShop(final String key) {
        final ZFDialog dialog = new ZFDialog(this, R.layout.dialog_new_continue);
        dialog.setTitle("温馨提示")
                .setMsg("老板，您的商铺已审核通过并上架\n需由本铺管家帮您下架哦\n您真的要狠心下架吗？")
                .setCancelable(true)
                .setLeftBtn("狠心下架")
                .setRightBtn("点错了")
                .show();
        // The listener is attached after show(). This dialog closes on error, failure or success.
        dialog.setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int position) {
                // Reads the field holder when the button is pressed, not a copy taken when the
                // dialog opened.
                sellPresenter.hideShop(key, holder.getBean().getShop_id(), new BasePresenter.BaseHttpAllListener() {
                            @Override
                            public void onError(ErrorBean errorBean) {
                                ToastUtil.show(getApplication(), errorBean.getMsg());
                                dialog.close();
                            }

                            @Override
                            public void onFail(String error) {
                                ToastUtil.show(getApplication(), error);
                                dialog.close();
                            }

                            @Override
                            public void onSuccess(String result) {
                                dialog.close();
                                new ZFDialog(MyIssueShopsActivity.this)
                                        .setTitle("<font color='#417505'>提交成功</font>")
                                        .setMsg("已为您提交下架申请\n请耐心等待")
                                        .setCancelable(true)
                                        .setTitleLeftDrawable(R.drawable.ic_duigou)
                                        .show();
                                // Reloads from page 1 so the changed status of the shop shows.
                                onRefresh();
                            }
                        }

                );
            }

            @Override
            public void onRight(int position) {
                dialog.close();
            }
        });
    }

    private void showShop() {
        // Put-up request for the stored row; only the success path is handled here, and it reloads
        // the list.
        sellPresenter.showShop(holder.getBean().getShop_id(), new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                new ZFDialog(MyIssueShopsActivity.this)
                        .setTitle("<font color='#417505'>提交成功</font>")
                        .setMsg("已为您提交上架申请\n请耐心等待")
                        .setCancelable(true)
                        .setTitleLeftDrawable(R.drawable.ic_duigou)
                        .show();
                onRefresh();
            }
        });
    }

    private void reShop() {
        // A server error shows its message in a dialog and a failure in a toast; success shows a
        // dialog but does not reload the list.
        sellPresenter.reShop(holder.getBean().getShop_id(), new BasePresenter.BaseHttpAllListener() {
            @Override
            public void onError(ErrorBean errorBean) {
                new ZFDialog(MyIssueShopsActivity.this)
                        .setTitle("温馨提示")
                        .setMsg(errorBean.getMsg())
                        .setCancelable(true)
                        .setLeftBtn("我知道了")
                        .show();
            }

            @Override
            public void onFail(String error) {
                ToastUtil.show(getApplication(), error);
            }

            @Override
            public void onSuccess(String result) {
                new ZFDialog(MyIssueShopsActivity.this)
                        .setTitle("<font color='#417505'>刷新成功</font>")
                        .setMsg("高效提升铺源曝光\n请返至铺源列表查看")
                        .setLeftBtn("<font color='#de4b4f'>我知道了</font>")
                        .setCancelable(true)
                        .setTitleLeftDrawable(R.drawable.ic_duigou)
                        .show();
            }
        });
    }

}
