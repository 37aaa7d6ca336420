package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SysMsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.push.PushBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MsgSinglePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.PushMsgStation;

/**
 * System messages: title, text and date. A tap marks the message read and opens it like a push
 * message.
 */
public class SysMsgAdapter extends BaseRecycleAdapter<SysMsgBean.DataBean.UserMsgBean> {

    private final Set<Object> readSendIds = new HashSet<>();

    public SysMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_msg, parent, false);
        return new MsgHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MsgHolder msgHolder = (MsgHolder) holder;
        final SysMsgBean.DataBean.UserMsgBean bean = mDataSource.get(position);
        msgHolder.tvTitle.setText(bean.getTitle());
        msgHolder.tvContent.setText(bean.getContent());
        msgHolder.tvDate.setText(bean.getCreated_at());
        // state 1 means unread and shows the dot, unless the message was tapped since the load.
        msgHolder.vNew.setVisibility(bean.getState() == 1 && !readSendIds.contains(bean.getSend_id())
                ? View.VISIBLE : View.GONE);
        msgHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked read on the server and hidden at once; the id is remembered so a rebind
                // keeps the dot hidden.
                MsgSinglePresenter.setMsgRead(context, bean.getSend_id());
                readSendIds.add(bean.getSend_id());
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
