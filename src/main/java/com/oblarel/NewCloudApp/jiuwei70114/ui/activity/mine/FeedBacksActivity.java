/*
 * Older feedback screen that lists entries from SettingPresenter. initialize sets up the adapter
 * and requests the entries, and the presenter delivers them to getFeedBacks. The top-right icon
 * becomes a call button that dials the service number saved in preferences. A second button opens
 * FeedBackActivity. The error, failure and result callbacks are empty, so a failed load leaves the
 * list blank.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.FeedBackAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.FeedBackActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SettingContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SettingPresenter;

import java.util.List;

public class FeedBacksActivity extends BaseActivity implements SettingContract.ISetView {

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.list_feedback)
    ListView listFeedback;
    private SettingContract.ISetPresenter iSetPresenter;

    private FeedBackAdapter feedBackAdapter;

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_feed_backs;
    }

    @Override
    protected void initialize() {
        setTitleBar("意见反馈");
        // The shared title-bar image view is given a phone icon here, and its click is handled as
        // a call in onClick.
        imgClear.setImageResource(R.drawable.ic_phone_tel_24dp);
        feedBackAdapter = new FeedBackAdapter(this);
        listFeedback.setAdapter(feedBackAdapter);
        iSetPresenter = new SettingPresenter(this, this);
        iSetPresenter.postFeedBacks();
    }

    @Override
    public void getFeedBacks(List<FeedBackBean> feedBackBeens) {
        feedBackAdapter.update(feedBackBeens, true);
    }

    @Override
    public void getErrorMsg(String errorMsg) {

    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    public void setResult(String text) {

    }


    @OnClick({R.id.img_clear, R.id.tv_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // The number is read when the button is tapped, not when the screen is created, so
                // a value saved later is still used.
                String tel = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
                SystemUtil.callPhone(this, tel);
                break;
            case R.id.tv_feedback:
                // Goes through the base class helper to open the screen for writing new feedback.
                startIntent(FeedBackActivity.class);
                break;
        }
    }
}
