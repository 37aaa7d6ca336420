package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.TakePhotoBean;

/**
 * Photo slots of the shop photo and licence screens. Slots before fristOtherIndex are the fixed,
 * named slots: a tap reports the TakePhotoBean with TAKE (0) so the screen can take or replace the
 * photo. Slots from fristOtherIndex on are extra photos that always have a picture. The delete
 * mark of a slot with a photo reports the Integer row index with DELETE (1).
 */
public class TakePhotoShowAdapter extends BaseRecycleAdapter<TakePhotoBean> {
    private static final int TAKE = 0;
    private static final int DELETE = 1;
    /**
     * Index of the first extra photo. By default every slot is a fixed one.
     */
    private int fristOtherIndex = Integer.MAX_VALUE;

    public TakePhotoShowAdapter(Context context) {
        super(context);
    }

    public void setFristOtherIndex(int fristOtherIndex) {
        this.fristOtherIndex = fristOtherIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_take_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoHolder photoHolder = (PhotoHolder) holder;
        final TakePhotoBean bean = mDataSource.get(position);
        boolean hasPhoto = !TextUtils.isEmpty(bean.getPath());
        photoHolder.tvName.setText(bean.getName());
        if (hasPhoto) {
            Glide.with(context).load(bean.getPath()).placeholder(R.mipmap.def_grid).error(R.mipmap.def_grid)
                    .into(photoHolder.ivPhoto);
        } else {
            Glide.clear(photoHolder.ivPhoto);
            photoHolder.ivPhoto.setImageResource(R.mipmap.def_grid);
        }
        photoHolder.ivDel.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        photoHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current index is used, as rows shift after a removal.
                int index = photoHolder.getAdapterPosition();
                if (positionListener != null && index != RecyclerView.NO_POSITION) {
                    positionListener.onPosition(Integer.valueOf(index), DELETE);
                }
            }
        });
        if (position < fristOtherIndex) {
            photoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positionListener != null) {
                        positionListener.onPosition(bean, TAKE);
                    }
                }
            });
        } else {
            photoHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        PhotoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
