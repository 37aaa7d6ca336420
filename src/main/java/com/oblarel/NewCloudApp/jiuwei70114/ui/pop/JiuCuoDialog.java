/*
 * Wraps a styled Dialog whose layout holds a title, a tip text and an image, which the constructor
 * finds once. showError fills them with the given texts and a close icon before showing. show
 * opens the dialog with its current contents, and close dismisses it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class JiuCuoDialog {
    private final Context context;
    private Dialog dialog;
    private View view;
    private final TextView title;
    private final TextView tip;
    private final ImageView img;

    public JiuCuoDialog(Context context) {
        this.context = context;
        //绑定dialog
        dialog = new Dialog(context, R.style.dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_jiucuo, null);
        dialog.setContentView(view);
        title = (TextView) view.findViewById(R.id.tv_jiucuo1);
        tip = (TextView) view.findViewById(R.id.tv_jiucuo_text);
        img = (ImageView) view.findViewById(R.id.img_jiucuo);
        ButterKnife.bind(this, view);

    }



    /**
     * Does nothing if the dialog is already showing.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    /**
     * The texts and icon are set even while the dialog is showing, so a second call updates the
     * open dialog in place.
     */
    public void showError(String title_1,String tipText){
        title.setText(title_1);
        img.setImageResource(R.drawable.ic_vecotr_close);
        tip.setText(tipText);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void close() {
        dialog.dismiss();
    }

    //左右按钮的监听回调方法封装一个接口
    public interface DialogListener {
       void onLeft();
       void onRight();
    }

}
