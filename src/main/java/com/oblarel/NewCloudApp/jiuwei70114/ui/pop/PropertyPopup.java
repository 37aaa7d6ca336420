/*
 * Shows a full-width popup that lists property types in a wheel and reports the one picked. The
 * constructor inflates the layout, binds the views with ButterKnife, fills the wheel through
 * selectProperty and then sizes the window; the wheel must be bound before selectProperty runs.
 * Pressing ok reads the wheel's selected bean, hands it to the ConfigListener and dismisses, while
 * quit only dismisses.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PropertyPopup extends PopupWindow{
    private Context context;

    private View view;

    /**
     * Last wheel index reported by endSelect; it starts at -1, so the first valid selection always
     * differs from it and is stored.
     */
    private  int mTemCityIndex = -1;

    private ConfigListener configListener;

    @BindView(R.id.wv_config)
    WheelView wvConfig;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public interface ConfigListener{
        void selectProperty(KeyValue configTypeBean);
    }

    public PropertyPopup(Context context, List<PropertyTypeBean> configTypeBeans, ConfigListener configListener) {
        this.context = context;
        this.configListener = configListener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_property, null);
        this.setContentView(view);
        // Binding has to come before selectProperty, which calls into wvConfig.
        ButterKnife.bind(this, view);

        selectProperty(configTypeBeans);

        wvConfig.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, KeyValue text) {
                // A null item or one with an empty value is ignored, so the stored index keeps its
                // earlier value.
                if (text == null || text.getValue().equals("")) return;
                if (mTemCityIndex != id){
                    mTemCityIndex = id;
                }
            }

            @Override
            public void selecting(int id, KeyValue text) {
            }
        });

        //设置window属性
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Background is white with alpha 0xdd; a non-null background lets the focusable popup
        // close on an outside touch or the back key.
        this.setBackgroundDrawable(new ColorDrawable(0xddffffff));
    }

    /**
     * 选择性质类型
     * @param beans
     */
    private void selectProperty(List<PropertyTypeBean> beans){
        // A null list returns before setData, so the wheel keeps whatever data it had; an empty
        // list still reaches setData.
        if (beans == null) return;
        List<KeyValue> wheels = new ArrayList<>();
        for (PropertyTypeBean bean : beans){
            // instanceof is false for null, so null entries in the list are skipped.
            if (bean instanceof KeyValue){
                wheels.add(bean);
            }
        }
        wvConfig.setData(wheels);
        // Preselects the first entry, index 0.
        wvConfig.setDefault(0);
    }

    @OnClick({R.id.tv_quit, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quit:
                dismiss();
                break;
            case R.id.tv_ok:
                if (configListener != null){
                    // The bean is read from the wheel at click time, not from the index stored by
                    // endSelect.
                    PropertyTypeBean bean = (PropertyTypeBean) wvConfig.getSelectedBean();
                    configListener.selectProperty(bean);
                }
                dismiss();
                break;
        }
    }

}
