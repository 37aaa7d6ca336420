/*
 * Wraps a view in a swipe-to-delete row and tracks the row last opened, so opening another row or
 * tapping a row's content closes it first. bindView builds the row and gives the builder a link
 * back to this process-wide helper. Rows then call cacheItem when they open and when their content
 * is clicked.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SlideDelViewHelper {

    private static final String TAG = "SlideDelViewHelper";
    private static volatile SlideDelViewHelper instance;

    /**
     * Double-checked singleton: the volatile field makes the unlocked check see a finished object.
     */
    public static SlideDelViewHelper getInstance(){
        if (null == instance)
        synchronized (SlideDelViewHelper.class) {
            if (null == instance)
            instance = new SlideDelViewHelper();
        }
        return instance;
    }

    private SlideDelFrameLayout cacheItem;

    private SlideDelViewHelper() {
    }


    /**
     * Returns null for a null view. The view is detached from any former parent and then appended
     * to the inflated container. start() treats child 1 as the sliding content, so the container
     * layout has to supply only the floor as child 0.
     */
    public SlideDelFrameLayout bindView(Context context, View view, Builder builder){
        if (view == null ){
            return null;
        }
        if (builder != null) {
            builder.setHelper(this);
        }
        if (view.getParent() != null){
            Log.e(TAG, "侧拉删除帮助view已经有一个parentV，将会移除parentV");
            if (view.getParent() instanceof FrameLayout) {
                ((ViewGroup)(view.getParent())).removeView(view);
            } else if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup)(view.getParent())).removeView(view);
            }
        }
        SlideDelFrameLayout contentFL = (SlideDelFrameLayout)View.inflate(context, R.layout.item_slide_helper_content, null);
        contentFL.addView(view);

        contentFL.start(builder);
        return contentFL;
    }



    /**
     * Closes the previously stored row if it is open, then stores view, which may be null to clear
     * the cache, and returns whether a row was closed. Example: row A is open and a tap on row B's
     * content calls cacheItem(null), which closes A and returns true.
     */
    public boolean cacheItem(SlideDelFrameLayout view) {
        boolean isClose = false;
        if (cacheItem != null && cacheItem.isOpen()) {
            cacheItem.slideClose();

            isClose = true;
        }

        cacheItem = view;
        return isClose;
    }





    /**
     * isRight true keeps the button on the right and turns on the drag clamp; enableCache true
     * sends rows through cacheItem.
     */
    public static class Builder {


        public boolean isRight = true;
        public boolean enableCache = true;

        private SlideDelViewHelper helper;

        public SlideDelViewHelper getHelper() {
            return helper;
        }

        public Builder enableCache(boolean enableCache) {
            this.enableCache = enableCache;
            return this;
        }

        public Builder setLeft(boolean isLeft) {
            this.isRight = !isLeft;
            return this;
        }

        private DelListener mListener;


        public Builder setListener(DelListener delListener) {
            mListener = delListener;
            return this;
        }

        public DelListener getListener() {
            return mListener;
        }

        public Builder setHelper(SlideDelViewHelper viewHelper) {
            helper = viewHelper;
            return this;
        }

        public interface DelListener {
            void onDel();
        }
    }

}
