package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SaveSXBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Saved shop subscriptions. Each row shows the area, size, rent, the other conditions (keys turned
 * into names through the config), the push type and the count of new shops. Action codes sent to
 * the PositionListener: PUSH (1) with the bean for its push-type button, ALL_SELECTED (2) or
 * NOT_ALL_SELECTED (3) after a check changes in edit mode, and OPEN (4) with the bean for a tap
 * outside edit mode.
 */
public class SaveSXAdapter extends BaseLoadMoreAdapter<SaveSXBean.DataBean.ListBean> {
    private static final int PUSH = 1;
    private static final int ALL_SELECTED = 2;
    private static final int NOT_ALL_SELECTED = 3;
    private static final int OPEN = 4;
    private final ConfigBean configBean;

    public SaveSXAdapter(LoadMoreRecyclerView rv, ConfigBean configBean, Context context) {
        super(rv, context);
        this.configBean = configBean;
    }

    /**
     * Switches every row into or out of edit mode, where rows show a check box.
     */
    public void setEdit(boolean isEdit) {
        for (SaveSXBean.DataBean.ListBean bean : mDataSource) {
            bean.setEdit(isEdit);
        }
        notifyDataSetChanged();
    }

    public void setSelectAll(boolean isSelect) {
        for (SaveSXBean.DataBean.ListBean bean : mDataSource) {
            bean.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * Checked rows in list order, as a new list.
     */
    public List<SaveSXBean.DataBean.ListBean> getSelects() {
        List<SaveSXBean.DataBean.ListBean> selects = new ArrayList<>();
        for (SaveSXBean.DataBean.ListBean bean : mDataSource) {
            if (bean.isSelect()) {
                selects.add(bean);
            }
        }
        return selects;
    }

    /**
     * Drops the checked rows, once the server has deleted them.
     */
    public void deleteSelects() {
        Iterator<SaveSXBean.DataBean.ListBean> it = mDataSource.iterator();
        while (it.hasNext()) {
            if (it.next().isSelect()) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws the rows after a bean changed, such as its push type. Paging is left as it is.
     */
    @Override
    public void notifyData() {
        notifyDataSetChanged();
    }

    private boolean isAllSelected() {
        for (SaveSXBean.DataBean.ListBean bean : mDataSource) {
            if (!bean.isSelect()) {
                return false;
            }
        }
        return !mDataSource.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_save_sx, parent, false);
        return new SXHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SXHolder sxHolder = (SXHolder) holder;
        final SaveSXBean.DataBean.ListBean bean = mDataSource.get(position);
        sxHolder.tvDistricts.setText(orAll(bean.getDistricts()));
        sxHolder.tvArea.setText(orAll(bean.getShop_area()));
        sxHolder.tvMoney.setText(orAll(bean.getMoney()));
        String condition = getCondition(bean.getShop_condition());
        sxHolder.tvCondition.setVisibility(TextUtils.isEmpty(condition) ? View.GONE : View.VISIBLE);
        sxHolder.tvCondition.setText(condition);
        sxHolder.tvDate.setText(bean.getUpdated_at());
        sxHolder.tvPush.setText(TextUtils.isEmpty(bean.getPush_title()) ? "推送设置" : bean.getPush_title());
        sxHolder.tvCount.setVisibility(bean.getInc_shopcount() > 0 ? View.VISIBLE : View.GONE);
        sxHolder.tvCount.setText("新增" + bean.getInc_shopcount() + "个商铺");
        sxHolder.cbSelect.setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);
        sxHolder.cbSelect.setChecked(bean.isSelect());
        // The box mirrors the bean; the row takes the tap.
        sxHolder.cbSelect.setClickable(false);
        sxHolder.tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, PUSH);
                }
            }
        });
        sxHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isEdit()) {
                    bean.setSelect(!bean.isSelect());
                    sxHolder.cbSelect.setChecked(bean.isSelect());
                    if (positionListener != null) {
                        positionListener.onPosition(null, isAllSelected() ? ALL_SELECTED : NOT_ALL_SELECTED);
                    }
                } else if (positionListener != null) {
                    positionListener.onPosition(bean, OPEN);
                }
            }
        });
    }

    private String orAll(String text) {
        return TextUtils.isEmpty(text) ? "不限" : text;
    }

    /**
     * Names of the remaining conditions separated by " | ", e.g. "餐饮 | 1层 | 可明火". Keys are
     * comma separated and looked up in the config lists; ranges keep their numbers.
     */
    private String getCondition(SaveSXBean.DataBean.ListBean.ShopConditionBean condition) {
        if (condition == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        if (configBean != null) {
            addNames(parts, condition.getProperty_type(), configBean.getPropertyTypeBeen());
            addNames(parts, condition.getFloor_num(), configBean.getFloorNumBeen());
            addNames(parts, condition.getEquipment(), configBean.getEquipmentBeen());
        }
        if (!TextUtils.isEmpty(condition.getStart_area()) && !TextUtils.isEmpty(condition.getEnd_area())) {
            parts.add(condition.getStart_area() + "-" + condition.getEnd_area() + "㎡");
        }
        if (!TextUtils.isEmpty(condition.getStart_cost()) && !TextUtils.isEmpty(condition.getEnd_cost())) {
            parts.add("转让费" + condition.getStart_cost() + "-" + condition.getEnd_cost() + "元");
        }
        return TextUtils.join(" | ", parts);
    }

    private void addNames(List<String> parts, String keys, List<? extends KeyValue> values) {
        if (TextUtils.isEmpty(keys) || values == null) {
            return;
        }
        List<String> keyList = Arrays.asList(keys.split(","));
        for (KeyValue value : values) {
            if (keyList.contains(value.getKey()) && !"0".equals(value.getKey())) {
                parts.add(value.getValue());
            }
        }
    }

    class SXHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.tv_districts)
        TextView tvDistricts;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_condition)
        TextView tvCondition;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_push)
        TextView tvPush;
        @BindView(R.id.tv_count)
        TextView tvCount;

        SXHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
