/*
 * Wraps a Dialog styled with R.style.dialog that shows the dialog_hot layout. show opens it only
 * when it is not already visible, and close dismisses it. A click on either the OK button or the
 * rl_hot area calls onOpenHot. The dialog never closes itself on click, so the caller decides when
 * to call close.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class HotDialog {

    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.rl_hot)
    RelativeLayout rlHot;

    private View view;
    private Dialog dialog;
    private DialogListener dialogListener;

    public HotDialog(Context context, DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_hot, null);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void show() {
        // Skips show when the dialog is already on screen, so repeated calls are harmless.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void close() {
        dialog.dismiss();
    }

    @OnClick({R.id.btn_ok, R.id.rl_hot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
            // Both ids fall through to one handler, so tapping the area and tapping the button act
            // alike.
            case R.id.rl_hot:
                if (dialogListener != null) {
                    dialogListener.onOpenHot();
                }
                break;
        }
    }

    public interface DialogListener {
        void onOpenHot();
    }
}
