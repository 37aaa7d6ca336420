/*
 * Shows a titled popup that lists KeyValue reasons through DownReasonAdapter, with the popup
 * itself acting as the adapter's position listener. Choosing an entry forwards it to the inherited
 * popClickListener only when that listener is a PopClickBeanListener. The cancel text dismisses
 * the popup, and isBackgroundAlpha turns on background dimming.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.DownReasonAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.List;

public class DownReasonPop extends BasePop implements PositionListener {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_list)
    NoSlideListView lvList;
    private List<KeyValue> list;
    private String title;
    private DownReasonAdapter adapter;

    public DownReasonPop(Context context, String title, List<KeyValue> list) {
        super(context);
        this.list = list;
        this.title = title;
        // init reads title and list, so they are assigned first.
        init();
    }

    private void init() {
        tvTitle.setText(title);
        adapter = new DownReasonAdapter(context);
        adapter.setListener(this);
        lvList.setAdapter(adapter);
        adapter.update(list);
    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_reason;
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    @Override
    public void onPosition(Object obj, int position) {
        // Each item passed here must be a KeyValue, or the cast throws.
        KeyValue value = (KeyValue) obj;
        // Listeners of any other type are ignored; a matching one is told about the chosen
        // KeyValue with type 0.
        if (popClickListener != null && popClickListener instanceof PopClickBeanListener) {
            ((PopClickBeanListener) popClickListener).onClick(0, value);
        }
    }
}
