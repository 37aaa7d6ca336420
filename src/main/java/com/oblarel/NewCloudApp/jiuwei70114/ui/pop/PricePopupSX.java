/*
 * Drop-down fee filter with two tabs, month rent and billing method. Each tab shows a selectable
 * preset list plus a typed start-end range, and results go to AssignSXPopListener. One FeeAdaper
 * serves both tabs: switching the RadioGroup swaps its list, restores that tab's remembered range
 * into the fields and animates the group's top padding. A preset tap goes through onPosition to
 * selectMoney or selectFee, while a typed range goes through goOk and onRange. setBackData
 * restores an earlier filter map using the same keys that onRange produces.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.lp.library.utils.ScreenSizeUtils;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.FeeAdaper;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TranspayBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;

import java.util.List;
import java.util.Map;

public class PricePopupSX extends PopupWindow implements PositionListener {

    private View view;
    private Context context;

    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.rg_money)
    RadioGroup rgMoney;

    private FeeAdaper feeAdaper;
    private AssignSXPopListener preceListener;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rb_fee)
    RadioButton rbFee;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    private List<MoneyBean> moneyBeanList;
    private List<TranspayBean> transBeanList;
    @BindView(R.id.et_start_fee)
    EditText etStartFee;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;
    @BindView(R.id.et_end_fee)
    EditText etEndFee;
    @BindView(R.id.ok)
    TextView ok;
    private Map<String, String> backData;
    /**
     * These hold the range values restored by setBackData for each tab, so switching tabs refills
     * the fields. They are "" rather than null when a key is absent.
     */
    private String back_moneysKey;
    private String back_moneyeKey;
    private String back_costsKey;
    private String back_costeKey;
    /**
     * Holds the running padding animation, so the next tab switch can cancel it before starting
     * another.
     */
    private ValueAnimator animator;

    /**
     * On API 24 and above, the height becomes the space between the anchor's bottom edge and the
     * screen bottom. For example, a 1920 px screen and an anchor ending at 400 give 1520. This
     * overrides the MATCH_PARENT set during construction.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // 7.0及以上按锚点下方剩余空间设置高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }


    public PricePopupSX(Context context, List<MoneyBean> moneyBeanList, List<TranspayBean> transBeanList, AssignSXPopListener preceListener) {
        this.preceListener = preceListener;
        this.context = context;
        this.moneyBeanList = moneyBeanList;
        this.transBeanList = transBeanList;
        initPop();
    }

    private void initPop() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_fee, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The adapter starts on the month list; the tab listener swaps it later.
        rvMoney.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        feeAdaper = new FeeAdaper(context);
        rvMoney.setAdapter(feeAdaper);
        feeAdaper.update(moneyBeanList);

        feeAdaper.setPositionListener(this);

        setEditTextChange(etStartFee);
        setEditTextChange(etEndFee);

        /**设置宽度**/
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        /**设置高度**/
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        /**设置可以获取集点**/
        setFocusable(true);

        // Switching tabs swaps the adapter's list and writes that tab's restored range into the
        // fields. Writing non-empty text fires the watchers, which uncheck the adapter.
        rgMoney.setOnCheckedChangeListener((rg, id) -> {
            checkRadioGroup();
            switch (id) {
                case R.id.rb_fee://计费方式
                    feeAdaper.update(transBeanList);
                    etStartFee.setText(back_costsKey);
                    etEndFee.setText(back_costeKey);
                    break;
                case R.id.rb_month://月租
                    feeAdaper.update(moneyBeanList);
                    etStartFee.setText(back_moneysKey);
                    etEndFee.setText(back_moneyeKey);
                    break;
            }

        });
        // Sets the starting padding for whichever button the layout checks; if none is checked,
        // nothing animates.
        checkRadioGroup();
    }

    /**
     * Animates the RadioGroup's top padding from its current value to 0 dp for the fee tab or 50
     * dp for the month tab. Cancelling first stops an older animation from overwriting the new
     * one.
     */
    private void checkRadioGroup() {
        int top = rgMoney.getPaddingTop();
        if (animator != null) {
            animator.cancel();
        }
        switch (rgMoney.getCheckedRadioButtonId()) {
            case R.id.rb_fee://计费方式
                animator = ValueAnimator.ofInt(top, ScreenSizeUtils.dp2px(context, 0.0f));
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int t = (int) animation.getAnimatedValue();

                        rgMoney.setPadding(0, t, 0, 0);
                    }
                });
                animator.start();
                break;
            case R.id.rb_month://月租
                animator = ValueAnimator.ofInt(top, ScreenSizeUtils.dp2px(context, 50.0f));
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int t = (int) animation.getAnimatedValue();

                        rgMoney.setPadding(0, t, 0, 0);
                    }
                });
                animator.start();
                break;
        }
    }

    private void setEditTextChange(EditText etStartFee) {
        etStartFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon, while any text shows it and unchecks the
                // adapter, so a typed range and a preset are never both marked. Each field updates
                // the icon on its own, so the icon follows whichever field changed last.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    feeAdaper.clearCheck();
                    feeAdaper.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.iv_clear, R.id.ok, R.id.ll_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear://清除
                etStartFee.setText("");
                etEndFee.setText("");
                break;
            case R.id.ok://确定
                goOk();
                break;
            // This case closes the popup without reporting anything.
            case R.id.ll_dismiss://点击空白处消失
                dismiss();
        }
    }

    private void goOk() {
        SystemUtil.closeSoftware(context, etStartFee);//关闭软键盘
        SystemUtil.closeSoftware(context, etEndFee);//关闭软键盘
        String sMoney = etStartFee.getText().toString().trim();
        // A start of 0 is refused with its own message before the end is read; an empty start
        // falls through to the emptiness check.
        if (!TextUtils.isEmpty(sMoney) && Integer.parseInt(sMoney) == 0) {
            ToastUtil.show(context, R.string.can_be_zero);
            return;
        }
        String eMoney = etEndFee.getText().toString().trim();
        if (TextUtils.isEmpty(sMoney) || TextUtils.isEmpty(eMoney)) {
            ToastUtil.show(context, "请输入正确的区间");
        } else {
            int sP = Integer.parseInt(sMoney);
            int eP = Integer.parseInt(eMoney);
            // Start must be below end: 300 and 100 raise a toast and keep the popup open, while
            // 100 and 300 go on to onRange.
            if (sP >= eP) {
                ToastUtil.show(context, "请输入正确的区间");
                return;
            } else {
                onRange(String.valueOf(sP), String.valueOf(eP));
            }
        }
    }

    private void onRange(String sMoney, String eMoney) {
        if (preceListener != null) {
            String value = sMoney + "-" + eMoney + "元";
            // Group and key names follow the month button: when it is checked they are money,
            // start_money and end_money, otherwise cost_range, start_cost and end_cost. These are
            // the same keys setBackData reads. With no listener, the popup stays open.
            KeyValue sFee = new KeyValue(sMoney, value, rbMonth.isChecked() ? "money" : "cost_range", rbMonth.isChecked() ? "start_money" : "start_cost");
            KeyValue eFee = new KeyValue(eMoney, value, rbMonth.isChecked() ? "money" : "cost_range", rbMonth.isChecked() ? "end_money" : "end_cost");
            preceListener.onRange(sFee, eFee);
            dismiss();
        }
    }

    @Override
    public void onPosition(Object obj, int position) {
        // Clearing the typed range first makes a preset choice replace it; the popup closes
        // whatever the bean type.
        etStartFee.setText("");
        etEndFee.setText("");
        if (obj instanceof MoneyBean) {
            preceListener.selectMoney((MoneyBean) obj);
        } else if (obj instanceof TranspayBean) {
            preceListener.selectFee((TranspayBean) obj);
        }
        dismiss();
    }

    public void setBackData(Map<String, String> backData) {
        // Everything is reset first, so a null or empty map leaves no selection and empty fields.
        clearAll();
        if (backData == null || backData.isEmpty()) {
            return;
        }
        String money = backData.get("money");
        String money_start = backData.get("start_money");
        String money_end = backData.get("end_money");

        String fee = backData.get("cost_range");
        String fee_start = backData.get("start_cost");
        String fee_end = backData.get("end_cost");

        back_moneysKey = TextUtils.isEmpty(money_start) ? "" : money_start;
        back_moneyeKey = TextUtils.isEmpty(money_end) ? "" : money_end;
        back_costsKey = TextUtils.isEmpty(fee_start) ? "" : fee_start;
        back_costeKey = TextUtils.isEmpty(fee_end) ? "" : fee_end;

        if (!TextUtils.isEmpty(money)) {//寻找月租的选中项
            // Every bean whose key equals the saved value is marked selected, so duplicate keys
            // are all marked.
            for (int i = 0; i < moneyBeanList.size(); i++) {
                if (moneyBeanList.get(i).getKey().equals(money)) {
                    moneyBeanList.get(i).setSelect(true);
                }
            }
        }
        if (!TextUtils.isEmpty(fee)) {//寻找计费方式的选中项
            for (int i = 0; i < transBeanList.size(); i++) {
                if (transBeanList.get(i).getKey().equals(fee)) {
                    transBeanList.get(i).setSelect(true);
                }
            }
        }
        // The month tab wins when month keys are present, even if fee keys are too. A map with
        // neither leaves the tab as it was and the fields empty.
        if (backData.containsKey("money") || backData.containsKey("start_money")) {
            rgMoney.check(R.id.rb_month);
            feeAdaper.update(moneyBeanList);
            // If rgMoney.check changed the tab, its listener has already filled the fields from
            // the back_ values. These lines set the raw map values again, which are null when only
            // the group key was saved.
            etStartFee.setText(money_start);
            etEndFee.setText(money_end);
        } else if (backData.containsKey("cost_range") || backData.containsKey("start_cost")) {
            rgMoney.check(R.id.rb_fee);
            feeAdaper.update(transBeanList);
            etStartFee.setText(fee_start);
            etEndFee.setText(fee_end);
        }
        // Runs the padding animation for the tab chosen above.
        checkRadioGroup();
    }

    private void clearAll() {
        feeAdaper.clearAllCheck();
        feeAdaper.notifyDataSetChanged();
        etStartFee.setText("");
        etEndFee.setText("");
    }
}
