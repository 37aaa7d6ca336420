/*
 * Shows a full-width popup with two choices; it passes a fixed id and display name to SexListener
 * and then closes. tv_man sends "1" with 男 and tv_woman sends "2" with 女. The constructor inflates
 * and binds the layout and sets the window's size, focus and background.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class SexPopup extends PopupWindow{
    private Context context;

    private View view;

    /**
     * May be null; clicks then only dismiss.
     */
    private SexListener sexListener;

    public interface SexListener{
        void selectSex(String sexId, String sexName);
    }

    public SexPopup(Context context, SexListener sexListener) {
        this.context = context;
        this.sexListener = sexListener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_sex, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);
        //设置window属性
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A non-null background lets the focusable popup close on an outside touch or the back
        // key.
        this.setBackgroundDrawable(new ColorDrawable(0xddffffff));
    }

    @OnClick({R.id.tv_man, R.id.tv_woman})
    public void onClick(View view) {
        // Both branches dismiss after notifying, so a choice always closes the popup.
        switch (view.getId()) {
            case R.id.tv_man:
                if (sexListener != null){
                    sexListener.selectSex("1","男");
                }
                dismiss();
                break;
            case R.id.tv_woman:
                if (sexListener != null){
                    sexListener.selectSex("2","女");
                }
                dismiss();
                break;
        }
    }


}
