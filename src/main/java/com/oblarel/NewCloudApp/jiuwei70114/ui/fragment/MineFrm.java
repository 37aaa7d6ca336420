/*
 * Shows the signed-in user's summary on a profile screen and sends its tap targets to other
 * screens. Each time the fragment resumes or becomes visible, upDataUserInfo checks the stored
 * token. With a token it shows the cached mobile and asks the presenter for user info, whose
 * callback getUserInfo fills in the counts and the message badge. Without one it shows the login
 * prompt and clears everything. Taps on protected entries go through isLoad, which sends a user
 * with no token to the login screen instead.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.ConsumeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.FeedBacksActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.NeedShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderListActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.SettingActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.UserCenterContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.UserCenterPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeManager;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;

import java.util.List;

public class MineFrm extends BaseFragment implements UserCenterContract.IUserCenterView {

    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.mbadge)
    BadgeView mBadge;
    @BindView(R.id.tv_my_msgcount)
    TextView mMsgRightCount;
    @BindView(R.id.tv_decomd)
    TextView tvDecomd;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * Last user info delivered by the presenter; set back to null whenever the token is found
     * empty.
     */
    private UserInfoBean userInfoBean;

    /**
     * Created in initialize with this fragment as its view, so its results come back through
     * getUserInfo, onError and onFialure. upDataUserInfo calls it whenever a token exists, so it
     * must be set by then.
     */
    private UserCenterContract.IUserCenterPresenter iUserCenterPresenter;
    @Override
    protected int getContentViewID() {
        return R.layout.frm_mine;
    }

    @Override
    protected void initialize() {
        iUserCenterPresenter  = new UserCenterPresenter(getActivity(),this);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onEvent(BaseMsgEvent baseMessageEvent) {
        super.onEvent(baseMessageEvent);

    }

    /**
     * Fragments shown and hidden within the same activity don't get onResume, so becoming visible
     * again triggers the same refresh that onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
            upDataUserInfo();
    }

    /**
     * Reads MOBILE and TOKEN from preferences, each defaulting to an empty string. The mobile
     * shown at once is the one cached by an earlier getUserInfo, and it is replaced when the new
     * result arrives.
     */
    private void upDataUserInfo(){
        String mobile = PrefrenceUtil.getInstance(getActivity().getApplicationContext()).getString("MOBILE","");
        String token = PrefrenceUtil.getInstance(getActivity().getApplicationContext()).getString("TOKEN","");
        if(!TextUtils.isEmpty(token)){
            tvMobile.setText(mobile);
            tvLoad.setVisibility(View.GONE);
            tvMobile.setVisibility(View.VISIBLE);
            iUserCenterPresenter.getUserInfo();
        }else{
            tvLoad.setVisibility(View.VISIBLE);
            tvMobile.setVisibility(View.GONE);
            userInfoBean = null;
            mMsgRightCount.setText("");
            tvShopCollect.setText("");
            tvShopPublish.setText("");
            tvDecomd.setText("");
            BadgeManager.getInstance().flushGroup("message",0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        upDataUserInfo();
    }

    @OnClick({ R.id.tv_load, R.id.img_setting,R.id.rl_mine_order,R.id.rl_record,R.id.rl_shop_collect,
            R.id.rl_set_msgstation,R.id.rl_feedback,R.id.rl_setting,R.id.rl_shop_decomd,R.id.rl_decomd,R.id.img_icon
            ,R.id.tv_shop_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_load:
                startIntent(LoadActivity.class);
                break;
            // The avatar acts only for a signed-out user, opening login; with a token present,
            // tapping it does nothing.
            case R.id.img_icon:
                String token = PrefrenceUtil.getInstance(getActivity().getApplicationContext()).getString("TOKEN","");
                if(TextUtils.isEmpty(token))
                    startIntent(LoadActivity.class);
                break;
            case R.id.img_setting://消息
                isLoad(MsgActivity.class);
                break;
            case R.id.rl_mine_order://订单
                MobclickAgent.onEvent(getActivity(), "MENBER_WDDD_PV");
                isLoad(OrderListActivity.class);
                break;
            // The consumption record, message center, feedback and settings entries open without
            // the token check that isLoad applies.
            case R.id.rl_record://消费
                startIntent(ConsumeActivity.class);
                break;
            case R.id.rl_shop_collect://商机收藏
                MobclickAgent.onEvent(getActivity(), "MENBER_PYSC_PV");
                isLoad(SellCollectActivity.class);
                break;
            case R.id.rl_shop_decomd://商机发布
                MobclickAgent.onEvent(getActivity(), "MENBER_PYFB_PV");
                isLoad(SellShopsActivity.class);
                break;
            case R.id.rl_decomd://需求
                MobclickAgent.onEvent(getActivity(), "MENBER_XQFB_PV");
                isLoad(NeedShopsActivity.class);
                break;
            case R.id.rl_set_msgstation://消息
                startIntent(MsgActivity.class);
                break;
            case R.id.rl_feedback://意见反馈
                startIntent(FeedBacksActivity.class);
                break;
            case R.id.rl_setting://设置
                MobclickAgent.onEvent(getActivity(), "MENBER_SET_CLICK");
                startIntent(SettingActivity.class);
                break;
        }
    }

    /**
     * Opens cls only when a non-empty TOKEN is stored, and otherwise opens the login screen. For
     * example, tapping the order row while signed out opens LoadActivity rather than
     * OrderListActivity.
     */
    private void isLoad(Class cls){
        String token = PrefrenceUtil.getInstance(getActivity().getApplicationContext()).getString("TOKEN","");
        if(TextUtils.isEmpty(token))
            startIntent(LoadActivity.class);
        else
            startIntent(cls);
    }


    /**
     * Order and consumption lists are not shown on this screen, so these view callbacks do
     * nothing.
     */
    @Override
    public void getOrders(List<OrderBean> orderBeen, boolean isMore, Boolean hasMore) {

    }

    @Override
    public void getConsumes(List<ConsumeRecordBean> consumeRecordBeen, boolean isMore, Boolean hasMore) {

    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        if(userInfoBean!=null){
            this.userInfoBean = userInfoBean;
            tvMobile.setText(userInfoBean.getMobile());
            // Caching the mobile lets the next upDataUserInfo show it immediately, before the
            // network call returns.
            PrefrenceUtil.getInstance(getActivity().getApplicationContext()).setString("MOBILE",userInfoBean.getMobile());
            String msg_num = userInfoBean.getMsg_num();
            mMsgRightCount.setText(msg_num);
            // The favourites total is the sum of the shop and demand counts, so "3" and "4" give
            // 7. If either count is null or not a number, Integer.valueOf throws and the total
            // stays 0.
            int favoritCount = 0;
            try {
                Integer shopFavoriteCount = Integer.valueOf(userInfoBean.getShop_favorite_count());
                Integer demandFavoriteCount = Integer.valueOf(userInfoBean.getDemand_favorite_count());
                favoritCount = shopFavoriteCount+demandFavoriteCount;
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvShopCollect.setText(favoritCount+"");
            tvShopPublish.setText(userInfoBean.getShop_pub_count());
            tvDecomd.setText(userInfoBean.getDemand_pub_count());

            // An empty message count becomes 0 for the badge, while the text view keeps the raw
            // value.
            if(TextUtils.isEmpty(msg_num)) msg_num="0";
            BadgeManager.getInstance().flushGroup("message",Integer.valueOf(msg_num));
        }

    }

    /**
     * On an error result the three count fields are cleared; the mobile and message count are left
     * as they were.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        tvShopCollect.setText("");
        tvShopPublish.setText("");
        tvDecomd.setText("");
    }
    /**
     * Clears the same fields as onError, after showing the failure message as a toast.
     */
    @Override
    public void onFialure(String errorMsg) {
        ToastUtil.show(getActivity(),errorMsg);
        tvShopCollect.setText("");
        tvShopPublish.setText("");
        tvDecomd.setText("");
    }

    /**
     * Declared after the callbacks but bound by ButterKnife like the other views. They show the
     * favourites total and the shop publish count.
     */
    @BindView(R.id.tv_shop_collect)
    TextView tvShopCollect;//供求收藏
    @BindView(R.id.tv_shop_publish)
    TextView tvShopPublish;//商机发布

}
