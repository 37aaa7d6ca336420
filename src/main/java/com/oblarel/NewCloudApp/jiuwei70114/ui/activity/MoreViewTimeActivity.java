/*
 * Shows how many shop views the user has left today and the tasks that earn more, each task with
 * its own button. onResume calls getViewShopCount, which fetches the counts and fills the rows by
 * position from two server lists. Buttons whose events come back done are greyed out through
 * setSelected. The second list is also kept in events, so a share tap can read its share data
 * later. An install tap posts a claim and then refetches, and the bean taken from the launching
 * Bundle is passed on when the VIP screen opens.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.http.HttpListener;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BaseBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ViewShopCountBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipMyInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.VipPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MyPiPeiActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;

import java.util.HashMap;
import java.util.List;

public class MoreViewTimeActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_left_count)
    TextView tvLeftCount;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.img_wrong)
    ImageView imgWrong;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.img_feedback)
    ImageView imgFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_vip_view_btn)
    TextView tvVipViewBtn;
    @BindView(R.id.tv_pipei_feedback)
    TextView tvPipeiFeedback;
    @BindView(R.id.tv_share_btn)
    TextView tvShareBtn;
    @BindView(R.id.img_install)
    ImageView imgInstall;
    @BindView(R.id.tv_install)
    TextView tvInstall;
    @BindView(R.id.tv_install_count)
    TextView tvInstallCount;
    @BindView(R.id.tv_install_btn)
    TextView tvInstallBtn;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Read from the incoming Bundle under "bean" in getExtraEvent and passed on unchanged to
     * VipPopActivity; it is null when the Bundle has no such key.
     */
    private VipMyInfoBean bean;

    /**
     * Every branch logs an analytics event first and then acts, so a tap that later returns early
     * is still counted.
     */
    @OnClick({R.id.tv_right, R.id.tv_vip_view_btn, R.id.tv_pipei_feedback, R.id.tv_share_btn, R.id.tv_install_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                MobclickAgent.onEvent(this, "MINE_KPCS_MX_CLICK");
                // Opens the detail screen with an empty Bundle, so it gets no arguments from here.
                IntentUtil.startIntent(context, ViewShopCountDetailActivity.class, new Bundle());
                break;
            case R.id.tv_vip_view_btn:
                MobclickAgent.onEvent(this, "MINE_KPCS_VIP_CLICK");
                //跳转VIP
                Intent intent = new Intent(context, VipPopActivity.class);
                Bundle bundle = new Bundle();
                // Uses the same "bean" key it was read under, so VipPopActivity gets whatever this
                // screen was given, including null.
                bundle.putSerializable("bean", bean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_pipei_feedback:
                MobclickAgent.onEvent(this, "MINE_KPCS_FK_CLICK");
                //跳转反馈
                Bundle bundle1 = new Bundle();
                bundle1.putInt("jump_tag", 1);
                IntentUtil.startIntent(context, MyPiPeiActivity.class, bundle1);
                break;
            case R.id.tv_share_btn:
                MobclickAgent.onEvent(this, "MINE_KPCS_MRFX_CLICK");
                //分享
                if (events == null) return;
                // Index 2 of the second list is the same event whose title and desc fill the share
                // row in getViewShopCount.
                ViewShopCountBean.DataBean.ListBean.EventsBean.ShareData shareData = events.get(2).getData();
                if (shareData == null) return;
                // The shared link is always HttpContants.M_URL; only the title, content and icon
                // come from the server.
                SharedBean sharedBean = new SharedBean(HttpContants.M_URL, shareData.getTitle(), shareData.getContent(), shareData.getIcon());
                showPop(new BuySharePopup(context, sharedBean), Gravity.BOTTOM);
                break;
            case R.id.tv_install_btn:
                MobclickAgent.onEvent(this, "MINE_KPCS_XZLQ_CLICK");
                //下载领取
                HashMap<String, String> params = new HashMap<>();
                // Sends empty params. Only a response code of 1 triggers a refetch, which redraws
                // the install button as claimed. Any other code changes nothing, and only a
                // transport failure shows the "claim failed" toast.
                HttpManager.getInstance(context).getInstallCount(params, new HttpListener() {
                    @Override
                    public void onHttpSuccess(String response) {
                        BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                        if (baseBean.getData().getCode() == 1) {
                            getViewShopCount();
                        }
                    }

                    @Override
                    public void onHttpFailure(Object message) {
                        ToastUtil.show(context, "领取失败！");
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets counts and done states catch up with actions taken on
        // other screens, such as buying VIP or sending feedback.
        getViewShopCount();
    }

    protected void showPop(PopupWindow pop, int gravity) {
        // Skipping a popup that is already showing keeps repeated share taps from stacking
        // windows.
        if (pop.isShowing()) return;
        // showAtLocation needs an anchor view; ll_root is null after unbinding, so the popup is
        // dropped instead.
        if (ll_root == null) return;
        pop.showAtLocation(ll_root, gravity, 0, 0);
    }

    @Override
    protected void getExtraEvent(Bundle savedInstanceState) {
        // Fills bean before the VIP button can be tapped.
        bean = (VipMyInfoBean) savedInstanceState.getSerializable("bean");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every @BindView field and the onViewClicked wiring stay null and inactive until this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    /**
     * Holds the second server list, replaced on each successful fetch. It is shared between the
     * fill code below and the share branch of onViewClicked.
     */
    private List<ViewShopCountBean.DataBean.ListBean.EventsBean> events;

    /**
     * The rows are filled by fixed index, while the button states are matched by action name. The
     * HTTP failure is ignored, so the old text stays on screen.
     */
    public void getViewShopCount() {
        //看铺次数
        HashMap<String, String> params = new HashMap<>();
        HttpManager.getInstance(context).getViewShopCount(params, new HttpListener() {
            @Override
            public void onHttpSuccess(String response) {
                ViewShopCountBean countBean = GsonUtils.fromJson(response, ViewShopCountBean.class);
                // The remaining count sits inside HTML so that only the number is shown enlarged
                // and red; for example, a remain of 3 renders "… <big>3</big> 次" with 3
                // highlighted.
                tvLeftCount.setText(Html.fromHtml("今日剩余看铺次数: <big><font color='#de4b4f'>" + countBean.getData().getRemain() + "</font></big> 次"));
                tv_tip.setText(countBean.getData().getTip());
                List<ViewShopCountBean.DataBean.ListBean> listBeans = countBean.getData().getList();
                // The first list must hold the sign event at index 0 and the VIP event at index 1.
                ViewShopCountBean.DataBean.ListBean listBean = listBeans.get(0);
                List<ViewShopCountBean.DataBean.ListBean.EventsBean> firstEvents = listBean.getEvents();
                tvSign.setText(firstEvents.get(0).getTitle());
                tvSignDesc.setText(firstEvents.get(0).getDesc());
                tvVip.setText(firstEvents.get(1).getTitle());
                tvVipDesc.setText(firstEvents.get(1).getDesc());
                // The loop matches by action, not by index, so "to_vip" with done 1 greys the VIP
                // button wherever it sits in the list.
                for (ViewShopCountBean.DataBean.ListBean.EventsBean eventsBean : firstEvents) {
                    String action = eventsBean.getAction();
                    int done = eventsBean.getDone();
                    if ("to_vip".equals(action) && done == 1) {
                        //vip
                        setSelected(tvVipViewBtn);
                    }
                }

                // The second list is read as wrong, feedback and share at indices 0 to 2, with
                // install as an optional fourth entry.
                ViewShopCountBean.DataBean.ListBean listBean1 = listBeans.get(1);
                events = listBean1.getEvents();
                tvWrong.setText(events.get(0).getTitle());
                tvWrongDesc.setText(events.get(0).getDesc());

                tvFeedback.setText(events.get(1).getTitle());
                tvFeedbackDesc.setText(events.get(1).getDesc());

                tvShare.setText(events.get(2).getTitle());
                tvShareDesc.setText(events.get(2).getDesc());

                // The install row is filled only when a fourth event exists; otherwise it keeps
                // the layout's own text.
                if (events.size() > 3) {
                    tvInstall.setText(events.get(3).getTitle());
                    tvInstallCount.setText(events.get(3).getDesc());
                }
                // setSelected is only ever called here and never undone, so once a button is
                // greyed it stays greyed for the life of this activity, even if a later fetch
                // reports done 0.
                for (ViewShopCountBean.DataBean.ListBean.EventsBean eventsBean : events) {
                    String action = eventsBean.getAction();
                    int done = eventsBean.getDone();
                    if ("pipei_feedback".equals(action) && done == 1) {
                        //反馈
                        setSelected(tvPipeiFeedback);
                    } else if ("day_share".equals(action) && done == 1) {
                        //分享
                        setSelected(tvShareBtn);
                    } else if ("down_app".equals(action) && done == 1) {
                        //app下载
                        setSelected(tvInstallBtn);
                    }
                }

            }

            @Override
            public void onHttpFailure(Object message) {

            }
        });
    }

    /**
     * Marks a task as claimed: it sets the "claimed" label and grey text and removes the
     * background. Turning off clickability stops onViewClicked from firing for this button again.
     */
    private void setSelected(TextView tv) {
        tv.setText("已领取");
        tv.setTextColor(getResources().getColor(R.color.font_gray));
        tv.setBackgroundResource(0);
        tv.setClickable(false);
    }

    @BindView(R.id.comment_toolbar)
    Toolbar commentToolbar;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.tv_sign_desc)
    TextView tvSignDesc;
    @BindView(R.id.tv_vip_desc)
    TextView tvVipDesc;
    @BindView(R.id.tv_wrong_desc)
    TextView tvWrongDesc;
    @BindView(R.id.tv_feedback_desc)
    TextView tvFeedbackDesc;
    @BindView(R.id.tv_share_desc)
    TextView tvShareDesc;

    @Override
    protected void initialize() {
        // Sets the title bar text and the label of the right-hand link that opens the detail
        // screen.
        setTitleBar(getResources().getString(R.string.more_view_shop_counts));
        tvRight.setText("查看明细");
    }

    @Override
    protected int contentViewID() {
        // Layout inflated for this screen; every ID bound in the binding class must exist in it.
        return R.layout.more_view_time_layout;
    }

    /**
     * These false flags tell BaseActivity to skip transparency, system-bar styling and event-bus
     * registration.
     */
    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onFialure(String string) {

    }
}
