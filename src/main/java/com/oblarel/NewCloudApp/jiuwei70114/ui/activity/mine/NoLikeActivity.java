/*
 * Lets the user pick several tags from a list passed in the starting bundle and returns the chosen
 * ids as result code 105. `getExtraEvent` loads the list before `initialize` binds it to the flow
 * layout. The selection listener rebuilds one joined id string on every change, and the commit
 * button sends that string back under `user_feedback`.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.RecommNolikeAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoLikeBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RecommendPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 不喜欢房源类型
 */
public class NoLikeActivity extends BaseActivity {


    @BindView(R.id.iv_quit)
    ImageView ivQuit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.sv_root)
    ScrollView svRoot;
    @BindView(R.id.fl_facility)
    FlowTagLayout ftl;
    /**
     * Must be set by `getExtraEvent` before `initialize`; the selected indexes point into this
     * list.
     */
    private List<NoLikeBean> datas;
    private RecommNolikeAdapter adapter;
    private RecommendPresenter recommendPresenter;
    /**
     * Rebuilt on each selection change; it stays null until the user first selects something.
     */
    private String user_feedback;

    @Override
    public void onError(ErrorBean bean) {
        ToastUtil.show(this, bean.getMsg());
    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle savedInstanceState) {
        super.getExtraEvent(savedInstanceState);
        // Read as a Serializable under the key `RECOMMEDN_NOLIKE`.
        datas = (List<NoLikeBean>) savedInstanceState.getSerializable("RECOMMEDN_NOLIKE");
    }

    @Override
    protected void initialize() {
        //多选
        ftl.setTagCheckedMode(2);
        adapter = new RecommNolikeAdapter(this);
        ftl.setAdapter(adapter);
        adapter.update(datas, true);
        ftl.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                List<String> tagIds = new ArrayList<>();
                for (int i : selectedList) {
                    tagIds.add("" + datas.get(i).getId());
                }
                user_feedback = JsonUtil.jointStr(tagIds);

                tvCommit.setEnabled(!TextUtils.isEmpty(user_feedback));
            }

        });
    }

    @OnClick({R.id.iv_quit, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_quit:
                finish();
                break;
            case R.id.tv_commit://提交反馈
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("user_feedback", user_feedback);
                intent.putExtras(bundle);
                setResult(105, intent);
                finish();
                break;
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_nolike;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }
}
