/*
 * Shows a popup with a text field whose ok button hands the typed text to a bean-style click
 * listener held by BasePop. BasePop takes the layout from contentViewID and the dimmed-background
 * choice from isBackgroundAlpha, and it holds popClickListener; clearEdit and getEditText let
 * callers reset or read the field.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class ReqPop extends BasePop {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_req)
    EditText etReq;

    @SuppressLint("WrongConstant")
    public ReqPop(Context context) {
        super(context);

        // The second setSoftInputMode call replaces the first, so the window ends with
        // adjust-resize and the keyboard shrinks the popup rather than covering the field.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_req;
    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                // Only a PopClickBeanListener receives the text, with 0 as the first argument; any
                // other listener type gets nothing.
                if (null != popClickListener && popClickListener instanceof PopClickBeanListener) {
                    PopClickBeanListener beanListener = (PopClickBeanListener) popClickListener;
                    beanListener.onClick(0, etReq.getText().toString());
                }

                // Ok does not dismiss, so the popup stays shown after the callback returns unless
                // it is dismissed elsewhere.
                break;
        }
    }

    public void clearEdit() {
        etReq.setText("");
    }

    public String getEditText() {
        return etReq.getText().toString();
    }
}
