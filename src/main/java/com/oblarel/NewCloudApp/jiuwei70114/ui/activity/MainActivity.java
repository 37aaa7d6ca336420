/*
 * Home screen with four bottom tabs whose fragments are created on first use and switched by
 * hiding and showing them in one container. Extras pick the start tab, an init flag and an
 * optional push url; onResume defers init by 200 ms, and init creates the presenters, adds three
 * fragments, selects the start tab and handles a "lepu" deep link. EventBus events switch tabs and
 * re-post their payloads under new codes, user info drives the message badge, and the
 * activity-sign result shows a dialog at most once a day. Back must be pressed twice within two
 * seconds to exit.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.TimeUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.BaseArgs;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.rongyunim.MyReceiveMessageListener;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.ActySignActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ActyContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.UserCenterContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.AssignmentFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.DemandFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.FirstPageFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.MineFrmNew;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.HotDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.YdPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ActyPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RegistPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.UserCenterPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.AnimatorUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.PushMsgStation;
import com.oblarel.NewCloudApp.jiuwei70114.utils.UmengHelper;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;

import io.rong.imkit.RongIM;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements HotDialog.DialogListener, ActyContract.IActyView, UserCenterContract.IUserCenterView {
    //第一页
    public static final int TAB_FRISTPAGE = 1;
    //指派页
    public static final int TAB_ASSIGNMENT = 2;
    //需求页
    public static final int TAB_DEMAND = 3;
    //我的页
    public static final int TAB_MINE = 4;
    @BindView(R.id.rb_frist_page)
    RadioButton rbFristPage;
    @BindView(R.id.rb_assignment)
    RadioButton rbAssignment;
    @BindView(R.id.rb_demand)
    RadioButton rbDemand;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.fr_layout)
    RelativeLayout rlBottom;
    @BindView(R.id.mbadge)
    BadgeView mBadge;
    /**
     * Start tab read from extras; 0 when absent, which init treats as the first page.
     */
    private int tab;
    /**
     * Rebuilt on every replaceView call; each call begins and commits its own transaction.
     */
    private FragmentTransaction transaction = null;
    private RegistPresenter mRegistPresenter;
    private BaseFragment mFristPage;
    private BaseFragment mAssignment;
    private BaseFragment mDemand;
    private BaseFragment mMine;
    /**
     * The fragment currently shown, hidden by the next replaceView that selects a different tab.
     */
    private BaseFragment fragment;
    /**
     * Guards the delayed init in onResume; also set from extras, so a caller can pass true to skip
     * init.
     */
    private boolean isInited = false;
    private HotDialog hotDialog;
    private ActyContract.IActyPresenter iActyPresenter;
    /**
     * Tab number of the fragment last shown, compared in replaceView to decide whether to hide.
     */
    private int currentTab;
    private UserCenterPresenter userPresenter;


    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // Null extras make getInt throw, which the catch only prints, leaving tab and isInited
        // unchanged.
        try {
            tab = extras.getInt("TAG_PAGE");
            isInited = extras.getBoolean(BundleContants.ISINIT, false);
            //推送进入时分发跳转
            String url = extras.getString("url");
            if (!TextUtils.isEmpty(url)) {
                UmengHelper.getInstance().onDispatchPush(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initialize() {
        // Also called from onNewIntent, so the receive listener is set again for each new intent.
        MobclickAgent.onEvent(this, "HOME_PV");
        StatService.onEvent(this, "HOME_PV", "HOME_PV");
        //融云
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // userPresenter is created in init, so before init has run this fetch is skipped and init
        // does it instead.
        if (LoadUtils.isLoad(context) && null != userPresenter) {
            userPresenter.getUserInfo();
        }

        if (!isInited) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            }, 200);
        }
    }

    private void init() {
        isInited = true;
        // Marks init done first; the rest of init then sets up presenters, fragments and the start
        // tab.
        PushMsgStation.getInstance().dispatchSth(this, getIntent());
        SystemUtil.askPermission(this, 110, "android.permission.ACCESS_FINE_LOCATION", "android.permission.CALL_PHONE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_CALENDAR");
        iActyPresenter = new ActyPresenter(this, this);
        userPresenter = new UserCenterPresenter(this, this);
        //获取极光信息
        mRegistPresenter = new RegistPresenter(this);
        mRegistPresenter.postJpush(true);
        //初始化fragment
        replaceView(TAB_FRISTPAGE);
        replaceView(TAB_ASSIGNMENT);
        replaceView(TAB_DEMAND);
        //加载活动弹窗
        showHotActivity();
        if (LoadUtils.isLoad(context)) {
            userPresenter.getUserInfo();
        }

        try {
            // Example: tab 2 opens the assignment tab; 0, 1, 3 or 4 all open the first page. Any
            // exception here is swallowed.
            if (tab == TAB_ASSIGNMENT) {
                replaceView(TAB_ASSIGNMENT);
                rbAssignment.setChecked(true);
            } else {
                replaceView(TAB_FRISTPAGE);
                rbFristPage.setChecked(true);
            }
        } catch (Exception e) {

        }
        Uri uri = getIntent().getData();
        // 如果是网页调起app
        if (null != uri && "lepu".equals(uri.getScheme())) {
            MobclickAgent.onEvent(this, "TJ_DXQD_CLICK");
            String shopId = uri.getQueryParameter("shop_id");
            if ("0".equals(shopId) || TextUtils.isEmpty(shopId)) {
                rbMine.setChecked(true);
                replaceView(TAB_MINE);
            } else {
                //打开商家详情页
                Bundle bundle = new Bundle();
                bundle.putSerializable("SHOP_ID", shopId);
                startIntent(ShopDetailActivity.class, bundle);
            }
        }

    }


    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //吐出intent 数据
        setIntent(intent);
        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            getExtraEvent(mBundle);
        }
        initialize();
    }

    @Override
    public void onEvent(BaseMsgEvent msgEvent) {
        super.onEvent(msgEvent);
        // Code 1 switches to the assignment tab and re-posts the payload as code 2; code 3
        // switches to demand and re-posts as code 4; MINE_CODE switches to mine; GET_MSG refreshes
        // user info; code 19 re-posts as code 2 without switching tabs.
        switch (msgEvent.getEventCode()) {
            //切换至指派页
            case 1:
                rbAssignment.setChecked(true);
                replaceView(TAB_ASSIGNMENT);
                EventBus.getDefault().post(new BaseMsgEvent<>(msgEvent.getBean(), 2));

                break;
            //切换至需求页
            case 3:
                rbDemand.setChecked(true);
                replaceView(TAB_DEMAND);
                // The payload must be an Integer here, or the cast throws ClassCastException.
                EventBus.getDefault().post(new BaseMsgEvent<>((Integer) msgEvent.getBean(), 4));
                break;
            //切换至我的页
            case EventBusSetting.MINE_CODE:
                rbMine.setChecked(true);
                replaceView(TAB_MINE);
                break;
            case EventBusSetting.GET_MSG:
                userPresenter.getUserInfo();
                break;
            case 19:
                EventBus.getDefault().post(new BaseMsgEvent<>(msgEvent.getBean(), 2));
                break;
            default:
                break;
        }

    }

    /**
     * Example: showing the first page (tab 1) and calling with 4 hides FirstPageFrm, creates and
     * adds MineFrmNew, and shows it. Calling with the current tab skips the hide and only shows
     * again.
     */
    private synchronized void replaceView(int currentTab) {

        transaction = getSupportFragmentManager().beginTransaction();
        // The tab check keeps the fragment about to be shown from being hidden in the same
        // transaction.
        if (fragment != null && this.currentTab != currentTab) {
            transaction.hide(fragment);//隐藏前一个fragment，hide只是隐藏
        }
        this.currentTab = currentTab;
        switch (currentTab) {
            case TAB_FRISTPAGE:
                if (mFristPage == null) {
                    mFristPage = new FirstPageFrm();
                    transaction.add(R.id.frm_layout, mFristPage);
                }
                fragment = mFristPage;
                break;

            case TAB_ASSIGNMENT:
                if (mAssignment == null) {
                    mAssignment = new AssignmentFrm();
                    transaction.add(R.id.frm_layout, mAssignment);
                }
                fragment = mAssignment;
                break;
            case TAB_DEMAND:
                if (mDemand == null) {
                    mDemand = new DemandFrm();
                    transaction.add(R.id.frm_layout, mDemand);
                }
                fragment = mDemand;
                break;
            case TAB_MINE:
                if (mMine == null) {
                    mMine = new MineFrmNew();
                    transaction.add(R.id.frm_layout, mMine);
                }
                fragment = mMine;
                break;
        }
        transaction.show(fragment);
        if (!getSupportFragmentManager().isDestroyed()) {
            // Allowing state loss lets switches triggered by events after state is saved commit
            // without throwing; nothing is committed once the manager is destroyed.
            transaction.commitAllowingStateLoss();
        }

    }

    public void checkYD() {

        // Shows the guide popup only while "BCSX_YD" is unset; the flag is written right after, so
        // it appears once per install.
        if (!PrefrenceUtil.getInstance(this).getBoolean("BCSX_YD", false)) {
            new YdPop(MainActivity.this).showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        }
        PrefrenceUtil.getInstance(this).setBoolean("BCSX_YD", true);
    }

    @OnClick({R.id.rb_frist_page, R.id.rb_assignment, R.id.rb_demand, R.id.rb_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            //第一页
            case R.id.rb_frist_page:
                MobclickAgent.onEvent(this, "HOME_PV");
                replaceView(TAB_FRISTPAGE);
                break;
            //指派页
            case R.id.rb_assignment:
                MobclickAgent.onEvent(this, "HOME_CKSP_CLICK");
                replaceView(TAB_ASSIGNMENT);
                break;
            //需求页
            case R.id.rb_demand:
                MobclickAgent.onEvent(this, "HOME_FBXQ_CLICK");
                replaceView(TAB_DEMAND);
                break;
            case R.id.rb_mine:
                // The other three buttons are unchecked by hand before showing the mine tab.
                rbAssignment.setChecked(false);
                rbDemand.setChecked(false);
                rbFristPage.setChecked(false);
                MobclickAgent.onEvent(this, "HOME_WD_CLICK");
                replaceView(TAB_MINE);
                break;


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to exit() instead of super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isExit = false;

    /**
     * First press sets isExit, shows the toast and schedules a reset in 2000 ms; a second press
     * before the reset deletes the imgCache directory, clears the activity manager, finishes and
     * ends the process.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.show(this, "再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            FileUtil.delFile(FileUtil.getInstance()
                    .getDirectory(this, "imgCache"));
            BaseActManager.getInstance().clear();
            finish();
            System.exit(0);
        }
    }

    /**
     * Any message clears isExit, closing the two-second window opened by exit().
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            isExit = false;
        }
    };

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    public boolean isTrans() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //断开融云连接
        RongIM.getInstance().disconnect();
    }


    @Override
    public void onError(ErrorBean bean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    //判断是否显示热门活动签到
    private void showHotActivity() {
        // The result comes back through getActySign(Boolean).
        iActyPresenter.getActySign();
    }

    @Override
    public void onOpenHot() {
        startIntent(ActySignActivity.class);
        hotDialog.close();
    }

    //加载活动弹窗
    @Override
    public void getActySign(Boolean isSign) {
        // Example: a stored time from an earlier day, or 0 for never, shows the dialog and stores
        // now; a stored time from today shows nothing. The time is stored even when isSign is
        // false and no dialog appears, so that day still counts.
        long now = System.currentTimeMillis();
        long last = PrefrenceUtil.getInstance(this).getLong("HUODONG_TIME", 0);
        Boolean isShowHotDialog = true;
        Log.d("tag_msg", isSign + "----------" + TimeUtil.LongtoDay(now) + "--------" + TimeUtil.LongtoDay(last));
        if (last != 0) {
            isShowHotDialog = !(TimeUtil.LongtoDay(now) == TimeUtil.LongtoDay(last));
        }
        if (isShowHotDialog) {
            //弹对话框
            showDialog(isSign);
            //存时间
            PrefrenceUtil.getInstance(this).setLong("HUODONG_TIME", now);
        }

    }

    @Override
    public void getSignTime(Integer isShow) {

    }

    public void showDialog(Boolean isSign) {
        // The dialog appears only when isSign is true.
        if (isSign) {
            hotDialog = new HotDialog(MainActivity.this, this);
            hotDialog.show();
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userinfoBean) {
        // An empty count leaves the badge as it is; "0" hides it, and any other value such as "5"
        // shows a plain dot with no number.
        String msgNum = userinfoBean.getMsg_num();
        if (TextUtils.isEmpty(msgNum)) {
            return;
        }
        mBadge.setNum(("0".equals(msgNum)) ? BadgeView.NUM_NOT_VISIBLE : BadgeView.NUM_DOT);

    }

    @Override
    public void getOrders(List<OrderBean> orders, boolean hasMore, Boolean isShuffle) {

    }

    @Override
    public void getConsumes(List<ConsumeRecordBean> records, boolean hasMore, Boolean isshuffle) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search keyword is posted with code 1 for a first-page search and code 19 for an
        // assignment search; other request codes are ignored.
        if (resultCode == BaseArgs.SEARCH_FINISH) {
            String site = data.getStringExtra("keyword");
            switch (requestCode) {
                case BaseArgs.FRISTPAGER_SEARCH:
                    EventBus.getDefault().post(new BaseMsgEvent<>(site, 1));
                    break;
                case BaseArgs.ASSIGN_SEARCH:
                    EventBus.getDefault().post(new BaseMsgEvent<>(site, 19));
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Both return the animator from AnimatorUtils that opens or closes the bottom bar, calling the
     * listener when it ends.
     */
    public ValueAnimator showBottom(AnimatorUtils.AnimalEndListener animalEndListener) {
        return AnimatorUtils.open(rlBottom, animalEndListener);
    }

    public ValueAnimator hideBottom(AnimatorUtils.AnimalEndListener animalEndListener) {
        return AnimatorUtils.close(rlBottom, animalEndListener);
    }

    /**
     * Used as the anchor when checkYD centres the guide popup.
     */
    public View getRootView() {
        return rlRoot;
    }
}
