package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.core;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.title.IPagerTitleView;

/**
 * Supplies CommonNavigator with its titles and its indicator. Call notifyDataSetChanged after the
 * titles change; the navigator then rebuilds.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    /**
     * The title for page index; it must be a View.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * The indicator drawn under the titles, or null for none; it must be a View.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
