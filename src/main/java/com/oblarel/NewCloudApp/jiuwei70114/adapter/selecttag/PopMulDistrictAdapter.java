/*
 * Shows the DistrictBean rows of one area as a multi-choice list in which row 0 stands alone, and
 * keeps a running list of area-and-district labels. update(AreaBean) must run first, since it sets
 * the areaBean that every tap uses to build labels. A tap changes flags in place, adds or removes
 * labels in selectNames, sends the rows back through the base update and, about 100 ms later,
 * calls the listener with the position and ITEM. getSelectMap records the current area's flagged
 * beans, and getLastName gives the newest label.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.os.Handler;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopMulDistrictAdapter extends BaseAbsAdapter<DistrictBean> {

    private PositionListener positionListener;
    public static final int ITEM = 1;
    /**
     * One entry for each area that getSelectMap has been called with, keyed by AreaBean; a later
     * call for the same area replaces that area's list.
     */
    private Map<AreaBean, List<DistrictBean>> selectMap = new HashMap<>();
    private AreaBean areaBean;
    /**
     * Each label is the area name, a space, then the district name; for example, area "A" and
     * district "B" give "A B".
     */
    private List<String> selectNames = new ArrayList<>();
    public PopMulDistrictAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_district_pop,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        final DistrictBean bean = mDataSource.get(position);

        viewHolder.tvType.setText(bean.getValue());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DistrictBean> districtBeen = new ArrayList<>();
                districtBeen.addAll(mDataSource);
                // Tapping row 0 while it is flagged only unflags it. Otherwise every flagged row
                // loses its label and flag, and then row 0 alone is flagged. Tapping any other row
                // unflags row 0, drops row 0's label and toggles the tapped row.
                if (position == 0){
                    if (districtBeen.get(0).isSelect()){
                        districtBeen.get(0).setSelect(false);
                    }else{
                        for (DistrictBean b : districtBeen){
                            if (b.isSelect()){
                                selectNames.remove(areaBean.getName() + " " + b.getName());
                            }
                            b.setSelect(false);
                        }
                        districtBeen.get(0).setSelect(true);
                    }
                }else{
                    if (districtBeen.get(0).isSelect()){
                        selectNames.remove(areaBean.getName() + " " + districtBeen.get(0).getName());
                    }
                    districtBeen.get(0).setSelect(false);
                    bean.setSelect(!bean.isSelect());
                }

                // Sets the tapped row's label from its final flag. For row 0, this adds a label
                // after the loop above removed any older copy, or removes it when row 0 was just
                // unflagged.
                if (bean.isSelect()){
                    selectNames.add(areaBean.getName() + " " + bean.getName());
                }else {
                    selectNames.remove(areaBean.getName() + " " + bean.getName());
                }
                update(districtBeen,true);
                // The listener is not called inside the tap: it runs from a runnable posted 100 ms
                // later on the tapping thread's looper, after update has been issued.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        positionListener.onPosition(position,ITEM);
                    }
                }, 100);

            }
        });
        viewHolder.tvType.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.red : R.color.font_black));
        viewHolder.ivCircle.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /**
     * An area with no districts empties the list, so no rows of the area shown before stay.
     */
    public void update(AreaBean areaBean){
        this.areaBean = areaBean;
        List<DistrictBean> districtBeen = areaBean.getDistrictBeen();

        if (districtBeen == null || districtBeen.isEmpty()){
            clear();
            return;
        }
        update(districtBeen,true);
    }

    /**
     * Returns the shared map itself, not a copy, after putting the current area with a fresh list
     * of its flagged beans.
     */
    public Map<AreaBean, List<DistrictBean>> getSelectMap(){
        List<DistrictBean> list = new ArrayList<>();

        for (DistrictBean bean : mDataSource) {
            if (bean.isSelect())
                list.add(bean);
        }
        selectMap.put(areaBean,list);
        return selectMap;
    }

    /**
     * Newest label still in the list, or an empty string when the list is empty.
     */
    public String getLastName(){
        if (selectNames.size() != 0){
            return selectNames.get(selectNames.size()-1);
        }else{
            return "";
        }

    }
    public void clearLastName(){
        selectNames.clear();
    }

    class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
