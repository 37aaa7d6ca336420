/*
 * Wraps a Dialog styled with R.style.dialog that shows a title, a message and two buttons, all
 * with texts from the constructor. The buttons call onLeft or onRight on the listener and leave
 * the dialog open, so the caller closes it with close(). show() opens the dialog only when it is
 * not already showing.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class DemandDialog {
    private DialogListener dialogListener;
    private Dialog dialog;
    private View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.rb_left)
    TextView rbLeft;
    @BindView(R.id.rb_right)
    TextView rbRight;

    /**
     * The dialog is built and filled here but stays hidden until show() is called.
     */
    public DemandDialog(Context context, String title, String msg, String leftText,
                        String rightText, DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_demand_n, null);
        dialog.setContentView(view);
        // Binding targets this plain object rather than the Dialog, so the fields are filled from
        // the inflated view.
        ButterKnife.bind(this, view);

        tvTitle.setText(title);
        tvMsg.setText(msg);
        rbLeft.setText(leftText);
        rbRight.setText(rightText);
    }

    public interface DialogListener {
        void onLeft();

        void onRight();
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                dialogListener.onLeft();
                break;
            case R.id.rb_right:
                dialogListener.onRight();
                break;
        }
    }

    public void show() {
        // The guard keeps repeated show() calls from showing an already visible dialog again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void close() {
        dialog.dismiss();
    }

}
