/*
 * Shows nearby shop issues in a non-focusable popup as a ViewPager of two-item pages, with a row
 * of dots that has one dot per page. The constructor inflates the layout, binds the views, builds
 * the dots from the tip bean's item count, sets the adapter, hooks a page listener and swaps in a
 * custom scroller. Page events from the pager are checked by isMarginal and mapped by
 * getActualPosition before they reach an optional outside listener. Every page selection also
 * recolours the dots. The shared count field sets both the number of pages and the number of dots.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueTipBean;

import java.lang.reflect.Field;

public class IssueNearPopup extends PopupWindow {
    @BindView(R.id.item_pop_vp)
    ViewPager itemPopVp;
    @BindView(R.id.item_pop_indictor_layout)
    LinearLayout itemPopIndictorLayout;
    /**
     * Caches one inflated page view per pager position; instantiateItem reuses an entry instead of
     * inflating again, so each position keeps the same view for the popup's lifetime.
     */
    private SparseArray<View> views = new SparseArray<>();
    private Context context;
    private final IssueTipBean mIssueTipBean;
    private IssueVPadapter mAdapter;
    /**
     * Number of pages and dots, set by initIndicator as half the item count rounded up because
     * each page shows two items; the popup's getCount and the adapter's getCount both return it.
     */
    private int count;
    /**
     * Optional outside listener; it stays null until setOnPageChangeListener is called, and it
     * only receives events for positions inside the page range.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Scroller installed into the pager by reflection; it stays null if the replacement failed.
     */
    private ViewPagerScroller mScroller;

    public IssueNearPopup(Context context, IssueTipBean mIssueTipBean) {
        this.context = context;
        this.mIssueTipBean = mIssueTipBean;
        initPop();
    }

    // 设置VP滚动速度
    private void replaceViewPagerScroll() {
        // Writes a ViewPagerScroller with an accelerating interpolator into the pager's private
        // scroller field, so page changes follow that scroller. Any exception, such as a missing
        // field, is swallowed, and the pager keeps its own scroller.
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            mScroller = new ViewPagerScroller(context, new AccelerateInterpolator());
            scroller.set(itemPopVp, mScroller);
        } catch (Exception e) {
        }
    }

    /**
     * Positions outside 0 to getCount() - 1 are marginal, and page events for them are not
     * forwarded.
     */
    private boolean isMarginal(int pos) {
        int realCnt = getCount();
        return ((pos < 0) || (pos >= realCnt));
    }

    private void initPop() {
        //加载布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.issue_tip_pop, null);
        setContentView(view);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        setFocusable(false);

        // Binding must come first, because initIndicator and the adapter both use the bound views.
        // initIndicator must run before setAdapter, since the adapter's page count is the count it
        // computes. It must also run before updateIndicator, which reads the dots it adds.
        ButterKnife.bind(this, view);
        initIndicator(mIssueTipBean.info.size());
        mAdapter = new IssueVPadapter();
        itemPopVp.setAdapter(mAdapter);
        updateIndicator();
        // Relays pager events to the outside listener and refreshes the dots on each page
        // selection.
        itemPopVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!isMarginal(position) && mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(getActualPosition(position), positionOffset,
                            positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (!isMarginal(position) && mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(getActualPosition(position));
                }
                // Runs even when no outside listener is set, so the dots follow the pager on their
                // own.
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The state callback carries no position, so the pager's current item is checked
                // instead.
                int position = itemPopVp.getCurrentItem();
                if (!isMarginal(position) && mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Needs the bound pager, so it runs after ButterKnife.bind.
        replaceViewPagerScroll();
    }

    /**
     * Sets count to size / 2 rounded up and rebuilds the dot row with one ImageView per page, each
     * with a 20 pixel left margin. For example, 5 items give 5 / 2 + 1 = 3 pages, 4 items give 2,
     * and 0 items give 0 and an empty row.
     */
    private void initIndicator(int size) {
        if (size % 2 == 0) {
            count = size / 2;
        } else {
            count = size / 2 + 1;
        }
        itemPopIndictorLayout.removeAllViews();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 0, 0, 0);
                imageView.setLayoutParams(params);
                itemPopIndictorLayout.addView(imageView);
            }
        }
    }

    private int getActualPosition(int pos) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return -1;
        }
        // The pager does not loop, so each position is the page itself. Returns -1 while the
        // adapter has no pages.
        return pos;
    }

    /**
     * Can be called at any time after construction; the relay reads the field on each event, so a
     * later listener replaces the earlier one and null stops forwarding.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
    }

    /**
     * Gives the dot at the pager's current item the black circle and every other dot the gray one.
     * It assumes the row holds count children, as initIndicator leaves it.
     */
    private void updateIndicator() {
        int position = getCurrentItem();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                ImageView imageView = (ImageView) itemPopIndictorLayout.getChildAt(i);
                if (i == position) {
                    imageView.setImageResource(R.drawable.shape_circle_black);
                } else {
                    imageView.setImageResource(R.drawable.shape_circle_gray);
                }
            }
        }
    }

    @OnClick()
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_pop_vp:
                break;
        }
    }

    /**
     * Number of pages, the same as the adapter's count. Only isMarginal and getActualPosition
     * read it.
     */
    public int getCount() {
        return count;
    }

    public int getCurrentItem() {
        return itemPopVp.getCurrentItem();
    }

    /**
     * Adapter with count pages, where page p shows items 2p and 2p + 1 of the tip bean's list.
     */
    public class IssueVPadapter extends PagerAdapter {

        @Override
        public int getCount() {
            return count;
        }

        /**
         * Reuses or inflates the page view and detaches it from any earlier parent so it can be
         * added again, then fills the two slots. With 5 items, page 2 gets item 4 in the first
         * slot; index 5 is past the last index 4, so the second slot is made INVISIBLE and keeps
         * its space.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            if (view == null) {
                view = creaItemtView();
                views.put(position, view);
            }
            ViewParent parent = view.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(view);
            ImageView img1 = (ImageView) view.findViewById(R.id.issue_adapter_img1);
            TextView add1 = (TextView) view.findViewById(R.id.issue_adapter_address1);
            TextView ara1 = (TextView) view.findViewById(R.id.issue_adapter_area1);
            TextView time1 = (TextView) view.findViewById(R.id.issue_adapter_time1);
            LinearLayout ll2 = (LinearLayout) view.findViewById(R.id.ll_position2);
            ImageView img2 = (ImageView) view.findViewById(R.id.issue_adapter_img2);
            TextView add2 = (TextView) view.findViewById(R.id.issue_adapter_address2);
            TextView are2 = (TextView) view.findViewById(R.id.issue_adapter_area2);
            TextView time2 = (TextView) view.findViewById(R.id.issue_adapter_time2);
            // Each shown item needs at least two entries in shop_usage_area and in money, because
            // both pairs are joined into the area line with " | " between them.
            if (getTruePosition(position) <= mIssueTipBean.info.size() - 1) {
                IssueTipBean.ShopIssue shopIssue1 = mIssueTipBean.info.get(getTruePosition(position));
                Glide.with(context).load(shopIssue1.main_img+"@!middle.jpg").into(img1);
                add1.setText(shopIssue1.districts);
                ara1.setText(shopIssue1.shop_usage_area.get(0)+shopIssue1.shop_usage_area.get(1) + " | "+shopIssue1.money.get(0)+shopIssue1.money.get(1));
                time1.setText(shopIssue1.created_at);
            }
            if (getTruePosition2(position) <= mIssueTipBean.info.size() - 1) {
                ll2.setVisibility(View.VISIBLE);
                IssueTipBean.ShopIssue shopIssue2 = mIssueTipBean.info.get(getTruePosition2(position));
                Glide.with(context).load(shopIssue2.main_img+"@!middle.jpg").into(img2);
                add2.setText(shopIssue2.districts);
                are2.setText(shopIssue2.shop_usage_area.get(0)+shopIssue2.shop_usage_area.get(1) + " | "+shopIssue2.money.get(0)+shopIssue2.money.get(1));
                time2.setText(shopIssue2.created_at);
            }else {
                ll2.setVisibility(View.INVISIBLE);
            }
            container.addView(view);
            return view;
        }

        private View creaItemtView() {
            return View.inflate(context, R.layout.item_issue_adapter_view, null);
        }

        /**
         * Index of the first item on a page; the zero branch gives the same result as position *
         * 2.
         */
        private int getTruePosition(int position) {
            if (position == 0) {
                return 0;
            }
            return position * 2;
        }
        /**
         * Index of the second item on a page, always one more than getTruePosition.
         */
        private int getTruePosition2(int position) {
            if (position == 0) {
                return 1;
            }
            return position * 2 + 1;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

    }
}
