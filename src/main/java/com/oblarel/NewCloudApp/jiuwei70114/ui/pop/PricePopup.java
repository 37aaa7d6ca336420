/*
 * Full-screen price filter that shows one of two sub-lists plus a typed start-end range, and
 * reports the result to MoneyListener. The adapters call back into onPosition with a flag. Flag 0
 * switches which sub-list is visible and records it in type, and flag 1 carries a chosen KeyValue.
 * A typed range goes through onClick, which validates the numbers and then uses type to pick
 * onRange or onTransRange. The listener also supplies the ConfigBean whose lists fill both
 * sub-lists at construction.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideListView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MoneyAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.PayAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.TranspayAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

public class PricePopup extends PopupWindow implements PositionListener {

    private View view;
    private Context context;

    @BindView(R.id.list_parent_type)
    NoSlideListView listParentType;

    @BindView(R.id.list_month_pay)
    NoSlideListView listMonthPay;

    @BindView(R.id.list_trans_pay)
    NoSlideListView listTransPay;

    private PayAdapter payAdapter;
    private MoneyAdapter moneyAdapter;
    private TranspayAdapter transpayAdapter;
    private MoneyListener moneyListener;
    /**
     * Tells which sub-list is showing: 0 for listMonthPay, 1 for listTransPay. It starts at 0 and
     * changes only through a flag-0 callback. It decides both the clear flag and which range
     * method a typed range goes to.
     */
    private int type = 0;
    @BindView(R.id.et_start_trans)
    EditText etStartTrans;
    @BindView(R.id.et_end_trans)
    EditText etEndTrans;
    @BindView(R.id.trans_ok)
    TextView transOk;


    public PricePopup(Context context, MoneyListener moneyListener) {
        this.context = context;
        this.moneyListener = moneyListener;
        payAdapter = new PayAdapter(context);
        moneyAdapter = new MoneyAdapter(context);
        transpayAdapter = new TranspayAdapter(context);
        payAdapter.setListener(this);
        moneyAdapter.setListener(this);
        transpayAdapter.setListener(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_price, null);
        setContentView(view);
        ButterKnife.bind(this, view);


        listParentType.setAdapter(payAdapter);
        listMonthPay.setAdapter(moneyAdapter);
        listTransPay.setAdapter(transpayAdapter);

        // Sub-list data comes from the listener's ConfigBean; with no listener or a null bean,
        // update is never called here.
        if (moneyListener != null && moneyListener.getConfigBean() != null) {
            moneyAdapter.update(moneyListener.getConfigBean().getMoneyBeen());
            transpayAdapter.update(moneyListener.getConfigBean().getTranspayBeen());
        }


        /**设置宽度**/
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        /**设置高度**/
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        /**设置可以获取集点**/
        setFocusable(true);
        /**设置背景**/
        setBackgroundDrawable(new ColorDrawable(0xddffffff));

    }


    @Override
    public void onPosition(Object obj, int flag) {
        switch (flag) {
            case 0:
                // For flag 0, obj must be an Integer position. For example, 1 shows listTransPay,
                // hides listMonthPay and sets type to 1. Any other position changes nothing.
                int postion = (int) obj;
                if (postion == 0) {
                    showItem(listMonthPay, listTransPay);
                    type = 0;
                } else if (postion == 1) {
                    showItem(listTransPay, listMonthPay);
                    type = 1;
                }


                break;
            case 1:
                if (moneyListener != null) {
                    if (obj instanceof KeyValue) {
                        KeyValue keyValue = (KeyValue) obj;
                        // Key "0" asks the listener to clear the price tag, passing true while the
                        // month list is showing. Every other key goes to selectType, "1" included,
                        // in either mode.
                        if (keyValue.getKey().equals("0")) {
                            moneyListener.clearPriceTag(type == 0);

                        } else if (keyValue.getKey().equals("1")) {
                            if (type == 1) {
                                moneyListener.selectType(obj);
                            } else {
                                moneyListener.selectType(obj);
                            }
                        } else {
                            moneyListener.selectType(obj);
                        }
                    }
                    // Dismisses only when a listener exists; a flag-1 obj that is not a KeyValue
                    // still closes the popup.
                    dismiss();
                }
                break;

        }
    }


    /**
     * Makes the first view visible and sets every other to GONE; for example, showItem(a, b) shows
     * a and hides b.
     */
    private void showItem(NoSlideListView... listViews) {

        for (int i = 0, j = listViews.length; i < j; i++) {

            if (i == 0) {
                listViews[i].setVisibility(View.VISIBLE);
            } else {
                listViews[i].setVisibility(View.GONE);
            }

        }
    }

    /**
     * Wraps the range in two KeyValues that share the display text. For example, 100 and 500 give
     * "100-500元 " (with a trailing space) under group "money", with keys start_money and
     * end_money.
     */
    public void onRange(String start, String end) {
        if (moneyListener != null) {
            String value = start + "-" + end + "元 ";
            KeyValue sMoney = new KeyValue(start, value, "money", "start_money");
            KeyValue eMoney = new KeyValue(end, value, "money", "end_money");
            moneyListener.onRange(sMoney, eMoney);
            dismiss();
        }
    }

    /**
     * Works like onRange but uses group "cost_range" with keys start_cost and end_cost, and no
     * trailing space; both reach the listener's single onRange.
     */
    public void onTransRange(String start, String end) {
        if (moneyListener != null) {
            String value = start + "-" + end + "元";
            KeyValue sMoney = new KeyValue(start, value, "cost_range", "start_cost");
            KeyValue eMoney = new KeyValue(end, value, "cost_range", "end_cost");
            moneyListener.onRange(sMoney, eMoney);
            dismiss();
        }
    }

    @OnClick({R.id.trans_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.trans_ok://确定
                SystemUtil.closeSoftware(context, etStartTrans);
                SystemUtil.closeSoftware(context, etEndTrans);
                // Both fields are read and then emptied before validation, so a rejected range
                // must be retyped.
                String sPrice = etStartTrans.getText().toString().trim();
                String ePrice = etEndTrans.getText().toString().trim();
                etStartTrans.setText("");
                etEndTrans.setText("");
                if (!TextUtils.isEmpty(sPrice) && !TextUtils.isEmpty(ePrice)) {
                    // Parsing and re-stringifying normalises the text; for example, "050" becomes
                    // "50".
                    int sP = Integer.parseInt(sPrice);
                    int eP = Integer.parseInt(ePrice);

                    // Start must be strictly below end: 200 and 200 is rejected with a toast and
                    // the popup stays open.
                    if (sP >= eP) {
                        ToastUtil.show(context, "请输入正确的区间");
                        return;
                    } else {
                        if (type == 0) {
                            onRange(String.valueOf(sP), String.valueOf(eP));
                        } else {
                            onTransRange(String.valueOf(sP), String.valueOf(eP));
                        }
                    }
                } else {
                    ToastUtil.show(context, "请输入正确的区间");
                }
                break;
        }
    }

    public interface MoneyListener {

        void selectType(Object obj);

        void clearPriceTag(boolean isClensData);

        void onRange(KeyValue start, KeyValue end);

        ConfigBean getConfigBean();

    }
}
