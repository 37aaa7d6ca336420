/*
 * Runs the create-or-edit screen for a shop listing whose data is split into four sections, each
 * kept as a string map stored in preferences under NEED_SELL_K_1 to NEED_SELL_K_4. The section
 * rows open separate screens, and onResume rereads all four maps, so values saved there while
 * another screen was on top show up here. With a shop_id the screen edits: stored maps are wiped
 * and refilled from the server; without one, leftover maps prompt a continue-or-restart dialog.
 * Submitting merges the four maps with the id and sends them, and on success the maps are cleared
 * before the shop list screen opens.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lp.library.utils.PrefrenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NeedTouBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellEditBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedSellPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NeedSellActivity extends BaseSwipeFrameActivity{

    @BindView(R.id.iv_tou)
    RoundImageView ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rl_next_1)
    RelativeLayout rlNext1;
    @BindView(R.id.rl_next_2)
    RelativeLayout rlNext2;
    @BindView(R.id.rl_next_3)
    RelativeLayout rlNext3;
    @BindView(R.id.rl_next_4)
    RelativeLayout rlNext4;
    @BindView(R.id.tv_do_1)
    TextView tvDo1;
    @BindView(R.id.tv_undo_1)
    TextView tvUndo1;
    @BindView(R.id.tv_do_2)
    TextView tvDo2;
    @BindView(R.id.tv_undo_2)
    TextView tvUndo2;
    @BindView(R.id.tv_do_3)
    TextView tvDo3;
    @BindView(R.id.tv_undo_3)
    TextView tvUndo3;
    @BindView(R.id.tv_do_4)
    TextView tvDo4;
    @BindView(R.id.tv_undo_4)
    TextView tvUndo4;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Filled only inside askTou's success callback, so a section screen opened before that reply
     * arrives receives a null bundle.
     */
    private Bundle needTouBundle;
    private String shop_id;
    private NeedSellPresenter presenter;
    /**
     * One map per section, as filled by askEditDes: 1 holds basic info such as address, area and
     * money, 2 holds image URLs, 3 holds contact and review, and 4 holds license URLs; every
     * change is written back through pf.setMap.
     */
    private Map<String, String> params_key_1, params_key_2, params_key_3, params_key_4;
    private PrefrenceUtil pf;
    /**
     * Read only in commit, to choose the success message when an existing shop is edited.
     */
    private boolean is_state_suc;
    private String needTouName, needTouUrl;
    private ZFDialog continueDialog, backDialog;
    /**
     * Overwritten in getExtraEvent, where Bundle.getString yields null if the extra is absent;
     * askTou tests it with TextUtils.isEmpty, which accepts null.
     */
    private String jumpTag = "";

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // An empty or missing shop_id means a new listing; a non-empty one switches title, button
        // text, startup loading and finish behaviour to edit mode.
        shop_id = extras.getString("shop_id");
        is_state_suc = extras.getBoolean("is_state_suc");
        jumpTag = extras.getString("jump_tag");
    }

    @Override
    public void finish() {
        // In edit mode, leaving wipes the server-filled maps so they are not offered later as a
        // draft for a new listing.
        if (!TextUtils.isEmpty(shop_id))
            clearParams();
        super.finish();
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_sell;
    }

    @Override
    protected void initialize() {
        // Both texts follow the same mode test on shop_id, so they always agree.
        setTitleBar(TextUtils.isEmpty(shop_id)?"新建我的商铺":"编辑我的商铺");
        tvCommit.setText(TextUtils.isEmpty(shop_id)?"发布我的商铺":"更新我的商铺");

        pf = PrefrenceUtil.getInstance(this);
        // Loads any draft left from an earlier visit; checkShowDialog and reLoadData depend on
        // these maps being loaded first.
        params_key_1 = pf.getMap("NEED_SELL_K_1");
        params_key_2 = pf.getMap("NEED_SELL_K_2");
        params_key_3 = pf.getMap("NEED_SELL_K_3");
        params_key_4 = pf.getMap("NEED_SELL_K_4");
        tvDes.setText(DecimalUtil.getSpannableStringBuilder(this, " 完善信息，会加快转出哦，速度提高5倍 "));
        presenter = new NeedSellPresenter(this, this);
        // New listing: the isFinishing guard avoids showing a dialog on an activity that is
        // already closing.
        if (TextUtils.isEmpty(shop_id)){
            if (!isFinishing())
                checkShowDialog();
        }else{
            // Edit mode: local drafts are dropped first, so only the server's data ends up in the
            // maps.
            clearParams();
            askEditDes();
        }
        askTou();
        initBackDialog();
    }

    /**
     * The leave dialog is opened from both the toolbar arrow and the Back key; only its left
     * button actually finishes the activity.
     */
    private void initBackDialog() {
        backDialog = new ZFDialog(NeedSellActivity.this, R.layout.dialog_new_continue);
        backDialog.setTitle("温馨提醒").setMsg("老板~ 您不想转店了吗？\n<font color='#999999'>留下来完善信息吧</font>")
                .setCancelable(false).setLeftBtn("狠心离开").setRightBtn("继续留下").setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int which) {
                finish();
            }

            @Override
            public void onRight(int which) {
                backDialog.close();
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.show();
            }
        });
    }

    /**
     * Back never finishes directly; it opens the leave confirmation instead. Other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            backDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the shop being edited, copies its fields into maps 1, 3, 2 and 4 under the request
     * keys, saves them and refreshes the markers.
     */
    private void askEditDes() {
        presenter.getIssueEditInfo(shop_id, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                SellEditBean sellEditBean = new Gson().fromJson(result, SellEditBean.class);
                SellEditBean.DataBean data = sellEditBean.getData();
                params_key_1.put("address", data.getAddress());
                params_key_1.put("districts", data.getDistricts());
                params_key_1.put("lonlat", data.getLonlat());
                params_key_1.put("shop_area", data.getShop_area());
                params_key_1.put("money", data.getMoney());
                params_key_1.put("cost", data.getCost());
                params_key_1.put("cost_out", data.getCost_out());
                MapUtils.removeNullValue(params_key_1);

                params_key_3.put("contact", data.getContact());
                params_key_3.put("shop_review", data.getShop_review());
                params_key_3.put("sex", data.getSex());
                MapUtils.removeNullValue(params_key_3);

                List<SellEditBean.DataBean.ImgurlBean> imgurl = data.getImgurl();
                // Pictures of ptype 5 get numbered keys, while other ptypes get one key each, so a
                // repeated ptype keeps only its last URL; for example, ptypes 1, 5, 5, 3 give
                // imgurl[1], imgurl[5-0], imgurl[5-1], imgurl[3].
                if (imgurl != null && !data.getImgurl().isEmpty()){
                    int temp = 0;
                    for (SellEditBean.DataBean.ImgurlBean bean : data.getImgurl()) {
                        if (bean.getPtype() == 5) {
                            params_key_2.put("imgurl[5-"+temp+"]", bean.getUrl());
                            temp++;
                        }else
                            params_key_2.put("imgurl["+bean.getPtype()+"]", bean.getUrl());
                    }
                }
                MapUtils.removeNullValue(params_key_2);

                // Licenses use the same scheme, with ptype 35 as the numbered kind; for example,
                // 35, 35, 2 give license[35-0], license[35-1], license[2].
                int temp = 0;
                if (data.getLicense() != null && !data.getLicense().isEmpty()) {
                    for (SellEditBean.DataBean.ImgurlBean bean : data.getLicense()) {
                        if (bean.getPtype() == 35) {
                            params_key_4.put("license[35-"+temp+"]", bean.getUrl());
                            temp++;
                        }else
                            params_key_4.put("license["+bean.getPtype()+"]", bean.getUrl());
                    }
                }
                MapUtils.removeNullValue(params_key_4);

                // Persisting here makes the section screens and a later onResume see the server
                // data, not the emptied drafts.
                pf.setMap("NEED_SELL_K_1", params_key_1);
                pf.setMap("NEED_SELL_K_2", params_key_2);
                pf.setMap("NEED_SELL_K_3", params_key_3);
                pf.setMap("NEED_SELL_K_4", params_key_4);

                reLoadData();
            }
        });
    }

    /**
     * The dialog is always built, but it is shown only when at least one section map holds data;
     * the left button discards the drafts and the right one keeps them and refreshes the markers.
     */
    private void checkShowDialog() {
        continueDialog = new ZFDialog(NeedSellActivity.this, R.layout.dialog_new_continue);
        continueDialog.setTitle("继续发布信息？").setMsg("继续发布将会自动填充您上次填写的信息，重新填写则会清空记录").setCancelable(false)
                .setLeftBtn("重新填写").setRightBtn("继续发布").setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int which) {
                clearParams();
                continueDialog.close();
            }

            @Override
            public void onRight(int which) {
                reLoadData();
                continueDialog.close();
            }
        });
        if (!params_key_1.isEmpty()
                || !params_key_2.isEmpty()
                || !params_key_3.isEmpty()
                || !params_key_4.isEmpty()){
            continueDialog.setCancelable(false);
            continueDialog.show();
        }
    }

    /**
     * Empties all four maps both in memory and in preferences and blanks districts_name, then
     * refreshes the UI, which leaves the submit button disabled.
     */
    private void clearParams() {
        params_key_1.clear();
        params_key_2.clear();
        params_key_3.clear();
        params_key_4.clear();
        pf.setMap("NEED_SELL_K_1", params_key_1);
        pf.setMap("NEED_SELL_K_2", params_key_2);
        pf.setMap("NEED_SELL_K_3", params_key_3);
        pf.setMap("NEED_SELL_K_4", params_key_4);
        pf.setString("districts_name", "");
        reLoadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Maps are re-read rather than reused, since preference contents may have changed while
        // this screen was covered.
        params_key_1 = pf.getMap("NEED_SELL_K_1");
        params_key_2 = pf.getMap("NEED_SELL_K_2");
        params_key_3 = pf.getMap("NEED_SELL_K_3");
        params_key_4 = pf.getMap("NEED_SELL_K_4");
        reLoadData();
    }

    /**
     * Sets the done and undone markers of sections 1 and 2 by whether their maps are empty, then
     * re-checks whether submitting is allowed.
     */
    private void reLoadData() {
        tvDo1.setVisibility(params_key_1.isEmpty() ? View.GONE : View.VISIBLE);
        tvDo2.setVisibility(params_key_2.isEmpty() ? View.GONE : View.VISIBLE);
        tvUndo1.setVisibility(params_key_1.isEmpty() ? View.VISIBLE : View.GONE);
        tvUndo2.setVisibility(params_key_2.isEmpty() ? View.VISIBLE : View.GONE);

        checkCanSub();
    }

    /**
     * Only sections 1 and 2 are required; sections 3 and 4 can stay empty and submitting is still
     * enabled.
     */
    private void checkCanSub() {
        if (params_key_1.isEmpty() || params_key_2.isEmpty()) {
            tvCommit.setEnabled(false);
        }else
            tvCommit.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_next_1, R.id.rl_next_2, R.id.rl_next_3, R.id.rl_next_4, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Each row logs an analytics event before opening its section screen with the shared
        // bundle; the commit button logs and then submits.
        switch (view.getId()) {
            case R.id.rl_next_1:
                MobclickAgent.onEvent(this, "NEWSHOP_WRITEBASIC");
                startIntent(NeedSellDetailActivity.class, needTouBundle);
                break;
            case R.id.rl_next_2:
                MobclickAgent.onEvent(this, "NEWSHOP_WRITEPIC");
                startIntent(NeedSellPhotoActivity.class, needTouBundle);
                break;
            case R.id.rl_next_3:
                MobclickAgent.onEvent(this, "NEWSHOP_WRITECOMMENT");
                startIntent(NeedSellCommentActivity.class, needTouBundle);
                break;
            case R.id.rl_next_4:
                MobclickAgent.onEvent(this, "NEWSHOP_WIRTELICENCE");
                startIntent(NeedSellLicenseActivity.class, needTouBundle);
                break;
            case R.id.tv_commit:
                MobclickAgent.onEvent(this, "NEWSHOP_ISSUESHOP");
                commit();
                break;
        }
    }

    private void commit() {
        // The id goes in first and the sections are merged in order 1 to 4, so a key present in a
        // later map overwrites an earlier one; in create mode the id value is null.
        Map<String, String> params = new HashMap();
        params.put("id", shop_id);
        params.putAll(params_key_1);
        params.putAll(params_key_2);
        params.putAll(params_key_3);
        params.putAll(params_key_4);
        presenter.commit(params, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Drafts are cleared as soon as the server accepts the submission, before the
                // dialog appears.
                clearParams();
                String dialog_msg = "";
                String dialog_title = "";
                // The review notice applies only when editing a shop flagged by is_state_suc;
                // every other success, including any new listing, gets the published message.
                if (!TextUtils.isEmpty(shop_id) && is_state_suc) {
                    dialog_msg = "老板，您的商铺已审核通过并上架，\n需由本铺管家帮忙修改商铺信息，\n现已提交，马上与您联系哦";
                    dialog_title = "温馨提示";
                }else {
                    dialog_msg = "正在为您跳转至个人中心...\n您可以在那里管理您的商铺哦~";
                    dialog_title = "<font color='#417505'>商铺发布成功</font>";
                }
                // The dialog is given dissDelay(2500); whenever it is dismissed, the listener
                // opens MyIssueShopsActivity and finishes this screen.
                new ZFDialog(NeedSellActivity.this)
                        .setTitle(dialog_title)
                        .setMsg(dialog_msg)
                        .setCancelable(false)
                        .setTitleLeftDrawable(R.drawable.ic_duigou)
                        .show()
                        .dissDelay(2500)
                        .setDisMissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                startIntent(MyIssueShopsActivity.class);
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * Loads the name and picture shown in the header and stores them in needTouBundle for the
     * section screens.
     */
    private void askTou() {
        presenter.getNeedTou("2", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                NeedTouBean needTouBean = new Gson().fromJson(result, NeedTouBean.class);
                needTouName = needTouBean.getData().getTitle();
                needTouUrl = needTouBean.getData().getStaff_picture();

                tvName.setText(needTouName);
                Glide.with(NeedSellActivity.this).load(needTouUrl).asBitmap().placeholder(R.mipmap.ic_toux).error(R.mipmap.ic_toux).into(ivTou);

                needTouBundle = new Bundle();
                needTouBundle.putString("needTouName", needTouName);
                needTouBundle.putString("needTouUrl", needTouUrl);

                // The sell dialog appears only when the reply reports has_shop and jumpTag is
                // non-empty and differs from "issue_list".
                if (needTouBean.getData().isHas_shop() && !TextUtils.isEmpty(jumpTag) && !jumpTag.equals("issue_list"))
                    DialogUtils.showSellDialog(NeedSellActivity.this);
            }
        });
    }
}
