/*
 * Shows collected items in three tabs for shops, needs and calls, each a fragment selected by a
 * radio button. replaceView creates each fragment on first use and adds it to frm_layout. Later
 * switches only hide the previous fragment and show the chosen one, so a tab keeps its state. The
 * fragment field holds the visible tab and receives refresh calls from the swipe layout and from
 * onResume. initialize opens the shop tab first, so fragment is non-null before any refresh call
 * can reach it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.contants.Titles;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.CallCollectFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.NeedCollectFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.ShopCollectFrm;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;

public class SellCollectActivity extends BaseSwipeFrameActivity {


    @BindView(R.id.remindBar)
    RemindBar mRemindBar;
    private static final int TAB_SHOP = 1;
    private static final int TAB_NEED = 2;
    private static final int TAB_CALL = 3;
    /**
     * Tab opened last; onResume reads it.
     */
    private int currentTab;
    private FragmentTransaction transaction;
    private ShopCollectFrm mShopCollFrm;
    private NeedCollectFrm mNeedCollFrm;
    private CallCollectFrm mCallCollectFrm;
    /**
     * Fragment currently shown. It is null only before the first replaceView.
     */
    private BaseFragment fragment;
    @BindView(R.id.rb_shop_collect)
    RadioButton rbShop;

    @Override
    protected int contentViewID() {
        return R.layout.activity_sell_collect;

    }

    @Override
    protected void initialize() {
        setTitleBar(Titles.COLLECT);
        replaceView(TAB_SHOP);
        rbShop.setChecked(true);
    }



    @OnClick({R.id.rb_shop_collect, R.id.rb_need_collect, R.id.rb_call_collect})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_shop_collect:
                replaceView(TAB_SHOP);
                break;
            case R.id.rb_need_collect:
                replaceView(TAB_NEED);
                break;
            case R.id.rb_call_collect:
                replaceView(TAB_CALL);
                break;
        }
    }

    /**
     * Shows msg in the remind bar. It is public so that code outside this class can post a
     * message.
     */
    public void remindShowSth(String msg) {
        mRemindBar.remind(msg);
    }

    /**
     * 此方法用于切换不同的页面
     */
    private synchronized void replaceView(int tab) {
        // Each switch uses a fresh transaction, which is committed at the end.
        transaction = getSupportFragmentManager().beginTransaction();
        currentTab = tab;

        // Example: on the first call nothing is hidden, and the shop fragment is created, added
        // and shown. Switching to needs then hides the shop fragment and creates and shows the
        // needs one. Picking the current tab hides and re-shows the same fragment, so it stays
        // visible.
        if (fragment != null) {
            transaction.hide(fragment);
        }
        switch (currentTab) {
            case TAB_SHOP:
                if (mShopCollFrm == null) {
                    mShopCollFrm = new ShopCollectFrm();
                    transaction.add(R.id.frm_layout, mShopCollFrm);
                }
                fragment = mShopCollFrm;
                transaction.show(mShopCollFrm);
                break;
            case TAB_NEED:
                if (mNeedCollFrm == null) {
                    mNeedCollFrm = new NeedCollectFrm();
                    transaction.add(R.id.frm_layout, mNeedCollFrm);
                }
                fragment = mNeedCollFrm;
                transaction.show(mNeedCollFrm);
                break;
            case TAB_CALL:
                if (mCallCollectFrm == null) {
                    mCallCollectFrm = new CallCollectFrm();
                    transaction.add(R.id.frm_layout, mCallCollectFrm);
                }
                fragment = mCallCollectFrm;
                transaction.show(mCallCollectFrm);
                break;
        }

        transaction.commit();
    }

    @Override
    public void onRefresh() {
        fragment.onRefreshFrm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the needs tab reloads when the screen returns to the front.
        if (currentTab == TAB_NEED) {
            fragment.onRefreshFrm();
        }
    }
}
