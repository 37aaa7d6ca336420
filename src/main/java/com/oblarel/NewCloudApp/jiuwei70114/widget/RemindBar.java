/*
 * A FrameLayout that slides a reminder in and out by animating its own height between 0 and the
 * natural height of its inflated child. Construction chooses one of four layouts from
 * inflateIndex, binds tvDes through ButterKnife and measures the child once to get heightMax.
 * remind sets the HTML text and runs an AnimatorSet whose listeners write height and request
 * layout; onMeasure then forces that exact height. A new reminder cancels the running animation.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * 此处采用动画效果
 */

public class RemindBar extends FrameLayout {

    /**
     * Only the two-argument constructor reads this from attributes; the other constructors keep 0,
     * the default layout.
     */
    private int inflateIndex = 0;
    /**
     * Starts at 0, so the bar takes no height until remind animates it open.
     */
    private int height;
    private int heightMax;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_des)
    TextView tvDes;
    private int durationIn = 500;
    private int durationShow = 1500;
    private AnimatorSet animatorSet;
    private String lastedDes;
    private Context context;
    private View child;

    public RemindBar(Context context) {
        super(context);
        init();
    }


    public RemindBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.RemindBar);
        if (attrArray != null) {
            // Attribute index 0 of R.styleable.RemindBar, defaulting to 0.
            inflateIndex = attrArray.getInt(0, 0);
            attrArray.recycle();
        }
        init();
    }

    public RemindBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int resId;
        switch (inflateIndex) {
            // default shares the case 0 branch, so any unknown index falls back to remind_bar.
            default:
            case 0:
                resId = R.layout.remind_bar;
                break;
            case 1:
                resId = R.layout.remind_bar_trans;
                break;
            case 2:
                resId = R.layout.remind_bar_white;
                break;
            case 3:
                resId = R.layout.remind_bar_trans_black;
                break;
        }
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied;
        // the view is then added as the only child.
        child = LayoutInflater.from(getContext()).inflate(resId, null);
        ButterKnife.bind(this, child);
        addView(child);
        // (1 << 30) - 1 is 1073741823, the largest size the 30 size bits of a MeasureSpec hold;
        // with AT_MOST the child reports its wrap-content height.
        int w = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        int h = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        child.measure(w, h);
        heightMax = child.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the parent, but the height is always the animated value: 0 before
        // any reminder, heightMax once the show animation ends.
        int h = MeasureSpec.makeMeasureSpec(
                height,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, h);
    }

    public void remind(String des) {
        remind(des, true, true);
    }

    /**
     * autoShow alone opens the bar, autoHide alone collapses it, and both together show, hold and
     * hide. With both false the set has nothing to play and height stays as it is.
     */
    public void remind(String des,boolean autoShow,boolean autoHide) {
        lastedDes = des;
        // Cancelling the previous set stops two animations from writing height at the same time.
        if (animatorSet != null) animatorSet.cancel();
        tvDes.setText(Html.fromHtml(des));
        animatorSet = new AnimatorSet();
        ValueAnimator showAnim = ValueAnimator.ofInt(0, heightMax);
        showAnim.setDuration(durationIn);
        showAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                height = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        ValueAnimator hideAnim = ValueAnimator.ofInt(heightMax, 0);
        hideAnim.setDuration(durationIn);
        hideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                height = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        // The hide animation waits for a 2000 ms delay (1500 + 500) and for showAnim: show runs
        // 0–500 ms, the bar stays fully open until 2000 ms, then hides by 2500 ms.
        if(autoHide && autoShow)
            animatorSet.play(hideAnim).after(durationShow + durationIn).after(showAnim);
        else if(autoShow && !autoHide)
            animatorSet.play(showAnim);
        else if(!autoShow && autoHide)
            animatorSet.play(hideAnim);
        animatorSet.start();
    }

    /**
     * Returns the text last passed to remind, or whatever setLastedDes stored after that.
     */
    public String getLastedDes() {
        return lastedDes;
    }

    public void setLastedDes(String lastedDes) {
        this.lastedDes = lastedDes;
    }
}
