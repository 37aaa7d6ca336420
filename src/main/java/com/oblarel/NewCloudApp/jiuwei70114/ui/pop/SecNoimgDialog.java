/*
 * Wraps a Dialog that shows up to two lines of text and up to two buttons. Its five constructors
 * differ in which parts are shown and in whether the dialog can be cancelled. Each constructor
 * inflates a layout, sets it on the dialog and binds the views before touching them. Clicks on the
 * left or right button call DialogListener with the type given at construction, and show, close
 * and setCancelable act on the wrapped dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SecNoimgDialog {

    private Dialog dialog;

    private View view;

    /**
     * Default layout; the eight-argument constructor inflates its own layoutR parameter instead,
     * which shadows this field.
     */
    private int layoutR = R.layout.dialog_mine;

    /**
     * Passed back unchanged to onLeft or onRight; it stays 0 in constructors that take no type.
     */
    private int type;

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_msg_ps)
    TextView tvMsgPs;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;

    @BindView(R.id.ll_bt)
    LinearLayout llBt;

    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.v_vline)
    View vvLine;

    /**
     * Set only by the constructors that take a listener; the first constructor leaves it null.
     */
    private DialogListener dialogListener;

    public interface DialogListener {
        void onLeft(int type);

        void onRight(int type);
    }

    /**
     * Message-only form: it can be cancelled by an outside touch, each text line is hidden when
     * empty, and the button row and its divider are hidden, so no button is shown.
     */
    public SecNoimgDialog(Context context, String msg, String msgPs) {
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(layoutR, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);

        tvMsg.setText(msg);
        tvMsgPs.setText(msgPs);
        // TextUtils.isEmpty treats null and "" alike, so a null message also hides its line.
        tvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        tvMsgPs.setVisibility(TextUtils.isEmpty(msgPs) ? View.GONE : View.VISIBLE);
        vLine.setVisibility(View.GONE);
        llBt.setVisibility(View.GONE);
    }

    /**
     * Non-cancellable form: msg fills the secondary line while the first line is hidden, msgPs
     * labels the left button and left labels the right button.
     */
    public SecNoimgDialog(Context context, String msg, String msgPs, String left, int type, DialogListener listener) {
        this.dialogListener = listener;
        this.type = type;
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(layoutR, null);
        // setCancelable(false) also blocks the back key, so the dialog closes only through
        // close().
        dialog.setCancelable(false);
        dialog.setContentView(view);

        ButterKnife.bind(this, view);

        tvMsg.setText(msg);
        tvMsgPs.setText(msg);
        tvMsg.setVisibility(View.GONE);
        tvMsgPs.setVisibility(View.VISIBLE);
        rbLeft.setText(msgPs);
        rbRight.setText(left);
    }

    /**
     * Single-button form: the right button and the vertical divider are hidden, left labels the
     * left button, and an outside touch cancels the dialog.
     */
    public SecNoimgDialog(Context context, String msg, String msgPs, String left, DialogListener listener) {
        this.dialogListener = listener;
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(layoutR, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);

        tvMsg.setText(msg);
        tvMsgPs.setText(msgPs);
        tvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        tvMsgPs.setVisibility(TextUtils.isEmpty(msgPs) ? View.GONE : View.VISIBLE);
        vvLine.setVisibility(View.GONE);
        rbLeft.setText(left);
        rbRight.setVisibility(View.GONE);
    }

    /**
     * Two-button non-cancellable form in which every view keeps the visibility set by its layout.
     */
    public SecNoimgDialog(Context context, String msg, String msgPs, String left, String right, int type, DialogListener listener) {
        this.dialogListener = listener;
        this.type = type;
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(layoutR, null);
        dialog.setCancelable(false);
        dialog.setContentView(view);

        ButterKnife.bind(this, view);

        tvMsg.setText(msg);
        tvMsgPs.setText(msgPs);
        rbLeft.setText(left);
        rbRight.setText(right);
    }

    /**
     * Same as the two-button form but with a layout supplied by the caller, which must still
     * contain every bound id or binding fails.
     */
    public SecNoimgDialog(Context context, String msg, String msgPs, String left, String right, int type, int layoutR, DialogListener listener) {
        this.dialogListener = listener;
        this.type = type;
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(layoutR, null);
        dialog.setCancelable(false);
        dialog.setContentView(view);

        ButterKnife.bind(this, view);

        tvMsg.setText(msg);
        tvMsgPs.setText(msgPs);
        rbLeft.setText(left);
        rbRight.setText(right);
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                // Neither branch dismisses, so the dialog stays shown until close() is called.
                dialogListener.onLeft(type);
                break;
            case R.id.rb_right:
                dialogListener.onRight(type);
                break;
        }
    }

    public void show() {

        // Skips show when the dialog is already visible.
        if (!dialog.isShowing())
            dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }

    public void setCancelable(boolean enable) {
        dialog.setCancelable(enable);
    }
}
