/*
 * Shows a call prompt that either offers to dial the given number or, when the number is empty,
 * shows a no-call panel instead. init inflates and binds the layout, builds the description text
 * with its "60s" part highlighted and picks the visible panel. With a number it also starts a
 * timer that closes the window after 55 seconds. dismiss cancels that timer so its finish callback
 * does not run after the window is gone.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

/**
 * Describe:打电话
 */

public class CallPopup extends PopupWindow {


    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_quit)
    ImageView ivQuit;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_cancall)
    LinearLayout llCancall;
    @BindView(R.id.ll_nocall)
    LinearLayout llNocall;
    private Context context;
    private View view;
    private String phoneNum;
    private CountDownTimer timer;

    public CallPopup(Context context, String phoneNum) {
        init(context, phoneNum);
    }

    private void init(Context context, String phoneNum) {
        this.context = context;
        this.phoneNum = phoneNum;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_call, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        String des = context.getResources().getString(R.string.call_interval_time_des);
        // The string resource must contain "60s" with text after it. "A60sB" splits into "A" and
        // "B", but a string without "60s", or ending in it, yields a one-element array, and
        // split[1] then throws.
        String[] split = des.split("60s");
        String s = split[0];
        String s1 = split[1];
        int colorRed = context.getResources().getColor(R.color.font_red);
        // Rejoins the two halves around " 60s ", with the middle part styled in font_red and size
        // 23 by DecimalUtil.
        CharSequence spanned = DecimalUtil.formatStrColorSize(s, " 60s ", s1, colorRed, 23);
        tvDes.setText(spanned);
        this.setAnimationStyle(R.style.popwin_anim_botton);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // A null or empty number shows the no-call panel with the red close icon and starts no
        // timer. INVISIBLE keeps the hidden panel's space in the layout.
        if (!TextUtils.isEmpty(phoneNum)) {
            llCancall.setVisibility(View.VISIBLE);
            llNocall.setVisibility(View.INVISIBLE);
            ivQuit.setImageResource(R.drawable.vct_error);
            // 55 becomes 55 × 1000 = 55000 ms in startCountDownTime.
            startCountDownTime(55);
        } else {
            llCancall.setVisibility(View.INVISIBLE);
            llNocall.setVisibility(View.VISIBLE);
            ivQuit.setImageResource(R.drawable.vct_error_red);
        }
    }

    @OnClick({R.id.iv_quit, R.id.ll_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_quit:
                this.dismiss();
                break;
            case R.id.ll_commit:
                // The window closes only if SystemUtil.call reports success; otherwise it stays
                // open for another try.
                boolean b = SystemUtil.call(context, phoneNum);
                if (b) {
                    this.dismiss();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
        }
    }
    private void startCountDownTime(long time) {
        // Ticks every 1000 ms and does nothing per tick. onFinish goes through dismiss, which also
        // cancels this already finished timer.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        timer.start();
    }
}
