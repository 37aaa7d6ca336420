package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * A story text that shows its first COLLAPSED_LINES lines with a "展开" toggle under it; the
 * toggle (checked = expanded, text "收起") shows the whole text and back.
 * Layout: R.layout.widget_collapsible_text.
 */
public class CollapsibleTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    @BindView(R.id.tv_story)
    TextView tvStory;
    @BindView(R.id.rb_collapse)
    CheckBox rbCollapse;

    private boolean expanded;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.widget_collapsible_text, this);
        ButterKnife.bind(this);
        applyState();
    }

    @OnClick(R.id.rb_collapse)
    void onClick() {
        expanded = !expanded;
        applyState();
    }

    private void applyState() {
        tvStory.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        tvStory.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        rbCollapse.setChecked(expanded);
        rbCollapse.setText(expanded ? "收起" : "展开");
    }
}
