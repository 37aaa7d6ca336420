/*
 * Shows a wrap-sized popup with three options, each of which sends a fixed type code to a
 * RecordListener and then closes it. The constructor inflates and binds the layout and sets the
 * window's size, focus and background. onClick maps tv_visit to "see", tv_tel to "con" and
 * tv_attention to "rec".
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

public class RecordPopup extends PopupWindow{
    private Context context;

    private View view;

    /**
     * Receives the chosen code; it may be null, and then a click only dismisses.
     */
    private RecordListener sexListener;

    public interface RecordListener{
        void selectType(String TypeCode);
    }

    public RecordPopup(Context context, RecordListener sexListener) {
        this.context = context;
        this.sexListener = sexListener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_record, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);

        //设置window属性
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A non-null translucent white background lets the focusable popup react to outside
        // touches and the back key.
        this.setBackgroundDrawable(new ColorDrawable(0xddffffff));
    }

    @OnClick({R.id.tv_visit, R.id.tv_tel, R.id.tv_attention})
    public void onClick(View view) {
        // Every branch dismisses, whether or not a listener is set.
        switch (view.getId()) {
            case R.id.tv_visit:
                if (sexListener != null){
                    sexListener.selectType("see");
                }
                dismiss();
                break;
            case R.id.tv_tel:
                if (sexListener != null){
                    sexListener.selectType("con");
                }
                dismiss();
                break;
            case R.id.tv_attention:
                if (sexListener != null){
                    sexListener.selectType("rec");
                }
                dismiss();
                break;
        }
    }


}
