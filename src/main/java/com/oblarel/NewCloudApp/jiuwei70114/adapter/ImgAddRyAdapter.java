/*
 * Supplies ImgAddView items to a RecyclerView and relays their events to one outside listener.
 * onCreateViewHolder builds each item directly as a new ImgAddView. onBindViewHolder gives that
 * view a listener that forwards close, add, album and camera events to the listener passed to
 * setEventListener. When no listener is set, events are dropped, and onAdded is never forwarded.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.oblarel.NewCloudApp.jiuwei70114.bean.ImgAddBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ImgAddView;

import java.util.ArrayList;
import java.util.List;

public class ImgAddRyAdapter extends RecyclerView.Adapter<ImgAddRyAdapter.MyHolder> {

    private List<ImgAddBean> mDataSource = new ArrayList<>();
    private Context context;

    /**
     * May be called before or after binding; the forwarding listeners read mListener when an event
     * fires, so the latest value is used.
     */
    public void setEventListener(ImgAddView.EventListener mListener) {
        this.mListener = mListener;
    }

    private ImgAddView.EventListener mListener;

    public ImgAddRyAdapter(Context context) {
        this.context =context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is created in code, not inflated, so parent and viewType play no part.
        ImgAddView imgAddView = new ImgAddView(context);
        MyHolder holder = new MyHolder(imgAddView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The cast relies on every holder being made by onCreateViewHolder, which always wraps an
        // ImgAddView.
        ImgAddView imgAddView = (ImgAddView) holder.itemView;
        // A fresh forwarding listener is set on each bind, replacing the one installed on a
        // recycled view.
        imgAddView.setEventListener(new ImgAddView.EventListener() {
            @Override
            public void onClose(ImgAddView view) {
                if (mListener != null) {
                    mListener.onClose(view);
                }
            }

            @Override
            public void onAdded(ImgAddView view) {

            }

            @Override
            public void onAdd(ImgAddView view) {
                if (mListener != null) {
                    mListener.onAdd(view);
                }
            }

            @Override
            public void onOpenAlbum(ImgAddView view) {
                if (mListener != null) {
                    mListener.onOpenAlbum(view);
                }
            }

            @Override
            public void onOpenCamera(ImgAddView view) {
                if (mListener != null) {
                    mListener.onOpenCamera(view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface EventListener {
        void onClose(ImgAddView imgAddView);
        void onAdd(ImgAddView imgAddView);
        void onOpenAlbum(ImgAddView imgAddView);
        void onOpenCamera(ImgAddView imgAddView);
    }

    /**
     * Plain wrapper around the item view; the adapter reaches the ImgAddView through itemView.
     */
    public class MyHolder extends RecyclerView.ViewHolder{

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
