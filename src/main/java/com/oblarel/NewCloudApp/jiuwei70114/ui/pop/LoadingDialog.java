/*
 * Loading indicator that shows an animated image and an optional message in a separate,
 * non-cancelable inner Dialog rather than in itself. init() builds that inner dialog, binds the
 * views to its layout and starts the image load. showDialog() and close() act only on the inner
 * dialog, and the close icon dismisses it and finishes the host Activity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.oblarel.NewCloudApp.jiuwei70114.R;

public class LoadingDialog extends Dialog {
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;

    /**
     * The dialog that actually appears; close() sets it to null, so showDialog and close must not
     * run on this instance afterwards.
     */
    private Dialog dialog;
    private View view;
    private Context context;


    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * This constructor also runs init(), so the inner dialog and the bound views are created.
     */
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
        // Glide caches the image on disk under DiskCacheStrategy.ALL, so later dialogs reuse it
        // instead of loading it again.
        Glide.with(context).load(R.drawable.loading_img).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivLoading);
    }

    public void setMsg(String str) {
        // Html.fromHtml folds plain newlines into spaces, so each newline becomes <br />; e.g.
        // "Saving" newline "Please wait" renders on two lines.
        tvMsg.setText(Html.fromHtml(str.replace("\n", "<br />")));
        tvMsg.setVisibility(View.VISIBLE);
    }

    public LoadingDialog showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public LoadingDialog close() {
        dialog.dismiss();
        dialog = null;
        return this;
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                ((Activity) context).finish();
                break;
        }
    }
}
