/*
 * Holds the rows of a list view in an ArrayList and offers replace, append, clear, remove and swap
 * operations on it; getCount, getItem and getItemId read that same list, and subclasses supply
 * getView.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;

public abstract class TDBaseAdapter<E> extends BaseAdapter {
    protected ArrayList<E> entities;
    protected Context context;

    public TDBaseAdapter(Context context) {
        // With no field initializer, entities is always null here, so an empty list is created.
        if (entities == null) {
            entities = new ArrayList<E>();
        }
        this.context = context;
    }

    public TDBaseAdapter(Context context, ArrayList<E> entities) {
        this.context = context;
        // The caller's list is stored by reference, so edits made on either side are shared.
        this.entities = entities;
    }

    public void refresh(ArrayList<E> entities) {
        // Passing the adapter's own list skips both clear and addAll and only notifies; passing
        // null empties the list. Example: holding [a, b], refresh([c]) leaves [c].
        if (this.entities.size() > 0 && this.entities != entities) {
            this.entities.clear();
        }
        if (this.entities != null && entities != null && this.entities != entities) {
            this.entities.addAll(entities);
        }

        notifyDataSetChanged();
    }

    public ArrayList<E> getListData() {
        return entities;
    }

    public void loadMore(ArrayList<E> entities) {
        if (this.entities != null && entities != null) {
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if (this.entities == null) {
            return;
        }
        this.entities.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public E getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public E removeItem(int position) {
        // An out-of-range position gives null instead of throwing; neither removeItem overload
        // calls notifyDataSetChanged, so callers must redraw themselves.
        if (position > this.getCount() - 1 || position < 0) {
            return null;
        }
        return entities.remove(position);
    }

    public void swapData(int one, int another) {
        Collections.swap(entities, one, another);
        notifyDataSetChanged();
    }

    public boolean removeItem(E entity) {
        // Matching uses equals, and only the first equal item is removed.
        return entities.contains(entity) && entities.remove(entity);
    }

    public String getString(int resId) {
        return context.getResources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public int getColor(int color) {
        return context.getResources().getColor(color);
    }
}
