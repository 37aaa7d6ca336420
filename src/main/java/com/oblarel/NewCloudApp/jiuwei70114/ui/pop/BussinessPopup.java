/*
 * Shows a picker window whose wheel is filled from a list of business entries and reports the
 * chosen entry back to the caller. The constructor inflates the layout and binds the views with
 * ButterKnife, then loads the wheel through selectProperty, and only after that attaches the wheel
 * listener and the window settings. The confirm button reads the wheel's current selection, hands
 * it to the ConfigListener and closes the window. The cancel button just closes it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BussinessPopup extends PopupWindow {

    @BindView(R.id.wv_config)
    WheelView wvConfig;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private Context context;
    private View view;

    /**
     * Wheel position of the last completed selection. It starts at -1 before any selection has
     * ended and is updated only for items with a non-empty value.
     */
    private int mTemCityIndex = -1;
    private ConfigListener configListener;

    public BussinessPopup(Context context, List<BussOneBean> list, ConfigListener configListener) {
        this.context = context;
        this.configListener = configListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_property, null);
        setContentView(view);
        // Must run before selectProperty and the listener setup, because both use wvConfig, which
        // stays null until the binding fills it.
        ButterKnife.bind(this, view);
        selectProperty(list);

        wvConfig.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, KeyValue code) {
            }

            @Override
            public void endSelect(int id, KeyValue code) {
                // A null entry or one with an empty value is ignored, so the stored index keeps
                // its previous value.
                if (code == null || code.getValue().equals("")) {
                    return;
                }
                if (mTemCityIndex != id) {
                    mTemCityIndex = id;
                }
            }
        });

        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xddffffff);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    /**
     * Copies into the wheel, in list order, only the entries that are also KeyValue instances,
     * then selects position 0. A null list returns early and leaves the wheel without data.
     */
    private void selectProperty(List<BussOneBean> list) {
        if (list == null) {
            return;
        }

        List<KeyValue> selects = new ArrayList<>();
        for (BussOneBean bean : list) {
            if (bean instanceof KeyValue) {
                selects.add((KeyValue) bean);
            }
        }
        wvConfig.setData(selects);
        wvConfig.setDefault(0);
    }


    /**
     * Callback for the confirm button; it receives the wheel's selected entry cast to KeyValue.
     */
    public interface ConfigListener {
        void selectBussiness(KeyValue configBean);
    }

    @OnClick({R.id.tv_ok, R.id.tv_quit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quit:
                this.dismiss();
                break;
            case R.id.tv_ok:
                // With no listener set, confirm behaves like cancel and only closes the window.
                if (configListener != null) {
                    BussOneBean bean = (BussOneBean) wvConfig.getSelectedBean();
                    configListener.selectBussiness((KeyValue) bean);
                }
                this.dismiss();
                break;
        }
    }
}
