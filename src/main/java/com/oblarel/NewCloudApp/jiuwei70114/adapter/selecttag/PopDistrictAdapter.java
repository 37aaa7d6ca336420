/*
 * Shows DistrictBean rows where row 0 can only stand alone and the other rows can be chosen
 * together, up to MAXSELECT. Taps change the beans' select flags in place, and the list then goes
 * back through the base class update. getSelectDatas and isMaxSelect read the same flags, and the
 * update overloads reset them when new data comes in.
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
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;

public class PopDistrictAdapter extends BaseAbsAdapter<DistrictBean> {

    public PositionListener positionListener;
    private String name = "";
    private static final int MAXSELECT = 3;

    public PopDistrictAdapter(Context context) {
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
            convertView = mInflater.inflate(R.layout.item_assign_pop_white,null);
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
                // A shallow copy: it holds the adapter's own beans, so flags set on it change the
                // shown rows. It later goes to the base two-argument update, which skips the row-0
                // handling of the overloads below.
                List<DistrictBean> bussTwoBeens = new ArrayList<>();
                bussTwoBeens.addAll(mDataSource);
                // Example with rows 1 and 2 flagged: tapping row 0 leaves only row 0 flagged, and
                // tapping row 1 unflags it. Tapping row 3 flags it, since the count of 2 is below
                // 3, and unflags row 0. With rows 1, 2 and 3 flagged, tapping row 4 only shows the
                // toast.
                if (position == 0){
                    //全部商圈只能单选
                    clearSelect();
                    bean.setSelect(true);
                }else if (bean.isSelect()){
                    //自身选中状态则取消选中
                    bean.setSelect(false);
                }else if (!isMaxSelect()){
                    //自身未选中 选中数没到达最大值则选中自身取消全部商圈的选择
                    bean.setSelect(true);
                    bussTwoBeens.get(0).setSelect(false);
                }else{
                    ToastUtil.show(mContext,"最多可选三个商圈");
                }
                update(bussTwoBeens,true);
            }
        });
        viewHolder.tvType.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.red : R.color.font_black));
        viewHolder.mImg.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * With isDropDown, the beans held now are unflagged before the new list takes their place. Row
     * 0 of the incoming list is then set to isAllNoLimit, and its other rows keep their own flags.
     */
    public void update(List<DistrictBean> list, Boolean isClear, boolean isDropDown, boolean isAllNoLimit){
        if (isDropDown){
            clearSelect();
        }
        if (list != null && !list.isEmpty()){
            list.get(0).setSelect(isAllNoLimit);
        }
        super.update(list,isClear);
    }
    /**
     * Row 0 arrives selected.
     */
    public void update(List<DistrictBean> list, Boolean isClear, boolean isDropDown){
        update(list,isClear,isDropDown,true);
    }
    public void clearSelect(){
        for (DistrictBean bean : mDataSource){
            bean.setSelect(false);
        }
    }

    /**
     * Builds a new list of the flagged beans in display order, including row 0 when it is flagged.
     * The list is empty when nothing is flagged.
     */
    public List<DistrictBean> getSelectDatas(){
        List<DistrictBean> selectNames = new ArrayList<>();
        for (DistrictBean bean : mDataSource){
            if (bean.isSelect()){
                selectNames.add(bean);
            }
        }
        return selectNames;
    }

    /**
     * Counts every flagged bean, row 0 included, and returns true from three upward.
     */
    public boolean isMaxSelect(){
        int size = 0;
        for (DistrictBean bean : mDataSource){
            if (bean.isSelect()){
                size++;
            }
        }
        return size >= MAXSELECT;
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
