/*
 * Shows a full-screen, focusable popup that lists the parts of a detail bean's value under the
 * bean's title, one row for each slash-separated part. An optional note, ps, appears in a separate
 * section that is hidden when ps is empty. The constructor stores its arguments, then init
 * inflates, binds and fills the views. The quit icon dismisses the popup.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BaseDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailItemPop extends PopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_items)
    ListView lvItems;
    @BindView(R.id.iv_quit)
    ImageView ivQuit;
    @BindView(R.id.tv_ps)
    TextView tvPs;
    @BindView(R.id.ll_ps)
    LinearLayout llPs;
    @BindView(R.id.tv_ps_des)
    TextView tvPsDes;
    private Context context;
    private BaseDetailBean bean;
    private ItemAdapter adapter;
    private View view;
    /**
     * Starts empty and is filled once in init; the adapter receives it through update.
     */
    private List<String> datas = new ArrayList<>();
    private String ps;


    public DetailItemPop(Context context, BaseDetailBean bean, String ps) {
        this.context = context;
        this.bean = bean;
        this.ps = ps;
        // init reads context, bean and ps, so they are assigned first.
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_detail_item, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(LayoutParams.MATCH_PARENT);    //设置弹出窗体的宽度
        setHeight(LayoutParams.MATCH_PARENT);     //设置弹出窗体的高度
        setFocusable(true);
        tvTitle.setText(bean.getTitle());
        // Splitting "A/B/C" gives three rows, and a value with no slash gives one row. Empty parts
        // between two slashes stay as empty rows, but split drops trailing empty parts.
        datas.addAll(Arrays.asList(bean.getValue().split("/")));
        adapter = new ItemAdapter(context);
        lvItems.setAdapter(adapter);
        adapter.update(datas);
        // TextUtils.isEmpty treats null and "" alike, so either hides the note section; the text
        // is set in both cases.
        llPs.setVisibility(TextUtils.isEmpty(ps) ? View.GONE : View.VISIBLE);
        tvPs.setText(ps);
    }


    @OnClick(R.id.iv_quit)
    public void onViewClicked() {
        dismiss();
    }

    class ItemAdapter extends BaseAbsAdapter<String> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row instead of reusing convertView.
            view = mInflater.inflate(R.layout.item_detail_simple, null);
            TextView tvItem = (TextView) view.findViewById(R.id.tv_item);
            tvItem.setText(mDataSource.get(position));
            return view;
        }
    }
}
