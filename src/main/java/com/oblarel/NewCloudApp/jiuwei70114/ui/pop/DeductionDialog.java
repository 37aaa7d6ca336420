/*
 * Shows a full-screen popup telling the user how many phone views remain and that one will be
 * deducted, then hands the choice to a DialogListener. The remaining count and the fixed 1 are
 * formatted with the font_red color through DecimalUtil.formatStrColor. The cancel and confirm
 * buttons only call onQuit or onOk and do not dismiss, so the caller decides when to close.
 * Tapping the root layout dismisses the popup.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

public class DeductionDialog extends PopupWindow {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.rb_quit)
    RadioButton rbQuit;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.root)
    LinearLayout root;
    private View view;
    private DialogListener dialogListener;

    public DeductionDialog(Context context, String count, DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_deduction, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The color is read once and used for both formatted lines below.
        int color = context.getResources().getColor(R.color.font_red);

        // count is passed through as a string, so the caller supplies it already formatted.
        CharSequence numberStr = DecimalUtil.formatStrColor("剩余", count, "次电话查看,", color);
        tvNumber.setText(numberStr);
        CharSequence oneStr = DecimalUtil.formatStrColor("需要扣除", "1", "次", color);
        tvOne.setText(oneStr);

        setWidth(LayoutParams.MATCH_PARENT);    //设置弹出窗体的宽度
        setHeight(LayoutParams.MATCH_PARENT);     //设置弹出窗体的高度
        setBackgroundDrawable(new ColorDrawable(0xDDFFFFFF));  //设置弹出窗体的背景
    }

    /**
     * Routes three views to one handler, so the switch below must list the same three ids.
     */
    @OnClick({R.id.rb_quit, R.id.rb_ok, R.id.root})
    public void onClick(View view) {
        // dialogListener must be non-null for the two buttons, because it is called without a
        // check.
        switch (view.getId()) {
            case R.id.rb_quit:
                dialogListener.onQuit();
                break;
            case R.id.rb_ok:
                dialogListener.onOk();
                break;
            case R.id.root:
                // A tap on the root layout itself, rather than on a child that handles clicks,
                // closes the popup.
                dismiss();
                break;
        }
    }

    public interface DialogListener {
        void onQuit();

        void onOk();
    }
}
