/*
 * Shows the FAQ entries of FeedBackNewBean one per row, keeping open answers as row indexes in
 * openRows rather than in the beans. getView rebuilds each row's answer visibility and arrow from
 * that set. A tap toggles the row's index and redraws the list, and an update that replaces the
 * list closes every answer.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackNewBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Questions and answers of the help and feedback screen. Each row shows a question; a tap opens
 * or closes its answer below it.
 */
public class FeedBackNewAdapter extends BaseAbsAdapter<FeedBackNewBean.DataBean.ListFaqBean> {
    /**
     * Rows whose answer is open. A new list closes them all.
     */
    private final Set<Integer> openRows = new HashSet<>();

    public FeedBackNewAdapter(Context context) {
        super(context);
    }

    /**
     * With isClear false the open indexes stay as they are; only a clearing update resets them.
     */
    @Override
    public void update(List<FeedBackNewBean.DataBean.ListFaqBean> list, boolean isClear) {
        if (isClear) {
            // Without this, old indexes would open answers of whichever entries now sit at those
            // positions.
            openRows.clear();
        }
        super.update(list, isClear);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Uses the same item_feed_back layout as FeedBackAdapter, so both bind the same three
            // view ids.
            convertView = mInflater.inflate(R.layout.item_feed_back, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FeedBackNewBean.DataBean.ListFaqBean bean = mDataSource.get(position);
        holder.tvQuestion.setText(bean.getQuestion());
        holder.tvAnswer.setText(bean.getAnswer());
        // The visibility and the arrow are set on every bind, because a recycled row may carry the
        // open state of another position.
        boolean open = openRows.contains(position);
        holder.tvAnswer.setVisibility(open ? View.VISIBLE : View.GONE);
        holder.ivArrow.setSelected(open);
        // A tap on the question opens or closes its answer.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returning false means the row was closed, so it is added; two taps on row
                // 0 open it and then close it again.
                if (!openRows.remove(position)) {
                    openRows.add(position);
                }
                // Redraws every row, since getView alone turns openRows into visibility.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
