/*
 * Describes one UI row. Chained setters record the title, images, counts, type and visibility;
 * transForm inflates the chosen layout; and onNotify refreshes the views registered with bind from
 * a message list. setContent must come before transForm, and bind must fill keys 0, 1 and 2 before
 * onNotify runs, as AutoGroup.upDate drives it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.auto;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.R;

import java.util.List;

/**
 * 标准的item实体类
 */

public class AutoItem {
    //content
    private int layoutResID;
    // message NAME
    private String mTitle;
    //图片地址
    private String mDrawableUrl;
    //图标资源
    private int mDrawableRes;
    //未读标志
    private int mUnreadInd;
    private int mRightCount;//右侧标志
    //类型
    private int mType;
    //解析子布局内容的容器
    private SparseArray<View> mInnerViews;
    /**
     * Cached only within one transForm call, because transForm clears it before returning.
     */
    private LayoutInflater inflater;
    /**
     * Inflated on the first transForm and kept for later calls, so getDivider returns null until
     * then.
     */
    private View divider;
    private boolean isVisible;

    public static AutoItem createOne(){
        return new AutoItem();
    }


    public AutoItem setContent(@LayoutRes int layoutId){
        layoutResID = layoutId;
        return this;
    }


    public AutoItem setTitle(String title){
        mTitle = title;
        return this;
    }

    public AutoItem setDrawable(String url) {
        mDrawableUrl = url;
        return this;
    }

    public AutoItem setUnRedInd(int ind) {
        mUnreadInd = ind;
        return this;
    }

    public AutoItem setRightCount(int count) {
        mRightCount = count;
        return this;
    }


    public AutoItem setType(int type){
        mType = type;
        return this;
    }

    public AutoItem setDrawable(int res){
        mDrawableRes = res;
        return this;
    }

    public AutoItem setVisible(boolean visiable){
        isVisible = visiable;
        return this;
    }

    protected AutoItem(){
        this.mInnerViews = new SparseArray<>();
    }

    /**
     * 绑定
     * @param index
     * @param view
     */
    public void bind(int index,View view) {
        mInnerViews.put(index,view);
    }
    /**
     * 生成view
     * @param context
     * @return
     */
    public View transForm(Context context) {
        if (inflater == null)
            inflater = LayoutInflater.from(context);
        if (divider == null)
            divider = inflater.inflate(R.layout.item_divider,null);
        // setContent must have run first, or layoutResID is still 0.
        View v = inflater.inflate(layoutResID, null);

        // With the inflater dropped, the next call fetches a fresh one from that call's context,
        // while the divider stays.
        inflater = null;

        return v;
    }

    /**
     * 重写使用刷新数据
     * @param params
     */
    public void onNotify(List<AutoMessage> params){

        ((TextView) mInnerViews.get(0)).setText(params.get(0).title);
        ((ImageView) mInnerViews.get(1)).setImageResource(params.get(0).leftImg_res);
        ((TextView) mInnerViews.get(2)).setText(String.valueOf(params.get(0).rightCount));
        // Consumes the head message after copying its title, image resource and count into the
        // views bound at 0, 1 and 2. Example: AutoGroup hands [A, B] to two items; the first shows
        // A and removes it, so the second reads B. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        params.remove(0);
    }

    public String getmTitle() {
        return mTitle;
    }
    public String getmDrawableUrl() {
        return mDrawableUrl;
    }
    public int getmUnreadInd() {
        return mUnreadInd;
    }
    public int getmType() {
        return mType;
    }
    public int getmDrawableRes() {
        return mDrawableRes;
    }
    public View getDivider() {
        return divider;
    }

    public boolean isVisible() {
        return isVisible;
    }

}
