/*
 * Shown after a request is published. The screen turns the subscription switch on and reports each
 * switch change through SXPresenter for the id passed in the "id" extra. Every finish clears the
 * saved draft and returns result 120 to the publishing screen. Tapping the list row turns the
 * draft's keys into filter keys stored under the SXTJ preferences, then finishes and opens page 2
 * of MainActivity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.SXPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopNeedSucessActivity extends BaseSwipeFrameActivity {


    private SXPresenter mSXPresenter;
    @BindView(R.id.need_switch)
    SwitchButton mSwitch;
    private String subscribe_id;
    private PrefrenceUtil pf;
    private Map<String, String> params_key;
    private Map<String, String> params_value;
    private Map<String, String> params_base, params_base_show;
    private Map<String, String> params_more, params_more_show;

    @BindView(R.id.rl_show_list)
    RelativeLayout rlShowList;
    @Override
    protected int contentViewID() {
        return R.layout.activity_need_sucess;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // This id, passed by ShopNeedExtraActivity, is the one every saveDYType call reports.
        subscribe_id = bundle.getString("id");
    }

    @Override
    protected void initialize() {
        setTitleBar("发布完成");
        mSXPresenter = new SXPresenter(this, this);

        pf = PrefrenceUtil.getInstance(this);
        params_key = pf.getMap("SHOP_NEED_KEY");
        params_value = pf.getMap("SHOP_NEED_VALUE");

        mSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                saveDYType(isChecked);
            }
        });
        // The subscription starts on and is reported once straight away through the direct
        // saveDYType call.
        mSwitch.setChecked(true);
        saveDYType(true);

    }

    private void clearSaveParam() {
        pf = PrefrenceUtil.getInstance(this);
        // Overwrites both draft entries with null so that the publishing form has nothing saved to
        // restore.
        pf.setMap("SHOP_NEED_KEY", null);
        pf.setMap("SHOP_NEED_VALUE", null);
    }

    private void saveDYType(boolean isCheck) {
        // A switch that is on sends "1" and one that is off sends "0". The success callback
        // ignores the reply.
        mSXPresenter.saveDYType(subscribe_id, isCheck ? "1" : "0", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String s) {

            }

        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void setError(ErrorBean errorBean) {

    }

    @Override
    public boolean isFinishCancleNet() {
        return false;
    }

    @Override
    public void finish() {
        clearSaveParam();
        setResult(120);
        super.finish();
    }
    @OnClick({R.id.tv_call,R.id.rl_show_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                SystemUtil.callPhone(ShopNeedSucessActivity.this, "4000000000");
                break;
            case R.id.rl_show_list:
                // Renames rent and business keys to the names the filter expects: money_area
                // becomes money, start_rent becomes start_money, end_rent becomes end_money and
                // business becomes business_type. The old keys and cost_reason are then blanked.
                params_key.put("money", params_key.get("money_area"));
                params_key.put("start_money", params_key.get("start_rent"));
                params_key.put("end_money", params_key.get("end_rent"));
                params_key.put("business_type", params_key.get("business"));
                params_key.put("money_area", "");
                params_key.put("start_rent", "");
                params_key.put("end_rent", "");
                params_key.put("business", "");
                params_key.put("cost_reason", "");

                params_value.put("money", params_value.get("money_area"));
                params_value.put("start_money", params_value.get("start_rent"));
                params_value.put("end_money", params_value.get("end_rent"));
                params_value.put("business_type", params_value.get("business"));
                params_value.put("money_area", "");
                params_value.put("start_rent", "");
                params_value.put("end_rent", "");
                params_value.put("business", "");
                params_value.put("cost_reason", "");

                // The same two maps are saved under both the base and the more filter names.
                pf.setMap("SXTJ_BASE", params_key);
                pf.setMap("SXTJ_BASE_SHOW", params_value);
                pf.setMap("SXTJ_MORE", params_key);
                pf.setMap("SXTJ_MORE_SHOW", params_value);
                // finish clears only the SHOP_NEED entries, so the SXTJ maps written above survive
                // it.
                finish();
                Intent intent = new Intent(ShopNeedSucessActivity.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and closes the activities
                // above it, and TAG_PAGE 2 selects its page.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putInt("TAG_PAGE",2);
                intent.putExtras(bundle);
                startActivity(intent);
                EventBus.getDefault().post(new BaseMsgEvent<String>(null, 1));

                break;
        }
    }
}
