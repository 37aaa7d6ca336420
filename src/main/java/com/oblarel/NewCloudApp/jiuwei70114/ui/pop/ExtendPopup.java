/*
 * Full-screen popup offering three record types. Each click passes a short type code to the
 * RecordListener and then closes the popup. tv_visit sends "see", tv_tel sends "con" and
 * tv_attention sends "rec". With a null listener, a click only dismisses.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ExtendPopup extends PopupWindow {

    private Context context;
    private View view;
    private RecordListener sexListener;

    public ExtendPopup(Context context, RecordListener sexListener) {
        this.context = context;
        this.sexListener = sexListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_extend, null);
        setContentView(view);
        // Binding after setContentView connects the three click ids to onClick; before it, no
        // click reaches this class.
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xDDFFFFFF));
    }

    /**
     * Each of the three handled cases dismisses whether or not a listener was supplied.
     */
    @OnClick({R.id.tv_visit, R.id.tv_tel, R.id.tv_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_visit:
                if (sexListener != null) {
                    sexListener.selectType("see");
                }
                dismiss();
                break;
            case R.id.tv_tel:
                if (sexListener != null) {
                    sexListener.selectType("con");
                }
                dismiss();
                break;
            case R.id.tv_attention:
                if (sexListener != null) {
                    sexListener.selectType("rec");
                }
                dismiss();
                break;
        }
    }

    public interface RecordListener {
        void selectType(String type);
    }
}
