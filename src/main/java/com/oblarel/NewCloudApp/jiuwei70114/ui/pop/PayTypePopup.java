/*
 * Presents a wheel picker holding two fixed entries and delivers the picked KeyValue to
 * ConfigListener.selectPaytype when tv_ok is tapped. The constructor inflates pop_property, binds
 * views and fills the wheel through selectProperty before it attaches the select listener, so the
 * wheel already has data and a default before any callback arrives. Cancel closes the popup
 * without a callback. Confirm reads the wheel's current bean at tap time rather than a stored
 * index.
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
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PayTypePopup extends PopupWindow {

    private View view;
    private Context context;

    @BindView(R.id.tv_quit)
    TextView tvQuit;

    @BindView(R.id.wv_config)
    WheelView wvConfig;

    /**
     * Holds the last index reported by a finished wheel scroll, and stays -1 until the first one.
     */
    private int mTemCityIndex = -1;
    private ConfigListener configListener;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public PayTypePopup(Context context, ConfigListener configListener) {
        this.context = context;
        this.configListener = configListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_property, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        selectProperty();
        wvConfig.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int index, KeyValue chooseData) {
                // A finished scroll onto a null item, or onto one whose value is empty, is
                // ignored, so the previous index stays in place.
                if (chooseData == null || chooseData.getValue().equals("")) {
                    return;
                }
                if (mTemCityIndex != index)
                    mTemCityIndex = index;
            }

            @Override
            public void selecting(int index, KeyValue chooseData) {

            }
        });


        /**设置宽度**/
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        /**设置高度**/
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置可以获取集点**/
        setFocusable(true);
        /**设置背景**/
        setBackgroundDrawable(new ColorDrawable(0xddffffff));

    }

    private void selectProperty() {
        List<KeyValue> propertys = new ArrayList<>();
        // The two entries have keys "0" and "1", and index 0 is selected by default below.
        propertys.add(new KeyValue("0", "月租", "元", "元"));
        propertys.add(new KeyValue("1", "日租", "元/㎡/日", "元/㎡/日"));
        wvConfig.setData(propertys);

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
                    // Any exception thrown while reading the selection or inside the callback is
                    // caught, and the popup still dismisses below.
                    try {
                        KeyValue keyValue = wvConfig.getSelectedBean();
                        configListener.selectPaytype(keyValue);

                    } catch (Exception e) {

                    }
                }
                dismiss();
                break;
        }
    }

    public interface ConfigListener {

        void selectPaytype(KeyValue chooseData);
    }
}
