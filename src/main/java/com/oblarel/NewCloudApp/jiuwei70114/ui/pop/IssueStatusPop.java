/*
 * Status-choice pop built on BasePop. It labels option 0 with a fixed all-information text and
 * options 1 and 2 with the strings passed in. Each tap reports a type through popClickListener: -9
 * for cancel and 0 to 2 for the options. The tapped option becomes the only selected one, and
 * option 0 starts selected.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

//选择状态
public class IssueStatusPop extends BasePop {


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_des_1)
    TextView tvDes1;
    @BindView(R.id.tv_des_2)
    TextView tvDes2;
    @BindView(R.id.tv_des_0)
    TextView tvDes0;
    private String des1;
    private String des2;

    public IssueStatusPop(Context context, String des1, String des2) {
        super(context);
        this.des1 = des1;
        this.des2 = des2;
        init();
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }


    /**
     * Runs from the constructor after super(context), so the bound views must already exist. des1
     * and des2 are assigned just before it is called.
     */
    protected void init() {
        tvDes0.setText("全部信息");
        tvDes0.setSelected(true);
        tvDes1.setText(des1);
        tvDes2.setText(des2);
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_need_status;
    }


    @OnClick({R.id.tv_cancle, R.id.tv_des_0, R.id.tv_des_1, R.id.tv_des_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                if (popClickListener != null) {
                    popClickListener.onClickType(-9);
                }
                break;
            // Selection changes only inside the listener check, so with no listener a tap neither
            // reports a type nor moves the highlight.
            case R.id.tv_des_0:
                if (popClickListener != null) {
                    popClickListener.onClickType(0);
                    tvDes0.setSelected(true);
                    tvDes1.setSelected(false);
                    tvDes2.setSelected(false);
                }
                break;
            case R.id.tv_des_1:
                if (popClickListener != null) {
                    popClickListener.onClickType(1);
                    tvDes0.setSelected(false);
                    tvDes1.setSelected(true);
                    tvDes2.setSelected(false);
                }
                break;
            case R.id.tv_des_2:
                if (popClickListener != null) {
                    popClickListener.onClickType(2);
                    tvDes0.setSelected(false);
                    tvDes1.setSelected(false);
                    tvDes2.setSelected(true);
                }
                break;
        }
    }
}
