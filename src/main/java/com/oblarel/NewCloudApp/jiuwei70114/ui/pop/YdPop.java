/*
 * Shows a popup filling the parent in both width and height, holding one image inflated from its
 * own layout, and closes it when that image is tapped.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class YdPop extends PopupWindow {


    private Context context;
    private View view;

    @BindView(R.id.yd)
    ImageView yd;

    public YdPop(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_ydsx,null);
        setContentView(view);
        // Binding runs on the inflated view after it is set as content, so yd is assigned and its
        // click reaches onViewClicked.
        ButterKnife.bind(this,view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }


    @OnClick(R.id.yd)
    public void onViewClicked() {
       dismiss();
    }
}
