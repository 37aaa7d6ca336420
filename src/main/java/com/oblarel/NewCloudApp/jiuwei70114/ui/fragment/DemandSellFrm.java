/*
 * Sets up a tag list for picking facilities on a sell-demand page. onCreateView binds the views
 * with ButterKnife on the view the base class builds, and initialize attaches a TagsAdapter to the
 * flow tag layout.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.bean.ErrorBean;
import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.TagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;

/**
 * 需求的fragment页面
 */
public class DemandSellFrm extends BaseFragment {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.fl_facility)
    FlowTagLayout flFacility;

    /**
     * Created in initialize and kept so the adapter feeding flFacility stays reachable from this
     * fragment.
     */
    private TagsAdapter tagsAdapter;

    /**
     * 初始化View
     */
    @Override
    protected void initialize() {
        // The checked mode is passed to the tag layout before setAdapter is called on it.
        flFacility.setTagCheckedMode(2);
        tagsAdapter = new TagsAdapter(getActivity());
        flFacility.setAdapter(tagsAdapter);
    }

    /**
     * 是否绑定EventBus
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * 获取布局文件ID
     */
    @Override
    protected int getContentViewID() {
        return R.layout.frm_shop_sell;
    }

    /**
     * 请求失败并且页面还有效
     */
    @Override
    public void onFialure(String result) {

    }

    /**
     * 用户主动提交返回的错误 提示弹框
     */
    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super returns fills etContent, tvLoad and flFacility from the view the
        // base class built; a null view from super would make this fail.
        ButterKnife.bind(this, v);
        return v;
    }
}
