/*
 * Shows a list of adviser messages in three row layouts, chosen by each message's type value.
 * update and remove keep timeMap, the index of the first row for each created_at value, and bind
 * uses it so only that row shows the time header. Tapping a row marks its message read and hides
 * the new-message marker. The tap then either dispatches a push payload or opens one of two
 * activities, passing the row position.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.listener.AdapterListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyAdviserBean;
import com.oblarel.NewCloudApp.jiuwei70114.push.PushBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.BuyBackActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.BuyCalendarActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MsgSinglePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.PushMsgStation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BuyAdviserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterListener {
    private List<BuyAdviserBean.DataBean.UserMsgBean> data;
    private Context context;
    /**
     * Maps a created_at string to the lowest index with that value, e.g. created_at A, A, B gives
     * {A=0, B=2}.
     */
    private Map<String, Integer> timeMap;
    /** Send ids of rows tapped in this adapter, so their marker stays hidden on rebind. */
    private Set<Object> readSendIds;

    public BuyAdviserAdapter(Context context) {
        this.data = new ArrayList<>();
        this.timeMap = new HashMap<>();
        this.readSendIds = new HashSet<>();
        this.context = context;
    }

    /**
     * Returns the live list, so changes made by the caller show up here once a notify call runs.
     */
    public List<BuyAdviserBean.DataBean.UserMsgBean> getData() {
        return data;
    }

    /**
     * Swaps in the list as given, without sending a change notification and without rebuilding
     * timeMap.
     */
    public void setData(List<BuyAdviserBean.DataBean.UserMsgBean> data) {
        this.data = data;
    }

    /**
     * With isRefresh the old rows and time index are dropped first; otherwise the new rows are
     * appended. The scan runs over the whole list, but existing keys keep their index, so only
     * unseen times are added. Appending A, C to rows A, B leaves A at 0 and adds C at 3. A null or
     * empty list adds nothing but still notifies.
     */
    public void update(List<BuyAdviserBean.DataBean.UserMsgBean> updateData, boolean isRefresh) {
        if (isRefresh) {
            data.clear();
            timeMap.clear();
        }
        if (updateData != null && !updateData.isEmpty()) {
            data.addAll(updateData);
            for (int i = 0; i < data.size(); i++) {
                if (!timeMap.containsKey(data.get(i).getCreated_at()))//不包含就把第一个时间放进去
                    timeMap.put(data.get(i).getCreated_at(), i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 1, 2 or 3 leaves the holder null.
        RecyclerView.ViewHolder mViewHolder = null;
        View view;
        switch (viewType){
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_buy_adviser_collect,parent,false);
                mViewHolder = new CollectViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_buy_adviser_calendar,parent,false);
                mViewHolder = new CalendarViewHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_buy_adviser_buyback,parent,false);
                mViewHolder = new BuybackViewHolder(view);
                break;
        }
        return mViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The message's own type value is the view type, so it must be 1, 2 or 3 to match
        // onCreateViewHolder.
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BuyAdviserBean.DataBean.UserMsgBean userMsgBean = data.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps its previous
        // content.
        if (userMsgBean == null)
            return;
        if (holder instanceof CollectViewHolder) {
            final CollectViewHolder mCollectViewHolder = (CollectViewHolder) holder;
            // The time header is hidden only when an earlier row owns this created_at. For times
            // A, A the row at 0 shows A and the row at 1 hides it.
            if (timeMap.containsKey(userMsgBean.getCreated_at()) && timeMap.get(userMsgBean.getCreated_at()) != position) {

                mCollectViewHolder.tvTime.setVisibility(View.GONE);
            } else {
                mCollectViewHolder.tvTime.setVisibility(View.VISIBLE);
                mCollectViewHolder.tvTime.setText(userMsgBean.getCreated_at());
            }
            mCollectViewHolder.tvContent.setText(userMsgBean.getContent());
            mCollectViewHolder.tvName.setText(userMsgBean.getTitle());
            // The marker shows only for state 1 messages not tapped since this adapter was
            // created; readSendIds keeps it hidden after rebinds, before any server refresh.
            mCollectViewHolder.mIsNew.setVisibility(userMsgBean.getState() == 1 && !readSendIds.contains(userMsgBean.getSend_id()) ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the message read, remembers its send id locally, hides the marker at
                    // once, then passes open_type and open_url to PushMsgStation with the push
                    // flag set.
                    MsgSinglePresenter.setMsgRead(context, userMsgBean.getSend_id());
                    readSendIds.add(userMsgBean.getSend_id());

                    mCollectViewHolder.mIsNew.setVisibility(View.GONE);
                    PushBean mPushBean = new PushBean(userMsgBean.getOpen_type(),userMsgBean.getOpen_url(),"");
                    Intent intent = new Intent();
                    intent.putExtra(BundleContants.ISPUSH,true);
                    intent.putExtra(BundleContants.BUSHBAN,mPushBean);
                    PushMsgStation.getInstance().dispatchSth(context,intent);
                }
            });
        }
        if (holder instanceof CalendarViewHolder) {
            final CalendarViewHolder mCalendarViewHolder = (CalendarViewHolder) holder;
            if (timeMap.containsKey(userMsgBean.getCreated_at()) && timeMap.get(userMsgBean.getCreated_at()) != position) {
                mCalendarViewHolder.tvTime.setVisibility(View.GONE);
            } else {
                mCalendarViewHolder.tvTime.setVisibility(View.VISIBLE);
                mCalendarViewHolder.tvTime.setText(userMsgBean.getCreated_at());
            }
            mCalendarViewHolder.tvName.setText(userMsgBean.getTitle());
            mCalendarViewHolder.tvFollowTime.setText(userMsgBean.getFollow_time());//跟进时间
            mCalendarViewHolder.tvTimeThen.setText(userMsgBean.getFollowing_time());//跟进时间
            // getShop() is dereferenced without a check, so calendar and buyback rows need a shop
            // object.
            mCalendarViewHolder.tvDistrict.setText(userMsgBean.getShop().getAreaAndDistrict());
            mCalendarViewHolder.tvAdress.setText(userMsgBean.getShop().getAddress());
            mCalendarViewHolder.mIsNew.setVisibility(userMsgBean.getState() == 1 && !readSendIds.contains(userMsgBean.getSend_id()) ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MsgSinglePresenter.setMsgRead(context, userMsgBean.getSend_id());
                    readSendIds.add(userMsgBean.getSend_id());

                    mCalendarViewHolder.mIsNew.setVisibility(View.GONE);
                    Intent intent0 = new Intent(context, BuyCalendarActivity.class);
                    Bundle buyCalendarData = new Bundle();
                    buyCalendarData.putString("pipei_id", userMsgBean.getPipei_id());
                    buyCalendarData.putString("title", userMsgBean.getTitle());
                    // position was captured when the row was bound; remove triggers a rebind of
                    // later rows so this index stays current.
                    buyCalendarData.putSerializable("LIST_INDEX", position);
                    intent0.putExtras(buyCalendarData);

                    context.startActivity(intent0);

                }
            });
        }
        if (holder instanceof BuybackViewHolder) {
            final BuybackViewHolder mBuybackViewHolder = (BuybackViewHolder) holder;
            if (timeMap.containsKey(userMsgBean.getCreated_at()) && timeMap.get(userMsgBean.getCreated_at()) != position) {
                mBuybackViewHolder.tvTime.setVisibility(View.GONE);
            } else {
                mBuybackViewHolder.tvTime.setVisibility(View.VISIBLE);
                mBuybackViewHolder.tvTime.setText(userMsgBean.getCreated_at());
            }
            mBuybackViewHolder.mIsNew.setVisibility(userMsgBean.getState() == 1 && !readSendIds.contains(userMsgBean.getSend_id()) ? View.VISIBLE : View.GONE);
            mBuybackViewHolder.tvName.setText(userMsgBean.getTitle());
            mBuybackViewHolder.tvFollowTime.setText(userMsgBean.getFollow_time());//跟进时间
            mBuybackViewHolder.tvTimeThen.setText(userMsgBean.getFollowing_time());//跟进时间
            mBuybackViewHolder.tvDistrict.setText(userMsgBean.getShop().getAreaAndDistrict());
            mBuybackViewHolder.tvAdress.setText(userMsgBean.getShop().getAddress());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MsgSinglePresenter.setMsgRead(context, userMsgBean.getSend_id());
                    readSendIds.add(userMsgBean.getSend_id());

                    mBuybackViewHolder.mIsNew.setVisibility(View.GONE);
                    Intent intent1 = new Intent(context, BuyBackActivity.class);
                    Bundle buyBackData = new Bundle();
                    // The whole message goes to BuyBackActivity, so UserMsgBean must be
                    // Serializable for the Bundle to carry it.
                    buyBackData.putSerializable("BUYBACK_DATA", userMsgBean);
                    buyBackData.putSerializable("LIST_INDEX", position);
                    intent1.putExtras(buyBackData);
                    context.startActivity(intent1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void remove(int position) {
        data.remove(position);
        timeMap.clear();
        for (int i = 0; i < data.size(); i++) {
            if (!timeMap.containsKey(data.get(i).getCreated_at()))//不包含就把第一个时间放进去
                timeMap.put(data.get(i).getCreated_at(), i);

        }
        notifyItemRemoved(position);
        // Rebinding the rows from position on refreshes their time headers and the positions
        // captured by their click listeners.
        notifyItemRangeChanged(position,getItemCount());
    }

    /**
     * Fields stay package-visible so its view binding can assign them. ButterKnife.bind fills them
     * from the row view.
     */
    class CollectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_msg_isnew)
        ImageView mIsNew;

        public CollectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for view type 2; its fields are filled by ButterKnife.bind.
     */
    class CalendarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_follow_time)
        TextView tvFollowTime;
        @BindView(R.id.tv_time_then)
        TextView tvTimeThen;
        @BindView(R.id.tv_district)
        TextView tvDistrict;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.img_msg_isnew)
        ImageView mIsNew;

        public CalendarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for view type 3, with the same fields as the calendar row but opening BuyBackActivity on
     * tap.
     */
    class BuybackViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_follow_time)
        TextView tvFollowTime;
        @BindView(R.id.tv_time_then)
        TextView tvTimeThen;
        @BindView(R.id.tv_district)
        TextView tvDistrict;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.img_msg_isnew)
        ImageView mIsNew;

        public BuybackViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
