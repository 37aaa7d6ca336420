/*
 * Defers a ViewPager page's loading until it becomes visible. setUserVisibleHint records
 * visibility in isVisible, then calls onVisiable, which runs lazyLoad, or calls onInvisiable.
 * Subclasses supply lazyLoad and can report their height through getViewHeight.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.base;

import android.view.View;

import com.lp.library.widget.WrapContentViewPager;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;

public abstract class  LazyFragment extends BaseFragment {

    protected boolean isVisible;
    protected WrapContentViewPager viewPager;
    protected ShopDetailBean shopDetailBean;
    protected String shopId;
    protected int type;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visible hint runs lazyLoad again, so subclasses must tolerate repeated calls.
        if(getUserVisibleHint()){
            isVisible = true;
            onVisiable();
        }else{
            isVisible = false;
            onInvisiable();
        }
    }

    protected  void onVisiable(){
        lazyLoad();
    }

    protected abstract void lazyLoad();

    protected void onInvisiable() {}


    public int getViewHeight(){
        View view = getView();
        int height = 0;
        if (view != null) {
            // Measures with AT_MOST and (1 << 30) - 1, the largest size a MeasureSpec holds, so
            // the view takes its wrapped height. Returns 0 before the view exists.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,View.MeasureSpec.AT_MOST)
            );
            height = view.getMeasuredHeight();
        }
        return height;
    }
}
