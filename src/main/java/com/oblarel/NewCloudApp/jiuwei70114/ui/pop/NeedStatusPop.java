/*
 * Filter popup with a fixed first option, two caller-supplied options and a cancel entry. Each
 * option click reports its index 0, 1 or 2 to the BasePop click listener and moves the selected
 * state to that option; cancel reports -9 and leaves the selection as is.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class NeedStatusPop extends BasePop {


    @BindView(R.id.tv_des_0)
    TextView tvDes0;
    @BindView(R.id.tv_des_1)
    TextView tvDes1;
    @BindView(R.id.tv_des_2)
    TextView tvDes2;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private String des1;
    private String des2;
    public NeedStatusPop(Context context, String des1, String des2) {
        super(context);
        this.des1 = des1;
        this.des2 = des2;
        // init() runs only after des1 and des2 are assigned, since it copies them into the labels.
        init();
    }

    protected void init() {
        // The first option starts selected, matching index 0.
        tvDes0.setText("全部信息");
        tvDes0.setSelected(true);
        tvDes1.setText(des1);
        tvDes2.setText(des2);
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_need_status;
    }



    @OnClick({R.id.tv_des_0, R.id.tv_des_1, R.id.tv_des_2, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_des_0:
                // The selection moves only when a listener is set, so without one the highlighted
                // option never changes.
                if (popClickListener != null){
                    popClickListener.onClickType(0);
                    tvDes0.setSelected(true);
                    tvDes1.setSelected(false);
                    tvDes2.setSelected(false);
                }
                break;
            case R.id.tv_des_1:
                if (popClickListener != null){
                    popClickListener.onClickType(1);
                    tvDes0.setSelected(false);
                    tvDes1.setSelected(true);
                    tvDes2.setSelected(false);
                }
                break;
            case R.id.tv_des_2:
                if (popClickListener != null){
                    popClickListener.onClickType(2);
                    tvDes0.setSelected(false);
                    tvDes1.setSelected(false);
                    tvDes2.setSelected(true);
                }
                break;
            case R.id.tv_cancle:
                if (popClickListener != null)
                    popClickListener.onClickType(-9);
                break;
        }
    }
}
