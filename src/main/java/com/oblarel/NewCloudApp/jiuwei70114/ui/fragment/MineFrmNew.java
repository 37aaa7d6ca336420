/*
 * Builds the account tab: it shows panels that depend on whether the user is logged in, fetches
 * the user-centre record on every resume or re-show, and fills in VIP level, remaining view count
 * and message badge from it. initUi switches between the logged-out and logged-in layouts and then
 * calls getUserInfo, whose callback stores the parsed beans in userInfoBean and vipInfoBean.
 * onClick reads those beans later, so taps that need them do nothing, or put a null bean in the
 * bundle, until the first response arrives. Entries that need an account send logged-out users to
 * LoadActivity for a result, and onActivityResult passes every result on to LoadNextUtils.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoVipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipMyInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MoreViewTimeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.MyIssueShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.VipPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.FeedBackNewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MyPiPeiActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MySettingActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.NeedShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderListActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SaveSXActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ViewShopRecordActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFrameFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.UpdateDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ViewPagerScroller;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.MinePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadNextUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.crash.IntentUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeManager;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;

public class MineFrmNew extends BaseFrameFragment implements View.OnClickListener {
    private MinePresenter minePresenter;
    private Context context;
    private String phone;
    private ZFDialog sellDialog;
    private ViewPagerScroller mScroller;
    private boolean isSetting = false;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rigth)
    TextView tvRight;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.mbadge)
    BadgeView mbadge;

    @BindView(R.id.fr_mine_layout_not)
    View mNotLoginLayout;

    @BindView(R.id.fr_mine_layout_loading)
    View mLoadinglayout;

    @BindView(R.id.fr_mine_tel)
    TextView frMineTel;
    @BindView(R.id.fr_mine_telphone)
    TextView frMineTelphone;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rl_join_us)
    RelativeLayout joinUs;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.rl_need_issue)
    RelativeLayout rlNeedIssue;
    @BindView(R.id.rl_shop_collect)
    RelativeLayout rlShopCollect;
    @BindView(R.id.rl_shop_issue)
    RelativeLayout rlShopIssue;

    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_need_issue)
    TextView tvNeedIssue;
    @BindView(R.id.tv_shop_collect)
    TextView tvShopCollect;
    @BindView(R.id.tv_shop_issue)
    TextView tvShopIssue;

    @BindView(R.id.iv_vip_level)
    ImageView ivVipLv;

    @BindView(R.id.tv_vip_des)
    TextView tv_vip_des;

    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;

    @BindView(R.id.tv_more_time)
    TextView tv_more_time;

    private Object userInfo;
    /**
     * Last parsed user-centre response; null until getUserInfo first succeeds, and replaced on
     * each later success.
     */
    private UserInfoVipBean userInfoBean;
    /**
     * VIP part of that response; it decides whether the VIP popup opens and is forwarded to
     * MoreViewTimeActivity.
     */
    private VipMyInfoBean vipInfoBean;
    private UpdateDialog updateDialog;
    @Override
    protected void setError(ErrorBean bean) {

    }

    @Override
    protected void initialize() {
        // getUserInfo calls through minePresenter, so this must run before the first initUi.
        minePresenter = new MinePresenter(getContext(), this);
        context = getActivity();
        // Any newline would be collapsed by Html.fromHtml, so it is turned into a <br /> tag
        // first; the font tag colours part of the hint.
        tvHint.setText(Html.fromHtml("查看<font color='#ed4b4f'>热门铺源</font>不占用看铺次数".replace("\n", "<br />")));
        // Adds the badge to the "message" group; getUserInfo updates the count through flushGroup
        // on the same group name, so the two names must match.
        BadgeManager.getInstance().buildGroup("message").addChild(mbadge);
        tv_more_time.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment brought back with show() gets no onResume, so the panels and user data are
        // refreshed here as well.
        if (!hidden) {
            initUi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initUi();
    }

    @Override
    @OnClick({2131297495, 2131297455, 2131297843, 2131297470, 2131297449, 2131297452, 2131297462, 2131297464,
            2131297675, 2131297487, 2131297486, 2131297472, 2131296796, 2131298076, 2131296581, 2131296732, 2131297956})
    public void onClick(View v) {
        // Dispatches on view id. Several entries check LoadUtils.isLoad first and, when logged
        // out, open LoadActivity with load_tag "1" and their own request code instead of the
        // target screen.
        switch (v.getId()) {
            case R.id.tv_vip_des:
            case R.id.iv_vip_level:
                //打开VIP会员弹窗
                if (vipInfoBean == null) return;
                if(vipInfoBean.getLevel()>0){
                    return;
                }
                Bundle vipBundle = new Bundle();
                vipBundle.putSerializable("bean",vipInfoBean);
                IntentUtil.startIntent(context, VipPopActivity.class,vipBundle);
                break;

            case R.id.rl_dylist:
                MobclickAgent.onEvent(getActivity(), "CENTRE_SUBSCRIPTION");
                if (!LoadUtils.isLoad(context)) {
                    // Started through the activity with no request code, so this entry never
                    // reaches onActivityResult here.
                    Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                    mLoad.putExtra("load_tag", "1");
                    getActivity().startActivity(mLoad);
                } else {
                    startIntent(SaveSXActivity.class);
                }
                break;

            case R.id.tv_rigth:
                startIntent(MySettingActivity.class);
                break;
            case R.id.rl_view_recored:
                MobclickAgent.onEvent(getActivity(), "MINE_LLJL_CLICK");
                if (!LoadUtils.isLoad(context)) {
                    Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                    mLoad.putExtra("load_tag", "1");
                    // Request code 1001 is shared with the collect and matching entries, so
                    // onActivityResult sees the same code for all three.
                    startActivityForResult(mLoad, 1001);
                } else {
                    Bundle b =new Bundle();
                    IntentUtil.startIntent(context, ViewShopRecordActivity.class,b);

                }

                break;
            //客服电话
            case R.id.tv_call:
                SystemUtil.callPhone(getAppContext(), "4000000000");
                break;
            //查看更多
            case R.id.tv_more_time:
                MobclickAgent.onEvent(getActivity(), "MINE_KPCS_MORE_CLICK");
                // If no response has arrived yet, vipInfoBean is null and the bundle carries a
                // null bean.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",vipInfoBean);
                IntentUtil.startIntent(context, MoreViewTimeActivity.class,bundle);
                break;
            //加入我们
            case R.id.rl_join_us:
                Bundle bundle1 = new Bundle();
                bundle1.putString("URL_WEB", HttpContants.JOIN_US);
                startIntent(BaseWebViewActivity.class, bundle1);
                break;
            //帮助中心
            case R.id.rl_help:
                startIntent(FeedBackNewActivity.class);
                break;

            //我发布的铺源
            case R.id.rl_shop_issue:
                // 友盟统计
                MobclickAgent.onEvent(getActivity(), "SHOP_MANAGE_REFRESH");
                // Logged-out users get request code 1002 for this entry, 1003 for needs, 1004 for
                // messages and 1005 for orders.
                if (!LoadUtils.isLoad(context)) {
                    Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                    mLoad.putExtra("load_tag", "1");
                    startActivityForResult(mLoad, 1002);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("jump_tag", "1");
                    startIntent(MyIssueShopsActivity.class, bundle2);
                }
                break;
            //收藏铺源
            case R.id.rl_shop_collect:
                MobclickAgent.onEvent(getActivity(), "MENBER_PYSC_PV");
                if (!LoadUtils.isLoad(context)) {
                    Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                    mLoad.putExtra("load_tag", "1");
                    startActivityForResult(mLoad, 1001);
                } else {
                    startIntent(SellCollectActivity.class);
                }
                break;
            //我发布的需求
            case R.id.rl_need_issue:
                // 友盟统计
                MobclickAgent.onEvent(getActivity(), "MENBER_XQFB_PV");
                if (!LoadUtils.isLoad(context)) {
                    Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                    mLoad.putExtra("load_tag", "1");
                    startActivityForResult(mLoad, 1003);
                } else {
                    startIntent(NeedShopsActivity.class);
                }
                break;

            case R.id.rl_msg:
                if (!LoadUtils.isLoad(context)) {
                    Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                    mLoad.putExtra("load_tag", "1");
                    startActivityForResult(mLoad, 1004);
                } else {
                    startIntent(MsgActivity.class);
                }
                break;

            case R.id.rl_order:
                if (!LoadUtils.isLoad(context)){
                    Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                    mLoad.putExtra("load_tag", "1");
                    startActivityForResult(mLoad, 1005);
                }else {
                    startIntent(OrderListActivity.class);
                }
                break;

            case R.id.rl_pipei:
                MobclickAgent.onEvent(getActivity(), "CENTRE_MYMATCHING_LIST");
                if (!LoadUtils.isLoad(context)) {
                    Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                    mLoad.putExtra("load_tag", "1");
                    startActivityForResult(mLoad, 1001);
                } else {
                    // Matching opens only after a response with data has been stored; before that
                    // the tap does nothing. The is_signed value is copied from that response.
                    if (userInfoBean != null &&  userInfoBean.getData()!=null) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("is_signed",userInfoBean.getData().getIs_signed());
                        startIntent(MyPiPeiActivity.class,bundle3);
                    }
                }

                break;

            case R.id.fr_mine_layout_not:
                // Opens login without checking isLoad or asking for a result, since initUi makes
                // this panel visible only when logged out.
                Intent mLoad = new Intent(getActivity(), LoadActivity.class);
                mLoad.putExtra("load_tag", "1");
                getActivity().startActivity(mLoad);
                break;
        }
    }

    private void initUi() {
        // isLoad is read again for each of the three views. tvRight becomes INVISIBLE rather than
        // GONE, so it keeps its layout space while logged out.
        mNotLoginLayout.setVisibility(LoadUtils.isLoad(context) ? View.GONE : View.VISIBLE);
        tvRight.setVisibility(LoadUtils.isLoad(context) ? View.VISIBLE : View.INVISIBLE);
        mLoadinglayout.setVisibility(LoadUtils.isLoad(context) ? View.VISIBLE : View.GONE);
        // The stored mobile number defaults to an empty string, so a logged-out user sees a blank
        // number.
        phone = PrefrenceUtil.getInstance(getActivity()).getString("MOBILE", "");
        frMineTel.setText(phone);
        // The server request is made on every call, whether or not the user is logged in.
        getUserInfo();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 243 refreshes the panels here. Returning from the login screen with
        // codes 1001 to 1005 still resumes the fragment, and onResume calls initUi.
        if (requestCode == 243) {
            initUi();
        }
        // Every result, including 243, is then passed on with its request and result codes.
        LoadNextUtils.GoLoadNext(getActivity(), requestCode, resultCode);
    }

    public void getUserInfo() {
        // Only onSuccess is handled here, so a failed request leaves the previous beans and views
        // as they were.
        minePresenter.getUserCenter("1", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                userInfoBean = new Gson().fromJson(response, UserInfoVipBean.class);
                vipInfoBean = userInfoBean.getData().getVip_info();
                // Without VIP data the method stops before touching any view, so IS_SIGNED, the
                // view count and the badge stay unchanged as well, even though userInfoBean has
                // already been replaced.
                if(vipInfoBean==null)return;
                PrefrenceUtil.getInstance(getActivity()).setInt("IS_SIGNED",userInfoBean.getData().getIs_signed());
                //刷新VIP等级
                ivVipLv.setImageResource(vipInfoBean.getLevel() == 0 ?  R.mipmap.ic_vip_lv_dis : R.mipmap.ic_vip_lv);
                tv_vip_des.setVisibility(vipInfoBean.getLevel() == 0 ?      View.VISIBLE : View.GONE);
                tv_vip_time.setVisibility(vipInfoBean.getLevel() == 0 ?    View.GONE : View.VISIBLE);
                tv_vip_time.setText(vipInfoBean.getVipdate());
                // The remaining count is placed inside big, coloured font tags. For example,
                // remain 3 renders the 3 enlarged between the fixed label and the unit.
                tvSeeNum.setText(Html.fromHtml("今日剩余看铺次数: <big><font color='#de4b4f'>"+userInfoBean.getData().getRemain()+"</font></big> 次"));

                String msg_num = userInfoBean.getData().getMsg_num();
                // A null or empty count leaves the badge as it was rather than clearing it.
                // Otherwise the string is parsed as a decimal int, so "5" sets the group count to
                // 5.
                if(TextUtils.isEmpty(msg_num)){
                    return;
                }
                BadgeManager.getInstance().flushGroup("message", Integer.valueOf(msg_num));
            }
        });
    }

    @Override
    protected int getContentViewID() {
        return R.layout.mine_frg_new;
    }


}
