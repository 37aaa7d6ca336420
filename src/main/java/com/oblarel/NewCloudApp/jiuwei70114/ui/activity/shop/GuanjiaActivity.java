/*
 * Shows a staff member's detail screen: it takes a CommentDetailBean from the launch extras,
 * requests that member's data by its guanjia id through GuanjiaPresent, and fills a header and a
 * non-scrolling shop list from the reply. Each response body is parsed twice, once by Gson into
 * GuanjiaBean for the header and once with org.json to turn data.shop into FineShopsBean items for
 * the adapter. askGuanjia dereferences dianpingBean, which only getExtraEvent sets, so the extras
 * must be read before initialize runs. The call icon dials a fixed number, and the chat icon opens
 * the MQIntentBuilder chat screen, or the login screen when the user is not logged in.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lp.library.utils.SystemUtil;
import com.lp.library.widget.NoSlideListView;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.GuanjiaShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.GuanjiaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.CommentDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.GuanjiaPresent;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:管家详情
 */
public class GuanjiaActivity extends BaseSwipeFrameActivity {
    /**
     * Set only in getExtraEvent from the "guanjia" extra; askGuanjia reads its guanjia id without
     * a null check.
     */
    private CommentDetailBean dianpingBean;
    @BindView(R.id.iv_guanjia)
    RoundImageView ivGuanjia;
    @BindView(R.id.tv_gjname)
    TextView tvGjname;
    @BindView(R.id.tv_gjnum)
    TextView tvGjnum;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.lv_shops)
    NoSlideListView lvShops;
    @BindView(R.id.rl_des)
    RelativeLayout rlDes;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    private GuanjiaPresent guanjiaPresenter;
    private GuanjiaShopAdapter adapter;
    /**
     * Gson result of the last response; init reads data.staff from it to fill the header.
     */
    private GuanjiaBean bean;
    /**
     * Created on the first non-empty shop array, then cleared and refilled on later ones, so a
     * reply with an empty array leaves the previous list in place.
     */
    private ArrayList<FineShopsBean> fineShopsBeen;

    @Override
    protected void initialize() {
        setTitleBar("管家详情");
        guanjiaPresenter = new GuanjiaPresent(this, this);
        adapter = new GuanjiaShopAdapter(this);
        lvShops.setAdapter(adapter);
        // Runs after the adapter is attached, because the success callback calls adapter.update.
        askGuanjia();
    }

    @Override
    public void onRefresh() {
    }

    private void askGuanjia() {

        guanjiaPresenter.askGuanjia(dianpingBean.getGuanjia_id(), new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String body) {
                bean = new Gson().fromJson(body, GuanjiaBean.class);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // getJSONObject and getJSONArray throw JSONException when "data" or "shop" is
                    // missing, which skips the list update but still reaches init below.
                    JSONArray shopArray  =jsonObject.getJSONObject("data").getJSONArray("shop");
                    if(null != shopArray && shopArray.length() > 0) {
                        if (fineShopsBeen == null) {
                            fineShopsBeen = new ArrayList<>();
                        } else {
                            fineShopsBeen.clear();
                        }
                        fineShopsBeen.addAll(FineShopsBean.parseJSON(shopArray));
                    }

                    // The list is pushed only when Gson found a data object and some shop list
                    // exists; the flag true is passed on to GuanjiaShopAdapter.update as given.
                    if (bean.getData() != null && fineShopsBeen != null) {
                        adapter.update(fineShopsBeen, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs whether or not shop parsing succeeded. init returns without filling the
                // header when bean.getData().getStaff() is missing.
                init();
            }
        });
    }

    private void init() {
        // Any missing level leaves the header views as laid out rather than throwing.
        if (bean == null || bean.getData() == null || bean.getData().getStaff() == null) {
            return;
        }
        Glide.with(this).load(bean.getData().getStaff().getStaff_picture()).asBitmap().into(ivGuanjia);
        tvGjname.setText(bean.getData().getStaff().getStaff_name());
        // The count is wrapped in a font tag so Html.fromHtml colours only the number, e.g.
        // serve_sum 12 gives "已服务 12 套商铺" with 12 in red.
        tvGjnum.setText(Html.fromHtml("已服务 <font color='#de4b4f'>" + bean.getData().getStaff().getServe_sum() + "</font> 套商铺"));
        // A null or empty description hides the whole rlDes row instead of showing an empty text.
        if (TextUtils.isEmpty(bean.getData().getStaff().getStaff_desc())) {
            rlDes.setVisibility(View.GONE);
        } else {
            rlDes.setVisibility(View.VISIBLE);
            tvDes.setText(bean.getData().getStaff().getStaff_desc());
        }
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        // Yields null when the extra is absent, and the cast throws ClassCastException if it holds
        // another type.
        dianpingBean = (CommentDetailBean) bundle.getSerializable("guanjia");
    }


    @Override
    protected boolean isRefreshEnable() {
        // Pull-to-refresh is off, which is why onRefresh has no body.
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_guanjia;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_chat, R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                SystemUtil.callPhone(this, "4000000000");
                break;
            case R.id.iv_chat:
                // Chat needs a login; without one the user goes to LoadActivity and the chat
                // screen is not opened.
                if (!LoadUtils.isLoad(this)) {
                    startActivity(new Intent(context, LoadActivity.class));
                    return;
                }
                MQIntentBuilder builder = new MQIntentBuilder(this);
                startActivity(builder.build());
                break;
        }
    }

}
