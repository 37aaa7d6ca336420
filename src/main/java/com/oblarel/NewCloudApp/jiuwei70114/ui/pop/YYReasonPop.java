/*
 * Popup of selectable reason tags whose OK button returns the keys of the chosen tags as one
 * comma-joined string. setList stores the KeyValue list and hands it to the adapter shown in the
 * FlowTagLayout. The selected indices reported by the layout are mapped back into that same list,
 * so setList must be called before OK is pressed.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.YYReasonAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.List;

/**
 * 原因标签选择弹窗，确定时回传所选项的 key，以逗号分隔
 */
public class YYReasonPop extends BasePop {
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ftl)
    FlowTagLayout ftl;
    private List<KeyValue> list;
    private YYReasonAdapter adapter;


    public YYReasonPop(Context context) {
        super(context);
        adapter = new YYReasonAdapter(context);
        ftl.setTagCheckedMode(2);
        ftl.setAdapter(adapter);
    }

    public void setList(List<KeyValue> lists) {
        list = lists;
        adapter.update(list, true);
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_yyreason;
    }


    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                dismiss();
                // The popup closes whether or not a listener is set, and only a
                // PopClickBeanListener receives the result.
                if (popClickListener != null && popClickListener instanceof PopClickBeanListener) {
                    String keys = "";
                    for (Integer index : ftl.getSelIndexs()) {
                        int position = index;
                        // Each key gets a leading comma, so keys "a" and "c" build ",a,c". The
                        // next line strips the first comma to give "a,c", and no selection gives
                        // "".
                        keys = keys + "," + list.get(position).getKey();
                    }
                    String result = !TextUtils.isEmpty(keys) ? keys.substring(1) : keys;
                    ((PopClickBeanListener) popClickListener).onClick(0, result);
                }
                break;

        }
    }
}
