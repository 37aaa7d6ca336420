/*
 * Shows a sort and filter pop-up whose state lives in two preference maps, SXTJ_BASE and
 * SXTJ_MORE. The constructor loads both maps, marks the sort entry whose key matches the saved
 * sort, and selects the filter toggles that have saved values. Picking a sort entry saves it at
 * once, while the toggles are written back only when OK is tapped; in both cases the
 * PopClickListener is told. showAtLocation dims the host activity and dismiss restores it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SortAdaper;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.SortBean;
import com.oblarel.NewCloudApp.jiuwei70114.interfaces.AssignSXPopListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortPop extends PopupWindow {
    @BindView(R.id.tv_type_all)
    TextView tvTypeAll;
    @BindView(R.id.tv_type_hb)
    TextView tvTypeHb;
    @BindView(R.id.tv_type_read)
    TextView tvTypeRead;
    @BindView(R.id.tv_type_ty)
    TextView tvTypeTy;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    private View view;
    private Context context;
    private AssignSXPopListener areaListener;
    /**
     * Overwritten in the constructor by the saved map; this is also the map written back on every
     * change.
     */
    private Map<String, String> params_base = new HashMap<>();
    private Map<String, String> params_more = new HashMap<>();
    private PopClickListener popClickListener;
    private List<SortBean> sortBean;
    private SortAdaper sortAdaper;
    private PrefrenceUtil pf;

    @SuppressLint("WrongConstant")
    public SortPop(Context context, List<SortBean> sortBean, AssignSXPopListener listener) {
        this.context = context;
        this.areaListener = listener;
        this.sortBean = sortBean;

        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_sort, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);

        this.setAnimationStyle(R.style.popwin_anim_botton);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);


        this.setBackgroundDrawable(new BitmapDrawable());
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second setSoftInputMode call replaces the first, so only the resize mode stays in
        // effect.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        pf = PrefrenceUtil.getInstance(context);
        // Each saved filter is stored with its own name as the value, e.g. "hb" to "hb", so below
        // only whether a value is present matters.
        params_base = pf.getMap("SXTJ_BASE");
        params_more = pf.getMap("SXTJ_MORE");

        String sort = params_base.get("sort");
        String no_see = params_base.get("no_see");
        String town = params_base.get("hb");
        String industry = params_base.get("same_business");
        String business_type = params_more.get("business_type");

        // With no saved sort, key "0" is used, which marks the entry with that key if one exists.
        if (TextUtils.isEmpty(sort)) sort = "0";

        // The same-industry toggle and its divider show only when a business type is saved in the
        // second map.
        tvTypeTy.setVisibility(TextUtils.isEmpty(business_type) ? View.GONE : View.VISIBLE);
        vLine.setVisibility(TextUtils.isEmpty(business_type) ? View.GONE : View.VISIBLE);

        rvSort.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Selection flags are written onto the caller's SortBean objects, which overwrites any
        // flags left by an earlier pop-up.
        for (KeyValue keyValue : sortBean) {
            if (keyValue.getKey().equals(sort)) {
                keyValue.setSelect(true);
            } else {
                keyValue.setSelect(false);
            }
        }

        sortAdaper = new SortAdaper(context);
        rvSort.setAdapter(sortAdaper);
        sortAdaper.update(sortBean, true);
        // value is the tapped entry's key as a String. It is saved and reported at once, without
        // waiting for OK.
        sortAdaper.setListener(new PositionListener() {
            @Override
            public void onPosition(Object value, int position) {
                String key = (String) value;
                params_base.put("sort", key);
                pf.setMap("SXTJ_BASE", params_base);
                if (popClickListener != null) {
                    popClickListener.onClickType();
                }
            }
        });

        // All starts selected and is cleared as soon as any saved filter is found.
        tvTypeAll.setSelected(true);

        if (!TextUtils.isEmpty(industry)) {
            tvTypeTy.setSelected(true);
            tvTypeAll.setSelected(false);
        }

        if (!TextUtils.isEmpty(town)) {
            tvTypeHb.setSelected(true);
            tvTypeAll.setSelected(false);
        }

        if (!TextUtils.isEmpty(no_see)) {
            tvTypeRead.setSelected(true);
            tvTypeAll.setSelected(false);
        }

    }

    /**
     * Restores full window opacity after closing. Only showAtLocation dims, so other PopupWindow
     * show methods leave the activity undimmed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.7f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Only an Activity context has a window to change; with any other context this does
        // nothing.
        if (this.context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) this.context).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) this.context).getWindow().setAttributes(lp);
        }
    }

    @OnClick({R.id.tv_type_all, R.id.tv_type_hb, R.id.tv_type_read, R.id.tv_type_ty, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type_all:
                MobclickAgent.onEvent(context, "SHOP_FILETE_ALL_CLICK");
                // Tapping All while it is already selected does nothing; otherwise it clears the
                // three filters.
                if (!tvTypeAll.isSelected()) {
                    tvTypeAll.setSelected(true);
                    tvTypeHb.setSelected(false);
                    tvTypeRead.setSelected(false);
                    tvTypeTy.setSelected(false);
                }
                break;
            case R.id.tv_type_hb:
                MobclickAgent.onEvent(context, "SHOP_FILETE_HB_CLICK");
                // Each filter flips its state, then checkAll reselects All if all three filters
                // are now off.
                tvTypeHb.setSelected(!tvTypeHb.isSelected());
                checkAll();
                break;
            case R.id.tv_type_read:
                MobclickAgent.onEvent(context, "SHOP_FILETE_WD_CLICK");
                tvTypeRead.setSelected(!tvTypeRead.isSelected());
                checkAll();
                break;
            case R.id.tv_type_ty:
                MobclickAgent.onEvent(context, "SHOP_FILETE_TY_CLICK");
                tvTypeTy.setSelected(!tvTypeTy.isSelected());
                checkAll();
                break;

            case R.id.tv_ok: //确定
                MobclickAgent.onEvent(context, "SHOP_SCREEN_SURE_CLICK");
                // OK turns each toggle state into a map entry and removes the key for each cleared
                // toggle, so a cleared filter leaves nothing behind in the saved map.
                if (tvTypeHb.isSelected()) {
                    params_base.put("hb", "hb");
                } else {
                    params_base.remove("hb");
                }

                if (tvTypeRead.isSelected()) {//未看过
                    params_base.put("no_see", "no_see");
                } else {
                    params_base.remove("no_see");
                }

                if (tvTypeTy.isSelected()) {//同行业
                    params_base.put("same_business", "same_business");
                } else {
                    params_base.remove("same_business");
                }

                // Saves the adapter's current sort key, or removes sort when nothing is selected,
                // which the constructor later treats as "0".
                if (sortAdaper.getSelectBean() != null) {
                    params_base.put("sort", sortAdaper.getSelectBean().getKey());
                }else{
                    params_base.remove("sort");
                }

                pf.setMap("SXTJ_BASE", params_base);
                if (popClickListener != null) {
                    popClickListener.onClickType();
                }

                break;
        }
    }

    /**
     * Keeps All selected exactly when none of the three filters is selected.
     */
    private void checkAll() {
        if (!tvTypeRead.isSelected() && !tvTypeHb.isSelected() &&
                !tvTypeTy.isSelected()) {
            tvTypeAll.setSelected(true);
        } else {
            tvTypeAll.setSelected(false);
        }
    }


    /**
     * Without a listener, sort taps and OK still save to preferences but nothing is notified.
     */
    public void setPopClickListener(PopClickListener popClickListener) {
        this.popClickListener = popClickListener;
    }

    public interface PopClickListener {
        void onClickType();
    }
}
