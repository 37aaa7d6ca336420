/*
 * Popup for choosing a rent budget, either as one preset tag or as a typed start and end. A radio
 * group, which can be hidden, switches between monthly and daily rent. Typed text and tag
 * selection clear each other, and daily mode hides the tags. goOk reports a tag through
 * selectMoney or a validated range through onRange, then reports the rent type, 0 for the first
 * radio and 1 otherwise, through selectMoneyType. setBackData restores state from the keys
 * money_area, start_rent, end_rent and money_type.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.IssueCostAdaper;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;

import java.util.List;
import java.util.Map;

public class IssueCostPopup extends BasePop implements OnTagSelectListener {

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_start_area)
    EditText etStartArea;
    @BindView(R.id.et_end_area)
    EditText etEndArea;
    @BindView(R.id.rb_moneyType_1)
    RadioButton rbMoneyType1;
    @BindView(R.id.rb_moneyType_2)
    RadioButton rbMoneyType2;
    @BindView(R.id.rg_money_type)
    RadioGroup rgMoneyType;
    @BindView(R.id.fl_cost)
    FlowTagLayout flCost;
    @BindView(R.id.tv_zdy)
    TextView tvZdy;
    private Context context;
    private View view;
    private AssignSXPopListener areaListener;
    /**
     * Read by setBackData to map a stored key back to a tag index, so it must match the list shown
     * by the adapter.
     */
    public List<KeyValue> moneyBeanList;
    private IssueCostAdaper adapter;
    private String back_costsKey;
    private String back_costeKey;

    public IssueCostPopup(Context context, List<KeyValue> moneyBeanList, AssignSXPopListener areaListener) {
        super(context);
        this.areaListener = areaListener;
        this.context = context;
        this.moneyBeanList = moneyBeanList;
        // initPop creates the adapter and attaches the listeners, so it must precede the update on
        // the next line.
        initPop();
        adapter.update(moneyBeanList);
    }

    /**
     * 是否显示租金类型选择
     */
    public void setDayMoney(boolean y) {
        // Only visibility changes: the checked radio stays as it was, and goOk still reads it
        // while the group is hidden.
        rgMoneyType.setVisibility(y ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化popUpwindow
     */
    private void initPop() {
        // 单选模式
        flCost.setTagCheckedMode(1);
        adapter = new IssueCostAdaper(context);
        flCost.setAdapter(adapter);
        flCost.setOnTagSelectListener(this);
        setEditTextChange(etStartArea);
        setEditTextChange(etEndArea);
        rgMoneyType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_moneyType_1:
                        // Monthly mode shows the preset tags and switches the hint to a monthly
                        // budget.
                        flCost.setVisibility(View.VISIBLE);
                        tvZdy.setText("手动输入月租金预算(元/月)");
                        break;
                    case R.id.rb_moneyType_2:
                        // Daily mode clears and hides the tags, so goOk can only take the typed
                        // range.
                        flCost.clearAllCheck();
                        flCost.setVisibility(View.GONE);
                        tvZdy.setText("手动输入日租金预算(元/日·㎡)");
                        break;
                }
            }
        });
    }

    /**
     * editText 变化监听
     */
    private void setEditTextChange(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    // Typing a custom value drops any selected tag, so confirm sees only one
                    // source. Text set in code fires this too.
                    flCost.clearAllCheck();
                }
            }
        });
    }

    @OnClick({R.id.iv_clear, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etStartArea.setText("");
                etEndArea.setText("");
                break;
            // Both ids lead to goOk.
            case R.id.tv_ok:
            case R.id.ok:
                goOk();
                break;
        }
    }

    /**
     * 点击确定回调监听
     */
    private void goOk() {
        //首先关闭键盘
        SystemUtil.closeSoftware(context, etStartArea);
        SystemUtil.closeSoftware(context, etEndArea);
        String start = etStartArea.getText().toString().trim();
        String end = etEndArea.getText().toString().trim();
        List items = flCost.getItems();
        // A selected tag takes priority over typed values; its first item is cast to MoneyBean.
        if (!items.isEmpty()) {
            MoneyBean moneyBean = (MoneyBean) items.get(0);
            areaListener.selectMoney(moneyBean);
        } else if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            double startMoney = Double.parseDouble(start);
            double endMoney = Double.parseDouble(end);
            // Worked cases: 0.5 to 100 fails because start is below 1; 100 to 100 fails on order;
            // 1 to 200000000 fails because it exceeds 1E08; 1 to 100000000 passes.
            if (startMoney >= endMoney || startMoney < 1
                    || endMoney > 1E08) {
                ToastUtil.show(context, "请输入正确的租金预算");
                return;
            }
            // Decimals are allowed only when the second radio is checked: "10.5" to "20" passes in
            // daily mode but is rejected in monthly mode.
            if (rbMoneyType1.isChecked() && (start.contains(".") || end.contains("."))) {
                ToastUtil.show(context, "月租金只能为整数");
                return;
            }
            onRange(start, end);
        } else {
            ToastUtil.show(context, "请选择租金范围");
            return;
        }
        // Runs after either the tag path or the range path, so the listener always gets the value
        // first and the rent type second.
        areaListener.selectMoneyType(rbMoneyType1.isChecked() ? 0 : 1);
        dismiss();
    }

    /**
     * 自定义范围价格数据
     */
    private void onRange(String start, String end) {
        if (areaListener != null) {
            String text = start + "-" + end + "元";
            // For 500 and 800 this builds KeyValue("500","500","money_area","start_rent") and its
            // end_rent counterpart, matching the keys setBackData reads.
            KeyValue startKeyVAlue = new KeyValue(start, start, "money_area", "start_rent");
            KeyValue endKeyVAlue = new KeyValue(end, end, "money_area", "end_rent");
            areaListener.onRange(startKeyVAlue, endKeyVAlue);
            dismiss();
        }
    }

    @Override
    public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
        // Only a non-empty selection wipes the typed range and hides the keyboard.
        if (selectedList.size() != 0) {
            etStartArea.setText("");
            etEndArea.setText("");
            etStartArea.clearFocus();
            etEndArea.clearFocus();
            SystemUtil.closeSoftware(context, etStartArea);
            SystemUtil.closeSoftware(context, etEndArea);
        }
    }

    /**
     * 回显
     */
    public void setBackData(Map<String, String> backData) {
        // A null or empty map leaves the current state untouched.
        if (backData == null || backData.isEmpty()) return;
        String moneyArea = backData.get("money_area");
        String startRent = backData.get("start_rent");
        String endRent = backData.get("end_rent");
        String moneyType = backData.get("money_type");
        // A missing money_type, or any value other than "1", restores monthly mode; "1" restores
        // daily. Checking a radio fires the group listener, so tag visibility and the hint are
        // updated before the values are restored.
        rbMoneyType1.setChecked(!"1".equals(moneyType));
        rbMoneyType2.setChecked("1".equals(moneyType));
        setBackData(moneyArea, startRent, endRent);
    }

    public void setBackData(String area, String startRent, String endRent) {
        // Clears tags and text first, so earlier choices do not survive the restore.
        clearAll();
        if (!TextUtils.isEmpty(area)) {
            for (int i = 0; i < moneyBeanList.size(); i++) {
                // A stored tag key is selected even in daily mode, where the tags are hidden.
                if (moneyBeanList.get(i).getKey().equals(area)) {
                    flCost.selectSingleCheck(i);
                }
            }
        }
        // Non-empty text fires the watcher, which clears the tag just selected, so a restored
        // range overrides a restored tag.
        etStartArea.setText(startRent);
        etEndArea.setText(endRent);
    }

    private void clearAll() {
        flCost.clearAllCheck();
        etStartArea.setText("");
        etEndArea.setText("");
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_issue_cose;
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

}
