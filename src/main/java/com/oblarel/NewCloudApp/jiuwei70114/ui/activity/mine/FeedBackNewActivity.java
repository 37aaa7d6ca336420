/*
 * Help and feedback screen. When it starts, it fetches the FAQ list through FeedBackPresenter,
 * parses the JSON reply with Gson into FeedBackNewBean and fills the list adapter. Tapping the
 * commit button sends the typed text through the same presenter, shows the note from the server
 * reply and closes the screen. Both requests pass anonymous listeners that override only
 * onSuccess.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.FeedBackNewAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackNewBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.FeedBackPresenter;

/**
 * 描述：意见反馈
 */
public class FeedBackNewActivity extends BaseSwipeFrameActivity {


    @BindView(R.id.lv_qa)
    ListView lvQa;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private FeedBackNewAdapter adapter;
    private FeedBackPresenter feedBackPresenter;


    @Override
    protected boolean isRefreshEnable() {
        // Swipe refresh is turned off, so the empty onRefresh below is never needed.
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_feed_back_new;
    }

    @Override
    protected void initialize() {
        setTitleBar("帮助与反馈");
        adapter = new FeedBackNewAdapter(this);
        lvQa.setAdapter(adapter);
        feedBackPresenter = new FeedBackPresenter(this, this);
        feedBackPresenter.postFeedBacks(new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                FeedBackNewBean feedBackNewBean = new Gson().fromJson(response, FeedBackNewBean.class);
                // The FAQ entries sit under the data object of the reply, and they are handed to
                // the adapter as one batch.
                adapter.update(feedBackNewBean.getData().getList_faq(), true);
            }
        });
    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_commit) {
            String des = etDes.getText().toString();
            // Empty text shows a prompt and sends nothing. Text made only of spaces is not empty
            // and is sent.
            if (TextUtils.isEmpty(des)) {
                ToastUtil.show(FeedBackNewActivity.this, "请输入反馈内容");
                return;
            }
            feedBackPresenter.postFeedback(des, new BasePresenter.BaseHttpListener() {
                @Override
                public void onSuccess(String response) {
                    FeedBackNewBean feedBackNewBean = new Gson().fromJson(response, FeedBackNewBean.class);
                    ToastUtil.show(FeedBackNewActivity.this, feedBackNewBean.getNote());
                    // The screen closes only after a successful reply, so the user's text stays in
                    // place when the request does not succeed.
                    finish();
                }
            });
        }
    }
}
