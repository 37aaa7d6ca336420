package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;

/**
 * District column of the single-area, multi-district pop-up. Districts of one area can be chosen
 * together; item 0 ("all of the area") excludes the others. Choosing a district in another area
 * drops the choices made in the previous one, so the selection always belongs to one area.
 */
public class PopSingleMulDistrictAdapter extends BaseAbsAdapter<DistrictBean> {
    /**
     * Flag passed with the area whose districts changed.
     */
    public static final int ITEM = 1;
    private PositionListener positionListener;
    /**
     * Area whose districts are shown.
     */
    private AreaBean areaBean;
    /**
     * Area the chosen districts belong to; null while nothing is chosen.
     */
    private AreaBean selectAreas;
    /**
     * "area district" label of the last district chosen, e.g. "朝阳 国贸".
     */
    private String lastName = "";

    public PopSingleMulDistrictAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    /**
     * Shows the districts of the given area. The choices already made stay as they are.
     */
    public void update(AreaBean areaBean) {
        this.areaBean = areaBean;
        List<DistrictBean> districts = areaBean.getDistrictBeen();
        update(districts == null ? new ArrayList<DistrictBean>() : districts, true);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_district_pop, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DistrictBean bean = mDataSource.get(position);
        viewHolder.tvType.setText(bean.getValue());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDistrictClick(position, bean);
            }
        });
        viewHolder.tvType.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.red : R.color.font_black));
        viewHolder.ivCircle.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private void onDistrictClick(int position, DistrictBean bean) {
        if (areaBean == null) {
            return;
        }
        // Only one area may hold choices: a tap in another area first clears the old ones.
        if (selectAreas != null && selectAreas != areaBean) {
            clearDistricts(selectAreas);
        }
        selectAreas = areaBean;
        if (position == 0) {
            boolean select = !bean.isSelect();
            for (DistrictBean b : mDataSource) {
                b.setSelect(false);
            }
            bean.setSelect(select);
        } else {
            mDataSource.get(0).setSelect(false);
            bean.setSelect(!bean.isSelect());
        }
        if (bean.isSelect()) {
            lastName = areaBean.getName() + " " + bean.getName();
        } else if (getSelectDistricts().isEmpty()) {
            lastName = "";
            selectAreas = null;
        }
        notifyDataSetChanged();
        if (positionListener != null) {
            positionListener.onPosition(areaBean, ITEM);
        }
    }

    private void clearDistricts(AreaBean area) {
        if (area.getDistrictBeen() == null) {
            return;
        }
        for (DistrictBean b : area.getDistrictBeen()) {
            b.setSelect(false);
        }
    }

    /**
     * Drops every choice and the last label.
     */
    public void clearSelect() {
        if (selectAreas != null) {
            clearDistricts(selectAreas);
        }
        for (DistrictBean b : mDataSource) {
            b.setSelect(false);
        }
        selectAreas = null;
        lastName = "";
        notifyDataSetChanged();
    }

    public AreaBean getSelectAreas() {
        return selectAreas;
    }

    public void setSelectAreas(AreaBean selectAreas) {
        this.selectAreas = selectAreas;
    }

    /**
     * Chosen districts of the selected area in list order; empty when nothing is chosen.
     */
    public List<DistrictBean> getSelectDistricts() {
        List<DistrictBean> list = new ArrayList<>();
        if (selectAreas == null || selectAreas.getDistrictBeen() == null) {
            return list;
        }
        for (DistrictBean b : selectAreas.getDistrictBeen()) {
            if (b.isSelect()) {
                list.add(b);
            }
        }
        return list;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName == null ? "" : lastName;
    }

    class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
