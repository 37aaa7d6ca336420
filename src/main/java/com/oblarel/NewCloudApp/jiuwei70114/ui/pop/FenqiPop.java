/*
 * Popup that takes a phone number and submits it through an FQPresent. The close icon dismisses.
 * The commit button runs checkCommit, which shows the error text when the length is wrong and
 * otherwise calls commit. commit hands the number to the presenter, and the presenter's success
 * callback shows a toast and dismisses. The layout and background dimming come from BasePop
 * through contentViewID and isBackgroundAlpha.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.base.BaseView;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.FQPresent;

public class FenqiPop extends BasePop {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private FQPresent presenter;
    private BaseView baseView;

    public FenqiPop(Context context, BaseView baseView) {
        super(context);
        this.baseView = baseView;
        // init builds the presenter from baseView, so it must run after the field is assigned on
        // the line above.
        init();
    }

    protected void init() {
        presenter = new FQPresent(context, baseView);
    }

    @OnClick({R.id.iv_close, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_commit:
                checkCommit();
                break;
        }
    }

    /**
     * 检查是否能够提交
     */
    private void checkCommit() {
        // Only the length is checked: a 10-character entry shows the error, while any 11-character
        // entry goes on to commit.
        if (etPhone.getText().toString().length() != 11) {
            tvError.setVisibility(View.VISIBLE);
            return;
        }
        commit();
    }

    /**
     * 提交
     */
    private void commit() {
        String phone = etPhone.getText().toString();
        // The popup closes only from onSuccess; this listener defines no other path that dismisses
        // it.
        presenter.postPhone(phone, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.show(context, "提交成功,云店专业顾问将尽快与您联系！");
                dismiss();
            }
        });
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_fenqi;
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }
}
