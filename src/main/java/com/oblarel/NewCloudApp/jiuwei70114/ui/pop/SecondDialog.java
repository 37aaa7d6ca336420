/*
 * Wraps a non-cancellable Dialog with an image, a message, and ok and quit buttons, built from the
 * dialog_demand layout. The constructor fills every bound view from its arguments after
 * ButterKnife binds them. Each button reports the type given at construction to DialogListener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SecondDialog {

    private Dialog dialog;

    private View view;

    /**
     * Echoed back to onOk and onQuit so one listener can tell several dialogs apart.
     */
    private int type;

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;
    @BindView(R.id.rb_quit)
    RadioButton rbQuit;
    @BindView(R.id.img_face)
    ImageView imgFace;

    private DialogListener dialogListener;

    public interface DialogListener {
        void onOk(int type);
        void onQuit(int type);
    }

    public SecondDialog(Context context, int resId, String content, String ok, String quit, int type, DialogListener listener) {
        this.dialogListener = listener;
        this.type = type;
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_demand, null);
        // The dialog cannot be cancelled, so the back key and outside touches leave it open; only
        // close() removes it.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        ButterKnife.bind(this, view);

        // resId must name a drawable resource.
        imgFace.setImageResource(resId);
        tvMsg.setText(content);
        rbOk.setText(ok);
        rbQuit.setText(quit);
    }

    @OnClick({R.id.rb_ok, R.id.rb_quit})
    public void onClick(View view) {
        // Neither branch dismisses, so the dialog stays shown until close() is called.
        switch (view.getId()) {
            case R.id.rb_ok:
                dialogListener.onOk(type);
                break;
            case R.id.rb_quit:
                dialogListener.onQuit(type);
                break;
        }
    }

    public void show(){
        if (!dialog.isShowing())
            dialog.show();
    }

    public void close(){
        dialog.dismiss();
    }
}
