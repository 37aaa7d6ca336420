/*
 * Wheel picker in a full-width PopupWindow. The constructor inflates the layout, loads the
 * KeyValue items into the WheelView with the first one preselected, and tracks where the wheel
 * settles. Confirm passes the wheel's selected bean to ConfigListener as a KeyValue and closes;
 * cancel only closes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.LoopBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class LoopPopup extends PopupWindow {


    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.wv_config)
    WheelView wvConfig;
    private Context context;
    private View view;
    private ConfigListener configListener;
    /**
     * Position of the last settled item with a non-empty value; -1 until the wheel settles on one.
     */
    private int mTemCityIndex = -1;


    public LoopPopup(Context context, List<LoopBean> propertyList,
                     ConfigListener configListener) {
        this.context = context;
        this.configListener = configListener;
        view = ((LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_property, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        if (propertyList != null) {
            selectProperty(propertyList);
        }
        wvConfig.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int position, KeyValue keyValue) {
                // Items whose value is the empty string are not recorded, so mTemCityIndex keeps
                // the earlier position.
                if (keyValue != null && !keyValue.getValue().equals("")) {
                    if (mTemCityIndex != position)
                        mTemCityIndex = position;
                }
            }

            @Override
            public void selecting(int position, KeyValue keyValue) {

            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes input; the background is white with alpha 0xdd, so mostly
        // opaque.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xddffffff);
        setBackgroundDrawable(dw);
    }


    /**
     * Keeps only entries that are KeyValue instances, in order; e.g. three beans of which two are
     * KeyValue give a two-item wheel, and setDefault(0) selects the first of them.
     */
    private void selectProperty(List<LoopBean> propertyList) {
        if (propertyList == null) return;
        List<KeyValue> list = new ArrayList<>();
        for (LoopBean bean : propertyList) {
            if (bean instanceof KeyValue) {
                list.add((KeyValue) bean);
            }
        }
        wvConfig.setData(list);
        wvConfig.setDefault(0);
    }


    @OnClick({R.id.tv_quit, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quit:
                dismiss();
                break;
            case R.id.tv_ok:
                if (configListener != null) {
                    // The selected bean is cast to KeyValue, which holds because selectProperty
                    // loads only KeyValue items; the popup closes whether or not a listener is
                    // set.
                    LoopBean selectItem = (LoopBean) wvConfig.getSelectedBean();
                    configListener.selectLoop((KeyValue) selectItem);
                }
                dismiss();
                break;
        }
    }


    public interface ConfigListener {
        void selectLoop(KeyValue loopBean);
    }
}
