/*
 * Wraps a non-cancelable Dialog with a title, a message, two buttons and an optional progress bar
 * with percentage text. Button clicks go straight to the DialogListener and never close the
 * dialog, so the caller decides when to call close(). The progress part starts hidden; it is shown
 * through setUpdateVisibale before values are pushed with setUpdateProgress.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * 提示框工具类
 * 
 */
public class UpdateDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.rb_left)
    TextView rbLeft;
    @BindView(R.id.rb_right)
    TextView rbRight;
    @BindView(R.id.pb_update)
    ProgressBar pbUpdate;
    @BindView(R.id.tv_progress)
    TextView tvPro;
    private Dialog dialog;
    private View view;
    private DialogListener dialogListener;
    private Context context;

    /**
     * @param title  标题
     * @param msg    主要msg
     * @param Fright 右边的按钮
     * @param Ffalse 左边的按钮
     */
    public UpdateDialog(Context mContext, String title, String msg, String Ffalse, String Fright, DialogListener dialogListener) {
        // In the argument list the left button text Ffalse comes before the right button text
        // Fright.
        this.dialogListener = dialogListener;
        context = mContext;
        dialog = new Dialog(mContext, R.style.dialog);
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_demand_n, null);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        rbLeft.setText(Ffalse);
        rbRight.setText(Fright);
        // Back presses and outside taps cannot close the dialog, so the listener callbacks are the
        // only way out.
        dialog.setCancelable(false);
        setUpdateVisibale(View.GONE);
    }

    public void setLeftText(String txt) {
        rbLeft.setText(txt);
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                // Both buttons call the listener directly, so the constructor needs a non-null
                // listener.
                dialogListener.onLeft();
                break;
            case R.id.rb_right:
                dialogListener.onRight();
                break;
        }
    }

    public void show() {
        // The isShowing guard lets callers call show() repeatedly without showing the dialog
        // twice.
        if (!dialog.isShowing())
            dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }

    public interface DialogListener {
        void onRight();

        void onLeft();
    }

    public void setUpdateVisibale(int vis) {
        pbUpdate.setVisibility(vis);
        tvPro.setVisibility(vis);
    }

    public void setUpdateProgress(int pro) {
        pbUpdate.setProgress(pro);
        // pro and a literal "%" fill the update_app_model_progress format string, so the percent
        // sign comes in as an argument rather than from the resource.
        tvPro.setText(context.getString(R.string.update_app_model_progress, pro, "%"));
    }
}
