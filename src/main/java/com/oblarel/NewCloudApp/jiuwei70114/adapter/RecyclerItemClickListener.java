package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns taps and long presses on a RecyclerView's rows into item clicks with
 * the row's adapter position. Scrolls and flings are left to the list.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;
    /**
     * List of the touch being handled, needed when the long press is detected later.
     */
    private RecyclerView mRecyclerView;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mRecyclerView == null || mListener == null) {
                    return;
                }
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    int position = mRecyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onLongClick(child, position);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mRecyclerView = rv;
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector sees every event so a long press can be recognised; only a completed tap
        // on a row counts as a click.
        if (mGestureDetector.onTouchEvent(e) && child != null && mListener != null) {
            int position = rv.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(child, position);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
