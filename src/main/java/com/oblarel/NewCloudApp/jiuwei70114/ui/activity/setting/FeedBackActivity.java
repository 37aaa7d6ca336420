/*
 * Collects feedback text and sends it through SettingPresenter.postFeedBack. On success it shows
 * the server's message and closes. On error it shows the error message and keeps the text, so the
 * user can send it again. The clear button only empties the input.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SettingContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SettingPresenter;

import java.util.List;

/**
 * 用户反馈
 */
public class FeedBackActivity extends BaseActivity implements SettingContract.ISetView {
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.et_content)
    EditText etContent;
    private SettingContract.ISetPresenter iSetPresenter;

    @Override
    protected int contentViewID() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }


    @Override
    protected void initialize() {
        setTitleBar("用户反馈");
        iSetPresenter = new SettingPresenter(this, this);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onFialure(String str) {

    }

    @OnClick({R.id.tv_clear, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                postFeedBack();
                break;
            case R.id.tv_clear:
                etContent.setText("");
                break;

        }
    }

    private void postFeedBack() {
        // The trimmed text must pass checkText before it is sent.
        String content = etContent.getText().toString().trim();
        if (!checkText(content)) return;
        iSetPresenter.postFeedBack(content);

    }

    @Override
    public void setResult(String result) {
        ToastUtil.show(this, result);
        // Closes only after the toast has been queued, so the message still appears over the
        // previous screen.
        finish();
    }


    @Override
    public void getFeedBacks(List<FeedBackBean> feedBacks) {

    }

    @Override
    public void getErrorMsg(String msg) {

    }

    @Override
    public void onError(ErrorBean error) {
        // The screen stays open with the typed text intact.
        ToastUtil.show(this, error.getMsg());
    }


    private boolean checkText(String content) {

        return true;
    }

}
