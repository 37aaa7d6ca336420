/*
 * Shows a popup that slides in from the top with a count text parsed as HTML, without dimming the
 * screen behind it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DetailCountTopPop extends BasePop {
    @BindView(R.id.tv_count)
    TextView tvCount;

    public DetailCountTopPop(Context context, String count) {
        super(context);
        // count may contain HTML markup, which is rendered as styled text instead of being shown
        // as literal tags.
        tvCount.setText(Html.fromHtml(count));
        setOutsideTouchable(false);
        // An empty BitmapDrawable gives the window a background that draws nothing.
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_detail_count_top;
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return false;
    }

    @Override
    protected int getAnimalStyle() {
        return R.style.popwin_anim_top;
    }
}
