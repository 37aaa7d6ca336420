/*
 * Shows a bottom-anchored, full-width popup of four selectable push-type rows, each with a radio
 * button, a title and a description filled from a PushTypeBean list. The constructor inflates and
 * binds the layout, then init fills the rows from the list and checks the row whose key equals the
 * given type. Tapping a row makes its radio the only checked one and reports that entry's key and
 * title to the listener set through setPopClickListener. Showing the popup dims the host activity
 * to 0.7 alpha, and dismissing it restores full opacity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PushTypeBean;

import java.util.List;

public class DYpushPop extends PopupWindow {
    private Context context;
    private String type;
    private PopClickListener popClickListener;
    private List<PushTypeBean> pushTypeBean;
    /**
     * The four row arrays are parallel: index i in llDYs, rbs, tvTitles and tvDess belongs to the
     * same on-screen row and to list entry i.
     */
    @BindViews({R.id.ll_dy_0, R.id.ll_dy_1, R.id.ll_dy_2, R.id.ll_dy_3,})
    LinearLayout[] llDYs;
    @BindViews({R.id.rb_0, R.id.rb_1, R.id.rb_2, R.id.rb_3})
    RadioButton[] rbs;
    @BindViews({R.id.tv_title_0, R.id.tv_title_1, R.id.tv_title_2, R.id.tv_title_3})
    TextView[] tvTitles;
    @BindViews({R.id.tv_des_0, R.id.tv_des_1, R.id.tv_des_2, R.id.tv_des_3})
    TextView[] tvDess;

    public DYpushPop(Context context, List<PushTypeBean> pushTypeBean, String type) {
        this.context = context;
        this.type = type;
        this.pushTypeBean = pushTypeBean;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_dypush, null);
        setContentView(view);
        // Binding must happen before init, because init writes to the bound arrays.
        ButterKnife.bind(this,view);
        // 设置弹出窗体的动画效果
        setAnimationStyle(R.style.popwin_anim_botton);
        // 设置弹出窗体的宽
        setWidth(-1);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        setFocusable(true);
        init();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The close icon also goes through this override, so opacity is restored on that path as
        // well.
        backgroundAlpha(1f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming is applied only after the window is shown; at 0.7 the activity behind it is 30
        // percent transparent.
        backgroundAlpha(.7f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Only an Activity has a window to dim, so with any other Context the call does nothing.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    private void init() {
        for (int i = 0; i < pushTypeBean.size(); i++) {
            String value = pushTypeBean.get(i).getValue();
            // A value such as "A B" sets title "A" and description "B", and words after the second
            // are dropped; a value with no space leaves that row's layout text unchanged.
            if (value.contains(" ")) {
                tvTitles[i].setText(value.split(" ")[0]);
                tvDess[i].setText(value.split(" ")[1]);
            }
            // Preselects the row whose key equals the type passed in, so entry keys must be
            // non-null.
            if (pushTypeBean.get(i).getKey().equals(type))
                rbs[i].setChecked(true);
        }

        for (int i = 0; i < llDYs.length; i++) {
            // finalI fixes the row index for this listener, because the loop variable changes on
            // each pass.
            final int finalI = i;
            llDYs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loop itself keeps exactly one radio checked by clearing all the others.
                    for (int i = 0; i < rbs.length; i++) {
                        if (i == finalI) {
                            rbs[i].setChecked(true);
                        } else {
                            rbs[i].setChecked(false);
                        }
                    }
                    if (popClickListener != null) {
                        // Reports the entry's key and the text before its first space, which is
                        // the whole value when it contains no space.
                        popClickListener.onClickType(pushTypeBean.get(finalI).getKey(),
                                pushTypeBean.get(finalI).getValue().split(" ")[0]);
                    }

                }
            });
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }


    /**
     * 点击监听
     */
    public interface PopClickListener {
        /**
         * @param type 点击的类型
         */
        void onClickType(String type, String dyStr);
    }

    public void setPopClickListener(PopClickListener popClickListener) {
        this.popClickListener = popClickListener;
    }

}
