/*
 * Shows BussTwoBean rows as a single-choice list: each row shows the bean's value, and turns red
 * with a visible image while the bean's select flag is set. The selection lives only in the beans'
 * own flags. getView reads them, the click handler moves them, and getSelect, clearSelect and the
 * update overloads read or reset them. After every change the data goes back through the base
 * class update.
 */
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussTwoBean;

import java.util.ArrayList;
import java.util.List;

public class PopCompant2Adapter extends BaseAbsAdapter<BussTwoBean> {

    private PositionListener positionListener;
    private List<BussTwoBean> selectBeans = new ArrayList<>();

    public PopCompant2Adapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its holder stored as the tag only when no view is passed in; a
        // reused view gives back its stored holder.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_assign_pop_white,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        final BussTwoBean bean = mDataSource.get(position);

        viewHolder.tvType.setText(bean.getValue());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single selection: deselect the previous item, then select this one
                BussTwoBean select = getSelect();
                if (select != null)
                    select.setSelect(false);
                bean.setSelect(true);
                // The copy holds the same bean objects, so the flags just set carry over. The
                // two-argument update is the base class one, not the overloads below, so row 0 is
                // not forced here.
                List<BussTwoBean> bussTwoBeen = new ArrayList<>();
                bussTwoBeen.addAll(mDataSource);
                update(bussTwoBeen,true);

            }
        });
        // Colour and image are set on every bind, so a reused row never keeps the look of its
        // previous bean.
        viewHolder.tvType.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.red : R.color.font_black));
        viewHolder.mImg.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        return convertView;
    }
    /**
     * With isDropDown, the beans held now lose their flags before the new list arrives. Row 0 of
     * the new list then takes isAllNoLimit, and its other rows keep whatever flags they carry.
     */
    public void update(List<BussTwoBean> list, boolean isClear,boolean isDropDown ,boolean isAllNoLimit){
        if (isDropDown){
            clearSelect();
        }
        if (list != null && !list.isEmpty()){
            list.get(0).setSelect(isAllNoLimit);
        }
        super.update(list, isClear);
    }
    /**
     * Defaults isAllNoLimit to true, so row 0 arrives selected.
     */
    public void update(List<BussTwoBean> list, boolean isClear,boolean isDropDown){
        update(list,isClear,isDropDown,true);
    }

    public void clearSelect(){
        for (BussTwoBean bean : mDataSource){
            bean.setSelect(false);
        }
    }
    /**
     * Returns the first flagged bean in list order, or null when none is flagged or the list is
     * empty.
     */
    public BussTwoBean getSelect(){
        for (BussTwoBean bean : mDataSource){
            if (bean.isSelect()){
                return  bean;
            }
        }
        return null;
    }

    class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_circle)
        ImageView mImg;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
