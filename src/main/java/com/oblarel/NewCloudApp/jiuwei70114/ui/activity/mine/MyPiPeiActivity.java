/*
 * Shows the user's paged list of shop matches for one state code and lets them act on each entry.
 * Tapping a tab button sets state and calls onRefresh, which resets page to 1 and asks the
 * presenter for that state and page; onLoadMore moves to the next page. Row actions arrive through
 * onPosition, which stores the tapped item in clickBean and then opens a time or reason pop-up or
 * a lock notice. A choice from either pop-up goes to changeStatus, which posts it for clickBean
 * and reloads the list. Signed users get a contact entry that fetches an advisor and opens a
 * private RongIM chat, and the same advisor data answers RongIM's user-info lookups.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.http.HttpListener;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MyPiPeiAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CustomServiceBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PiPeiBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BasePop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.YYReasonPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.YYTimePop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.PiPeiPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyValueUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.EnableLinearLayoutmanger;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 我的匹配列表
 */
public class MyPiPeiActivity extends BaseSwipeFrameActivity implements PositionListener, LoadMoreRecyclerView.LoadMoreListener, RongIM.UserInfoProvider {

    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    @BindView(R.id.rb_yy)
    RadioButton rbYy;
    @BindView(R.id.rb_kp)
    RadioButton rbKp;
    @BindView(R.id.rb_fk)
    RadioButton rbFk;
    @BindView(R.id.rb_yx)
    RadioButton rbYx;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.tv_1999)
    TextView tv1999;
    @BindView(R.id.ll_novip)
    LinearLayout llNoVip;
    @BindView(R.id.ll_contack)
    LinearLayout ll_contack;
    @BindView(R.id.tv_novip)
    TextView tvNoVip;

    private PiPeiPresenter presenter;
    private PiPeiBean bean;
    private MyPiPeiAdapter adapter;

    /**
     * Starts at 5, or at 11 when the screen is opened with jump_tag 1; after that only the tab
     * buttons change it.
     */
    int state = 5;//top  state = 0 全部    state = 11  待反馈  state = 5 约看   state = 8 看铺  state = 10 意向
    /**
     * Page number, counted from 1, for the next list request. Refresh resets it to 1 and load-more
     * increments it before asking.
     */
    int page = 1;
    private YYReasonPop reasonPop;
    private YYTimePop timePop;
    private ZFDialog msgDialog;
    /**
     * Item of the last row action. changeStatus reads its pipei_id, so onPosition must set it
     * before a pop-up choice arrives.
     */
    private PiPeiBean.DataBean.InfoBean clickBean;
    private boolean hasAdd;
    /**
     * Advisor from the last successful lookup. While it is still null, getUserInfo returns null.
     */
    private CustomServiceBean.DataBean data;
    /**
     * Zero means not signed, which shows llNoVip and hides the contact entry.
     */
    private int is_signed;
    private int fromTag;

    @Override
    protected int contentViewID() {
        return R.layout.activity_mypipei;
    }

    @Override
    public void onRefresh() {
        page = 1;
        askPiPeiList();
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Both extras default to 0 when they are absent from the bundle.
        is_signed = bundle.getInt("is_signed", 0);
        fromTag = bundle.getInt("jump_tag", 0);
    }

    @Override
    protected void initialize() {
        setTitleBar("我的匹配列表");
        // jump_tag 1 opens on the fk tab: state becomes 11 and fk is checked instead of yy.
        if (fromTag == 1) {
            state = 11;
            rbYy.setChecked(false);
            rbFk.setChecked(true);
        }
        // A zero from the extras is checked again against the stored IS_SIGNED preference, so
        // either source can mark the user as signed.
        if (is_signed == 0) {
            is_signed = PrefrenceUtil.getInstance(MyPiPeiActivity.this).getInt("IS_SIGNED", 0);
        }
        tvNoVip.setText(Html.fromHtml("老板，您不是签约客户哦<br/>签约客户会有专家配铺<br/>找铺几率提高<b>80%</b>哦"));
        llNoVip.setVisibility(is_signed == 0 ? View.VISIBLE : View.GONE);
        ll_contack.setVisibility(is_signed == 0 ? View.GONE : View.VISIBLE);
        presenter = new PiPeiPresenter(this, this);
        rv.switchLayoutManager(new EnableLinearLayoutmanger(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyPiPeiAdapter(rv, this);
        adapter.setPositionListener(this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);
        // Registers this activity with RongIM, so chat screens ask getUserInfo for profiles.
        RongIM.setUserInfoProvider(this, true);
        timePop = new YYTimePop(this);
        reasonPop = new YYReasonPop(this);
        // The time pop-up returns the chosen time as a String. It is sent as the value with action
        // "8" and an empty reason.
        timePop.setPopClickListener(new BasePop.PopClickBeanListener() {
            @Override
            public void onClick(int position, Object bean) {
                String value = (String) bean;
                changeStatus(value, "8", "");
            }

            @Override
            public void onClickType(int position) {

            }
        });

        // The reason pop-up returns the chosen reason String. It is sent with action "15" and an
        // empty value.
        reasonPop.setPopClickListener(new BasePop.PopClickBeanListener() {
            @Override
            public void onClick(int position, Object bean) {
                String value = (String) bean;
                changeStatus("", "15", value);
            }

            @Override
            public void onClickType(int position) {

            }
        });
        // Loads page 1 of the starting state.
        onRefresh();
    }

    /**
     * Posts one status action for the stored clickBean and reloads from page 1 on success. Only
     * onSuccess is handled here.
     */
    private void changeStatus(String value, String actionId, String reason) {
        presenter.changeStatus(clickBean.getPipei_id(), value, actionId, reason, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String bean) {
                onRefresh();
            }

        });
    }

    private void askPiPeiList() {
        // Copies state and page before the asynchronous call, so the reply can be matched to the
        // tab and page that asked for it.
        final int reqState = state;
        final int reqPage = page;
        presenter.getMyPipei(String.valueOf(state), String.valueOf(page), new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                // A reply for a tab that is no longer selected is dropped. For example, switching
                // from 5 to 8 while a state-5 request is in flight leaves the state-8 list
                // untouched.
                if (reqState != state) {
                    return;
                }
                JSONObject jb = null;
                try {
                    // Gson fills the typed fields. The raw JSONObject is then used to turn the
                    // status_info and hate_reason_info objects into key-value lists, and
                    // onPosition later reads the reason list from this bean.
                    bean = new Gson().fromJson(result, PiPeiBean.class);
                    jb = new JSONObject(result);
                    bean.parseAutoTag(result);
                    if (bean != null) {
                        // A non-empty tip from the server is shown as a toast at the top of the
                        // screen.
                        String tip = bean.getData().getTip();
                        if (!TextUtils.isEmpty(tip))
                            ToastUtil.show(context, tip, Gravity.TOP);

                    }
                    bean.getData().setStatusInfoList(KeyValueUtil.parseKeyValue(jb.getJSONObject("data").getJSONObject("status_info"), KeyValue.class));
                    bean.getData().setReasonInfoList(KeyValueUtil.parseKeyValue(jb.getJSONObject("data").getJSONObject("hate_reason_info"), KeyValue.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Uses reqPage rather than page, because page may have moved on by the time this
                // reply arrives. The last flag is true when hasmore is nonzero.
                adapter.update(bean.getData().getInfo(), reqPage == 1, bean.getData().getHasmore() != 0);
            }
        });
    }

    /**
     * The five tab buttons each set their state code and reload from page 1.
     */
    @OnClick({R.id.rb_yy, R.id.rb_kp, R.id.rb_fk, R.id.rb_yx, R.id.rb_all, R.id.tv_1999, R.id.ll_contack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_yy:
                state = 5;
                onRefresh();
                break;
            case R.id.rb_kp:
                state = 8;
                onRefresh();
                break;
            case R.id.rb_fk:
                state = 11;
                onRefresh();
                break;
            case R.id.rb_yx:
                state = 10;
                onRefresh();
                break;
            case R.id.rb_all:
                state = 0;
                onRefresh();
                break;
            case R.id.tv_1999:
                // Logs an analytics event, then opens the product price page in the web view
                // screen.
                MobclickAgent.onEvent(this, "CENTRE_MYMATCHING_GOSIGN");
                Bundle bundle = new Bundle();
                bundle.putString("URL_WEB", HttpContants.PRODUCT_PRICE);
                startIntent(BaseWebViewActivity.class, bundle);
                // This screen is closed after the web page starts.
                finish();
                break;
            case R.id.ll_contack:
                //联系顾问
                getSecretaryInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the advisor with an empty parameter map. The reply's data is stored before its code
     * is checked, so getUserInfo sees it even when the code is 0. A code of 0 only shows a wait
     * message. Otherwise a private chat opens with the advisor's id as target and username as
     * title.
     */
    private void getSecretaryInfo() {
        HttpManager.getInstance(MyPiPeiActivity.this).getSecretary(new HashMap<>(), new HttpListener() {
            @Override
            public void onHttpSuccess(String o) {
                CustomServiceBean bean = GsonUtils.fromJson(o, CustomServiceBean.class);
                data = bean.getData();
                if (data.getCode() == 0){
                    ToastUtil.show(context,"稍后为您开通选址顾问咨询服务，请耐心等待");
                    return;
                }
                // The chat is opened only when a RongIM instance is available.
                if (RongIM.getInstance()!=null) {
                    Bundle bundle = new Bundle();
                    RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, data.getId() + "", data.getUsername(), bundle);

                }
            }
            @Override
            public void onHttpFailure(Object o) {
                // Any failure of the lookup shows a single generic toast.
                ToastUtil.show(context,"获取失败！");
            }
        });
    }

    /**
     * Builds a new notice, which cannot be cancelled, saying the shop is locked for 48 hours. The
     * left button only dismisses it. The right button dismisses it and dials the support number.
     */
    private void showLockDialog() {
        msgDialog = new ZFDialog(context, R.layout.dialog_new_continue);
        msgDialog
                .setTitle("温馨提醒")
                .setCancelable(false)
                .setMsg("  此商铺已为您锁定，锁定时长\n48小时，如需提前解锁请联系客服\n")
                .setMsgSize(15)
                .setRightBtn("联系客服")
                .setLeftBtn("知道了");
        msgDialog.setDialogListener(new ZFDialog.DialogListener1() {
            @Override
            public void onLeft(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onRight(int type) {
                msgDialog.dismiss();
                SystemUtil.callPhone(context, "4000000000");
            }
        });
        msgDialog.show();
    }

    /**
     * index says which row action was tapped. 0 runs the primary action chosen by the item's
     * status, 1 opens the reason pop-up, and 2 shows the lock notice; any other index does
     * nothing.
     */
    @Override
    public void onPosition(Object beanItem, int index) {
        clickBean = (PiPeiBean.DataBean.InfoBean) beanItem;
        switch (index) {
            case 0:
                // Status 5 opens the time picker with no preset time. Status 8 presets it to the
                // item's see_time. Status 11 sends action "10" straight away. Any other status
                // does nothing.
                switch (clickBean.getStatus()) {
                    case 5:
                        timePop.setBackSelectTime(null);
                        showPop(timePop, Gravity.BOTTOM);
                        break;
                    case 8:
                        timePop.setBackSelectTime(clickBean.getSee_time());
                        showPop(timePop, Gravity.BOTTOM);
                        break;
                    case 11:
                        changeStatus("", "10", "");
                        break;
                }
                break;
            case 1:
                // The reason choices come from bean, the most recently parsed list reply.
                reasonPop.setList(bean.getData().getReasonInfoList());
                showPop(reasonPop, Gravity.BOTTOM);
                break;
            case 2:
                showLockDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Increments first, so the request carries the next page number.
        page++;
        askPiPeiList();
    }

    @Override
    public UserInfo getUserInfo(String s) {
        // Returns the stored advisor's profile whatever id is asked for.
        if (data == null) {
            return null;
        }
        return new UserInfo(data.getId() + "", data.getUsername(), Uri.parse(data.getAvatar()));
    }
}
