/*
 * Wraps an Android Dialog built from a layout (dialog_new unless another is given) whose title,
 * message, and left and right buttons are filled through chained setters that also make each part
 * visible. Button taps go to whichever of two listener kinds is set and fall back to closing the
 * dialog. init must run before any setter, since it inflates the layout and binds the fields; both
 * constructors call it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.utils.ScreenSizeUtils;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ZFDialog {
    private Context context;
    private Dialog dialog;

    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.rb_left)
    public RadioButton rbLeft;
    @BindView(R.id.rb_right)
    public RadioButton rbRight;
    @BindView(R.id.ll_bt)
    LinearLayout llBt;
    @BindView(R.id.v_vline)
    View vvLine;
    @BindView(R.id.v_line)
    View vLine;
    public TextView msgOther;
    @BindView(R.id.tv_msg_ps)
    public TextView tvMsgPs;

    private DialogListener dialogListener;
    private DialogListener1 dialogListener1;
    private View view;
    /**
     * A layout passed to the other constructor must contain every bound id, or binding fails in
     * init.
     */
    private int layoutR = R.layout.dialog_new;
    private int type;

    public ZFDialog(Context context, int layoutR) {
        this.context = context;
        this.layoutR = layoutR;
        init();
    }

    public ZFDialog(Context context) {
        this.context = context;
        init();
    }

    public interface DialogListener1 {
        void onLeft(Dialog dialog);

        void onRight(int type);
    }

    public ZFDialog setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public ZFDialog setDialogListener(DialogListener1 dialogListener) {
        this.dialogListener1 = dialogListener;
        return this;
    }

    public interface DialogListener {
        void onLeft(int type);

        void onRight(int type);
    }


    private void init() {
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(layoutR, null);
        ButterKnife.bind(this, view);
        try {
            // tv_msg_other is optional: when the layout lacks it, msgOther stays null.
            msgOther = (TextView) view.findViewById(R.id.tv_msg_other);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Not cancelable by default, so back presses do not close it until setCancelable(true) is
        // called.
        dialog.setCancelable(false);
        dialog.setContentView(view);
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_left:
                // Left tap traced: with only DialogListener set it calls onLeft(type) and then
                // closes; with only DialogListener1 it calls onLeft(dialog) and leaves closing to
                // that listener; with neither it calls close twice.
                if (dialogListener != null) {
                    dialogListener.onLeft(type);
                } else if (dialogListener1 == null) {
                    close();
                }
                if (dialogListener1 != null) {
                    dialogListener1.onLeft(dialog);
                } else {
                    close();
                }
                break;
            case R.id.rb_right:
                // Right tap differs: each missing listener causes a close, so with only
                // DialogListener1 the dialog is closed before onRight runs. type is never assigned
                // in this class and is passed as 0.
                if (dialogListener != null) {
                    dialogListener.onRight(type);
                } else {
                    close();
                }
                if (dialogListener1 != null) {
                    dialogListener1.onRight(type);
                } else {
                    close();
                }
                break;
        }
    }

    public ZFDialog setTitle(String msg) {
        // Newlines become <br /> because Html.fromHtml treats them as plain whitespace; setMsg and
        // setMsgOther do the same, the button setters do not.
        tvMsg.setText(Html.fromHtml(msg.replace("\n", "<br />")));
        tvMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public ZFDialog setTitleLeftDrawable(int resId) {
        Drawable drawableLeft = context.getResources().getDrawable(resId);
        // Bounds are set explicitly because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing without them.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tvMsg.setCompoundDrawables(drawableLeft, null, null, null);
        tvMsg.setCompoundDrawablePadding(ScreenSizeUtils.dp2px(context, 5));
        return this;
    }

    public ZFDialog setMsg(String msg) {
        tvMsgPs.setText(Html.fromHtml(msg.replace("\n", "<br />")));
        tvMsgPs.setVisibility(View.VISIBLE);
        return this;
    }

    public ZFDialog setMsgSize(int msgSize) {
        tvMsgPs.setTextSize(msgSize);
        return this;
    }


    public ZFDialog setMsgOther(String msg) {
        msgOther.setText(Html.fromHtml(msg.replace("\n", "<br />")));
        msgOther.setVisibility(View.VISIBLE);
        return this;
    }

    public ZFDialog setLeftBtn(String msg) {
        rbLeft.setText(Html.fromHtml(msg));
        rbLeft.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        return this;
    }

    public ZFDialog setRightBtn(String msg) {
        rbRight.setText(Html.fromHtml(msg));
        rbRight.setVisibility(View.VISIBLE);
        vvLine.setVisibility(View.VISIBLE);
        return this;
    }

    public void setRightBtnColor(int color) {
        // The argument is used as a background resource id, not a color value.
        rbRight.setBackgroundResource(color);
    }


    public void setLeftTextColor(int colorRes){
        rbLeft.setTextColor(context.getResources().getColor(colorRes));
    }

    public void setRightTextColor(int colorRes) {
        rbRight.setTextColor(context.getResources().getColor(colorRes));
    }


    public boolean isShow() {
        return dialog.isShowing();
    }

    public ZFDialog show() {
        // Guarding on isShowing lets show be called repeatedly without a second show.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public ZFDialog dissDelay(int millis) {
        // The Handler is tied to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; the dismissal runs even if the dialog was already
        // closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, millis);
        return this;
    }

    public ZFDialog setDisMissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }


    public ZFDialog close() {
        dialog.dismiss();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ZFDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        // One flag drives both back-press and outside-touch cancelling.
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

}
