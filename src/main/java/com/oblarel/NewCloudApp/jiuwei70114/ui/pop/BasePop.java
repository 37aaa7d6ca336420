/*
 * Base for full-width popups built from a layout id that the subclass supplies, with ButterKnife
 * binding, an animation style, focus and dismissal on outside touch. When the subclass returns
 * true from isBackgroundAlpha, showing dims the host Activity window to alpha 0.7 and dismissing
 * restores it to 1.0. showPopDownView places the popup directly under a given view, using window
 * coordinates on API 24 and up and showAsDropDown below that.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public abstract class BasePop extends PopupWindow {
    protected Context context;
    protected PopClickListener popClickListener;

    @SuppressLint("WrongConstant")
    public BasePop(Context context) {
        this.context = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // contentViewID runs during this super constructor, before subclass field initializers.
        View mView = mLayoutInflater.inflate(contentViewID(), null);
        this.setContentView(mView);
        ButterKnife.bind(this, mView);


        setAnimationStyle(getAnimalStyle());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Above API 26 the popup fills the screen height; on 26 and below it wraps its content.
        if (Build.VERSION.SDK_INT > 26) {
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xDDFFFFFF));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    protected abstract int contentViewID();

    protected abstract boolean isBackgroundAlpha();

    protected int getAnimalStyle() {
        return R.style.popwin_anim_botton;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (isBackgroundAlpha()) {
            backgroundAlpha(1.0f);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The guard means a second call while showing neither shows the window again nor dims it
        // again.
        if (!isShowing()) {
            super.showAtLocation(parent, gravity, x, y);
            if (isBackgroundAlpha()) {
                backgroundAlpha(0.7f);
            }
        }
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Only an Activity context has a window to dim; any other context leaves the background
        // unchanged.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public void setPopClickListener(PopClickListener popClickListener) {
        this.popClickListener = popClickListener;
    }

    public void showPopDownView(View title) {
        if (isShowing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            title.getLocationInWindow(location);
            // y is the title's window y plus its height; for example, a title at y=200 that is 120
            // tall puts the popup's top at 320. The context must be an Activity here.
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + title.getHeight());
        } else {
            showAsDropDown(title);
        }
    }

    public interface PopClickListener {
        /**
         * Type codes passed to onClickType for the confirm and cancel actions.
         */
        int OK = -10;
        int CANCLE = -9;

        void onClickType(int type);
    }

    public interface PopClickBeanListener extends PopClickListener {
        void onClick(int type, Object object);
    }


}
