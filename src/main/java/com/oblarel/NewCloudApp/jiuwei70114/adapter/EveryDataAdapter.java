/*
 * Shows one row per ShopDetailBean.EveryDataBean, with an icon chosen by the item's index, its
 * title and its item count. Taps are passed on to the listener inherited from BaseAbsAdapter.
 * getView reuses the EDViewHolder stored in a recycled view's tag, and inflates item_every_data
 * only when no view is offered.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;

public class EveryDataAdapter extends BaseAbsAdapter<ShopDetailBean.EveryDataBean> {
    public EveryDataAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView,  ViewGroup viewGroup) {
        EDViewHolder edViewHolder;
        if(convertView==null){
            // Inflating against the parent with attachToRoot false keeps the row's layout params,
            // while leaving it to the list to add the view.
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_every_data,viewGroup,false);
            edViewHolder=new EDViewHolder(convertView);
            convertView.setTag(edViewHolder);
        }else
            edViewHolder= (EDViewHolder) convertView.getTag();
        final ShopDetailBean.EveryDataBean detailBean=mDataSource.get(position);

        // The count is shown with a 项 suffix, so a count of 4 becomes "4项".
        edViewHolder.tvNum.setText(detailBean.getCount()+"项");
        edViewHolder.tvTitle.setText(detailBean.getTitle());
        int icon=0;
        // Indexes 1 to 5 each pick their own icon. Any other index, including 0 or a negative
        // value, falls back to ic_detail_jy.
        switch (detailBean.getIndex()){
            case 1:
                icon=R.mipmap.ic_detail_wy;
                break;
            case 2:
                icon=R.mipmap.ic_detail_wz;
                break;
            case 3:
                icon=R.mipmap.ic_detail_lp;
                break;
            case 4:
                icon=R.mipmap.ic_detail_zy;
                break;
            case 5:
                icon=R.mipmap.ic_detail_zr;
                break;
            default:
                icon=R.mipmap.ic_detail_jy;
                break;
        }
        edViewHolder.ivIcon.setImageResource(icon);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bean is passed. The receiver learns only the index, the same value that chose
                // the icon.
                if(listener!=null)
                    listener.onPosition(null,detailBean.getIndex());
            }
        });
        return convertView;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }
    /**
     * Holds the three child views of one row. ButterKnife.bind fills them through
     * EveryDataAdapter$EDViewHolder_ViewBinding.
     */
    public class EDViewHolder{
        @BindView(R.id.iv_icon)ImageView ivIcon;
        @BindView(R.id.tv_title)TextView tvTitle;
        @BindView(R.id.tv_num)TextView tvNum;

        EDViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
