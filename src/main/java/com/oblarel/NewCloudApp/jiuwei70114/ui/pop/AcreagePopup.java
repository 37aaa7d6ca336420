/*
 * Full-screen area filter popup that lets the user pick one preset area tag or type a numeric
 * start and end. The choice goes to an AssignSXPopListener and the popup closes. The constructor
 * inflates the layout, binds views with ButterKnife and fills the single-choice tag list from the
 * given ShopAreaBean list. Typing in either field clears the tag check, and picking a tag empties
 * both fields, so the two kinds of filter are not combined. setBackData restores an earlier choice
 * from a map keyed "shop_area", "start_area" and "end_area".
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.AreaTagAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 面积筛选的PopupWindow
 */
public class AcreagePopup extends PopupWindow implements OnTagSelectListener {

    /**
     * Root of the inflated layout; it is both the content view and the ButterKnife binding target.
     */
    private View view;

    private Context context;
    @BindView(R.id.et_start_area)
    EditText etStartArea;
    @BindView(R.id.et_end_area)
    EditText etEndArea;
    @BindView(R.id.fl_area)
    FlowTagLayout flArea;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ok)
    TextView ok;

    /**
     * Receives either a preset bean through selectArea or a typed range through onRange.
     */
    private AssignSXPopListener areaListener;

    private AreaTagAdapter adapter;

    /**
     * The same list shown as tags. Tag indexes are used to look beans up here, so its order must
     * match the list given to the adapter.
     */
    private List<ShopAreaBean> shopAreaBeen;

    /**
     * Index of the picked tag, or -1 when none is picked; typing any text resets it to -1.
     */
    private int selectIndex = -1;

    public AcreagePopup(Context context, List<ShopAreaBean> shopAreaBeen, AssignSXPopListener areaListener) {
        this.areaListener = areaListener;
        this.context = context;
        this.shopAreaBeen = shopAreaBeen;
        // initPop must run first because it creates adapter; updating before that would hit a null
        // adapter.
        initPop();
        adapter.update(getKeyValueList(shopAreaBeen));
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up, the height becomes the space from the anchor's visible bottom to the
        // screen bottom. For example, a 1920 px screen with the anchor bottom at 300 gives 1620,
        // so the popup sits below the anchor. Older versions keep MATCH_PARENT from initPop.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Copies into a new List<KeyValue> because a List of a KeyValue subtype is not assignable to
     * List<KeyValue>. Only the list is new; the elements are the same objects.
     */
    private List<KeyValue> getKeyValueList(List<? extends KeyValue> list) {
        List<KeyValue> keyValues = new ArrayList<>();
        keyValues.addAll(list);
        return keyValues;
    }

    private void initPop() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_acreage, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // 单选模式
        flArea.setTagCheckedMode(1);
        adapter = new AreaTagAdapter(context);
        flArea.setAdapter(adapter);
        flArea.setOnTagSelectListener(this);
        setEditTextChange(etStartArea);
        setEditTextChange(etEndArea);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable PopupWindow is needed for the two EditText fields to take keyboard input.
        setFocusable(true);
    }

    private void setEditTextChange(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field only hides the clear icon. Any non-empty text drops the tag
                // choice, so a typed range never stays alongside a checked tag.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    selectIndex = -1;
                    flArea.clearAllCheck();
                }
            }
        });
    }


    @OnClick({R.id.ll_dismiss, R.id.ok, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;
            case R.id.iv_clear:
                // Emptying the fields fires their watchers, which hide the clear icon.
                etStartArea.setText("");
                etEndArea.setText("");
                break;
            case R.id.ok:
                goOk();
                break;
        }
    }

    /**
     * 确定
     */
    private void goOk() {
        // The keyboard is closed for both fields before validation, so it is gone whether or not a
        // toast follows.
        SystemUtil.closeSoftware(context, etStartArea);

        SystemUtil.closeSoftware(context, etEndArea);
        String startArea = etStartArea.getText().toString().trim();
        // A start of zero in any written form, e.g. "0" or "000", is refused before the range
        // check. BigInteger is used so long digit strings parse without int overflow.
        if (!TextUtils.isEmpty(startArea) && new BigInteger(startArea).signum() == 0) {
            ToastUtil.show(context, R.string.can_be_zero);
            return;
        }
        String endArea = etEndArea.getText().toString().trim();
        // Both fields must be filled, and the start must be strictly less than the end. For
        // example, 10 and 50 pass, while 50 and 50 or 60 and 50 get the toast. An empty field
        // falls to the else branch.
        if (!TextUtils.isEmpty(startArea) && !TextUtils.isEmpty(endArea)) {
            BigInteger startNum = new BigInteger(startArea);
            BigInteger endNum = new BigInteger(endArea);
            if (startNum.compareTo(endNum) >= 0) {
                ToastUtil.show(context, "请输入正确的区间");
            } else {
                // Converting back through BigInteger normalises the text, e.g. "007" becomes "7".
                onRange(String.valueOf(startNum), String.valueOf(endNum));
            }
        } else {
            ToastUtil.show(context, "请输入正确的区间");
        }
    }

    private void onRange(String start, String end) {
        // With no listener, nothing is reported and the popup stays open.
        if (null != areaListener) {
            // For example, start 10 and end 50 give the label "10-50㎡". Both KeyValues carry this
            // same label and "shop_area", and they differ in "start_area" and "end_area".
            String show = start + "-" + end + "㎡";
            KeyValue startKey = new KeyValue(start, show, "shop_area", "start_area");
            KeyValue endKey = new KeyValue(end, show, "shop_area", "end_area");
            areaListener.onRange(startKey, endKey);
            dismiss();
        }
    }

    @Override
    public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
        // An empty list, as when the checked tag is unchecked, is ignored and the popup stays
        // open.
        if (selectedList.size() == 0) {
            return;
        }
        // Single-check mode means only the first index matters.
        selectIndex = selectedList.get(0);
        // The watchers see empty text here and only hide the clear icon, so the index just set and
        // the tag check are kept.
        etStartArea.setText("");
        etEndArea.setText("");
        areaListener.selectArea(shopAreaBeen.get(selectIndex));
        dismiss();

    }

    /**
     * 回填数据
     *
     * @param area
     */
    public void setBackData(Map<String, String> area) {
        // Clearing comes first, so a null or empty map leaves no tag checked and both fields
        // empty.
        clearAll();
        if (area == null || area.isEmpty()) {
            return;
        }
        //回填数据
        String shop_area = area.get("shop_area");
        String start_area = area.get("start_area");
        String end_area = area.get("end_area");
        // A preset key wins: a typed range is restored only when "shop_area" is empty and both
        // ends are present. Every index whose key equals the stored one is checked in turn.
        if (!TextUtils.isEmpty(shop_area)) {
            for (int i = 0; i < shopAreaBeen.size(); i++) {
                if (shopAreaBeen.get(i).getKey().equals(shop_area)) {
                    flArea.selectSingleCheck(i);
                }
            }
        } else if (!TextUtils.isEmpty(start_area) && !TextUtils.isEmpty(end_area)) {
            // Setting this text fires the watcher, which clears tag checks; none were restored in
            // this branch.
            etStartArea.setText(start_area);
            etEndArea.setText(end_area);
        }
    }

    /**
     * 清除选项
     */
    private void clearAll() {
        // Emptying the fields below also fires their watchers and hides the clear icon.
        flArea.clearAllCheck();
        etStartArea.setText("");
        etEndArea.setText("");
    }

}
