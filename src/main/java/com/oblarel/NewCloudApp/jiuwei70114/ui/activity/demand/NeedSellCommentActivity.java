/*
 * Lets the user edit a saved draft of a contact name, a sex choice and a shop review, kept as a
 * string map under the preference key "NEED_SELL_K_3". initialize loads that map, fills the views
 * and shows the shop name and avatar passed in the extras. Committing writes the three fields back
 * into the same map, stores it and finishes. Leaving by the toolbar or the back key opens a
 * confirm dialog, and leaving from that dialog stores nothing.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lp.library.utils.PrefrenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.SimpleTextWatcher;

import java.util.Map;

/**
 * 类说明： 点评商铺
 */
public class NeedSellCommentActivity extends BaseSwipeFrameActivity {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private PrefrenceUtil pf;
    /**
     * The draft map loaded in initialize, using the keys "contact", "sex" and "shop_review".
     * saveParams changes this same object and stores it again under the same key.
     */
    private Map<String, String> params_key;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_sex_1)
    RadioButton rbSex1;
    @BindView(R.id.rb_sex_2)
    RadioButton rbSex2;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.iv_tou)
    RoundImageView ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    private String needTouUrl;
    private String needTouName;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Both values come from the launch extras. They are used only for the header's name text
        // and the Glide avatar load, which shows ic_toux while loading and on error.
        needTouName = bundle.getString("needTouName");
        needTouUrl = bundle.getString("needTouUrl");
    }

    @Override
    protected void initialize() {
        setTitleBar("点评我的商铺");
        pf = PrefrenceUtil.getInstance(this);
        // The map must be loaded before reLoadData reads it. initEdit runs first so that the
        // counter watcher fires when reLoadData sets the restored review, and the count then
        // matches the restored text.
        params_key = pf.getMap("NEED_SELL_K_3");
        initEdit();
        reLoadData();
        initBackDialog();

        tvName.setText(needTouName);
        Glide.with(this)
                .load(needTouUrl)
                .asBitmap()
                .placeholder(R.mipmap.ic_toux)
                .error(R.mipmap.ic_toux)
                .into(ivTou);

        tvDes.setText(DecimalUtil.getSpannableStringBuilder(this, " 老板，您的店铺有什么优势请说出来，好的商铺点评能让客户上门看铺转化率提升75% "));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected boolean isRefreshEnable() {
        // Pull-to-refresh in the base screen is turned off here, which is why onRefresh is left
        // empty.
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_sell_comment;
    }

    private void initEdit() {
        etComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count over a fixed "/500". For example, a
                // 12-character review shows "12/500".
                tvNum.setText(s.toString().length() + "/500");
            }
        });
    }

    private void reLoadData() {
        etName.setText(params_key.get("contact"));
        // A stored "2" checks the second button, and any other value, including a missing one,
        // checks the first. So exactly one button ends up checked, and a null sex shows as the
        // first.
        rbSex1.setChecked(!"2".equals(params_key.get("sex")));
        rbSex2.setChecked("2".equals(params_key.get("sex")));
        etComment.setText(params_key.get("shop_review"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so the @BindView fields are usable only after this
        // point.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_commit, R.id.tv_example})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // The analytics event is logged before the save, so it fires on every commit tap.
                MobclickAgent.onEvent(this, "NEWSHOP_SAVECOMMENT");
                saveParams();
                break;
            case R.id.tv_example:
                new ZFDialog(this, R.layout.dialog_new_comment_example)
                        .setCancelable(true)
                        .show();
                break;
        }
    }

    private void saveParams() {
        params_key.put("contact", etName.getText().toString());
        params_key.put("shop_review", etComment.getText().toString());
        // This mirrors reLoadData: a missing sex that showed as the first button is saved as "1".
        params_key.put("sex", rbSex1.isChecked() ? "1" : "2");
        // The whole map replaces the stored draft. Commit is the only path here that persists
        // edits.
        pf.setMap("NEED_SELL_K_3", params_key);
        finish();
    }

    private ZFDialog backDialog;

    private void initBackDialog() {
        backDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        backDialog.setTitle("温馨提醒")
                .setMsg("老板~ 您不想转店了吗？\n<font color='#999999'>留下来完善信息吧</font>")
                .setCancelable(false)
                .setLeftBtn("狠心离开")
                .setRightBtn("继续留下")
                .setDialogListener(new ZFDialog.DialogListener() {
                    @Override
                    public void onLeft(int which) {
                        // Finishes without calling saveParams, so any unsaved edits are dropped.
                        finish();
                    }

                    @Override
                    public void onRight(int which) {
                        // Only closes the dialog, so the user stays on the screen with their edits
                        // intact.
                        backDialog.close();
                    }
                });
        //给toolbar复位按钮设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialog.show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写onKeyDown，当物理返回键按下时的操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key goes to the same confirm dialog as the toolbar button.
            backDialog.show();
            return true;//注意这里需要返回true,否则会继续向下执行按下事件,当返回键没消耗掉处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
