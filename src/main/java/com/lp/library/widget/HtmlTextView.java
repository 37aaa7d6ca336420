/*
 * A TextView that, when constructed, parses its initial text (for example, text set in the layout)
 * as HTML, so markup such as bold tags renders styled.
 */
package com.lp.library.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

/**
 * 用来显示HTML文本
 */
public class HtmlTextView extends AppCompatTextView {


    public HtmlTextView(Context context) {
        super(context);
        initText();
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initText();
    }

    private void initText() {

       // This runs only in the constructors; later setText calls are not parsed as HTML.
       setText(Html.fromHtml(getText().toString()));
    }
}
