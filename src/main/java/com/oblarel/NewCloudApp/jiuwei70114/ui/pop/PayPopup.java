/*
 * Shows a full-width payment chooser inflated from pop_pay and turns taps on its three options
 * into the int codes PAY_ZFB, PAY_WX or QUIT, passed to PayListener.selectPay. Click handling is
 * wired by ButterKnife.bind in the constructor, so the popup must be built through that
 * constructor before any tap is handled.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class PayPopup extends PopupWindow {

    private View view;
    private Context context;

    /**
     * These are the codes passed to selectPay: 0 for tv_zfb, 1 for tv_wx and 2 for tv_cancel.
     */
    public static final int PAY_ZFB = 0;
    public static final int PAY_WX = 1;
    public static final int QUIT = 2;

    private PayListener payListener;

    public PayPopup(Context context, PayListener payListener) {
        this.context = context;
        this.payListener = payListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_pay, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        /**设置宽度**/
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        /**设置高度**/
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置可以获取集点**/
        setFocusable(true);
        /**设置背景**/
        setBackgroundDrawable(new ColorDrawable(0xddffffff));

    }

    /**
     * The popup never dismisses itself here, so closing it after a choice is left to the listener.
     */
    @OnClick({R.id.tv_wx, R.id.tv_zfb, R.id.tv_cancel})
    public void onClick(View view) {

        // With no listener, every tap is ignored, cancel included, and the popup stays open.
        if (payListener == null) return;

        switch (view.getId()) {

            case R.id.tv_zfb://支付宝
                payListener.selectPay(PAY_ZFB);
                break;

            case R.id.tv_wx://微信
                payListener.selectPay(PAY_WX);
                break;
            case R.id.tv_cancel://取消
                payListener.selectPay(QUIT);
                break;


        }
    }

    public interface PayListener {

        void selectPay(int type);

    }
}
