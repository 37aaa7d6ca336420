/*
 * Season-choice pop built on BasePop. It shows the two labels passed to the constructor in options
 * 1 and 2 and reports each tap through the base class's popClickListener as a numeric type. Option
 * 0's text is not set here.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

//选择季节
public class IssueSeasonPop extends BasePop {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_des_0)
    TextView tvDes0;
    @BindView(R.id.tv_des_1)
    TextView tvDes1;
    @BindView(R.id.tv_des_2)
    TextView tvDes2;
    /**
     * Labels for options 1 and 2, stored before init copies them into the views.
     */
    private String des1;
    private String des2;

    public IssueSeasonPop(Context context, String des1, String des2) {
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
     * Called from the constructor after super(context), so it relies on the base constructor
     * having already bound tvDes1 and tvDes2 from the contentViewID layout.
     */
    protected void init() {
        tvDes1.setText(des1);
        tvDes2.setText(des2);
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_need_seasons;
    }


    @OnClick({R.id.tv_cancle, R.id.tv_des_1, R.id.tv_des_2, R.id.tv_des_0})
    public void onViewClicked(View view) {
        // Reports -9 for cancel, 0 for the first option and 1 or 2 for the others. Nothing is sent
        // without a listener.
        switch (view.getId()) {
            case R.id.tv_cancle:
                if (popClickListener != null) {
                    popClickListener.onClickType(-9);
                }
                break;
            case R.id.tv_des_0:
                if (popClickListener != null) {
                    popClickListener.onClickType(0);
                }
                break;
            case R.id.tv_des_1:
                if (popClickListener != null) {
                    popClickListener.onClickType(1);
                }
                break;
            case R.id.tv_des_2:
                if (popClickListener != null) {
                    popClickListener.onClickType(2);
                }
                break;

        }
    }
}
