/*
 * Builds one ViewPager page per shop, and each page holds a scrolling list of all the shops with
 * that page's shop moved to the top. update() inflates and keeps every page view and its list up
 * front. instantiateItem and destroyItem only attach and detach those kept views, so views and
 * lists stay index-matched to pages until the next update(). notifyAllList() and
 * setListViewScroll() reach every page's list through the lists field.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class MapShopVPAdapter extends PagerAdapter {
    private Context context;
    /**
     * Page views, indexed by page position; each carries its ViewHolder as its tag, which
     * getTopBar() reads back.
     */
    private List<View> views = new ArrayList<>();
    /**
     * The list inside each page, at the same index as that page's view in views.
     */
    private List<ScrollListView> lists = new ArrayList<>();
    private final LayoutInflater mInflater;

    public MapShopVPAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return views.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page was already built in update(), so nothing is inflated here; the same view
        // object is returned as the page key that isViewFromObject compares against.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 初始化ViewPager界面
     *
     * @param mDataSource
     */
    public void update(List<FineShopsBean> mDataSource, PositionListener positionListener) {
        views.clear();
        lists.clear();
        for (int i = 0; i < mDataSource.size(); i++) {
            View view = mInflater.inflate(R.layout.map_list, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
            final ScrollListView lvList = holder.lvList;
            MapShopAdapter mapShopAdapter = new MapShopAdapter(context);
            mapShopAdapter.setPositionListener(positionListener);
            lvList.setVerticalScrollBarEnabled(false);
            lvList.setAdapter(mapShopAdapter);
            List<FineShopsBean> datas=new ArrayList<>();
            datas.addAll(mDataSource);
            // Moves shop i to the front of the copy and keeps the rest in order: for [A, B, C] and
            // i = 1, remove gives B and leaves [A, C], then adding at index 0 yields [B, A, C].
            datas.add(0,datas.remove(i));
            mapShopAdapter.update(datas,true);
            views.add(view);
            lists.add(lvList);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新所有的LISTVIEW
     */
    public void notifyAllList() {
        for (ScrollListView list : lists) {
            // The cast holds because update() gives every list a MapShopAdapter before adding it
            // to lists.
            MapShopAdapter mapShopAdapter = (MapShopAdapter) list.getAdapter();
            mapShopAdapter.notifyDataSetChanged();
        }
    }

    public void setListViewScroll(boolean isSc){
        for (ScrollListView list : lists) {
            MapShopAdapter mapShopAdapter = (MapShopAdapter) list.getAdapter();
            list.setScrollEnable(isSc);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public List<ScrollListView> getListViews() {
        return lists;
    }

    public List<View> getViews() {
        return views;
    }

    public ImageView getTopBar(int position) {
        return ((ViewHolder) views.get(position).getTag()).ivTopbar;
    }

    static class ViewHolder {
        @BindView(R.id.lv_list)
        ScrollListView lvList;
        @BindView(R.id.iv_topbar)
        ImageView ivTopbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
