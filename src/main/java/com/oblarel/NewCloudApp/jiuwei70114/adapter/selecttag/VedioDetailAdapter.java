/*
 * Builds the scrolling page under a video from three parts: the video bean passed at construction,
 * a comment list filled through the two update methods, and a recommendation list plus like state
 * given by setRecVedios. Row type is decided purely by position, so the three fixed rows exist
 * even before any data arrives, and every change rebuilds the list through notifyDataSetChanged.
 * Clicks on the like button and on recommended items go to one PositionListener, told apart by the
 * flags LIKE and RECOMMEND. Comment rows map to comments by subtracting HEAD_COUNT from the row
 * position.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CommentBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The list below a playing video. Row 0 describes the video and holds the like button, row 1 the
 * recommended videos, row 2 the comment heading, and the comments follow from row 3. The like
 * button reports the video with LIKE (0); a recommended video reports its MediaStoryBean with
 * RECOMMEND (1).
 */
public class VedioDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * LIKE and RECOMMEND are listener flags, separate from the TYPE_ view types below even where
     * the numbers match (RECOMMEND and TYPE_HEAD are both 1).
     */
    private static final int LIKE = 0;
    private static final int RECOMMEND = 1;
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_REC = 2;
    private static final int TYPE_COMMENT_TITLE = 3;
    private static final int TYPE_COMMENT = 4;
    /**
     * Rows in front of the first comment.
     */
    private static final int HEAD_COUNT = 3;

    private final Context context;
    /**
     * May be null: the head row then shows empty text and setRecVedios filters nothing out.
     */
    private final MediaStoryBean bean;
    private PositionListener positionListener;
    /**
     * Comment i is shown at row i + HEAD_COUNT.
     */
    private final List<CommentBean> comments = new ArrayList<>();
    private final List<MediaStoryBean> recVedios = new ArrayList<>();
    /**
     * Whether the user has already liked this video.
     */
    private boolean isDing;

    public VedioDetailAdapter(Context context, MediaStoryBean bean) {
        this.context = context;
        this.bean = bean;
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * isRefresh true replaces the comments, false appends a page.
     */
    public void update(List<CommentBean> list, boolean isRefresh) {
        // A refresh with a null or empty list leaves no comments, so the heading row then shows
        // its empty hint.
        if (isRefresh) comments.clear();
        if (list != null && !list.isEmpty()) comments.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Puts one comment, such as the one just posted, at the given index of the comments.
     */
    public void update(CommentBean comment, int index) {
        // A null comment is dropped without notifying.
        if (comment == null) {
            return;
        }
        // The index is clamped into 0..size: with 5 comments, index -1 inserts at 0 and index 9
        // appends at 5, so a stale index never throws.
        comments.add(Math.max(0, Math.min(index, comments.size())), comment);
        notifyDataSetChanged();
    }

    public void setRecVedios(List<MediaStoryBean> list, boolean isDing) {
        // The like state arrives together with the recommendations, so one notify refreshes both
        // the head and the recommendation rows.
        this.isDing = isDing;
        recVedios.clear();
        if (list != null) {
            for (MediaStoryBean story : list) {
                // The video on screen is not recommended to itself.
                if (bean == null || story.getVideo_id() == null || !story.getVideo_id().equals(bean.getVideo_id())) {
                    // A story without a video id is always kept, and so is every story when bean
                    // is null.
                    recVedios.add(story);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The three fixed rows always count, so no comments gives 3 rows and 4 comments give 7.
        return HEAD_COUNT + comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends only on position and matches getItemCount: rows 0 to 2 are fixed and every
        // later row is a comment.
        switch (position) {
            case 0:
                return TYPE_HEAD;
            case 1:
                return TYPE_REC;
            case 2:
                return TYPE_COMMENT_TITLE;
            default:
                return TYPE_COMMENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than the first three falls to the comment layout; getItemViewType only
        // hands TYPE_COMMENT here.
        switch (viewType) {
            case TYPE_HEAD:
                return new HeadHolder(inflater.inflate(R.layout.item_vedio_detail_head, parent, false));
            case TYPE_REC:
                return new RecHolder(inflater.inflate(R.layout.item_vedio_rec, parent, false));
            case TYPE_COMMENT_TITLE:
                return new CommentTitleHolder(inflater.inflate(R.layout.item_vedio_comment_title, parent, false));
            default:
                return new CommentHolder(inflater.inflate(R.layout.item_vedio_comment, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class; in the comment branch row 5, for example, shows
        // comments.get(5 - 3), the third comment.
        if (holder instanceof HeadHolder) {
            bindHead((HeadHolder) holder);
        } else if (holder instanceof RecHolder) {
            bindRec((RecHolder) holder);
        } else if (holder instanceof CommentTitleHolder) {
            ((CommentTitleHolder) holder).tvEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            bindComment((CommentHolder) holder, comments.get(position - HEAD_COUNT));
        }
    }

    private void bindHead(HeadHolder holder) {
        holder.tvName.setText(bean == null ? "" : bean.getVideo_name());
        holder.tvContent.setText(bean == null ? "" : bean.getContent());
        // Selected state and text both follow isDing, so the row looks liked after the flag is
        // set.
        holder.tvDing.setSelected(isDing);
        holder.tvDing.setText(isDing ? "已赞" : "点赞");
        // The listener is replaced on every bind and reads the isDing field at click time, not the
        // value bound here.
        holder.tvDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A video is liked once; the button then stays in its liked state.
                if (isDing) {
                    return;
                }
                // Setting the flag before notifyItemChanged(0) makes the rebind show the liked
                // state; only the first tap reaches the listener.
                isDing = true;
                notifyItemChanged(0);
                if (positionListener != null) {
                    positionListener.onPosition(bean, LIKE);
                }
            }
        });
    }

    private void bindRec(RecHolder holder) {
        // Without recommendations the row collapses to no height, keeping the row positions.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // A null params object leaves the row's height as it is.
        if (lp != null) {
            lp.height = recVedios.isEmpty() ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(lp);
        }
        // Items are rebuilt on every bind, so the row never holds stale or doubled entries; each
        // recommendation is inflated again each time.
        holder.llRec.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (final MediaStoryBean story : recVedios) {
            View item = inflater.inflate(R.layout.item_vedio_rec_item, holder.llRec, false);
            ImageView ivImg = (ImageView) item.findViewById(R.id.iv_img);
            TextView tvName = (TextView) item.findViewById(R.id.tv_name);
            // Glide shows def_grid while loading and when the image fails.
            Glide.with(context).load(story.getVideo_img()).placeholder(R.mipmap.def_grid).error(R.mipmap.def_grid)
                    .into(ivImg);
            tvName.setText(story.getVideo_name());
            // Each item captures its own final story, so a tap reports the video of that item.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positionListener != null) {
                        positionListener.onPosition(story, RECOMMEND);
                    }
                }
            });
            holder.llRec.addView(item);
        }
    }

    private void bindComment(CommentHolder holder, CommentBean comment) {
        // The default user icon stands in while the avatar loads or if it fails.
        Glide.with(context).load(comment.getAvatar()).placeholder(R.mipmap.ic_extend_defuser)
                .error(R.mipmap.ic_extend_defuser).into(holder.ivAvatar);
        holder.tvMobile.setText(hideMobile(comment.getMobile()));
        holder.tvContent.setText(comment.getContent());
        holder.tvDate.setText(comment.getCreated_at());
    }

    /**
     * Hides the middle digits of an 11-digit number: "13812345678" shows as "138****5678". Other
     * texts are shown as they are.
     */
    private String hideMobile(String mobile) {
        // Null, empty or any length other than 11 returns the input unchanged, so a null number
        // reaches setText as null.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return mobile;
        }
        // The first three and last four characters stay; the four at indices 3 to 6 become
        // asterisks.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_ding)
        TextView tvDing;

        HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class RecHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_rec)
        LinearLayout llRec;

        RecHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class CommentTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_empty)
        TextView tvEmpty;

        CommentTitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;

        CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
