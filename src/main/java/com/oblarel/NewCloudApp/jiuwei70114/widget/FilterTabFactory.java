package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei70114.R;

import java.util.ArrayList;
import java.util.List;

public class FilterTabFactory {

    private FilterTabFactory() {
    }

    /**
     * Every type code 0–3 yields a LinkageTab. Other codes are skipped silently, so the tab count
     * can be lower than tabs.length. Each tab gets its own pop_pay view, as a view can have one
     * parent only.
     */
    public static FilterTabFactory create(Context mContext, int... tabs) {
        FilterTabFactory factory = new FilterTabFactory();
        int length = tabs.length;
        for (int i = 0; i < length; i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_pay, null);
            switch (tabs[i]) {
                case 0:
                    factory.mTabs.add(new LinkageTab(inflate, mContext));
                    break;
                case 1:
                    factory.mTabs.add(new LinkageTab(inflate, mContext));
                    break;
                case 2:
                    factory.mTabs.add(new LinkageTab(inflate, mContext));
                    break;
                case 3:
                    factory.mTabs.add(new LinkageTab(inflate, mContext));
                    break;
                default:
            }
        }
        return factory;
    }

    public List<FilterAbsTab> mTabs = new ArrayList<>();
}
