package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.push.PushBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MsgSinglePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.PushMsgStation;

/**
 * Messages of the recommendation system (isTuijian true) or the promotion reports (false): icon,
 * title, text and date. A tap marks the message read and opens it like a push message.
 */
public class RecListMsgAdapter extends BaseRecycleAdapter<MsgBean> {
    /**
     * true for recommendation messages, false for promotion reports; picks the row icon.
     */
    private final boolean isTuijian;
    private final Set<Object> readIds = new HashSet<>();


    public RecListMsgAdapter(Context context, Boolean isTuijian) {
        super(context);
        this.isTuijian = isTuijian != null && isTuijian;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rec_msg, parent, false);
        return new MsgHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MsgHolder msgHolder = (MsgHolder) holder;
        final MsgBean bean = mDataSource.get(position);
        msgHolder.tvTitle.setText(bean.getTitle());
        msgHolder.tvContent.setText(bean.getContent());
        msgHolder.tvDate.setText(bean.getCreated_at());
        msgHolder.ivIcon.setImageResource(isTuijian ? R.mipmap.icon_recommend : R.mipmap.icon_report);
        // state 1 means unread and shows the dot.
        msgHolder.vNew.setVisibility(bean.getState() == 1 && !readIds.contains(bean.getSend_id()) ? View.VISIBLE : View.GONE);
        msgHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked read on the server and hidden at once; the bean keeps its state until
                // the next reload.
                MsgSinglePresenter.setMsgRead(context, bean.getSend_id());
                readIds.add(bean.getSend_id());
                msgHolder.vNew.setVisibility(View.GONE);
                // Without an address the message has nothing to open.
                if (TextUtils.isEmpty(bean.getOpen_type()) || TextUtils.isEmpty(bean.getOpen_url())) {
                    return;
                }
                // Opened through the push dispatcher, the same way as the tapped push message.
                PushBean pushBean = new PushBean(bean.getOpen_type(), bean.getOpen_url(), bean.getTitle());
                Intent intent = new Intent();
                intent.putExtra(BundleContants.ISPUSH, true);
                intent.putExtra(BundleContants.BUSHBAN, pushBean);
                PushMsgStation.getInstance().dispatchSth(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class MsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.v_new)
        View vNew;

        MsgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
