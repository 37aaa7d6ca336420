/*
 * Reuses WheelView unchanged apart from visibleCount, set after the super constructor, and a
 * listener adapter: its own OnWvClickListener type is wrapped in a WheelView one.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Compact WheelView showing three rows, for the filter panels of the "more" screen. Its click
 * listener receives the WheelView1 itself.
 */
public class WheelView1 extends WheelView {

    public WheelView1(Context context) {
        super(context);
        // Set after super but before any measure, so the first layout already asks for three rows.
        visibleCount = 3;
    }

    public WheelView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        visibleCount = 3;
    }

    public WheelView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        visibleCount = 3;
    }

    public void setOnWvClickListener(final OnWvClickListener listener) {
        if (listener == null) {
            super.setOnWvClickListener((WheelView.OnWvClickListener) null);
            return;
        }
        super.setOnWvClickListener(new WheelView.OnWvClickListener() {
            @Override
            public void onWvClick(WheelView view) {
                // Hands the caller the view typed as WheelView1.
                listener.onWvClick(WheelView1.this);
            }
        });
    }

    public interface OnWvClickListener {
        void onWvClick(WheelView1 view);
    }
}
