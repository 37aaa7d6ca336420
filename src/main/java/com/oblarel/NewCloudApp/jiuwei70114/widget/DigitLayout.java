/*
 * Row that shows a string as one small TextView per character, with the per-character layout
 * chosen by a style number.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DigitLayout extends LinearLayout {

    /**
     * 0 selects weight_digit_tv and any other value weight_digit_tv1; only views created after
     * setStyle use the new value.
     */
    int style = 0;

    public DigitLayout(Context context) {
        super(context);
    }

    public DigitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DigitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Null or empty text adds nothing. Existing children are kept, so a second call appends after
     * them; for "123" three views are added, each with a 15-pixel left margin.
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        char[] chars = text.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(style == 0 ? R.layout.weight_digit_tv :
                    R.layout.weight_digit_tv1, null);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(15, 0, 0, 0);
            tv.setLayoutParams(layoutParams);
            tv.setText(chars[i] + "");
            addView(tv);
        }
    }
}
