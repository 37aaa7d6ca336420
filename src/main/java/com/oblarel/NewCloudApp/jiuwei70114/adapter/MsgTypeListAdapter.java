/*
 * Shows message categories in a RecyclerView, with each row wrapped in a slide-to-delete frame.
 * update() replaces or appends entries, and onCreateViewHolder wraps the inflated row with
 * SlideDelViewHelper. MsgHolder pulls the delete button and the sliding view out of that frame.
 * onBindViewHolder fills the texts, unread dot and type icon, and sends taps on the row and on the
 * delete button to the OnItemClickListener set by setOnItemClick().
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTypeListBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelFrameLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelViewHelper;

import java.util.ArrayList;
import java.util.List;

public class MsgTypeListAdapter extends RecyclerView.Adapter<MsgTypeListAdapter.MsgHolder> {
    /**
     * Public and read by getItemCount and onBindViewHolder, so changes made to it from outside
     * only show once the adapter is notified.
     */
    public List<MsgTypeListBean> mDataSource = new ArrayList<>();
    private Context context;
    OnItemClickListener mItemClickListener;

    public MsgTypeListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.mItemClickListener = onItemClick;
    }

    public void update(List<MsgTypeListBean> mDataSource, boolean isClear) {
        // With isClear false the entries are appended, as for a further page; a null or empty list
        // adds nothing but still triggers a full refresh, so update(null, true) empties the list.
        if (isClear)
            this.mDataSource.clear();
        if (mDataSource != null && !mDataSource.isEmpty()) {
            this.mDataSource.addAll(mDataSource);
        }
        notifyDataSetChanged();
    }

    @Override
    public MsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg, null);
        // The frame returned by SlideDelViewHelper becomes the holder's itemView, which MsgHolder
        // casts to SlideDelFrameLayout.
        SlideDelFrameLayout frameLayout = SlideDelViewHelper.getInstance().bindView(context, view, new SlideDelViewHelper.Builder());
        return new MsgHolder(frameLayout);
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        final MsgTypeListBean msgBean = mDataSource.get(position);
        // A null entry skips all binding, so the recycled row keeps whatever an earlier entry put
        // in it.
        if (msgBean != null) {
            holder.tvMsg.setText(Html.fromHtml(msgBean.getContent()));
            holder.tvDate.setText(msgBean.getTime());
            holder.tvTitle.setText(msgBean.type_name);
            // The listener receives the position and entry captured when this row was bound.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position, msgBean);
                    }
                }
            });
            // An is_see value of "0" shows a dot on the badge; any other value, including null,
            // hides it.
            holder.mBadge.setNum("0".equals(msgBean.is_see) ? BadgeView.NUM_DOT : BadgeView.NUM_NOT_VISIBLE);
            holder.delBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemDel(position, msgBean);
                    }
                }
            });
            // The icon is reset first to the layout's default, so an empty type_id returns here
            // with that icon shown.
            holder.mIc.setImageResource(R.mipmap.icon_msgsys);
            if (msgBean.type_id.isEmpty()) return;
            // A non-numeric type_id stays -1 and matches no case, so the icon is also left at
            // the default. Only ids 1 to 5 set an icon.
            int typeId = -1;
            try {
                typeId = Integer.valueOf(msgBean.type_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (typeId) {
                case 1:
                    holder.mIc.setImageResource(R.mipmap.icon_msgsys);
                    break;
                case 2:
                    holder.mIc.setImageResource(R.mipmap.icon_recommend);
                    break;
                case 3:
                    holder.mIc.setImageResource(R.mipmap.icon_my);
                    break;
                case 4:
                    holder.mIc.setImageResource(R.mipmap.icon_act);
                    break;
                case 5:
                    holder.mIc.setImageResource(R.mipmap.icon_report);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public class MsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_msg_title)
        TextView tvTitle;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_avatar)
        ImageView mIc;
        @BindView(R.id.bgv_item_msg)
        BadgeView mBadge;

        View delBt;
        View root;

        public MsgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires itemView to be a SlideDelFrameLayout, which onCreateViewHolder
            // provides; delBt and root come from that frame rather than from layout ids.
            SlideDelFrameLayout frameLayout = (SlideDelFrameLayout) itemView;
            delBt = frameLayout.getDelBt();
            root = frameLayout.getSlideView();
        }
    }


    /**
     * Callbacks for a tap on a row and for a tap on its delete button, each given the row position
     * and its entry.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, MsgTypeListBean msgBean);

        void onItemDel(int position, MsgTypeListBean msgBean);
    }
}
