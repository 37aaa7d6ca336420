/*
 * Popup for choosing a shop area, either as one preset tag or as a typed start and end. Tags and
 * the text fields exclude each other: typing clears the tag choice, and picking a tag clears the
 * text. goOk prefers a selected tag and reports it through selectArea. Otherwise it validates the
 * typed range and reports it through onRange as two KeyValue entries. setBackData restores an
 * earlier choice from the keys shop_area, start_area and end_area, the same keys onRange writes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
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

import java.util.List;
import java.util.Map;

public class IssueAreaPopup extends BasePop implements OnTagSelectListener {

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_start_area)
    EditText etStartArea;
    @BindView(R.id.et_end_area)
    EditText etEndArea;
    @BindView(R.id.fl_area)
    FlowTagLayout flArea;

    private Context context;
    private View view;
    private AssignSXPopListener areaListener;
    private List<KeyValue> shopAreaBeen;
    private AreaTagAdapter adapter;
    private Map<String, String> backData;

    public IssueAreaPopup(Context context, List<KeyValue> shopAreaBeen, AssignSXPopListener areaListener) {
        super(context);
        this.areaListener = areaListener;
        this.context = context;
        this.shopAreaBeen = shopAreaBeen;
        // initPop uses the bound views and creates the adapter, so it must run before the adapter
        // is updated on the next line.
        initPop();
        adapter.update(shopAreaBeen);
    }

    /**
     * 初始化popUpwindow
     */
    private void initPop() {
        // 单选模式
        flArea.setTagCheckedMode(1);
        adapter = new AreaTagAdapter(context);
        flArea.setAdapter(adapter);
        flArea.setOnTagSelectListener(this);
        // Both fields share one watcher behaviour and the single clear icon.
        setEditTextChange(etStartArea);
        setEditTextChange(etEndArea);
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
                // The icon tracks only the field that just changed. Text set in code, as in
                // clearAll or onItemSelect, also fires this watcher.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    // Typing a custom value drops any preset tag, so confirm sees only one source.
                    flArea.clearAllCheck();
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
            case R.id.tv_ok:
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
        if (!TextUtils.isEmpty(start)) {
            // A start of 0, or an equal form such as "0.0", is rejected before anything else is
            // checked.
            if (Double.parseDouble(start) == 0) {
                ToastUtil.show(context, R.string.can_be_zero);
                return;
            }
        }
        String end = etEndArea.getText().toString().trim();
        // A non-empty list here takes priority over typed values; its first element is cast to
        // ShopAreaBean.
        List items = flArea.getItems();
        if (!items.isEmpty()) {
            ShopAreaBean shopAreaBean = (ShopAreaBean) items.get(0);
            areaListener.selectArea(shopAreaBean);
        } else if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // Worked case: 80 to 50, or 50 to 50, is rejected; 50 to 80 goes on to the integer
            // check.
            if (Double.parseDouble(start) >= Double.parseDouble(end)) {
                ToastUtil.show(context, "请输入正确的区间");
                return;
            }
            // Runs after the order check: "10.5" to "20" passes the order check but is rejected
            // here.
            if (start.contains(".") || end.contains(".")) {
                ToastUtil.show(context, "面积只能为整数");
                return;
            }
            onRange(start, end);
        } else {
            ToastUtil.show(context, "请选择面积范围");
            return;
        }
        // Closes after the tag path. On the range path, onRange has already dismissed when a
        // listener exists.
        dismiss();
    }

    /**
     * 自定义面积范围数据
     */
    private void onRange(String start, String end) {
        if (areaListener != null) {
            String text = start + "-" + end + "㎡";
            // For start 50 and end 80 this builds KeyValue("50","50","shop_area","start_area") and
            // KeyValue("80","80","shop_area","end_area"), matching the keys setBackData reads.
            KeyValue startKeyVAlue = new KeyValue(start, start, "shop_area", "start_area");
            KeyValue endKeyVAlue = new KeyValue(end, end, "shop_area", "end_area");
            areaListener.onRange(startKeyVAlue, endKeyVAlue);
            dismiss();
        }
    }

    @Override
    public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
        // Only a non-empty selection wipes the typed range and hides the keyboard; deselecting
        // leaves the fields as they are.
        if (selectedList.size() != 0) {
            etStartArea.setText("");
            etEndArea.setText("");
            etStartArea.clearFocus();
            etEndArea.clearFocus();
            SystemUtil.closeSoftware(context, etStartArea);
            SystemUtil.closeSoftware(context, etEndArea);
        }
    }

    public void setBackData(Map<String, String> backData) {
        // A null or empty map leaves the current state untouched instead of clearing it.
        if (backData == null || backData.isEmpty()) return;
        setBackData(
                backData.get("shop_area"),
                backData.get("start_area"),
                backData.get("end_area")
        );
    }

    public void setBackData(String areaKey, String startArea, String endArea) {
        // Starts from a blank state, so stale choices do not mix with restored ones.
        clearAll();
        if (!TextUtils.isEmpty(areaKey)) {
            for (int i = 0; i < shopAreaBeen.size(); i++) {
                // Matches by key against the list given to the constructor, whose index is taken
                // as the tag index.
                if (shopAreaBeen.get(i).getKey().equals(areaKey)) {
                    flArea.selectSingleCheck(i);
                }
            }
        }
        // Non-empty text here fires the watcher, which clears the tag just selected, so a restored
        // range overrides a restored tag.
        etStartArea.setText(startArea);
        etEndArea.setText(endArea);
    }

    private void clearAll() {
        flArea.clearAllCheck();
        etStartArea.setText("");
        etEndArea.setText("");
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_issue_area;
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

}
