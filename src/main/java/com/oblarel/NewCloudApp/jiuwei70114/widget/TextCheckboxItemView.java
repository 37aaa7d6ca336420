/*
 * A selectable text row that inflates item_fixtip into itself. Each click toggles a checked flag:
 * checked shows red text and the tick image, unchecked shows black text and hides the tick.
 * Setters return this for chaining, and an arbitrary flag object can be attached so a
 * CheckListener can tell rows apart in its callback, which fires after the state has changed.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class TextCheckboxItemView extends FrameLayout {
    private Context mContext;
    private Resources mContextResources;
    private TextView mContextTv;
    private ImageView mTickImg;
    private Object mFlag;

    private CheckListener mListener;
    private boolean isCheck;

    /**
     * Starts the tick drawable only when it is Animatable; other drawables are left alone.
     */
    private void starAnimIfCan() {
        if (mTickImg.getDrawable() instanceof Animatable) {
            Animatable ad = (Animatable) mTickImg.getDrawable();
            ad.start();
        }
    }

    public TextCheckboxItemView(Context context) {
        super(context);
        init();
    }

    public TextCheckboxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextCheckboxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.mContext = getContext();
        mContextResources = mContext.getResources();
        inflate(mContext, R.layout.item_fixtip, this);
        this.mContextTv = (TextView) findViewById(R.id.tv_content);
        this.mTickImg = (ImageView) findViewById(R.id.img_select);
        // This runs during construction, before the view has a parent, so getRootView returns this
        // view and the listener is set on the item itself.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state changes before the listener runs, so isChecked already holds the new
                // value when onChecked is called.
                checkThis(!isCheck);
                if (mListener != null) {
                    mListener.onChecked(isChecked(), TextCheckboxItemView.this);
                }
            }
        });
    }

    public TextCheckboxItemView setFlag(Object mFlag) {
        this.mFlag = mFlag;
        return this;
    }

    public Object getFlag() {
        return this.mFlag;
    }

    /**
     * mContextTv is null only when the inflated layout has no tv_content; the text is then
     * dropped.
     */
    public TextCheckboxItemView setText(CharSequence text) {
        if (mContextTv != null) {
            mContextTv.setText(text);
        }
        return this;
    }

    public TextCheckboxItemView setOnCheckListener(CheckListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Sets the state without calling the listener; e.g. checkThis(true) gives font_red text and a
     * visible tick, and false gives font_black and a hidden tick.
     */
    public TextCheckboxItemView checkThis(boolean b) {
        isCheck = b;
        mContextTv.setTextColor(isCheck ? mContextResources.getColor(R.color.font_red) : mContextResources.getColor(R.color.font_black));
        mTickImg.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        return this;
    }

    public boolean isChecked() {
        return isCheck;
    }

    public interface CheckListener {
        void onChecked(boolean isChecked, TextCheckboxItemView itemView);
    }
}
