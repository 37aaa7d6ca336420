/*
 * Pages through a list of recommended shops passed in through the bundle, one ViewPager page each,
 * and records a like or a dislike for each page. A like goes straight to RecommendPresenter. A
 * dislike first opens NoLikeActivity for feedback and is sent from onActivityResult. The
 * presenter's answer comes back in chooseRecommedResult, which marks the page, restyles it through
 * the view holder captured in onClick and moves on to the next unanswered page. The index field
 * tracks the visible page and is kept in step by onPageSelected and the arrow buttons. Once no
 * unanswered page is left the screen finishes, or it opens SellCollectActivity if a like was made.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.RecommVPAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoLikeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecommendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecommendPojo;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.RecommContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SharedRecommendPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RecommendPresenter;

import java.io.Serializable;
import java.util.List;

public class RecommActivity extends BaseActivity implements RecommContract.IRecommView, ViewPager.OnPageChangeListener, RecommVPAdapter.VPClickListener {
    private RecommVPAdapter.ViewHolder hold;
    /**
     * Recommendations shown as pages. An islike value of 0 marks a page still unanswered, and
     * nextVp relies on that when skipping pages.
     */
    private List<RecommendPojo> datas;
    /**
     * Reasons a user can give for a dislike, passed on unchanged to NoLikeActivity.
     */
    private List<NoLikeBean> nolike_datas;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_quit)
    ImageView ivQuit;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.root)
    LinearLayout root;

    private RecommVPAdapter mRecommVPAdapter;
    private RecommendPresenter recommendPresenter;
    private SharedRecommendPopup share;

    /**
     * Position of the visible page. The dislike request in onActivityResult also uses it.
     */
    private int index = 0;
    /**
     * Page whose answer is pending. It is set in onClick and read back in chooseRecommedResult.
     */
    private int answerIndex = 0;
    /**
     * Set once a like succeeds, so that leaving the screen leads to SellCollectActivity instead of
     * just finishing. It is cleared when that happens.
     */
    private boolean isLikeClick;
    /**
     * Choice codes sent to the presenter and compared with the result string it returns. A result
     * matching neither marks nothing but still advances the page.
     */
    private final String ASK_LIKE = "1";
    private final String ASK_NOLIKE = "2";


    @Override
    protected void getExtraEvent(Bundle bundle) {
        datas = (List<RecommendPojo>) bundle.getSerializable("RECOMMEDN_DATA");
        nolike_datas = (List<NoLikeBean>) bundle.getSerializable("RECOMMEDN_NOLIKE");
        // Without the list there is nothing to page through, so the screen closes.
        if (datas == null) {
            finish();
            return;
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_recomm;
    }

    @Override
    protected void initialize() {
        // Same guard as in getExtraEvent, so no adapter is built over a null list.
        if (datas == null) return;
        recommendPresenter = new RecommendPresenter(this, this);
        mRecommVPAdapter = new RecommVPAdapter(datas, this);
        mRecommVPAdapter.setVPClickListener(this);
        vp.setAdapter(mRecommVPAdapter);
        vp.addOnPageChangeListener(this);
        // The arrows are disabled at either end. With a single page both are off.
        ivLeft.setEnabled(index != 0);
        ivRight.setEnabled(index != datas.size() - 1);

    }

    @Override
    public void onError(ErrorBean bean) {
        ToastUtil.show(this, bean.getMsg());
    }

    @Override
    public void onFialure(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void haveRecommends(RecommendBean.RecommendData data) {

    }

    @Override
    public void chooseRecommedResult(String result) {
        // answerIndex is the page that was answered. hold is the view holder captured in onClick for
        // that page.
        RecommendPojo pojo = datas.get(answerIndex);
        if (result.equals(ASK_NOLIKE)) {
            hold.setRecommNo();
            pojo.setIslike(5);
        } else if (result.equals(ASK_LIKE)) {
            hold.setRecommOk();
            pojo.setIslike(3);
            isLikeClick = true;
        }

        // Advances from the page that was answered, not from whatever page is shown now.
        index = answerIndex;
        nextVp();

    }

    @Override
    public void onRecommFialure(String message) {
        ToastUtil.show(this, message);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_share, R.id.iv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The pre-decrement moves index first, and onPageSelected then stores the same
                // value again. Disabled arrows keep index within 0..size-1.
                vp.setCurrentItem(--index);
                break;
            case R.id.iv_quit:
                if (isLikeClick) {
                    startIntent(SellCollectActivity.class);
                    isLikeClick = false;
                } else finish();
                break;
            case R.id.iv_right:
                vp.setCurrentItem(++index);
                break;
            case R.id.iv_share:
                // A new popup is built on each click, for the page shown at that moment.
                share = new SharedRecommendPopup(this, datas.get(index));
                showPop(share, Gravity.BOTTOM);

                break;
        }

    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.index = position;
        ivLeft.setEnabled(index != 0);
        ivRight.setEnabled(index != datas.size() - 1);
    }

    private void showPop(PopupWindow window, int gravity) {
        if (window.isShowing()) return;
        window.showAtLocation(root, gravity, 0, 0);
    }

    @Override
    public void onClick(int position, int type, View view) {
        RecommendPojo pojo = datas.get(position);
        answerIndex = position;

        // The holder is kept so that the result callback can restyle this page's view later.
        hold = (RecommVPAdapter.ViewHolder) view.getTag();
        if (type == 5) {
            Intent intent = new Intent(this, NoLikeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("RECOMMEDN_NOLIKE", (Serializable) nolike_datas);
            intent.putExtras(bundle);
            startActivityForResult(intent, 104);
        } else if (type == 3) {
            // A like carries no feedback, so an empty string is sent.
            recommendPresenter.chooseRecommend(pojo.getId(), ASK_LIKE, pojo.getCustomer_id(), "");
        } else if (type == 9) {
            Bundle bundle = new Bundle();
            // SHOP_ID carries the recommendation's own id.
            bundle.putSerializable("SHOP_ID", pojo.getId());
            startIntent(ShopDetailActivity.class, bundle);
        }
    }

    /**
     * 进入下一页
     */
    private void nextVp() {
        // Example with four pages: answering page 1 sets index to 2. If page 2 is already
        // answered, the call recurses to 3. If that is answered too, index becomes 4, which is
        // past the end, so the loop wraps to the first page with islike 0. If no such page exists,
        // index stays 4 and the screen is left. The recursion is never deeper than the list size.
        index++;
        if (index > datas.size() - 1) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).islike() == 0) {
                    index = i;
                    break;
                }
            }
            // Still past the end means the scan found no unanswered page.
            if (index > datas.size() - 1) {
                if (isLikeClick) {
                    startIntent(SellCollectActivity.class);
                    isLikeClick = false;
                } else finish();
            } else {
                vp.setCurrentItem(index, true);
            }
        } else {
            if (datas.get(index).islike() != 0) {
                nextVp();
            } else {
                vp.setCurrentItem(index, true);
            }
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 104 with result 105 carries a feedback string; any other result is ignored.
        if (requestCode == 104 && resultCode == 105) {
            String feedback = intent.getExtras().getString("user_feedback");
            // The dislike is sent for the page at index, together with the feedback text, and its
            // result arrives in chooseRecommedResult.
            RecommendPojo pojo = datas.get(index);
            recommendPresenter.chooseRecommend(pojo.getId(), ASK_NOLIKE, pojo.getCustomer_id(), feedback);
        }
    }
}
