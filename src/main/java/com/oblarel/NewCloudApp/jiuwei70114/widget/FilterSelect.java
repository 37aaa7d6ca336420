/*
 * Filter bar that takes the tab views built by a FilterTabFactory and wraps itself in generated
 * containers. buildTab collects the views; bindTarget, which needs buildTab first, pulls this view
 * out of its parent, puts the tabs in a horizontal strip inside it, stacks it above a content
 * frame in a vertical container, and puts that container back where this view was.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterSelect extends LinearLayout {

    private LinearLayout aNewContainer;
    private FrameLayout aNewContentContainer;
    private LinearLayout aTabContainer;
    private List<View> mTitleTabs;

    public FilterSelect(Context context) {
        super(context);
        init();
    }

    public FilterSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }


    public FilterSelect buildTab(FilterTabFactory tabFactory) {
        mTitleTabs = new ArrayList<>();
        // Replaces any earlier list; the tab views keep the factory's order.
        for (int i = 0; i < tabFactory.mTabs.size(); i++) {
            mTitleTabs.add(tabFactory.mTabs.get(i).getmTab());
        }
        return this;
    }

    public FilterSelect bindTarget() {
        if (mTitleTabs == null) {
            throw new IllegalArgumentException("must buildTab to init");
        }
        ViewGroup parent = (ViewGroup) getParent();
        // The index is taken before removal so the wrapper can take this view's slot and keep
        // sibling order; with no parent it stays -1 and the wrapper is left unattached.
        int index = parent != null ? parent.indexOfChild(this) : -1;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        aNewContainer = (LinearLayout) getTargetlayout(1);
        aNewContentContainer = (FrameLayout) getTargetlayout(2);
        aTabContainer = (LinearLayout) getTargetlayout(3);
        // A view can have only one parent and addView throws for a child that already has one, so
        // bindTarget runs once per buildTab.
        for (View title : mTitleTabs) {
            aTabContainer.addView(title);
        }
        addView(aTabContainer);
        aNewContainer.addView(this);
        aNewContainer.addView(aNewContentContainer);
        if (parent != null) {
            parent.addView(aNewContainer, index);
        }
        return this;
    }


    /**
     * Type 1 gives a vertical container filling its parent, 2 a filling frame for content, 3 a
     * horizontal strip of full width and wrapped height; any other type gives null.
     */
    public ViewGroup getTargetlayout(int type) {
        switch (type) {
            case 1:
                LinearLayout article_header_ll = new LinearLayout(getContext());
                article_header_ll.setBackgroundColor(Color.BLACK);
                article_header_ll.setLayoutParams(new LayoutParams(-1, -1));
                article_header_ll.setOrientation(LinearLayout.VERTICAL);
                return article_header_ll;
            case 2:
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setBackgroundColor(Color.BLUE);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            case 3:
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setBackgroundColor(Color.WHITE);
                linearLayout.setLayoutParams(new LayoutParams(-1, -2));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                return linearLayout;
        }
        return null;
    }


}
